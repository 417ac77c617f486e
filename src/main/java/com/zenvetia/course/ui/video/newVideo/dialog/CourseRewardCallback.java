package com.zenvetia.course.ui.video.newVideo.dialog;

import com.zenvetia.course.entity.QuizzesPaperEntity;

import org.json.JSONObject;

import app.net.callback.RawJSONObjectCallback;
import okhttp3.Call;

/**
 * Answer of the course-reward check for a finished paper: whatever it says, the paper's result
 * (answer report) is shown next.
 */
class CourseRewardCallback extends RawJSONObjectCallback {
    private final VideoQuizzDialog dialog;
    private final QuizzesPaperEntity paper;

    CourseRewardCallback(VideoQuizzDialog dialog, QuizzesPaperEntity paper) {
        this.dialog = dialog;
        this.paper = paper;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        dialog.hideLoading();
        dialog.showResultDialog(paper.getPaperId());
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        dialog.hideLoading();
        dialog.showResultDialog(paper.getPaperId());
    }
}
