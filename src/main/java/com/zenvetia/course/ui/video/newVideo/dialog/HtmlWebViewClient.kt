package com.zenvetia.course.ui.video.newVideo.dialog

import android.webkit.WebView
import android.webkit.WebViewClient

/** Keeps the links of an H5 quiz page inside the dialog's own web view. */
class HtmlWebViewClient : WebViewClient() {
    @Suppress("OVERRIDE_DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url)
        return true
    }
}
