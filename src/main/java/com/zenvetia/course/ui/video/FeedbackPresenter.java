package com.zenvetia.course.ui.video;

import android.content.Context;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.FeedBackLabelEntity;
import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;
import com.zenvetia.core.utils.ToastUtils;

import org.json.JSONObject;

import java.util.List;

import app.net.callback.JSONObjectCallback;
import http.Http;
import okhttp3.Call;

/**
 * Server side of VideoFeedBackFragment (rating a lesson): the labels offered, the student's own
 * rating of the lesson, and sending a new rating.
 */
public class FeedbackPresenter {
    private final VideoFeedBackFragment view;
    private final Context context;

    public FeedbackPresenter(VideoFeedBackFragment view, Context context) {
        this.view = view;
        this.context = context;
    }

    /** The labels offered for a score; -1 asks for all of them. */
    public void loadLabels(int score) {
        Http.newJsonBuilder()
                .url("mobile_uc/live/getScoreLabelList.action")
                .putParams("score", score)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        view.showLabels(FeedBackLabelsEntity.getListForJSONArray(response));
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showError();
                    }
                });
    }

    /** The rating the user gave this lesson; a record without a score is no rating yet and leaves the form shown. */
    public void loadFeedback(int userId, long teachUnitId) {
        Http.newJsonBuilder()
                .url("mobile_uc/live/getScoreRecord.action")
                .putParams("userId", userId)
                .putParams("teachUnitId", teachUnitId)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        FeedBackLabelEntity record = new Gson().fromJson(response.toString(), FeedBackLabelEntity.class);
                        if (record != null && record.getScore() > 0) {
                            view.showFeedback(record);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showError();
                    }
                });
    }

    /** Sends the rating; once stored it is read back and shown, a refusal puts the form back with the server's message. */
    public void submitFeedback(final int userId, int star, String content, final long teachUnitId, List<Integer> labelIds) {
        Http.newJsonBuilder()
                .url("mobile_uc/live/addScoreRecord.action")
                .putParams("userId", userId)
                .putParams("score", star)
                .putParams("feedback", content)
                .putParams("teachUnitId", teachUnitId)
                .putParams("scoreTypeCode", "CS_APP_ANDROID")
                .putParams("labels", labelIds)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        loadFeedback(userId, teachUnitId);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showSubmitting(false);
                        ToastUtils.showToast(context, e.getMessage());
                    }
                });
    }
}
