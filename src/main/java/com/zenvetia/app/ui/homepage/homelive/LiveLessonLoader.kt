/*
 * Fetches the user's live lessons and opens the chosen one in the matching player. loadLessons
 * requests the list, replaces the contents of lessons with the parsed response and sets the
 * loading flags to say whether any lesson came back. enterFirstLesson takes the first entry, logs
 * the click and, based on the lesson's live status and live provider, shows a toast or hands off
 * to one of three navigation paths. lessons must be filled before enterFirstLesson is called,
 * since it reads index 0 without a check.
 */
package com.zenvetia.app.ui.homepage.homelive

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.net.callback.JSONObjectCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.app.R
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import com.zenvetia.core.utils.MockExamNavigator
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import app.course.CourseEntryDispatcher
import http.Http
import app.course2.LiveProvider
import okhttp3.Call
import org.json.JSONObject
import slog.SlogParams
import slog.SlogReporter

class LiveLessonLoader(private val context: Context) {
    val lessons = ObservableArrayList<LessonEntity>()
    /**
     * Set to true only when the last response held at least one lesson, and to false on an empty
     * response or an error.
     */
    val loading = ObservableBoolean(false)
    private val loadingLiveData = MutableLiveData(false)

    /**
     * Read-only view of loadingLiveData, which always receives the same value as loading.
     */
    val loadingState: LiveData<Boolean>
        get() = loadingLiveData

    fun enterFirstLesson() {
        // Throws IndexOutOfBoundsException when lessons is empty, so callers should only call this
        // when loading is true.
        enterLesson(lessons[0])
    }

    private fun enterLesson(lesson: LessonEntity?) {
        // Logging and reporting run before the null check, so a null lesson is still logged as
        // "null|null" with lesson_id 0.
        UserActionLogger.logActionInternal(context, "click_lesson", "study_page", "${lesson?.teachUnitId}|${lesson?.courseLiveStatus}")
        val params = SlogParams()
            .putParam("lesson_id", lesson?.teachUnitId ?: 0)
            .putParam("pagekey", "study_page")
        SlogReporter.reportWithParams(context, "click_go_lesson", params)

        val courseEntity = CourseEntity(lesson)
        if (lesson == null) {
            return
        }

        // Statuses other than 0 and 1 fall through with no action.
        when (lesson.courseLiveStatus) {
            // Not started yet
            0 -> {
                // A leftTime of 1801 shows the not-started toast; 1800 or less lets the user enter
                // early.
                if (lesson.leftTime > 1800) {
                    ToastUtils2.showShortToast(context, context.getString(R.string.live_not_start))
                } else {
                    // For a not-started lesson the mode-B check comes first, while for a live
                    // lesson the live-pro check comes first, so a lesson matching both routes
                    // differently by status.
                    if (CourseEntryDispatcher.isModeB() && "melsanor" == courseEntity.liveProvider) {
                        CourseEntryDispatcher.perform(context, courseEntity)
                    } else if (lesson.liveProvider == LiveProvider.SUNLND_LIVE_PRO.type) {
                        // The id is courseOnShowId when it is non-empty, otherwise playWebcastId.
                        val dto = ZenvetiaLiveProDto(
                            if (TextUtils.isEmpty(lesson.courseOnShowId)) lesson.playWebcastId else lesson.courseOnShowId,
                            lesson.teachUnitId.toString(),
                            lesson.teachUnitName,
                            lesson.attendClassTeacher,
                            lesson.teacherAvatar,
                            lesson.attendClassDate,
                            playWebcastId = lesson.playWebcastId,
                            videoType = "ONLIVE",
                            isExpired = lesson.isExpired == 1
                        )
                        MockExamNavigator.openLivePlay(dto)
                    } else {
                        MockExamNavigator.playCourseByStatus(lesson, "ONLIVE")
                    }
                }
            }
            // Live now
            1 -> {
                // Same dto as in the not-started branch, built here only after leftTime has been
                // skipped.
                if (lesson.liveProvider == LiveProvider.SUNLND_LIVE_PRO.type) {
                    val dto = ZenvetiaLiveProDto(
                        if (TextUtils.isEmpty(lesson.courseOnShowId)) lesson.playWebcastId else lesson.courseOnShowId,
                        lesson.teachUnitId.toString(),
                        lesson.teachUnitName,
                        lesson.attendClassTeacher,
                        lesson.teacherAvatar,
                        lesson.attendClassDate,
                        playWebcastId = lesson.playWebcastId,
                        videoType = "ONLIVE",
                        isExpired = lesson.isExpired == 1
                    )
                    MockExamNavigator.openLivePlay(dto)
                } else if (CourseEntryDispatcher.isModeB() && "melsanor" == courseEntity.liveProvider) {
                    CourseEntryDispatcher.perform(context, courseEntity)
                } else {
                    MockExamNavigator.playCourseByStatus(lesson, "ONLIVE")
                }
            }
        }
    }

    fun loadLessons() {
        val url = NetEnv.getCourseUrl() + "/studyTabV2/getLiveTeachUnitByUserId"
        Http.newJsonBuilder()
            .url(url)
            .tag(context)
            .addParam("channelCode", "CS_APP_ANDROID")
            .build()
            .execute(object: JSONObjectCallback() {
                override fun onResponse(`object`: JSONObject?, id: Int) {
                    // Missing data or lesson keys yield null instead of throwing.
                    val dataObj = `object`?.optJSONObject("data")
                    val lessonArray = dataObj?.optJSONArray("lesson")
                    val lessonTypeToken = object: TypeToken<ArrayList<LessonEntity>>() {}
                    val lessonType = lessonTypeToken.type

                    // Cleared before parsing, so each response replaces the list rather than
                    // appending to it.
                    lessons.clear()
                    // When lessonArray is null, Kotlin's nullable toString gives "null", and Gson
                    // parses that to null, leaving lessons empty.
                    val newLessons: ArrayList<LessonEntity>? = Gson().fromJson(lessonArray.toString(), lessonType)
                    if (newLessons != null) lessons.addAll(newLessons)

                    // Example: a response with 2 lessons sets both flags true; one with 0 sets
                    // both false.
                    if (lessons.size > 0) {
                        loading.set(true)
                        loadingLiveData.value = true
                    } else {
                        loading.set(false)
                        loadingLiveData.value = false
                    }
                }

                override fun onError(call: Call?, exception: Exception?, id: Int) {
                    // On error the flags go false but lessons keeps whatever the last successful
                    // response put there.
                    super.onError(call, exception, id)
                    loading.set(false)
                    loadingLiveData.value = false
                }

            })

    }
}
