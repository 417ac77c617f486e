/*
 * Group-chat version of the teacher notice card: after the parent binds the card, it adds the
 * sender's avatar and name, a group identity badge and an avatar click handler. setGroupId should
 * be called before clicks, because the group id goes into the click log and decides whether
 * saveWarnIfChanged runs. A card click logs the event, adds teacher and user query parameters to
 * the parent's url, and opens it through an ARouter web route. An avatar click either fetches the
 * sender by IM id, when no local user id is known, or tells the presenter's view directly.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.view.View
import app.base.ChatPresenter
import app.base.ChatView
import app.res2.DrawableRes2
import app.router.ConsultType
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.core.greendao.imentity.GroupMemberEntity
import com.zenvetia.core.greendao.imentity.MessageEntity
import com.zenvetia.core.greendao.imentity.UserInfoEntity
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.message.im.manager.SimpleImManager
import com.zenvetia.message.ui.chat.sungroup.GroupChatActivityrv

class GroupTeacherNotifyHolderViewrv(view: View) : TeacherNotifyHolderViewrv(view) {

    /**
     * Zero until setGroupId is called; openNotifyPage only saves the warning state for a positive
     * value.
     */
    private var groupId: Int = 0

    fun setGroupId(groupId: Int) {
        this.groupId = groupId
    }

    override fun bindData(
        message: MessageEntity?,
        groupMember: GroupMemberEntity?,
        userInfo: UserInfoEntity?,
        showTime: Boolean,
        showIdentity: Boolean,
        presenter: ChatPresenter<ChatView>?
    ) {
        // The parent binds first, so the sender and identity setup below is applied on top of what
        // it set.
        super.bindData(message, groupMember, userInfo, showTime, showIdentity, presenter)
        
        // Bind sender info
        bindSender(groupMember, userInfo)

        // No member means role 0 is passed; showIdentity decides whether the badge is shown.
        setGroupIdentity(null, groupMember?.groupRole ?: 0, showIdentity)

        // The listener captures the userInfo of this bind, not whatever is bound later.
        avatarView.setOnClickListener { onAvatarClick(userInfo, this@GroupTeacherNotifyHolderViewrv, it) }
    }

    private fun bindSender(memberEntity: GroupMemberEntity?, userEntity: UserInfoEntity?) {
        val defaultUri = Uri.parse("res:///${DrawableRes2.im_button_avatar_default}")
        // Only a positive user id yields a remote avatar; null info or id 0 uses the default
        // drawable.
        val displayAvatarUri = if (userEntity != null && userEntity.userId > 0) {
            Uri.parse(UserPrefs.buildUserUrlById(userEntity.userId))
        } else {
            defaultUri
        }

        val groupRole = memberEntity?.groupRole ?: -1
        // The group nickname wins unless it is empty or the literal text "null", then the user
        // nickname, else an empty string.
        val displayName = if (memberEntity != null && !TextUtils.isEmpty(memberEntity.userGroupNickName)
            && memberEntity.userGroupNickName != "null") {
            memberEntity.userGroupNickName
        } else if (userEntity != null && !TextUtils.isEmpty(userEntity.nickName)) {
            userEntity.nickName
        } else {
            ""
        }

        val readStatus = userEntity?.userType ?: 0
        // Group role 1 passes 2; otherwise the user type, or 0 without user info.
        setAvatarImage(displayAvatarUri, if (groupRole == 1) 2 else readStatus)
        setNameText(displayName, memberEntity?.groupRole ?: 0, ConsultType.GROUP)
    }

    override fun onCardClick() {
        // The log value joins message and group ids, for example message 55 in group 7 gives
        // "55|7".
        UserActionLogger.logActionInternal(mContext, "click_noticecard",
                "groupchatpage", "${message?.messageId}|$groupId")
        // A null url is parsed as an empty string, so only the query parameters remain.
        val uriBuilder = Uri.parse(url ?: "").buildUpon()
        // For example, a url "page" with current user 42 becomes "page?isTeacher=1&userId=42".
        uriBuilder.appendQueryParameter("isTeacher", "1")
        uriBuilder.appendQueryParameter("userId", UserPrefs.getCurrentUserId(mContext))
        openNotifyPage(uriBuilder.toString())
    }

    private fun openNotifyPage(url: String) {
        if (groupId > 0) {
            // Only runs for a positive group id, so an unset holder skips it.
            GroupChatActivityrv.saveWarnIfChanged(mContext, groupId, message)
        }
        // mContext is cast to Activity, so the holder must be bound to an Activity context; the
        // page opens with request code 17, dontAppend true and a fixed title.
        ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                .withString("url", url)
                .withBoolean("dontAppend", true)
                .withString("title", "通知详情")
                .navigation(mContext as Activity, 17)
    }

    companion object {
        private fun onAvatarClick(userInfo: UserInfoEntity?, holder: GroupTeacherNotifyHolderViewrv, it: View?) {
            // No local user or id 0 triggers an async lookup by the sender's IM id; a negative id
            // matches neither branch and does nothing.
            if (userInfo == null || userInfo.userId == 0) {
                SimpleImManager.getInstance().requestUserInfoByImId(holder.message.getFromImId(),
                    object : SimpleImManager.RequestUserInfoCallback {
                        override fun onGetUserFailed(errCode: Int, errMsg: String) {
                            ToastUtils2.showShortToast(holder.mContext, "获取该用户相关信息失败")
                        }

                        override fun onGetUserSuccess(fetchedUser: UserInfoEntity?) {
                            // The presenter is read again when the reply arrives, and the call
                            // returns silently if it or its view is gone by then.
                            if (fetchedUser != null && fetchedUser.userId > 0) {
                                val callback = holder.callback
                                if (callback == null || callback.getView() == null) {
                                    return
                                }
                                callback.getView()?.showUnreadCount(fetchedUser.userId)
                                callback.getView()?.showUserInfo(fetchedUser)
                            } else {
                                ToastUtils2.showShortToast(holder.mContext, "获取不到该用户的ID")
                            }
                        }
                    })
            } else if (userInfo.userId > 0) {
                // With a known positive id, only the unread count is shown; no profile view is
                // opened here.
                val callback = holder.callback
                if (callback == null || callback.getView() == null) {
                    return
                }
                callback.getView()?.showUnreadCount(userInfo.userId)
            }
        }
    }

}
