/*
 * Fills a session list row from a ConsultSessionEntity. It sets the unread badge, order name and a
 * fixed avatar, then the last message's relative time, failure marker and a one-line preview. Rows
 * for any other item type are left untouched. The preview text comes from IMMessageHelper and goes
 * through the emoticon helper or a fixed label, chosen by content type.
 */
package com.zenvetia.message.ui.adapter.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity
import com.zenvetia.core.greendao.imentity.MessageEntity
import com.zenvetia.core.utils.TimeAgoFormatter
import com.zenvetia.message.R
import com.zenvetia.message.databinding.ItemLiteTeacherViewBinding
import com.zenvetia.message.im.modules.message.IMMessageHelper
import com.zenvetia.message.widget.LiteMessageHeaderItem
import emoticon.EmoticonHelper

open class TeacherHolder(parent: ViewGroup) : SessionBaseHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.item_lite_teacher_view, parent, false)
) {
    /**
     * Assigned in init from the inflated item view, so it is ready before any bind call.
     */
    val binding: ItemLiteTeacherViewBinding

    override fun bind(any: Any?) {
        if (any is ConsultSessionEntity) {
            LiteMessageHeaderItem.updateBadge(binding.newMessageCount, any.unreadMsgCnt)
            binding.userNameText.text = any.orderName
            binding.otherUserAvatar.setActualImageResource(R.drawable.lite_msg_teacher_icon)
            // With no last message, the failure marker is hidden and the preview is emptied.
            if (any.messageEntity == null) {
                binding.sendFailureText.visibility = View.GONE
                binding.contentText.text = ""
            } else {
                binding.timeText.text = TimeAgoFormatter.formatRelativeTime(any.messageEntity.messageTime)
                // A sendStatus of exactly 1 shows the failure text. Every other value hides it,
                // which also resets a recycled row.
                if (any.messageEntity.sendStatus == 1) {
                    binding.sendFailureText.visibility = View.VISIBLE
                } else binding.sendFailureText.visibility = View.GONE
                showMessageContent(any.messageEntity)
            }
        }
    }

    private val parentView: ViewGroup = parent

    init {
        binding = ItemLiteTeacherViewBinding.bind(itemView)
    }

    fun setHtmlText(tv_content: TextView, content: String) {
        EmoticonHelper.setEmoticonText(tv_content, content)
    }

    fun showMessageContent(msgEntity: MessageEntity) {
        // The raw content, sender ids and type are resolved into displayable text before the type
        // switch decides how to show it.
        val content = IMMessageHelper.getRealContent(
            itemView.context,
            msgEntity.fromImId,
            msgEntity.contentType,
            msgEntity.content,
            msgEntity.fromName
        )
        // content types previewed as text, then the image types
        when (msgEntity.contentType) {
            // An empty resolved string clears the preview instead of passing an empty string to
            // the emoticon helper.
            1, 3, 4, 5, 6, 7, 8, 10, 13, 14 -> if (!TextUtils.isEmpty(
                    content
                )
            ) setHtmlText(binding.contentText, content) else binding.contentText.text =
                ""
            // Types 2 and 12 never show their content and get a fixed placeholder label. Unlisted
            // types fall to the update prompt string.
            2, 12 -> binding.contentText.text =
                "[图片]"
            else -> binding.contentText.setText(R.string.unkonw_message_type_please_update)
        }
    }
}
