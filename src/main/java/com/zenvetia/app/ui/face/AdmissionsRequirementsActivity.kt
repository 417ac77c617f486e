/*
 * Shows a notice page in a WebView and lets the user accept it for one order number. The order
 * number arrives as an Intent extra, the page URL comes from the view model's currentNotice, and
 * the agree button calls confirmNotice. When confirmResult is anything but false, the screen opens
 * StudentsToConfirmActivity with the same order number and closes. Page progress drives both the
 * loading indicator and the agree button.
 */
package com.zenvetia.app.ui.face

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.zenvetia.app.databinding.ActivityAdmissionsRequirementsBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.UserPrefs

class AdmissionsRequirementsActivity : BaseActivity() {

    /**
     * Created on first access and scoped to this activity, so the observers set up in
     * configureWebView and the click handler use the same instance.
     */
    val viewModel: StudentsToConfirmModel by lazy {
        ViewModelProvider(this).get(StudentsToConfirmModel::class.java)
    }
    private lateinit var binding: ActivityAdmissionsRequirementsBinding

    private var orderNo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdmissionsRequirementsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        readIntentExtras()
        configureWebView()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView?.destroy()
    }

    private fun readIntentExtras() {
        // A missing extra becomes an empty string, so orderNo is never null when it is passed on.
        orderNo = intent.getStringExtra(orderNoKey).orEmpty()
    }

    private fun configureWebView() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            pluginState = WebSettings.PluginState.ON
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                hideLoading()
                super.onPageFinished(view, url)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Cancelling stops the load of any page with a certificate error instead of
                // showing it.
                handler?.cancel()
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Progress 81 or above counts as loaded, so the indicator is hidden and agree is
                // shown; at 80 or below both flip back.
                if (newProgress > 80) {
                    hideLoading()
                    binding.agree.visibility = View.VISIBLE
                } else {
                    showLoading()
                    binding.agree.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }
        }

        val activity = this
        // A null notice or null content loads an empty URL.
        viewModel.currentNotice.observe(this) { bean ->
            binding.webView.loadUrl(bean?.noticeContent ?: "")
        }
        // Only an explicit false stops here; true or null both continue to the next screen.
        viewModel.confirmResult.observe(this) { jumps ->
            if (jumps == false) return@observe
            startActivity(StudentsToConfirmActivity.createIntent(activity, orderNo))
            finish()
        }

        binding.agree.setOnClickListener {
            viewModel.confirmNotice(UserPrefs.getCurrentUserId(this), orderNo, "ENTRANCE")
        }
    }

    override fun onBackPressed() {
        // Back is ignored once agree is visible; while progress is still at 80 or below it closes
        // the screen as usual.
        if (binding.agree.visibility == View.GONE) {
            super.onBackPressed()
        }
    }

    companion object launcher {
        private var orderNoKey = "orderNo"

        val extraKey: String get() = orderNoKey

        /**
         * A null orderNo is stored as a null extra, which readIntentExtras turns into an empty
         * string.
         */
        fun createIntent(context: Context, orderNo: String?): Intent = Intent(context, AdmissionsRequirementsActivity::class.java).apply {
            putExtra(extraKey, orderNo)
        }
    }
}
