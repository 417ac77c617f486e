/*
 * Shows a countdown card for an upcoming course and lets the user add a calendar reminder for it.
 * The view sets the countdown end half an hour before the start time. Its CountdownViewModel runs
 * a CountDownTimer that ticks each second and writes "HH : MM : SS" into an ObservableField read
 * by the bound layout. The countdown starts at construction, restarts on attach and is cancelled
 * on detach. When the timer finishes it calls the OnTimeEndListener.
 */
package com.zenvetia.course.home

import android.content.ContentResolver
import android.content.Context
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.calendar.CalendarHelper
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ViewExpNextBinding
import com.zenvetia.course.entity.FreeCourseEntity

class ExpPreCourseView(context: Context, course: FreeCourseEntity, onTimeEnd: HomeExperienceLayout.OnTimeEndListener) :
        FrameLayout(context) {
    var course: FreeCourseEntity = course

    var binding: ViewExpNextBinding = ViewExpNextBinding.inflate(LayoutInflater.from(context), this, false)

    var vModel: CountdownViewModel

    // the countdown ends half an hour before the course starts
    private val countdownEndMillis: Long = DateTimeUtils.parseDateTime(course.startTime) - 1800000L

    init {
        addView(binding.root)
        vModel = CountdownViewModel(context, course, onTimeEnd)
        binding.vmodel = vModel
        binding.course = course
        // Also called again from onAttachedToWindow; startCountdown cancels any running timer
        // first, so the two calls never leave two timers ticking.
        vModel.startCountdown(countdownEndMillis)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        vModel.startCountdown(countdownEndMillis)
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops ticks and the onTimeEnd callback from reaching a view that is off
        // screen.
        vModel.stopCountdown()
        super.onDetachedFromWindow()
    }

    class CountdownViewModel(private val context: Context, private val course: FreeCourseEntity, val onTimeEnd: HomeExperienceLayout.OnTimeEndListener) {
        /**
         * Stays at zeros until the first tick, and for good if the countdown end has already
         * passed.
         */
        val countdownText = ObservableField("00 : 00 : 00")
        val remindChecked: ObservableBoolean
        private val reminderTitle = "上课提醒"
        private var reminderContent = ""
        private val contentResolver: ContentResolver = context.contentResolver
        private val startMillis: Long
        private val endMillis: Long
        private val secondMillis = DateUtils.SECOND_IN_MILLIS
        private val minuteMillis = DateUtils.MINUTE_IN_MILLIS
        private val hourMillis = DateUtils.HOUR_IN_MILLIS
        /**
         * This is a Double, so the arithmetic in formatRemaining runs in Double and is truncated
         * by toInt.
         */
        private val halfHourMillis = 0.5 * hourMillis
        private var timer: CountDownTimer? = null

        fun stopCountdown() {
            timer?.cancel()
            timer = null
        }

        init {
            // The same title and content are used both for the lookup below and for the insert in
            // remindMe, so an added reminder is found again next time.
            reminderContent = "${course.name}开课啦 打开【示例学堂】APP，在首页即可查看哦"
            startMillis = DateTimeUtils.parseDateTime(course.startTime)
            endMillis = DateTimeUtils.parseDateTime(course.endTime)
            // True means no matching calendar event exists yet, so the reminder can still be
            // added.
            remindChecked = ObservableBoolean(!CalendarHelper.hasEventAt(contentResolver, reminderTitle, reminderContent, startMillis, endMillis))
        }

        private fun formatRemaining(ms: Long) {
            // adds back the half hour so the text shows the time left until the course starts
            var remaining = ms + halfHourMillis
            // Tests the raw ms, not remaining, so under one second before the countdown end the
            // text shows zeros even though half an hour is still left.
            if (ms < secondMillis) {
                countdownText.set("00 : 00 : 00")
                return
            }
            var hours = 0
            var minutes = 0
            var seconds = 0
            // Example: ms 3,725,000 gives remaining 5,525,000, so hours is 1 and 1,925,000 is
            // left; that gives 32 minutes and 5,000 left, so 5 seconds, and the text is "01 : 32 :
            // 05".
            if (remaining >= hourMillis) {
                hours = (remaining / hourMillis).toInt()
            }
            // When hours is capped, the subtraction leaves more than an hour, and the minute and
            // second caps then pin both at 59.
            if (hours > 99) {
                hours = 99
            }
            remaining -= hours * hourMillis
            if (remaining >= minuteMillis) {
                minutes = (remaining / minuteMillis).toInt()
            }
            if (minutes > 59) {
                minutes = 59
            }
            remaining -= minutes * minuteMillis
            if (remaining >= secondMillis) {
                seconds = (remaining / secondMillis).toInt()
            }
            if (seconds > 59) {
                seconds = 59
            }
            val sSeconds = if (seconds > 9) "$seconds" else "0$seconds"
            val sMinutes = if (minutes > 9) "$minutes" else "0$minutes"
            val sHours = if (hours > 9) "$hours" else "0$hours"
            countdownText.set("$sHours : $sMinutes : $sSeconds")
        }

        fun startCountdown(countdownEndMillis: Long) {
            stopCountdown()
            // If the end is already past, no timer starts and onTimeEnd is never called from here.
            if (countdownEndMillis <= System.currentTimeMillis()) {
                return
            }
            // The timer is kept so it can be cancelled when the view goes away.
            timer = object : CountDownTimer(countdownEndMillis - System.currentTimeMillis(), secondMillis) {
                override fun onTick(millisUntilFinished: Long) {
                    formatRemaining(millisUntilFinished)
                }

                override fun onFinish() {
                    onTimeEnd.onTimeEnd()
                }
            }.start()
        }

        fun remindMe(course: FreeCourseEntity) {
            // A second tap does nothing, because the flag is cleared after the first insert; this
            // keeps duplicate events out of the calendar.
            if (!remindChecked.get()) return
            UserActionLogger.logActionInternal(context, "Click_remindme", "newhomepage", UserPrefs.getUserId(context).toString())
            ToastUtils2.showShortToast(context, "添加成功")
            CalendarHelper.addEventWithReminder(context.contentResolver, startMillis, endMillis, reminderTitle, reminderContent)
            remindChecked.set(false)
        }
    }
}
