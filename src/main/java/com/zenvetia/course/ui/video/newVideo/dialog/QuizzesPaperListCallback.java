/*
 * Turns the paper-list reply into the quiz dialog's view state. onError and onResponse both stop
 * the refresh first, then either reveal a no-network or empty layout or hand the parsed papers to
 * showPapers. parse is static and takes the list's key as an argument. showPapers creates the
 * adapter and layout manager on the first non-empty list and afterwards only passes new lists to
 * the dialog's updateQuizzesList.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvetia.course.entity.QuizzesPaperEntity;
import com.zenvetia.course.ui.video.VideoQuizzesAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import app.net.callback.RawJSONObjectCallback;
import okhttp3.Call;

/**
 * Answer of getQuizzesPaperList: the papers of the group (resultMessage.quizzesPaperList) are
 * listed; none shows the empty view, a failed request the no-network view.
 */
class QuizzesPaperListCallback extends RawJSONObjectCallback {
    private final VideoQuizzDialog dialog;

    QuizzesPaperListCallback(VideoQuizzDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        dialog.setRefreshing(false);
        dialog.zenvetiaNoNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        // The refresh is ended before any branch, so an empty or unparseable reply still leaves
        // the loading state.
        dialog.setRefreshing(false);
        List<QuizzesPaperEntity> papers = parse(response, "quizzesPaperList");
        // parse returns null both when resultMessage is missing and when the array is empty.
        // Either case only shows the empty view; the recyclerView's visibility and any list
        // already shown are not touched.
        if (papers == null || papers.isEmpty()) {
            dialog.rl_empty.setVisibility(View.VISIBLE);
            return;
        }
        showPapers(dialog, papers);
    }

    static List<QuizzesPaperEntity> parse(JSONObject response, String key) {
        // Each step uses an opt method, so a missing or wrongly typed field gives null instead of
        // throwing. For example, {"resultMessage":{}} yields null at the array step.
        JSONObject result = response == null ? null : response.optJSONObject("resultMessage");
        JSONArray array = result == null ? null : result.optJSONArray(key);
        if (array == null || array.length() == 0) {
            return null;
        }
        return QuizzesPaperEntity.pareQuizzesForJSONArray(array);
    }

    /** Lists the papers; a click goes to the dialog's onQuizzesClick. */
    static void showPapers(VideoQuizzDialog dialog, List<QuizzesPaperEntity> papers) {
        dialog.quizzesPapers = papers;
        dialog.loadEnabled = false;
        // Both fallback layouts are hidden here, because an earlier empty or failed reply may have
        // left one of them visible.
        dialog.rl_empty.setVisibility(View.GONE);
        dialog.zenvetiaNoNetworkLayout.setVisibility(View.GONE);
        dialog.recyclerView.setVisibility(View.VISIBLE);
        // The adapter and layout manager are attached only once. Later lists go through
        // updateQuizzesList, so the RecyclerView keeps the same adapter instance.
        if (dialog.quizzesAdapter == null) {
            dialog.quizzesAdapter = new VideoQuizzesAdapter(dialog.context, papers, dialog);
            dialog.recyclerView.setLayoutManager(new LinearLayoutManager(dialog.context));
            dialog.recyclerView.setAdapter(dialog.quizzesAdapter);
        } else {
            dialog.updateQuizzesList(papers);
        }
    }
}
