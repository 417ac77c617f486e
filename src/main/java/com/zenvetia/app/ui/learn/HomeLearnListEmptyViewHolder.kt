/*
 * A row holder built from the lesson item layout. bind ignores the item, even null, and makes the
 * whole row log a click and open the new schedule.
 */
package com.zenvetia.app.ui.learn

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenvetia.app.R
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.utils.UserActionLogger

import app.router.ZenvetiaRouter

class HomeLearnListEmptyViewHolder(private val parent: ViewGroup) : LearnTaskBaseHolder<LessonEntity>(
        LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_learn_lesson_item_layout, parent, false)
    ) {

    override fun bind(item: LessonEntity?) {
        itemView.setOnClickListener { onClassScheduleClick() }
    }

    private fun onClassScheduleClick() {
        UserActionLogger.logAction(itemView.context, "click _classSchedule", "study_page")
        ZenvetiaRouter.openNewSchedule()
    }
}
