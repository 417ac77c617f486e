/*
 * Draws a run of text as a tag: a rounded rectangle in backgroundColor with the text centred
 * inside it, bold and in textColor. Sizes are given in dp and converted to pixels once, at
 * construction. getSize reserves the margins, the paddings and the measured text width. draw
 * paints inside that space, switching the paint's color and text size for the drawing and putting
 * them back afterwards.
 */
package textspan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.utils.DensityUtils

/**
 * filename: TagSpan
 * func    : 带背景色的标签Span
 */
class TagSpan constructor(
        context: Context,
        private val backgroundColor: Int,
        private val textColor: Int,
        textSize: Float = 0f,
        horizontalPaddingStart: Float = 0F,
        horizontalPaddingEnd: Float = 0F,
        topOffset: Float = 0F,
        bottomOffset: Float = 0F,
        marginStart: Float = 0F,
        marginEnd: Float = 0F,
        cornerRadius: Float = 0F
) : ReplacementSpan() {

    /**
     * With the default textSize of 0 the paint's own size is kept; only a positive value overrides
     * it, in both draw and getSize.
     */
    private val textSize = DensityUtils.dpToPx(context, textSize)
    /**
     * Paddings and margins are truncated to whole pixels while the offsets and the radius stay
     * fractional. Example: 4.5 px becomes 4.
     */
    private val horizontalPaddingStart = DensityUtils.dpToPx(context, horizontalPaddingStart).toInt()
    private val horizontalPaddingEnd = DensityUtils.dpToPx(context, horizontalPaddingEnd).toInt()
    private val topOffset = DensityUtils.dpToPx(context, topOffset)
    private val bottomOffset = DensityUtils.dpToPx(context, bottomOffset)
    private val marginStart = DensityUtils.dpToPx(context, marginStart).toInt()
    private val marginEnd = DensityUtils.dpToPx(context, marginEnd).toInt()
    private val cornerRadius = DensityUtils.dpToPx(context, cornerRadius)

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        if (PatchProxy.proxy(arrayOf(canvas, text, Integer.valueOf(start), Integer.valueOf(end), java.lang.Float.valueOf(x), Integer.valueOf(top), Integer.valueOf(y), Integer.valueOf(bottom), paint), this, changeQuickRedirect, false, 14912, arrayOf(Canvas::class.java, CharSequence::class.java, Integer.TYPE, Integer.TYPE, java.lang.Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint::class.java), Void.TYPE).isSupported) {
            return
        }
        val previousColor = paint.color
        val previousTextSize = paint.textSize

        paint.color = backgroundColor
        // The size is applied before measuring, so the measured width matches the width getSize
        // reserved.
        if (this.textSize > 0) {
            paint.textSize = this.textSize
        }
        // The rectangle starts after marginStart and spans the text width plus both paddings.
        // Vertically it covers top+topOffset to bottom-bottomOffset. Example: x=10, marginStart=4,
        // text width 30 and paddings of 6 each give left 14 and right 56.
        val rectF = RectF(
                x + marginStart,
                top + topOffset,
                x + marginStart + paint.measureText(text, start, end).toInt() + horizontalPaddingStart + horizontalPaddingEnd,
                bottom - bottomOffset
        )
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)

        paint.color = textColor
        paint.isFakeBoldText = true
        paint.textAlign = Paint.Align.CENTER
        val fontMetrics = paint.fontMetrics
        // With CENTER alignment, x is the rectangle's centre. The baseline is moved by
        // -(top+bottom)/2 of the font metrics so the glyphs sit centred vertically. Example: top
        // -20 and bottom 5 put the baseline 7.5 px below the centre.
        canvas.drawText(
                text, start, end,
                rectF.centerX(), rectF.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2,
                paint)
        // Color and text size are restored so later text drawn with this paint keeps its own
        // values for them.
        paint.color = previousColor
        paint.textSize = previousTextSize
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val result = PatchProxy.proxy(arrayOf(paint, text, Integer.valueOf(start), Integer.valueOf(end), fm), this, changeQuickRedirect, false, 14911, arrayOf(Paint::class.java, CharSequence::class.java, Integer.TYPE, Integer.TYPE, Paint.FontMetricsInt::class.java), Integer.TYPE)
        if (result.isSupported) {
            return result.result as Int
        }
        val previousTextSize = paint.textSize

        // Uses the same size override as draw, so the reserved width matches what is painted.
        if (textSize > 0) {
            paint.textSize = textSize
        }
        // Width is marginStart + paddings + text width + marginEnd; fm is not modified here.
        val width =
                paint.measureText(text, start, end).toInt() + marginStart + horizontalPaddingStart + horizontalPaddingEnd + marginEnd
        paint.textSize = previousTextSize
        return width
    }

    companion object {
        /**
         * Static field read by the PatchProxy checks in draw and getSize.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
