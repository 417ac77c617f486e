/*
 * Handles the live-room status response requested by HomeViewModel.fetchLiveRoomStatus. It checks
 * the JSON, then builds a CourseEntity from the first room entry plus the course details given to
 * the constructor. It opens the course share screen with that entity and records a tracking event.
 * A null, non-200 or data-less response is routed to onError, which does nothing, so failures stay
 * silent.
 */
package com.zenvetia.app.ui.main

import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.utils.StatisticsUtils2
import okhttp3.Call
import org.json.JSONObject
import router.AppRouter
import java.util.LinkedHashMap

class EnterLiveCallback(
    private val courseName: String, private val classId: String,
    private val teacherWxId: String, private val videoId: String,
    private val model: HomeViewModel
) : RawJSONObjectCallback() {

    override fun onResponse(`object`: JSONObject?, id: Int) {
        if (`object` == null) {
            onError(null, null, 0)
            return
        }
        if (`object`.optInt("code") != 200) {
            onError(null, null, 0)
            return
        }
        // Only the first element of the data array is read, because the request sends a single
        // video id.
        val data = `object`.optJSONArray("data")?.optJSONObject(0)
        if (data == null) {
            onError(null, null, 0)
            return
        }

        val courseEntity = CourseEntity()
        courseEntity.setLiveProvider("melsanor")
        courseEntity.setCourseName(courseName)
        courseEntity.setPlayWebcastId(data.optInt("roomId").toString())
        courseEntity.setCourseOnShowId(data.optInt("roomId").toString())
        // A missing roomStatus defaults to 1. Status 3 maps to course live status 1, and every
        // other value, including the default, maps to 4.
        val roomStatus = data.optInt("roomStatus", 1)
        courseEntity.setAttend(false)
        if (roomStatus == 3) {
            courseEntity.setCourseLiveStatus(1)
        } else {
            courseEntity.setCourseLiveStatus(4)
        }
        courseEntity.setClassId(classId)
        courseEntity.setTeacherWeChatNumber(teacherWxId)
        courseEntity.isFree = true
        // videoId must be numeric, or toInt throws NumberFormatException after the entity is
        // partly filled.
        courseEntity.setVideoId(videoId.toInt())

        // Reads the lateinit model.context, so the view model's context must be assigned before
        // this response arrives.
        AppRouter.openCourseShare(model.context, courseEntity)
        val ext = LinkedHashMap<String, String>()
        ext["classid"] = classId.toString()
        ext["videoid"] = videoId.toString()
        ext["type"] = "3"
        StatisticsUtils2.trackEvent("enter_public_livepage", "public_livepage", ext)
    }

    override fun onError(call: Call?, e: Exception?, id: Int) {

    }

}
