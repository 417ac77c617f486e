/*
 * Sends the exercise screen's requests through Http's JSON builder: adding and deleting favorites,
 * deleting a wrong-answer entry, and submitting answers, always with the current user id from
 * UserPrefs. The favorite and delete calls discard both success and failure. The two answer
 * submissions read the response body as JSON and turn stateCode into a true or false result,
 * delivered to listeners stored through the two setters. On a network error they show a toast
 * instead. Every method, including the response handlers, first asks PatchProxy whether to return
 * early.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import app.net.callback.JSONObjectCallback;
import http.Http;
import okhttp3.Call;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance holds at most one listener of each kind; only the two answer submissions report
 * through them, and the other three requests report nothing.
 */
public class ExerciseRequests {

    /**
     * Read by every PatchProxy.proxy call in this class; when a call reports isSupported, that
     * method returns at once without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Called from confirmAnswer's response handler without a null check, so it has to be set with
     * setQuestionResultListener before such a response arrives.
     */
    private QuestionResultListener questionResultListener;
    /**
     * Called the same way from confirmKnowledgeAnswer's response handler, so it has to be set with
     * setConfirmStateListener first.
     */
    private ConfirmStateListener confirmStateListener;
    private static final String logTag = ExerciseRequests.class.getSimpleName();

    /**
     * Receives the question index given to confirmAnswer and whether the server answered with
     * stateCode success.
     */
    public interface QuestionResultListener{
        void onQuestionResult(int position, boolean result);
    }

    /**
     * Receives only the success flag from confirmKnowledgeAnswer, with no position.
     */
    public interface ConfirmStateListener{
        void onConfirmState(boolean result);
    }

