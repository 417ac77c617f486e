/*
 * Shows a home header card for the first loaded lesson, with a live badge or a countdown to its
 * start. A loader fetches lessons on creation and on each bindHeader call, and its loading state,
 * observed in the hosting HomeActivity, drives updateLiveState. A lesson already live gets the
 * living icon and its start time; any other lesson gets a countdown from setTime, which ticks each
 * second and marks the lesson live when it ends. The countdown's lesson and its end time on the
 * monotonic clock outlive a detach, so onAttachedToWindow can restart the countdown with the time
 * still left.
 */
package com.zenvetia.app.ui.homepage.homelive

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import com.zenvetia.app.R
import com.zenvetia.app.databinding.LayoutHomeLiveBinding
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.app.util.TickingCountdownTimer
import com.zenvetia.core.HeaderViewImpl
import com.zenvetia.core.greendao.entity.LessonEntity
import view.loadResourceImage
import view.setVisible

class HomeLiveLayout @JvmOverloads constructor(context: Context) : HeaderViewImpl(context) {

    /**
     * Only one countdown runs at a time: setTime cancels the previous one before building a new
     * one, and detaching sets this back to null.
     */
    private var countDownTimer: TickingCountdownTimer? = null
    // The lesson counted down and when its countdown ends, so a header attached again goes on with it
    private var countdownLesson: LessonEntity? = null
    /**
     * End of the countdown on SystemClock.elapsedRealtime, in milliseconds; it stays zero until
     * setTime first runs.
     */
    private var countdownEnd = 0L
    private var binding = LayoutHomeLiveBinding.inflate(LayoutInflater.from(context)).apply{}
    private var viewModel = LiveLessonLoader(context).apply{}


    init {
        binding.setViewModel(viewModel)
        addView(binding.root)
        // The context must be a HomeActivity, which also serves as the lifecycle owner; any other
        // context fails with a ClassCastException here.
        viewModel.loadingState.observe(context as HomeActivity) {
            updateLiveState(it)
        }
        viewModel.loadLessons()

    }

    override fun onHeaderAttached() {

        // Stops a running countdown; the timer reference itself is left in place.
        countDownTimer?.cancel()


    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val lesson = countdownLesson
        val left = countdownEnd - SystemClock.elapsedRealtime()
        // Restarts only when no timer exists, the saved lesson is the very object still bound, it
        // is not yet live and time is left; for example, end 100000 and now 40000 resume with
        // 60000 ms.
        if (countDownTimer == null && lesson != null && lesson === binding.lesson && lesson.courseLiveStatus != 1 && left > 0) {
            setTime(lesson, left)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        // Cleared so that onAttachedToWindow finds no timer and may resume the countdown.
        countDownTimer = null
    }

    override fun bindHeader() {
        // A reload emits a new loading state through the observer set up in init.
        viewModel.loadLessons()

    }

    /**
     * True shows the card for the first entry of lessons; false hides it, leaving the
     * lesson binding as it was.
     */
    private fun updateLiveState(isLiving: Boolean) {
        if (isLiving) {
            binding.card.visibility = VISIBLE
            // Assumes the loader holds at least one lesson whenever the state is true.
            val livingLesson = viewModel.lessons[0] as LessonEntity
            binding.lesson = livingLesson
            if ((viewModel.lessons[0] as LessonEntity).courseLiveStatus == 1) {
                binding.statusIcon.loadResourceImage(R.drawable.icon_living)
                val timeDetail =
                    (viewModel.lessons[0] as LessonEntity?)?.attendClassTime?.split("-")
                // Shows the text before the first '-', so "19:00-20:00" becomes "今日19:00".
                if (!timeDetail.isNullOrEmpty()) {
                    binding.timeText.text = "今日${timeDetail[0]}"
                }
            } else {
                //根据leftTime设置倒计时
                setTime(viewModel.lessons[0] as LessonEntity)
            }
        } else {
            binding.card.visibility = GONE
        }
    }

    fun getBinding(): LayoutHomeLiveBinding {
        return binding
    }

    fun setBinding(binding: LayoutHomeLiveBinding) {
        this.binding = binding;
    }

    fun getViewModel(): LiveLessonLoader {
        return viewModel
    }

    fun setViewModel(viewModel: LiveLessonLoader) {
        this.viewModel = viewModel
    }

    /**
     * leftTime is in seconds, so leftTime 90 gives a default of 90000 ms; onAttachedToWindow
     * passes millis to resume with only the remainder.
     */
    fun setTime(lessonEntity: LessonEntity, millis: Long = lessonEntity.leftTime * 1000) {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countdownLesson = lessonEntity
        countdownEnd = SystemClock.elapsedRealtime() + millis
        countDownTimer = TickingCountdownTimer(
            context,
            millis,
            1000,
            binding.timeText
        )
        countDownTimer!!.setTickListener(object :
            TickingCountdownTimer.OnTickListener {

            override fun onTick2(millis: Long) {
                // Only in the last 30 minutes (1800000 ms) is the go-to-class icon shown and
                // leftTime written back in whole seconds, so 125400 ms stores 125.
                if (millis < 30 * 60 * 1000) {
                    binding.statusIcon.loadResourceImage(R.drawable.icon_go_class_now)
                    setVisible(binding.statusIcon, true)
                    if (binding.lesson != null) {
                        binding.lesson!!.leftTime = millis / 1000
                    }

                }
            }

            // At zero the bound lesson is marked live (status 1), the same state updateLiveState
            // checks, so a later reattach does not restart the countdown.
            override fun onFinish() {
                if (binding.lesson != null) {
                    binding.lesson!!.courseLiveStatus = 1
                }
                val timeDetail = lessonEntity.attendClassTime.split("-")
                if (timeDetail.isNotEmpty()) {
                    binding.timeText.text = "今日${timeDetail[0]}"
                }
                binding.statusText.visibility = GONE
                binding.statusIcon.visibility = VISIBLE
                binding.statusIcon.loadResourceImage(R.drawable.icon_living)
            }
        })
        countDownTimer!!.start()
    }
}
