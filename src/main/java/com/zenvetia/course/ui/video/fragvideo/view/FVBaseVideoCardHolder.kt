/*
 * A base holder for the video card list. Each subclass fills its views from one item and routes
 * taps to the adapter's listener.
 */
package com.zenvetia.course.ui.video.fragvideo.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class FVBaseVideoCardHolder<T>(itemView: View ): RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T?, listener: FragVideoCardAdapter.FragVideoCardListener?,position: Int)
}
