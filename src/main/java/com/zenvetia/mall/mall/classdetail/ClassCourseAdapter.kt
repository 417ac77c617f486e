/*
 * Shows a class's courses as a numbered list, each row with the course's name, time range and
 * teacher. The adapter reads rows from a course list that setCourses can swap out, which redraws
 * every row. Each holder binds one CourseEntity by position and shortens its start and end times
 * to hours and minutes.
 */
package com.zenvetia.mall.mall.classdetail

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.mall.databinding.ItemClassDetailCourseBinding
import com.zenvetia.mall.entity.CourseEntity
import app.res3.LayoutIds
import app.res3.StringIds

class ClassCourseAdapter(mContext: Context, courseList: List<CourseEntity>) :
    BaseRecyclerAdapter<ClassCourseAdapter.CourseHolder>() {

    private val context = mContext
    /**
     * Swapped wholesale by setCourses, and read by index in both counting and binding.
     */
    private var courses = courseList

    override fun _getItemCount(): Int {
        return courses.size
    }

    override fun _onCreateViewHolder(group: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        val layoutId = LayoutIds.item_class_detail_course
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(layoutId, group, false)
        return CourseHolder(view)
    }

    override fun _onBindViewHolder(holder: CourseHolder?, i: Int) {
        // The position doubles as the row's sequence number.
        holder?.bindCourse(courses[i], i)
    }

    fun setCourses(courseList: List<CourseEntity>) {
        this.courses = courseList
        // Every row is rebound, because a replaced list gives no finer change to report.
        notifyDataSetChanged()
    }


    inner class CourseHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val view = view
        private val binding = ItemClassDetailCourseBinding.bind(view)

        // keeps the first five characters (e.g. "09:00" of "09:00:00")
        private fun trimTime(time: String?): String {
            // A null or empty time, or one shorter than five characters, gives "". A bare "09:00"
            // is therefore kept as it is.
            if (TextUtils.isEmpty(time) || time!!.length < 5) return ""
            return time.substring(0, 5)
        }

        fun bindCourse(entity: CourseEntity?, position: Int) {
            if (entity == null) return
            // The number is one-based and zero-padded below ten: position 0 shows "01", position 8
            // shows "09" and position 9 shows "10".
            binding.courseSequenceView.text =
                if (position < 9) "0" + (position + 1) else (position + 1).toString()
            binding.courseNameView.text = entity.courseName
            // For example, a start of "09:00:00" and an end of "10:30:00" give "09:00 - 10:30",
            // while two missing times leave only " - ".
            val time = trimTime(entity.startTime) + " - " + trimTime(entity.endTime)
            // The joined range is passed as the argument of the time_to_course string resource.
            binding.courseTimeView.text = context.getString(StringIds.time_to_course, time)
            // A null teacher name clears any text left over from a recycled row.
            binding.teacherNameView.text = entity.teacherName ?: ""
        }
    }
}