    /**
     * 接口来添加收藏
     * */
    public void addFavoriteQuestion(Context context, int questionId, int userId, String favoriteTypeCode, int lastTimeNumber){
        // The boxed arguments and their types go to PatchProxy; if it reports the call as handled,
        // no request is sent.
        if (PatchProxy.proxy(new Object[]{context, new Integer(questionId), new Integer(userId), favoriteTypeCode, new Integer(lastTimeNumber)}, this, changeQuickRedirect, false, 29587, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The user id sent comes from UserPrefs for this context, while the userId argument goes
        // out as subjectId and lastTimeNumber as userQuestionId; both callbacks are empty, so the
        // caller never learns whether the favorite was added.
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/addToFavoriteQuestion")
                .putParam("userId", UserPrefs.getCurrentUserId(context))
                .putParam("questionId", String.valueOf(questionId))
                .putParam("subjectId", String.valueOf(userId))
                .putParam("typeCode", favoriteTypeCode)
                .putParam("userQuestionId", String.valueOf(lastTimeNumber))
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {

                    }
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 接口来删除收藏
     * */
    public void deleteFavoriteQuestions(Context context, String favoriteIds){
        if (PatchProxy.proxy(new Object[]{context, favoriteIds}, this, changeQuickRedirect, false, 29588, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // favoriteIds is sent unchanged as one string parameter; success and failure are both
        // ignored, as in the add call.
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/deleteQuestionsFromFavoriteList.action")
                .putParam("userId", UserPrefs.getCurrentUserId(context))
                .putParam("favoriteIds", favoriteIds)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {

                    }
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 接口来删除错题
     * */
    public void deleteIncorrectQuestion(Context context, int questionId){
        if (PatchProxy.proxy(new Object[]{context, new Integer(questionId)}, this, changeQuickRedirect, false, 29589, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only the current user and the question id are sent; the outcome is discarded.
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/deleteQuestionsFromIncorrect")
                .putParam("userId", UserPrefs.getCurrentUserId(context))
                .putParam("questionId", String.valueOf(questionId))
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {

                    }
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }


    /**
     * 接口来提交答案
     * */
    public void confirmAnswer(Context context,int questionId, int userId, String result, int lastTimeNumber, int position){
        if (PatchProxy.proxy(new Object[]{context, new Integer(questionId), new Integer(userId), result, new Integer(lastTimeNumber), new Integer(position)}, this, changeQuickRedirect, false, 29591, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Submits a homework answer: typeCode is fixed to WORK, lastTimeNumber goes out as the
        // integer answerTime, and the userId argument is sent as userPaperId; a StringCallback is
        // used so the body is parsed here.
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/confirmMyAnswer")
                .putParam("userId", UserPrefs.getCurrentUserId(context))
                .putParam("questionId", String.valueOf(questionId))
                .putParam("typeCode", "WORK")
                .putIntParam("answerTime", lastTimeNumber)
                .putParam("userPaperId", String.valueOf(userId))
                .putParam("questionResult", result)
                .putParam("channelSource", "CS_APP_ANDROID")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception error, int id) {
                        // A failed request tells the user. The listener is not called, since
                        // false would mark the answer wrong.
                        if (PatchProxy.proxy(new Object[]{call, error, new Integer(id)}, this, changeQuickRedirect, false, 29594, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The toast uses the context given to confirmAnswer, which the callback
                        // keeps a reference to until the request finishes.
                        ToastUtils2.showShortToast(context, "提交失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 29595, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A JSONException, from a body that is not JSON or has no stateCode, is
                        // only printed, and then no listener is called.
                        try{
                            // A null or empty body is skipped entirely, so the listener hears
                            // nothing for that submission.
                            if (response != null && response.length() >= 1) {
                                JSONObject jsonObject = new JSONObject(response);
                                Log.i(logTag, "confirmMyAnswer: confirmMyAnswer = " + jsonObject);
                                // Any stateCode other than exactly success, including a different
                                // letter case, counts as false; for example stateCode fail for
                                // position 3 gives onQuestionResult(3, false).
                                if ("success".equals(jsonObject.getString("stateCode"))) {
                                    questionResultListener.onQuestionResult(position, true);
                                } else {
                                    questionResultListener.onQuestionResult(position, false);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 接口来提交答案
     * */
    public void confirmKnowledgeAnswer(Context context,int questionId, int userId, int lastTimeNumber, String result){
        if (PatchProxy.proxy(new Object[]{context, new Integer(questionId), new Integer(userId), new Integer(lastTimeNumber), result}, this, changeQuickRedirect, false, 29590, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same endpoint as confirmAnswer but with typeCode KNOWLEDGE; here lastTimeNumber is sent
        // as userQuestionId instead of answerTime, and no position is carried back.
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/confirmMyAnswer")
                .putParam("userId", UserPrefs.getCurrentUserId(context))
                .putParam("questionId", String.valueOf(questionId))
                .putParam("typeCode", "KNOWLEDGE")
                .putParam("userPaperId", String.valueOf(userId))
                .putParam("userQuestionId", String.valueOf(lastTimeNumber))
                .putParam("questionResult", result)
                .putParam("channelSource", "CS_APP_ANDROID")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception error, int id) {
                        if (PatchProxy.proxy(new Object[]{call, error, new Integer(id)}, this, changeQuickRedirect, false, 29592, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // As in confirmAnswer, a network failure only shows a toast, and
                        // confirmStateListener is not told.
                        ToastUtils2.showShortToast(context, "提交失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 29593, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        try{
                            if (response != null && response.length() >= 1) {
                                JSONObject jsonObject = new JSONObject(response);
                                Log.i(logTag, "confirmMyAnswer: confirmMyAnswer = " + jsonObject);
                                // stateCode success maps to true and every other value to false;
                                // null or empty bodies and parse errors call nothing.
                                if ("success".equals(jsonObject.getString("stateCode"))) {
                                    confirmStateListener.onConfirmState(true);
                                } else {
                                    confirmStateListener.onConfirmState(false);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Replaces any earlier listener; because the field is read when a response arrives, the latest
     * listener also gets responses to requests made before the change.
     */
    public void setQuestionResultListener(QuestionResultListener listener){
        this.questionResultListener = listener;
    }

    /**
     * Same rule as setQuestionResultListener: the listener set last receives every later
     * knowledge-answer response.
     */
    public void setConfirmStateListener(ConfirmStateListener listener){
        this.confirmStateListener = listener;
    }

}
