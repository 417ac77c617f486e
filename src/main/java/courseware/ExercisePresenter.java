/*
 * Sends three JSON requests and hands each parsed result to the view. The user id comes from the
 * context captured at construction. Each callback reads one named array from the response. The
 * position and consolidate flag the caller supplies are returned unchanged, so the view can match
 * each reply to the item that asked for it. The request methods share no state beyond the view and
 * context, so they can be called in any order.
 */
package courseware;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.greendao.entity.QuestionLibraryEntity;
import com.zenvetia.core.greendao.entity.SubjectEntity;
import com.zenvetia.core.greendao.entity.SubjectQuestionCountEntity;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.ui.vip.CoursePackageDetailExerciseFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.callback.JSONObjectCallback;
import http.Http;

/**
 * Loads exercise data and passes the parsed lists to the fragment, which also acts as the view. On
 * a network or JSON error the exception is printed; only the subject load then passes an empty list.
 */
public class ExercisePresenter {
    /**
     * Read once from the fragment in the constructor and used only to look up the current user id
     * for each request.
     */
    private Context context;
    private ExerciseView view;
    private CoursePackageDetailExerciseFragment fragment;

    /**
     * The same fragment serves as the view and as the source of the context.
     */
    public ExercisePresenter(CoursePackageDetailExerciseFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
        this.view = fragment;
    }

    public void loadQuestionLibraries(CoursePackageEntity daoEntity) {
        // A null entity sends no request and makes no view call.
        if (daoEntity == null) {
            return;
        }
        // Every field of the entity is converted with String.valueOf, because the builder takes
        // string parameters.
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/retrieveQuestionLibraryList.action")
                .addParam("userId", UserPrefs.getCurrentUserId(context))
                .addParam("packageId", String.valueOf(daoEntity.getPackageId()))
                .addParam("orderDetailId", String.valueOf(daoEntity.getOrderDetailId()))
                .addParam("isOld", String.valueOf(daoEntity.getIsOld()))
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            // A missing or non-array key throws JSONException, which the catch
                            // below prints without notifying the view.
                            List<QuestionLibraryEntity> qLibs = QuestionLibraryEntity.parseFromJsonArray(response.getJSONArray(PrefKeys.questionLibsKey));
                            view.showQuestionLibraries(qLibs);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The position is captured by the callbacks and passed back unchanged in showSubjects.
     */
    public void loadSubjects(int position, int questionLibraryId ) {
        // Loading is shown before the request is sent. An error passes an empty subject list.
        view.showLoading();
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/retrieveSubjectListByLibraryId.action")
                .addParam("userId", UserPrefs.getCurrentUserId(context))
                .addParam("questionLibId", String.valueOf(questionLibraryId))
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // Both failure paths send an empty list for the same position. Each
                        // showLoading is therefore followed by a showSubjects call once the
                        // request finishes.
                        view.showSubjects(position, new ArrayList<SubjectEntity>());
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            List<SubjectEntity> subs = SubjectEntity.parseFromJsonArray(response.getJSONArray(PrefKeys.subjectsKey));
                            view.showSubjects(position, subs);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.showSubjects(position, new ArrayList<SubjectEntity>());
                        }
                    }
                });
    }

    /**
     * The five visibility values are ints sent as decimal strings. For example, 1 is sent as "1".
     * subjectIds is forwarded exactly as given.
     */
    public void loadSubjectQuestionCount(int position, boolean isConsolidate, String subjectIds,
                                         int isVisibleTestNum ,int isVisibleTreeProgressBar ,int isVisibleFastProgressBar , int isVisibleFalseNum ,int isVisibleFavoriteNum) {
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/retrieveSubjectQuestionCount")
                .addParam("userId", UserPrefs.getCurrentUserId(context))
                .addParam("subjectIds", subjectIds)
                .addParam("isVisibleTestNum", String.valueOf(isVisibleTestNum))
                .addParam("isVisibleTreeProgressBar", String.valueOf(isVisibleTreeProgressBar))
                .addParam("isVisibleFastProgressBar", String.valueOf(isVisibleFastProgressBar))
                .addParam("isVisibleFalseNum", String.valueOf(isVisibleFalseNum))
                .addParam("isVisibleFavoriteNum", String.valueOf(isVisibleFavoriteNum))
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            // This key is a literal string here, while the other two loads read
                            // their keys from PrefKeys.
                            JSONArray entities_jsonArray = response.getJSONArray("subjectQuestionCount");
                            Gson gson = new Gson();
                            // The array is re-serialised to text so that Gson can bind it. The
                            // anonymous TypeToken keeps the element type
                            // SubjectQuestionCountEntity despite generic erasure.
                            List<SubjectQuestionCountEntity> entities = gson.fromJson(
                                    entities_jsonArray.toString(),
                                    new TypeToken<List<SubjectQuestionCountEntity>>() {
                                    }.getType()
                            );

                            // isConsolidate has no effect on the request. It is passed through so
                            // the view knows which mode the counts belong to.
                            view.showSubjectQuestionCounts(position, isConsolidate, entities);
                        } catch (JSONException e) {
                            // If the key is missing, the error is only printed and no counts reach
                            // the view.
                            e.printStackTrace();
                        }
                    }
                });
    }

}
