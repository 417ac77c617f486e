/*
 * Displays an agreement as HTML in a WebView and returns RESULT_OK to the caller when the user
 * taps the confirm button. Callers launch it through start, which packs the item number, province,
 * prior-agreement flag and protocol list into the Intent. onCreate configures the WebView and asks
 * the presenter to load the agreement for that item and province. The presenter answers through
 * the AgreementView callbacks: showMessage reveals the page and confirm button, showEmptyState
 * shows an error view whose refresh reloads, and showAgreements opens a dialog. Every method first
 * passes a PatchProxy guard and returns early when that guard reports the call handled.
 */
package com.zenvetia.mall.order.agreement

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import agreement.AgreementDialog
import agreement.AgreementPresenter
import agreement.AgreementPresenterImpl
import agreement.AgreementView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.mall.databinding.ActivityAgreementOrderBinding
import com.zenvetia.mall.entity.AgreementEntity
import com.zenvetia.mall.entity.ProtocolRuleProvince
import java.util.ArrayList

class AgreementActivity : BaseActivity(), AgreementView, View.OnClickListener {

    /**
     * Assigned in onCreate before any other method reads it; reading a lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAgreementOrderBinding

    /**
     * Nullable so onDestroy can detach and drop it; after that, the safe call in loadAgreement
     * makes a late reload a no-op.
     */
    private var presenter: AgreementPresenter? = null

    private fun loadAgreement() {
        // When PatchProxy reports the call as supported, a registered replacement has handled it
        // and the original body is skipped; the same guard opens every method here.
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33088, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        val intent = intent
        // A missing item number is sent as an empty string and a missing province id falls back to
        // 4, so the presenter never receives a null item.
        val itemNo = intent.getStringExtra(ARG_ITEM)
        val provinceId = intent.getIntExtra(ARG_PROVINCE, 4)
        presenter?.loadAgreement(itemNo ?: "", provinceId)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33087, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // These settings are applied before loadAgreement runs in onCreate, so the first page is
        // rendered with them. LOAD_NO_CACHE makes each load skip the cache. A wide viewport with
        // overview mode, plus SINGLE_COLUMN, fits the HTML to the screen width. defaultFontSize
        // only affects text whose size the HTML leaves unset.
        val settings = binding.agreementContent.settings
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.pluginState = WebSettings.PluginState.ON
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        settings.setSupportZoom(true)
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.displayZoomControls = true
        settings.defaultFontSize = 48
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 33086, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        // The binding is inflated and set before the presenter is created and the first load
        // starts, because the presenter's callbacks touch binding views.
        binding = ActivityAgreementOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        presenter = AgreementPresenterImpl(this)
        setActionBarTitle("示例学院网络培训协议")
        setupWebView()
        loadAgreement()
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33093, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        super.onDestroy()
        // The WebView is detached from its parent, stopped, blanked with empty HTML and destroyed,
        // in that order. destroy comes last because a destroyed WebView must not be used again.
        binding.agreementContent.apply {
            val parent = parent
            if (parent != null) {
                (parent as ViewGroup).removeView(this)
            }
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            removeAllViews()
            destroy()
        }
        // Detaching tells the presenter this view is gone. Nulling the field keeps loadAgreement's
        // safe call from reaching it afterwards.
        presenter?.detach()
        presenter = null
    }

    override fun showEmptyState() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33089, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        binding.errorView.visibility = View.VISIBLE
        binding.agreementContent.visibility = View.GONE
        binding.confirm.visibility = View.GONE
        // The refresh listener reruns loadAgreement, which rereads the same Intent extras, so a
        // retry asks for the same item and province.
        binding.errorView.setOnRefreshListener {
            loadAgreement()
        }
    }

    override fun showMessage(agreement: String) {
        if (PatchProxy.proxy(arrayOf<Any>(agreement), this, changeQuickRedirect, false, 33090, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        binding.errorView.visibility = View.GONE
        binding.agreementContent.visibility = View.VISIBLE
        binding.confirm.visibility = View.VISIBLE
        // With a null base URL, relative links and resources inside the HTML have no origin to
        // resolve against; the string is rendered as the whole page.
        binding.agreementContent.loadDataWithBaseURL(null, agreement, "text/html", "utf-8", null)
        binding.confirm.setOnClickListener(this)
        // The label depends only on the hasAgree extra; tapping the button finishes with RESULT_OK
        // in either case.
        val hasAgree = intent.getBooleanExtra(ARG_HAS_AGREE, false)
        binding.confirm.text = if (hasAgree) "已同意" else "同意"
    }

    override fun showAgreements(content: List<AgreementEntity>) {
        if (PatchProxy.proxy(arrayOf<Any>(content), this, changeQuickRedirect, false, 33091, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        // An empty list opens nothing. Only the first entry is checked for a parent: a non-null
        // parent is logged as an error, but the dialog still opens with the full list.
        if (content.isNotEmpty()) {
            if (content[0].parent != null) {
                Log.e("showAgreement", "当前集不是root")
            }
            AgreementDialog(content, this).show()
        }
    }

    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf<Any>(v), this, changeQuickRedirect, false, 33092, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // The result is set before finish so that the caller's onActivityResult receives RESULT_OK
        // under the requestCode given to start. Leaving by back keeps the default RESULT_CANCELED.
        setResult(Activity.RESULT_OK)
        UserActionLogger.logAction(applicationContext, "Click_agree", "agreement_page")
        finish()
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33094, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        super.onResume()
        // Forwarding resume and pause lets the WebView follow the activity lifecycle.
        binding.agreementContent.onResume()
    }

    override fun onPause() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33095, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        super.onPause()
        binding.agreementContent.onPause()
    }

    companion object {
        /**
         * Passed to every PatchProxy guard in this class. As a public var in the companion, it is
         * shared by all instances.
         */
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private const val ARG_ITEM = "itemNo"
        private const val ARG_PROVINCE = "provinceId"
        private const val ARG_HAS_AGREE = "hasAgree"
        private const val ARG_PROTOCOLS = "protocolRuleProvince"
        fun start(
            activity: BaseActivity,
            itemNo: String,
            province: Int,
            requestCode: Int,
            hasAgree: Boolean,
            protocols: ArrayList<ProtocolRuleProvince>?
        ) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(
                        activity,
                        itemNo,
                        province,
                        requestCode,
                        hasAgree,
                        protocols
                    ),
                    this,
                    changeQuickRedirect,
                    false,
                    33100,
                    arrayOf<Class<*>?>(
                        BaseActivity::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        ArrayList::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The Intent is built from the application context, but startActivityForResult is
            // called on the passed activity, so the result returns to that activity. A null
            // protocol list is stored as an empty ArrayList, so the extra is always present.
            val appContext = activity.applicationContext
            val intent = Intent(appContext, AgreementActivity::class.java)
            intent.putExtra(ARG_ITEM, itemNo)
            intent.putExtra(ARG_PROVINCE, province)
            intent.putExtra(ARG_HAS_AGREE, hasAgree)
            intent.putParcelableArrayListExtra(
                ARG_PROTOCOLS,
                protocols ?: ArrayList()
            )
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
