/*
 * Hosts a Youzan store page in the layout's browser and loads the URL carried by the YouZanEntity
 * extra. When the page raises an auth event, YouzanDataLoader fetches credentials.
 * onYouZanEntityLoaded then reloads the entry URL and syncs the token into both the SDK and the
 * browser. Back presses, from the toolbar image or the hardware key, walk the web history first
 * and leave the page only after that.
 */
package com.zenvetia.app.ui.main

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import com.zenvetia.app.databinding.ActivityYouzanBrowserBinding
import com.zenvetia.app.ui.web.JSBridge
import com.zenvetia.app.ui.web.WebActivityView
import com.zenvetia.core.ui.base.BaseActivity
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.YouzanToken
import com.youzan.androidsdk.event.AbsAuthEvent
import org.json.JSONObject

/**
 * 承载有赞页面的浏览器
 */

class YouzanBrowserActivity : BaseActivity(), WebActivityView, YouzanDataLoader.YouzanDataCallback {
    private lateinit var binding: ActivityYouzanBrowserBinding

    /**
     * Read from the intent in initData; if it is null, the browser loads an empty URL.
     */
    private var entity: YouZanEntity? = null

    /**
     * Created with this activity as both context and data callback; it is used when the page asks
     * for login.
     */
    private lateinit var presenter: YouzanDataLoader

    private fun initData() {
        entity = intent.getParcelableExtra("youZanEntity")
        presenter = YouzanDataLoader(this, this)

    }

    private fun initView() {
        // A missing extra or a null URL falls back to an empty string.
        val url = entity?.url ?: ""

        binding.browser.loadUrl(url)

        // Fires when the Youzan page asks for login; the result arrives in onYouZanEntityLoaded.
        binding.browser.subscribe(object : AbsAuthEvent() {
            override fun call(context: Context?, isQuickLogin: Boolean) {
                presenter.loadYouZanEntity()
            }
        })


        // Scripts on the page can call JSBridge, which is given this activity as its view.
        binding.browser.addJavascriptInterface(JSBridge(this, binding.browser), "JSBridge")
        binding.backImage.setOnClickListener {
            if (binding.browser.canGoBack()) {
                binding.browser.goBack()
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYouzanBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData must run before initView, because initView reads entity and presenter.
        initData()
        initView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed only while the browser has history; otherwise it falls through to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.browser.canGoBack()) {
                binding.browser.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun setPageTitle(title: String?) {
    }

    override fun callJsCallback(jsonObject: JSONObject?, message: String?) {
        TODO("not implemented")
    }

    override fun getWebView(): WebView? {
        return null
    }

    override fun setRefreshEnabled(enabled: Boolean) {
    }

    override fun refreshPage() {
    }

    override fun showToast(toast: String?) {
    }

    override fun showShareResult(isSuccess: Boolean, title: String?, content: String?) {
    }

    override fun callJsWithResult(jsonObject: JSONObject?, eventInfo: JSONObject?) {
    }

    fun showProgress() {
    }

    // the bridge's delCloseBtn: this page has no close button to remove
    override fun goBack() {
    }

    override fun hideProgress() {
    }

    override fun onYouZanEntityLoaded(data: YouZanEntity?) {
        // Reloads the intent's URL, not one taken from data, then applies the new credentials.
        binding.browser.loadUrl(entity?.url ?: "")
        // When data is null, all three token fields are null.
        val token = YouzanToken().apply {
            accessToken = data?.access_token
            cookieKey = data?.cookie_key
            cookieValue = data?.cookie_value
        }
        YouzanSDK.sync(applicationContext, token)
        binding.browser.sync(token)
    }

    companion object
}
