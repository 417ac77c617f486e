/*
 * Handles the cached praise list read after a first-page request fails. A missing or empty cache
 * shows the no-network layout; otherwise the cached page is passed to handleResponse with a toast
 * saying the network is unavailable.
 */
package com.zenvetia.message.ui.activity;

import com.zenvetia.core.utils.JsonFileCache;
import com.zenvetia.core.utils.ToastUtils2;

import app.res2.StringRes2;

import org.json.JSONObject;

class RetryCallback implements JsonFileCache.CacheReadCallback {
    final PraiseCallback praiseCallback;

    RetryCallback(PraiseCallback praiseCallback) {
        this.praiseCallback = praiseCallback;
    }

    @Override
    public void onCacheLoaded(JSONObject jsonObject) {
        if (jsonObject == null || jsonObject.length() < 1) {
            praiseCallback.activity.showNoNetwork();
        } else {
            praiseCallback.activity.handleResponse(jsonObject, praiseCallback.loadMore);
            ToastUtils2.showShortToast(praiseCallback.activity, praiseCallback.activity.getString(StringRes2.network_unavailable));
        }
    }
}
