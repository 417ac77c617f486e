/*
 * Binds a Course into a row showing its unit name and a date line built from the start date, that
 * date's weekday and the start and end times.
 */
package com.zenvetia.mall.ko.detail.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zenvetia.core.utils.TimeUtil
import com.zenvetia.mall.R
import com.zenvetia.mall.databinding.ItemKoDetailClassScheduleBinding
import com.zenvetia.mall.entity.Course

open class ClassScheduleHolder(private val parent: ViewGroup, @LayoutRes layoutRes: Int = R.layout.item_ko_detail_class_schedule) :
        NorvoLixBaseHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)) {

    private val binding: ItemKoDetailClassScheduleBinding = ItemKoDetailClassScheduleBinding.bind(itemView)

    override fun bind(item: Any?) {
        if (item is Course) {
            val course = item
            binding.teachUnitName.text = course.teachUnitName

            // Two spaces separate the weekday from the time range. An empty time leaves its side
            // of the dash blank, for example a start time followed by a bare dash.
            binding.dateTime.text = "${course.startDate} (${TimeUtil.getWeekday(course.startDate)})  ${formatTime(course.startTime)}-${formatTime(course.endTime)}"
        }
    }

    private fun formatTime(time: String?): String {
        // Null or empty input skips TimeUtil parsing and yields an empty string.
        if (TextUtils.isEmpty(time)) {
            return ""
        }

        val longTime = TimeUtil.getHHmmssLongTime(time)
        return TimeUtil.getHourAndMin(longTime)
    }
}
