/*
 * Handles the answer to saving the album's edits: both outcomes clear the activity's request flag
 * so another request can start, success marks the edits saved and reloads, failure only shows
 * "保存失败".
 */
package com.zenvetia.bbs.user.album;

import com.zenvetia.core.utils.ToastUtils;

import app.net.callback.JSONObjectCallback;
import okhttp3.Call;

import org.json.JSONObject;

/** The new order and deletions saved: marked saved and the album loaded again. */
class SubmitCallback extends JSONObjectCallback {
    private final AlbumActivity activity;

    SubmitCallback(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        activity.requestInProgress = false;
        activity.setSaved(true);
        // Reloads the album so the list shows the order and deletions just saved.
        activity.loadAlbum();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // setSaved is not called here, so the edits still count as unsaved.
        activity.requestInProgress = false;
        ToastUtils.showToast(activity, "保存失败");
    }
}
