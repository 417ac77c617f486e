/*
 * Renders one LessonEntity as a row in the great-course list and turns taps on it into navigation.
 * bind fills the title, teacher text, attendance label, homework and material links and the state
 * of the right button, then attaches listeners that capture that entity. A tap on the row or the
 * button goes through handleItemClick, which may first show a renewal dialog, then to
 * openLessonByStatus. openLessonByStatus branches on courseLiveStatus and ends in openLivePlayer,
 * in viewModel.recordTab or in a toast. subjectId and extraInfo are set from outside and used only
 * by the courseware dialog, so they should be set before a material tap.
 */
package com.zenvetia.app.ui.greatcourse

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemGreatCourseBinding
import com.zenvetia.app.ui.learn.LearnTaskBaseHolder
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import com.zenvetia.core.utils.ColorUtils.ClickHelper
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.MockExamNavigator
import com.zenvetia.core.utils.ToastUtils2
import app.course2.LiveProvider
import app.router.BbsNavigator
import app.router.ZenvetiaRouter
import app.router.WebActivityBuilder
import courseware.CoursewareDialog
import slog.SlogParams
import slog.SlogReporter

/**
 * The row view is inflated from item_great_course into parent without being attached. viewModel
 * supplies the canRenewal flag and handles provider-specific replays.
 */
