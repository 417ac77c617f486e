/*
 * Sends the two homework requests for HomeworkDialog and hands the parsed results back to it.
 * loadHomeworkList posts the lesson's ids and passes a Gson-parsed list to showHomeworkList.
 * loadQuestionDetail posts one paper's ids, caches the raw reply in shared preferences under the
 * request path, then passes the parsed entity with the paper and lesson ids to
 * onQuestionDetailLoaded. The dialog field is read only when a reply arrives, so the dialog set
 * last through setDialog is the one that receives it.
 */
package com.zenvetia.course.ui.vip;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.CourseHomeWorkIdEntity;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the homework papers of a lesson for HomeworkDialog, and the question cards of the paper the student picks
 * (HomeworkItemClickListener), which the dialog opens in HomeworkDetailActivity.
 */
public class HomeworkDialogPresenter {
    /** The cache key HomeworkDetailActivity reads the picked paper's questions from. */
    private static final String QUESTION_DETAIL_URL = "mobile_uc/my_tiku/retrieveWorkQuestionDetailList.action";

    private final Activity activity;
    /**
     * Not final: setDialog can replace it, and each reply uses whichever dialog is set when it
     * arrives.
     */
    private HomeworkDialog dialog;

    public HomeworkDialogPresenter(Activity activity, HomeworkDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void setDialog(HomeworkDialog dialog) {
        this.dialog = dialog;
    }

    public void loadHomeworkList(CourseEntity courseEntity, String userId) {
        // teachUnitId is the course entity's course id turned into a string; homeWorkId is passed
        // as the entity returns it.
        ZenvetiaOkHttp.post().url("mobile_uc/my_tiku/retrieveCourseHomeWorkList.action")
                .putParams("userId", userId)
                .putParams("teachUnitId", String.valueOf(courseEntity.getCourseId()))
                .putParams("homeWorkId", courseEntity.getHomeWorkId())
                .build().execute(new JSONArrayCallback() {
            @Override
            public void onResponse(JSONArray response, int id) {
                // A null reply is dropped without a call to the dialog, so the dialog keeps
                // whatever it shows.
                if (response == null) {
                    return;
                }
                // The anonymous TypeToken subclass carries the List<CourseHomeWorkIdEntity>
                // element type, which Gson cannot get from a plain List class.
                List<CourseHomeWorkIdEntity> homeworkList = new Gson().fromJson(response.toString(),
                        new TypeToken<List<CourseHomeWorkIdEntity>>() {
                        }.getType());
                dialog.showHomeworkList(homeworkList);
            }
        });
    }

    /** The question cards of one paper; position is the lesson (teachUnitId) the dialog passes on to the detail screen. */
    public void loadQuestionDetail(final CourseHomeWorkIdEntity homework) {
        // The request path also serves as the cache key below, so one constant keeps the two
        // equal.
        ZenvetiaOkHttp.post().url(QUESTION_DETAIL_URL)
                .putParams("paperId", homework.getPaperId())
                .putParams("teachUnitId", String.valueOf(homework.getTeachUnitId()))
                .putParams("userId", UserUtils.getUserId(activity))
                .build().execute(new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                if (response == null) {
                    return;
                }
                // The raw JSON is stored before parsing, so the cache holds the reply even if the
                // Gson step throws.
                SharedPrefsHelper.getInstance(activity).putString(QUESTION_DETAIL_URL, response.toString());
                QuestionDetailEntity entity = new Gson().fromJson(response.toString(), QuestionDetailEntity.class);
                // The paper and lesson ids come from the clicked homework entry, not from the
                // reply.
                dialog.onQuestionDetailLoaded(entity, homework.getPaperId(), homework.getTeachUnitId());
            }
        });
    }
}
