/*
 * Image span that draws its drawable centred vertically on the text line instead of sitting on the
 * baseline.
 */
package com.zenvetia.core.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * A null drawable throws at construction because of the non-null assertion.
 */
class CenteredImageSpan(drawable: Drawable?) : ImageSpan(drawable!!) {

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        drawable.apply {
            val fm = paint.fontMetricsInt
            // The text centre is halfway between baseline plus ascent and baseline plus descent,
            // and half the drawable height is subtracted to line up the centres; e.g. y=100,
            // ascent=-40, descent=10 and bounds bottom 30 give (110+60)/2-15=70.
            val transY = (y + fm.descent + y + fm.ascent) / 2 - this.bounds.bottom / 2
            with(canvas) {
                save()
                translate(x, transY.toFloat())
                draw(canvas)
                restore()
            }
        }
    }
}
