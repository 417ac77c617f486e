/*
 * Binds QuestItemBean rows into QuestEmptyHolder views and passes row taps to the base adapter's
 * callback with the tapped position.
 */
package com.zenvetia.app.ui.main

import android.content.Context
import android.view.ViewGroup
import com.zenvetia.course.exam.BaseNoHeadRecyclerAdapter

class QuestEmptyAdapter(mContext: Context) :
    BaseNoHeadRecyclerAdapter<QuestItemBean, QuestEmptyHolder>(mContext) {

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): QuestEmptyHolder {
        return QuestEmptyHolder(parent)
    }

    override fun onBindViewHolder(holder: QuestEmptyHolder, position: Int) {
        val item = getItem(position)
        holder.bindItem(item)
        // The callback is read when the tap happens, so taps are ignored while no listener is set.
        holder.itemView.setOnClickListener {
            val itemClickListener = callback
            itemClickListener?.onItemClick(it, position)
        }
    }
}
