/*
 * Shows a web page in a full-screen WebView and closes when the user taps the agree button. A
 * caller builds the launch intent with createIntent, which stores the address under the "url"
 * extra. onCreate reads that extra back and then wires up the WebView and the button.
 */
package com.zenvetia.app.ui.launching

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvetia.app.databinding.ActivityAgreementBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AnalyticsSender

class AgreementActivity : BaseActivity() {

    companion object {
        /**
         * The extra key "url" must match the key read in onCreate, or the page loads nothing
         * useful.
         */
        fun createIntent(context: Context, url: String): Intent {
            val intent = Intent(context, AgreementActivity::class.java)
            intent.putExtra("url", url)
            return intent
        }
    }

    class AgreementWebViewClient : WebViewClient() {
        // Keep every navigation inside this WebView.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    private lateinit var binding: ActivityAgreementBinding
    /**
     * Holds the page address, set from the intent extra during onCreate.
     */
    private var url: String? = ""

    private fun setupViews() {
        binding.agreementWebView.webViewClient = AgreementWebViewClient()
        // Falls back to an empty string when the intent carried no "url" extra.
        binding.agreementWebView.loadUrl(url ?: "")
        binding.agreeButton.setOnClickListener {
            // Logs the tap before closing, so the event is sent even though the activity finishes
            // right after.
            AnalyticsSender.logAction(this@AgreementActivity, "click_ikown", "agreement_page")
            finish()
        }
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        // Read before setupViews, because setupViews loads this value into the WebView.
        url = intent.getStringExtra("url")
        setupViews()
    }

}
