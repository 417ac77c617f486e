/*
 * Holder for the timetable card: binding ignores the lesson entity, including null, and only
 * attaches a click listener.
 */
package com.zenvetia.app.ui.learn

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemShowCourseCalendarBinding
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.utils.UserActionLogger
import router.AppRouter

/**
 * @desc: 显示课表holder
 */
class ShowCourseCalendarHolder(parent: ViewGroup) : LearnTaskBaseHolder<LessonEntity?>(
    LayoutInflater.from(parent.context).inflate(R.layout.item_show_course_calendar, parent, false)
) {

    private lateinit var parentView: ViewGroup

    init {
        parentView = parent
    }

    private val binding = ItemShowCourseCalendarBinding.bind(itemView)

    override fun bind(entity: LessonEntity?) {
        // The listener is set again on every bind, replacing the previous one.
        binding.courseCalendarLayout.setOnClickListener {
            onClassScheduleClick()
        }
    }

    /**
     * 课表按钮点击
     */
    private fun onClassScheduleClick() {
        // Each tap logs a study-page action and then opens the new schedule screen through the
        // router.
        UserActionLogger.logAction(itemView.context,"click _classSchedule","study_page")
        AppRouter.openNewSchedule()
    }
}
