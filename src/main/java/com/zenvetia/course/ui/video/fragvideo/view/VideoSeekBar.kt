/*
 * Shows video progress on two seek bars, seekbarBack and seekbarFront, kept at the same value, and
 * marks the start of each fragment whose type is not "normal" with a dot in layoutDot. Data
 * binding feeds videoLength, frags and videoProgress through the companion adapters. A new length
 * or a new fragment list calls refreshDots, which clears the dots and posts addDotViews.
 * addDotViews walks the fragments, adds up their durations and asks createDotView for each
 * positioned dot. Dot positions scale with dotWidth, the dot layout's width, which is captured
 * once after the first layout pass.
 */
package com.zenvetia.course.ui.video.fragvideo.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.databinding.BindingAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.ViewVideoSeekbarBinding
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity
import app.resources.DrawableRes2

class VideoSeekBar(context : Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Each adapter ignores a null value, so an unset attribute leaves the bar unchanged.
     */
    companion object BindingAdapters {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        @BindingAdapter("videoLength")
        fun bindVideoLength(bar: VideoSeekBar, integer: Int?) {
            if (PatchProxy.proxy(arrayOf<Any?>(bar, integer), this, changeQuickRedirect, false, 27361,
                    arrayOf<Class<*>>(VideoSeekBar::class.java, Integer::class.java), Void.TYPE).isSupported) {
                return
            }
            integer?.let { bar.setVideoLength(it) }
        }

        @JvmStatic
        @BindingAdapter("frags")
        fun bindFrags(bar: VideoSeekBar, list: List<FragShortVideoEntity>?) {
            if (PatchProxy.proxy(arrayOf<Any?>(bar, list), this, changeQuickRedirect, false, 27362,
                    arrayOf<Class<*>>(VideoSeekBar::class.java, List::class.java), Void.TYPE).isSupported) {
                return
            }
            list?.let { bar.setFragments(it) }
        }

        @JvmStatic
        @BindingAdapter("videoProgress")
        fun bindVideoProgress(bar: VideoSeekBar, f: Float?) {
            if (PatchProxy.proxy(arrayOf<Any?>(bar, f), this, changeQuickRedirect, false, 27363,
                    arrayOf<Class<*>>(VideoSeekBar::class.java, java.lang.Float::class.java), Void.TYPE).isSupported) {
                return
            }
            // The float is truncated, so 42.9 sets progress 42.
            f?.let { bar.progress = it.toInt() }
        }

        /**
         * A width of 0 is ignored, so an unmeasured layout never overwrites a known width.
         */
        private val captureDotWidth = { bar: VideoSeekBar ->
            if (!PatchProxy.proxy(arrayOf<Any>(bar), null, changeQuickRedirect, true, 27356,
                    arrayOf<Class<*>>(VideoSeekBar::class.java), Void.TYPE).isSupported
            ) {
                if (bar.binding.layoutDot.width != 0) bar.dotWidth = bar.binding.layoutDot.width
            }
        }
    }

    private lateinit var inflater: LayoutInflater
    private lateinit var binding: ViewVideoSeekbarBinding
    /**
     * Dot positions are divided by this value; while it is 0, no dots are drawn.
     */
    private var videoLength = 0
    /**
     * Reads come from the back bar, and writes go to both bars so they always show the same value.
     */
    var progress: Int
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 27348,
                arrayOfNulls<Class<*>>(0), Integer.TYPE)
            if (result.isSupported) {
                return result.result as Int
            }
            return binding.seekbarBack.progress
        }
        set(i) {
            if (PatchProxy.proxy(arrayOf<Any>(i), this, changeQuickRedirect, false, 27347,
                    arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            binding.seekbarBack.progress = i
            binding.seekbarFront.progress = i
        }

    /**
     * Holds its own copy of the last list given to setFragments; later changes to the caller's
     * list do not reach it.
     */
    private val fragments = arrayListOf<FragShortVideoEntity>()
    /**
     * Width of the dot layout in pixels; it stays 0 until captureDotWidth has run, and until then
     * every dot margin works out to -dotSize.
     */
    private var dotWidth: Int = 0
    private val dotSize: Int

    init {
        Log.e("tester", "11111")
        inflater = LayoutInflater.from(context)
        binding = ViewVideoSeekbarBinding.inflate(inflater, this, false)
        // Each dot is 8 dp square, converted to pixels.
        dotSize = DensityUtils.dpToPx(context, 8f).toInt()

        addView(binding.root)
        // Posted so the width is read after the view has been laid out.
        post { captureDotWidth(this@VideoSeekBar) }
    }

    /**
     * Only the front bar reports changes to the listener.
     */
    fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener) {
        if (PatchProxy.proxy(arrayOf<Any>(listener), this, changeQuickRedirect, false, 27353, arrayOf<Class<*>>(SeekBar.OnSeekBarChangeListener::class.java), Void.TYPE).isSupported) {
            return
        }
        binding.seekbarFront.setOnSeekBarChangeListener(listener)
    }

    private fun setVideoLength(length: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(length), this, changeQuickRedirect, false, 27349,
                arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        this.videoLength = length
        refreshDots()
    }

    private fun refreshDots() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 27351,
                arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }

        binding.layoutDot.removeAllViews()
        // No fragments or a zero length leaves the layout without dots.
        if (CollectionUtils2.isEmptyCollection(fragments) || videoLength == 0) return

        // Dots are placed once the dot layout has been measured
        binding.layoutDot.post { addDotViews() }
    }

    /**
     * Clearing again at the start means two queued runs, such as after a new length and a new
     * list, still leave one dot per fragment.
     */
    private val addDotViews = fun () {
        val bar = this
        if (PatchProxy.proxy(
                arrayOf<Any>(bar),
                null,
                VideoSeekBar.changeQuickRedirect,
                true,
                27357,
                arrayOf<Class<*>>(VideoSeekBar::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Each fragment starts where the durations of the previous ones end
        binding.layoutDot.removeAllViews()
        var startTime = 0L
        for (entity in fragments) {
            createDotView(entity, startTime)?.let {
                binding.layoutDot.addView(it)
            }
            // Example: durations 30, 45 and 20 give start times 0, 30 and 75.
            startTime += entity.duration
        }
    }

    private fun createDotView(entity: FragShortVideoEntity, second: Long): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(entity, second), this, changeQuickRedirect, false, 27352,
            arrayOf<Class<*>>(FragShortVideoEntity::class.java, java.lang.Long.TYPE), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }

        // Fragments of type "normal", and any fragment while the length is 0, get no dot.
        return (if (videoLength != 0 && entity.type != "normal") View(context) else return null)
            .apply {
                setBackgroundResource(DrawableRes2.view_video_seekbar_dot)
                layoutParams = FrameLayout.LayoutParams(dotSize, dotSize).apply {
                    // The arithmetic is in Long because second is Long. With dotWidth 600, second
                    // 30 and videoLength 120000 the margin is 150 minus dotSize, and a fragment
                    // starting at 0 sits at -dotSize.
                    leftMargin = ((dotWidth * second * 1000) / videoLength).toInt() - dotSize
                }
            }
    }


    fun setFragments(list: List<FragShortVideoEntity>) {
        if (PatchProxy.proxy(arrayOf<Any>(list), this, changeQuickRedirect, false, 27350,
                arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
            return
        }
        // Skips the redraw when CollectionUtils2 reports the new list equal to the current one.
        if (CollectionUtils2.isEqualCollection(list, this.fragments)) return

        this.fragments.clear()
        this.fragments.addAll(list)
        refreshDots()
    }
}
