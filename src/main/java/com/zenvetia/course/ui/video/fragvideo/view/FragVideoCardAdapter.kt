/*
 * Adapter for short video cards. The item at playPosition gets the play card as view type 0, and
 * every other item gets the other card as view type 1.
 */
package com.zenvetia.course.ui.video.fragvideo.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity

class FragVideoCardAdapter(private var entities : List<FragShortVideoEntity> ?=null): RecyclerView.Adapter<FVBaseVideoCardHolder<in FragShortVideoEntity>>() {

    private var listener: FragVideoCardListener? =null
    /**
     * Starts at 0 and nothing shown changes it, so item 0 always uses the play card.
     */
    private var playPosition = 0

    fun getItem(position: Int): FragShortVideoEntity {
        // The list is asserted non-null here. getItemCount returns 0 when it is null, so no
        // binding is requested in that case.
        return entities!![position]
    }


    override fun onBindViewHolder(holder: FVBaseVideoCardHolder<in FragShortVideoEntity>, position: Int) {
        holder.bind(getItem(position),listener,position)
        // The item view is tagged with the position it was bound to, overwriting any earlier tag.
        holder.itemView.tag = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FVBaseVideoCardHolder<FragShortVideoEntity> {
        // The view type comes from getItemViewType: 0 means the play card, and any other value
        // gets the other card.
        return if (viewType == 0) {
            FVPlayVideoCardHolder(parent)
        } else {
            FVOtherVideoCardHolder(parent)
        }
    }

    override fun getItemCount(): Int {
        return entities?.size ?: 0
    }

    public override fun getItemViewType(position: Int): Int {
        return if (position == playPosition) 0 else 1
    }

    companion object

    interface FragVideoCardListener {
        fun onPause()
        fun onItemClick()
        fun onPlay()
        fun onOtherItemClick(position: Int)
    }

}
