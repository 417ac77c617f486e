package com.zenvetia.course.ui.video.newVideo.dialog;

import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

import app.net.callback.RawJSONObjectCallback;
import okhttp3.Call;

/**
 * Answer of getTeachUnitById: its quizzesGroupId becomes the dialog's group and the quizzes load
 * by it; a unit without a group shows the empty view, a failed request the no-network view.
 */
class TeachUnitCallback extends RawJSONObjectCallback {
    private final VideoQuizzDialog dialog;

    TeachUnitCallback(VideoQuizzDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        dialog.setRefreshing(false);
        dialog.zenvetiaNoNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        dialog.setRefreshing(false);
        JSONObject result = response == null ? null : response.optJSONObject("resultMessage");
        String groupId = result == null ? "" : result.optString("quizzesGroupId");
        if (TextUtils.isEmpty(groupId)) {
            dialog.rl_empty.setVisibility(View.VISIBLE);
            return;
        }
        dialog.groupId = groupId;
        dialog.zenvetiaNoNetworkLayout.setVisibility(View.GONE);
        dialog.onRefresh();
    }
}
