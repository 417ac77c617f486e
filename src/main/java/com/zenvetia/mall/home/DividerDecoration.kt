/*
 * Spaces items in a horizontal RecyclerView and draws a blue dashed line in the gap after each
 * item but the last. getItemOffsets reserves a gap on each item's right, and onDraw draws a line
 * exactly that gap long from each visible child's right edge. All sizes are multiples of one dp in
 * pixels.
 */
package com.zenvetia.mall.home

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.DensityUtils

class DividerDecoration : RecyclerView.ItemDecoration() {

    private val linePaint: Paint
    /**
     * At density 2 this is 2px, giving 6px dashes and spaces, 30px edge gaps and 80px item gaps.
     */
    private val unitPx = DensityUtils.dpToPx(AppInfo.getInstance().application, 1f)
    private val dashPx = unitPx * 3
    private val edgeGap = unitPx * 15
    private val itemGap = unitPx * 40

    init {
        linePaint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = unitPx
            color = Color.parseColor("#307FFF")
            pathEffect = DashPathEffect(floatArrayOf(dashPx, dashPx), 0f)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        when (parent.getChildAdapterPosition(view)) {
            // Position 0 gets the edge gap on its left, and position 4 gets only the edge gap on
            // its right.
            0 -> outRect.set(edgeGap.toInt(), 0, itemGap.toInt(), 0)
            4 -> outRect.set(0, 0, edgeGap.toInt(), 0)
            else -> outRect.set(0, 0, itemGap.toInt(), 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        var child: View?
        // Dashed connector to the right of every item except the last
        for (index in 0 until parent.layoutManager!!.childCount) {
            child = parent.layoutManager!!.getChildAt(index) ?: continue
            // Skips the last position and NO_POSITION (-1); with itemCount 5 only positions 0 to 3
            // draw, and itemCount 0 gives an empty range.
            if (parent.getChildAdapterPosition(child) !in 0..parent.layoutManager!!.itemCount - 2) continue
            val endX = child.right + itemGap
            val y = child.bottom / 2f
            canvas.drawLine(child.right.toFloat(), y, endX, y, linePaint)
        }
    }
}
