/*
 * Shows ask items in a header/footer list adapter using two row layouts, chosen by each item's
 * isThemeTopic flag. On bind, each row gets a click listener that starts either the ask detail
 * screen or the theme topic screen, then marks that item as read in the backing list. Theme rows
 * also report a show event to StatisticsHelper every time they are bound.
 */
package com.zenvetia.bbs.newask.topic

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.newask.main.detail.AskDetailActivity
import com.zenvetia.bbs.newask.topic.holder.TopicQuestHolder
import com.zenvetia.bbs.newask.topic.holder.TopicThemeItemHolder
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.utils.StatisticsHelper
import com.zenvetia.message.ui.groupnewnotice.HFRecyclerViewAdapter

class AskTopicQuestAdapter(mContext: Context) : HFRecyclerViewAdapter<AskItemBean, RecyclerView.ViewHolder>(mContext) {
    /**
     * Assigned from the constructor argument in init and used to start activities from row clicks.
     */
    private val hostContext: Context

    override fun getInnerItemViewType(position: Int): Int {
        // A missing item maps to type 0, the ordinary question row.
        return getItem(position)?.isThemeTopic ?: 0
    }

    override fun createInnerViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only 1 selects the theme row; 0 or any other value gets a TopicQuestHolder.
        return if (viewType == 1) {
            TopicThemeItemHolder(parent)
        } else {
            TopicQuestHolder(parent)
        }
    }

    override fun bindInnerViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With no item at this position, the holder is left as it was, with no bind or click
        // listener set.
        val bean = getItem(position) ?: return
        if (holder is TopicQuestHolder) {
            holder.bind(bean)
            holder.itemView.setOnClickListener { view -> openAskDetail(bean, position, view) }
        } else if (holder is TopicThemeItemHolder) {
            holder.bind(bean)
            // Fires on every bind, so scrolling a theme row back into view reports it again.
            StatisticsHelper.reportEvent("qa_index_zhuanti_show", "qa_index_page")
            holder.itemView.setOnClickListener { view -> openThemeTopic(bean, position, view) }
        }
    }

    private fun openAskDetail(bean: AskItemBean, position: Int, v: View?) {
        hostContext.startActivity(AskDetailActivity.createIntent(hostContext, bean.userId, bean.id))
        // The read flag changes the list item without any notify call here, so the row shows it
        // only when it is next bound.
        getItems()[position].isRead = 1
    }

    private fun openThemeTopic(bean: AskItemBean, position: Int, v: View?) {
        StatisticsHelper.reportEvent("qa_index_zhuanti_click", "qa_index_page")
        hostContext.startActivity(ThemeTopicActivity.createIntent(hostContext, bean.id))
        getItems()[position].isRead = 1
    }

    init {
        hostContext = mContext
    }
}
