/*
 * Shows answer items in a list adapter that supports headers and footers, binding each AskItemBean
 * through TopicAnswerHolder. Tapping a row opens AskDetailActivity with that item's userId and id,
 * then sets the item's isRead to 1.
 */
package com.zenvetia.bbs.newask.topic

import android.content.Context
import android.view.ViewGroup
import com.zenvetia.bbs.newask.main.detail.AskDetailActivity
import com.zenvetia.bbs.newask.topic.holder.TopicAnswerHolder
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.message.ui.groupnewnotice.HFRecyclerViewAdapter

class AskTopicAnswerAdapter(mContext: Context) : HFRecyclerViewAdapter<AskItemBean, TopicAnswerHolder>(mContext) {
    private val context3 : Context

    init {
        context3 = mContext
    }
    override fun createInnerViewHolder(parent: ViewGroup, viewType: Int): TopicAnswerHolder {
        return TopicAnswerHolder(parent)
    }

    override fun bindInnerViewHolder(holder: TopicAnswerHolder, position: Int) {
        val bean = getItem(position) ?: return
        holder.bind(bean)
        // The stored item at the position captured at bind time is marked as read after the detail
        // screen is launched.
        holder.itemView.setOnClickListener {
            context3.startActivity(
                AskDetailActivity.createIntent(context3, bean.userId, bean.id)
            )
            getItems().get(position).isRead = 1
        }
    }
}
