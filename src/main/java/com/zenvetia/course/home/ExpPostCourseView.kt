/*
 * Shows one free course as a card and handles its two click actions through a nested ViewModel.
 * The layout is inflated and attached here, and the ViewModel and course are handed to it so bound
 * clicks can call back. intentRecord opens the live-course detail screen through CourseRouter when
 * the course has a liveId; otherwise it only shows a warning toast. intentWholeCourse logs a click
 * and then opens FreeCourseListActivity.
 */
package com.zenvetia.course.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenvetia.core.IViewModel
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ViewExpRecordBinding
import com.zenvetia.course.entity.FreeCourseEntity
import com.zenvetia.course.ui.free.FreeCourseListActivity
import app.resources.RawRes2
import router.CourseRouter

@SuppressLint("ViewConstructor")
class ExpPostCourseView(context: Context, course: FreeCourseEntity) : FrameLayout(context) {
    var course: FreeCourseEntity = course

    /**
     * Inflated with attachToRoot false, so init must add the root itself or nothing would show.
     */
    var binding: ViewExpRecordBinding = ViewExpRecordBinding.inflate(LayoutInflater.from(context), this, false)

    var vModel: ViewModel

    init {
        addView(binding.root)
        vModel = ViewModel(context)
        binding.vmodel = vModel
        binding.course = course
    }

    class ViewModel(var context: Context?) : IViewModel {
        fun intentRecord(course: FreeCourseEntity) {
            // A null or empty liveId takes the toast branch, which logs nothing and opens nothing.
            if (course.liveId.isNullOrEmpty()) {
                ToastUtils2.showLottieToast(context, RawRes2.json_warning, "视频正在录制中，敬请期待！")
            } else {
                // The current user id is passed as a string with each logged action.
                UserActionLogger.logActionInternal(context, "Click_relpayclass", "newhomepage", UserPrefs.getUserId(context).toString())
                CourseRouter.openLiveCourseDetail(
                    course.liveId,
                    course.name,
                    course.teachUnitId.toLong(),
                    "",
                    true,
                    0,
                    4,
                    0,
                    "16bit",
                    course.startTime,
                    "POINT",
                    false,
                    "talk-fun",
                    false
                )
            }
        }

        fun intentWholeCourse() {
            UserActionLogger.logActionInternal(context, "Click_alllessons", "newhomepage", UserPrefs.getUserId(context).toString())
            // When context is null the safe call skips the whole statement, so no Intent is built
            // and nothing opens.
            context?.startActivity(Intent(context, FreeCourseListActivity::class.java))
        }
    }
}
