/*
 * Binds each FeedBackItemEntity to a card in the feedback list. It is built on BaseQuickAdapter,
 * which owns the list passed in and calls convert once per visible row. convert sets the card's
 * spacing from its position and fills the title, type, date and reply views from the entity.
 */
package com.zenvetia.app.ui.screenshot

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.R
import com.zenvetia.core.utils.DensityUtils

class MineFeedBackAdapter(
    private val context: Context,
    private val list: List<FeedBackItemEntity>,
    ) : BaseQuickAdapter<FeedBackItemEntity, BaseViewHolder>(R.layout.adapter_feed_back_list_item_layout,
    list) {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * A null helper skips binding entirely.
     */
    override fun convert(helper: BaseViewHolder?, item: FeedBackItemEntity) {
        val patchRedirect =
            PatchProxy.proxy(
                arrayOf(helper as Any?, item as Any),
                this,
                changeQuickRedirect,
                false,
                5659,
                arrayOf(BaseViewHolder::class.java as Class<*>, FeedBackItemEntity::class.java as Class<*>),
                Void.TYPE
            )
        if (patchRedirect.isSupported) {
            return
        }
        helper?.run {
            // The item view's params are cast to RecyclerView.LayoutParams, so the view must sit
            // directly in a RecyclerView. Every card gets 15dp left, right and bottom margins, and
            // only position 0 also gets a 15dp top margin. For example, position 3 gets a top
            // margin of 0, so the gap between cards comes from the previous card's bottom margin
            // alone.
            var lp = itemView.layoutParams as RecyclerView.LayoutParams
            lp.setMargins(
                DensityUtils.dp2px(context, 15f).toInt(),
                if (adapterPosition == 0) {
                    DensityUtils.dp2px(context, 15f).toInt()
                } else {
                    0
                },
                DensityUtils.dp2px(context, 15f).toInt(),
                DensityUtils.dp2px(context, 15f).toInt()
            )
            // Reassigning the params makes the view pick up the new margins.
            itemView.layoutParams = lp
            setText(R.id.tvTitle, item.feedbackInfo)
            setText(R.id.tvFeedBackTypeContent, item.feedbackName)
            setText(R.id.tvCommitDateContent, item.createTimeStr)
            // The reply block's visibility follows isReplyStatus, which depends only on whether
            // replyStatus equals 1.
            setGone(R.id.linFeedbackReply, item.isReplyStatus)
            setText(R.id.tvFeedBackReplyContent, item.replyInfo)
        }
    }
}
