/*
 * Drives the homework answer sheet screen: it fetches the paper's question details and passes the
 * answer cards to the activity, and it posts the answer of the last question. When the server
 * replies to that post with a non-empty body, it tells the activity to open the result screen.
 * Both requests run asynchronously through the Http builder and report back only through callbacks
 * on the held activity. Each request method and callback first asks PatchProxy whether a Robust
 * patch takes over the call, and returns at once if so.
 */
package com.zenvetia.course.ui.vip.homework;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.LogUtils2;
import com.zenvetia.core.utils.ToastUtils2;

import app.net.callback.JSONObjectCallback;

import com.zhy.http.okhttp.callback.StringCallback;

import http.Http;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONObject;

public class HomeworkAnswerSheetPresenter {
    /**
     * Robust redirect hook consulted by the PatchProxy.proxy checks in this class's own methods;
     * the normal body runs unless the check reports the call as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Only link back to the screen; every result of both requests is delivered through it.
     */
    private HomeworkAnswerSheetActivity activity;

    public HomeworkAnswerSheetPresenter(HomeworkAnswerSheetActivity activity) {
        this.activity = activity;
    }

    /**
     * 得到问题列表
     */
    public void loadQuestionDetail(
            final String paperId,
            int teachUnitId,  int userId
    ){
        // When a loaded patch handles this method, no request is sent from here.
        if (PatchProxy.proxy(new Object[]{paperId, new Integer(teachUnitId), new Integer(userId)}, this, changeQuickRedirect, false, 29686, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same list endpoint that HomeworkDetailPresenter and HomeworkResultPresenter call;
        // paperId is sent as a string, and teachUnitId and userId are sent as integers.
        Http.newJsonBuilder().url("mobile_uc/my_tiku/retrieveWorkQuestionDetailList.action")
                .putParam("paperId", paperId)
                .putIntParam("teachUnitId", teachUnitId)
                .putIntParam("userId", userId)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    // A failure gets only the default JSONObjectCallback handling; the activity is
                    // not told, so the sheet keeps what it showed before.
                    public void onError(Call call, Exception exception, int id) {
                        if (PatchProxy.proxy(new Object[]{call, exception, new Integer(id)}, this, changeQuickRedirect, false, 29688, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, exception, id);
                    }

                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 29689, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // An object with no keys (length 0) is treated like no reply and leaves
                        // the screen unchanged.
                        if (response == null || response.length() < 1) {
                            return;
                        }
                        QuestionDetailEntity questionDetailEntity = (new Gson()).fromJson(response.toString(), QuestionDetailEntity.class);
                        ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = questionDetailEntity.getCardList();
                        LogUtils2.logDebug("febmaple", "mycardList:" + cardList.toString());
                        // The same card list goes to both calls, submit state first; updateData
                        // also receives the whole parsed entity, which is the type submitAnswer
                        // takes.
                        HomeworkAnswerSheetPresenter.this.activity.updateSubmitState(cardList);
                        HomeworkAnswerSheetPresenter.this.activity.updateData(cardList, questionDetailEntity);
                    }
                });
    }
    /**
     * 提交答案
     */
    public void submitAnswer(String paperId,int teachUnitId,int userId,QuestionDetailEntity questionDetailEntity,int answerTime){
        if (PatchProxy.proxy(new Object[]{paperId, new Integer(teachUnitId), new Integer(userId), questionDetailEntity, new Integer(answerTime)}, this, changeQuickRedirect, false, 29687, new Class[]{String.class, Integer.TYPE, Integer.TYPE, QuestionDetailEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Without question data there is nothing to send, so a null entity makes no request.
        if (questionDetailEntity == null){
            return;
        }
        // Only the last entry of the question list is submitted, and its ids and result fill the
        // request; with 5 questions, index 4 is the one sent.
        QuestionDetailEntity.QuestionListEntity question = questionDetailEntity.getQuestionList().get(questionDetailEntity.getQuestionList().size()-1);
        // Numeric ids go out as strings through String.valueOf, typeCode WORK and channelSource
        // CS_APP_ANDROID are fixed for every submission, and answerTime is passed on unchanged.
        Http.newJsonBuilder().url("mobile_uc/my_tiku/confirmMyAnswer")
                .putIntParam("userId",userId)
                .putParam("questionId",String.valueOf(question.getQuestionId()))
                .putParam("typeCode","WORK")
                .putIntParam("answerTime", answerTime)
                .putParam("userPaperId",String.valueOf(question.getUserPaperId()))
                .putParam("userQuestionId",String.valueOf(question.getUserQuestionId()))
                .putParam("questionResult",question.getQuestionResult())
                .putParam("channelSource","CS_APP_ANDROID")
                .build().execute(new StringCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;
            public void onError(Call call, Exception exception, int id) {
                if (PatchProxy.proxy(new Object[]{call, exception, new Integer(id)}, this, changeQuickRedirect, false, 29690, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The activity is checked for null before it is used as the toast context; a
                // failed submit only shows a short toast saying the homework could not be
                // submitted.
                if (HomeworkAnswerSheetPresenter.this.activity == null){
                    return;
                }
                ToastUtils2.showShortToast(HomeworkAnswerSheetPresenter.this.activity,"提交作业失败");
            }

            public void onResponse(String response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 29691, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Any non-empty body counts as success; the text itself is never parsed.
                if (response == null || response.length() < 1){
                    return;
                }
                if (HomeworkAnswerSheetPresenter.this.activity == null){
                    return;
                }
                // Opening the result screen is the only effect of a successful submit.
                HomeworkAnswerSheetPresenter.this.activity.goToResult();
            }


        });

    }
}
