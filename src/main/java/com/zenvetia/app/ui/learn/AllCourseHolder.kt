/*
 * Renders one lesson row in a learning list and handles every tap on that row, including the
 * download of its replay. bind fills the views from a LessonEntity and attaches listeners that
 * capture that entity. updateLiveStatusUi then overlays today-live or next-live styling and may
 * start a countdown. Lesson, material and download taps pass through package or expiry checks
 * before reaching onLessonClick, showCoursewareDialog or the download chain. That chain runs from
 * enqueueDownloadIfReplay through handleDownloadClick to handleDownloadButton, and then to
 * VideoDownloadService. The holder shares subjectId, subjectName, the lazily built DAO and the
 * running countDownTimer across binds.
 */
package com.zenvetia.app.ui.learn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.cache.MemoryCache
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemAllCourseHolderBinding
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.app.util.CountdownTextTimer
import com.zenvetia.bbs.askv3.AskSendActivityV3
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.entity.CoursewareEntity
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.net.NetworkUtils
import com.zenvetia.core.nodestudy.ChooseStudyDialog
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import com.zenvetia.core.ui.CoursePackageHelper
import com.zenvetia.core.ui.ExpiredDialog
import com.zenvetia.core.ui.HomeLearnPayUserViewModel
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.MockExamNavigator
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.StoragePermissionHelper
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.service.VideoDownloadService
import com.zenvetia.course.ui.Download.DownloadStateButton
import com.zenvetia.course.ui.video.CoursewareDownloadListener
import app.course.CourseEntryDispatcher
import courseware.CoursewareDialog
import app.course2.LiveProvider
import app.router.BbsNavigator
import app.router.ZenvetiaRouter
import slog.SlogParams
import slog.SlogReporter
import app.ipc.StringUtils
import view.applyCondensedFont
import view.loadResourceImage
import view.setVisible
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil

/**
 * A row holder whose homeLearnViewModel may be null. The expired-tip listeners and the next-live
 * branch dereference it with !!, so those paths need a non-null model that holds a course package.
 * The holder also implements CoursewareDownloadListener.
 */
