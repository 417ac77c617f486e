/*
 * Scrolls a single row of text items sideways without end. setItems fills an inner horizontal
 * LinearLayout with two identical runs of TextViews. start waits for layout, then drives a linear,
 * endlessly repeating ValueAnimator through exactly one run's width, so each jump back to the
 * start lands on identical content. Styling comes from XML attributes read once in the
 * constructor, and click callbacks report the position within the item list. Detaching from the
 * window stops the animation and remembers whether it was running, so attaching again restarts it.
 */
package com.zenvetia.core.ui.marqueeview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.TitleIconProvider
import app.router.ResStyleables

class HorizontalMarqueeView<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    private val container = LinearLayout(context)
    private var items: List<T> = emptyList()

    private var itemSpacing = 20 // px
    private var textSize = 14f // sp
    private var textColor = Color.BLACK
    private var speed = 80 // px/s
    /**
     * Only the value 1 runs the scroll offset upward from 0; any other value runs it from one
     * run's width back down to 0.
     */
    private var direction = 1 // 1: forward, otherwise reverse
    private var backgroundColor = 0
    private var backgroundRes = 0

    private var animator: ValueAnimator? = null
    /**
     * Set in onDetachedFromWindow when the animator was running, and cleared by onAttachedToWindow
     * when it restarts.
     */
    private var resumeOnAttach = false
    private var onItemClickListener: OnItemClickListener? = null

    companion object

    interface OnItemClickListener {
        fun onItemClick(position: Int, view: TextView)
    }

    init {
        isHorizontalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER

        container.orientation = LinearLayout.HORIZONTAL
        val containerParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        addView(container, containerParams)

        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            ResStyleables.HorizontalMarqueeView
        ).apply {
            // getDimension returns pixels, so dividing by scaledDensity turns the value back into
            // sp for TextView.textSize; the default of 14 sp times scaledDensity comes back out as
            // exactly 14.
            textSize = getDimension(
                ResStyleables.HorizontalMarqueeView_marqueeTextSize,
                14f * resources.displayMetrics.scaledDensity
            ) / resources.displayMetrics.scaledDensity
            textColor = getColor(ResStyleables.HorizontalMarqueeView_marqueeTextColor, Color.BLACK)
            itemSpacing = getDimensionPixelSize(
                ResStyleables.HorizontalMarqueeView_marqueeItemSpacing,
                20f.dp2px()
            )
            speed =
                getInt(ResStyleables.HorizontalMarqueeView_marqueeSpeed, 80) // px per second
            direction = getInt(ResStyleables.HorizontalMarqueeView_marqueeDirection, 1)
            backgroundColor =
                getColor(ResStyleables.HorizontalMarqueeView_marqueeBackgroundColor, 0)
            backgroundRes = getResourceId(ResStyleables.HorizontalMarqueeView_marqueeBackground, 0)
            recycle()
        }
    }

    fun setItems(items: List<T>) {
        this.items = items
        populate()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    private fun populate() {
        container.removeAllViews()
        // An empty list leaves the container with no children and builds nothing.
        if (items.isEmpty()) return

        // Repeat twice for seamless carousel
        val builtList = ArrayList<TextView>()
        // Both passes build new views with the same indices, so a tap on either copy reports the
        // item's list position: three items give views indexed 0, 1, 2, 0, 1, 2.
        run {
            var i = 0
            for (item in items) {
                builtList.add(createItemView(item, i, itemSpacing))
                i++
            }
        }
        run {
            var i = 0
            for (item in items) {
                builtList.add(createItemView(item, i, itemSpacing))
                i++
            }
        }

        for (v in builtList) {
            container.addView(v)
        }

        // Re-measure the container after adding views
        container.requestLayout()
    }

    private fun createItemView(item: T, index: Int, spacing: Int): TextView {
        val tv = TextView(context).apply {
            isSingleLine = true
            textSize = this@HorizontalMarqueeView.textSize
            setTextColor(textColor)
            setPadding(6f.dp2px(), 0, 6f.dp2px(), 0)
            // Set layout params with margins for spacing
            val lp = LinearLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Half the spacing on each side adds up to the full spacing between neighbours:
                // spacing 20 puts 10 px on each side, so two items are 20 px apart and each end of
                // the row has 10 px.
                setMargins(spacing / 2, 0, spacing / 2, 0)
            }
            layoutParams = lp
            // Items that are neither CharSequence nor TitleIconProvider get a view with no text
            // and no background resource.
            when (item) {
                is CharSequence -> {
                    text = item
                    if (backgroundRes != 0) setBackgroundResource(backgroundRes)
                }

                is TitleIconProvider -> {
                    text = item.getTitle()
                    if (backgroundRes != 0) setBackgroundResource(backgroundRes)
                }
            }
            // index is captured per view, while the listener field is read at tap time, so a
            // listener set after setItems still receives clicks.
            setOnClickListener {
                onItemClickListener?.onItemClick(index, this)
            }
        }
        return tv
    }

    // Extension to convert dp to px
    private fun Float.dp2px(): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 6 dp at density 2.75 gives
        // 16.5 + 0.5 = 17 px.
        return (this * resources.displayMetrics.density + 0.5f).toInt()
    }

    private fun startAnimation() {
        // Cancels any earlier animator so that only one animator calls scrollTo.
        stop()
        // Half the container width is one run of items plus its margins. Scrolling that far shows
        // the second run exactly where the first began, so restarting at 0 looks seamless.
        val totalWidth = container.width / 2 // Because items are repeated twice
        // Width divided by speed gives the cycle length: a 1600 px container has an 800 px run,
        // and at 80 px/s one cycle lasts 800 * 1000 / 80 = 10000 ms.
        val duration = (totalWidth * 1000f / speed).toLong()
        animator = ValueAnimator.ofInt(0, totalWidth).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                if (direction == 1) {
                    scrollTo(value, 0)
                } else {
                    scrollTo(totalWidth - value, 0)
                }
            }
        }
        animator?.start()
    }

    fun start() {
        // Posting defers the check until after the pending layout pass, when container.width is
        // known; a width of 0 means nothing is laid out yet, and no animator starts.
        post {
            if (container.width == 0) return@post
            startAnimation()
        }
    }

    fun stop() {
        animator?.apply {
            if (isRunning) cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            start()
        }
    }

    override fun onDetachedFromWindow() {
        // Read before stop() cancels the animator, because isRunning is false afterwards.
        resumeOnAttach = animator?.isRunning == true
        stop()
        super.onDetachedFromWindow()
    }
}
