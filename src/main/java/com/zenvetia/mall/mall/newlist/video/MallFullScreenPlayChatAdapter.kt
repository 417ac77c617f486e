/*
 * Feeds the player's chat overlay, turning four or more items into an effectively endless loop.
 */
package com.zenvetia.mall.mall.newlist.video

import android.content.Context
import android.view.ViewGroup
import com.zenvetia.core.ui.BaseNoHeadRecyclerAdapter

class MallFullScreenPlayChatAdapter(context: Context) :
    BaseNoHeadRecyclerAdapter<MallVideoAtmosBean, MallFullScreenPlayChatHolder>(context) {

    override fun getItemCount(): Int {
        return if (getItems().size < 4) getItems().size else Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: MallFullScreenPlayChatHolder, position: Int) {
        // The position wraps by item count: with 5 items, position 7 binds item 2. An empty list
        // reports 0 items, so this never divides by zero.
        holder.bind(getItems()[position % getItems().size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MallFullScreenPlayChatHolder {
        return MallFullScreenPlayChatHolder(parent)
    }
}