class AllCourseHolder(
    parent: ViewGroup,
    val homeLearnViewModel: HomeLearnPayUserViewModel?
) : LearnTaskBaseHolder<LessonEntity>(
    LayoutInflater.from(parent.context).inflate(R.layout.item_all_course_holder, parent, false)
), CoursewareDownloadListener {

    private val binding = ItemAllCourseHolderBinding.bind(itemView)
    private var selected: Boolean = false
    /**
     * Holds the timer started by updateLiveStatusUi, so the next update of a reused row can cancel
     * it before starting another. Code outside the holder can read it but only the holder can
     * replace it.
     */
    var countDownTimer: CountdownTextTimer? = null
        private set

    /**
     * Defaults to 0 and an empty name until the setters run. These values are copied into
     * CoursewareEntity, CourseEntity, VodDownLoadMyEntity, the ask parameters and
     * CoursewareDialog.
     */
    private var subjectId: Int = 0
    private var subjectName: String = ""

    /**
     * Built on first use with the row's context. Within bind that happens only for a lesson whose
     * playWebcastId is non-empty; the download handlers also use it.
     */
    private val downloadDao by lazy { VodDownloadEntityDaoUtil(itemView.context) }

    /**
     * Returns the same lazy instance on every read, so bind and the download handlers share one
     * DAO per holder.
     */
    private val ensureDownloadDao: VodDownloadEntityDaoUtil
        get() = downloadDao

    /**
     * Builds the courseware record for the download chain. Fields before isTraining use safe
     * calls, but the !! there throws on a null entity. The only caller passes an entity whose
     * playWebcastId is non-empty, so it is not null. Both courseId and teacherUnitId come from
     * teachUnitId as text, for example 1024 becomes "1024". isMakeUp is false, so the expiry check
     * in handleDownloadClick depends only on replayState. type is the VIDEO type, which the
     * mobile-data dialog checks before it continues.
     */
    private fun toCoursewareEntity(entity: LessonEntity?): CoursewareEntity {
        return CoursewareEntity().apply {
            this.liveProvider = entity?.liveProvider
            this.playWebcastId = entity?.playWebcastId
            this.courseId = entity?.teachUnitId.toString()
            this.courseName = entity?.teachUnitName
            this.packageName = entity?.packageName
            this.teacherUnitId = entity?.teachUnitId.toString()
            this.type = CoursewareTypeEnum.VIDEO.type
            this.isTraining = entity!!.isTraining
            this.courseOnShowId = entity.courseOnShowId
            this.replayState = entity.replayState
            this.filePath = ""
            this.isMakeUp = false
            this.subjectId = this@AllCourseHolder.subjectId
            this.subjectName = this@AllCourseHolder.subjectName
            this.attendClassDate = entity.attendClassDate
            this.attendClassTime = entity.attendClassTime
            this.attendClassTeacher = entity.attendClassTeacher
            this.teacherAvatar = entity.teacherAvatar
        }
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    /**
     * The listeners read these fields when a tap happens, not when bind runs, so a later call
     * changes what rows that are already bound will send.
     */
    fun setSubjectId(subjectId: Int) {
        this.subjectId = subjectId
    }

    fun setSubjectName(subjectName: String) {
        this.subjectName = subjectName
    }

    /**
     * A null entity returns at once and leaves the views and listeners of the previous bind in
     * place. The teacher line has three forms. With no teacher it shows a placeholder, the date
     * description and the time. With a teacher but no date description, teacher "T" and time
     * "19:00-21:00" give "T 19:00-21:00". Otherwise the teacher and date are joined with "•".
     */
    override fun bind(entity: LessonEntity?) {
        if (entity == null) return
        with(binding) {
            courseTitle.text = entity.teachUnitName
            teacherAvatar.setImageURI(entity.teacherAvatar)
            if (TextUtils.isEmpty(entity.attendClassTeacher)) {
                teacherName.text =
                    "讲师待定•${entity.classDateDesc} ${entity.attendClassTime}"
            } else {
                if (TextUtils.isEmpty(entity.classDateDesc)) {
                    teacherName.text =
                        entity.attendClassTeacher + " " + entity.attendClassTime
                } else {
                    teacherName.text =
                        entity.attendClassTeacher + "•" + entity.classDateDesc + " " + entity.attendClassTime
                }
            }
            // The button starts visible and is hidden only for statuses 0, 3 and 5. Statuses 1, 2
            // and 4 pick the play icon from isAttend. Any other status keeps the attendance text
            // of the previous bind. updateLiveStatusUi runs after this block and calls setVisible
            // on courseRightButton again.
            courseRightButton.visibility = View.VISIBLE
            when (entity.courseLiveStatus) {
                0 -> {
                    attendanceStatus.text = "未开始"
                    attendanceStatus.setTextColor(Color.parseColor("#999999"))
                    courseRightButton.visibility = View.GONE
                }
                1, 2 -> {
                    // Any isAttend other than 0 counts as attended: green text and the notplay
                    // icon. A value of 0 gives grey text and the play icon.
                    if (entity.isAttend == 0) {
                        attendanceStatus.setTextColor(Color.parseColor("#999999"))
                        attendanceStatus.text =
                            itemView.resources.getString(R.string.learn_task_course_not_attend)
                        courseRightButton.setImageResource(R.drawable.item_all_course_holder_icon_play)
                    } else {
                        attendanceStatus.setTextColor(Color.parseColor("#12C894"))
                        attendanceStatus.text =
                            itemView.resources.getString(R.string.learn_task_course_attend)
                        courseRightButton.setImageResource(R.drawable.item_all_course_holder_icon_notplay)
                    }
                }
                3 -> {
                    attendanceStatus.text = "录制中"
                    attendanceStatus.setTextColor(Color.parseColor("#999999"))
                    courseRightButton.visibility = View.GONE
                }
                4 -> {
                    if (entity.isAttend == 0) {
                        attendanceStatus.setTextColor(Color.parseColor("#999999"))
                        attendanceStatus.text =
                            itemView.resources.getString(R.string.learn_task_course_not_attend)
                        courseRightButton.setImageResource(R.drawable.item_all_course_holder_icon_play)
                    } else {
                        attendanceStatus.setTextColor(Color.parseColor("#12C894"))
                        attendanceStatus.text =
                            itemView.resources.getString(R.string.learn_task_course_attend)
                        courseRightButton.setImageResource(R.drawable.item_all_course_holder_icon_notplay)
                    }
                }
                5 -> {
                    attendanceStatus.text = "未开课"
                    attendanceStatus.setTextColor(Color.parseColor("#999999"))
                    courseRightButton.visibility = View.GONE
                }
            }

            // The homework entry appears only when homeworkId has text.
            homeWork.setVisible(!TextUtils.isEmpty(entity.homeworkId))
            // playWebcastId is read here with isNotEmpty and no safe call, so this line treats it
            // as non-null. The material entry appears if either an attachment or a replay id
            // exists.
            courseMaterial.setVisible(entity.hasAttachment == 1 || entity.playWebcastId.isNotEmpty())
            // The outer test lets an attachment-only lesson through, but the inner else hides the
            // layout again. In effect the download area appears only when playWebcastId is
            // non-empty.
            if (StringUtils.isEmpty(entity.playWebcastId) && entity.hasAttachment != 1) {
                fastDownloadLayout.setVisible(false)
            } else {
                if (!TextUtils.isEmpty(entity.playWebcastId)) {
                    fastDownloadLayout.setVisible(true)
                    // The saved download record is keyed by playWebcastId. A recycled row
                    // therefore shows the stored state rather than the state left from another
                    // lesson.
                    val vodDownLoadMyEntity = ensureDownloadDao.getEntity(entity.playWebcastId)
                    if (vodDownLoadMyEntity != null) {
                        val nStatus = vodDownLoadMyEntity.nStatus
                        downloadButton.status = nStatus?.let { toDownloadState(it) }
                            ?: DownloadStateButton.Status.INITIAL
                        // Stored status 3 maps to START. It swaps the button for the progress
                        // view, filled from nPercent with the false flag. Every other stored
                        // value, and a missing record, shows the button instead.
                        if (nStatus != null && nStatus == 3) {
                            downloadButton.setVisible(false)
                            downloadProgress.setVisible(true)
                            downloadProgress.updateProgress(vodDownLoadMyEntity.nPercent, false)
                        } else {
                            downloadButton.setVisible(true)
                            downloadProgress.setVisible(false)
                        }
                    } else {
                        downloadButton.setVisible(true)
                        downloadProgress.setVisible(false)
                        downloadButton.status = DownloadStateButton.Status.INITIAL
                    }
                } else {
                    fastDownloadLayout.setVisible(false)
                }
            }

            // This must run after the status block above, because it resets the visibility of
            // attendanceStatus and courseRightButton and may hide them again.
            updateLiveStatusUi(entity)

            // A teacher with no email gets only a toast. Otherwise the tap is logged and the
            // profile opens, with a null avatar passed as an empty string.
            teacherAvatar.setOnClickListener {
                if (entity.teacherEmail.isNullOrEmpty()) {
                    ToastUtils2.showShortToast(itemView.context, "该老师暂无个人主页")
                    return@setOnClickListener
                }
                UserActionLogger.logActionText(
                    itemView.context,
                    "click_teacher_headportrait_studypage",
                    "study_page",
                    entity.teacherEmail
                )
                BbsNavigator.openTeacherProfile(
                    entity.teacherEmail,
                    entity.teacherId.toString(),
                    entity.teacherAvatar ?: "",
                    entity.teachUnitName
                )
            }

            // Logging and navigation happen only when checkPackageAccess returns true. A null
            // packageName is passed as an empty string.
            homeWork.setOnClickListener {
                if (CoursePackageHelper.checkPackageAccess(
                        itemView.context,
                        entity.isExpired,
                        entity.packageName ?: "",
                        entity.packageId.toLong(),
                        entity.orderDetailId
                    )
                ) {
                    UserActionLogger.logActionText(
                        itemView.context,
                        "click_homeword",
                        "study_page",
                        entity.homeworkId
                    )
                    openHomework(itemView.context, entity)
                }
            }

            // The material dialog is handed to showExpiredTips as a callback, and showExpiredTips
            // decides whether to run it. The !! throws on this tap if the model or its course
            // package is null.
            courseMaterial.setOnClickListener {
                ExpiredDialog.showExpiredTips(
                    entity,
                    itemView.context,
                    homeLearnViewModel?.coursePackage?.get()!!
                ) { showCoursewareDialog(itemView.context, entity) }
            }

            // The right button and the whole row (see root below) use the same expiry gate and
            // both lead to onLessonClick.
            courseRightButton.setOnClickListener {
                ExpiredDialog.showExpiredTips(
                    entity,
                    itemView.context,
                    homeLearnViewModel?.coursePackage?.get()!!
                ) { onLessonClick(entity) }
            }

            // Parameters are built when the tap happens, so the subjectId is the current one.
            // toString on a null teacherEmail or playWebcastId yields the text "null". The ask tag
            // comes from subjectName.
            askmateText.setOnClickListener {
                val params = hashMapOf(
                    "packageId" to entity.packageId.toString(),
                    "subjectId" to subjectId.toString(),
                    "courseId" to entity.teachUnitId.toString(),
                    "teacher" to entity.teacherEmail.toString(),
                    "replayId" to entity.playWebcastId.toString(),
                    "sourceType" to sourceType,
                    "index_tab" to "问题求解"
                )
                itemView.context.startActivity(
                    AskSendActivityV3.buildIntent(
                        itemView.context,
                        params,
                        AskSendActivityV3.formatTag(subjectName)
                    )
                )
                StatisticsUtils2.onEvent("click_ask_classmate", "learning_channel")
            }

            fastDownloadLayout.setOnClickListener {
                // The cast requires the row's context to be a FragmentActivity, otherwise the tap
                // throws. The download is queued only inside the permission callback.
                StoragePermissionHelper.requestStoragePermission(itemView.context as FragmentActivity) {
                    enqueueDownloadIfReplay(entity)
                }
            }

            root.setOnClickListener {
                ExpiredDialog.showExpiredTips(
                    entity,
                    itemView.context,
                    homeLearnViewModel?.coursePackage?.get()!!
                ) { onLessonClick(entity) }
            }
        }
    }

    /**
     * Logging and reporting run before the null check. A null entity therefore logs "null|null"
     * and reports lesson_id 0. subjectName is written into the entity itself, so the list item
     * keeps it after the tap.
     */
    private fun onLessonClick(entity: LessonEntity?) {
        UserActionLogger.logActionText(
            itemView.context,
            "click_lesson",
            "study_page",
            "${entity?.teachUnitId}|${entity?.courseLiveStatus}"
        )
        SlogReporter.reportWithParams(
            itemView.context,
            "click_go_lesson",
            SlogParams()
                .putParam("lesson_id", entity?.teachUnitId ?: 0)
                .putParam("pagekey", "study_page")
        )
        entity?.subjectName = subjectName
        val courseEntity = CourseEntity(entity).apply {
            subjectId = this@AllCourseHolder.subjectId
        }
        entity ?: return
        // Status 0 opens only within 30 minutes of the start. Status 1 opens at once. Status 3
        // opens unless more than 30 minutes have passed since the time checked below. Statuses 2
        // and 5 do nothing. In mode B a "melsanor" lesson goes to CourseEntryDispatcher and skips
        // saveLesson.
        when (entity.courseLiveStatus) {
            0 -> {
                // leftTime is in seconds, since updateLiveStatusUi multiplies it by 1000 for the
                // timer. With leftTime 2000 the toast shows; with 1500 the lesson opens.
                val timeRemaining = entity.leftTime
                if (timeRemaining > 1800L) {
                    ToastUtils2.showShortToast(itemView.context, itemView.context.getString(R.string.live_not_start))
                } else {
                    // The dispatcher check comes before startLiveLesson. When it matches, the
                    // method returns, so saveLesson does not run for that path.
                    if (CourseEntryDispatcher.isModeB() && "melsanor" == courseEntity.liveProvider) {
                        CourseEntryDispatcher.perform(itemView.context, courseEntity)
                        return
                    }
                    startLiveLesson(entity, "ONLIVE")
                    entity.saveLesson(homeLearnViewModel)
                }
            }
            1 -> {
                if (CourseEntryDispatcher.isModeB() && "melsanor" == courseEntity.liveProvider) {
                    CourseEntryDispatcher.perform(itemView.context, courseEntity)
                    return
                }
                startLiveLesson(entity, "ONLIVE")
                entity.saveLesson(homeLearnViewModel)
            }
            3 -> {
                // The time put after the date is the end of the slot. Date D with "19:00-21:00"
                // gives "D 21:00". A slot without "-" leaves "D " followed by nothing, and
                // DateTimeUtils handles that string.
                val startTime = "${entity.attendClassDate} ${parseTimeSegment(entity.attendClassTime)}"
                val minutesFromNow = DateTimeUtils.getMinutesFromNow(startTime)
                if (minutesFromNow > 30L) {
                    ToastUtils2.showShortToast(itemView.context, itemView.context.getString(R.string.live_end))
                } else {
                    if (CourseEntryDispatcher.isModeB() && "melsanor" == courseEntity.liveProvider) {
                        CourseEntryDispatcher.perform(itemView.context, courseEntity)
                        return
                    }
                    startLiveLesson(entity, "ONLIVE")
                    entity.saveLesson(homeLearnViewModel)
                }
            }
            4 -> {
                "holder playmake ${entity.playWebCastIdForMakeUp}   hasFragment  ${entity.hasFragment}"
                // For talk-fun and rye-teach, an empty or non-numeric playWebcastId selects nothing.
                if ("talk-fun" == entity.liveProvider ||
                    "rye-teach" == entity.liveProvider
                ) {
                    entity.playWebcastId?.toIntOrNull()?.let { homeLearnViewModel?.selectSubjectByIndex(it) }
                } else if (!TextUtils.isEmpty(entity.playWebCastIdForMakeUp) || entity.hasFragment != 0) {
                    if (itemView.context is HomeActivity) {
                        val chooseStudyDialog = ChooseStudyDialog {
                            entity.saveLesson(homeLearnViewModel)
                        }
                        val args = Bundle()
                        MemoryCache.getDefault().put("ChooseStudyDialog_cache_key", courseEntity)
                        args.putString("packageName", entity.packageName)
                        args.putBoolean("hasMakeUp", !TextUtils.isEmpty(entity.playWebCastIdForMakeUp))
                        args.putInt("hasFragment", courseEntity.hasFragment)
                        chooseStudyDialog.arguments = args
                        try {
                            chooseStudyDialog.show((itemView.context as HomeActivity).supportFragmentManager, "")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    "holder liveProvider ${courseEntity.liveProvider}"
                    if (CourseEntryDispatcher.isModeB() && "melsanor" == courseEntity.liveProvider) {
                        CourseEntryDispatcher.perform(itemView.context, courseEntity)
                        return
                    }
                    // Unlike statuses 0, 1 and 3, which pass "ONLIVE", this replay path passes
                    // "POINT" as the video type.
                    startLiveLesson(entity, "POINT")
                    entity.saveLesson(homeLearnViewModel)
                }
            }
        }
    }

    /**
     * An empty provider, or the provider equal to the GENSEE type, only shows the unavailable
     * toast. The pro provider gets a DTO, where isExpired 1 becomes true. Every other provider
     * goes to playCourseByStatus with the status text unchanged.
     */
    private fun startLiveLesson(entity: LessonEntity, courseLiveStatus: String) {
        if (TextUtils.isEmpty(entity.liveProvider) || LiveProvider.GENSEE.type == entity.liveProvider) {
            ToastUtils2.showShortToast(
                itemView.context,
                itemView.context.getString(R.string.core_temporarily_unavailable_for_viewing_course)
            )
            return
        }
        if (entity.liveProvider == LiveProvider.SUNLND_LIVE_PRO.type) {
            val zenvetiaLiveProDto = ZenvetiaLiveProDto(
                entity.courseOnShowId,
                entity.teachUnitId.toString(),
                entity.teachUnitName,
                entity.attendClassTeacher,
                entity.teacherAvatar,
                entity.attendClassDate,
                playWebcastId = entity.playWebcastId,
                videoType = courseLiveStatus,
                isExpired = entity.isExpired == 1
            )
            MockExamNavigator.openLivePlay(zenvetiaLiveProDto)
        } else {
            MockExamNavigator.playCourseByStatus(entity, courseLiveStatus)
        }
    }

    // Returns the part after the first "-" of a time range such as "19:00-21:00".
    private fun parseTimeSegment(timeSlot: String?): String {
        if (timeSlot == null) return ""
        // Trailing empty pieces are dropped. "19:00-21:00" gives ["19:00", "21:00"] and returns
        // "21:00". Both "19:00" and "19:00-" leave one piece and return "".
        val parts = timeSlot.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (parts.size > 1) parts[1] else ""
    }

    /**
     * Maps the lesson onto CourseEntity's constructor by position, so the argument order must
     * follow that constructor exactly. A null entity yields nulls plus the fixed defaults:
     * isExpired 0, teacherId 0, replayState 0 and the two video times 0. isAttend and
     * isWorkFinished become true only when they equal 1, and "lesson" is fixed.
     */
    private fun toCourseEntity(entity: LessonEntity?): CourseEntity {
        return CourseEntity(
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
            entity?.playWebCastIdForMakeUp,
            entity?.isExpired ?: 0,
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
            entity?.isWorkFinished == 1,
            null,
            entity?.replayState ?: 0,
            entity?.liveProviderMakeUp,
            entity?.videoTimeForReplay ?: 0,
            entity?.videoTimeForMakeup ?: 0,
            entity?.hasFragment ?: 0,
            null,
            entity?.subjectName
        )
    }

    /**
     * A null record and a non-make-up expired replay each get a toast. An empty playWebcastId
     * returns silently. An existing DAO record is reused; otherwise a new one is built in memory
     * here and not stored by this method.
     */
    private fun handleDownloadClick(mCoursewareEntity: CoursewareEntity?, button: DownloadStateButton) {
        if (mCoursewareEntity == null) {
            ToastUtils2.showShortToast(itemView.context, "此课程暂无法下载")
            return
        }
        if (!mCoursewareEntity.isMakeUp && mCoursewareEntity.replayState == 1) {
            ToastUtils2.showShortToast(itemView.context, "课程已过期，如有问题请联系班主任")
            return
        }
        if (StringUtils.isEmpty(mCoursewareEntity.playWebcastId)) return
        val dao = ensureDownloadDao
        var vodDownLoadMyEntity = dao.getEntity(mCoursewareEntity.playWebcastId)
        if (vodDownLoadMyEntity == null) {
            vodDownLoadMyEntity = VodDownLoadMyEntity().apply {
                liveProvider = mCoursewareEntity.liveProvider
                downLoadId = mCoursewareEntity.playWebcastId
                courseId = mCoursewareEntity.courseId
                vodSubject = mCoursewareEntity.courseName
                coursePackageName = mCoursewareEntity.packageName
                isTraining = mCoursewareEntity.isTraining.toString()
                isMakeUp = mCoursewareEntity.isMakeUp
                downLoadUrl = mCoursewareEntity.filePath
                teacherName = mCoursewareEntity.fileName
                courseTime = mCoursewareEntity.courseTime
                readTime = mCoursewareEntity.bundleName
                subjectId = this@AllCourseHolder.subjectId
                subjectName = this@AllCourseHolder.subjectName
                teacherUnitId = mCoursewareEntity.teacherUnitId
                courseOnShowId = mCoursewareEntity.courseOnShowId
                // The local path is the app's external files folder, then a fixed subfolder, the
                // teacherUnitId and the course name. For example, unit 7 and course "C" give
                // ".../7/C".
                localPath =
                    "${itemView.context.getExternalFilesDir(null)}/melsanor_live/${mCoursewareEntity.teacherUnitId}/${mCoursewareEntity.courseName}"
                attendClassTeacher =
                    if (TextUtils.isEmpty(mCoursewareEntity.attendClassTeacher)) {
                        "讲师待定"
                    } else {
                        mCoursewareEntity.attendClassTeacher
                    }
                attendClassTime = mCoursewareEntity.attendClassTime
                attendClassDate = mCoursewareEntity.attendClassDate
                teacherAvatar = mCoursewareEntity.teacherAvatar
            }
        }
        // A DONE button skips both network checks and goes straight to handleDownloadButton.
        // Network type 0 stops with a toast. Type 2 pauses a running download directly and sends
        // any other state, WAIT included, to the confirmation dialog. Every other type falls
        // through.
        if (button.status !== DownloadStateButton.Status.DONE) {
            if (NetworkUtils.getNetworkType(itemView.context) == 0) {
                ToastUtils2.showShortToast(itemView.context, "请检查网络连接")
                return
            }
            if (NetworkUtils.getNetworkType(itemView.context) == 2) {
                if (button.status != null &&
                    button.status === DownloadStateButton.Status.START
                ) {
                    button.status = DownloadStateButton.Status.STOP
                    stopDownload(vodDownLoadMyEntity)
                } else {
                    showMobileDataWarning(mCoursewareEntity, vodDownLoadMyEntity, button)
                }
                return
            }
        }
        handleDownloadButton(mCoursewareEntity, vodDownLoadMyEntity, button)
    }

    /**
     * Converts the stored nStatus to a button state: 1 to 5 map to WAIT, STOP, START, DONE and
     * ERROR, and any other value maps to INITIAL. This is the same mapping bind uses to restore a
     * recycled row.
     */
    private fun toDownloadState(status: Int): DownloadStateButton.Status {
        return when (status) {
            1 -> DownloadStateButton.Status.WAIT
            2 -> DownloadStateButton.Status.STOP
            3 -> DownloadStateButton.Status.START
            4 -> DownloadStateButton.Status.DONE
            5 -> DownloadStateButton.Status.ERROR
            else -> DownloadStateButton.Status.INITIAL
        }
    }

    /**
     * Every call first resets the row to the plain look and cancels the old timer. A reused holder
     * would otherwise keep a previous lesson's countdown writing into liveTime.
     */
    private fun updateLiveStatusUi(entity: LessonEntity?) {
        with(binding) {
            todayLiveFlag.setVisible(false)
            root.setBackgroundResource(R.drawable.bg_item_all_course_holder_gray_stoke)
            liveTime.setBackgroundColor(itemView.resources.getColor(R.color.white))
            liveTime.text = ""
            countDownLayout.setVisible(false)
            attendanceStatus.setVisible(true)
            courseRightButton.setVisible(true)
            goClassNowIcon.setVisible(false)
            countDownTimer?.cancel()

            if (entity != null && entity.isTodayLive == 1) {
                // Every bind of a today-live row reports true to the view model.
                homeLearnViewModel?.setTodayLive(true)
                root.setBackgroundResource(R.drawable.bg_item_all_course_holder_red_stoke)
                todayLiveFlag.setImageResource(R.drawable.icon_home_learn_today_live_flag)
                attendanceStatus.setVisible(false)
                courseRightButton.setVisible(false)
                countDownLayout.setVisible(true)
                todayLiveFlag.setVisible(true)
                val timeRemaining = entity.leftTime

                // endCountLeftTime is treated as a SystemClock.elapsedRealtime mark, and the time
                // since that mark is taken off. With leftTime 3600 and a mark 120000 ms old, the
                // timer starts at 3600000 − 120000 = 3480000 ms.
                if (timeRemaining > 1800L) {
                    val timeRemainingMillis =
                        if (entity.endCountLeftTime != 0L) {
                            val endTimeDiff = SystemClock.elapsedRealtime() - entity.endCountLeftTime
                            timeRemaining * 1000 - endTimeDiff
                        } else {
                            timeRemaining * 1000
                        }
                    liveTimeSuffix.visibility = View.VISIBLE
                    countDownLayout.gravity = Gravity.BOTTOM
                    applyCondensedFont(this@AllCourseHolder.itemView.context, this@AllCourseHolder.binding.liveTime)
                    liveTime.textSize = 18f
                    val countDownTimer = CountdownTextTimer(itemView.context, timeRemainingMillis, 1000L, liveTime)
                    countDownTimer.setOnFinishListener(object : CountdownTextTimer.OnFinishListener {
                        override fun onFinish() {
                            // Setting leftTime to 0 means a later rebind takes the 0..1800 branch
                            // and shows the go-to-class icon without another countdown.
                            entity.leftTime = 0L
                            countDownLayout.setVisible(false)
                            goClassNowIcon.setVisible(true)
                            goClassNowIcon.loadResourceImage(R.drawable.icon_learn_go_class_now)
                        }
                    })
                    countDownTimer.start()
                    this@AllCourseHolder.countDownTimer = countDownTimer
                } else if (timeRemaining in 0L..1800L || entity.courseLiveStatus == 1) {
                    countDownLayout.setVisible(false)
                    goClassNowIcon.setVisible(true)
                    goClassNowIcon.loadResourceImage(R.drawable.icon_learn_go_class_now)
                } else if (entity.courseLiveStatus == 3 || entity.courseLiveStatus == 4) {
                    countDownLayout.setVisible(false)
                    goClassNowIcon.setVisible(true)
                    goClassNowIcon.setImageResource(R.drawable.icon_home_learn_course_already_finished)
                }
            } else if (entity != null && entity.isTodayLive == 0 && entity.leftTime > 0) {
                root.setBackgroundColor(itemView.resources.getColor(R.color.white))
                if (entity.nextLive) {
                    val nextLiveShown = homeLearnViewModel?.getNextLiveFlag()!!
                    if (!nextLiveShown) {
                        todayLiveFlag.setVisible(entity.nextLive)
                        todayLiveFlag.setImageResource(R.drawable.icon_home_learn_next_live_flag)
                        root.setBackgroundResource(R.drawable.bg_item_all_course_holder_red_stoke)
                        // The countdown starts only beyond 86400 seconds. It has no finish
                        // listener, unlike the today-live timer. For a shorter time the row keeps
                        // the flag and red border, while the attendance text and button stay
                        // shown.
                        if (entity.leftTime > 86400L) {
                            val timeRemainingMillis: Long
                            if (entity.endCountLeftTime != 0L) {
                                val endTimeDiff = SystemClock.elapsedRealtime() - entity.endCountLeftTime
                                timeRemainingMillis = entity.leftTime * 1000 - endTimeDiff
                            } else {
                                timeRemainingMillis = entity.leftTime * 1000
                            }
                            liveTimeSuffix.visibility = View.VISIBLE
                            countDownLayout.gravity = Gravity.BOTTOM
                            liveTime.setTextColor(itemView.resources.getColor(R.color.color_value_FF6F5F))
                            countDownLayout.setVisible(true)
                            attendanceStatus.setVisible(false)
                            courseRightButton.setVisible(false)
                            applyCondensedFont(this@AllCourseHolder.itemView.context, this@AllCourseHolder.binding.liveTime)
                            // Assigned through the property, so the next updateLiveStatusUi
                            // cancels this timer too.
                            countDownTimer =
                                CountdownTextTimer(itemView.context, timeRemainingMillis, 1000L, liveTime).apply {
                                    start()
                                }
                        }
                        homeLearnViewModel!!.setNextLive(false)
                    }
                }
            }
        }
    }

    /**
     * Download callbacks leave the row unchanged; bind restores the download state from the DAO
     * the next time the row is shown.
     */
    override fun onDownloaded(entity: DownloadCoursewareEntity) {}

    private fun enqueueDownloadIfReplay(entity: LessonEntity?) {
        // isPaid 1 and 2 open view-model dialogs instead of downloading. Any other value,
        // including null when the model or package is missing, continues to the replay check.
        when (homeLearnViewModel?.coursePackage?.get()?.isPaid) {
            1 -> homeLearnViewModel?.showPackageFrozenDialog()
            2 -> homeLearnViewModel?.showCourseItem()
            else -> {
                if (!StringUtils.isEmpty(entity?.playWebcastId)) {
                    when (entity?.courseLiveStatus) {
                        // Only statuses 3 and 4 download. The adapter position is recorded after
                        // handleDownloadClick, whatever that call decided.
                        3, 4 -> {
                            handleDownloadClick(toCoursewareEntity(entity), binding.downloadButton)
                            homeLearnViewModel?.downloadPositions?.add(adapterPosition)
                        }
                    }
                }
            }
        }
    }

    private fun showMobileDataWarning(
        mCoursewareEntity: CoursewareEntity?,
        vodDownLoadMyEntity: VodDownLoadMyEntity?,
        button: DownloadStateButton
    ) {
        // The labels are attached so that the negative side continues the download and the
        // positive side, which has no listener here, cancels it.
        CommonDialog.Builder(itemView.context)
            .setTitle("网络提示")
            .setMessage("您当期处于非wifi环境下，继续下载将耗费您的移动流量，是否继续")
            .setNegativeText("继续")
            .setPositiveText("取消")
            .setNegativeListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // This runs from the negative ("继续") button and calls handleDownloadButton
                    // only when the courseware type is set.
                    if (mCoursewareEntity != null && !TextUtils.isEmpty(mCoursewareEntity.type)) {
                        handleDownloadButton(mCoursewareEntity, vodDownLoadMyEntity, button)
                    }
                }
            })
            .create()
            .show()
    }

    /**
     * One provider returns before the service starts, and this happens inside the try. Any
     * exception from startService is printed and ignored.
     */
    private fun startDownloadService(mDownloadEntity: VodDownLoadMyEntity?) {
        try {
            val intent = Intent()
            if (mDownloadEntity?.liveProvider == LiveProvider.BAI_JIA.type) return
            intent.setClass(itemView.context, VideoDownloadService::class.java)
            intent.putExtra("VodDownLoadMyEntity", mDownloadEntity)
            itemView.context.startService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the same extra as startDownloadService plus downStatus "stop", then writes the record
     * through the DAO. This method has no try, so a failing startService propagates to the caller.
     */
    private fun stopDownload(mDownloadEntity: VodDownLoadMyEntity?) {
        val intent = Intent()
        if (mDownloadEntity?.liveProvider == "baijia") return
        intent.setClass(itemView.context, VideoDownloadService::class.java)
        intent.putExtra("VodDownLoadMyEntity", mDownloadEntity)
        intent.putExtra("downStatus", "stop")
        itemView.context.startService(intent)
        ensureDownloadDao.updateEntity(mDownloadEntity)
    }

    /**
     * Opens the homework page with the lesson's homeworkId, teachUnitId (0 for a null body) and
     * fixed 0, true and false arguments.
     */
    private fun openHomework(context: Context, body: LessonEntity?) {
        ZenvetiaRouter.openHomeworkPage(
            context,
            body?.homeworkId,
            body?.teachUnitId ?: 0,
            0,
            true,
            false
        )
    }

    /**
     * Unlike handleDownloadClick, an expired replay is refused here even for make-up records. The
     * button state changes before the service is contacted, so the button shows the new state at
     * once.
     */
    private fun handleDownloadButton(
        mCoursewareEntity: CoursewareEntity?,
        mVodDownLoadMyEntity: VodDownLoadMyEntity?,
        button: DownloadStateButton
    ) {
        if (mCoursewareEntity == null) return
        if (mCoursewareEntity.replayState == 1) {
            ToastUtils2.showShortToast(itemView.context, "课程已过期，如有问题请联系班主任")
            return
        }
        when (button.status) {
            DownloadStateButton.Status.ERROR,
            DownloadStateButton.Status.STOP,
            DownloadStateButton.Status.INITIAL -> {
                button.status = DownloadStateButton.Status.WAIT
                startDownloadService(mVodDownLoadMyEntity)
            }
            DownloadStateButton.Status.START,
            DownloadStateButton.Status.WAIT -> {
                button.status = DownloadStateButton.Status.STOP
                stopDownload(mVodDownLoadMyEntity)
            }
            DownloadStateButton.Status.DONE -> {
                val provider = mCoursewareEntity.liveProvider
                when {
                    // Each provider is matched against LiveProvider types. The pro provider plays
                    // the local file in offline mode using localPath. The BAI_JIA type is ignored.
                    // Any other provider with a name opens the course detail, where courseId must
                    // be numeric text; toCoursewareEntity guarantees this by building it from
                    // teachUnitId.
                    LiveProvider.TALK_FUN.type == provider || LiveProvider.RYE_TEACH.type == provider -> {
                        ToastUtils2.showShortToast(itemView.context, "本地视频暂时不支持播放")
                    }
                    provider == LiveProvider.SUNLND_LIVE_PRO.type -> {
                        val zenvetiaLiveProDto = ZenvetiaLiveProDto(
                            mCoursewareEntity.courseOnShowId,
                            mCoursewareEntity.teacherUnitId,
                            mCoursewareEntity.courseName,
                            mVodDownLoadMyEntity?.attendClassTeacher,
                            mCoursewareEntity.teacherAvatar,
                            mVodDownLoadMyEntity?.attendClassDate,
                            officeLine = true,
                            filePath = mVodDownLoadMyEntity?.localPath,
                            playWebcastId = mCoursewareEntity.playWebcastId,
                            videoType = "POINT"
                        )
                        MockExamNavigator.openLivePlay(zenvetiaLiveProDto)
                    }
                    provider == LiveProvider.BAI_JIA.type -> {
                        // do nothing
                    }
                    else -> {
                        if (TextUtils.isEmpty(mCoursewareEntity.liveProvider)) {
                            ToastUtils2.showShortToast(
                                itemView.context,
                                itemView.context.getString(
                                    R.string.core_temporarily_unavailable_for_viewing_course
                                )
                            )
                        } else {
                            ZenvetiaRouter.openLiveCourseDetail(
                                mCoursewareEntity.playWebcastId,
                                mCoursewareEntity.courseName,
                                mCoursewareEntity.courseId?.toLong() ?: 0L,
                                mCoursewareEntity.quizzesGroupId,
                                false,
                                0,
                                4,
                                -1,
                                mCoursewareEntity.packageName,
                                "",
                                "POINT",
                                mCoursewareEntity.isMakeUp,
                                mCoursewareEntity.liveProvider,
                                true
                            )
                        }
                    }
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Requires the context to be an Activity, since the cast throws otherwise. The dialog gets the
     * course mapped by toCourseEntity and orderDetailId as text, which is "null" for a null
     * entity.
     */
    private fun showCoursewareDialog(context: Context, entity: LessonEntity?) {
        val courseEntity = toCourseEntity(entity)
        val activity = context as Activity
        CoursewareDialog(
            activity,
            R.style.shareDialogTheme,
            courseEntity,
            entity?.packageName,
            subjectId,
            subjectName,
            entity?.orderDetailId.toString()
        ).show()
    }

    companion object {
        /**
         * Sent as sourceType with every ask-classmate request from this row.
         */
        private const val sourceType: String = "LEANING_CHANNEL"
    }
}
