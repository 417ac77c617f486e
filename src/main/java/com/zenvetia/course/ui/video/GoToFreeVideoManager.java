/*
 * Looks up the free lesson for a lesson id and opens a matching player screen. getTeachUnit posts
 * the user id and lesson id, parses the JSON array reply into FreeCourseEntity objects, stores the
 * first one and hands it to gotoVideo. gotoVideo chooses among four routes, using the live
 * provider ("gensee" or "rye-teach") and whether a playback webcast id is present. A null reply, a
 * parse failure and a network error all show the same toast. An empty result opens nothing and
 * shows no toast.
 */
package com.zenvetia.course.ui.video;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.ModuleIntent;
import com.zenvetia.core.greendao.daoutils.FreeCourseEntityUtil;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.utils.AccountUtils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 跳转免费课回放直播工具
 */
public class GoToFreeVideoManager {
    /**
     * Sent to the server as the lessonId parameter.
     */
    private int courseId;

    private Dialog dialog;

    /**
     * Holds the first entity of the latest successful reply.
     */
    private FreeCourseEntity freeCourseEntity;

    private Context context;

    public GoToFreeVideoManager(Context context, int courseId) {
        this.courseId = courseId;
        this.context = context;
    }

    public void getTeachUnit() {
        ZenvetiaOkHttp.post().url(NetConstant.GET_FREE_CLASS_BY_LESSON_ID)
                .putParams("userId", AccountUtils.getIntUserId(context))
                .putParams("lessonId", courseId)
                .addVersionInfo(context)
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onResponse(JSONArray response, int id) {
                        Log.i("wxbnb", "onResponse: " + response);
                        // A null array is treated the same as a bad course id.
                        if (response == null) {
                            Toast.makeText(context, "课程id有误", Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                List<FreeCourseEntity> list = FreeCourseEntityUtil.parseFromJsonArray(response);
                                // Only the first element is used; an empty or null list ends the
                                // call silently.
                                if (list != null && list.size() > 0) {
                                    freeCourseEntity = list.get(0);
                                    gotoVideo(freeCourseEntity);
                                }
                            } catch (JSONException e) {
                                Toast.makeText(context, "课程id有误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "课程id有误", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void gotoVideo(FreeCourseEntity courseEntity) {
        if (courseEntity != null) {
            String liveProvider = courseEntity.getLiveProvider(),
                    classId = courseEntity.getPlayWebcastid(),
                    onliveId = courseEntity.getLiveWebcastid();
            courseEntity.getClassVideo();
            // Stays -1 when classVideo cannot be parsed; for example, "1203" gives 1203, while
            // "abc" or null gives -1, since parseInt throws NumberFormatException for both.
            int teachUnitId = -1;
            try {
                teachUnitId = Integer.parseInt(courseEntity.getClassVideo());
            } catch (NumberFormatException e) {
            }

            // With no provider, no screen is opened.
            if (liveProvider != null) {
                // 有回放课堂号则进入回放，否则进入直播
                if (classId != null && !classId.isEmpty() && classId.length() > 0) {
                    // Providers other than the two strings compared here navigate nowhere.
                    if (liveProvider.equals("gensee")) {
                        // The gensee playback screen takes the id under the key playWebcastId,
                        // while the other three routes use courseOnShowId.
                        ARouter.getInstance().build("/course/genseepointvideoactivity")
                                .withString("playWebcastId", classId)//课堂号
                                .withString("productionName", courseEntity.lessonName)//productionName：课程名称；
                                .withInt("teachUnitId", teachUnitId)//teachUnitId: 课堂id；
                                .withString("quizzesGroupId", "")//quizzesGroupId: 模拟题组id；
                                .withBoolean("courseFreeTalkTrue", true)//courseFreeTalkTrue : 是否是免费课；
                                .withString("courseSubjectsName", "")//courseSubjectsName：科目名称；
                                .navigation();
                    } else if (liveProvider.equals("rye-teach")) {
                        // Unlike the other routes, this one sends no free-course flag and sets
                        // onlyLandScape to false.
                        ARouter.getInstance().build("/course/talkfunpointvideoactivity")
                                .withString("courseOnShowId", classId)//课堂号
                                .withString("productionName", courseEntity.getLessonName())//productionName：课程名
                                .withInt("teachUnitId", teachUnitId)//teachUnitId: 课堂id；
                                .withString("quizzesGroupId", "")//quizzesGroupId: 模拟题组id；
                                .withString("courseSubjectsName", "")//courseSubjectsName：科目名称；
                                .withBoolean("onlyLandScape", false)
                                .navigation();
                    }
                } else {
                    if (liveProvider.equals("gensee")) {
                        // FLAG_ACTIVITY_NEW_TASK lets the screen start from a context that is not
                        // an activity, and CLEAR_TOP clears screens above an existing instance of
                        // it.
                        ARouter.getInstance().build("/course/genseeonlivevideoactivity")
                                .withString("courseOnShowId", onliveId)//课堂号
                                .withString("productionName", courseEntity.lessonName)//productionName：课程名称；
                                .withInt("teachUnitId", teachUnitId)//teachUnitId: 课堂id；
                                .withString("quizzesGroupId", "")//quizzesGroupId: 模拟题组id；
                                .withBoolean("courseFreeTalkTrue", true)//courseFreeTalkTrue : 是否是免费课；
                                .withInt("courseisTraining", 0)//courseisTraining：0
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .navigation();
                    } else if (liveProvider.equals("rye-teach")) {
                        // Reads the live webcast id straight from the entity, the same value held
                        // in onliveId.
                        ARouter.getInstance().build("/course/talkfunonlivevideoactivity")
                                .withString("courseOnShowId", courseEntity.getLiveWebcastid())//课堂号
                                .withString("productionName", courseEntity.lessonName)//productionName：课程名称；
                                .withInt("teachUnitId", teachUnitId)//teachUnitId: 课堂id；
                                .withString("quizzesGroupId", "")//quizzesGroupId: 模拟题组id；
                                .withBoolean("courseFreeTalkTrue", true)//courseFreeTalkTrue : 是否是免费课；
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .navigation();
                    }
                }
            }
        }
    }


    /**
     * 获取直播状态，无法解析时返回 -1
     */
    private int getLiveStatus(FreeCourseEntity courseEntity) {
        // -1 marks a missing or unparseable status.
        int ret = -1;
        if (courseEntity != null && courseEntity.getLiveStatus() != null) {
            try {
                // Any exception leaves -1; for example, "2" gives 2 and "live" gives -1.
                ret = Integer.parseInt(courseEntity.getLiveStatus());
            } catch (Exception e) {
            }
        }

        return ret;
    }

    private void gotoFreeCourse(String albumParentId) {
        // Passes the album parent id straight on to ModuleIntent.
        ModuleIntent.intentFreeCourse(albumParentId);
    }
}
