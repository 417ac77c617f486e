/*
 * Shows a web page whose address arrives in the "LINK" intent extra, under an action bar with a
 * fixed title. onCreate sets the layout, configures the WebView, then loads the URL, so the client
 * and settings already apply to the first load.
 */
package com.zenvetia.course.ui.vip;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvetia.core.ui.base.BaseActivity;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public class CourseMarketActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before the base onCreate, and customActionBar is read only after it
        // returns.
        setContentView(LayoutIds.activity_market);
        super.onCreate(savedInstanceState);
        TextView tvTitle = customActionBar.findViewById(ViewIds.actionbarTitle);
        tvTitle.setText("示例学院");

        WebView vwWeb = findViewById(ViewIds.market_webView);
        initWebView(vwWeb);
        String link = getIntent().getStringExtra("LINK");

        vwWeb.loadUrl(link);
    }

    private void initWebView(WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links reload in this same view; every other scheme also returns
                // true, so it is neither loaded nor handed to another app.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return true;
                }
                return true;
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom works while the on-screen zoom buttons stay hidden.
        webSettings.setDisplayZoomControls(false);
        //对wideViewport的设置，如果false禁用，那么WebView默认的宽度将等于Webview的尺寸（WebView的窗口大小），缩放可能等于100%；如果true启用，那么就会使用html页面里viewport的值。
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //如果设置为true，那么webview就会适应屏幕宽度，然后用户就可以选项要显示的内容了；
        webSettings.setLoadWithOverviewMode(true);
    }
}
