/*
 * Rows read and write the question entity's blanks directly. Typing trims the text, stores it as
 * that blank's studentAnswer and passes it to the listener. A rebind loads that stored answer back
 * into the field. Each ViewHolder keeps the watcher it last got so a rebind can detach it first.
 * The row at focusedBlank requests focus when bound.
 */
package com.zenvetia.course.questionbank.questionadapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import com.zenvetia.course.databinding.ItemWorkPracticeOptionFillBlankBinding
import com.zenvetia.course.exam.ExamQuestionEntity

/**
 * One input row per blank of a fill-in question. What the student types is kept in the blank's
 * studentAnswer and reported to the listener; once the question is done (correct neither 0 nor 4)
 * the rows are read-only and show the right answer with a mark.
 */
class FillBlanksAdapter(
    private val context: Context,
    private val entity: ExamQuestionEntity,
    private val listener: AnswerListener?,
    private val focusedBlank: Int,
    private val editable: Boolean
) : RecyclerView.Adapter<FillBlanksAdapter.ViewHolder>() {

    interface AnswerListener {
        fun onAnswerChanged(content: String)

        fun onFocusChanged(position: Int, focused: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_work_practice_option_fill_blank, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val blank = entity.blankList[position]
        val binding = holder.binding
        binding.sequence.text = "${position + 1}"
        // The old watcher must go before setText, or setting the text would fire it and write this
        // blank's answer into the blank the recycled row showed before.
        holder.watcher?.let { binding.editText.removeTextChangedListener(it) }
        binding.editText.setText(blank.studentAnswer.orEmpty())
        // For example, correct == 1 makes the row read-only and returns before any listener is
        // attached.
        val done = entity.correct != 0 && entity.correct != 4
        binding.editText.isEnabled = editable && !done
        if (done) {
            binding.answerLayout.visibility = View.VISIBLE
            binding.answer.text = blank.answer
            binding.answerMark.visibility = View.VISIBLE
            binding.answerMark.progress = if (blank.correct) 1f else 0f
            return
        }
        binding.answerLayout.visibility = View.GONE
        binding.answerMark.visibility = View.GONE
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            listener?.onFocusChanged(holder.adapterPosition, hasFocus)
        }
        holder.watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // "  ab " is stored and reported as "ab"; a null Editable stores an empty string.
                blank.studentAnswer = s?.toString()?.trim().orEmpty()
                listener?.onAnswerChanged(blank.studentAnswer)
            }
        }
        binding.editText.addTextChangedListener(holder.watcher)
        if (position == focusedBlank) binding.editText.requestFocus()
    }

    /**
     * A null blankList gives zero rows, so onBindViewHolder is never asked to index it.
     */
    override fun getItemCount(): Int = entity.blankList?.size ?: 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemWorkPracticeOptionFillBlankBinding = ItemWorkPracticeOptionFillBlankBinding.bind(itemView)
        var watcher: TextWatcher? = null
    }
}
