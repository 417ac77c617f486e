/*
 * Inflates one question row for a RecyclerView and fills it from an AskItemBean in bindItem. Null
 * hit and reply counts show as 0, and the reply count's color depends on whether it is positive.
 * The question text color depends on the read flag, and a blank tag hides the label.
 */
package com.zenvetia.bbs.newask.main.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.ColorRes2
import com.zenvetia.bbs.LayoutIds
import com.zenvetia.bbs.databinding.ItemAskFragmentBinding
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.UserPrefs

class AskItemHolder(private val parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(LayoutIds.item_ask_fragment, parent, false)) {

    private val binding = ItemAskFragmentBinding.bind(itemView)

    fun bindItem(item: AskItemBean) {
        binding.itemUserAvatar.setImageURI(UserPrefs.buildUserUrlById(item.userId))
        binding.itemUserQuestion.text = item.content
        binding.itemQuestionDate.text = DateTimeUtils.formatDateDots(item.createTime)
        binding.itemHotCount.text = "${item.hits ?: 0}"
        binding.itemUserName.text = item.nickName
        // Null replyNum counts as 0: replyNum 3 shows "3" in the FF7767 resource, while null or 0
        // shows "0" in the 333333 one. Both branches set text and color so a recycled row never
        // keeps the previous item's values.
        if ((item.replyNum ?: 0) > 0) {
            binding.itemAnswerCount.text = "${item.replyNum}"
            binding.itemAnswerCount.setTextColor(ColorUtils.getColor(itemView.context, ColorRes2.color_value_FF7767))
        } else {
            binding.itemAnswerCount.text = "0"
            binding.itemAnswerCount.setTextColor(ColorUtils.getColor(itemView.context, ColorRes2.color_value_333333))
        }
        val tagName = item.tagName
        val isRead = item.isRead
        // Only isRead equal to 1 picks the a5abb3 color; any other value, including null, picks
        // 323232.
        if (isRead == 1) {
            binding.itemUserQuestion.setTextColor(ColorUtils.getColor(itemView.context, ColorRes2.color_value_a5abb3))
        } else {
            binding.itemUserQuestion.setTextColor(ColorUtils.getColor(itemView.context, ColorRes2.color_value_323232))
        }
        if (tagName.isNullOrBlank()) {
            binding.itemQuestionLabel.visibility = View.GONE
        } else {
            binding.itemQuestionLabel.visibility = View.VISIBLE
            binding.itemQuestionLabel.text = tagName
        }
    }
}
