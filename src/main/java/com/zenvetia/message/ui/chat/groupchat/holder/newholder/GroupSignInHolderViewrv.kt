/*
 * Renders a group-chat sign-in card message with either the "mine" or the "other" layout binding,
 * picked by whether the current user sent it. bindMessage first stores the presenter, message,
 * member and group id on the holder. It then fills time, send status and sender avatar and name,
 * and finally parses the message JSON into a card that fills the image, location, first-sign-in
 * icon and awards tip. Tapping the card image opens the sign-in list for the stored groupId and
 * logs the click, so bindMessage must have run first.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder

import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.View
import app.base.ChatPresenter
import app.base.ChatView
import app.res2.DrawableRes2
import app.res2.StringRes2
import app.router.ConsultType
import com.zenvetia.core.greendao.imentity.GroupMemberEntity
import com.zenvetia.core.greendao.imentity.GroupSignInCardEntity
import com.zenvetia.core.greendao.imentity.MessageEntity
import com.zenvetia.core.greendao.imentity.UserInfoEntity
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.message.databinding.ItemSunChatGroupSigninMineBinding
import com.zenvetia.message.databinding.ItemSunChatGroupSigninOtherBinding
import com.zenvetia.message.ui.chat.signin.SignInListActivity

class GroupSignInHolderViewrv(private val view: View) : BaseChatHolderrv(view) {
    /**
     * Holds whichever generated binding bindMessage chose; it is typed Any, so bindSignInCard
     * checks its type before use, and reading it before bindMessage throws because it is lateinit.
     */
    private lateinit var binding: Any
    /**
     * Captured at bind time and read later by openSignInList when the image is tapped; it stays 0
     * until bound.
     */
    private var groupId: Int = 0

    override fun isFailureViewEnabled(): Boolean = true

    override fun setFailureVisible(isVisible: Boolean) {
    }

    fun bindMessage(entity: MessageEntity, groupMember: GroupMemberEntity?,
                    userInfo: UserInfoEntity?, showTime: Boolean, isSelf: Boolean, chatPresenter: ChatPresenter<ChatView>, groupId: Int) {
        // The binding is rebuilt on every bind, so a reused holder gets the layout that matches
        // the current isSelf.
        binding = if (isSelf) {
            ItemSunChatGroupSigninMineBinding.bind(view)
        } else {
            ItemSunChatGroupSigninOtherBinding.bind(view)
        }
        this.callback = chatPresenter
        this.message = entity
        this.groupMember = groupMember
        this.groupId = groupId

        setTimeText(entity.messageTime, showTime)
        setSendStatus(entity.sendStatus)
        bindSenderAvatarAndName(groupMember, userInfo)
        // The card is bound last because it reads the binding assigned above.
        bindSignInCard(entity, isSelf, groupMember, userInfo)
    }

    private fun bindSenderAvatarAndName(groupMember: GroupMemberEntity?, userInfo: UserInfoEntity?) {
        // Fallback avatar pointing at the bundled default drawable, used whenever no positive user
        // id is known.
        val defaultUri = Uri.parse("res:///${DrawableRes2.im_button_avatar_default}")
        val userId = userInfo?.userId ?: 0
        // For example, a null userInfo gives userId 0, so the default avatar is shown.
        val displayAvatarUri = if (userId > 0) {
            Uri.parse(UserPrefs.buildUserUrlById(userId))
        } else {
            defaultUri
        }

        val groupRole = groupMember?.groupRole ?: -1
        val readStatus = userInfo?.userType ?: 0

        // A group role of 1 replaces the user type with 2 in the second argument; otherwise the
        // user type is passed, or 0 without user info.
        setAvatarImage(displayAvatarUri, if (groupRole == 1) 2 else readStatus)

        // 优先使用群组内的用户昵称，其次使用用户表的昵称，最后使用默认值
        val displayName = getDisplayName(groupMember, userInfo)
        // With no member, the role passed here is 0, unlike the -1 fallback used for the avatar
        // above.
        setNameText(displayName, groupMember?.groupRole ?: 0, ConsultType.GROUP)
    }

    /**
     * Name order: the group nickname unless it is empty or the literal text "null", then the user
     * nickname, else an empty string; for example, a nickname of "null" with user nickName "abc"
     * gives "abc".
     */
    private fun getDisplayName(memberEntity: GroupMemberEntity?, userEntity: UserInfoEntity?): String {
        return if (memberEntity != null && !TextUtils.isEmpty(memberEntity.userGroupNickName)
            && memberEntity.userGroupNickName != "null") {
            memberEntity.userGroupNickName
        } else if (userEntity != null && !TextUtils.isEmpty(userEntity.nickName)) {
            userEntity.nickName
        } else {
            ""
        }
    }

    private fun bindSignInCard(message: MessageEntity, isSelf: Boolean, groupMember: GroupMemberEntity?, userInfo: UserInfoEntity?) {
        // Empty or null content returns before any card view or click listener is set.
        if (TextUtils.isEmpty(message.content)) {
            return
        }

        // The listener hands this holder to the companion helper so it can read the context and
        // groupId at click time.
        val listener = View.OnClickListener { openSignInList(this, it) }
        // A failed parse gives null; image, location and listener are still set with fallbacks,
        // but the tip is only set for a parsed card.
        val card = JsonUtils.jsonToBean(message.content, GroupSignInCardEntity::class.java)
        val view = binding
        if (isSelf && view is ItemSunChatGroupSigninMineBinding) {
            view.groupSigninView.signinImg.setOnClickListener(listener)
            // A missing image URL is passed as an empty string.
            view.groupSigninView.signinImg.setImageURI(card?.signInImgUrl ?: "")
            // A null location falls back to the default city string resource.
            view.groupSigninView.signinLocation.text = card?.signInLocation ?: itemView.resources.getString(
                    StringRes2.group_signin_default_city)
            if (card != null) {
                val isFirst = card.signInOrder == 1
                view.groupSigninView.isFirstIcon.visibility = if (isFirst) View.VISIBLE else View.GONE
                // The tip resource is formatted with the awards value and rendered as HTML, so the
                // resource text may carry markup.
                view.groupSigninAwardsTip.text = Html.fromHtml(mContext.resources?.getString(
                        StringRes2.group_signin_tip_mine, card.signInAwards))
            }
        } else if (view is ItemSunChatGroupSigninOtherBinding) {
            view.groupSigninView.signinImg.setOnClickListener(listener)
            view.groupSigninView.signinImg.setImageURI(card?.signInImgUrl ?: "")
            view.groupSigninView.signinLocation.text = card?.signInLocation ?: itemView.resources.getString(
                    StringRes2.group_signin_default_city)
            // In this layout the first-sign-in icon is also set for a null card: null is not 1, so
            // the icon is hidden.
            view.groupSigninView.isFirstIcon.visibility = if (card?.signInOrder == 1) View.VISIBLE else View.GONE
            if (card != null) {
                val isFirst = card.signInOrder == 1
                view.groupSigninView.isFirstIcon.visibility = if (isFirst) View.VISIBLE else View.GONE
                view.groupSigninAwardsTip.text = Html.fromHtml(mContext.resources?.getString(
                        StringRes2.group_signin_tip_other, getDisplayName(groupMember, userInfo)))
            }
        }
    }

    companion object {
        private fun openSignInList(holder: GroupSignInHolderViewrv, view: View) {
            // The stored current user id is converted to an Int; an empty value becomes 0.
            val userId = if (!TextUtils.isEmpty(UserPrefs.getCurrentUserId(holder.mContext)))
                UserPrefs.getCurrentUserId(holder.mContext).toInt() else 0
            // The list opens with the current user and the holder's group, and the click is then
            // logged with that group id.
            holder.mContext.startActivity(SignInListActivity.createIntent(holder.mContext, userId, holder.groupId))
            UserActionLogger.logActionWithCode(holder.mContext, "click_sign_card", "groupchatpage", holder.groupId)
        }
    }

}
