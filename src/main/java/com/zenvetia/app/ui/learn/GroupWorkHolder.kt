/*
 * Binds one group-work task row, showing the paper name in bold and the sender line, and styling
 * the practice button by whether the task is done. A hasDone value of 1 gives the check-result
 * label and the analysis event, while any other value, including a null item, gives the practice
 * label and the exercise event. The button and the whole row both report an action to
 * actionListener and then open the paper.
 */
package com.zenvetia.app.ui.learn

import android.view.View
import app.router.ZenvetiaRouter
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemGroupworkBinding
import com.zenvetia.core.greendao.entity.LearnTaskEntity
import com.zenvetia.core.utils.ColorUtils

class GroupWorkHolder(itemView: View) : LearnTaskBaseHolder<LearnTaskEntity>(itemView) {

    private val binding = ItemGroupworkBinding.bind(itemView)

    override fun bind(item: LearnTaskEntity?) {
        binding.paperName.text = item?.paperName
        binding.paperName.paint.isFakeBoldText = true
        // The teacher name is formatted into the post_msg_label string resource.
        binding.sender.text = itemView.context.getString(R.string.post_msg_label, item?.sendTeacherName)
        // Each bind replaces the click listener and the colours, so a recycled row never keeps the
        // other state's style.
        if (item?.hasDone == 1) {
            binding.practice.text = itemView.context.getString(R.string.check_result)
            binding.practice.setOnClickListener { view ->
                actionListener?.onAction("click_questcard_analysis", item)
                openPaper(item)
            }
            binding.practice.setBackgroundResource(R.drawable.btn_preview_bg1)
            binding.practice.setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_ce0000))
        } else {
            binding.practice.text = itemView.context.getString(R.string.practice)
            binding.practice.setOnClickListener { view ->
                actionListener?.onAction("click_questcard_exercise", item)
                openPaper(item)
            }
            binding.practice.setBackgroundResource(R.drawable.btn_preview_bg)
            binding.practice.setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_t0_ffffff))
        }
        itemView.setOnClickListener {
            actionListener?.onAction("click_questcard", item)
            openPaper(item)
        }
    }

    fun openPaper(item: LearnTaskEntity?) {
        // A null item falls back to 0 for the record and group ids, and the paperCode template
        // turns a null code into the text "null".
        ZenvetiaRouter.openGroupExerciseHomework(
                itemView.context,
                item?.recordId ?: 0,
                "${item?.paperCode}",
                item?.paperName,
                item?.groupId ?: 0,
                true, false, 0)
    }
}