class AllGreatCourseHolder(parent: ViewGroup, private val viewModel: GreatCourseModel) : LearnTaskBaseHolder<LessonEntity>(
    LayoutInflater.from(parent.context).inflate(R.layout.item_great_course, parent, false)
) {
    /**
     * Bound once to itemView. Every bind call writes into the same views, so each field it sets
     * must be set on every path.
     */
    private val binding = ItemGreatCourseBinding.bind(itemView)
    /**
     * Stays 0 until setSubjectId is called, and is read only when building the CoursewareDialog.
     */
    private var subjectId = 0
    /**
     * Empty until setExtraInfo is called. Like subjectId, it is passed only to the
     * CoursewareDialog.
     */
    private var extraInfo: String = ""

    fun setSubjectId(subjectId: Int) {
        this.subjectId = subjectId
    }

    fun setExtraInfo(extraInfo: String) {
        this.extraInfo = extraInfo
    }

    /**
     * A null lessonBean still navigates, passing a null homeworkId and a teachUnitId of 0 next to
     * the fixed 0, true and false arguments.
     */
    private fun openHomework(context: Context, lessonBean: LessonEntity?) {
        ZenvetiaRouter.toHomework(
            context,
            lessonBean?.homeworkId,
            lessonBean?.teachUnitId ?: 0,
            0,
            true,
            false
        )
    }

    private fun showCoursewareDialog(context: Context, lessonBean: LessonEntity?) {
        // Arguments are positional, so their order must match the CourseEntity constructor
        // exactly; slots this row has no data for get null or 0. Int flags become booleans by
        // comparing with 1, so a null lessonBean gives false for both isAttend and isWorkFinished.
        val data = CourseEntity(
            lessonBean?.teachUnitId,
            lessonBean?.attendClassDate,
            lessonBean?.attendClassTime,
            null,
            lessonBean?.courseLiveStatus,
            lessonBean?.packageName,
            lessonBean?.teachUnitName,
            lessonBean?.courseOnShowId,
            null,
            lessonBean?.attendClassTeacher,
            lessonBean?.liveProvider,
            lessonBean?.playWebcastId,
            lessonBean?.quizzesGroupId,
            false,
            lessonBean?.isAttend == 1,
            lessonBean?.isTraining,
            lessonBean?.attachmentList,
            null,
            null,
            lessonBean?.audioURL,
            lessonBean?.homeworkId,
            lessonBean?.attachmentForMakeUp?.pdfReadTimeForMakeUp?.toString(),
            lessonBean?.attachmentForMakeUp,
            lessonBean?.playWebCastIdForMakeUp,
            lessonBean?.isExpired ?: 0,
            null,
            lessonBean?.preparePostUrl,
            lessonBean?.teacherAvatar,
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
            lessonBean?.teacherId ?: 0,
            lessonBean?.isWorkFinished == 1,
            null,
            lessonBean?.replayState ?: 0,
            lessonBean?.liveProviderMakeUp,
            lessonBean?.videoTimeForReplay ?: 0,
            lessonBean?.videoTimeForMakeup ?: 0,
            lessonBean?.hasFragment ?: 0,
            null,
            lessonBean?.subjectName
        )
        // The context is cast to Activity, so this needs a holder whose view context is an
        // Activity; any other context makes the cast throw.
        CoursewareDialog(
            context as Activity,
            R.style.shareDialogTheme,
            data,
            lessonBean?.packageName,
            subjectId,
            extraInfo,
            lessonBean?.orderDetailId.toString()
        ).show()
    }

    /**
     * Splits on "-", drops trailing empty pieces and returns the second piece. "19:00-21:00" gives
     * "21:00", while "19:00" and "19:00-" both give "". Spaces are kept, so "19:00 - 21:00" gives
     * " 21:00".
     */
    private fun parseEndTime(time: String?): String {
        if (time == null)
            return ""
        val parts = time.split("-")
        val trimmedParts = parts.dropLastWhile { it.isEmpty() }
        return if (trimmedParts.toTypedArray().size > 1) trimmedParts.toTypedArray()[1] else ""
    }

    /**
     * Returns the first piece of the "-" split. "19:00-21:00" gives "19:00". An empty string
     * leaves no pieces after the trailing empties are dropped, so it returns "", and "-21:00" also
     * returns "".
     */
    private fun parseStartTime(time: String?): String {
        if (time == null)
            return ""
        val parts = time.split("-")
        val trimmedParts = parts.dropLastWhile { it.isEmpty() }
        return if (trimmedParts.toTypedArray().isNotEmpty()) trimmedParts.toTypedArray()[0] else ""
    }

    /**
     * The click event is reported before any branch runs, so it is logged even when a toast is
     * shown instead. Statuses other than 0, 1, 3 and 4 (for example 5) only report and do nothing
     * else.
     */
    private fun openLessonByStatus(lessonBean: LessonEntity) {
        val slogParams = SlogParams()
            .putParam("lesson_id", lessonBean.teachUnitId)
            .putParam("pagekey", "study_page")
        SlogReporter.reportWithParams(itemView.context, "click_go_lesson", slogParams)
        when (lessonBean.courseLiveStatus) {
            0 -> {
                // Not started yet: only enter when the start is near
                val time =
                    "${lessonBean.attendClassDate} ${parseStartTime(lessonBean.attendClassTime)}"
                // When the check returns true only a toast appears. Otherwise the room opens in
                // "ONLIVE" mode, the same as status 1.
                if (DateTimeUtils.isFutureBeyondHalfHour(time)) {
                    ToastUtils2.showShortToast(
                        itemView.context,
                        itemView.context.getString(R.string.live_not_start)
                    )
                } else {
                    openLivePlayer(lessonBean, "ONLIVE")
                }
            }
            1 -> {
                openLivePlayer(lessonBean, "ONLIVE")
            }
            4 -> {
                // Replay: some providers are played through the view model
                if (LiveProvider.TALK_FUN.type == lessonBean.liveProvider || LiveProvider.RYE_TEACH.type == lessonBean.liveProvider) {
                    // "12345" becomes 12345 and goes to viewModel.recordTab. A null or non-numeric
                    // id such as "abc" gives null and shows the unavailable toast instead.
                    val webcastId = lessonBean.playWebcastId?.toIntOrNull()
                    if (webcastId != null) {
                        viewModel.recordTab(webcastId)
                    } else {
                        ToastUtils2.showShortToast(
                            itemView.context,
                            itemView.context.getString(R.string.core_temporarily_unavailable_for_viewing_course)
                        )
                    }
                } else {
                    // Every other provider replays through the common player in "POINT" mode
                    // rather than "ONLIVE".
                    openLivePlayer(lessonBean, "POINT")
                }
            }
            3 -> {
                // Ended: the live room stays open for 30 minutes after the end time
                val time =
                    "${lessonBean.attendClassDate} ${parseEndTime(lessonBean.attendClassTime)}"
                // A result of 31 shows the ended toast. A result of 30 or less, negatives
                // included, still opens the room as "ONLIVE".
                if (DateTimeUtils.getMinutesFromNow(time) > 30) {
                    ToastUtils2.showShortToast(
                        itemView.context,
                        itemView.context.getString(R.string.live_end)
                    )
                } else {
                    openLivePlayer(lessonBean, "ONLIVE")
                }
            }
        }
    }

    /**
     * The renewal dialog is offered only for a replay (status 4) that has a playWebcastId and when
     * viewModel.canRenewal is true. If the context is not an AppCompatActivity there is no
     * fragment manager, and the lesson opens directly.
     */
    private fun handleItemClick(lessonBean: LessonEntity) {
        if (lessonBean.courseLiveStatus == 4 && !TextUtils.isEmpty(lessonBean.playWebcastId) && viewModel.canRenewal) {
            val context = itemView.context
            val supportFragmentManager = (context as? AppCompatActivity)?.supportFragmentManager

            if (supportFragmentManager != null) {
                // Ask about renewal before opening the replay
                val dialog = GreatRenewalWarnDialog { isConfirm ->
                    if (isConfirm) {
                        // Confirming opens only the order-continue page, built from the base URL,
                        // then "/", the subSerialNo and "/9". The lesson itself opens only on the
                        // cancel path.
                        WebActivityBuilder()
                            .setUrl(NetEnv.getOrderContinueUrl() + "/" + lessonBean.subSerialNo + "/9")
                            .navigate()
                    } else {
                        openLessonByStatus(lessonBean)
                    }
                }
                // The tag lets the fragment manager identify this dialog instance.
                dialog.show(supportFragmentManager, "GreatRenewalWarnDialog")
            } else {
                openLessonByStatus(lessonBean)
            }
        } else {
            openLessonByStatus(lessonBean)
        }
    }

    /**
     * An empty provider or GENSEE shows the unavailable toast. SUNLND_LIVE_PRO gets a
     * ZenvetiaLiveProDto, and every other provider gets the whole entity. liveRoomType is passed
     * through unchanged.
     */
    private fun openLivePlayer(lessonBean: LessonEntity, liveRoomType: String) {
        if (TextUtils.isEmpty(lessonBean.liveProvider) || LiveProvider.GENSEE.type == lessonBean.liveProvider) {
            ToastUtils2.showShortToast(
                itemView.context,
                itemView.context.getString(R.string.core_temporarily_unavailable_for_viewing_course)
            )
        } else {
            if (lessonBean.liveProvider == LiveProvider.SUNLND_LIVE_PRO.type) {

                val zenvetiaLiveProDto = ZenvetiaLiveProDto(
                    roomId = if (TextUtils.isEmpty(lessonBean.courseOnShowId)) {
                        lessonBean.playWebcastId
                    } else {
                        lessonBean.courseOnShowId
                    },
                    teachUnitId = lessonBean.teachUnitId.toString(),
                    courseName = lessonBean.teachUnitName,
                    courseTeacherName = lessonBean.attendClassTeacher,
                    teacherAvatar = lessonBean.teacherAvatar,
                    attendClassDate = lessonBean.attendClassDate,
                    playWebcastId = lessonBean.playWebcastId,
                    videoType = liveRoomType,
                    isExpired = lessonBean.isExpired == 1
                )
                MockExamNavigator.openLivePlay(zenvetiaLiveProDto)
            } else {
                MockExamNavigator.playLiveCourse(lessonBean, liveRoomType, true)
            }
        }
    }

    /**
     * A null item returns before any view is touched, so a recycled row keeps the text and
     * listeners from its previous bind.
     */
    override fun bind(data: LessonEntity?) {
        if (data == null) {
            return
        }
        binding.courseTitle.text = data.teachUnitName
        binding.teacherAvatar.setImageURI(data.teacherAvatar)
        // A missing teacher shows fixed literal text. A teacher with no classDateDesc shows the
        // name alone; otherwise name, date description and time are combined.
        if (TextUtils.isEmpty(data.attendClassTeacher)) {
            binding.teacherName.text = "讲师暂未确定"
        } else {
            if (TextUtils.isEmpty(data.classDateDesc)) {
                binding.teacherName.text = data.attendClassTeacher
            } else {
                // With teacher "T", classDateDesc "Mon" and time "19:00-21:00" the label reads
                // "T•Mon 19:00-21:00".
                binding.teacherName.text =
                    "${data.attendClassTeacher}•${data.classDateDesc} ${data.attendClassTime}"
            }
        }
        // INVISIBLE rather than GONE keeps the label's space in the layout for statuses 0 and 5.
        if (data.courseLiveStatus == 0 || data.courseLiveStatus == 5) {
            binding.isAttendance.visibility = View.INVISIBLE
        } else {
            binding.isAttendance.visibility = View.VISIBLE
        }
        // For isAttend values other than 0 and 1 the text is cleared, but the text colour keeps
        // whatever a previous bind set.
        when (data.isAttend) {
            0 -> {
                binding.isAttendance.text =
                    itemView.resources.getString(R.string.learn_task_course_not_attend)
                binding.isAttendance.setTextColor(Color.parseColor("#FF7767"))
            }
            1 -> {
                binding.isAttendance.text =
                    itemView.resources.getString(R.string.learn_task_course_attend)
                binding.isAttendance.setTextColor(Color.parseColor("#CCCCCC"))
            }
            else -> {
                binding.isAttendance.text = ""
            }
        }

        // Visibility here also decides below whether the main button moves into the second slot.
        if (!TextUtils.isEmpty(data.homeworkId)) {
            binding.homeWork.visibility = View.VISIBLE
        } else {
            binding.homeWork.visibility = View.GONE
        }
        // Only the value 1 shows the material link; null or any other value hides it.
        when (data.hasAttachment) {
            1 -> {
                binding.courseMaterial.visibility = View.VISIBLE
            }
            else -> {
                binding.courseMaterial.visibility = View.GONE
            }
        }

        // Listeners are replaced on every bind and capture the current data, so a recycled row
        // acts on its new item.
        binding.teacherAvatar.setOnClickListener {
            // Without a teacher email only a fixed toast appears, and no profile opens.
            if (data.teacherEmail.isNullOrEmpty()) {
                ToastUtils2.showShortToast(itemView.context, "该老师暂无个人主页")
            } else {
                BbsNavigator.openTeacherProfile(
                    data.teacherEmail,
                    data.teacherId.toString(),
                    data.teacherAvatar ?: "",
                    data.teachUnitName
                )
            }
        }
        binding.homeWork.setOnClickListener {
            openHomework(itemView.context, data)
        }
        binding.courseMaterial.setOnClickListener {
            showCoursewareDialog(itemView.context, data)
        }
        when {
            // For today's lessons the inner branches are tried in order, so the first match wins.
            // leftTime 2000 gives "not started". leftTime 600 with status 0 also gives "not
            // started", because status 0 is checked in the first branch. leftTime 600 with status
            // 1 gives "go to class".
            data.isTodayLive == 1 -> {
                when {
                    // More than half an hour before the start, or no live status yet
                    data.leftTime > 1800L || data.courseLiveStatus == 0 || data.courseLiveStatus == 5 -> {
                        binding.courseRightBtn.visibility = View.VISIBLE
                        binding.courseRightBtn.background = ResourcesCompat.getDrawable(
                            itemView.resources,
                            R.drawable.estimate_score_item_btn_unselect_bg,
                            null
                        )
                        binding.courseRightBtn.text =
                            itemView.resources.getString(R.string.learn_task_live_not_start)
                    }
                    // Close to the start, or live now
                    data.leftTime in 0L..1800L || data.courseLiveStatus == 1 || (data.leftTime in -1799L..-1L) -> {
                        binding.courseRightBtn.visibility = View.VISIBLE
                        binding.courseRightBtn.background = ResourcesCompat.getDrawable(
                            itemView.resources,
                            R.drawable.estimate_score_item_btn_bg,
                            null
                        )
                        binding.courseRightBtn.text =
                            itemView.resources.getString(R.string.learn_task_goto_class)
                    }
                    // Reached only when leftTime is -1800 or lower (the earlier ranges already
                    // took everything from -1799 up) and the status is none of 0, 1 or 5, e.g.
                    // leftTime -3600 with status 3.
                    data.courseLiveStatus == 4 || data.courseLiveStatus == 3 -> {
                        binding.courseRightBtn.visibility = View.VISIBLE
                        binding.courseRightBtn.background = ResourcesCompat.getDrawable(
                            itemView.resources,
                            R.drawable.estimate_score_item_btn_bg,
                            null
                        )
                        binding.courseRightBtn.text =
                            itemView.resources.getString(R.string.learn_task_rebroadcast)
                    }
                    else -> {
                        // For example, status 2 with leftTime -3600 leaves today's row without a
                        // button.
                        binding.courseRightBtn.visibility = View.GONE
                    }
                }
            }
            // On other days leftTime is ignored, and only the status picks the button state.
            data.courseLiveStatus == 0 || data.courseLiveStatus == 5 -> {
                binding.courseRightBtn.visibility = View.VISIBLE
                binding.courseRightBtn.background = ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.estimate_score_item_btn_unselect_bg,
                    null
                )
                binding.courseRightBtn.text =
                    itemView.resources.getString(R.string.learn_task_live_not_start)
            }
            data.courseLiveStatus == 4 || data.courseLiveStatus == 3 -> {
                binding.courseRightBtn.visibility = View.VISIBLE
                binding.courseRightBtn.background = ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.estimate_score_item_btn_bg,
                    null
                )
                binding.courseRightBtn.text =
                    itemView.resources.getString(R.string.learn_task_rebroadcast)
            }
            else -> {
                binding.courseRightBtn.visibility = View.GONE
            }
        }

        // Without homework or attachments the button moves into the second slot
        if (TextUtils.isEmpty(data.homeworkId) && data.hasAttachment != 1) {
            // These copies must run after the button state is chosen above. The second button
            // shows the same visibility, background and text, while the homework holder is hidden.
            binding.courseRightBtn2.visibility = binding.courseRightBtn.visibility
            binding.courseRightBtn2.background = binding.courseRightBtn.background
            binding.courseRightBtn2.text = binding.courseRightBtn.text
            binding.homeworkHolder.visibility = View.GONE
        } else {
            // With homework or attachments present, the second button is hidden and the holder row
            // is shown.
            binding.courseRightBtn2.visibility = View.GONE
            binding.homeworkHolder.visibility = View.VISIBLE
        }
        // The main button and the whole row share one path: ClickHelper.handleClick on the tapped
        // view, then handleItemClick with this item.
        binding.courseRightBtn.setOnClickListener {
            ClickHelper.handleClick(it)
            handleItemClick(data)
        }
        itemView.setOnClickListener {
            ClickHelper.handleClick(it)
            handleItemClick(data)
        }
    }
}
