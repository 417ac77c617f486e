/*
 * Lists suggested questions as clickable text rows. setQuestions copies entries into the adapter,
 * each bound row shows its question text, and a tap passes the entity at that position to the
 * listener from setOnQuestionClickListener.
 */
package com.zenvetia.message.ui.chat.sunconsult

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.greendao.imentity.GuessQuestionsEntity
import app.res2.IdRes2
import app.res2.LayoutRes2

class TopFaqAdapter: RecyclerView.Adapter<TopFaqAdapter.VH>() {

    private val questions = ArrayList<GuessQuestionsEntity>()

    private var listener: OnQuestionClickListener? = null

    override fun onBindViewHolder(holder: VH, position: Int) {
        val faqCount = if(questions.isEmpty()) "" else questions[position].question
        holder.textView?.text = faqCount
        // A tap reaches the listener whenever one is set; with no listener set, it does nothing.
        holder.textView?.setOnClickListener { handleItemClick(this, position, it) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(LayoutRes2.item_top_faq, parent, false)
        return VH(view)
    }

    /**
     * No notifyDataSetChanged is called here, so the caller must trigger a refresh for the rows to
     * change. Null or empty input leaves the list empty.
     */
    fun setQuestions(list: List<GuessQuestionsEntity>?){
        if(questions.isNotEmpty()){
            questions.clear()
        }
        if(!list.isNullOrEmpty()){
            questions.addAll(list)
        }
    }

    fun setOnQuestionClickListener(listener: OnQuestionClickListener?){
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView){

        val textView: TextView? = itemView.findViewById<TextView>(IdRes2.tv_question_count)

    }

    interface OnQuestionClickListener{
        fun onQuestionClick(question :GuessQuestionsEntity)
    }

    companion object{
        /**
         * Reads questions[position] when tapped, using the position captured at bind time.
         */
        private fun handleItemClick(adapter: TopFaqAdapter, position: Int, view: View) {
            adapter.listener?.onQuestionClick(adapter.questions[position])
        }
    }
}
