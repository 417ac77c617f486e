/*
 * Header row for the all-courses list: bind fixes the title text, hides the download-all control
 * and wires the attendance info button to an explanation dialog. updateTitle fills in the tip with
 * the lesson count and picks the live-soon wording when asked. The LessonEntity passed to bind is
 * not read, so the header looks the same whatever item it is bound with.
 */
package com.zenvetia.app.ui.learn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemAllCourseHeaderBinding
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.ui.AttendanceExplainDialog

class AllCourseTitleHolder(parent: ViewGroup) :
    LearnTaskBaseHolder<LessonEntity>(
        LayoutInflater.from(parent.context).inflate(R.layout.item_all_course_header, parent, false)
    ) {

    private var parent: ViewGroup = parent
    private val binding: ItemAllCourseHeaderBinding = ItemAllCourseHeaderBinding.bind(itemView)

    private var position = 0
    private var selected = false

    override fun bind(t: LessonEntity?) {
        val itemView = itemView
        binding.totalCourse.text = "全部课程"
        // The listener is set again on each bind, so a recycled holder still has a single click
        // handler.
        binding.attendanceInfo.setOnClickListener {
            showAttendanceExplain(itemView, it)
        }
        binding.downloadAllCourseHeader.visibility = View.GONE
    }

    /** The tip above the title: how many lessons the list holds, and whether a live lesson starts soon. */
    fun updateTitle(lessonCount: Int, hasLiveSoon: Boolean) {
        // lessonCount is passed as the format argument to whichever resource is chosen; e.g.
        // updateTitle(5, true) formats the live-soon tip with 5 and makes the tip visible, and
        // nothing here hides it again.
        binding.todayCourseTip.text = itemView.resources.getString(
            if (hasLiveSoon) R.string.learn_all_course_tip_live_soon else R.string.learn_all_course_tip, lessonCount)
        binding.todayCourseTip.visibility = View.VISIBLE
    }

    fun setState(position: Int, selected: Boolean) {
        this.position = position
        this.selected = selected
    }

    companion object {
        /**
         * The dialog needs a FragmentActivity's supportFragmentManager, so when the view's context
         * is not one, the click does nothing.
         */
        private fun showAttendanceExplain(v: View, view: View) {
            val explainDialog: DialogFragment = AttendanceExplainDialog()
            if (v.context != null && v.context is FragmentActivity) {
                explainDialog.show((v.context as FragmentActivity).supportFragmentManager, "")
            }
        }
    }

    interface HolderListener {
    }

    private var listener: HolderListener? = null

    fun setHolderListener(listener: HolderListener?) {
        this.listener = listener
    }
}
