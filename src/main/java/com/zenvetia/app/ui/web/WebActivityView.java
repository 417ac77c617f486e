/*
 * Contract for a web screen, letting page-facing code set its title, control refresh and progress,
 * show toasts, go back and pass JSON results to JavaScript callbacks.
 */
package com.zenvetia.app.ui.web;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Web 窗口的功能点
 */
public interface WebActivityView {

    /**
     * 显示分享结果
     */
    void showShareResult(boolean successed, String shareResult, String failedResult);

    /**
     * 设置页面标题
     */
    void setPageTitle(String title);


    void setRefreshEnabled(boolean enabled);//是否启用刷新功能

    void refreshPage(); //刷新当前页面

    WebView getWebView();

    void showToast(String toast);//显示Toast

    void goBack();

    void hideProgress();

    void callJsCallback(JSONObject postParam, String targetMethod);

    void callJsWithResult(JSONObject postParam, JSONObject result);

    /**
     * Lets callers post work to the UI thread, where Android requires WebView calls to run.
     */
    void runOnUiThread(Runnable runnable);


}
