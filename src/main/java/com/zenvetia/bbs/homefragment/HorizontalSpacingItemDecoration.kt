package com.zenvetia.bbs.homefragment

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpacingItemDecoration(private val context: Context, private val spacing: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount

        // Only the first item gets no left gap, so spacing appears between items and never before
        // the row. The dp value is converted to pixels on each call and truncated, e.g. 8dp at
        // density 2.75 gives 22px.
        if (itemPosition == 0) {
            // For the first item, set left spacing to 0
            outRect.left = 0
        } else {
            // For other items, set left spacing to the specified value
            outRect.left = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                spacing,
                context.resources.displayMetrics
            ).toInt()
        }

        // Set right spacing to 0 for all items
        outRect.right = 0
    }
}
