/*
 * Binds a question row that shows hit and reply counts plus a preview of one reply with its
 * author's avatar and nickname. Read and unread items get different text colors. The class and
 * bind are open, so subclasses can extend the binding.
 */
package com.zenvetia.bbs.newask.topic.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.ColorRes2
import com.zenvetia.bbs.LayoutIds
import com.zenvetia.bbs.databinding.ItemAskTopicQuestBinding
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.UserPrefs

open class TopicQuestHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(LayoutIds.item_ask_topic_quest, parent, false)
) {
    /**
     * Public so that subclasses overriding bind can reach the row's views.
     */
    val binding = ItemAskTopicQuestBinding.bind(itemView)

    open fun bind(item: AskItemBean) {
        binding.itemUserQuestion.text = item.content
        // Null counts are shown as "0" rather than left blank.
        binding.itemHotCount.text = "${item.hits ?: 0}"
        binding.itemAnswerCount.text = "${item.replyNum ?: 0}"
        binding.itemUserAnswer.text = item.reply?.content
        // GONE removes the preview's space when there is no reply or its content is empty.
        binding.itemUserAnswer.visibility =
            if (TextUtils.isEmpty(item.reply?.content)) View.GONE else View.VISIBLE

        // Without a reply, the avatar is given an empty string instead of a user URL.
        val userUrl =
            if (item.reply != null) UserPrefs.buildUserUrlById(item.reply!!.userId) else ""
        binding.itemUserAvatar.setImageURI(userUrl)
        binding.itemUserName.text = item.reply?.nickName
        // A read item greys both the question and the answer. An unread item uses separate darker
        // colors for the question and the answer.
        if (item.isRead == 1) {
            binding.itemUserQuestion.setTextColor(
                ColorUtils.getColor(
                    itemView.context,
                    ColorRes2.color_value_a5abb3
                )
            )
            binding.itemUserAnswer.setTextColor(
                ColorUtils.getColor(
                    itemView.context,
                    ColorRes2.color_value_a5abb3
                )
            )
        } else {
            binding.itemUserQuestion.setTextColor(
                ColorUtils.getColor(
                    itemView.context,
                    ColorRes2.color_value_333333
                )
            )
            binding.itemUserAnswer.setTextColor(
                ColorUtils.getColor(
                    itemView.context,
                    ColorRes2.color_value_666666
                )
            )
        }
    }
}
