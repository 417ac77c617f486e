/*
 * Request callback for an impression praise: the header's in-progress flag is cleared whether the
 * request succeeds or fails.
 */
package com.zenvetia.bbs.user.impression;

import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;

import okhttp3.Call;

import org.json.JSONObject;

/** Ends a pending impression praise request, so the header takes taps again. */
class ImpressionPraiseCallback extends JSONObjectCallback {
    private final ImpressionDetailHeaderView headerView;

    ImpressionPraiseCallback(ImpressionDetailHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        // The response body is not read here.
        headerView.setIsThumbing(false);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // The flag is also cleared on error, or the header would keep refusing praise taps.
        headerView.setIsThumbing(false);
    }
}
