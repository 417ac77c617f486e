/*
 * Lists question groups, each shown as a type label above a six-column grid of answer cards built
 * by ExamAnswerCardAdapter. Each group bind creates a new GridLayoutManager and a new nested
 * adapter from the group's groupList. It hands down this adapter's context, currentSequence,
 * listener and highlightUnanswered, so every grid shares one click listener and one current card.
 * update swaps in a new list and redraws everything.
 */
package com.zenvetia.course.questionbank.examdialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorRes2
import app.resources.LayoutIds
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ExamTypeItemBinding
import com.zenvetia.course.questionbank.GroupEntity

class ExamTypeAdapter(
    private val context: Context,
    private var groups: MutableList<GroupEntity>,
    private val currentSequence: Int,
    private val listener: ExamAnswerCardAdapter.OnCardClickListener?,
    private val highlightUnanswered: Boolean
) :
    BaseRecyclerAdapter<ExamTypeAdapter.MyHolder>() {

    override fun _getItemCount(): Int {
        return groups.size
    }

    override fun _onCreateViewHolder(viewGroup: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        return MyHolder(
            LayoutInflater.from(context).inflate(
                LayoutIds.exam_type_item,
                viewGroup, false
            )
        )
    }

    override fun _onBindViewHolder(holder: MyHolder?, position: Int) {
        holder?.bindEntity(groups[position])
    }

    /**
     * Stores the passed reference without copying it, so later changes to that list show on the
     * next bind. notifyDataSetChanged rebinds every row, which rebuilds each nested grid.
     */
    fun update(groups: MutableList<GroupEntity>) {
        this.groups = groups
        notifyDataSetChanged()
    }

    inner class MyHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        private val binding = ExamTypeItemBinding.bind(mView)

        fun bindEntity(entity: GroupEntity) {

            binding.tvType.text = entity.questionType
            if (UserPrefs.isNightMode(context)) {
                binding.tvType.setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_t50_ffffff))
            } else {
                binding.tvType.setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_666666))
            }
            binding. rvItems.layoutManager = GridLayoutManager(context, 6)
            // A null groupList gives a null adapter, which clears any grid left on a recycled row.
            // An empty list gives an adapter with zero cells.
            val mAdapter = entity.groupList?.let {
                ExamAnswerCardAdapter(context, it, currentSequence, listener, highlightUnanswered)
            }
            binding.rvItems.adapter = mAdapter

        }
    }
}
