/*
 * Lists a teacher's question-and-answer entries in a RecyclerView, each row showing the question
 * behind an ask marker, the answer, and the reply and like counts. The adapter shares its mutable
 * questions list with its row holders, which read it by position at bind time. appendQuestions
 * grows that same list and refreshes every row. Row taps are passed to an optional
 * OnQuestionClickListener.
 */
package com.zenvetia.bbs.user.profile.teacher

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.BBSSpan
import com.zenvetia.bbs.LayoutIds
import com.zenvetia.bbs.databinding.ItemTeacherQaBinding
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

class TeacherQaAdapter(
    private val context: Context?,
    private var questions: MutableList<QuestionEntity>?,
    private val listener: OnQuestionClickListener?
) : BaseRecyclerAdapter<TeacherQaAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * A null list shows zero rows.
     */
    override fun _getItemCount(): Int = questions?.size ?: 0

    override fun _onCreateViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder = ViewHolder(inflater.inflate(LayoutIds.item_teacher_qa, parent, false))

    override fun _onBindViewHolder(holder: ViewHolder?, position: Int) {
        holder?.bind(position)
    }

    fun appendQuestions(list: List<QuestionEntity>?) {
        // A null argument appends nothing; if the adapter was given no list, nothing is stored,
        // but the view is still refreshed.
        questions?.addAll(list ?: mutableListOf())
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemTeacherQaBinding.bind(view)

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            // The first row has no divider, so dividers only separate consecutive rows.
            binding.divider.visibility = if (position == 0) View.GONE else View.VISIBLE
            val entry = questions?.get(position)
            entry?.let { entity ->
                binding.tvQuestion.setPrefixedText(entity.questionContent ?: "")
                binding.tvAnswer.text = entity.answerContent ?: ""
                binding.tvCommentCount.text = entity.replyCount.toString()
                binding.tvLikeCount.text = entity.likeCount.toString()
            }
            // The listener receives the entry even when it is null, and no call is made when no
            // listener was given.
            itemView.setOnClickListener { view -> onAnswerClick(this@TeacherQaAdapter, entry, view) }
        }

        private fun TextView.setPrefixedText(text: String) {
            // Clearing first keeps a rebound recycled view from stacking prefixes; the ask span
            // comes first, then a space and the question text.
            setText("")
            BBSSpan.appendAskSpan(this)
            append(" $text")
        }
    }

    interface OnQuestionClickListener {
        fun onQuestionClick(question: QuestionEntity?)
    }

    companion object {
        private fun onAnswerClick(adapter: TeacherQaAdapter, entity: QuestionEntity?, view: View) {
            adapter.listener?.onQuestionClick(entity)
        }
    }

}
