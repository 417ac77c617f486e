/*
 * Item decoration that sets a left offset of spacing on every item except the one at layout
 * position 0, so gaps fall only between avatars.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FreeAvatarItemDecoration : RecyclerView.ItemDecoration() {
    private var spacing: Int = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildLayoutPosition(view)
        if (position != 0) {
            val horizontal = spacing
            outRect.left = horizontal
        }
    }
}
