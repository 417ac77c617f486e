/*
 * Backs a RecyclerView of suggested questions, one TextView per GuessQuestionsEntity.
 * replaceQuestions swaps in the whole list and redraws it. A tap on a row is passed to the single
 * registered OnFaqClickListener together with the entity at that position.
 */
package com.zenvetia.message.ui.chat.groupchat.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.greendao.imentity.GuessQuestionsEntity
import com.zenvetia.message.R

class BottomFaqAdapter : RecyclerView.Adapter<BottomFaqAdapter.VH>() {

    private var listener: OnFaqClickListener? = null

    private var questions: MutableList<GuessQuestionsEntity> = mutableListOf()


    private fun onFaqClick(position: Int, v: View) {
        // The position is captured when the row is bound. If the list has since shrunk, for
        // example from 5 items to 2, a tap on old position 3 is dropped instead of throwing.
        if (position < questions.size) {
            listener?.onQuestionClick(questions[position])
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Only the short question text is shown. The full entity is handed to the listener on
        // click.
        holder.questionView.text = questions[position].simplifyQuestion
        holder.questionView.setOnClickListener {
            onFaqClick(position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_bottom_faq, parent, false)
        )
    }

    /**
     * Null or empty input leaves the adapter empty. The list is never replaced by reference; it is
     * cleared and refilled.
     */
    fun replaceQuestions(newQuestions: List<GuessQuestionsEntity?>?) {
        if (!questions.isNullOrEmpty()) {
            questions.clear()
        }
        if (!newQuestions.isNullOrEmpty()) {
            // The cast allows the input list to hold nulls, which would end up in questions.
            questions.addAll(newQuestions as Collection<GuessQuestionsEntity>)
        }
        notifyDataSetChanged()
    }

    fun setOnFaqClickListener(listener: OnFaqClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = questions.size

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val questionView: TextView = itemView.findViewById(R.id.bottom_faq_questions)
    }

    interface OnFaqClickListener {
        fun onQuestionClick(guessQuestionsEntity: GuessQuestionsEntity)
    }
}
