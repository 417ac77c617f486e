/*
 * Renders a quick-link card message with the same share-card layout for both sides. The sender's
 * avatar and name come from the current user when isSelf is true. Otherwise they come from the
 * message's sender fields, and identity 6 is shown with robot resources. The message content is
 * parsed into an IMQuickLinksEntity that supplies the card title and text, and a tap dispatches on
 * its linkType string to the matching ImQuickLinks call. Content that fails to parse leaves the
 * card with no click handler.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder

import android.net.Uri
import android.text.TextUtils
import android.view.View
import app.base.ChatPresenter
import app.base.ChatView
import app.res2.DrawableRes2
import app.res2.StringRes2
import app.router.ConsultType
import com.zenvetia.core.greendao.imentity.GroupMemberEntity
import com.zenvetia.core.greendao.imentity.MessageEntity
import com.zenvetia.core.greendao.imentity.UserInfoEntity
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.message.databinding.ItemSunChatShareCardMineBinding
import com.zenvetia.message.entity.IMQuickLinksEntity
import message.ImQuickLinks
import com.facebook.common.util.UriUtil

class QuickLinksCardHolderViewrv(itemView: View)
    : BaseChatHolderrv(itemView) {

    /**
     * Bound once when the holder is built; the same layout serves both sent and received cards.
     */
    private val binding = ItemSunChatShareCardMineBinding.bind(itemView)

    override fun isFailureViewEnabled(): Boolean = true

    override fun setFailureVisible(isVisible: Boolean) {
    }

    fun bindMessage(message: MessageEntity?, groupMember: GroupMemberEntity?,
                    userInfo: UserInfoEntity?, showTime: Boolean, isSelf: Boolean, presenter: ChatPresenter<ChatView>?) {
        callback = presenter
        this.message = message
        this.groupMember = groupMember

        setTimeText(message?.messageTime, showTime)
        // Parses the content just stored on the holder; a null or unparsable value yields null.
        val cardJson = JsonUtils.jsonToBean(this.message?.content, IMQuickLinksEntity::class.java)
        binding.run {
            // Sender info is bound before the parse check, so it is refreshed even when the card
            // content can't be read.
            bindCardContent(message, isSelf)
            if (cardJson == null) {
                // Clears any listener left from an earlier bind, so an unreadable card does
                // nothing when tapped.
                shareCardView.setOnClickListener(null)
                return@run
            }

            shareCardView.setIconVisibile(View.GONE)
            shareCardView.setContentVisibile(View.VISIBLE)
            shareCardView.setTitle(cardJson.linkName)
            // The body text is the string resource formatted with the link name.
            shareCardView.setContent(itemView.resources.getString(StringRes2.message_quick_links_card_content,
                    cardJson.linkName))
            shareCardView.setBottomImg(DrawableRes2.ic_share_card_html)
            shareCardView.setBottomText(itemView.resources.getString(StringRes2.share_card_html_text))
            // The listener captures this bind's parsed entity and passes the holder for its
            // context.
            shareCardView.setOnClickListener { onQuickLinkClick(cardJson, this@QuickLinksCardHolderViewrv, it) }
        }
    }

    private fun bindCardContent(message: MessageEntity?, isSelf: Boolean) {
        // Defaults apply when the message is null on the received side: the default avatar, an
        // empty name and identity 0.
        var avatarUri = Uri.parse("res:///${DrawableRes2.im_button_avatar_default}")
        var name = ""
        var identity = 0
        if (isSelf) {
            // Own cards build the avatar from the stored user id and tag the avatar view with it;
            // received cards tag it with -1.
            avatarUri = Uri.parse(UserPrefs.buildUserUrlById(UserPrefs.getUserId(mContext)))

            avatarView.setTag(UserPrefs.getUserId(mContext))
        } else {
            avatarView.setTag(-1)

            if (message != null) {
                identity = message.getFromIdentity()
                // Identity 6 swaps in the robot drawable and the assistant name instead of the
                // sender's portrait and name.
                if (message.getFromIdentity() == 6) {
                    // AI助理
                    avatarUri = UriUtil.getUriForResourceId(DrawableRes2.robot_icon_sxd)
                    name = mContext.getString(StringRes2.ai_robot_name)
                } else {
                    // An empty portrait keeps the default avatar, while the sender name is still
                    // used.
                    if (!TextUtils.isEmpty(message.getFromPortrait())) {
                        avatarUri = Uri.parse(message.getFromPortrait())
                    }
                    name = message.getFromName()
                }
            }
        }
        // The second argument is 1 for own cards and 0 otherwise.
        setAvatarImage(avatarUri, if (isSelf) 1 else 0)
        setTeacherBadge(identity)
        // The name always goes in with role -1 and the teacher consult type, whatever chat it
        // appears in.
        setNameText(name, -1, ConsultType.TEACHER)
    }

    /**
     * 快捷链接点击
     */
    companion object {
        private fun onQuickLinkClick(cardJson: IMQuickLinksEntity, holder: QuickLinksCardHolderViewrv, it: View?) {
            // An unlisted or null linkType matches no branch, so the tap does nothing; only some
            // targets take linkParam, and two also need the item view's context.
            when (cardJson.linkType) {
                "LESSON_SCHEDULE" -> ImQuickLinks.openMessageList()

                "LEARN_PLAN" -> ImQuickLinks.openOrderCenter()

                "EXAM_PLAN" -> ImQuickLinks.openExamPlan(cardJson.linkParam)

                "GROUP_HOMEWORK" -> ImQuickLinks.openExtraWork()

                "TRANSCRIPT" -> ImQuickLinks.openSchoolReport()

                "QUESTION_BANK" -> ImQuickLinks.openHome()

                "QUALITY_LESSON" ->
                    ImQuickLinks.openBoutiqueCourses(holder.itemView.context, cardJson.linkParam)

                "DATA_DOWNLOAD" ->
                    ImQuickLinks.showSubjectDialog(holder.itemView.context, cardJson.linkParam)

                "CONSULT_TEACHER" ->
                    ImQuickLinks.openTeacherSession(cardJson.linkParam)

                "CONSULT_REFUND_TEACHER" ->
                    ImQuickLinks.openRefundSession(cardJson.linkParam)

                "ORDER_DETAIL" ->
                    ImQuickLinks.openOrderDetail(cardJson.linkParam)

                "ADMISSION_BIND" ->
                    ImQuickLinks.openExamTicketBinding(cardJson.linkParam)
            }
        }

    }
}
