/*
 * Base for consult chat bubbles. bindMessage stores the message and presenter, sets time and send
 * status, fills avatar and name, then hands the content to the subclass's bindContent. The avatar
 * for your own messages comes from the stored user id, and other senders come from the entity.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder

import android.net.Uri
import android.text.TextUtils
import android.view.View
import app.base.ChatPresenter
import app.base.ChatView
import com.zenvetia.core.greendao.imentity.MessageEntity
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.message.R
import com.facebook.common.util.UriUtil
import app.router.ConsultType

abstract class ConsultSendHolderViewrv(view: View) : BaseChatHolderrv(view) {

    val contentView = view

    abstract fun bindContent(entity: MessageEntity)

    /**
     * The avatar tag holds the current user id for your own messages and -1 for anyone else.
     */
    private fun bindAvatar2(entity: MessageEntity?, isSelf: Boolean) {
        var uri: Uri
        var name = ""
        var identity = 0
        if (isSelf) {
            // The user id is read twice, once for the URL and once for the tag.
            uri = Uri.parse(UserPrefs.buildUserUrlById(UserPrefs.getUserId(mContext)))
            avatarView.setTag(UserPrefs.getUserId(mContext))
            setAvatarImage(uri, 1)
        } else {
            avatarView.setTag(-1)
            // The default drawable stays in use when the entity is null or has no portrait.
            uri = Uri.parse("res:///" + R.drawable.im_button_avatar_default)
            if (entity != null) {
                identity = entity.fromIdentity
                // identity 6 is the consult robot
                if (entity.fromIdentity == 6) {
                    name = mContext.getString(R.string.im_consult_robot_name)
                    uri = UriUtil.getUriForResourceId(R.drawable.ic_robot_avatar)
                } else {
                    if (!TextUtils.isEmpty(entity.fromPortrait)) {
                        uri = Uri.parse(entity.fromPortrait)
                    }
                    name = entity.fromName
                }
            }
            // Other senders are shown with 0 here and your own messages with 1 above.
            setAvatarImage(uri, 0)
        }
        // identity stays 0 for your own messages and for a null entity.
        setTeacherBadge(identity)
        setNameText(name, -1, ConsultType.TEACHER)
    }

    open fun canShowAvatar() = true

    /**
     * The failure view follows canShowAvatar, so a subclass that hides avatars also turns this
     * off.
     */
    override fun isFailureViewEnabled() = canShowAvatar()

    override fun setFailureVisible(visibility: Boolean) {

    }

    fun bindMessage(
        entity: MessageEntity,
        showTime: Boolean,
        isSelf: Boolean,
        callback: ChatPresenter<ChatView>?
    ) {
        // message and callback are set before the helpers run, and content is bound last, after
        // time, status and avatar.
        this.message = entity
        this.callback = callback
        setTimeText(entity.messageTime, showTime)
        setSendStatus(entity.sendStatus)
        bindAvatar2(entity, isSelf)
        bindContent(entity)
    }
}
