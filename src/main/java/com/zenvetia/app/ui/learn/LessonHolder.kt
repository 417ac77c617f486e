/*
 * Fills one lesson card on the learn page from a LearnTaskEntity and wires its taps. bind sets the
 * header, a status line chosen by courseLiveStatus, and a bottom row of up to two action slots
 * (materials, homework), a tip area and a preview/class/homework button. The steps run in a fixed
 * order because each later one reads the visibility an earlier step left behind: the homework step
 * reads the materials slot, and the button, divider and bottom container read all of them. Every
 * tap first reports an action key to actionListener from the base holder, then opens a dialog or
 * routed page or shows a toast.
 */
package com.zenvetia.app.ui.learn

import android.text.TextUtils
import android.view.View
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemLessonBinding
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.entity.LearnTaskEntity
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import courseware.CoursewareDialog
import com.facebook.drawee.generic.RoundingParams
import app.router.ZenvetiaRouter

/**
 * Card holder for lesson-type learn tasks; all per-item state lives in the bound views, so bind
 * must reset whatever a recycled card may still show.
 */
class LessonHolder(itemView: View) : LearnTaskBaseHolder<LearnTaskEntity>(itemView) {
    /**
     * Bound once per holder and reused by every bind call.
     */
    private val binding = ItemLessonBinding.bind(itemView)
    /**
     * Sets the cover image on its own; bind never touches the cover image, only its corner
     * rounding.
     */
    fun setImageResource(resId:Int){
        binding.lessonVideoBg.setActualImageResource(resId)
    }
    /**
     * A null entity still yields a card: materials slot visible, homework invisible, tip gone, so
     * the button row becomes INVISIBLE, the divider gone and the bottom row visible.
     */
    override fun bind(entity: LearnTaskEntity?) {
        binding.teachUnitName.text = entity?.teachUnitName
        binding.teachUnitName.paint.isFakeBoldText = true
        binding.teacherAvatar.setImageURI(
            entity?.teacherAvatar
        )
        binding.attendClassTeacher.text = entity?.attendClassTeacher
        // Only statuses 0, 1, 3 and 4 write the status line; any other value, or a null entity,
        // leaves whatever text and colour the view already had.
        when(entity?.courseLiveStatus){
            // The begin time is parsed and re-formatted by DateTimeUtils before being put into the
            // live_begin_time format string.
            0 -> {
                //未开课
                val time = DateTimeUtils.formatTimeOfDay(
                    DateTimeUtils.parseTimeOfDay(
                        entity?.beginTime
                    )
                )
                binding.beginTime.text = itemView.context.getString(
                    R.string.live_begin_time,
                    time
                )
                binding.beginTime.setTextColor(
                    ColorUtils.getColor(
                        itemView.context,
                        R.color.color_value_e26666
                    )
                )
            }
            1 -> {
                //上课中
                binding.beginTime.text = itemView.context.getString(R.string.in_live)
                binding.beginTime.setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_e26666))
            }
            3 -> {
                //已下课
                binding.beginTime.text = itemView.context.getString(R.string.end_live)
                binding.beginTime.setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_999999))
            }
            4 -> {
                // Status 4 clears only the text; the colour set by a previous bind stays.
                binding.beginTime.text = ""
            }
        }

        //课前学习资料
        if (entity != null && entity.hasAttachment == 0) {
            // The materials slot is hidden only for a non-null entity with hasAttachment == 0; a
            // null entity takes the visible branch.
            binding.courseMaterial.visibility = View.GONE
        } else {
            binding.courseMaterial.visibility = View.VISIBLE
            binding.courseMaterial.setContent(R.string.course_material)
            binding.courseMaterial.setImgResources(R.drawable.icon_download_3x)
            // The action is logged before the expiry check, so expired packages are still
            // reported.
            binding.courseMaterial.setOnClickListener {
                actionListener?.onAction("click_questcard_resource", entity)
                //判断是否过期
                if (entity != null && entity.isExpired == 1) {
                    // Expired packages get a toast naming the package and no dialog.
                    val expiredHint = itemView.context.getString(R.string.package_expired_tip, entity?.packageName)
                    ToastUtils2.showShortToast(itemView.context, expiredHint)
                } else {
                    // Arguments are positional and must follow the CourseEntity constructor order
                    // exactly; the 1-valued flags isAttend and isWorkFinished become booleans,
                    // isExpired, teacherId and replayState default to 0, and the remaining slots
                    // are fixed null, 0 or false constants.
                    val courseTime = CourseEntity(
                        entity?.id,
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
                        entity != null &&entity.isAttend == 1,
                        entity?.isTraining,
                        null,
                        null,
                        null,
                        entity?.audioURL,
                        entity?.homeworkId,
                        null,
                        null,
                        null,
                        entity?.isExpired?:0,
                        null,
                        entity?.preparePostUrl,
                        entity?.teacherAvatar,
                        entity?.type,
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
                        entity?.teacherId?:0,
                        entity != null && entity.isWorkFinished == 1,
                        null,
                        entity?.replayState?:0,
                        entity?.liveProviderMakeUp,
                        0,
                        0,
                        0,
                        null,
                        ""
                    )
                    // The cast requires the card to live inside a HomeActivity; any other host
                    // context throws ClassCastException.
                    CoursewareDialog(itemView.context as HomeActivity, R.style.shareDialogTheme, courseTime, entity?.packageName).show()
                }
            }
        }
        //作业
        if (TextUtils.isEmpty(entity?.homeworkId)) {
            // INVISIBLE rather than GONE, so the slot keeps its space in the row.
            binding.homeWork.visibility = View.INVISIBLE
        } else {
            // Unfinished homework after a completed class is hidden here because the preview
            // button below turns into the do-homework button for exactly this case.
            if (entity != null && entity.isWorkFinished == 0 && entity.courseLiveStatus == 3 && entity.statusCode == "COMPLETE") {
                //作业未完成且已下课时不显示
                binding.homeWork.visibility = View.INVISIBLE
            } else if (entity != null && entity.isWorkFinished == 1) {
                // 完成作业
                if (binding.courseMaterial.visibility == View.VISIBLE) {
                    // With materials already shown, homework takes the second slot; otherwise it
                    // moves into the materials view, so homework always sits in the first visible
                    // position.
                    binding.homeWork.visibility = View.VISIBLE
                    binding.homeWork.setContent(R.string.finish_homework)
                    binding.homeWork.setImgResources(R.drawable.icon_finish_3x)
                    binding.homeWork.setOnClickListener {
                        openHomework(entity)
                    }
                } else {
                    binding.homeWork.visibility = View.INVISIBLE
                    // Reusing the materials view replaces its text, icon and click listener, so
                    // its visibility no longer means attachments exist.
                    binding.courseMaterial.visibility = View.VISIBLE
                    binding.courseMaterial.setContent(R.string.finish_homework)
                    binding.courseMaterial.setImgResources(R.drawable.icon_finish_3x)
                    binding.courseMaterial.setOnClickListener {
                        openHomework(entity)
                    }
                }
            } else {
                //未完成作业
                if (binding.courseMaterial.visibility == View.VISIBLE) {
                    // Same slot placement as the finished case, with the unfinished text and icon.
                    binding.homeWork.visibility = View.VISIBLE
                    binding.homeWork.setContent(R.string.home_work)
                    binding.homeWork.setImgResources(R.drawable.icon_homework_3x)
                    binding.homeWork.setOnClickListener {
                        openHomework(entity)
                    }
                } else {
                    binding.homeWork.visibility = View.INVISIBLE
                    binding.courseMaterial.visibility = View.VISIBLE
                    binding.courseMaterial.setContent(R.string.home_work)
                    binding.courseMaterial.setImgResources(R.drawable.icon_homework_3x)
                    binding.courseMaterial.setOnClickListener {
                        openHomework(entity)
                    }
                }
            }
        }

        // The tip shows after class (status 3) when statusCode is UNCOMPLETED, or when it is
        // COMPLETE and there is no homework id.
        if (entity != null && entity.courseLiveStatus == 3 && entity.statusCode == "UNCOMPLETED") {
            binding.rlTipContent.visibility = View.VISIBLE
        } else if (entity != null && entity.courseLiveStatus == 3 && entity.statusCode == "COMPLETE" && TextUtils.isEmpty(
                entity.homeworkId
            )) {
            binding.rlTipContent.visibility = View.VISIBLE
        } else if (entity != null && entity.courseLiveStatus == 4) {
            // Status 4 and all other cases both hide the tip.
            binding.rlTipContent.visibility = View.GONE
        } else {
            binding.rlTipContent.visibility = View.GONE
        }

        //预习
        if (!TextUtils.isEmpty(entity?.preparePostUrl) && entity != null && entity.courseLiveStatus == 0) {
            // The preview button appears only before class (status 0) and only when a
            // preparePostUrl exists.
            binding.rlPreview.visibility = View.VISIBLE
            binding.preview.text = itemView.context.getString(R.string.to_preview)
            binding.preview.background =
                ColorUtils.getDrawable(itemView.context, R.drawable.btn_preview_bg)
            binding.preview.setTextColor(
                ColorUtils.getColor(
                    itemView.context,
                    R.color.color_value_t0_ffffff
                )
            )
            binding.preview.setOnClickListener {
                openPreview(entity)
            }
        } else if (entity != null && entity.courseLiveStatus == 1) {
            // During class the same button becomes "go to class"; tapping it logs the action and
            // shows any status toast.
            binding.rlPreview.visibility = View.VISIBLE
            binding.preview.text = itemView.context.getString(R.string.goto_class)
            binding.preview.background =
                ColorUtils.getDrawable(itemView.context, R.drawable.btn_preview_bg)
            binding.preview.setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_t0_ffffff))
            binding.preview.setOnClickListener {
                actionListener?.onAction("click_questcard_classroom", entity)
                showLiveStatusToast(entity)
            }
        } else if (!TextUtils.isEmpty(entity?.homeworkId) && entity != null && entity.isWorkFinished == 0 && entity.courseLiveStatus == 3 && entity.statusCode == "COMPLETE") {
            //去做作业
            binding.rlPreview.visibility = View.VISIBLE
            // Matches the hiding condition in the homework step, so the hidden homework reappears
            // here as the red do-homework button.
            binding.preview.text = itemView.context.getString(R.string.do_homework)
            binding.preview.background =
                ColorUtils.getDrawable(itemView.context, R.drawable.btn_preview_bg1)
            binding.preview.setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_ce0000))
            binding.preview.setOnClickListener {
                openHomework(entity)
            }
        } else if (binding.courseMaterial.visibility == View.VISIBLE && binding.homeWork.visibility == View.INVISIBLE && binding.rlTipContent.visibility == View.GONE) {
            // INVISIBLE keeps the row height when only a slot is shown and no tip is present.
            binding.rlPreview.visibility = View.INVISIBLE
        } else if (binding.courseMaterial.visibility == View.GONE && binding.homeWork.visibility == View.VISIBLE && binding.rlTipContent.visibility == View.GONE) {
            binding.rlPreview.visibility = View.INVISIBLE
        } else {
            // In the remaining cases the button row takes no space.
            binding.rlPreview.visibility = View.GONE
        }
        // The divider appears only when both slots are visible, which happens only when
        // attachments and a homework id both exist.
        if (binding.courseMaterial.visibility == View.VISIBLE && binding.homeWork.visibility == View.VISIBLE) {
            binding.line.visibility = View.VISIBLE
        } else {
            binding.line.visibility = View.GONE
        }

        // Corner radius of 5dp converted to pixels for the cover.
        val roundPx = DensityUtils.dpToPx(itemView.context, 5f).toFloat()
        // Example: hasAttachment 0, no homework id and status 0 without a preparePostUrl leaves
        // all four hidden, so the bottom row goes away and the cover is rounded on all corners;
        // otherwise only its top two corners are rounded so it joins the row below.
        if (binding.courseMaterial.visibility == View.GONE && binding.homeWork.visibility == View.INVISIBLE &&
            binding.rlPreview.visibility == View.GONE && binding.rlTipContent.visibility == View.GONE
        ) {
            binding.llLessonBottom.visibility = View.GONE
            binding.lessonVideoBg.hierarchy.setRoundingParams(RoundingParams.fromCornersRadii(roundPx, roundPx, roundPx, roundPx))
        } else {
            binding.llLessonBottom.visibility = View.VISIBLE
            binding.lessonVideoBg.hierarchy.setRoundingParams(RoundingParams.fromCornersRadii(roundPx, roundPx, 0F, 0F))
        }
        // A tap anywhere else on the card logs the action and shows the status toast, but opens
        // nothing.
        itemView.setOnClickListener {
            actionListener?.onAction("click_questcard", entity)
            showLiveStatusToast(entity)
        }

        // Avatar and teacher name share the same handler.
        binding.teacherAvatar.setOnClickListener {
            openTeacherHome(entity)
        }
        binding.attendClassTeacher.setOnClickListener {
            openTeacherHome(entity)
        }

    }

    /**
     * Logs the action, then opens homework detail with the homework id and the task id (0 when
     * missing); the remaining arguments are fixed constants.
     */
    private fun openHomework(entity: LearnTaskEntity?) {
        actionListener?.onAction("click_questcard_homework", entity)
        ZenvetiaRouter.openHomeworkDetail(
            itemView.context as HomeActivity,
            entity?.homeworkId,
            entity?.id ?: 0,
            0,
            true,
            false
        )
    }


    // 取"-"分隔的上课时间中的第二段
    private fun parseEndTime(attendClassTime: String?) : String {
        // Example: "09:00-10:30" splits to ["09:00", "10:30"] and returns "10:30"; "09:00" or null
        // returns "".
        attendClassTime?.let {
            val timeList = attendClassTime.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            return if (timeList.size > 1) timeList[1] else ""
        }
        return ""
    }

    // 取"-"分隔的上课时间中的第一段
    private fun parseStartTime(attendClassTime: String?) : String {
        // Example: "09:00-10:30" returns "09:00"; "" splits to [""], dropLastWhile leaves nothing,
        // so "" is returned.
        attendClassTime?.let {
            val timeList = attendClassTime.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            return if (timeList.isNotEmpty()) timeList[0] else ""
        }
        return ""
    }

    /**
     * Shows a toast only for statuses 0 and 3, and only when getMinutesFromNow for the relevant
     * class time returns more than 30.
     */
    private fun showLiveStatusToast(entity: LearnTaskEntity?){
        // Inside both branches the entity is non-null, since a null entity never matches 0 or 3.
        when(entity?.courseLiveStatus) {
            0 -> {
                //未开课
                val startTime = entity.attendClassDate + " " + parseStartTime(entity.attendClassTime)
                // Time string is the class date, a space and the start part of attendClassTime.
                val minuteFromNow = DateTimeUtils.getMinutesFromNow(startTime)
                if (minuteFromNow > 30L){
                    ToastUtils2.showShortToast(itemView.context, itemView.context.getString(R.string.live_not_start))
                }
            }
            3 -> {
                //已下课
                val endTime = entity.attendClassDate + " " + parseEndTime(entity.attendClassTime)
                // For a finished class the end part of attendClassTime is used instead.
                val minuteFromNow = DateTimeUtils.getMinutesFromNow(endTime)
                if (minuteFromNow > 30L) {
                    ToastUtils2.showShortToast(itemView.context, itemView.context.getString(R.string.live_end))
                }
            }
        }
    }

    /**
     * Logs the action, then opens preparePostUrl in a web page with an empty title.
     */
    private fun openPreview(entity: LearnTaskEntity?) {
        actionListener?.onAction("click_questcard_preview", entity)
        ZenvetiaRouter.openWebPageTitled(entity?.preparePostUrl, "")
    }

    private fun openTeacherHome(entity: LearnTaskEntity?) {
        // A null or 0 teacherId counts as no teacher page and gets a toast; otherwise the
        // teacher's page opens and the tap is logged with that id under "studypage".
        if (entity?.teacherId != null && entity.teacherId != 0) {
            ZenvetiaRouter.openOtherUserBbs(entity.teacherId)
            UserActionLogger.logActionWithCode(
                itemView.context,
                "click_questcard_teachericon",
                "studypage",
                entity.teacherId
            )
        } else {
            ToastUtils2.showShortToast(itemView.context, itemView.context.getString(R.string.no_teacher_home))
        }
    }
}
