/*
 * Fetches the answer-card list for the exercise detail screen in four modes: study, fast, favorite
 * and wrong questions, each with its own endpoint and parameters. Every reply is parsed whole by
 * Gson into a QuestionDetailEntity, and its card list goes to activity.onCardsLoaded. Tree id,
 * subject id and favorite count are read from shared preferences when each request is built, so
 * they must be saved before the call. Request errors produce no callback, so the activity keeps
 * whatever cards it had.
 */
package app.adapter;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.ui.vip.exercise.ExerciseDetailActivity;

import http.Http;

import app.net.callback.JSONObjectCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class QuestionCardLoader {

    private ExerciseDetailActivity activity;
    /**
     * Fetched once in the constructor and reused by each loader here, except the fast-mode one,
     * which asks getInstance again.
     */
    private SharedPrefsHelper prefs;

    public QuestionCardLoader(ExerciseDetailActivity activity) {
        this.activity = activity;
        this.prefs = SharedPrefsHelper.getInstance(this.activity);
    }

    /************************************************
     * <p/>
     * 学习模式，请求答题卡信息
     * <p/>
     **********************************************/
    public void loadQuestionDetailList(final QuestionDetailEntity entity) {
        // The node id is read from preferences (knowledgeTreeIdKey, default 0). Paging values are
        // all "0", the same as the presenter's first-unanswered lookup on this endpoint.
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/retrieveQuestionDetailList")
                .addParam("userId", UserPrefs.getCurrentUserId(activity))
                .addParam("pageSize", "0")
                .addParam("pageNum", "0")
                .addParam("startIndex", "0")
                .addParam("knowledgeTreeId", prefs.getInt(PrefKeys.knowledgeTreeIdKey, 0) + "")
                .addParam("userQuestionIds", null)
                .addParam("isVisibleCard", "1")
                .build().execute(new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject json, int id) {
                // Gson maps the reply's fields onto QuestionDetailEntity by name. Fields missing
                // from the reply keep their default values.
                QuestionDetailEntity mEntity = new Gson().fromJson(json.toString(), QuestionDetailEntity.class);
                // Only a non-null parse result reaches the activity.
                if (mEntity != null) {
                    activity.onCardsLoaded(mEntity.getCardList());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }


    /************************************************
     * <p/>
     * 快速模式,请求答题卡信息
     * <p/>
     **********************************************/
    public void loadFastQuestionDetail(final QuestionDetailEntity entity) {
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/retrieveFastQuestionDetailList")
                .addParam("userId", UserPrefs.getCurrentUserId(activity))
                .addParam("pageSize", entity == null ? "0" : String.valueOf(entity.getTotalNum()))
                .addParam("pageNum", "1")
                .addParam("startIndex", "0")
                .addParam("subjectId", SharedPrefsHelper.getInstance(activity).getInt(PrefKeys.subjectIdKey, 0) + "")
                .addParam("isVisibleCard", "1")
                .build().execute(new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject json, int id) {
                QuestionDetailEntity mEntity = new Gson().fromJson(json.toString(), QuestionDetailEntity.class);
                activity.onCardsLoaded(mEntity.getCardList());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }


    /************************************************
     * <p/>
     * 请求收藏模式答题卡信息
     * <p/>
     **********************************************/
    public void loadFavoriteQuestions(final QuestionDetailEntity entity) {
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/retrieveFavoriteQuestionList.action")
                .addParam("userId", UserPrefs.getCurrentUserId(activity))
                .addParam("pageSize", prefs.getInt(PrefKeys.favoriteNumKey, 0) + "")
                .addParam("pageNum", "1")
                .addParam("key", "")
                .addParam("questionType", "")
                .addParam("subjectId", prefs.getInt(PrefKeys.subjectIdKey, -1) + "")
                .addParam("isVisibleCard", "1")
                .build().execute(new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject json, int id) {
                QuestionDetailEntity mEntity = new Gson().fromJson(json.toString(), QuestionDetailEntity.class);
                activity.onCardsLoaded(mEntity.getCardList());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /************************************************
     * <p/>
     * 请求错题模式答题卡信息
     * <p/>
     **********************************************/
    public void loadWrongQuestions(final QuestionDetailEntity entity) {
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/retrieveWrongQuestionDetailList")
                .addParam("userId", UserPrefs.getCurrentUserId(activity))
                .addParam("pageSize", "0")
                .addParam("pageNum", "0")
                .addParam("startIndex", "0")
                .addParam("knowledgeTreeId", prefs.getInt(PrefKeys.knowledgeTreeIdKey, 0) + "")
                .addParam("userQuestionIds", "")
                .addParam("isVisibleCard", "1")
                .build().execute(new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject json, int id) {
                QuestionDetailEntity mEntity = new Gson().fromJson(json.toString(), QuestionDetailEntity.class);
                if (mEntity != null) {
                    activity.onCardsLoaded(mEntity.getCardList());
                }
            }

            // A failed wrong-question request produces no callback, so the card list on screen
            // stays unchanged.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }
}
