/*
 * Sets grid spacing for the province list. Header rows get fixed top and bottom gaps. Cells get
 * half-spacing between columns and a vertical gap above every row except the first of each group.
 * A cell's column and row come from its distance to the nearest header above it, not from its
 * absolute position.
 */
package com.zenvetia.bbs.homecollege

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ProvinceGridItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val headerTop: Int,
    private val headerBottom: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val adapter = parent.adapter ?: return
        // Type 0 is a header, matching the adapter's view types.
        if (adapter.getItemViewType(position) == 0) {
            outRect.set(0, headerTop, 0, headerBottom)
            return
        }

        // Searches upward for the group's header; if none exists, headerPos stays -1 and counting
        // starts from position 0.
        var headerPos = -1
        for (i in position downTo 0) {
            if (adapter.getItemViewType(i) == 0) {
                headerPos = i
                break
            }
        }

        // With a header at 0, a cell at 5 and spanCount 3: indexInGroup is 4, column 1, row 1, so
        // left and right get spacing/2 and top gets verticalSpacing.
        val indexInGroup = position - headerPos - 1
        val column = indexInGroup % spanCount
        val row = indexInGroup / spanCount

        // The outer columns get no gap on their outer side.
        outRect.left = if (column == 0) 0 else spacing / 2
        outRect.right = if (column == spanCount - 1) 0 else spacing / 2

        val itemCount = adapter.itemCount
        var groupChildCount = 0
        for (i in headerPos + 1 until itemCount) {
            val type = adapter.getItemViewType(i)
            if (type == 0) break
            if (type == 1) groupChildCount++
        }
        val groupRows = (groupChildCount + spanCount - 1) / spanCount

        outRect.top = if (row == 0) 0 else verticalSpacing
        outRect.bottom = 0
    }
}
