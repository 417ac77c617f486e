/*
 * Shows one web page in a dialog. The URL set with setUrl before showing is saved into the
 * instance state, read back when the dialog is recreated, and loaded into a fresh WebView.
 */
package com.zenvetia.app.ui.homepage;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Dialog that shows one web page (a protocol's agreement text) from the URL set before show().
 */
public class HomeTeacherDialog extends DialogFragment {
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url", url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A URL set after recreation wins. The saved one is used only when none was set, so a
        // recreated dialog keeps its page.
        if (url == null && savedInstanceState != null) {
            url = savedInstanceState.getString("url");
        }
        WebView webView = new WebView(inflater.getContext());
        webView.setWebViewClient(new WebViewClient());
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }
}
