/*
 * Holds the tab selection for ExtraWorkListActivity and loads the exercise list for one subject.
 * onGroupWork and onGroupLink log the click, set selectLeft and selectRight to opposite values,
 * and ask the activity to swap fragments. getAfterClassExerciseList posts the student id, three
 * ids and a type string. It reports through the listener with showLoading, then hideLoading, then
 * one of onSuccess, onRequestError or onDataFailed. The listener is optional and must be set
 * through setListener before a request, or the results go nowhere.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import androidx.databinding.ObservableBoolean;

import app.net.callback.RawJSONObjectCallback;
import app.resources.TitleModel;

import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.GroupWorkItemEntity;

import http.Http;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExtraWorkListViewModel extends TitleModel {
    /**
     * Left (homework) starts selected, matching the work fragment that the activity shows first.
     */
    public ObservableBoolean selectLeft = new ObservableBoolean(true);
    public ObservableBoolean selectRight = new ObservableBoolean();
    private ExtraWorkListActivity act;
    /**
     * While this is null, every notification is skipped.
     */
    private ExtraWorkListListener listener;

    public ExtraWorkListViewModel(ExtraWorkListActivity act) {
        this.act = act;
    }

    /**
     * These helpers wrap the null check on the listener so the callback code can call them
     * directly.
     */
    private void hideLoading() {
        if (listener != null) {
            listener.hideLoading();
        }
    }
    private void onDataFailed() {
        if (listener != null) {
            listener.onDataFailed();
        }
    }

    private void showLoading() {
        if (listener != null) {
            listener.showLoading();
        }
    }

    /**
     * The date argument is sent as the string parameter "type".
     */
    public void getAfterClassExerciseList(int ordDetailId, int subjectId, int termNum, String date) {
        showLoading();
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/afterClassExercise/getAfterClassExerciseList")
                .addParam("studentId", UserPrefs.getUserId(act))
                .addParam("ordDetailId", ordDetailId)
                .addParam("subjectId", subjectId)
                .addParam("termNum", termNum)
                .addStringParam("type",date)
                .build().execute(new RawJSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                if (listener != null) {
                    listener.onRequestError();
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                new StringBuilder().append("getAfterClassExerciseList onResponse: ").append(response);
                hideLoading();
                if (response == null) {
                    onDataFailed();
                } else {
                    // optInt returns 0 when rs is missing, so a response without rs counts as a
                    // failure, as does any value other than 1.
                    if (response.optInt("rs") == 1) {
                        JSONArray jsonArray = response.optJSONArray("resultMessage");
                        // A missing or empty resultMessage goes to onDataFailed, not to onSuccess
                        // with an empty list, so listeners never get an empty list.
                        if (jsonArray == null||jsonArray.length()==0) {
                            onDataFailed();
                        } else {
                            List<GroupWorkItemEntity> entityList = GroupWorkItemEntity.parseJSONArray(jsonArray);
                            if (listener != null) {
                                listener.onSuccess(entityList);
                            }
                        }
                    } else {
                        onDataFailed();
                    }
                }
            }
        });

    }

    /**
     * 任课老师推荐切换
     */
    public void onGroupLink() {
        // The click is logged before the selection changes.
        UserActionLogger.logAction(act, "click_group_link_tag", "class_exercises_list_page");
        // The two flags are always set as an opposite pair, so exactly one tab shows as selected.
        selectLeft.set(false);
        selectRight.set(true);
        // Only the fragment swap is skipped when act is null; the flags have already changed.
        if (act!=null) {
            act.showLinkFragment();
        }
    }

    /**
     * 答题卡切换
     */
    public void onGroupWork() {
        UserActionLogger.logAction(act, "click_group_homework_tag", "class_exercises_list_page");
        selectLeft.set(true);
        selectRight.set(false);
        if (act!=null) {
            act.showWorkFragment();
        }
    }


    public void setListener(ExtraWorkListListener listener) {
        this.listener = listener;
    }

    /**
     * onSuccess, onRequestError and onDataFailed are alternatives: one request calls at most one
     * of them, always after hideLoading.
     */
    public interface ExtraWorkListListener {
        void onSuccess(List<GroupWorkItemEntity> entityList);

        void showLoading();

        void hideLoading();

        void onRequestError();

        void onDataFailed();
    }
}
