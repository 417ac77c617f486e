package com.zenvetia.bbs.user.impression;

import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.ToastUtils;

import okhttp3.Call;
import org.json.JSONObject;

/** Answer to posting an impression: the screen returns the new impression's id to its caller and closes; a failure shows the server's reason. */
class ImpressionSubmitCallback extends JSONObjectCallback {
    private final PostImpressionActivity activity;

    ImpressionSubmitCallback(PostImpressionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        activity.hideLoading();
        activity.returnImpressionResult(String.valueOf(response.optInt("id")));
        activity.finish();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.hideLoading();
        ToastUtils.showToast(activity, e.getMessage());
    }
}
