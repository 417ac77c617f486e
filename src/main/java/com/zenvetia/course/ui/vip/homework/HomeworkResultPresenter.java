/*
 * Feeds the homework result screen: it fetches the paper's question details and shows them,
 * re-requests the same list with paging fields to cache the raw reply, and fetches answer
 * statistics for the ranking. loadWorkResult calls loadCardPage itself after a non-null reply,
 * asking for a page as large as the card list, starting at index 0. The question list and ranking
 * replies are parsed with Gson, and their results reach the screen only through the held activity.
 * The cached reply goes to shared preferences and is not shown here.
 */
package com.zenvetia.course.ui.vip.homework;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.HomeworkRanklistEntity;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.LogUtils2;
import com.zenvetia.core.utils.SharedPrefsHelper;

import app.net.callback.JSONObjectCallback;

import http.Http;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONObject;

public class HomeworkResultPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Screen that receives the questions, the ranking and the loading state changes.
     */
    private HomeworkResultActivity activity;

    public HomeworkResultPresenter(HomeworkResultActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载用户作业评讲
     */
    public void loadWorkResult(final String paperId, final int teachUnitId, final int userId){
        if (PatchProxy.proxy(new Object[]{paperId, new Integer(teachUnitId), new Integer(userId)}, this, changeQuickRedirect, false, 29872, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // hideLoading is called before the request, and dismissLoading is called in both
        // callbacks, so the error path and the success path each end the loading state.
        this.activity.hideLoading();
        Http.newJsonBuilder().url("mobile_uc/my_tiku/retrieveWorkQuestionDetailList.action")
                .putParam("paperId", paperId)
                .putIntParam("teachUnitId", teachUnitId)
                .putIntParam("userId", userId)
                .build()
                .execute(new JSONObjectCallback() {

                    public static ChangeQuickRedirect changeQuickRedirect;
                    public void onError(Call call, Exception exception, int id) {
                        if (PatchProxy.proxy(new Object[]{call, exception, new Integer(id)}, this, changeQuickRedirect, false, 29875, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The loading state is cleared before the default error handling, so a
                        // failed request does not leave it on.
                        activity.dismissLoading();
                        super.onError(call, exception, id);
                    }

                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 29876, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Called before the null check, so even a null reply ends the loading
                        // state.
                        activity.dismissLoading();
                        if (response == null) {
                            return;
                        }
                        QuestionDetailEntity questionDetailEntity = (new Gson()).fromJson(response.toString(), QuestionDetailEntity.class);

                        ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = questionDetailEntity.getCardList();
                        // totalNum stays 0 when there is no card list; with 12 cards,
                        // loadCardPage(12, 0, paperId, teachUnitId, userId, 0) asks for all 12
                        // from index 0 with isVisibleCard 0.
                        int totalNum = 0;
                        if(cardList != null){
                            totalNum = cardList.size();
                        }

                        // The page request is started before the questions are shown, and its
                        // reply is not waited for; the two follow separate paths.
                        loadCardPage(totalNum ,0,paperId,
                                teachUnitId,userId,0);
                        activity.showQuestions(cardList, questionDetailEntity);
                    }
                });
    }

    /**
     * 得到带排名点击评讲页
     */
    public void loadCardPage(
            int pageSize,
            int startIndex,
            String paperId,
            int teachUnitId, int userId, int isVisibleCard
    ) {
        if (PatchProxy.proxy(new Object[]{new Integer(pageSize), new Integer(startIndex), paperId, new Integer(teachUnitId), new Integer(userId), new Integer(isVisibleCard)}, this, changeQuickRedirect, false, 29873, new Class[]{Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same endpoint as loadWorkResult, plus pageSize, startIndex and isVisibleCard, all sent
        // as integers.
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/retrieveWorkQuestionDetailList.action")
                .putIntParam("pageSize", pageSize)
                .putIntParam("startIndex", startIndex)
                .putParam("paperId", paperId)
                .putIntParam("teachUnitId", teachUnitId)
                .putIntParam("userId", userId)
                .putIntParam("isVisibleCard", isVisibleCard)
                .build()
                .execute(new JSONObjectCallback() {

                    public static ChangeQuickRedirect changeQuickRedirect;
                    // Errors are dropped here: there is no default handling and no proxy check,
                    // and the cache keeps whatever it held before.
                    public void onError(Call call, Exception exception, int id) {
                    }

                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 29877, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (response == null) {
                            return;
                        }

                        // The raw reply is stored under the endpoint path as its key, so each new
                        // reply overwrites the previous one whatever paperId it came from.
                        SharedPrefsHelper sharedPrefsUtil = SharedPrefsHelper.getInstance(activity);
                        sharedPrefsUtil.putString("mobile_uc/my_tiku/retrieveWorkQuestionDetailList.action", response.toString());
                    }
                });
    }

    /**
     * 加载排名榜
     */
    public void loadRankList(String paperId, int teachUnitId, int userId) {
        if (PatchProxy.proxy(new Object[]{paperId, new Integer(teachUnitId), new Integer(userId)}, this, changeQuickRedirect, false, 29874, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // A separate endpoint from the question list; its reply feeds the ranking view.
        Http.newJsonBuilder().url("mobile_uc/my_tiku/retrieveAnsweredResultInfo.action")
                .putParam("paperId", paperId)
                .putIntParam("teachUnitId", teachUnitId)
                .putIntParam("userId", userId)
                .build()
                .execute(new JSONObjectCallback() {

                    public static ChangeQuickRedirect changeQuickRedirect;
                    public void onError(Call call, Exception exception, int id) {
                        if (PatchProxy.proxy(new Object[]{call, exception, new Integer(id)}, this, changeQuickRedirect, false, 29878, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A failure gets only the default handling, and showRanklist is not
                        // called.
                        super.onError(call, exception, id);
                    }

                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 29879, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (response == null) {
                            return;
                        }

                        // Gson maps the whole reply onto HomeworkRanklistEntity, which is logged
                        // and then passed to the activity as it is.
                        HomeworkRanklistEntity rankListData = (new Gson()).fromJson(response.toString(), HomeworkRanklistEntity.class);

                        LogUtils2.logDebug("febmaple", "rankListData:" + rankListData.toString());
                        activity.showRanklist(rankListData);
                    }
                });
    }
}
