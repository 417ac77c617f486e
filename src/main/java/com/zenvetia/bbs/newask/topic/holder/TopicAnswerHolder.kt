/*
 * Binds one ask item into a row with the question text, a reply count and an answer prompt. The
 * wording of the prompt depends on whether the item has replies. Read items are drawn in a lighter
 * text color.
 */
package com.zenvetia.bbs.newask.topic.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.ColorRes2
import com.zenvetia.bbs.LayoutIds
import com.zenvetia.bbs.StringRes2
import com.zenvetia.bbs.databinding.ItemAskTopicAnswerBinding
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.utils.ColorUtils

class TopicAnswerHolder(private val parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(LayoutIds.item_ask_topic_answer, parent, false)
) {
    private val binding = ItemAskTopicAnswerBinding.bind(itemView)

    fun bind(item: AskItemBean) {
        binding.itemUserQuestion.text = item.content
        // A null replyNum counts as 0. For example, replyNum 3 shows "3" and the go-answer prompt,
        // while 0 or null hides the count and its label and shows the first-answer prompt.
        if ((item.replyNum ?: 0) > 0) {
            binding.itemAnswerCount.text = item.replyNum.toString()
            binding.itemAnswerCount.visibility = View.VISIBLE
            binding.itemAnswer.visibility = View.VISIBLE
            binding.itemTopicFirstAnswer.setText(StringRes2.ask_topic_go_answer)
        } else {
            // INVISIBLE rather than GONE keeps the hidden views' space, so the row layout does not
            // shift between the two cases.
            binding.itemAnswerCount.visibility = View.INVISIBLE
            binding.itemAnswer.visibility = View.INVISIBLE
            binding.itemTopicFirstAnswer.setText(StringRes2.ask_topic_first_answer)
        }
        // Only isRead equal to 1 counts as read; null or any other value gets the darker unread
        // color.
        if (item.isRead == 1) {
            binding.itemUserQuestion.setTextColor(
                ColorUtils.getColor(
                    itemView.context,
                    ColorRes2.color_value_a5abb3
                )
            )
        } else {
            binding.itemUserQuestion.setTextColor(
                ColorUtils.getColor(
                    itemView.context,
                    ColorRes2.color_value_323232
                )
            )
        }
    }
}
