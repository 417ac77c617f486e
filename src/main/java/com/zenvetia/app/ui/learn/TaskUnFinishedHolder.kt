/*
 * Formats the count of unfinished tasks into the unfinish_task string resource and shows it; for a
 * null entity the null count is passed into the format unchanged.
 */
package com.zenvetia.app.ui.learn

import android.view.View
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemUnfinishTaskBinding
import com.zenvetia.core.greendao.entity.LearnTaskEntity

class TaskUnFinishedHolder(itemView: View) :
    LearnTaskBaseHolder<LearnTaskEntity>(itemView) {
    private val binding = ItemUnfinishTaskBinding.bind(itemView)
    override fun bind(entity: LearnTaskEntity?) {
        val content = itemView.context.getString(R.string.unfinish_task, entity?.unFinishTaskNum)
        binding.contentTextView.text = content
    }
}
