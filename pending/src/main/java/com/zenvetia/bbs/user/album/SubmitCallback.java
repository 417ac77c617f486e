package com.zenvetia.bbs.user.album;

import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONObject;

/** Result of saving the new order and deletions: saved albums are loaded again. */
class SubmitCallback extends JSONObjectCallback {
    private final AlbumActivity activity;

    SubmitCallback(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        activity.requestInProgress = false;
        activity.setSaved(true);
        ToastUtils.showToast(activity, "保存成功");
        activity.loadAlbum();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.requestInProgress = false;
        ToastUtils.showToast(activity, "保存失败,请稍后重试");
    }
}
