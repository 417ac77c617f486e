/*
 * Handles the server's reply to a rating submitted from a VideoEvaluationDilaog. An error shows a
 * warning toast and cancels the dialog, while a non-null response passes the dialog's own rating
 * to updateRating.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.course.R;

import org.json.JSONObject;

import app.net.callback.JSONObjectCallback;
import okhttp3.Call;

/**
 * The submit's answer (addScoreRecord): accepted shows what was sent; a failure is told and the
 * panel closes.
 */
final class AddScoreRecordCallback extends JSONObjectCallback {
    private final VideoEvaluationDilaog dialog;

    AddScoreRecordCallback(VideoEvaluationDilaog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        // With no context the dialog has nothing to show the toast on, so it returns;
        // super.onError has already run.
        if (dialog.context == null) {
            return;
        }
        ToastUtils2.showLottieToast(dialog.context, R.raw.json_warning, "评价失败,请您稍后再试");
        dialog.cancel();
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        if (response == null) {
            return;
        }
        dialog.updateRating(dialog.rating);
    }
}
