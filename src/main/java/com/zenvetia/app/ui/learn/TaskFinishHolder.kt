/*
 * Shows the finished-task tip of a learn task in a single text view; a null entity sets the text
 * to null, which leaves it empty.
 */
package com.zenvetia.app.ui.learn

import android.view.View
import com.zenvetia.app.databinding.ItemFinishTaskBinding
import com.zenvetia.core.greendao.entity.LearnTaskEntity

class TaskFinishHolder(itemView: View) :
    LearnTaskBaseHolder<LearnTaskEntity>(itemView) {
    private val binding = ItemFinishTaskBinding.bind(itemView)

    override fun bind(entity: LearnTaskEntity?) {
        binding.textView.text = entity?.finishTaskTip
    }
}
