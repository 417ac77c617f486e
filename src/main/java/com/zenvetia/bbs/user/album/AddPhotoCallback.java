package com.zenvetia.bbs.user.album;

import com.zenvetia.core.utils.ToastUtils;

import app.net.callback.JSONObjectCallback;
import okhttp3.Call;

import org.json.JSONObject;

/** The photo added to the album: the album is loaded again to show it. */
class AddPhotoCallback extends JSONObjectCallback {
    private final AlbumActivity activity;

    AddPhotoCallback(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        activity.requestInProgress = false;
        activity.loadAlbum();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.requestInProgress = false;
        ToastUtils.showToast(activity, "添加照片失败");
    }
}
