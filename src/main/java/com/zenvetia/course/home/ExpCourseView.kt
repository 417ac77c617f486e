/*
 * Shows one free course on the home screen and, while its status is 1, counts down to its start
 * time. The view inflates its binding and gives it the course and a ViewModel. It starts the
 * countdown when it is built and again each time it is attached, and detaching cancels it. The
 * ViewModel holds the one CountDownTimer and formats the time left into the observable time field.
 * It also checks the calendar for an existing reminder, and it sends a tap to a live room or to a
 * replay depending on whether now lies between the start and end times.
 */
package com.zenvetia.course.home

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zenvetia.core.IViewModel
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ViewExpCourseBinding
import com.zenvetia.course.entity.FreeCourseEntity
import app.calendar.CalendarHelper
import app.resources.RawRes2
import router.CourseRouter

/**
 * Only this programmatic constructor exists, so the view cannot be inflated from XML; the lint
 * check for that is suppressed.
 */
@SuppressLint("ViewConstructor")
class ExpCourseView(
    context: Context,
    var course: FreeCourseEntity,
    onTimeEnd: HomeExperienceLayout.OnTimeEndListener
) : FrameLayout(context) {

    var binding: ViewExpCourseBinding
    var vModel: ViewModel

    init {
        binding = ViewExpCourseBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        vModel = ViewModel(context, this.course, onTimeEnd)
        binding.vmodel = vModel
        binding.course = this.course
        startCountdown()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Calling this a second time does not stack timers, because startTimer cancels any running
        // one first. The time left is recomputed from the current clock, so re-attaching after a
        // detach resumes with the correct value.
        startCountdown()
    }

    private fun startCountdown() {
        if (this.course.status == 1) {
            // More than 30 minutes before the start, the timer runs only down to the 30-minute mark
            val endTime = DateTimeUtils.parseDateTime(this.course.startTime) - System.currentTimeMillis()
            // Example: 45 minutes before the start gives endTime 2,700,000 and endTime2 1,800,000,
            // so the timer runs 900,000 ms and shows 45:00 down to 30:00. At 20 minutes it gives
            // 1,200,000 and 0 and runs until the start itself. A start that has already passed
            // gives a non-positive endTime, and startTimer does nothing.
            val endTime2 = if (endTime <= 1800000L) 0L else 1800000L
            vModel.startTimer(endTime, endTime2, this.course)
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelled here so the timer stops updating the binding and stops calling onTimeEnd while
        // the view is off screen.
        vModel.cancelTimer()
        super.onDetachedFromWindow()
    }

    /**
     * The course is read only during init. enterClass and toRemind take a course again as an
     * argument, and startTime and endTime keep the parsed times for the calendar calls.
     */
    class ViewModel(var context: Context?, course: FreeCourseEntity, var onTimeEnd: HomeExperienceLayout.OnTimeEndListener) : IViewModel {
        /**
         * Bound text of the countdown, always in the "HH : MM : SS" form that setTime produces.
         */
        var time = ObservableField("00 : 00 : 00")
        val showRemind = ObservableBoolean(false)
        var remindTitle = "上课提醒"
        var remindDesc = ""
        var contentResolver: ContentResolver? = context!!.contentResolver
        var startTime = 0L
        var endTime = 0L
        private var timer: CountDownTimer? = null

        init {
            remindDesc = "${course.name}开课啦 打开【博远教育】APP，在首页即可查看哦"
            startTime = DateTimeUtils.parseDateTime(course.startTime)
            endTime = DateTimeUtils.parseDateTime(course.endTime)
            // The reminder button shows only when the calendar has no event with this same title,
            // description and time range, so an event added by toRemind keeps it hidden on later
            // constructions too.
            showRemind.set(!CalendarHelper.hasEventAt(contentResolver, remindTitle, remindDesc, startTime, endTime))
        }

        private fun isOnlive(entity: FreeCourseEntity): Boolean {
            val startTime = DateTimeUtils.parseDateTime(entity.startTime)
            val endTime = DateTimeUtils.parseDateTime(entity.endTime)
            val currentTime = System.currentTimeMillis()
            // Both ends are inclusive, so a tap exactly at the end time still counts as live.
            return currentTime in startTime..endTime
        }

        /**
         * Live courses open by roomId, and all others open by liveId as a replay. A missing id
         * shows a warning toast and returns before logging or routing.
         */
        fun enterClass(entity: FreeCourseEntity) {
            if (isOnlive(entity)) {
                if (TextUtils.isEmpty(entity.roomId)) {
                    ToastUtils2.showLottieToast(context, RawRes2.json_warning, "直播未开始")
                    return
                }
                UserActionLogger.logActionInternal(context, "Click_livingclass","newhomepage", UserPrefs.getCurrentUserId(context))
                CourseRouter.openLiveCourseDetail(entity.roomId, entity.name, entity.teachUnitId.toLong(), "", true, 0, 1, 0, "16bit", entity.startTime, "ONLIVE", false, "talk-fun", false)
            } else {
                if (TextUtils.isEmpty(entity.liveId)) {
                    ToastUtils2.showLottieToast(context, RawRes2.json_warning, "视频正在录制中，敬请期待！")
                    return
                }
                UserActionLogger.logActionInternal(context, "Click_relpayclass", "newhomepage", UserPrefs.getCurrentUserId(context))
                CourseRouter.openLiveCourseDetail(entity.liveId, entity.name, entity.teachUnitId.toLong(), "", true, 0, 4, 0, "16bit", entity.startTime, "POINT", false, "talk-fun", false)
            }
        }

        fun startTimer(startTime: Long, endTime: Long, entity: FreeCourseEntity) {
            // Zero or negative means the start time has passed, so no timer is created and time
            // keeps its current text.
            if (startTime <= 0) {
                return
            }

            timer?.cancel()
            // The timer covers only the span down to the offset. Each tick adds the offset back,
            // so the display shows the full time left until the start.
            timer = CourseCountDownTimer(startTime - endTime, endTime, entity, this).start()
        }

        fun cancelTimer() {
            timer?.cancel()
            timer = null
        }

        /**
         * Uses the startTime and endTime parsed at construction, not those of the passed entity.
         * The success toast is shown before the calendar insert is attempted.
         */
        fun toRemind(entity: FreeCourseEntity) {
            UserActionLogger.logActionInternal(context, "Click_remindme", "newhomepage", UserPrefs.getCurrentUserId(context))
            ToastUtils2.showShortToast(context, "添加成功")
            CalendarHelper.addEventWithReminder(context!!.contentResolver, startTime, endTime, remindTitle, remindDesc)
            showRemind.set(false)
        }

        private fun setTime(cTime: Long) {
            // Anything under one second shows zeros instead of a partial second.
            if (cTime < 1000) {
                time.set("00 : 00 : 00")
                return
            }
            var duration = cTime
            var hour = 0
            if (cTime >= 60000 * 60) {
                hour = (cTime / (60 * 60 * 1000)).toInt()
            }
            // Hours are capped at 99 so the field stays two digits. At 100 hours or more, the
            // leftover pushes minutes and seconds to their 59 caps, which gives 99 : 59 : 59.
            if (hour > 99) {
                hour = 99
            }
            duration -= (hour * 60 * 60 * 1000).toLong()
            var minute = 0
            if (duration >= 60000) {
                minute = (duration / 60000).toInt()
            }
            if (minute > 59) {
                minute = 59
            }
            duration -= (minute * 60 * 1000).toLong()
            var second = 0
            if (duration >= 1000) {
                second = (duration / 1000).toInt()
            }
            if (second > 59) {
                second = 59
            }
            var sh: String
            var sm: String
            var ss: String
            sh = if (hour > 9) {
                hour.toString()
            } else {
                "0$hour"
            }
            sm = if (minute > 9) {
                minute.toString()
            } else {
                "0$minute"
            }
            ss = if (second > 9) {
                second.toString()
            } else {
                "0$second"
            }
            // Example: 3,725,000 ms gives 1 hour with 125,000 left, then 2 minutes with 5,000
            // left, then 5 seconds, shown as 01 : 02 : 05.
            val s = "$sh : $sm : $ss"
            time.set(s)
        }

        /**
         * Ticks once per second. offset is the part of the wait that the timer does not cover,
         * either 0 or 1,800,000 from startCountdown.
         */
        class CourseCountDownTimer(
            millisInFuture: Long,
            private val offset: Long,
            private val entity: FreeCourseEntity,
            private val model: ViewModel
        ) : CountDownTimer(millisInFuture, 1000) {

            override fun onFinish() {
                // Only a countdown that ran to the actual start raises status. Since
                // startCountdown acts only on status 1, a course raised this way is not counted
                // down again. Both kinds of finish notify the listener.
                if (this.offset == 0L) {
                    entity.status += 1
                }
                model.onTimeEnd.onTimeEnd()
            }

            override fun onTick(millisUntilFinished: Long) {
                model.setTime(millisUntilFinished + offset)
            }
        }
    }
}
