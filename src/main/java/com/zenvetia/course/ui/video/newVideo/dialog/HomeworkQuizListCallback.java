package com.zenvetia.course.ui.video.newVideo.dialog;

import com.zenvetia.course.entity.QuizzesPaperEntity;

import org.json.JSONObject;

import java.util.List;

import app.net.callback.RawJSONObjectCallback;
import okhttp3.Call;

/**
 * Answer of the homework quiz list (resultMessage.quizPapers), asked first: its papers are the new
 * quizzes. A failure or an empty answer falls back to the quiz group's paper list.
 */
class HomeworkQuizListCallback extends RawJSONObjectCallback {
    private final VideoQuizzDialog dialog;

    HomeworkQuizListCallback(VideoQuizzDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        dialog.loadQuizzesPapers();
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        List<QuizzesPaperEntity> papers = QuizzesPaperListCallback.parse(response, "quizPapers");
        if (papers == null || papers.isEmpty()) {
            dialog.loadQuizzesPapers();
            return;
        }
        dialog.setRefreshing(false);
        dialog.isNewQuizzes = true;
        QuizzesPaperListCallback.showPapers(dialog, papers);
    }
}
