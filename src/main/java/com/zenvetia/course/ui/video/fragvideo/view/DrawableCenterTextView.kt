/*
 * A text view that centers a left compound drawable together with its text. It shifts the canvas
 * by half the unused width before the normal draw.
 */
package com.zenvetia.course.ui.video.fragvideo.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DrawableCenterTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0): AppCompatTextView(context,attrs,defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        //获取四个方向上的drawables
        val drawables: Array<Drawable> = compoundDrawables
        //left drawable
        val drawableLeft: Drawable? = drawables[0]
        // Only the left drawable triggers the shift. For example, width 400, text 100, drawable 24
        // and padding 8 give a body width of 132 and a translation of (400 - 132) / 2 = 134.
        if (drawableLeft != null) {
            //获取文本的宽度
            val textWidth = paint.measureText(text.toString())
            //计算drawable跟文本内容的间隔
            val drawablePadding = compoundDrawablePadding
            //drawableLeft width
            val drawableLeftWidth: Int = drawableLeft.intrinsicWidth
            //获取整体内容的宽度
            val bodyWidth = textWidth + drawableLeftWidth.toFloat() + drawablePadding.toFloat()
            //开始到画布原点的距离 = (控件宽 - 整体文本宽) / 2
            canvas.translate((width.toFloat() - bodyWidth) / 2, 0f)
        }
        // Drawing after the translate makes the drawable and text render from the shifted origin.
        super.onDraw(canvas)
    }

}
