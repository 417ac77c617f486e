/*
 * WaveView draws two filled wave shapes inside a circular clip with a stroked border, and animates
 * them by redrawing itself on a timer. Its constructors read the WaveView attributes and then
 * build paints that copy those values, and onSizeChanged sets the geometry the drawing uses. On
 * each onDraw the border sets the clip, then drawWaves builds both paths around the baseline
 * waveY, moves waveY up toward minWaveY and shifts the wave phases; while animating it schedules
 * the next frame after frameDelay. setPercent sets the level through minWaveY, and startAnimation
 * begins the frame loop.
 */
package com.zenvetia.core.ui.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.router.ResStyleables
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class WaveView : View {

    companion object {
        /**
         * Passed to PatchProxy.proxy by every method, which returns early when the result
         * isSupported.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var viewWidth = 0f
    private var viewHeight = 0f

    /**
     * Baseline y of both waves; it starts at min(width, height) and moves up by a fixed step each
     * frame until it reaches minWaveY.
     */
    private var waveY = 0f
    /**
     * Loop bound for drawWaves; the loop runs waveCount + 1 times, one wavelength per pass.
     */
    private var waveCount = 0
    private var minWaveY = 0f

    /**
     * Horizontal phase of each wave: headShift grows and wraps to 0, while footShift shrinks and
     * wraps back to footWaveWidth, so the two waves move in opposite directions.
     */
    private var headShift = 0f
    private var footShift = 0f

    //当前进度
    private var percent = 0f
    /**
     * Share of the height below the baseline, recomputed after each frame.
     */
    private var progress = 0f
    private var animating = false

    /**
     * Milliseconds between frames passed to postInvalidateDelayed.
     */
    private var frameDelay = 0L

    /** Wave  */

    //波浪属性
    //波浪的宽度
    private var headWaveWidth = 600f

    //波浪的高度
    private var headWaveHeight = 45f

    //波浪的颜色
    private var headColor = Color.parseColor("#ff0000")

    //波浪的宽度
    private var footWaveWidth = 550f

    //波浪的高度
    private var footWaveHeight = 35f

    //波浪的颜色
    private var footColor = Color.parseColor("#50ff0000")

    //波浪边框的宽度
    private var borderWidth = 10f

    //波浪边框的颜色
    private var borderColor = Color.parseColor("#ffffff")

    //波浪速度
    private var headOffset = 12F

    /**
     * Pixels subtracted from footShift per frame, where headOffset is added to headShift.
     */
    private var footOffset = 4F

    private lateinit var headPaint: Paint
    private lateinit var footPaint: Paint
    private lateinit var borderPaint: Paint

    private lateinit var headerPath: Path
    private lateinit var footPath: Path

    /**
     * Rebuilt on every frame and used as the clip for the waves.
     */
    private lateinit var circlePath: Path

    /**
     * Each constructor loads attributes before initPaints, because the paints copy the colours and
     * border width at creation.
     */
    constructor(context: Context) : super(context) {
        loadAttributes(context, null)
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(context, attrs)
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadAttributes(context, attrs)
        initPaints()
    }

    /**
     * 绘制waveView的边框
     *
     * @param canvas
     */
    private fun drawBorder(canvas: Canvas) {
        if (PatchProxy.proxy(arrayOf(canvas), this, changeQuickRedirect, false, 15900,
                arrayOf(
                    Canvas::class.java
                ), Void.TYPE).isSupported
        ) return
        circlePath.reset()
        // The radius comes from the width only: a 300px wide view with a 10px border gives radius
        // 140 centred at (150, 150).
        val circleRadius = (viewWidth - 2 * borderWidth) / 2
        val circleX = circleRadius + borderWidth
        val circleY = circleRadius + borderWidth
        circlePath.addCircle(circleX, circleY, circleRadius, Path.Direction.CW)
        // The clip is set before the stroke, so only the inner half of the border stroke shows and
        // both waves drawn next stay inside the circle.
        canvas.clipPath(circlePath)
        canvas.drawCircle(circleX, circleY, circleRadius, borderPaint)
    }

    /**
     * 绘制波浪
     *
     * @param canvas
     */
    private fun drawWaves(canvas: Canvas?) {
        if (PatchProxy.proxy(arrayOf(canvas), this, changeQuickRedirect, false, 15901,
                arrayOf(
                    Canvas::class.java
                ), Void.TYPE).isSupported
        ) return
        headerPath.reset()
        footPath.reset()

        //向左偏移一个波长
        headerPath.moveTo(-headWaveWidth, waveY)
        footPath.moveTo(-footWaveWidth, waveY)

        //绘制 waveCount + 1 个波形
        for (i in 0..waveCount) {
            // Each pass adds one wavelength as two quadratic curves, a crest at waveY - height
            // then a trough at waveY + height; with width 600 and shift 0, pass i ends at x =
            // 600·i.
            headerPath.quadTo(
                -headWaveWidth * 3 / 4 + i * headWaveWidth + headShift,
                waveY - headWaveHeight,
                -headWaveWidth / 2 + i * headWaveWidth + headShift,
                waveY
            )
            headerPath.quadTo(
                -headWaveWidth * 1 / 4 + i * headWaveWidth + headShift,
                waveY + headWaveHeight,
                i * headWaveWidth + headShift,
                waveY
            )
            footPath.quadTo(
                -footWaveWidth * 3 / 4 + i * footWaveWidth + footShift,
                waveY - footWaveHeight,
                -footWaveWidth / 2 + i * footWaveWidth + footShift,
                waveY
            )
            footPath.quadTo(
                -footWaveWidth * 1 / 4 + i * footWaveWidth + footShift,
                waveY + footWaveHeight,
                i * footWaveWidth + footShift,
                waveY
            )
        }

        //总时间
        /**
         * 根据当前控件的高度和最小点的距离来进行分帧，总时间T，现在是15帧
         */
        waveY -= (viewHeight - minWaveY) / 15
        // The step uses the fixed distance viewHeight - minWaveY, so the climb takes about 15
        // frames: with height 300 and minWaveY 150, waveY drops 10px per frame from 300 to 150,
        // and the clamp stops it overshooting.
        if (waveY < minWaveY) {
            waveY = minWaveY
        }

        //波形移动
        headShift += headOffset
        footShift -= footOffset
        // Wrapping after a full wavelength keeps the phase in one period, and the pattern looks
        // the same at both ends of that period.
        if (headShift >= headWaveWidth) {
            headShift = 0f
        }
        // footShift starts at 0, so the first frame already wraps it to footWaveWidth (550 by
        // default).
        if (footShift <= 0) {
            footShift = footWaveWidth
        }
        // Running each wave edge down to the bottom corners and closing it makes a region that
        // FILL paints solid below the wave.
        headerPath.lineTo(viewWidth, viewHeight)
        headerPath.lineTo(0f, viewHeight)
        headerPath.close()
        footPath.lineTo(viewWidth, viewHeight)
        footPath.lineTo(0f, viewHeight)
        footPath.close()
        canvas?.drawPath(headerPath, headPaint)
        canvas?.drawPath(footPath, footPaint)
        // With waveY at 150 in a 300px view, progress is 0.5.
        progress = 1 - waveY / viewHeight
        // Each frame posts the next one, so the waves keep moving as long as animating stays true.
        if (animating) {
            postInvalidateDelayed(frameDelay)
        }
    }

    /**
     * 初始化自定义属性
     */
    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        if (PatchProxy.proxy(arrayOf(context,
                attrs), this,
                changeQuickRedirect,
                false,
                15896,
                arrayOf(Context::class.java, AttributeSet::class.java),
                Void.TYPE).isSupported) {
            return
        }
        // Without an AttributeSet the field initializers stay and frameDelay remains 0.
        if (attrs == null) return
        val attributes = context.obtainStyledAttributes(attrs, ResStyleables.WaveView)
        borderWidth =
            attributes.getDimension(ResStyleables.WaveView_borderWidth, borderWidth)
        headColor =
            attributes.getColor(ResStyleables.WaveView_headColor, headColor)
        footColor =
            attributes.getColor(ResStyleables.WaveView_footColor, footColor)
        borderColor =
            attributes.getColor(ResStyleables.WaveView_borderColor,
                borderColor)
        headWaveWidth =
            attributes.getDimension(ResStyleables.WaveView_headWaveWidth,
                headWaveWidth)
        headWaveHeight =
            attributes.getDimension(ResStyleables.WaveView_headWaveHeight,
                headWaveHeight)
        footWaveWidth =
            attributes.getDimension(ResStyleables.WaveView_footWaveWidth,
                footWaveWidth)
        footWaveHeight =
            attributes.getDimension(ResStyleables.WaveView_footWaveHeight,
                footWaveHeight)
        // The speeds are read as dimensions, so values given in dp are converted to pixels per
        // frame.
        headOffset =
            attributes.getDimension(ResStyleables.WaveView_headOffset,
                headOffset)
        footOffset =
            attributes.getDimension(ResStyleables.WaveView_footOffset,
                footOffset)
        // Read as a float defaulting to 2 and truncated, so 2.9 becomes a 2ms delay.
        frameDelay =
            attributes.getFloat(ResStyleables.WaveView_timeOffset, 2f)
                .toLong()
        attributes.recycle()
    }

    /**
     * Builds the three paints from the attribute values and allocates the paths that the draw
     * methods reset and reuse on every frame.
     */
    private fun initPaints() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15897, arrayOf(),
                Void.TYPE).isSupported
        ) return
        headPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        headPaint.color = headColor
        headPaint.style = Paint.Style.FILL
        footPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        footPaint.color = footColor
        footPaint.style = Paint.Style.FILL
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint.color = borderColor
        // A STROKE paint draws the border as a ring of borderWidth centred on the circle's edge.
        borderPaint.strokeWidth = borderWidth
        borderPaint.style = Paint.Style.STROKE
        headerPath = Path()
        footPath = Path()
        circlePath = Path()
    }

    /**
     * postInvalidate can be called from any thread; the onDraw it causes starts the
     * self-scheduling frame loop in drawWaves.
     */
    fun startAnimation() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15902, arrayOf(),
                Void.TYPE).isSupported
        ) return
        animating = true
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (PatchProxy.proxy(arrayOf(canvas), this, changeQuickRedirect, false, 15898,
                arrayOf(
                    Canvas::class.java
                ), Void.TYPE).isSupported
        ) return
        // The border must come first because it installs the circular clip the waves rely on.
        drawBorder(canvas)
        drawWaves(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (PatchProxy.proxy(arrayOf(w, h, oldw, oldh), this, changeQuickRedirect, false, 15899, arrayOf(
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                Void.TYPE).isSupported)
            return
        super.onSizeChanged(w, h, oldw, oldh)
        // 更改控件尺寸时应该重置波形中心y坐标
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()
        // The wave starts at the bottom of a square view, so it appears to rise from empty.
        waveY = Math.min(viewWidth, viewHeight)
        // Recomputed here because a setPercent call made before layout used a viewHeight of 0.
        minWaveY = (1 - percent) * viewHeight
        // Width 300 and wave width 600 give round(0.5 + 1.5) = 2, so drawWaves draws three
        // wavelengths.
        waveCount = Math.round(viewWidth / headWaveWidth + 1.5f).toInt()
    }

    /**
     * 设置当前进度
     *
     * @param percent
     */
    fun setPercent(percent: Float) {
        var percent = percent
        // Values strictly between 0 and 0.1 are raised to 0.1, so 0.05 sets minWaveY to 0.9 ×
        // height; 0 and values from 0.1 up pass through unchanged.
        if (percent > 0 && percent < 0.1) {
            percent = 0.1f
        }
        // No redraw is requested here; the new level shows on the next frame drawn.
        this.percent = percent
        //计算波浪最低点
        minWaveY = (1 - this.percent) * viewHeight
    }
}
