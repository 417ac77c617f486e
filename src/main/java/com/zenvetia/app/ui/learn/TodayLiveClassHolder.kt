/*
 * Binds one lesson from today's live schedule into a list row: title, teacher, the homework and
 * material links, and a status area whose look depends on the seconds until the start time and on
 * courseLiveStatus. bind wires every click. The homework and material links first pass
 * CoursePackageHelper.checkPackageAccess, while row and time taps go to handleLessonClick, which
 * picks a destination by courseLiveStatus. The countdown timer lives in a field across binds, so a
 * recycled row cancels the old timer before starting another, and CountDownListener switches the
 * row to the in-classroom look when the countdown ends. setSubjectId and setSubjectName should run
 * before any click, since both values are copied into the CourseEntity handed onward.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.app.R
import com.zenvetia.app.util.CountdownTextTimer
import com.zenvetia.app.ui.main.HomeActivity
import app.router.ZenvetiaRouter
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.ui.CoursePackageHelper
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.MockExamNavigator
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.ToastUtils
import app.course.CourseEntryDispatcher
import com.zenvetia.core.utils.livetime.LiveTimeUtils
import view.applyCondensedFont
import view.getFirstSegment
import view.getSecondSegment
import courseware.CoursewareDialog

class TodayLiveClassHolder(private val parent: ViewGroup) : LearnTaskBaseHolder<LessonEntity>(
    LayoutInflater.from(parent.context).inflate(R.layout.item_today_live_class, parent, false)) {

    /**
     * Owned by this holder across binds: it is cancelled at the start of every bind and replaced
     * only when a bind lands in the countdown branch.
     */
    private var countDownTimer: CountdownTextTimer? = null
    /**
     * Defaults of 0 and null stay until the setters run; both are copied into the CourseEntity on
     * row clicks, and the name also goes into the courseware dialog.
     */
    private var subjectId: Int = 0
    private var subjectName: String? = null




    /**
     * The visibility steps for the homework and material links must run before the divider check
     * further down, because that check reads the visibilities they set.
     */
    override fun bind(entity: LessonEntity?) {
        if (entity == null) return
        val title = this.itemView.findViewById<TextView>(R.id.today_live_title)
        title.text = entity.teachUnitName
        val teacherIconView = this.itemView.findViewById<SimpleDraweeView>(R.id.teacher_icon)
        teacherIconView.setImageURI(entity.liveAvatar)
        val teacherName = this.itemView.findViewById<TextView>(R.id.teacher_name)
        // A null or empty teacher falls back to a fixed placeholder string before it is formatted
        // into the label.
        val teacherStr: String = if (TextUtils.isEmpty(entity.attendClassTeacher)) "暂未确定" else entity.attendClassTeacher
        teacherName.text = this.itemView.resources.getString(R.string.learn_task_today_live_class_teacher_name, teacherStr)
        val workHomeTxt = this.itemView.findViewById<TextView>(R.id.today_live_home_work)
        workHomeTxt.visibility = if (TextUtils.isEmpty(entity.homeworkId)) View.GONE else View.VISIBLE
        val materialTxt = this.itemView.findViewById<TextView>(R.id.today_live_course_material)
        // Only hasAttachment == 1 shows the material link; 0 and every other value hide it.
        materialTxt.visibility = if (entity.hasAttachment == 0) View.GONE
        else
            if (entity.hasAttachment == 1) View.VISIBLE else View.GONE
        this.itemView.findViewById<TextView>(R.id.today_live_home_work).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Tracking and the homework page run only when checkPackageAccess returns true at
                // the moment of the tap.
                if (CoursePackageHelper.checkPackageAccess(this@TodayLiveClassHolder.itemView.context, entity.isExpired, entity.secondProjName, 0L, entity.orderDetailId)) {
                    AnalyticsSender.trackEvent(this@TodayLiveClassHolder.itemView.context, "click_homeword", "study_page", entity.homeworkId)
                    openHomework(this@TodayLiveClassHolder.itemView.context, entity)
                }

            }

        })
        this.itemView.findViewById<TextView>(R.id.today_live_course_material).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (CoursePackageHelper.checkPackageAccess(this@TodayLiveClassHolder.itemView.context, entity.isExpired, entity.secondProjName, 0L, entity.orderDetailId)) {
                    AnalyticsSender.trackClick(this@TodayLiveClassHolder.itemView.context, "click_date", "study_page")
                    showCourseDialog(this@TodayLiveClassHolder.itemView.context, entity)
                }

            }

        })
        // The divider is visible only when both the material link and the homework link are
        // visible, for example hidden when homeworkId is empty.
        if (this.itemView.findViewById<TextView>(R.id.today_live_course_material).visibility != View.GONE && this.itemView.findViewById<TextView>(R.id.today_live_home_work).visibility != View.GONE) {
            this.itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
        } else {
            this.itemView.findViewById<View>(R.id.line).visibility = View.GONE
        }
        // Seconds from now until the date joined with the first segment of attendClassTime; this
        // value picks one of the four looks below.
        val customTime = DateTimeUtils.secondsUntil(entity.attendClassDate + " " + entity.attendClassTime.getFirstSegment())
        // Stops any timer from an earlier bind so it cannot keep writing into this reused row.
        countDownTimer?.cancel()
        // More than 30 minutes before the start: show a countdown
        if (customTime > 30 * 60) {
            this.itemView.findViewById<TextView>(R.id.live_time_suffix).visibility = View.VISIBLE
            this.itemView.findViewById<RelativeLayout>(R.id.ll_countDown).gravity = Gravity.BOTTOM
            this.itemView.findViewById<ImageView>(R.id.right_arrow).visibility = View.GONE

        applyCondensedFont(this.itemView.context, this.itemView.findViewById(R.id.live_time))
        this.itemView.findViewById<TextView>(R.id.live_time).setTextSize(22f)
            // For customTime = 3600 the timer gets 3,600,000 ms with 1,000 ms ticks and writes
            // into live_time until CountDownListener restyles the row.
            countDownTimer = CountdownTextTimer(this.itemView.context, customTime * 1000L, 1000L, this.itemView.findViewById(R.id.live_time))
            countDownTimer?.setOnFinishListener(CountDownListener(this.itemView, this, entity))
            countDownTimer?.start()
        } else if (customTime in 0..30 * 60 || entity.courseLiveStatus == 1) {
            this.itemView.findViewById<TextView>(R.id.live_time).text = Html.fromHtml(this.itemView.resources.getString(R.string.learn_task_in_classroom))
            this.itemView.findViewById<TextView>(R.id.live_time).setTextSize(17f)
            this.itemView.findViewById<TextView>(R.id.live_time_suffix).visibility = View.GONE
            this.itemView.findViewById<RelativeLayout>(R.id.ll_countDown).gravity = Gravity.CENTER
            this.itemView.findViewById<ImageView>(R.id.right_arrow).visibility = View.VISIBLE

            LiveTimeUtils.applyEndedStyle(
                this.itemView.context, 
                this.itemView.findViewById(R.id.live_time)
            )
        } else if (entity.courseLiveStatus == 3 || entity.courseLiveStatus == 4) {

            // Statuses 3 and 4 get the ended text only when the time is below 0, since the earlier
            // branches take every value from 0 upward.
            this.itemView.findViewById<ImageView>(R.id.right_arrow).visibility = View.GONE
            this.itemView.findViewById<TextView>(R.id.live_time).text = Html.fromHtml(this.itemView.resources.getString(R.string.learn_task_live_end))
            this.itemView.findViewById<TextView>(R.id.live_time).setTextSize(17f)
            this.itemView.findViewById<TextView>(R.id.live_time_suffix).visibility = View.GONE

            LiveTimeUtils.applyEndedStyle(
                this.itemView.context, 
                this.itemView.findViewById(R.id.live_time)
            )
        } else {
            // Any other case, such as customTime below 0 with status 0 or 2, blanks the time text
            // and hides both the suffix and the arrow.
            this.itemView.findViewById<TextView>(R.id.live_time).text = ""
            this.itemView.findViewById<TextView>(R.id.live_time_suffix).visibility = View.GONE
            this.itemView.findViewById<RelativeLayout>(R.id.ll_countDown).gravity = Gravity.CENTER
            this.itemView.findViewById<ImageView>(R.id.right_arrow).visibility = View.GONE
        }


        // The time label and the whole row share one handler, so a tap on either follows the
        // status rules in handleLessonClick.
        this.itemView.findViewById<TextView>(R.id.live_time).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                handleLessonClick(entity)
            }

        })

        this.itemView.setOnClickListener { handleLessonClick(entity) }
    }

    /**
     * Builds a CourseEntity from the lesson and the holder's subject values, then routes by
     * courseLiveStatus; statuses other than 0, 1, 3 and 4 send only the analytics event.
     */
    private fun handleLessonClick(entity: LessonEntity) {
        // The event label is teachUnitId and status joined by a pipe, for example 123|1.
        AnalyticsSender.trackEvent(itemView.context, "click_today_lesson", "study_page", entity.teachUnitId.toString() + "|" + entity.courseLiveStatus)
        val courseEntity = CourseEntity(entity)
        courseEntity.subjectId = subjectId
        courseEntity.subjectName = subjectName
        when (entity.courseLiveStatus) {
            // For status 0, the "not started" toast shows while the start time is more than 30
            // minutes away (DateTimeUtils.isFutureBeyondHalfHour). Otherwise the room is entered.
            0 -> // not start
                if (DateTimeUtils.isFutureBeyondHalfHour(entity.attendClassDate + " " + entity.attendClassTime.getFirstSegment())) {
                    ToastUtils.showToast(itemView.context, itemView.context.getString(R.string.live_not_start))
                } else {
                    enterLiveRoom(entity, courseEntity)
                }
            1 -> // in living
                enterLiveRoom(entity, courseEntity)
            3 -> // end
                if (DateTimeUtils.getMinutesFromNow(entity.attendClassDate + " " + entity.attendClassTime.getSecondSegment()) > 30) {
                    ToastUtils.showToast(itemView.context, itemView.context.getString(R.string.live_end))
                } else {
                    enterLiveRoom(entity, courseEntity)
                }
            4 -> // end 1
                if (CourseEntryDispatcher.isModeB() && "melsanor" == entity.liveProvider) {
                    CourseEntryDispatcher.perform(itemView.context, courseEntity)
                } else {
                    MockExamNavigator.playCourseByStatus(entity, "POINT")
                }
        }
    }

    /**
     * The in-app room opens only when canEnterLive() is true and the provider is "melsanor".
     * Otherwise the lesson is reported as "ONLIVE".
     */
    private fun enterLiveRoom(entity: LessonEntity, courseEntity: CourseEntity) {
        if (CourseEntryDispatcher.isModeB() && "melsanor" == entity.liveProvider) {
            CourseEntryDispatcher.perform(itemView.context, courseEntity)
        } else {
            MockExamNavigator.playCourseByStatus(entity, "ONLIVE")
        }
    }

    private fun showCourseDialog(context: Context, entity: LessonEntity?) {
        // Writes the holder's subjectName into the entity first, so the last constructor argument
        // carries it.
        entity?.subjectName = subjectName
        // Arguments are matched by position against the CourseEntity constructor, so their order
        // matters; literal nulls and zeros fill the slots not taken from the lesson.
        val courseEntity = CourseEntity(
                entity?.teachUnitId,
                entity?.attendClassDate,
                entity?.attendClassTime,
                null,
                entity?.courseLiveStatus,
                entity?.packageName,
                entity?.teachUnitName,
                entity?.courseOnShowId,
                null,
                entity?.attendClassTeacher,
                entity?.liveProvider,
                entity?.playWebcastId,
                entity?.quizzesGroupId,
                false,
                entity?.isAttend == 1,
                entity?.isTraining,
                entity?.attachmentList,
                null,
                null,
                entity?.audioURL,
                entity?.homeworkId,
                entity?.attachmentForMakeUp?.pdfReadTimeForMakeUp?.toString(),
                entity?.attachmentForMakeUp,
                null,
                0,
                null,
                entity?.preparePostUrl,
                entity?.teacherAvatar,
                "lesson",
                0,
                0,
                null,
                null,
                null,
                0,
                0,
                null,
                0,
                0,
                null,
                0,
                0L,
                null,
                null,
                entity?.teacherId ?: 0,
                (entity?.isWorkFinished == 1),
                null,
                entity?.replayState ?: 0,
                entity?.liveProviderMakeUp,
                0,
                0,
                0,
                null,
                entity?.subjectName
        )

        // The context must be a HomeActivity, because this cast throws for any other context.
        val dialog = CoursewareDialog(context as HomeActivity, R.style.shareDialogTheme, courseEntity, entity?.packageName)
        dialog.show()
    }

    private fun openHomework(context: Context, entity: LessonEntity?) {
        // A null teachUnitId is sent as 0.
        ZenvetiaRouter.openHomeworkPage(context, entity?.homeworkId, entity?.teachUnitId
                ?: 0, 0, true, false)
    }


    /**
     * Applies the same in-classroom look as bind's second branch when the countdown ends; it keeps
     * the view it was created for, which is why bind cancels the old timer before the row is
     * reused.
     */
    class CountDownListener(private val itemView: View, private val holder: TodayLiveClassHolder, entity: LessonEntity) : CountdownTextTimer.OnFinishListener {
        override fun onFinish() {
            itemView.findViewById<TextView>(R.id.live_time).text = Html.fromHtml(itemView.resources.getString(R.string.learn_task_in_classroom))
            itemView.findViewById<TextView>(R.id.live_time).setTextSize(17f)
            itemView.findViewById<ImageView>(R.id.right_arrow).visibility = View.VISIBLE
            itemView.findViewById<RelativeLayout>(R.id.ll_countDown).gravity = Gravity.CENTER
            itemView.findViewById<TextView>(R.id.live_time_suffix).visibility = View.GONE

            LiveTimeUtils.applyEndedStyle(
                holder.itemView.context, 
                itemView.findViewById(R.id.live_time)
            )
        }
    }

    /**
     * Both setters have to run before a row click or dialog open for their values to reach the
     * CourseEntity.
     */
    fun setSubjectId(subjectId: Int) {
        this.subjectId = subjectId
    }

    fun setSubjectName(subjectName: String?) {
        this.subjectName = subjectName
    }


}
