/*
 * Parses the score-record reply into the dialog's feedbackLabel field. It then switches the
 * evaluation panel between the empty form (resetView) and the read-only record (showLabelDetail).
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.util.Log;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.FeedBackLabelEntity;

import org.json.JSONObject;

import app.net.callback.JSONObjectCallback;
import okhttp3.Call;

/**
 * The user's rating of the unit (getScoreRecord): a recorded score is shown read-only, none (score
 * 0) leaves the empty form.
 */
final class ScoreRecordCallback extends JSONObjectCallback {
    private final VideoEvaluationDilaog dialog;

    ScoreRecordCallback(VideoEvaluationDilaog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // The base class's error handling runs first; the log line only adds the request name and
        // the exception.
        super.onError(call, e, id);
        Log.e("VideoEvaluation", "getScoreRecord :" + e);
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        if (response == null) {
            return;
        }
        // Gson maps the whole reply object onto FeedBackLabelEntity, and the result is stored on
        // the dialog.
        dialog.feedbackLabel = new Gson().fromJson(response.toString(), FeedBackLabelEntity.class);
        // Only a parsed record whose score is 0 resets the form. Any other score, for example 4,
        // goes to showLabelDetail.
        if (dialog.feedbackLabel != null && dialog.feedbackLabel.getScore() == 0) {
            dialog.resetView();
        } else {
            dialog.showLabelDetail(dialog.feedbackLabel);
        }
    }
}
