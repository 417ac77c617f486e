/*
 * Sends three exercise-subject requests through the Http JSON builder and passes the parsed
 * results to the ExerciseSubjectDetailActivity given to the constructor. Each request adds the
 * current user id read from that activity, so the activity must be set before any fetch method
 * runs. Subject info is parsed by SubjectInfoEntityUtil, and question counts by Gson from a JSON
 * array. The fast-question page is written to SharedPrefsHelper before the activity is told to
 * open the exercise detail. Depending on the request, a failure shows a short toast, prints a
 * stack trace or only ends the loading state.
 */
package app.adapter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.greendao.daoutils.SubjectInfoEntityUtil;
import com.zenvetia.core.greendao.entity.SubjectInfoEntity;
import com.zenvetia.core.greendao.entity.SubjectQuestionCountEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.ui.vip.exercise.ExerciseSubjectDetailActivity;

import app.net.callback.JSONObjectCallback;
import http.Http;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExerciseSubjectPresenter {


    private static final String TAG = "g";


    
    /**
     * 获取科目信息
     * @param subjectId 科目Id
     */
    public void fetchSubjectInfo(int subjectId) {
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/retrievePersonalSubjectInfo")
                .putParam("userId", UserPrefs.getCurrentUserId(activity))
                .putParam("subjectId", String.valueOf(subjectId))
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The toast is posted through runOnUiThread so it is shown on the
                        // activity's UI thread, whichever thread delivers the error.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils2.showShortToast(activity, "网络连接异常");
                            }
                        });
                    }

                    @Override
                    public void onResponse(JSONObject json, int id) {
                        new StringBuilder().append("onCallBack: json = ").append(json);
                        // The whole response object is handed to SubjectInfoEntityUtil for
                        // parsing, and its result is passed straight to updateSubjectInfo.
                        SubjectInfoEntity subjectInfo = SubjectInfoEntityUtil.parseJsonObject(json);
                        activity.updateSubjectInfo(subjectInfo);
                    }
                });
    }


    /**
     * Set once by the constructor; it supplies the user id, the UI thread and the display
     * callbacks for every request.
     */
    private ExerciseSubjectDetailActivity activity;

    public ExerciseSubjectPresenter(ExerciseSubjectDetailActivity activity) {
        this.activity = activity;

    }

    /**
     * Each int flag is sent as its decimal string, so passing 1 and 0 sends "1" and "0". Neither
     * the flags nor subjectIds are checked here; they are sent as given.
     */
    public void fetchSubjectQuestionCount(String subjectIds, int isVisibleTestNum, int isVisibleTreeProgressBar,
                                          int isVisibleFastProgressBar, int isVisibleFalseNum, int isVisibleFavoriteNum) {

        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/retrieveSubjectQuestionCount")
                .putParam("userId", UserPrefs.getCurrentUserId(activity))
                .putParam("subjectIds", subjectIds)
                .putParam("isVisibleTestNum", String.valueOf(isVisibleTestNum))
                .putParam("isVisibleTreeProgressBar", String.valueOf(isVisibleTreeProgressBar))
                .putParam("isVisibleFastProgressBar", String.valueOf(isVisibleFastProgressBar))
                .putParam("isVisibleFalseNum", String.valueOf(isVisibleFalseNum))
                .putParam("isVisibleFavoriteNum", String.valueOf(isVisibleFavoriteNum))
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only prints the stack trace; the activity gets no
                        // callback and no toast is shown.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        new StringBuilder().append("getSubjectList: ").append(jsonObject.toString());
                        try {

                            new StringBuilder().append("getSubjectQuestionCount: 带参数").append(jsonObject);
                            // getJSONArray throws JSONException if the key is missing or not an
                            // array. The catch below prints it and shows an error toast.
                            JSONArray jsonArray = jsonObject.getJSONArray("subjectQuestionCount");
                            // Gson re-parses the array's text. The TypeToken subclass keeps the
                            // element type List<SubjectQuestionCountEntity>, which a plain
                            // List.class could not carry because of type erasure.
                            Gson gson = new Gson();
                            List<SubjectQuestionCountEntity> lists = gson.fromJson(jsonArray.toString(), new TypeToken<List<SubjectQuestionCountEntity>>() {
                            }.getType());
                            // An empty array reaches onQuestionCountsLoaded as an empty list.
                            activity.onQuestionCountsLoaded(lists);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils2.showShortToast(activity, "网络连接异常");
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 获取快速练习题目，为下一界面加载数据
     */
    public void fetchFastQuestionList(final Context context, int pageSize, int pageNum, int startIndex, int subjectId, int isVisibleCard) {
        // hideLoading is called before the request is sent, and both callbacks below call
        // dismissLoading, so the loading state ends whether the request fails or succeeds.
        activity.hideLoading();

        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/retrieveFastQuestionDetailList")
                .putParam("userId", UserPrefs.getCurrentUserId(activity))
                .putParam("pageSize", String.valueOf(pageSize))
                .putParam("pageNum", String.valueOf(pageNum))
                .putParam("startIndex", String.valueOf(startIndex))
                .putParam("subjectId", String.valueOf(subjectId))
                .putParam("isVisibleCard", String.valueOf(isVisibleCard))
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        activity.dismissLoading();
                    }

                    @Override
                    public void onResponse(JSONObject json, int id) {
                        // The raw response is stored under a key equal to the request path, so
                        // code reading it back must use that exact string. Storing it before
                        // openExerciseDetail means it is already saved when the next screen is
                        // opened with a null argument.
                        activity.dismissLoading();
                        //本地保存数据
                        SharedPrefsHelper.getInstance(context).putString("mobile_uc/my_tiku/retrieveFastQuestionDetailList", json.toString());
                        //去答题
                        activity.openExerciseDetail(null);

                        new StringBuilder().append("onCallBack: getFastQuestionList = ").append(json.toString());
                    }
                });
    }
}
