/*
 * Lists course groups, one row per CourseEntity, and gives each row a nested list of that group's
 * ExamCourseEntity items, drawn by ItemExamIntroduceAdapter. Binding a row sets the note
 * background from the first course's label type. It then shows the group note in one of two ways,
 * chosen by addExam, and passes the same flag down to the nested adapter. For a group with one
 * course, it copies the group note into that course before building the nested adapter, which then
 * displays the note.
 */
package com.zenvetia.course.ui.vip.examplan.introducedialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorRes2
import app.resources.LayoutIds
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.course.databinding.LayoutChooseExamIntroduceBinding

/**
 * A null courseList counts as zero rows, and the list reference is kept as given.
 */
class ExamIntroduceItemAdapter(
    mContext: Context,
    courseList: List<CourseEntity>?,
    addExam: Boolean
) : BaseRecyclerAdapter<ExamIntroduceItemAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    private val courseList = courseList
    private val context = mContext
    private val addExam = addExam

    override fun _getItemCount(): Int {
        return courseList?.size ?: 0
    }

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.layout_choose_exam_introduce, parent, false)
        return ViewHolder(view)
    }

    override fun _onBindViewHolder(holder: ViewHolder?, position: Int) {
        val courseEntity = courseList?.get(position)
        holder?.bindCourse(courseEntity)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val binding = LayoutChooseExamIntroduceBinding.bind(itemView)

        fun bindCourse(courseEntity: CourseEntity?) {
            // If the entity is null or its group list is empty, the method returns before any view
            // is set.
            if(courseEntity == null)
                return
            if(CollectionUtils2.isEmptyCollection(courseEntity.groupExamCourseList))
                return
            // The group's background follows the label type of its first course
            val labelType = courseEntity.groupExamCourseList?.get(0)?.labelType ?: ""
            binding.apply {

                // The empty fallback label matches no branch, so no background is set.
                when(labelType) {
                    "加考" -> {
                        tvNoteChooseExam.background = ContextCompat.getDrawable(context, ColorRes2.color_value_0df5a623)
                    }
                    "必考" -> {
                        tvNoteChooseExam.background = ContextCompat.getDrawable(context, ColorRes2.white)
                    }
                    "替考" -> {
                        tvNoteChooseExam.background = ContextCompat.getDrawable(context, ColorRes2.color_value_75fef4f5)
                    }
                    "选考" -> {
                        tvNoteChooseExam.background = ContextCompat.getDrawable(context, ColorRes2.color_value_0D6bbfff)
                    }
                }

                // With addExam, a note "X" becomes "加考原则:X" in tvAddRule and the rule title row is
                // shown; otherwise the bare note goes into tvNoteChooseExam and the title row is
                // hidden.
                if(addExam) {
                    tvAddRule.text = "加考原则:${courseEntity.note ?: ""}"
                    llAddRuleTitle.visibility = View.VISIBLE
                } else {
                    tvNoteChooseExam.text = courseEntity.note ?: ""
                    llAddRuleTitle.visibility = View.GONE
                }

                // A single course shows the group's note itself instead of a separate note row
                if(courseEntity.groupExamCourseList?.size == 1) {
                    llNote.visibility = View.GONE
                    // This changes the shared course entity, and it must run before the nested
                    // adapter is built below, because that adapter reads each course's note while
                    // binding. For example, a one-course group with note "N" makes the nested row
                    // show "N" when addExam is false.
                    courseEntity.groupExamCourseList?.get(0)?.note = courseEntity.note
                } else {
                    llNote.visibility = View.VISIBLE
                }

                // A new layout manager and adapter are made on each bind, so a recycled row shows
                // the current group. Nested scrolling is off so the inner list does not join the
                // outer list's scrolling.
                rvChoosePre.layoutManager = LinearLayoutManager(context)
                rvChoosePre.adapter = ItemExamIntroduceAdapter(context, courseEntity.groupExamCourseList, addExam)
                rvChoosePre.isNestedScrollingEnabled = false
            }
        }
    }
}
