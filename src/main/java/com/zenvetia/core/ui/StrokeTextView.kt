/*
 * Draws text with an outline by keeping a second, unattached TextView whose paint strokes the
 * glyph edges in white, and drawing it underneath this view's own text. Every constructor builds
 * the stroke copy with the same arguments, then setupStroke gives it a 1.5 dp stroke, a white
 * color and this view's gravity. Measure, layout and layout params are mirrored onto the copy, and
 * its text is synced from this view during measure and draw. animateText counts an integer from
 * start to end over one second, replacing the text on each frame.
 */
package com.zenvetia.core.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.utils.DensityUtils
import app.router.ColorRes2

/**
 * 在文字下方绘制一份白色描边文字的 TextView
 */
class StrokeTextView : AppCompatTextView {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The outline copy is never added to a parent, so it only appears through the explicit draw
     * call in onDraw.
     */
    private var strokeView: TextView? = null
    /**
     * Holds the running count animation so that a new animateText call or cancelAnimation can stop
     * it.
     */
    private var animator: ValueAnimator? = null

    constructor(context: Context) : super(context) {
        strokeView = TextView(context)
        setupStroke(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        strokeView = TextView(context, attrs)
        setupStroke(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        strokeView = TextView(context, attrs, defStyleAttr)
        setupStroke(context)
    }

    /**
     * Runs after the super constructor, so gravity here is the value resolved from attrs; later
     * gravity changes are not copied to the outline.
     */
    private fun setupStroke(context: Context) {
        if (PatchProxy.proxy(arrayOf<Any?>(context), this, changeQuickRedirect, false, 15419, arrayOf<Class<*>?>(Context::class.java), Void.TYPE).isSupported) {
            return
        }
        val paint = strokeView!!.paint
        // Stroke width is 1.5 dp converted to pixels by DensityUtils.
        paint.strokeWidth = DensityUtils.dpToPx(context, 1.5f)
        paint.style = Paint.Style.STROKE
        strokeView!!.setTextColor(resources.getColor(ColorRes2.white))
        strokeView!!.gravity = gravity
    }

    /**
     * Only the outline copy gets this typeface, so setTypeface must also be called or the outline
     * and fill glyphs will differ in shape.
     */
    fun setBorderTypeface(typeface: Typeface) {
        if (PatchProxy.proxy(arrayOf<Any?>(typeface), this, changeQuickRedirect, false, 15420, arrayOf<Class<*>?>(Typeface::class.java), Void.TYPE).isSupported) {
            return
        }
        strokeView!!.typeface = typeface
    }

    fun animateText(start: Int, end: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(start, end), this, changeQuickRedirect, false, 15421, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // Cancelling first stops an older animator from writing its values into the text alongside
        // the new one.
        animator?.cancel()
        animator = ValueAnimator.ofInt(start, end)
        animator?.duration = 1000
        animator?.interpolator = AccelerateDecelerateInterpolator()
        // Each frame sets the text to the current integer; at the time midpoint of a 0 to 100 run
        // it reads 50.
        animator?.addUpdateListener { updateTextFromAnimator(it) }
        animator?.start()
    }

    fun cancelAnimation() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 15422, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        animator?.cancel()
    }

    /**
     * Giving the outline the same params makes it measure against the same size constraints.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        if (PatchProxy.proxy(arrayOf<Any?>(params), this, changeQuickRedirect, false, 15423, arrayOf<Class<*>?>(ViewGroup.LayoutParams::class.java), Void.TYPE).isSupported) {
            return
        }
        super.setLayoutParams(params)
        strokeView!!.layoutParams = params
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(widthMeasureSpec, heightMeasureSpec), this, changeQuickRedirect, false, 15424, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        val outerText = text
        val strokeText = strokeView!!.text
        // The outline copy learns new text here, during a measure pass, and again before drawing.
        if (strokeText == null || strokeText != outerText) {
            strokeView!!.text = text
            postInvalidate()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Measuring the copy with the same specs gives it the same size as this view.
        strokeView!!.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(changed, left, top, right, bottom), this, changeQuickRedirect, false, 15425, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        super.onLayout(changed, left, top, right, bottom)
        // The copy is laid out with the bounds this view receives from its parent.
        strokeView!!.layout(left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        if (PatchProxy.proxy(arrayOf<Any?>(canvas), this, changeQuickRedirect, false, 15426, arrayOf<Class<*>?>(Canvas::class.java), Void.TYPE).isSupported) {
            return
        }
        if (strokeView!!.text != text) {
            strokeView!!.text = text
        }
        // The outline is drawn first and the normal text on top, so the fill covers the inner half
        // of the stroke and only the outer edge shows.
        strokeView!!.draw(canvas)
        super.onDraw(canvas)
    }

    private fun updateTextFromAnimator(animation: ValueAnimator) {
        if (PatchProxy.proxy(arrayOf<Any?>(this, animation), null, changeQuickRedirect, true, 15429, arrayOf<Class<*>?>(StrokeTextView::class.java, ValueAnimator::class.java), Void.TYPE).isSupported) {
            return
        }
        // animatedValue is the Int produced by ofInt, so the text shows plain digits.
        text = animation.animatedValue.toString()
    }
}
