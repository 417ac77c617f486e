/*
 * Provides two independent network calls for the video page. queryStudyProgress posts the teaching
 * unit id, the video type, the current user id and an optional short-video id to the course
 * service's study-record endpoint. It hands the returned studyProgress to a ResultCallback.
 * loadRoomInfo joins a live-platform room and forwards either the init parameters or a user-facing
 * error message to the lambdas given to the constructor.
 */
package com.zenvetia.course.ui.video

import android.content.Context
import android.text.TextUtils
import app.net.callback.JSONObjectCallback
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.ResultCallback
import com.zenvetia.core.utils.UserPrefs
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam
import http.Http
import live.platform.LivePlatform
import okhttp3.Call
import org.json.JSONObject

class VideoInfoFetcher(private val context: Context, private val sucListener: (platformInfo: PlatformInitParam) -> Unit, private val failListener: (errorMsg: String) -> Unit) {

    /**
     * The result comes back through StudyProgressCallback. The constructor lambdas are not
     * involved here.
     */
    fun queryStudyProgress(teachUnitId: String, shortVideoId: Long, videoType: String?, callback: ResultCallback<Double>) {
        val jsonBuilder = Http.newJsonBuilder().url(NetEnv.getCourseUrl() + "/studyRecord/getStudyRecordByUnitId")
                .putJson("teachUnitId", teachUnitId)
                .putJson("videoType", videoType)
                .putJson("stuId", UserPrefs.getCurrentUserId(context))
        // A zero id means there is no short video, so the key is left out of the request body.
        if (shortVideoId != 0L) {
            jsonBuilder.putLong("shortVideoId", shortVideoId)
        }
        jsonBuilder.build().execute(StudyProgressCallback(callback))
    }

    class StudyProgressCallback(private val callback: ResultCallback<Double>) : JSONObjectCallback() {
        override fun onError(call: Call, e: Exception, i: Int) {
            // The base class handling runs before the caller is told about the error.
            super.onError(call, e, i)
            callback.onError(e)
        }

        override fun onResponse(response: JSONObject, i: Int) {
            // optDouble gives NaN when the field is missing or not numeric, and that NaN is still
            // delivered as a success.
            val studyProgress = response.optDouble("studyProgress")
            callback.onSuccess(studyProgress)
        }
    }

    fun loadRoomInfo(roomId: String) {
        LivePlatform.joinRoom(context, roomId, object : ResultCallback<PlatformInitParam>() {
            override fun onError(e: Exception) {
                // The exception message is appended only when it is non-empty; otherwise the plain
                // message is shown.
                val msg = if (!TextUtils.isEmpty(e.message)) {
                    "获取视频信息失败，请退出后尝试重新进入，错误信息：${e.message}"
                } else {
                    "获取视频信息失败，请退出后尝试重新进入"
                }
                failListener.invoke(msg)
            }

            override fun onSuccess(result: PlatformInitParam) {
                sucListener.invoke(result)
            }
        })
    }
}
