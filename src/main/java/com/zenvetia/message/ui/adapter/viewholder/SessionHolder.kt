/*
 * Fills a chat row from a SessionEntity by looking up the group or user and the last message in
 * the local database, falling back step by step when a lookup finds nothing. Most views are set on
 * every bind because holders are recycled.
 */
package com.zenvetia.message.ui.adapter.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.router.ConsultType
import app.router.ZenvetiaRouter
import com.zenvetia.core.greendao.imentity.SessionEntity
import com.zenvetia.core.utils.TimeAgoFormatter
import com.zenvetia.message.R
import com.zenvetia.message.databinding.HomeMessageSessionItemBinding
import com.zenvetia.message.im.common.IMDBHelper
import com.zenvetia.message.im.modules.message.IMMessageHelper
import com.zenvetia.message.widget.LiteMessageHeaderItem
import emoticon.EmoticonHelper

/**
 * A row of the Message tab for an IM chat (one-to-one or group): name and avatar of the peer or
 * group, the last message, its time, the unread badge and the swipe buttons (read/unread, delete).
 */
open class SessionHolder(parent: ViewGroup) : SessionBaseHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.home_message_session_item, parent, false)
) {
    val binding: HomeMessageSessionItemBinding = HomeMessageSessionItemBinding.bind(itemView)

    fun setUnreadBadge(count: Int) {
        LiteMessageHeaderItem.updateBadge(binding.tvNewMessageCounts, count)
    }

    override fun bind(any: Any?) {
        // Anything other than a SessionEntity leaves the row as it was.
        if (any !is SessionEntity) return
        val context = itemView.context
        var name: String? = null
        var avatar: String? = null
        var muted = false
        // Hidden first so that a recycled row which showed a group keeps no group mark; the group
        // branch shows it again, even when the group is not found.
        binding.groupType.visibility = View.GONE
        if (any.sessionType == ConsultType.GROUP.ordinal) {
            val group = IMDBHelper.getSingleGroupFromDB(context, any.sessionId)
            if (group != null) {
                name = group.groupName
                avatar = group.headerImage
                muted = group.isNotDisturb == 1
            }
            binding.groupType.visibility = View.VISIBLE
        } else {
            val user = IMDBHelper.getUserInfoFromDB(context, any.sessionId)
            if (user != null) {
                name = user.nickName
                avatar = user.avatarUrl
            }
        }
        val msg = IMDBHelper.getMsgFromDB(context, any.messageId)
        // Without a name from the database, the last message supplies one, the name of whichever
        // side has the session's id. For session 42, a message from 42 gives fromName and a
        // message sent to 42 gives toName.
        if (name == null && msg != null) name = if (msg.fromImId.toLong() == any.sessionId) msg.fromName else msg.toName
        // With no name at all, the session id itself is shown.
        binding.tvUserName.text = name ?: any.sessionId.toString()
        if (!TextUtils.isEmpty(avatar)) binding.simpleOtherUserImage.setImageURI(avatar)
        // Only the group branch can set muted, so a one-to-one chat never shows the do-not-disturb
        // icon.
        binding.disturbIv.visibility = if (muted) View.VISIBLE else View.GONE
        binding.tvTime.text = if (TextUtils.isEmpty(any.lastMessageTime)) "" else TimeAgoFormatter.formatRelativeTime(any.lastMessageTime)
        // A sendStatus of 1 shows the send-failure mark.
        binding.sendFailureTv.visibility = if (msg != null && msg.sendStatus == 1) View.VISIBLE else View.GONE
        val content = if (msg == null) null else IMMessageHelper.getRealContent(context, msg.fromImId, msg.contentType, msg.content, msg.fromName)
        // A missing message or empty content clears the text.
        if (TextUtils.isEmpty(content)) binding.tvContent.text = "" else EmoticonHelper.setEmoticonText(binding.tvContent, content)
        setUnreadBadge(any.unreadCount)
        // the swipe button marks an unread chat as read and a read one as unread
        binding.delView.sessionReadStatus.setText(if (any.unreadCount > 0) R.string.setup_has_been_read else R.string.setup_has_been_unread)
        // The listener is replaced on each bind, so a tap opens the chat of the entity bound last.
        itemView.setOnClickListener { ZenvetiaRouter.openChatSession(any) }
    }
}
