/*
 * Draws a horizontal pill-shaped progress bar: a full-width rounded track in a flat color,
 * overlaid from the left by a rounded bar filled with a left-to-right gradient. The bar's width is
 * the progress percentage of the view width. init reads the colors and starting progress from XML
 * attributes. setProgress stores a new value and invalidates, so onDraw repaints with it. The two
 * RectF fields are reused on every draw, but a new shader is built each time because the gradient
 * spans the current bar width.
 */
package com.zenvetia.core.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.router.ResStyleables

class LinearGradientProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val backgroundPaint: Paint = Paint()
    private val progressPaint: Paint = Paint()
    private val progressRect = RectF()
    private val backgroundRect = RectF()
    private var progress: Float = 0f
    /**
     * Defaults used when the matching lpb_ attribute is missing from the XML; each color is read
     * with its current value as the fallback.
     */
    private var backgroundColor: Int = Color.parseColor("#F1F1F6")
    private var startColor: Int = Color.parseColor("#FF9369")
    private var endColor: Int = Color.parseColor("#FF4747")

    val cachedViews: MutableMap<Int, View> = LinkedHashMap()

    init {
        context.obtainStyledAttributes(attrs, ResStyleables.LinearGradientProgressBar).apply {
            progress = getFloat(ResStyleables.LinearGradientProgressBar_lpb_progress, 0f)
            backgroundColor = getColor(ResStyleables.LinearGradientProgressBar_lpb_bgColor, backgroundColor)
            startColor = getColor(ResStyleables.LinearGradientProgressBar_lpb_startColor, startColor)
            endColor = getColor(ResStyleables.LinearGradientProgressBar_lpb_endColor, endColor)
            // recycle() must come after the last read, because the TypedArray can't be used
            // afterwards.
            recycle()
        }

        backgroundPaint.color = backgroundColor
        backgroundPaint.isAntiAlias = true
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.FILL
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // When a ChangeQuickRedirect is installed and reports this method as supported, PatchProxy
        // runs the replacement and the drawing below is skipped; most methods in these views open
        // with the same guard.
        if (PatchProxy.proxy(arrayOf<Any>(canvas), this, changeQuickRedirect, false, 15280, arrayOf<Class<*>>(Canvas::class.java),
                Void.TYPE).isSupported
        ) {
            return
        }
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()

        // Draw background
        backgroundRect.set(0f, 0f, width, height)
        // A corner radius of half the height rounds both ends into semicircles.
        canvas.drawRoundRect(backgroundRect, height / 2, height / 2, backgroundPaint)

        // Draw progress
        val progressWidth = width * (progress / 100)
        // progress is a percentage and isn't clamped here: on a 200-pixel-wide view, 40 gives a
        // bar 80 pixels wide.
        progressRect.set(0f, 0f, progressWidth, height)
        // The gradient ends at the bar's right edge, so the whole start-to-end color range shows
        // at any progress instead of being cut off.
        val gradient = LinearGradient(
            0f, 0f, progressWidth, 0f,
            startColor, endColor,
            Shader.TileMode.CLAMP
        )
        progressPaint.shader = gradient
        canvas.drawRoundRect(progressRect, height / 2, height / 2, progressPaint)
    }

    fun setProgress(progress: Float) {
        if (PatchProxy.proxy(
                arrayOf<Any>(progress),
                this,
                changeQuickRedirect,
                false,
                15279,
                arrayOf<Class<*>>(Float::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        this.progress = progress
        // The new value takes effect only through this invalidate, which schedules onDraw.
        invalidate()
    }

    companion object {
        /**
         * While this is null, PatchProxy reports no replacement and every guarded method runs its
         * own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
