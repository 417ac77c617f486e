/*
 * Draws a circular progress ring: a full-circle track, with a round-capped arc on top whose sweep
 * is the progress fraction of 360 degrees, starting at the top of the circle. The constructor
 * first reads the XML attributes and then builds the two paints from those values. animateProgress
 * turns a lesson index and total into a fraction and animates from 0 to it over 1500 ms. On each
 * frame it notifies the optional listener, stores the value and asks for a redraw. onDraw rebuilds
 * the arc rectangle from the measured size every time, then draws the track and then the progress
 * arc over it.
 */
package com.zenvetia.course.ui.vip.vipCourse

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zenvetia.core.utils.DensityUtils
import app.resources.ColorRes2
import app.resources.StyleableRes

class CircleStudyBar @JvmOverloads constructor(
    private val mContext: Context, // 上下文环境
    private val attrs: AttributeSet? = null, // 属性集合
    private val defStyleAttr: Int = 0 // 默认样式
) : View(mContext, attrs, defStyleAttr) {

    private var trackPaint: Paint? = null // 进度轨道画笔
    private var progressPaint: Paint? = null // 进度画笔
    private var viewWidth = 0f // 自定义View宽度
    private var viewHeight = 0f // 自定义View高度
    private var arcRect: RectF? = null // 圆弧所在矩形

    private var progress = 0f // 进度
    /**
     * Target fraction last passed to the animator; drawProgress expects values in 0..1, where 1 is
     * a full circle.
     */
    private var progressRatio = 0f

    private var trackColor = 0 // 进度轨道
    private var progressColor = 0 // 进度条颜色

    private var trackWidth = 0f // 进度轨道
    private var progressWidth = 0f // 进度条的宽度

    /**
     * Order matters: initPaints copies trackWidth, progressWidth and the two colors, so running it
     * first would give paints with width 0 and color 0.
     */
    init {
        initAttributes() // 第一步：初始化属性,获取自定义属性值
        initPaints() // 第二步：初始化画笔工具
    }

    /**
     * 绘画进度
     */
    private fun drawProgress(canvas: Canvas?) {
        if (arcRect == null || progressPaint == null || canvas == null) return

        // For example, progress 0.25 gives a 90 degree sweep, drawn clockwise from -90 (top) to
        // the 3 o'clock position.
        val progressSweepAngel = 360 * progress
        canvas.drawArc(arcRect!!, -90f, progressSweepAngel, false, progressPaint!!)
    }

    private fun drawTrack(canvas: Canvas?) {
        if (arcRect == null || trackPaint == null || canvas == null) return

        // Sweeping a full 360 degrees closes the ring, so the start angle has no visible effect.
        canvas.drawArc(arcRect!!, 0f, 360f, false, trackPaint!!)
    }

    private fun initAttributes() {
        val array = mContext.obtainStyledAttributes(attrs, StyleableRes.CircleStudyBar)

        // totalBgColor:滑动条底色
        trackColor = array.getColor(
            StyleableRes.CircleStudyBar_totalBgColor,
            resources.getColor(ColorRes2.color_value_1a000000)
        )

        // progressColor:进度条滑动的颜色
        progressColor = array.getColor(
            StyleableRes.CircleStudyBar_progressColor,
            resources.getColor(ColorRes2.color_value_ff7767)
        )

        // totalWidth:滑动条的宽度
        trackWidth = array.getDimension(
            StyleableRes.CircleStudyBar_totalWidth, DensityUtils.dp2px(context, 3f)
        )

        // Both stroke widths default to 3dp when the attribute is absent.
        progressWidth = array.getDimension(
            StyleableRes.CircleStudyBar_progressWidth, DensityUtils.dp2px(context, 3f)
        )

        // 回收值
        array.recycle()
    }

    /**
     * 初始化轨道画笔和进度画笔
     */
    private fun initPaints() {
        // 轨道画笔
        trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = trackWidth
        }
        trackPaint?.apply {
            color = trackColor
            style = Paint.Style.STROKE
        }

        // 进度画笔
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = progressWidth
        }
        progressPaint?.apply {
            color = progressColor
            style = Paint.Style.STROKE
            // The round cap gives the progress arc rounded ends, which the track paint does not
            // have.
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * 设置进度
     */
    private fun setProgress(progress: Float) {
        this.progress = progress
        // postInvalidate can be called off the UI thread; it triggers onDraw, which reads the new
        // progress.
        postInvalidate()
    }

    fun animateProgress(latestStudyIndex: Int, totalLessonCount: Int) {
        // toFloat forces float division; for example, 3 of 12 lessons gives 0.25, where integer
        // division would give 0.
        progressRatio = (latestStudyIndex / totalLessonCount.toFloat())

        val valuableAnimator = ValueAnimator.ofObject(FloatEvaluator(), 0, progressRatio).apply {
            addUpdateListener {
                // animatedValue is a boxed object, so it is turned into a string and parsed back
                // into a Float.
                val progressF = it.animatedValue.toString().toFloat()
                listener?.onProgress(progressF)
                setProgress(progressF)
            }
            duration = 1500
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()
        // The rectangle is inset by the track width so the centered stroke stays inside the view;
        // for example, a 100px view with a 3px track gives a rect from 3 to 97.
        val padding: Float = trackWidth

        arcRect = RectF(padding, padding, viewWidth - padding, viewHeight - padding)

        /**
         * 画进度轨道
         */
        drawTrack(canvas) // 进度轨道

        /**
         * 画进度
         */
        drawProgress(canvas)
    }

    /**
     * 监听进度变化
     */
    interface ProgressListener {
        fun onProgress(progress: Float)
    }

    /**
     * When no listener is set, animation frames only redraw the ring.
     */
    private var listener: ProgressListener? = null

    fun setListener(listener: ProgressListener) {
        this.listener = listener
    }
}
