/*
 * Renders a shared-content card in a group chat and routes taps on it by share type. bindData lets
 * the base class bind the message first, stores the member's group id, then fills cardView from
 * cardContent according to its type. Icon and content are made visible before each branch hides
 * what that type does not use. onCardClick reads the same cardContent and passes its params string
 * to the navigator or screen for that type. HTML cards go through openUrlOrWarn, which opens known
 * platform hosts directly and asks for confirmation before opening any other host.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.base.ChatView
import app.base.ChatPresenter
import app.res2.DrawableRes2
import app.res2.StringRes2
import app.router.BbsNavigator
import com.zenvetia.core.greendao.imentity.GroupMemberEntity
import com.zenvetia.core.greendao.imentity.MessageEntity
import com.zenvetia.core.greendao.imentity.UserInfoEntity
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.message.im.common.IMShareType
import com.zenvetia.message.ui.chat.group.GroupDetailActivity
import router.Router
import org.json.JSONObject

class ShareCardHolderViewrv(view: View) : BaseCardHolderViewrv(view) {

    /**
     * 群id
     */
    private var groupId: Int? = null

    /**
     * An empty url returns without navigating. A host matches only if it ends with one of the
     * listed suffixes including the leading dot, so "a.learnhub.example" matches but a bare
     * "learnhub.example" does not. A url with no scheme parses to a null host and falls to the
     * warning path.
     */
    private fun openUrlOrWarn(url: String){
        if(TextUtils.isEmpty(url)){
            return
        }
        val host = Uri.parse(url).host
        if(host != null && (host.endsWith(".learnhub.example") || host.endsWith(".eduorg.example")
                        || host.endsWith(".learnhub-cn.example") || host.endsWith(".learnhub-org.example") || host.endsWith(".learnhub-alt.example"))){
            openWebPage(url)
        }else{
            var displayUrl = url
            // Only the dialog text is shortened: an 80-character url shows its first 50 characters
            // plus "...", while the full url is still passed to openWebPage.
            if(displayUrl.length > 50){
                displayUrl = displayUrl.substring(0, 50) + "..."
            }
            // Only the negative button's listener opens the page; no listener is set on the
            // positive button here.
            CommonDialog.Builder(context).setMessage(context.getString(StringRes2.share_card_html_warn, displayUrl))
                    .setTitle(StringRes2.share_card_html_warn_title)
                    .setNegativeText("继续访问")
                    .setNegativeListener { openWebPage(url) }
                    .setPositiveText("取消")
                    .create().show()
        }
    }

    /**
     * The url may be null or empty, since the HTML click branch passes "" when params are empty;
     * dontAppend is always sent as true.
     */
    private fun openWebPage(url: String?){
        Router.getInstance().build("/app/ZenvetiaWebActivity")
                .withString("url", url).withBoolean("dontAppend", true).navigation()
    }

    override fun bindData(entity: MessageEntity?, groupMember: GroupMemberEntity?, userInfo: UserInfoEntity?, showAvatar: Boolean, isMine: Boolean, contract: ChatPresenter<ChatView>?) {
        // Runs first because cardContent, cardView and context are not set in this class, so the
        // type-specific setup below relies on the base binding.
        super.bindData(entity, groupMember, userInfo, showAvatar, isMine, contract)
        groupId = groupMember?.groupId
        // When cardContent is null, none of the card fields are set in this method and only the
        // background below changes.
        cardContent?.let { content ->
            val type = content.type
            // Both are reset to visible on every bind so a type that hid them earlier does not
            // leave them hidden. A type with no branch below keeps both visible and its other
            // fields untouched.
            cardView.setIconVisibile(View.VISIBLE)
            cardView.setContentVisibile(View.VISIBLE)
            if (type == IMShareType.ANSWER.value) {
                cardView.setIconVisibile(View.GONE)
                cardView.setBottomText(StringRes2.share_card_question_text)
                cardView.setTitle(content.title)
                // An empty answer shows a default string; otherwise the answer text is inserted
                // into a formatted string.
                cardView.setContent(
                        if (TextUtils.isEmpty(content.content)) context.getString(StringRes2.share_card_qyestion_content_answer_default) else context.getString(StringRes2.share_card_qyestion_content_answer, content.content))
                cardView.setBottomImg(DrawableRes2.ic_share_card_question)
            } else if (type == IMShareType.QUESTION.value) {
                cardView.setIconVisibile(View.GONE)
                cardView.setBottomText(StringRes2.share_card_question_text)
                cardView.setTitle(content.title)
                cardView.setContent(StringRes2.share_card_question_content)
                cardView.setBottomImg(DrawableRes2.ic_share_card_question)
            } else if (type == IMShareType.TOPIC.value) {
                cardView.setIconVisibile(View.GONE)
                cardView.setContentVisibile(View.GONE)
                cardView.setTitle(context.getString(StringRes2.share_card_topic_title, content.title))
                cardView.setBottomText(StringRes2.share_card_topic_text)
                cardView.setBottomImg(DrawableRes2.ic_share_card_topic)
            } else if (type == IMShareType.POST.value) {
                cardView.setIconVisibile(View.GONE)
                cardView.setBottomText(StringRes2.share_card_post_text)
                cardView.setBottomImg(DrawableRes2.ic_share_card_post)
                // Post title and content each fall back to a default string when empty,
                // independently of each other.
                cardView.setTitle(
                        if (TextUtils.isEmpty(content.title)) context.getString(StringRes2.share_card_post_title) else content.title)
                cardView.setContent(
                        if (TextUtils.isEmpty(content.content)) context.getString(StringRes2.share_card_post_content) else content.content)
            } else if (type == IMShareType.FORK_SCHOOL.value) {
                // The school card is the only branch that loads its icon from the content's logo
                // url while keeping the content row visible, apart from HTML.
                cardView.setIconUrl(content.logo)
                cardView.setBottomText(StringRes2.share_card_school_text)
                cardView.setBottomImg(DrawableRes2.ic_share_card_school)
                cardView.setTitle(content.title)
                cardView.setContent(content.content)
            } else if (type == IMShareType.TIKU.value) {
                // For this type the title shows content.content, not content.title, and the
                // content row is hidden.
                cardView.setContentVisibile(View.GONE)
                cardView.setIconRes(DrawableRes2.ic_share_logo_tiku)
                cardView.setTitle(content.content)
                cardView.setBottomText(StringRes2.share_card_tiku_text)
                cardView.setBottomImg(DrawableRes2.ic_share_card_tiku)
            } else if (type == IMShareType.SUBJECT.value) {
                cardView.setIconVisibile(View.GONE)
                cardView.setTitle(content.title)
                cardView.setContent(content.content)
                cardView.setBottomText(StringRes2.share_card_subject_text)
                cardView.setBottomImg(DrawableRes2.ic_share_card_subject)
            } else if (type == IMShareType.HTML.value) {
                cardView.setIconUrl(content.logo)
                // Empty title and empty content each fall back to their own default string.
                cardView.setTitle(if (TextUtils.isEmpty(content.title)) context.getString(StringRes2.default_second_proj) else content.title)
                cardView.setContent(if (TextUtils.isEmpty(content.content)) context.getString(StringRes2.share_card_html_conent_default) else content.content)
                cardView.setBottomText(StringRes2.share_card_html_text)
                cardView.setBottomImg(DrawableRes2.ic_share_card_html)
            } else if (type == IMShareType.SIGNIN.value) {
                cardView.setIconRes(DrawableRes2.ic_share_logo_signin)
                cardView.setTitle(content.title)
                cardView.setContent(content.content)
                cardView.setBottomText(StringRes2.share_card_signin_text)
                cardView.setBottomImg(DrawableRes2.ic_share_card_signin)
            } else if (type == IMShareType.TEAMGROUP.value) {
                cardView.setIconRes(DrawableRes2.team_group_share_card_icon)
                cardView.setTitle(content.title)
                cardView.setContent(content.content)
                cardView.setBottomText(StringRes2.team_group_share_card_bottom_txt)
                cardView.setBottomImg(DrawableRes2.team_group_share_card_sub_icon)
            }
        }

        // Chosen only by isMine and applied even when cardContent is null.
        cardView.setBackgroundResource(if (isMine) DrawableRes2.ic_group_card_mine else DrawableRes2.message_bg_white)
    }

    /**
     * Nothing happens, not even logging, when cardContent is null. Otherwise the click is logged
     * with the message id before dispatch, and a type with no branch is only logged.
     */
    override fun onCardClick() {
        cardContent?.let {content ->
            UserActionLogger.logActionInternal(context, "click_infocard", "group_chatpage", message.messageId.toString())
            val type = content.type
            if (type == IMShareType.ANSWER.value) {
                BbsNavigator.openAnswerDetailByString(content.params)
            } else if (type == IMShareType.TOPIC.value) {
                BbsNavigator.openTopicDetailFromJson(content.params)
            } else if (type == IMShareType.POST.value) {
                BbsNavigator.openPostDetailFromJson(content.params)
            } else if (type == IMShareType.FORK_SCHOOL.value) {
                BbsNavigator.openVideoFromJson(content.params)
            } else if (type == IMShareType.TIKU.value) {
                BbsNavigator.openNewQuestionBankHomepage(content.params)
            } else if (type == IMShareType.SUBJECT.value) {
                BbsNavigator.openSubjectDetailByString(content.params)
            } else if (type == IMShareType.QUESTION.value) {
                BbsNavigator.openQuestionDetailByString(content.params)
            } else if (type == IMShareType.TEAMGROUP.value) {
                // params must be JSON holding an integer groupId. A missing key or bad JSON throws
                // and is caught here, so no screen opens.
                val jsonObject: JSONObject
                try {
                    jsonObject = JSONObject(content.params)
                    val clickGroupId = jsonObject.getInt("groupId")
                    // Debug text only; it is built but not printed
                    StringBuilder().append("点击卡片的groupId = ").append(clickGroupId)
                    StringBuilder().append("卡片所在群的groupId = ").append(groupId ?: 0)

                    // Only positive ids open the group detail; for example 0 or -3 is ignored
                    // without any message.
                    if(clickGroupId > 0){
                        GroupDetailActivity.startForResult(context, clickGroupId, -1, null, false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (type == IMShareType.HTML.value) {
                // With empty params the web page route opens with an empty url and skips the host
                // check.
                if (TextUtils.isEmpty(content.params)) {
                    openWebPage("")
                    return
                }
                try {
                    val jsonObject = JSONObject(content.params)
                    // optString returns "" for a missing key, and openUrlOrWarn then returns
                    // without navigating.
                    val url = jsonObject.optString("url")
                    openUrlOrWarn(url)
                } catch (e: Exception) {
                    Log.e("ShareCardHolderView", "html share param is error")
                }
            }else if(type == IMShareType.SIGNIN.value){
                // The sign-in route is opened without any parameters from the card.
                Router.getInstance().build("/app/signcardactivity").navigation()
            }
        }
    }
}
