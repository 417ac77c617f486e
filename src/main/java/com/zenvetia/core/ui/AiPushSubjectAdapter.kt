/*
 * Shows a list of subjects in a RecyclerView, each row with the subject name and its predicted
 * score. The score is formatted from a string resource as HTML. The row list starts as null, and
 * the adapter then reports zero items. A tap on a row passes that row's entity to the optional
 * click listener.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.databinding.AiPushSubjectItemBinding
import com.zenvetia.core.greendao.entity.AiPushSubjectEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import app.router.LayoutRes2
import app.router.StringRes2

class AiPushSubjectAdapter : BaseRecyclerAdapter<AiPushSubjectAdapter.ViewHolder>(){
    private var entities : List<AiPushSubjectEntity>? = null
    private lateinit var inflater : LayoutInflater

    private var listener : OnSubjectClickListener? = null

    private var context : Context? = null


    /**
     * A null list counts as empty, so no holders are created or bound.
     */
    override fun _getItemCount(): Int {
        return entities?.size ?: 0
    }

    /**
     * Takes the context and inflater from the parent of the first row.
     */
    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // The parent must not be null. Each new holder overwrites the shared context that bind
        // uses for the score string.
        val parentContext = parent!!.context
        context = parentContext
        inflater = LayoutInflater.from(parentContext)
        val view = inflater.inflate(LayoutRes2.ai_push_subject_item, parent, false)
        return ViewHolder(view)
    }

    override fun _onBindViewHolder(holder: ViewHolder?, position: Int) {
        holder?.bind(position)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){

        private val binding = AiPushSubjectItemBinding.bind(view)

        fun bind(position: Int){
            val entity = entities?.get(position)
            // The divider is hidden only on the first row, so lines show only between rows.
            if (position == 0){
                binding.viewLine.visibility = View.GONE
            }else{
                binding.viewLine.visibility = View.VISIBLE
            }
            binding.tvSubjectName.text = entity?.subjectName ?: ""
            // A missing entity or score shows as 0 in the formatted string.
            binding.tvScore.text = Html.fromHtml(context?.getString(StringRes2.ai_push_subject_score, (entity?.predictScore ?: 0)))
            // The listener is set again on every bind, so a recycled row reports the entity it now
            // shows.
            itemView.setOnClickListener { onItemClick(entity,it) }
        }

        private fun onItemClick(entity: AiPushSubjectEntity?, view: View) {
            listener?.onSubjectClick(entity)
        }
    }

    interface OnSubjectClickListener{
        fun onSubjectClick(entity: AiPushSubjectEntity?)
    }
}
