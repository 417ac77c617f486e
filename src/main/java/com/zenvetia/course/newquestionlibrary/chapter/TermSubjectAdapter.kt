/*
 * Shows subject rows in a RecyclerView, each with a title and done/total question counts, and
 * forwards row clicks to an optional listener. The base adapter's underscore-prefixed hooks supply
 * the item count, holder creation and binding. Each holder creates its view binding once, and
 * bind30 fills it from a SubjectItemEntity. Null entries show as blank rows that ignore clicks.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.course.databinding.NewQuestionCourseCellLayoutBinding
import com.zenvetia.course.entity.SubjectItemEntity

class TermSubjectAdapter(
        private var context: Context?,
        private var entities: List<SubjectItemEntity?>?, private var listener: OnItemClickListener?) : BaseRecyclerAdapter<TermSubjectAdapter.MyViewHolder>() {

    override fun _getItemCount(): Int {
        // A null list counts as zero rows, so the adapter can be built before any data arrives.
        return if (entities == null) 0 else entities!!.size
    }

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // Uses the parent's context when no context was given; in that case parent must not be
        // null.
        val mView = LayoutInflater.from(context ?: parent!!.context).inflate(LayoutIds.new_question_course_cell_layout, parent, false)
        return MyViewHolder(mView)
    }

    override fun _onBindViewHolder(holder: MyViewHolder?, position: Int) {
        // A null entry clears the row, so it shows nothing from the recycled view and ignores clicks.
        if (entities?.get(position) == null) {
            holder?.let {
                val binding = NewQuestionCourseCellLayoutBinding.bind(it.itemView)
                binding.tvCourseTitle.text = ""
                binding.tvCourseProgress.text = ""
                binding.tvCourseTotalProgress.text = ""
                binding.root.setOnClickListener(null)
            }
            return
        }
        // The !! cannot fail here because null entries returned above; a null holder skips
        // binding.
        holder?.bind30(entities?.get(position)!!)
    }

    inner class MyViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Binding once per holder lets rebinds of recycled rows reuse the same view references.
         */
        private val binding = NewQuestionCourseCellLayoutBinding.bind(view)

        fun bind30(entity: SubjectItemEntity) {
            binding.tvCourseTitle.text = entity.subjectName
            binding.tvCourseProgress.text = entity.doneQuestionCount.toString()
            // For example, 12 done out of 50 shows "12" next to "/50".
            binding.tvCourseTotalProgress.text = "/" + entity.questionCount
            // The listener field is read when the click happens, not when the row is bound.
            binding.root.setOnClickListener {
                listener?.onSubjectClick(entity)
            }
        }
    }

    interface OnItemClickListener {
        fun onSubjectClick(entity: SubjectItemEntity)
    }
}
