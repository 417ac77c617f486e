/*
 * Shows a teacher notification message as a card and opens its linked page when tapped. bindData
 * lets the base class bind first, then stores the entity and the card url. It fills the card with
 * a fixed title, bottom text and either the trimmed content or default text, and sets the sender's
 * name, avatar and badge. onCardClick depends on bindData having run with a non-null entity, since
 * it reads mEntity and url. It adds query parameters and opens the web route for a result:
 * directly for an empty url or a platform host, after a confirmation dialog otherwise.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.view.View
import app.base.ChatView
import app.base.ChatPresenter
import app.res2.DrawableRes2
import app.res2.StringRes2
import app.router.ConsultType
import com.zenvetia.core.greendao.imentity.GroupMemberEntity
import com.zenvetia.core.greendao.imentity.MessageEntity
import com.zenvetia.core.greendao.imentity.UserInfoEntity
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import router.Router

open class TeacherNotifyHolderViewrv(view: View) : BaseCardHolderViewrv(view) {


    /**
     * Assigned only when bindData gets a non-null entity; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mEntity: MessageEntity
    /**
     * Cleared on every bind so that a message without cardContent does not keep the previous
     * message's url.
     */
    var url: String? = null
        private set

    private fun openNotifyPage(url: String?) {
        val postcard = Router.getInstance().build("/app/ZenvetiaWebActivity")
                .withString("url", url).withBoolean("dontAppend", true).withString("title","通知详情")
        // The cast requires context to be an Activity; the result comes back with request code 17.
        postcard.navigation(context as Activity, 17)
    }

    override fun bindData(entity: MessageEntity?,groupMember: GroupMemberEntity?, userInfo: UserInfoEntity?,showAvatar: Boolean, isMine: Boolean, contract: ChatPresenter<ChatView>?) {
        super.bindData(entity,groupMember, userInfo, showAvatar, isMine, contract)
        // With a null entity the base binding has run, but the card is not configured and mEntity
        // keeps its earlier value or stays unset.
        if (entity == null) {
            return
        }

        this.mEntity = entity
        url = null
        cardContent?.let {content ->
            url = content.url;
            // Blank or whitespace-only content shows the default text; otherwise the trimmed text
            // is shown, for example "  hi " becomes "hi".
            if (content.content != null && !content.content.trim().isEmpty()) {
                cardView.setContent(content.content.trim())
            } else {
                cardView.setContent(context.getString(StringRes2.teacher_notify_card_content))
            }
        } ?:  cardView.setContent(context.getString(StringRes2.teacher_notify_card_content))

        cardView.setContentViewEllipsize(TextUtils.TruncateAt.END)
        cardView.setIconVisibile(View.GONE)
        cardView.setContentVisibile(View.VISIBLE)
        cardView.setBottomText(StringRes2.teacher_notify_card_bottom_txt)
        cardView.setTitle(context.getString(StringRes2.teacher_notify));
        cardView.setBottomImg(DrawableRes2.teacher_notify_bottom_icon)
        cardView.setBackgroundResource(if (isMine) DrawableRes2.ic_group_card_mine else DrawableRes2.message_bg_white)

        //处理老师信息
        setNameText(entity.fromName, -1, ConsultType.TEACHER)
        // The avatar is loaded only when the portrait string is non-null and non-empty.
        entity.fromPortrait?.takeIf { it.isNotEmpty() }?.let { setAvatarImage(Uri.parse(it), -1) }
        avatarView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ignoreClick(v)
            }
        })
        setTeacherBadge(entity.fromIdentity)
    }
    override fun onCardClick() {
        UserActionLogger.logActionWithCode(context, "Click_notice_card", "Consultation_page", mEntity.messageId.toInt());
        // The isTeacher parameter is added for every url. An empty url builds a string holding
        // only the query.
        val builder = Uri.parse(url ?: "").buildUpon()
        builder.appendQueryParameter("isTeacher","1")
        val host = Uri.parse(url ?: "").host
        if (TextUtils.isEmpty(url) || isPlatformHost(host)) {
            builder.appendQueryParameter("userId", UserPrefs.getCurrentUserId(context))
            openNotifyPage(builder.toString())
        } else {
            val notifyUrl = builder.toString()
            // The dialog shows the raw url cut to 50 characters plus "...", while the page opened
            // carries the added isTeacher parameter.
            var displayUrl = url ?: ""
            if (displayUrl.length > 50) {
                displayUrl = displayUrl.substring(0, 50) + "..."
            }
            CommonDialog.Builder(context).setMessage(context.getString(StringRes2.share_card_html_warn, displayUrl))
                    .setTitle(StringRes2.share_card_html_warn_title)
                    .setNegativeText("继续访问")
                    .setNegativeListener { openNotifyPage(notifyUrl) }
                    .setPositiveText("取消")
                    .create().show()
        }
    }

    /**
     * Uses the same five suffix checks as the share card's url test; a null host returns false.
     */
    private fun isPlatformHost(host: String?): Boolean {
        return host != null && (host.endsWith(".learnhub.example") || host.endsWith(".eduorg.example")
                || host.endsWith(".learnhub-cn.example") || host.endsWith(".learnhub-org.example") || host.endsWith(".learnhub-alt.example"))
    }

    private fun ignoreClick(view: View) {

    }
}
