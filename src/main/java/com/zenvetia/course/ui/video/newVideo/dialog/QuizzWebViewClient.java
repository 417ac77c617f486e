package com.zenvetia.course.ui.video.newVideo.dialog;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the H5 quiz pages inside the dialog's web view, with the loading dialog while they load. */
class QuizzWebViewClient extends WebViewClient {
    private final VideoQuizzDialog dialog;

    QuizzWebViewClient(VideoQuizzDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        dialog.setRefreshing(true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        dialog.setRefreshing(false);
    }
}
