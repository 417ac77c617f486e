/*
 * Shows a web page inside a dialog. newInstance stores the URL in the arguments, and onCreateView
 * reads it back, inflates the portrait HTML layout, enables JavaScript on the WebView, sets an
 * HtmlWebViewClient and loads the URL.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import app.resources.LayoutIds
import app.resources.ViewIds

class VideoQuizzNewHtmlDialog : VideoBaseDialog() {

    private lateinit var url: String

    companion object {
        fun newInstance(url: String): DialogFragment {
            val fragment = VideoQuizzNewHtmlDialog()
            val bundle = Bundle()
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.let {
            // A missing or null url becomes "", while null arguments leave the lateinit unset, so
            // the loadUrl below would throw.
            url = it.getString("url") ?: ""
        }
        return inflater.inflate(LayoutIds.video_quizzes_p_html_dialog, container, false)
                .apply {
                    val webView = findViewById<WebView>(ViewIds.fragment_onlive_quizz_webview)
                    webView.settings.javaScriptEnabled = true // 支持了js
                    webView.webViewClient = HtmlWebViewClient()
                    webView.loadUrl(url)
                }
    }

}
