/*
 * Shows one row per knowledge-point entity, each with an icon picked by its frequency type, its
 * name and a formatted question count. The row count follows the nullable list, so a null list
 * shows no rows. The inner ViewHolder reads the adapter's own entities and context while binding,
 * so both must stay set for as long as the adapter is attached.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.databinding.QuestionGuideSubjectItemBinding
import com.zenvetia.core.greendao.entity.KnowledgeListEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import app.router.DrawableResources
import app.router.LayoutRes2
import app.router.StringRes2

class QuestionGuideAdapter(private var context: Context?, private var entities: List<KnowledgeListEntity?>?) :
    BaseRecyclerAdapter<QuestionGuideAdapter.ViewHolder>() {

    /**
     * Built once from the constructor context and reused for every row inflated.
     */
    private val inflater = LayoutInflater.from(context)

    /**
     * A null list yields zero, so RecyclerView asks for no rows at all.
     */
    override fun _getItemCount(): Int = entities?.size ?: 0

    override fun _onCreateViewHolder(group: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutRes2.question_guide_subject_item, group, false)
        return ViewHolder(view)
    }

    override fun _onBindViewHolder(holder: ViewHolder?, i: Int) {
        holder?.bindItem(i)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var binding = QuestionGuideSubjectItemBinding.bind(view)

        fun bindItem(i: Int) {
            // A null entity at this position skips all binding for the row.
            entities?.get(i)?.apply {
                // Any value other than 0, 1 or 2 leaves the icon background as it was.
                when (frequencyType) {
                    0 -> binding.typeIcon.setBackgroundResource(DrawableResources.question_guide_type_middle)
                    1 -> binding.typeIcon.setBackgroundResource(DrawableResources.question_guide_type_high)
                    2 -> binding.typeIcon.setBackgroundResource(DrawableResources.question_guide_type_higher)
                }
                binding.knowledgeName.text = knowledgeNodeName
                // countNum is passed as the format argument of the count string.
                binding.questionCount.text = context?.getString(StringRes2.question_guide_knowledge_count, countNum)
            }
        }
    }

}
