/*
 * Sends the knowledge-tree screen's HTTP requests and hands parsed results back to the activity
 * through its callback methods: the node tree, per-node question counts, clearing a node's done
 * answers, opening the first unanswered question and the last practice record. Each request runs
 * asynchronously, so results arrive later through the activity and are not returned. Error mode is
 * sent as "1" or "0". Network and parse failures are mostly printed or ignored, and only clearing
 * a node reports them with a toast.
 */
package app.adapter;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.daoutils.KnowledgeTreeEntityUtil;
import com.zenvetia.core.greendao.daoutils.QuestionHistoryEntityUtil;
import com.zenvetia.core.greendao.entity.KnowledgeTreeEntity;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.greendao.entity.QuestionHistoryEntity;
import com.zenvetia.core.greendao.entity.TreeQuestionCountEntity;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.ui.vip.exercise.ExerciseKnowledgeTreeActivity;

import http.Http;

import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KnowledgeTreePresenter {

    private ExerciseKnowledgeTreeActivity activity;

    public KnowledgeTreePresenter(ExerciseKnowledgeTreeActivity activity) {
        this.activity = activity;
    }

    /**
     * 用途：请求树型列表
     */
    public void loadKnowledgeTree(boolean isError, int subjectId) {
        // Paired with hideLoading in both callbacks below, so the loading indicator is shown only
        // while this request is in flight.
        this.activity.showLoading();
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/retrieveKnowledgeTree")
                .addParam("userId", UserPrefs.getCurrentUserId(activity))
                .addParam("subjectId", String.valueOf(subjectId))
                .addParam("isError", String.valueOf(isError ? 1 : 0))
                .build().execute(new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject json, int id) {
                // hideLoading runs on both success and error, so the loading state ends either
                // way.
                activity.hideLoading();
                try {
                    // org.json's getJSONArray throws when "trees" is missing or is not an array.
                    // That lands in the catch, and the activity then gets no tree list.
                    JSONArray array2 = json.getJSONArray("trees");
                    if (array2 != null) {
                        //处理树型列表
                        List<KnowledgeTreeEntity> showList = KnowledgeTreeEntityUtil.parseFromJsonArray(array2);

                        // The parsed list goes straight to the activity, which owns what happens
                        // next, such as binding it to the adapter.
                        activity.onKnowledgeTreeLoaded(showList);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            	activity.hideLoading();
            }
        });
    }


    /**
     * 用途：获取总题数和完成数
     */
    public void loadQuestionCounts(String treeIds, boolean isError) {
        // treeIds goes to the server as one string, in whatever format the caller built it. The
        // counts come back as a separate list, not merged here.
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/retrieveKnowledgeTreeQuestionCount")
                .addParam("userId", UserPrefs.getCurrentUserId(activity))
                .addParam("knowledgeTreeIds", treeIds)
                .addParam("isError", String.valueOf(isError ? 1 : 0))
                .build().execute(new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject json, int id) {
                try {
                    JSONArray array2 = json.getJSONArray("treeQuestionCount");
                    if (array2 != null) {
                        //解析各节点的题目数
                        List<TreeQuestionCountEntity> showList = KnowledgeTreeEntityUtil.parseFromJsonArrayWithCount(array2);

                        // The activity receives count entities and has to match them to tree nodes
                        // itself, as the adapter reads counts only through each node's
                        // getCountEntity().
                        activity.onQuestionCountsLoaded(showList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            // Failures are ignored, so rows keep any counts they already show, or 0 if they have
            // none.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

        });
    }

    /**
     * 用途：清除已做过的题
     */
    public void clearUserPaper(final int knowledgeId) {
        // This request sends the user id as an int from getUserId, while the other requests send
        // getCurrentUserId as a string.
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/clearUserPaper.action")
                .addIntParam("userId", UserPrefs.getUserId(activity))
                .addIntParam("knowledgeTreeId", knowledgeId)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils2.showShortToast(activity, "清除失败");
                    }

                    @Override
                    public void onResponse(JSONObject json, int id) {
                        // A null body ends quietly with no toast, unlike the failure paths below.
                        if (json == null) {
                            return;
                        }
                        try {
                            int rs = json.getInt("rs");
                            // Both keys are read before rs is checked, so a reply missing
                            // "rsdescp" goes to the catch and shows the failure toast even when rs
                            // is 1.
                            String rsdesp = json.getString("rsdescp");
                            if (rs == 1) { //清除成功
                                // knowledgeId is final so this callback can pass the same node id
                                // back once the server confirms the clear.
                                activity.restartQuestions(knowledgeId);
                            } else { //清除失败
                                ToastUtils2.showShortToast(activity, rsdesp);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils2.showShortToast(activity, "清除失败");
                        }
                    }
                });
    }

    /**
     * 用途：开始做题
     */
    public void openFirstUnansweredQuestion(final QuestionDetailEntity entity) {
        // The node id comes from shared preferences (knowledgeTreeIdKey, default 0), not from
        // entity. entity is only handed on to openExerciseDetail. The zero paging values match
        // QuestionCardLoader's study-mode request.
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/retrieveQuestionDetailList")
                .addParam("userId", UserPrefs.getCurrentUserId(activity))
                .addParam("pageSize", "0")
                .addParam("pageNum", "0")
                .addParam("startIndex", "0")
                .addParam("knowledgeTreeId", SharedPrefsHelper.getInstance(activity).getInt(PrefKeys.knowledgeTreeIdKey, 0) + "")
                .addParam("userQuestionIds", null)
                .addParam("isVisibleCard", "1")
                .build().execute(new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject json, int id) {
                try {
                    QuestionDetailEntity QuestionDetailEntity = new Gson().fromJson(json.toString(), com.zenvetia.core.greendao.entity.QuestionDetailEntity.class);
                    if (QuestionDetailEntity != null) {
                        ArrayList<com.zenvetia.core.greendao.entity.QuestionDetailEntity.QuestionCardEntity> cards = QuestionDetailEntity.getCardList();
                        if (cards == null) {
                            return;
                        }
                        int size = cards.size();
                        // Opens the first card whose isAnswered is -1. For cards marked [1, 1, -1,
                        // -1] it opens index 2 and stops. If every card is answered, nothing
                        // opens.
                        for (int i = 0; i < size; i++) {
                            int isAnswered = cards.get(i).getIsAnswered();
                            if (isAnswered == -1) { //从第一道未做的题开始做
                                activity.openExerciseDetail(entity, i);
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 名称 loadQuestionHistory
     * 用途：请求上次做题记录
     */
    public void loadQuestionHistory(int subjectId) {

        // typeCode "KNOWLEDGE" asks for the record of knowledge-tree practice in this subject.
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/retrieveUserQuestionHistory.action")
                .addParam("typeCode", "KNOWLEDGE")
                .addIntParam("subjectId", subjectId)
                .addIntParam("userId", UserPrefs.getUserId(activity))
                .build().execute(new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject json, int id) {
                if (json != null) {
                    // An empty object is treated as "no previous record", and no resume prompt is
                    // shown.
                    if (json.length() >= 1) {
                        QuestionHistoryEntity entity = QuestionHistoryEntityUtil.parseFromJsonObject(json);
                        activity.showHistoryResume(entity);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }

        });
    }
}
