/*
 * Displays exam papers in a RecyclerView, one row per ExamEntity, showing the answered count, the
 * total question count, a percentage and a progress bar. MyHolder.bind fills each row from the
 * exams list. Callers change that list through replaceData, which swaps the whole list, or through
 * appendPage, which works in pages of 10 items. Row taps go to the hosting Context when it
 * implements OnExamClickListener.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.course.databinding.AdapterItemGuessExamLayoutBinding
import com.zenvetia.course.entity.ExamEntity

class GuessExamAdapter(private val context: Context, private val viewModel: GuessExamViewModel) :
    BaseRecyclerAdapter<GuessExamAdapter.MyHolder>() {

    /**
     * Null when the Context does not implement OnExamClickListener, in which case row taps do
     * nothing.
     */
    private val listener = context as? OnExamClickListener
    private var exams = mutableListOf<ExamEntity>()
    private var pageIndex = 0

    override fun _getItemCount(): Int {
        return exams.size
    }

    override fun _onCreateViewHolder(group: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        val binding = AdapterItemGuessExamLayoutBinding.inflate(LayoutInflater.from(context), group, false)
        return MyHolder(binding)
    }

    override fun _onBindViewHolder(holder: MyHolder?, i: Int) {
        holder?.bind(exams[i], i)
    }

    inner class MyHolder(private val binding: AdapterItemGuessExamLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(entity: ExamEntity?, i: Int) {
            if (entity == null) {
                return
            }

            binding.entity = entity
            binding.position = i
            val answerAmount = entity.answerAmount
            binding.examDone.text = answerAmount.toString()
            binding.examTotal.text = "/" + entity.questionAmount + "题"
            // The percentage is truncated, not rounded: 3 answered out of 8 gives 37.5, which is
            // shown as "37%".
            binding.ratio.text = ((answerAmount * 1f / entity.questionAmount) * 100).toInt().toString() + "%"
            binding.progressBar.setProgress((answerAmount * 1f / entity.questionAmount) * 100)
            itemView.setOnClickListener {
                listener?.onExamClick(entity, i)
            }
        }
    }

    fun replaceData(list: List<ExamEntity>) {
        exams.clear()
        exams.addAll(list)
        notifyDataSetChanged()
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    /**
     * Pages are 10 items and 1-based, and the count of loaded pages rounds up, so 25 items count
     * as 3 pages. With 25 items loaded, page 4 is appended, while page 2 is matched against items
     * 10 to 19.
     */
    fun appendPage(list: List<ExamEntity>, pageIndex: Int) {
        if (exams.isEmpty()) {
            exams.addAll(list)
        } else if (pageIndex > exams.size / 10 + if (exams.size % 10 > 0) 1 else 0) {
            exams.addAll(list)
        } else {
            // The page is already loaded: refresh the first item whose answer count changed
            var i0 = 0
            for (entity in list) {
                // Maps the entry to its slot in exams; for example, the third entry of page 2 maps
                // to index 12. Slots past the end of the list are appended instead.
                val i = (pageIndex - 1) * 10 + i0++
                if (i >= exams.size) {
                    exams.add(entity)
                    continue
                }
                if (exams[i].answerAmount != entity.answerAmount) {
                    exams[i] = entity
                    notifyItemChanged(i)
                    // Stops at the first changed item, so the later entries of this page and the
                    // notifyDataSetChanged call below are skipped.
                    return
                }
            }
        }
        notifyDataSetChanged()
    }

    interface OnExamClickListener {
        fun onExamClick(exam: ExamEntity, position: Int)
    }
}
