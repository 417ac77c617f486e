/*
 * Shows question items in a RecyclerView, picking one of two row holders per item from its isTop
 * value. Count, view type and binding all read the same items list, which setItems replaces
 * wholesale. Taps on either row kind go to the optional listener with that row's item.
 */
package com.zenvetia.course.ui.video.newVideo.ask

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.course.ui.video.newVideo.ask.holder.VideoAskHolder
import com.zenvetia.course.ui.video.newVideo.ask.holder.VideoTopAskHolder

class VideoAskStudentAdapter(
    private val context: Context,
    private var items: List<AskItemBean>?,
    private val listener: OnAskClickListener?
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    override fun _getItemCount(): Int {
        return items?.size ?: 0
    }

    // The item's isTop value is its view type; 1 means a pinned question.
    override fun _getItemViewType(i: Int): Int {
        // A null isTop becomes type 0, the regular row. The !! relies on RecyclerView asking only
        // for positions below the count, which is 0 while items is null.
        return items!![i].isTop ?: 0
    }

    override fun _onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val bean = items!![i]
        if (holder is VideoTopAskHolder) {
            holder.bind(bean)
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows.
            holder.itemView.setOnClickListener { listener?.onAskClick(bean) }
        } else if (holder is VideoAskHolder) {
            holder.bind(bean)
            holder.itemView.setOnClickListener { listener?.onAskClick(bean) }
        }
    }

    override fun _onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return if (i == 1) {
            VideoTopAskHolder(group)
        } else {
            VideoAskHolder(group)
        }
    }

    fun setItems(list: List<AskItemBean>) {
        items = list
        notifyDataSetChanged()
    }

    interface OnAskClickListener {
        fun onAskClick(item: AskItemBean)
    }
}
