/*
 * Feeds AskItemBean rows to a list adapter that also takes a header. Each row is rendered by
 * ThemeTopicHolder and, when tapped, records a tracking event and opens AskDetailActivity with
 * that item's userId and id.
 */
package com.zenvetia.bbs.newask.topic

import android.content.Context
import android.view.ViewGroup
import com.zenvetia.bbs.newask.main.detail.AskDetailActivity
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.utils.TrackUtils
import com.zenvetia.message.ui.groupnewnotice.HFRecyclerViewAdapter

class ThemeTopicAdapter(mContext: Context) : HFRecyclerViewAdapter<AskItemBean, ThemeTopicHolder>(mContext) {
    private val hostContext = mContext

    override fun bindInnerViewHolder(holder: ThemeTopicHolder, pos: Int) {
        // A null item leaves the holder unbound and without a click listener.
        val item = getItem(pos) ?: return
        holder.bind(item)
        holder.itemView.setOnClickListener {
            TrackUtils.trackEvent("qa_zhuanti_detail_click", "qa_zhuanti_page")
            val context = hostContext
            context.startActivity(AskDetailActivity.createIntent(context, item.userId, item.id))
        }
    }

    override fun createInnerViewHolder(parent: ViewGroup, viewType: Int): ThemeTopicHolder {
        return ThemeTopicHolder(parent)
    }
}
