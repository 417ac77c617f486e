/*
 * Binds chat messages as single-line text for the full-screen chat overlay. For roles 1, 3 and 4,
 * it puts a rounded badge with the role label and a role-specific background in front of
 * "name:message". Role 2 shows plain "name:message".
 */
package com.zenvetia.course.ui.video.newVideo

import android.graphics.Color
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvetia.core.ui.view.BadgeSpan
import com.zenvetia.core.ui.view.SpannableTextBuilder
import com.zenvetia.core.utils.DensityUtils
import com.melsanor.live.entity.ChatMessageEntity
import com.tencent.liteav.superplayer.R

class ZenvetiaLiveProFullScreenChatListAdapter(datas: ArrayList<ChatMessageEntity>)
    : BaseQuickAdapter<ChatMessageEntity, BaseViewHolder>(R.layout.superplayer_adapter_full_screen_chat_item_layout, datas){

    /**
     * The badge size is given in dp and converted to pixels with the adapter's context. Every role
     * gets the same 10dp corner radius, white 13sp text and a 5dp gap after the badge.
     */
    private fun createSpan(width: Float, height: Float, @DrawableRes res: Int): BadgeSpan {
        return BadgeSpan(mContext, DensityUtils.dpToPx(mContext, width).toInt(), DensityUtils.dpToPx(mContext, height).toInt())
                .setCornerRadius(DensityUtils.dpToPx(mContext, 10F))
                .setTextColor(Color.WHITE)
                .setTextSize(DensityUtils.spToPx(mContext, 13F))
                .setRightMargin(DensityUtils.dpToPx(mContext, 5F).toInt())
                .setBackgroundRes(res)
    }

    /**
     * The span is pushed before the label is appended and applied right after it, before
     * "name:message" is added.
     */
    private fun createSpannedText(span: BadgeSpan, text: String, item: ChatMessageEntity): SpannableTextBuilder {
        return SpannableTextBuilder().apply {
            pushSpan(span)
            append(text)
            applyLastSpan()
            append("${item.name}:${item.msg}")
        }
    }
    override fun convert(helper: BaseViewHolder, item: ChatMessageEntity) {
        val msgTv = helper.getView<TextView>(R.id.chat_msg_content_tv)
        // A role outside 1 to 4 matches no branch and leaves the text view unchanged.
        when (item.role) {
            1 -> {
                //表示讲师
                msgTv.text = createSpannedText(createSpan(41F, 18F, R.drawable.superplayer_shape_chat_item_teacher_bg), "讲师", item).build()
            }
            2 -> {
                //表示学生
                msgTv.text = "${item.name}:${item.msg}"
            }
            3 -> {
                //表示助教
                msgTv.text = createSpannedText(createSpan(41F, 18F, R.drawable.superplayer_shape_chat_item_assistiant_bg), "助教", item).build()
            }
            // The administrator badge is 54dp wide instead of 41dp, so it fits a three-character
            // label.
            4 -> {
                //表示管理员
                msgTv.text = createSpannedText(createSpan(54F, 18F, R.drawable.superplayer_shape_chat_item_manager_bg), "管理员", item).build()
            }
        }
    }
}
