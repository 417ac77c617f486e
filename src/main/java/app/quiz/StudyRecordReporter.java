/*
 * Sends one study-record report to the course service's studyRecord/insertStudyRecord endpoint. It
 * carries the current user id as stuId, the teaching unit, progress, video type and a fixed
 * android watch device.
 */
package app.quiz;

import android.content.Context;

import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;
import http.JsonBuilder;

/**
 * 学习记录上报公共类
 * 统一处理 studyRecord/insertStudyRecord 接口调用
 */
public class StudyRecordReporter {

    /**
     * 上报学习记录
     *
     * @param context       上下文
     * @param teachUnitId   教学单元ID
     * @param studyProgress 学习进度
     * @param videoType     视频类型
     * @param shortVideoId  小视频ID（可选, 不大于0时不传）
     */
    public static void reportStudyRecord(Context context, long teachUnitId,
                                          double studyProgress, String videoType,
                                          long shortVideoId) {
        JsonBuilder builder = Http.request()
                .url(NetEnv.getCourseUrl() + "/studyRecord/insertStudyRecord")
                .putJson("stuId", UserPrefs.getCurrentUserId(context))
                .putLong("teachUnitId", teachUnitId)
                .putJson("studyProgress", studyProgress)
                .putJson("watchDevice", "android")
                .putJson("videoType", videoType);

        // shortVideoId is added only when positive; zero or negative leaves the field out of the
        // request.
        if (shortVideoId > 0) {
            builder.putLong("shortVideoId", shortVideoId);
        }

        // execute is given null and this method returns nothing, so callers get no result back
        // from the report.
        builder.build().execute(null);
    }
}
