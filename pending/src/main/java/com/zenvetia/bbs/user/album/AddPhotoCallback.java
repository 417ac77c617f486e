package com.zenvetia.bbs.user.album;

import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONObject;

/** Result of adding a photo: the album is loaded again to show it. */
class AddPhotoCallback extends JSONObjectCallback {
    private final AlbumActivity activity;

    AddPhotoCallback(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        activity.requestInProgress = false;
        ToastUtils.showToast(activity, "添加成功");
        activity.loadAlbum();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.requestInProgress = false;
        ToastUtils.showToast(activity, "添加失败,请稍后重试");
    }
}
