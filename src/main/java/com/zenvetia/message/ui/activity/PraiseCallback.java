/*
 * Handles the praise-list reply for one request, clearing LikeMeActivity's loading and refresh
 * states first in every case. A successful, non-empty first-page reply is written to the file
 * cache under the praise-list URL before being passed to handleResponse. If a first-page request
 * fails, the cache is read back through RetryCallback; if a load-more request fails, only a
 * network toast is shown.
 */
package com.zenvetia.message.ui.activity;

import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.JsonFileCache;
import com.zenvetia.core.utils.ToastUtils2;

import app.net.callback.JSONObjectCallback;

import app.res2.StringRes2;

import okhttp3.Call;

import org.json.JSONObject;

class PraiseCallback extends JSONObjectCallback {
    /**
     * Package-visible so RetryCallback can reach the activity and the mode of the failed request.
     */
    final LikeMeActivity activity;
    final boolean loadMore;

    PraiseCallback(LikeMeActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        activity.hideLoading();
        activity.hideRefreshLayout();
        if (!loadMore) {
            JsonFileCache.readCacheAsync(activity, ApiUrls.URL_PRAISE_LIST, new RetryCallback(this));
        } else {
            ToastUtils2.showShortToast(activity, activity.getString(StringRes2.network_unavailable));
        }
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        activity.hideLoading();
        activity.hideRefreshLayout();
        // Only replace loads, which always ask for page 1, are cached, so the cache holds the
        // first page that onError reads back.
        if (!loadMore && response != null && response.length() > 0) {
            JsonFileCache.writeCacheDefault(activity, ApiUrls.URL_PRAISE_LIST, response);
        }
        activity.handleResponse(response, loadMore);
    }
}
