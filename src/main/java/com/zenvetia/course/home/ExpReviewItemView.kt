/*
 * Shows one replay course as a row with a position label, such as a section number from its parent
 * list. The layout is inflated and attached, and its ViewModel gets the label from the constructor
 * before the ViewModel and course are bound. intentCourse shows a warning toast when liveId is
 * null or empty; otherwise it logs the click and opens the live-course detail through
 * CourseRouter.
 */
package com.zenvetia.course.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableField
import com.zenvetia.core.IViewModel
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ItemExpReviewBinding
import com.zenvetia.course.entity.FreeCourseEntity
import app.resources.RawRes2
import router.CourseRouter

@SuppressLint("ViewConstructor")
class ExpReviewItemView(context: Context, course: FreeCourseEntity, index: String) : FrameLayout(context) {
    /**
     * Inflated without a parent, so the root's layout_* attributes are not applied when it is
     * added below.
     */
    var binding: ItemExpReviewBinding = ItemExpReviewBinding.inflate(LayoutInflater.from(context))

    var vModel: ViewModel

    init {
        addView(binding.root)
        vModel = ViewModel(context)
        vModel.index.set(index)
        binding.vmodel = vModel
        binding.course = course
    }

    class ViewModel(var context: Context?) : IViewModel {
        /**
         * The default is replaced in init by the label the caller passes in.
         */
        var index = ObservableField("第一节")

        fun intentCourse(course: FreeCourseEntity) {
            if (course.liveId.isNullOrEmpty()) {
                ToastUtils2.showLottieToast(context, RawRes2.json_warning, "视频正在录制中，敬请期待！")
            } else {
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
    }
}
