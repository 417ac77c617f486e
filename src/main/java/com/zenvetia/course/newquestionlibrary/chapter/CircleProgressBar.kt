/*
 * Draws a ring gauge as a 300-degree arc with a 60-degree gap at the bottom. A thin grey track is
 * drawn first, then a thicker red arc over it whose sweep is proportional to progress out of
 * maxProgress. Setting either property calls invalidate, and each onDraw recomputes the bounds
 * from the measured size before drawing both arcs.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.resources.ColorRes2
import com.zenvetia.core.utils.DensityUtils

class CircleProgressBar @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        defAttr: Int = 0
) : View (context, attr, defAttr) {
    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f
    private var arcBounds: RectF? = null
    var progress: Int = 0
        set(value) { field = value; invalidate() }
    var maxProgress: Int = 0
        set(value) { field = value; invalidate() }


    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resources.getColor(ColorRes2.color_value_cecece)
        strokeWidth = DensityUtils.dpToPx(context, 2f)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resources.getColor(ColorRes2.color_value_ce0000)
        strokeWidth = DensityUtils.dpToPx(context, 4f)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private fun drawProgress(canvas: Canvas?){
        arcBounds?.also { bounds ->
            canvas?.also {  canvas ->
                val degree = 300.toFloat() * progress / maxProgress.toFloat()
                canvas.drawArc(bounds, 120f, degree, false, progressPaint)
            }
        }
    }

    private fun drawBackground(canvas: Canvas?){
        arcBounds?.also { bounds ->
            canvas?.also { canvas ->
                canvas.drawArc(bounds, 120f, 300f, false, bgPaint)
            }
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()
        // The 4dp inset on each side keeps the widest stroke, 4dp, inside the view edges. The
        // bounds are recreated on every draw so a size change is picked up, hence the
        // DrawAllocation suppression.
        arcBounds = RectF(
            DensityUtils.dpToPx(context, 4f),
            DensityUtils.dpToPx(context, 4f),
            viewWidth - DensityUtils.dpToPx(context, 4f),
            viewHeight - DensityUtils.dpToPx(context, 4f)
        )
        //draw
        drawBackground(canvas)
        drawProgress(canvas)
    }

}
