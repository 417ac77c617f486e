/*
 * Draws the courses of one group, one row per ExamCourseEntity, inside a row of
 * ExamIntroduceItemAdapter. Each row shows the name, credit and label type, with a background
 * chosen by label type. It also shows a pass status whose text and colour come from hasPassed. The
 * addExam flag only decides whether the course's own note is shown or cleared.
 */
package com.zenvetia.course.ui.vip.examplan.introducedialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorRes2
import app.resources.LayoutIds
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.course.databinding.ItemExamIntroduceBinding

class ItemExamIntroduceAdapter(
    context: Context,
    examCourseList: List<ExamCourseEntity>?,
    AddExam: Boolean
) : BaseRecyclerAdapter<ItemExamIntroduceAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private val context = context
    private val examCourseList = examCourseList
    private val addExam = AddExam

    override fun _getItemCount(): Int {
        // A null list gives zero rows.
        return examCourseList?.size?: 0
    }

    override fun _onCreateViewHolder(group: ViewGroup?, p1: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.item_exam_introduce, group, false)

        return ViewHolder(view)
    }

    override fun _onBindViewHolder(holder: ViewHolder?, p1: Int) {
        val examCourseEntity = examCourseList?.get(p1)
        holder?.bindExamCourse(examCourseEntity)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val binding = ItemExamIntroduceBinding.bind(itemView)

        fun bindExamCourse(examCourseEntity: ExamCourseEntity?) {
            if(examCourseEntity == null)
                return

            binding.apply {
                tvCourseName.text = examCourseEntity.examCourseName?: ""
                // A credit of 3 shows "3"; a null credit shows "0".
                tvScore.text = examCourseEntity.credit?.toString()?: "0"
                tvType.text = examCourseEntity.labelType?: ""

                // In add-exam mode the note is cleared rather than left alone, so a recycled row
                // does not keep an earlier course's note.
                if(!addExam) {
                    tvNote.text = examCourseEntity.note?: ""
                } else {
                    tvNote.text = ""
                }
                // These are the same four labels and drawables as the outer adapter; any other
                // label leaves llContent's background unchanged.
                when (examCourseEntity.labelType) {
                    "选考" -> {
                        llContent.background = itemView.resources.getDrawable(ColorRes2.color_value_0D6bbfff)
                    }
                    "加考" -> {
                        llContent.background = itemView.resources.getDrawable(ColorRes2.color_value_0df5a623)
                    }
                    "替考" -> {
                        llContent.background = itemView.resources.getDrawable(ColorRes2.color_value_75fef4f5)
                    }
                    "必考" -> {
                        llContent.background = itemView.resources.getDrawable(ColorRes2.white)
                    }
                }
                // Only hasPassed equal to 1 shows "已考过"; null, 0 or any other value shows "待考过" in
                // color_value_999999.
                if(examCourseEntity.hasPassed == 1) {
                    tvExamResult.text = "已考过"
                    tvExamResult.setTextColor(itemView.resources.getColor(ColorRes2.color_value_50db72))
                } else {
                    tvExamResult.text = "待考过"
                    tvExamResult.setTextColor(itemView.resources.getColor(ColorRes2.color_value_999999))
                }
            }
        }
    }
}
