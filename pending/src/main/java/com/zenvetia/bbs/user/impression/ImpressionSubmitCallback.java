package com.zenvetia.bbs.user.impression;

import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Result of posting an impression: the new impression's id goes back to the caller and the screen
 * closes; a failure keeps the text for another try.
 */
class ImpressionSubmitCallback extends JSONObjectCallback {
    private final PostImpressionActivity activity;

    ImpressionSubmitCallback(PostImpressionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        activity.hideLoading();
        String impressionId = response == null ? "" : response.optString("id");
        if (impressionId.matches("\\d+")) {
            activity.returnImpressionResult(impressionId);
        }
        ToastUtils.showToast(activity, "发表成功");
        activity.finish();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.hideLoading();
        ToastUtils.showToast(activity, "发表失败，请稍后重试");
    }
}
