/*
 * Maps vertical scrolling through a band, starting at beforeAnimY and animRangeY tall, to a
 * progress value, a bottom margin and a state, and reports them to onAnimationListener on each
 * scroll change. When a touch ends, ScrollHandler polls scrollY until it stops changing and then
 * calls setScrollStopped(true). That calls launchAnimation, which, only while ANIMATING, runs a
 * Scroller toward the nearer end of the band, applied frame by frame in computeScroll.
 */
package com.zenvetia.app.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.Scroller
import androidx.core.widget.NestedScrollView
import app.util.log
import app.util.toWeakRef

class AnimationTabLayoutScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Progress is (scrollY - beforeAnimY) / animRangeY, and the margin shrinks as progress
         * grows; e.g. beforeAnimY 100, animRangeY 200, scrollY 150 gives validScrollY 50,
         * computedProgress 0.75, progress 0.25, marginBottom 0.75 × marginFlyAnim, ANIMATING.
         * Positions above the band send no callback, and progress exceeds 1 past its end.
         */
        private fun AnimationTabLayoutScrollView.handleScrollChange(
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollY: Int
        ) {
            "addScrollListener: $scrollY".log()
            this.animRangeY.toString().log()
            val validScrollY = scrollY - this.beforeAnimY

            if (validScrollY >= 0) {

                val validCurrentY = animRangeY - validScrollY
                val computedProgress = (validCurrentY / animRangeY)
                this.progress = (1 - computedProgress) * 1

                val marginBottom = marginFlyAnim * computedProgress

                // A progress of exactly 0.01 or 0.99 matches no branch, so state keeps its
                // previous value.
                when {
                    progress > edgeThreshold && progress < 1 - edgeThreshold -> state =
                        AnimationState.ANIMATING
                    progress < 0 + edgeThreshold -> state =
                        AnimationState.BEFORE
                    progress > 1 - edgeThreshold -> state =
                        AnimationState.AFTER
                }

                "addScrollListener state = $state".log()
                onAnimationListener?.onAnimationUpdate(progress, marginBottom, state)
            }
        }
    }

    var onAnimationListener: OnAnimationListener? = null

    /**
     * Band height over which progress runs from 0 to 1; divisor of the progress math.
     */
    var animRangeY: Float = Float.MIN_VALUE
    var beforeAnimY: Float = 0F
    /**
     * Margin reported at progress 0, falling linearly to 0 at progress 1.
     */
    var marginFlyAnim: Float = 0F

    private var progress: Float = 0F

    var state: AnimationState = AnimationState.BEFORE
        private set

    private val edgeThreshold = 0.01F
    private var touchDownY: Float = 0F
    private val touchSlop: Int by lazy { ViewConfiguration.get(context).scaledTouchSlop }

    private val scroller: Scroller by lazy {
        Scroller(context)
    }

    private val scrollHandler = ScrollHandler(this.toWeakRef())

    private var scrollStopped: Boolean = true

    init {
        setupScrollListener()
    }

    /**
     * ScrollHandler calls this on every poll, so each stopped reading retries the snap.
     */
    internal fun setScrollStopped(stopped: Boolean) {
        if (stopped) {
            launchAnimation()
        }
        scrollStopped = stopped
    }

    private fun setupScrollListener() {
        setOnScrollChangeListener { v: NestedScrollView,
                                    scrollX: Int,
                                    scrollY: Int,
                                    oldX: Int,
                                    oldY: Int ->
            handleScrollChange(v, scrollX, scrollY, oldY)
        }
    }

    enum class AnimationState {
        ANIMATING, BEFORE, AFTER
    }

    interface OnAnimationListener {
        fun onAnimationUpdate(
            progress: Float, marginBottom: Float, state: AnimationState
        )
    }

    private fun launchAnimation() {
        val currentScroll = scrollY
        "launchAnimation $currentScroll".log()

        // With beforeAnimY 0 and animRangeY 200, a scrollY of 120 snaps to 200 and a scrollY of 80 snaps to 0.
        val targetPosition: Int = if (currentScroll - beforeAnimY > (animRangeY / 2)) {
            (beforeAnimY + animRangeY).toInt()
        } else {
            beforeAnimY.toInt()
        }

        // Only mid-band positions snap; a rest in BEFORE or AFTER is left alone.
        if (state == AnimationState.ANIMATING) {
            "launchAnimation scroller $targetPosition".log()

            startScrollAnimation(targetPosition)
        }

    }

    /**
     * Moves by the difference over 500 ms; invalidate() leads to computeScroll, which applies each
     * step.
     */
    private fun startScrollAnimation(targetPosition: Int) {
        val currentScroll = scrollY
        this.scroller.startScroll(
            0, currentScroll, 0, targetPosition - currentScroll, 500
        )
        invalidate()
    }

    override fun computeScroll() {
        // While the Scroller runs, each frame scrolls to its current point and posts another
        // redraw; once it finishes, NestedScrollView's own handling resumes.
        if (this.scroller.computeScrollOffset()) {
            scrollTo(this.scroller.currX, this.scroller.currY)
            postInvalidate()
        } else {
            super.computeScroll()
        }
    }

    override fun onDetachedFromWindow() {
        // Drops pending polling messages so no snap starts after detaching.
        this.scrollHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var intercept = super.onInterceptTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownY = ev.y
            }
            // Moves beyond the touch slop from the down point take the gesture from children
            // whatever super decided; smaller moves return false.
            MotionEvent.ACTION_MOVE -> {
                val diff = Math.abs(touchDownY - ev.y)
                intercept = diff > touchSlop
            }
        }

        return intercept
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {

        // Starts stop detection with this scrollY as the first reading.
        if (ev.action == MotionEvent.ACTION_UP) {
            this.scrollHandler.sendMessage(
                this.scrollHandler.obtainMessage(1, scrollY)
            )
        }
        return super.onTouchEvent(ev)
    }
}
