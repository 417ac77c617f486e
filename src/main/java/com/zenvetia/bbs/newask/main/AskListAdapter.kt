/*
 * Shows question items in a list, building rows with AskItemHolder; a tap runs the optional
 * callback before opening AskDetailActivity with the item's userId and id.
 */
package com.zenvetia.bbs.newask.main

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.newask.main.detail.AskDetailActivity
import com.zenvetia.bbs.newask.main.holder.AskItemHolder
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.message.ui.groupnewnotice.HFRecyclerViewOAdapter

class AskListAdapter(private val mContext: Context, private val clickListener: (() -> Unit)?) : HFRecyclerViewOAdapter<AskItemBean>(mContext) {

    override fun createInnerViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {

        return AskItemHolder(group)
    }

    override fun bindInnerViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // When getItem returns null, the row is left unbound and gets no click listener.
        val bean = getItem(i) ?: return
        (viewHolder as AskItemHolder).bindItem(bean)

        viewHolder.itemView.run {
            // Opens the question detail and marks the item as read
            setOnClickListener {
                clickListener?.invoke()
                mContext.startActivity(AskDetailActivity.createIntent(mContext, bean.userId, bean.id))
                // Indexes the adapter's list with the position captured at bind time, so the flag
                // is set on the stored item, not the view.
                this@AskListAdapter.getItems()[i].isRead = 1
            }
        }
    }
}
