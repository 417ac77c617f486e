/*
 * Gives each grid item left and right offsets that sum to even gaps between columns, plus top or
 * bottom offsets for rows, as a RecyclerView item decoration. The four-value constructor sets the
 * column count, the gap size and the two edge flags. getItemOffsets derives the column from the
 * adapter position and computes all offsets from these values.
 */
package com.zenvetia.core.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class GridSpacingItemDecoration : RecyclerView.ItemDecoration {
    /**
     * Must equal the grid's column count and be above zero, since the position is divided by it
     * and its remainder is taken.
     */
    private var spanCount = 0
    private var spacing = 0
    private var includeEdge = false
    private var includeTop = false

    constructor()

    constructor(
        spanCount: Int,
        spacing: Int,
        includeEdge: Boolean,
        includeTop: Boolean
    ) : this() {
        this.spanCount = spanCount
        this.spacing = spacing
        this.includeEdge = includeEdge
        this.includeTop = includeTop
    }


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(outRect, view, parent, state),
                this,
                changeQuickRedirect,
                false,
                15135,
                arrayOf<Class<*>?>(
                    Rect::class.java,
                    View::class.java,
                    RecyclerView::class.java,
                    RecyclerView.State::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val position: Int =
            parent.getChildAdapterPosition(view) // item position
        val column: Int = position % spanCount // item column

        if (includeEdge) {
            // With edges, spanCount 3 and spacing 30, column 0 gets 30 left and 10 right, column 1
            // gets 20 and 20, and column 2 gets 10 and 30, so each gap and both outer edges are
            // 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            // Only the first row gets top space, and only when includeTop is set; every row gets
            // bottom space.
            if (position < spanCount) { // top edge
                if (includeTop) {
                    outRect.top = spacing
                }
            }
            outRect.bottom = spacing // item bottom
        } else {
            // Without edges, the same numbers give 0/20, 10/10 and 20/0, so the gaps stay 30 and
            // the outer edges are 0; integer division can make them differ by one when spacing
            // does not divide evenly.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // Here rows after the first get top space as the gap between rows, and no row gets
            // bottom space.
            if (position >= spanCount) {
                if (includeTop) {
                    outRect.top = spacing // item top
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


}
