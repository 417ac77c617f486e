/*
 * Builds one text row for a reply under a question comment. The init block sets up sizes, then
 * layout and styling, then the styled reply text, and a tap on the row opens the reply input for
 * that reply through the view model. initDimens must run before initLayout, because setPadding
 * reads the pixel values that initDimens computes. bindContent reads the reply property, which
 * already holds the constructor argument because property initializers run before the init block.
 * Each method and setter first offers the call to PatchProxy and returns early when the result
 * reports it as supported.
 */
package com.zenvetia.mall.question

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AbsListView
import androidx.appcompat.widget.AppCompatTextView
import app.text.ClickableLinkSpan
import app.text.SpanModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.mall.entity.CommentEntity
import com.zenvetia.mall.entity.ReplyEntity

@Suppress("UNUSED")
class ReplyItemView(
    context: Context,
    vmodel: QuestionDetailViewModel,
    comment: CommentEntity,
    reply: ReplyEntity
) : AppCompatTextView(context) {
    /**
     * The setters only store the new value and do not rebuild the text built in bindContent, so a
     * new reply shows up only in the next click's arguments, not on screen.
     */
    var vmodel: QuestionDetailViewModel = vmodel
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 33411, arrayOf(QuestionDetailViewModel::class.java), Void.TYPE).isSupported) return
            field = value
        }
    var comment: CommentEntity = comment
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 33412, arrayOf(CommentEntity::class.java), Void.TYPE).isSupported) return
            field = value
        }
    var reply: ReplyEntity = reply
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 33413, arrayOf(ReplyEntity::class.java), Void.TYPE).isSupported) return
            field = value
        }
    /**
     * Pixel sizes computed once in initDimens; they are 0 until it runs.
     */
    private var paddingVertical = 0
    private var paddingHorizontal = 0
    private var indentSize = 0

    init {
        initDimens()
        initLayout()
        bindContent()
    }

    private fun initDimens() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 33414, arrayOf(), Void.TYPE).isSupported) return
        // The dp sizes go through DensityUtils.dp2px, and toInt drops the fraction, so padding and
        // indent are whole pixels.
        paddingVertical = DensityUtils.dp2px(context, 4f).toInt()
        paddingHorizontal = DensityUtils.dp2px(context, 10f).toInt()
        indentSize = DensityUtils.dp2px(context, 22f).toInt()
    }

    private fun initLayout() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 33415, arrayOf(), Void.TYPE).isSupported) return
        //添加容器的布局参数，将此布局添加到父容器时有效
        layoutParams = AbsListView.LayoutParams(
            AbsListView.LayoutParams.MATCH_PARENT,
            AbsListView.LayoutParams.WRAP_CONTENT
        )
        // 设置此布局内边距
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        //设置文字大小
        textSize = 13f
        // 设置文字颜色
        setTextColor(Color.parseColor("#969696"))
        // 点击回复
        setOnClickListener {
            // The listener sits on this view, so the row and the clicked view passed here are the
            // same object.
            onReplyClick(this, it)
        }
    }

    private fun bindContent() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 33416, arrayOf(), Void.TYPE).isSupported) return
        val fromNickName = reply.nickname
        val content = reply.content
        SpannableStringBuilder().apply {
            val defaultColor = Color.parseColor("#2C2C2C")
            append(fromNickName)
            // The link span covers only the nickname, from 0 to the current length, and carries
            // the replier's uid as a link model. INCLUSIVE_EXCLUSIVE stops the span from growing
            // over text appended after it.
            setSpan(
                ClickableLinkSpan(
                    SpanModel.newLink("${reply.uid}"),
                    null,
                    defaultColor
                ), 0, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val startIndex: Int
            // For a reply with nickname Ann, toNickName Bob and content Hi, the text is "Ann 回复了
            // Bob：Hi" and the colored span covers "Bob：". Any other replyType gives "Ann：Hi", and
            // the span covers only "：".
            if (reply.replyType == "reply") {
                append(" 回复了 ")
                startIndex = this.length
                append("${reply.toNickName}：")
            } else {
                startIndex = this.length
                append("：")
            }
            // The dark color goes from startIndex to the current end, so the " 回复了 " connector and
            // the content keep the grey color set in initLayout.
            setSpan(
                ForegroundColorSpan(
                    defaultColor
                ), startIndex, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(content)
            // Inside apply, this is the builder, which has no setText, so the call resolves to
            // this view's TextView.setText with the finished spanned text.
            setText(this)
        }
    }

    /**
     * 回复
     */
    private fun onReplyClick(view: ReplyItemView, clickedView: View) {
        if (PatchProxy.proxy(arrayOf(view, clickedView), null, changeQuickRedirect, true, 33419, arrayOf(ReplyItemView::class.java, View::class.java), Void.TYPE).isSupported) return
        // Passes the parent comment together with this reply's id, uid and nickname, so the input
        // targets this reply's author. The action is then logged as second_reply on comment_page,
        // using the application context.
        view.vmodel.showInputDialog(
            view.comment,
            view.reply.id,
            view.reply.uid,
            view.reply.nickname
        )
        UserActionLogger.logAction(
            view.context.applicationContext,
            "second_reply",
            "comment_page"
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null;
    }
}
