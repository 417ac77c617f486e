package com.zenvetia.course.ui.video.newVideo.dialog;

import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;

import org.json.JSONObject;

import app.net.callback.JSONObjectCallback;

/**
 * The labels offered (getScoreLabelList): kept and sorted by star, unless a newer label request
 * (another score) has been made since.
 */
final class ScoreLabelListCallback extends JSONObjectCallback {
    private final VideoEvaluationDilaog dialog;
    private final int score;

    ScoreLabelListCallback(VideoEvaluationDilaog dialog, int score) {
        this.dialog = dialog;
        this.score = score;
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        if (response == null) {
            return;
        }
        if (dialog.context != null && dialog.score == score) {
            dialog.labels = FeedBackLabelsEntity.getListForJSONArray(response);
            dialog.showLabels(dialog.labels);
        }
    }
}
