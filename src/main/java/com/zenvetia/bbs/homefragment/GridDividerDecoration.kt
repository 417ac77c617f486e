/*
 * Draws dashed divider lines between the cells of a two-column grid RecyclerView. The stroked,
 * anti-aliased 0.5dp dash paint is built once at construction. onDraw walks the attached children
 * and draws a line under every cell except the last two, plus a line along the right edge of each
 * left-column cell.
 */
package com.zenvetia.bbs.homefragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView

class GridDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val paint: Paint

    init {
        paint = Paint().apply {
            color = Color.parseColor("#e4e4e6")
            style = Paint.Style.STROKE
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                0.5f,
                context.resources.displayMetrics
            )
            isAntiAlias = true

            // Add a pathEffect to make it look dashed
            pathEffect = DashPathEffect(floatArrayOf(
                10f, 5f), 0f)
        }
    }


    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val childCount = parent.childCount
        val columnCount = 2
        // The index counts attached child views, not adapter positions, so the column test assumes
        // that the first attached child sits in the left column.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // The edges include the margins, so the lines follow the outer edge of each cell's
            // margin box.
            val left = child.left - params.leftMargin
            val top = child.top - params.topMargin
            val right = child.right + params.rightMargin
            val bottom = child.bottom + params.bottomMargin

            // Draw horizontal dashed line
            if (i < childCount - columnCount) {
                canvas.drawLine(
                    left.toFloat(),
                    bottom.toFloat(),
                    right.toFloat(),
                    bottom.toFloat(),
                    paint
                )
            }

            // Draw vertical dashed line
            if ((i + 1) % columnCount == 1) {
                canvas.drawLine(
                    right.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat(),
                    paint
                )
            }
        }
    }



}
