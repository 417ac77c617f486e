/*
 * Hosts a WebView for the given url once the binding is ready, with JavaScript and DOM storage on,
 * caching off, and an app tag added to the user agent. A JSBridge object is exposed to page
 * scripts. Navigation is intercepted: URLs containing "mobile" are swallowed, and weixin and
 * alipay links are handed to PayAppUtils. SSL errors cancel loading, and web permission requests
 * are granted only to the origin of the page url.
 */
package com.zenvetia.app.ui.web

import android.annotation.SuppressLint
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.view.Window
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvetia.app.R
import com.zenvetia.app.databinding.FragmentZenvetiaWebLayoutBinding
import com.zenvetia.bbs.base.BaseBindFragment
import com.zenvetia.core.utils.PayAppUtils

/**
 * A null url loads an empty string, and every permission request is then denied.
 */
class ZenvetiaWebFragment(private val url: String?, private val title: String? = "") : BaseBindFragment<FragmentZenvetiaWebLayoutBinding>() {


    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val window: Window? = activity?.window
        // 开启硬件加速
        window?.setFlags(16777216, 16777216)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.pluginState = WebSettings.PluginState.ON
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true

        val userAgentString = binding.webView.settings.userAgentString
        // Appending keeps the WebView's default agent and adds a marker that page scripts and
        // servers can detect.
        val newUserAgent = "$userAgentString zenvetia 8.1.0-android"
        binding.webView.settings.userAgentString = newUserAgent

        // Blocks http subresources on an https page instead of loading them.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        val bridge = JSBridge(activity, binding.webView)
        // Page scripts reach the bridge as window.JSBridge.
        binding.webView.addJavascriptInterface(bridge, "JSBridge")

        binding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // 证书校验失败时中止加载
                handler.cancel()
            }

            // Returning true stops the WebView from loading the URL. The "mobile" test runs first,
            // so a weixin or alipay URL that also contains "mobile" is swallowed, not opened. The
            // alipay test is a substring match anywhere in the URL.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.contains("mobile")) {
                    return true
                } else if (Uri.parse(url).scheme == "weixin") {
                    PayAppUtils.openWeixin(activity, url)
                    return true
                } else if (url.contains("alipays:") || url.contains("alipay")) {
                    PayAppUtils.openAlipay(activity, url)
                    return true
                }
                // All other URLs get the default handling.
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        binding.webView.webChromeClient = PermissionWebChromeClient()
        binding.webView.loadUrl(url ?: "")

    }

    override fun getLayoutId(): Int = R.layout.fragment_zenvetia_web_layout

    /**
     * Only ever cleared here, on destroy.
     */
    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()

    }

    /**
     * 初始化数据
     */
    override fun onBindingReady() {
        // The WebView is configured only after the binding exists, because every setting goes
        // through binding.webView.
        initWebView()
    }

    internal inner class PermissionWebChromeClient : WebChromeClient() {
        override fun onPermissionRequest(request: PermissionRequest) {
            // 仅向与所加载页面同源的请求授予其请求的资源权限
            if (isPageOrigin(request.origin)) {
                request.grant(request.resources)
            } else {
                request.deny()
            }
        }

        private fun isPageOrigin(origin: Uri?): Boolean {
            if (origin == null || url.isNullOrEmpty()) return false
            val page = Uri.parse(url)
            val pageHost = page.host ?: return false
            return origin.scheme.equals(page.scheme, ignoreCase = true) &&
                pageHost.equals(origin.host, ignoreCase = true) &&
                origin.port == page.port
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
