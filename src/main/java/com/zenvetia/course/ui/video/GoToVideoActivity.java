/*
 * Opens the live or replay video screen for one course when reached through the
 * "/course/gotovideoactivity" route. onCreate reads the course id from the intent, and
 * loadCourseById asks the server for that course for the current user. The response's
 * resultMessage is parsed into a CourseEntity, and openCourseByStatus uses its live status to open
 * the live room, open the make-up room, or show a message. Every failure path goes through
 * showMessageAndFinish. Each method first calls PatchProxy.proxy and skips its own body when the
 * result reports isSupported.
 */
package com.zenvetia.course.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.daoutils.CourseEntityUtil;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

import http.Http;
import app.net.callback.RawJSONObjectCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一个帮助外围跳转直播页的activity
 */
@Route(path = "/course/gotovideoactivity")
public class GoToVideoActivity extends BaseActivity {
    /**
     * Read by every PatchProxy.proxy guard on this class's own methods; the anonymous callbacks
     * declare their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once in onCreate, and 0 when the launching intent carries no "goto_video_course_id"
     * extra.
     */
    private int courseId;

    public GoToVideoActivity() {
    }

    /**
     * Shows the message as a short toast and then finishes. Because this goes through
     * runOnUiThread, the HTTP callbacks and openCourseByStatus can both call it.
     */
    public void showMessageAndFinish(final String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 25874, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25880, new Class[0], Void.TYPE).isSupported) {
                    ToastUtils2.showShortToast(GoToVideoActivity.this, message);
                    GoToVideoActivity.this.finish();
                }
            }
        });
    }

    /**
     * Sends the user id stored in UserPrefs along with courseId. Control continues only in the
     * callback, so nothing after this call may depend on the course being loaded.
     */
    public void loadCourseById(int courseId) {
        if (!PatchProxy.proxy(new Object[]{new Integer(courseId)}, this, changeQuickRedirect, false, 25873, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            int currentUserId = UserPrefs.getUserId(this);
            Http.newJsonBuilder().url("mobile_uc/my_lesson/getTeachUnitById.action").putParams("userId", currentUserId).putParams("courseId", courseId).build().execute(new RawJSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 25878, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        // A failed request shows the same message as a course that cannot be
                        // parsed, and closes the activity.
                        GoToVideoActivity.this.showMessageAndFinish("好像不是你的课程，快去看看其他内容");
                    }
                }

                @Override
                public void onResponse(JSONObject response, int id) {
                    if (!PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 25879, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        // A null body is handled like a failed request.
                        if (response == null) {
                            GoToVideoActivity.this.showMessageAndFinish("好像不是你的课程，快去看看其他内容");
                            return;
                        }

                        try {
                            // A missing or non-object resultMessage throws JSONException, which is
                            // printed, then the message is shown and the activity finished.
                            CourseEntity e = CourseEntityUtil.parseFromJsonObject(response.getJSONObject("resultMessage"));
                            GoToVideoActivity.this.openCourseByStatus(e);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                            GoToVideoActivity.this.showMessageAndFinish("好像不是你的课程，快去看看其他内容");
                        }

                    }
                }
            });
        }
    }

    /**
     * Acts only when the entity is non-null and has a non-empty live provider. Statuses 0 and 1
     * open the live room, 3 shows the recording message, and 4 opens the make-up room. Status 2
     * and any other value do nothing. For example, status 1 launches with "ONLIVE" and then
     * finishes.
     */
    public void openCourseByStatus(CourseEntity courseEntity) {
        if (!PatchProxy.proxy(new Object[]{courseEntity}, this, changeQuickRedirect, false, 25875, new Class[]{CourseEntity.class}, Void.TYPE).isSupported) {
            if (courseEntity != null && !TextUtils.isEmpty(courseEntity.getLiveProvider())) {
                String liveProvider = courseEntity.getLiveProvider();
                int courseLiveStatus = courseEntity.getCourseLiveStatus();
                switch (courseLiveStatus) {
                    case 0:
                    case 1:
                        this.openLiveRoom(liveProvider, courseEntity);
                        // Finishing right after the launch keeps this routing activity out of the
                        // back stack behind the player.
                        this.finish();
                        return;
                    case 2:
                    default:
                        break;
                    case 3:
                        this.showMessageAndFinish("课程正在录制中，请稍后观看");
                        break;
                    case 4:
                        this.openMakeUpRoom(liveProvider, courseEntity);
                        this.finish();
                }

            }
        }
    }

    /**
     * Always passes the "ONLIVE" mode and false, together with the regular live provider.
     */
    public void openLiveRoom(String liveProvider, CourseEntity courseEntity) {
        if (!PatchProxy.proxy(new Object[]{liveProvider, courseEntity}, this, changeQuickRedirect, false, 25876, new Class[]{String.class, CourseEntity.class}, Void.TYPE).isSupported) {
            NewVideoOnliveActivity.launch(this, courseEntity, courseEntity.getCourseLiveStatus(), courseEntity.getProductionName(), "ONLIVE", false, liveProvider);
        }
    }

    public void openMakeUpRoom(String liveProvider, CourseEntity courseEntity) {
        if (!PatchProxy.proxy(new Object[]{liveProvider, courseEntity}, this, changeQuickRedirect, false, 25877, new Class[]{String.class, CourseEntity.class}, Void.TYPE).isSupported) {
            // The boolean passed on is false only when the make-up webcast id is empty. The last
            // branch passes the make-up live provider.
            if (TextUtils.isEmpty(courseEntity.getPlayWebcastIdForMakeUp())) {
                NewVideoOnliveActivity.launch(this, courseEntity, courseEntity.getCourseLiveStatus(), courseEntity.getProductionName(), "POINT", false, liveProvider);
            } else if (TextUtils.isEmpty(courseEntity.getLiveProviderMakeUp())) {
                NewVideoOnliveActivity.launch(this, courseEntity, courseEntity.getCourseLiveStatus(), courseEntity.getProductionName(), "POINT", true, liveProvider);
            } else {
                NewVideoOnliveActivity.launch(this, courseEntity, courseEntity.getCourseLiveStatus(), courseEntity.getProductionName(), "POINT", true, courseEntity.getLiveProviderMakeUp());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 25872, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            Intent e = this.getIntent();
            // A missing extra gives 0, and that 0 is still sent to the server without any check.
            this.courseId = e.getIntExtra("goto_video_course_id", 0);
            this.loadCourseById(this.courseId);
        }
    }
}
