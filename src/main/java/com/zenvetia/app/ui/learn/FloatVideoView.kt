/*
 * Shows a small, rounded, draggable video window that plays one course item through a
 * LivePlayerController, using the layout's main and mini views as the player's two surfaces. show
 * turns a CourseEntity into a NewVideoEntity and starts playback only for the "melsanor" provider.
 * It then re-subscribes this view to the controller's muted, error and disappear LiveData for the
 * hosting LifecycleOwner. closeFloat sets userClose, hides the view and releases the controller,
 * and from then on show only records the item. onHostStart and onHostStop must be called in pairs
 * to register and unregister a receiver that closes the window on a broadcast.
 */
package com.zenvetia.app.ui.learn

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.course.CourseEntryDispatcher
import com.zenvetia.app.databinding.FloatVideoViewBinding
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.utils.CourseLiveUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.course.entity.NewVideoEntity
import com.zenvetia.course.ui.video.GenseeVideoLayout
import com.zenvetia.course.ui.video.RoundedOutlineProvider
import com.zenvetia.course.ui.video.fragvideo.control.LivePlayerController
import kotlin.math.abs

class FloatVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GenseeVideoLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: FloatVideoViewBinding
    /**
     * Returning false means the children see touches first, and only touches they leave unconsumed
     * reach onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?) = false
    lateinit var mainView: ViewGroup
    lateinit var minView: ViewGroup
    var control: LivePlayerController = LivePlayerController()
    /**
     * Holds the last item given to show, even when show returns early, so the retry button and the
     * tap callback can reuse it.
     */
    var currentData: CourseEntity? = null
    /**
     * Only closeFloat sets this, and nothing in this class clears it, so once the user closes the
     * window it stays closed.
     */
    var userClose = false

    private var downX = 0f
    private var downY = 0f

    /**
     * Each observer is a single stored instance so that show can remove it before observing again,
     * which leaves at most one registration per LiveData.
     */
    private val mutedObserver = Observer<Boolean?> { resetPlayback(it) }
    private val errorObserver = Observer<Boolean?> { onErrorChanged(it) }
    private val disappearObserver = Observer<Boolean?> { onDisappearChanged(it) }

    init {
        initView()
    }

    private fun initView() {
        outlineProvider = RoundedOutlineProvider()
        clipToOutline = true

        // Passing attachToParent as true inflates the layout straight into this view.
        binding = FloatVideoViewBinding.inflate(LayoutInflater.from(context), this, true)
        mainView = binding.floatVideoMainView
        minView = binding.floatVideoMinView
        binding.videoCloseImg.setOnClickListener {
            StatisticsUtils2.recordEvent("auto_floating_close", "studypage")
            closeFloat()
        }
        binding.videoRetryLlyt.setOnClickListener {
            StatisticsUtils2.recordEvent("click_auto_floating_retry", "studypage")
            binding.videoRetryLlyt.visibility = View.GONE
            // Retry runs show again with the stored item and does nothing if no item was ever
            // shown.
            currentData?.apply { show(this) }
        }
        setCallBack {
            currentData?.apply {
                StatisticsUtils2.recordEvent("click_auto_floating_entrance", "studypage")
                CourseEntryDispatcher.perform(context, this)
            }
        }
        canDrag = true
    }

    /**
     * Releases playback without hiding the view or setting userClose, so a later show still plays.
     */
    fun refreshControl() {
        control.release()
    }

    fun closeFloat() {
        userClose = true
        visibility = View.GONE
        control.release()
    }

    fun show(item: CourseEntity) {
        currentData = item
        // The item is stored before this check, so it stays current even after a user close.
        if (userClose) return
        if (visibility != View.VISIBLE)
            visibility = View.VISIBLE
        // The previous playback is released before a new entity is built, so two sessions never
        // run at once.
        control.release()
        NewVideoEntity().apply {
            teachUnitId = "${item.courseId}"
            quizzesGroupId = item.quizzesGroupId
            liveProvider = item.liveProvider
            // Putting the literal first means a null isFakeLive gives false instead of throwing.
            isFakeLive = "newLive" == item.isFakeLive
            // A finished live plays its recorded webcast id with isPoint true, while a live that
            // has not finished uses courseOnShowId with isPoint false.
            if (CourseLiveUtils.isLiveFinished(item)) {
                isPoint = true
                classNumber = item.playWebcastId
            } else {
                isPoint = false
                classNumber = item.courseOnShowId
            }
            pptView = mainView
            videoView = minView
            // Only the "melsanor" provider plays here; any other provider hides the view.
            if (item.liveProvider == "melsanor") {
                StatisticsUtils2.recordEvent("auto_floating_show", "studypage")
                control.setVideoEntity(this)
                // Observers are attached only when the context is a LifecycleOwner, and without
                // one the video plays unobserved.
                val activity = context as? LifecycleOwner
                if (activity != null) {
                    control.viewModel.getMuted().removeObserver(mutedObserver)
                    control.viewModel.getErrorLiveData().removeObserver(errorObserver)
                    control.viewModel.getDisappearLiveData().removeObserver(disappearObserver)
                    control.viewModel.getMuted().observe(activity, mutedObserver)
                    control.viewModel.getErrorLiveData().observe(activity, errorObserver)
                    control.viewModel.getDisappearLiveData().observe(activity, disappearObserver)
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Any emission, whether true, false or null, sets the volume to zero.
     */
    private fun resetPlayback(it: Boolean?) {
        control.setVolume(0f)
    }

    private fun onErrorChanged(it: Boolean?) {
        // Only true shows the retry button, while false or null leave it as it is.
        if (it == true) {
            binding.videoRetryLlyt.visibility = View.VISIBLE
        }
    }

    private fun onDisappearChanged(it: Boolean?) {
        // A true value closes the window the same way the close button does, which also sets
        // userClose.
        if (it == true) {
            StatisticsUtils2.recordEvent("auto_floating_disappear", "studypage")
            closeFloat()
        }
    }

    /**
     * Non-null exactly while the receiver is registered.
     */
    private var closedSdkReceiver: ClosedSdkBroadcastReceiver? = null

    /** While the host is started, the close/resume broadcasts reach ClosedSdkBroadcastReceiver. */
    fun onHostStart() {
        // Skips registration if a receiver is already registered, so repeated start calls do not
        // register it twice.
        if (closedSdkReceiver != null) return
        closedSdkReceiver = ClosedSdkBroadcastReceiver()
        val filter = IntentFilter().apply {
            addAction("com.zenvetia.course.CLOSED_FLOAT_VIDEO_ACTION")
            addAction("com.zenvetia.course.RESUME_FLOAT_VIDEO_ACTION")
        }
        // From API 33, RECEIVER_NOT_EXPORTED stops broadcasts from other apps from reaching this
        // receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(closedSdkReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(closedSdkReceiver, filter)
        }
    }

    fun onHostStop() {
        // Clearing the field lets the next onHostStart register a fresh receiver.
        closedSdkReceiver?.let { context.unregisterReceiver(it) }
        closedSdkReceiver = null
    }

    inner class ClosedSdkBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts are ignored while the window is hidden.
            if (this@FloatVideoView.visibility == View.GONE) return
            when (intent?.action) {
                "com.zenvetia.course.CLOSED_FLOAT_VIDEO_ACTION" -> {
                    closeFloat()
                }
                "com.zenvetia.course.RESUME_FLOAT_VIDEO_ACTION" -> {
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var rawX = event.rawX
        var rawY = event.rawY

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = rawX
                downY = rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // lastX and lastY hold the previous raw position, so each move shifts the view by
                // the finger's change since the last event; on a press they are set to the press
                // point.
                val dx = rawX - lastX
                val dy = rawY - lastY
                x += dx
                // keep the view from being dragged above the top limit
                y = if ((y + dy) < minY) minY else y + dy
            }
            MotionEvent.ACTION_UP -> {
                // a release close to the press point counts as a click
                val max = DensityUtils.dpToPx(context, 5f)
                // With 5dp at density 3, which is 15px, a release 10px from the press still counts
                // as a tap.
                if (abs(rawX - downX) < max && abs(rawY - downY) < max) {
                    callBack?.onPlaybackEvent()
                }
                // Zeroing these means lastX and lastY read 0 after a release until the next press
                // sets them again.
                rawX = 0f
                rawY = 0f
            }
            else -> {
            }
        }
        lastX = rawX
        lastY = rawY
        // Every event is consumed, so the press, move and release sequence always reaches this
        // view.
        return true
    }

}
