/*
 * Calls the favorites endpoints for the current user and feeds the parsed results to the
 * FavoriteActivity passed in as the constructor's context. That activity is held twice: as the
 * activity used for runOnUiThread, and as the FavoriteView that receives results. The presenter
 * therefore works only with a FavoriteActivity. Deleting favorites reports nothing back. Question
 * lists are parsed with Gson, and question types with
 * FavoriteQuestionTypeEntity.parseFromJsonObject, with the type result posted to the UI thread
 * before display. Errors in all three requests are ignored.
 */
package app.adapter;

import android.content.Context;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.FavoriteQuestionTypeEntity;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.ui.vip.exercise.FavoriteActivity;

import app.net.callback.JSONObjectCallback;
import http.Http;

import okhttp3.Call;

import org.json.JSONObject;

public class FavoritePresenter {

    private static final String TAG = "i";


    /**
     * Same object as activity; used only to deliver parsed results.
     */
    private FavoriteView view;

    private FavoriteActivity activity;

    /**
     * Fire-and-forget: favoriteIds is sent exactly as given, and neither callback updates the
     * view, so the caller learns nothing of success or failure.
     */
    public void deleteFavorites(Context context, String favoriteIds) {
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/deleteQuestionsFromFavoriteList.action")
                .putParam("userId", UserPrefs.getCurrentUserId(context))
                .putParam("favoriteIds", favoriteIds)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        new StringBuilder().append("onCallBack: jsonObject = ").append(jsonObject);
                    }
                });
    }



    /**
     * 获取我的收藏题目
     *
     * @param context      上下文
     * @param pageSize     每页请求记录数
     * @param pageNum      当前请求第几页
     * @param key          收藏的关键词
     * @param questionType 题目类型
     * @param subjectId    科目Id
     */
    public void fetchFavoriteQuestions(Context context,
                                       int pageSize, int pageNum,
                                       String key, String questionType, int subjectId) {
        // Unlike the other parameters, isVisibleCard is fixed to "0". key and questionType are
        // sent as given.
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/retrieveFavoriteQuestionList.action")
                .putParam("pageSize", String.valueOf(pageSize))
                .putParam("pageNum", String.valueOf(pageNum))
                .putParam("key", key)
                .putParam("questionType", questionType)
                .putParam("subjectId", String.valueOf(subjectId))
                .putParam("userId", UserPrefs.getCurrentUserId(context))
                .putParam("isVisibleCard", "0")
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        Gson gson = new Gson();
                        // Gson maps the whole response, not a nested field, onto
                        // QuestionDetailEntity, so the entity's field names or serialized names
                        // must match the top-level JSON keys.
                        QuestionDetailEntity entity = gson.fromJson(jsonObject.toString(), QuestionDetailEntity.class);
                        view.showFavoriteQuestions(entity);
                        new StringBuilder().append("getFavoriteList: jsonObject = ").append(jsonObject);
                    }
                });
    }

    /**
     * 获取收藏题目的类型
     *
     * @param context   上下文
     * @param subjectId 科目Id
     */
    public void fetchFavoriteTypes(Context context, int subjectId) {


        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/retrieveFavoriteQuestionTypeList.action")
                .putParam("userId", UserPrefs.getCurrentUserId(context))
                .putParam("subjectId", String.valueOf(subjectId))
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(final JSONObject jsonObject, int i) {
                        new StringBuilder().append("getFavoriteTypeList: jsonObject = ").append(jsonObject);
                        // type is final so the anonymous Runnable can capture it. Parsing runs on
                        // the callback's thread, and only the display call is posted to the UI
                        // thread.
                        final FavoriteQuestionTypeEntity type = FavoriteQuestionTypeEntity.parseFromJsonObject(jsonObject);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.showFavoriteType(type);
                            }
                        });
                    }
                });


    }

    public FavoritePresenter(Context context) {
        // The cast throws ClassCastException if the context is not a FavoriteActivity; after it,
        // view and activity refer to the same object.
        this.activity = (FavoriteActivity) context;
        this.view = activity;
    }
}
