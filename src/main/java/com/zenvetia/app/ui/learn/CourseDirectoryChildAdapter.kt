/*
 * Binds each lesson of one directory category to a list row: title, teacher, lock state, a
 * live-status button choice, a video download control and a homework button. convert drives each
 * row and reads any saved download record through VodDownloadEntityDaoUtil, keyed by the lesson's
 * liveLessonId. A click on the download area flows through buildCoursewareEntity and
 * handleDownloadRequest, then, when the network check lets it through, into handleDownloadStatus,
 * which starts or stops VideoDownloadService or opens a finished file. Live lessons near their
 * start get a CountDownTimer kept both on the row view's tag and in countDownTimers, so a rebind
 * can cancel that row's old timer and cancelCountDownTimers can stop them all.
 */
package com.zenvetia.app.ui.learn

import android.app.Application
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.zenvetia.app.R
import com.zenvetia.core.bean.CourseDirectoryBean
import com.zenvetia.core.bean.CourseDirectoryCategoryBean
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.entity.CoursewareEntity
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum
import com.zenvetia.core.net.NetworkUtils
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.MockExamNavigator
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.service.VideoDownloadService
import com.zenvetia.course.ui.Download.DownloadStateButton
import app.course2.LiveProvider
import app.router.ZenvetiaRouter
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil
import view.setVisible
import router.Router

/**
 * Rows come from categoryBean.lessonList. teacherUnitId is copied into each download record, and
 * videoDownloadCallback runs after every download click that passes the lock and login checks.
 */
class CourseDirectoryChildAdapter(private val categoryBean : CourseDirectoryCategoryBean?,private val teacherUnitId : Long? ,  private val videoDownloadCallback: () -> Unit)
    : BaseQuickAdapter<CourseDirectoryBean, BaseViewHolder>(R.layout.adapter_course_directory_item_layout, categoryBean?.lessonList) {

    /**
     * Holds every timer started by bindLiveStatus that has not been replaced by a rebind of the
     * same row; cancelCountDownTimers walks this list.
     */
    private val countDownTimers  by lazy {
        ArrayList<CountDownTimer>()
    }
    /**
     * The DAO helper is built on first use rather than at construction, the first time convert or
     * a download click reads a record.
     */
    private val downloadManagerLazy : Lazy<VodDownloadEntityDaoUtil> = lazy { getDownloadManager() }

    private val downloadManager : VodDownloadEntityDaoUtil by downloadManagerLazy

    /**
     * Toasts, service starts, colours and routing all go through the Application; only the
     * mobile-data dialog uses a view's context.
     */
    private val appContext: Application = AppContextHolder.getInstance().application

    override fun convert(holder: BaseViewHolder, bean: CourseDirectoryBean) {
        holder.setText(R.id.course_title_tv, bean.lessonName)
        holder.setText(R.id.course_teacher_name_tv, bean.teacher)
        // Lessons with isLock == 1 show the lock icon, and both click listeners below return early
        // for them.
        holder.setVisible(R.id.course_lock_iv, bean.isLock == 1)

        if(bean.isLock ==1){
            holder.setText(R.id.course_play_srv, R.string.course_unlock_view)
        }

        holder.setText(R.id.live_time_date_tv,bean.attendClassDateNotice)

        // Runs before the download views are bound, so an earlier timer left on this recycled row
        // is cancelled before any new one is started.
        bindLiveStatus(holder,bean)

        val downloadButton = holder.getView<DownloadStateButton>(R.id.item_view_courseware_downloadbtn)
        val downloadButtonParent = holder.getView<ConstraintLayout>(R.id.video_fast_download_cl)
        val downloadVideoTx = holder.getView<TextView>(R.id.download_video_tv)

        downloadButton.isEnabled = false
        if (downloadVideoTx.getTag(R.id.download_video_tv) == null) downloadVideoTx.setTag(R.id.download_video_tv, downloadVideoTx.text)

        // The last lesson gets no bottom padding and every other row gets 15dp. With 4 lessons,
        // position 3 gets 0.
        holder.itemView.setPadding(0,0,0,if (holder.adapterPosition == categoryBean?.lessonList?.size!! -1)0 else DensityUtils.dp2px(appContext, 15f).toInt())

        val view = holder.getView<ShapeTextView>(R.id.course_material_rl)
        // the materials button opens the lesson's materials (the category's child click listener)
        holder.addOnClickListener(R.id.course_material_rl)
        // The key is the same string that handleDownloadRequest uses, because
        // buildCoursewareEntity sets playWebcastId to liveLessonId.toString().
        var videoDownloadInfo = downloadManager.getEntity(bean.liveLessonId.toString())

        if (videoDownloadInfo != null) {
            Log.e("下载视频","status = ${videoDownloadInfo.nStatus},percent = ${videoDownloadInfo.nPercent}")
            // A saved record sets progress and button state from its numeric status. For example,
            // nStatus 3 gives START and, through updateDownloadText, shows the progress button
            // instead of the label.
            downloadButton.setProgressRate(videoDownloadInfo.nPercent!!.toFloat())
            downloadButton.status = toDownloadState(videoDownloadInfo.nStatus!!)
            updateDownloadText(videoDownloadInfo.nStatus!!, downloadVideoTx, downloadButton)

        } else {
            // With no record the row is reset to the fresh state: INITIAL status, progress button
            // hidden and the original label shown.
            downloadButton.status = DownloadStateButton.Status.INITIAL
            downloadVideoTx.setVisible(true)
            downloadVideoTx.text = downloadVideoTx.getTag(R.id.download_video_tv) as? CharSequence
            with(downloadButton){
                setVisible(false)
            }
        }

        //下载视频
        downloadButtonParent.setBackgroundResource(R.drawable.all_course_item_btn_bg)
        downloadVideoTx.setTextColor( ContextCompat.getColor(appContext, R.color.color_value_586074))

        // Order matters: locked lessons do nothing, logged-out users are sent to login, and only
        // then is a download record built and handled.
        downloadButtonParent.setOnClickListener {

            if (bean.isLock == 1){
                return@setOnClickListener
            }
            if (!UserPrefs.isLoggedIn(appContext)) {
                ZenvetiaRouter.openFreeLogin(appContext)
                return@setOnClickListener
            }

            //下载操作
            val coursewareEntity = buildCoursewareEntity(bean,categoryBean)
            handleDownloadRequest(coursewareEntity, downloadButton)
            // Runs even when handleDownloadRequest stopped early with a toast.
            videoDownloadCallback()

        }


        val homeworkBtn = holder.getView<ShapeTextView>(R.id.home_work_stv)
        // The button is shown only when homeworkId is present and not the string "-1".
        val homeworkVisible = bean.homeworkId != null && bean.homeworkId != "-1"
        homeworkBtn.setVisible(homeworkVisible)

        homeworkBtn.setOnClickListener {

            if (bean.isLock == 1){
                return@setOnClickListener
            }

            if (!UserPrefs.isLoggedIn(appContext)) {
                ZenvetiaRouter.openFreeLogin(appContext)
                return@setOnClickListener
            }

            // teachUnitId is narrowed to Int for the router call.
            ZenvetiaRouter.openHomeworkDetail(appContext, bean.homeworkId, bean.teachUnitId.toInt(), 0, true, false)

        }
    }

    /**
     * 获取倒计时列表
     */
    @JvmName("countDownTimerList")
    private fun getCountDownTimers(): ArrayList<CountDownTimer> {
        return countDownTimers
    }

    /**
     * Picks which label, colours and icon to pass to applyButtonStyle from the category's
     * resourceType and, for live types, the lesson's liveStatus and countDownSecond. A
     * resourceType outside 1–3 and 6–8 makes no style call.
     */
    private fun bindLiveStatus(holder: BaseViewHolder, bean: CourseDirectoryBean) {

       (holder.itemView.getTag(R.id.live_time_date_tv) as? CountDownTimer)?.let {
           // A recycled holder may still carry a timer from the lesson it showed before.
           // Cancelling it and dropping it from the list keeps that timer's onFinish from
           // restyling this row.
           it.cancel()
           getCountDownTimers().remove(it)
       }
       holder.itemView.setTag(R.id.live_time_date_tv, null)
       val viewType = categoryBean?.resourceType

        when {
            viewType == 1 || viewType == 2 || viewType == 3   -> {
                holder.applyButtonStyle(
                    "观看课程",
                    R.color.color_value_586074,
                    R.drawable.icon_course_directory_play,
                    R.color.color_value_fee200,
                    R.color.color_value_fee200
                )
            }

            viewType == 6 || viewType == 7 || viewType == 8 -> {
                when {
                    bean.liveStatus == 1 -> {
                        // Between 30 minutes and 2 hours before start the row shows "not started"
                        // and a timer runs until 30 minutes remain. For example, countDownSecond
                        // 3600 gives (3600 − 1800) × 1000 = 1,800,000 ms.
                        if (bean.countDownSecond > 1800 && bean.countDownSecond < 7200) {
                            holder.applyButtonStyle(
                                "未开始",
                                R.color.color_value_b1b1b1,
                                R.drawable.icon_course_detail_live_play_disable,
                                R.color.color_value_f6f6f6,
                                R.color.color_value_f6f6f6
                            )
                            val timer = object : CountDownTimer((bean.countDownSecond - 1800) * 1000, 1000) {
                                override fun onTick(p0: Long) {
                                    // Lowers the bean's own count each second, so a later rebind
                                    // starts from the remaining time instead of the original
                                    // value.
                                    bean.countDownSecond -= 1
                                    Log.e("倒计时子类", "onTick: entity.countDownSecond=" + bean.countDownSecond)
                                }

                                // Switches the row to the enter-classroom style once the 30-minute
                                // mark is reached.
                                override fun onFinish() {
                                    holder.applyButtonStyle(
                                        "进入教室",
                                        R.color.color_value_ff6e44,
                                        R.drawable.icon_course_detail_live_play,
                                        R.color.color_value_fff1ec,
                                        R.color.color_value_fff1ec
                                    )
                                }
                            }
                            timer.start()
                            holder.itemView.setTag(R.id.live_time_date_tv, timer)
                            getCountDownTimers().add(timer)
                        } else if (bean.countDownSecond <= 1800) {
                            holder.applyButtonStyle(
                                "进入教室",
                                R.color.color_value_ff6e44,
                                R.drawable.icon_course_detail_live_play,
                                R.color.color_value_fff1ec,
                                R.color.color_value_fff1ec
                            )
                        } else {
                            holder.applyButtonStyle(
                                "未开始",
                                R.color.color_value_b1b1b1,
                                R.drawable.icon_course_detail_live_play_disable,
                                R.color.color_value_f6f6f6,
                                R.color.color_value_f6f6f6
                            )
                        }
                    }
                    // Status 4 or 5 gives the replay style; any status other than 1, 4 or 5 gives
                    // the enter-classroom style.
                    bean.liveStatus == 4 || bean.liveStatus == 5 -> {
                        holder.applyButtonStyle(
                            "观看回放",
                            R.color.color_value_586074,
                            R.drawable.icon_course_directory_play,
                            R.color.color_value_fee200,
                            R.color.white
                        )
                    }
                    else -> {
                        holder.applyButtonStyle(
                            "进入教室",
                            R.color.color_value_ff6e44,
                            R.drawable.icon_course_detail_live_play,
                            R.color.color_value_fff1ec,
                            R.color.color_value_fff1ec
                        )
                    }
                }
            }
        }
    }

    /**
     * 绑定样式
     */
    private fun BaseViewHolder.applyButtonStyle(
        text: String,
        textColor: Int,
        drawableRes: Int,
        bgStart: Int,
        bgEnd: Int
    ) {
    }

    /**
     * 处理下载逻辑
     */
    private fun handleDownloadStatus(entity: CoursewareEntity?,
                                     vodDownLoadEntity: VodDownLoadMyEntity,
                                     downloadButton: DownloadStateButton) {

        // Moves the button through its state machine and starts or stops the download service to
        // match. INITIAL, STOP and ERROR go to WAIT and start. WAIT and START go to STOP and stop.
        // DONE plays the file, chosen by liveProvider.
        if (entity == null) return

        if (entity.replayState == 1) {
            ToastUtils2.showShortToast(appContext, "课程已过期，如有问题请联系班主任")
            return
        }

        // The button's status is changed before the service call, so the row reflects the request
        // at once; the service receives only the record.
        when (downloadButton.status) {

            DownloadStateButton.Status.INITIAL -> {
                downloadButton.status = DownloadStateButton.Status.WAIT
                startDownloadService(vodDownLoadEntity)
            }
            DownloadStateButton.Status.WAIT, DownloadStateButton.Status.START -> {

                downloadButton.status = DownloadStateButton.Status.STOP
                stopDownloadService(vodDownLoadEntity)
            }
            DownloadStateButton.Status.STOP -> {
                downloadButton.status = DownloadStateButton.Status.WAIT
                startDownloadService(vodDownLoadEntity)
            }
            DownloadStateButton.Status.DONE -> {
                when(entity.liveProvider){

                    // These two providers only get a toast that local playback is not supported.
                    LiveProvider.TALK_FUN.type ,LiveProvider.RYE_TEACH.type->{
                        ToastUtils2.showShortToast(appContext, "本地视频暂时不支持播放")
                    }

                    LiveProvider.SUNLND_LIVE_PRO.type->{
                            // Opens the downloaded file in offline mode (officeLine true) using
                            // the record's localPath and teacher/date fields.
                            MockExamNavigator.openLivePlay(
                                ZenvetiaLiveProDto(
                                    roomId = entity.courseOnShowId,
                                    teachUnitId = entity.teacherUnitId,
                                    courseName = entity.courseName,
                                    courseTeacherName = vodDownLoadEntity.attendClassTeacher,
                                    teacherAvatar = entity.teacherAvatar,
                                    attendClassDate = vodDownLoadEntity.attendClassDate,
                                    officeLine = true,
                                    filePath = vodDownLoadEntity.localPath,
                                    playWebcastId = entity.playWebcastId,
                                    videoType = "POINT",
                                )
                            )
                    }

                    // BAI_JIA falls through with no action.
                    LiveProvider.BAI_JIA.type -> Unit
                    else -> {
                        // An empty provider gets the unavailable toast. Any other provider,
                        // including MELSANOR, is routed to NewVideoOnliveActivity in "POINT" mode.
                        if (TextUtils.isEmpty(entity.liveProvider)) {
                            ToastUtils2.showShortToast(appContext, appContext.getString(R.string.core_temporarily_unavailable_for_viewing_course))
                            return
                        }
                        val courseEntity = entity.convertCourseEntity()
                        Router.getInstance()
                            .build("/course/NewVideoOnliveActivity")
                            .withParcelable("course_entity", courseEntity)
                            .withInt("courseStatus", courseEntity.courseLiveStatus.toInt())
                            .withString("courseSubjectsName", courseEntity.subjectName)
                            .withString("newVideoStatus", "POINT")
                            .withBoolean("isMakeMissed", false)
                            .withString("quizzesGroupId", courseEntity.quizzesGroupId)
                            .withInt("newVideoSupplier", ZenvetiaRouter.getLiveProviderCode(LiveProvider.MELSANOR.type))
                            .navigation()
                    }
                }
            }
            DownloadStateButton.Status.ERROR -> {
                downloadButton.status = DownloadStateButton.Status.WAIT
                startDownloadService(vodDownLoadEntity)
            }
            else -> Unit
        }
    }

    /**
     * Cancels each timer in the list; the list itself is not cleared here.
     */
    fun cancelCountDownTimers() {
        for (countDownTimer in getCountDownTimers()) {
            countDownTimer.cancel()
        }
    }

    @JvmName("createDownloadManager")
    private fun getDownloadManager(): VodDownloadEntityDaoUtil {
        return VodDownloadEntityDaoUtil(appContext)
    }

    /**
     * Turns a lesson row into the CoursewareEntity that the download path expects. liveLessonId
     * fills both playWebcastId, the record key, and courseOnShowId, the room id used for offline
     * playback.
     */
    private fun buildCoursewareEntity(bean : CourseDirectoryBean? , categoryBean: CourseDirectoryCategoryBean ?) : CoursewareEntity{
        return CoursewareEntity().apply {
            // liveSource 1 maps to MELSANOR, which has no branch of its own in the DONE case. It
            // therefore plays through the generic NewVideoOnliveActivity route.
            liveProvider = if (bean?.liveSource == 1)LiveProvider.MELSANOR.type else LiveProvider.SUNLND_LIVE_PRO.type
            playWebcastId = bean?.liveLessonId.toString()
            courseId = bean?.lessonId.toString()
            courseName = bean?.lessonName
            packageName = categoryBean?.resourceName
            teacherUnitId = this@CourseDirectoryChildAdapter.teacherUnitId.toString()
            type = CoursewareTypeEnum.VIDEO.type
            courseOnShowId = bean?.liveLessonId.toString()
            filePath = ""
            isMakeUp = false
            // A missing or null resourceId gives subjectId 0.
            subjectId = categoryBean?.resourceId?.toInt() ?:0
            subjectName = categoryBean?.resourceName
            attendClassDate = bean?.attendClassDate
            attendClassTime = bean?.attendClassTime
            // When the lesson has no teacher, the entity's own attendClassTeacher value is kept.
            attendClassTeacher = bean?.teacher ?: attendClassTeacher
        }
    }

    /**
     * Checks run in order: a null entity, an expired replay unless it is a make-up lesson, and a
     * missing playWebcastId, which returns silently. Then the existing record is loaded, or a new
     * one is built in memory from the entity.
     */
    private fun handleDownloadRequest(entity: CoursewareEntity?, downloadButton: DownloadStateButton) {
        if (entity == null) {
            ToastUtils2.showShortToast(appContext, "此课程暂无法下载")
            return
        }
        if (!entity.isMakeUp && entity.replayState == 1) {
            ToastUtils2.showShortToast(appContext, "课程已过期，如有问题请联系班主任")
            return
        }
        if (entity.playWebcastId.isNullOrEmpty()) {
            return
        }
        // The same key convert uses, so a second click reuses the record that an earlier click
        // built.
        var vodDownloadInfo = downloadManager.getEntity(entity.playWebcastId)
        if (vodDownloadInfo == null) {
            vodDownloadInfo = VodDownLoadMyEntity().apply {
                /**
                 * 直播服务商ID
                 */
                liveProvider = entity.liveProvider
                downLoadId = entity.playWebcastId
                courseId = entity.courseId
                vodSubject = entity.courseName
                coursePackageName = entity.packageName
                isTraining = entity.isTraining.toString()
                isMakeUp = entity.isMakeUp
                downLoadUrl = entity.filePath
                teacherName = entity.fileName
                courseTime = entity.courseTime
                readTime = entity.bundleName
                subjectId = entity.subjectId
                subjectName = entity.subjectName
                this.teacherUnitId = entity.teacherUnitId
                courseOnShowId = entity.courseOnShowId
                // The file goes under app-specific external storage. Example: teacherUnitId 12 and
                // courseName "L1" give <externalFilesDir>/melsanor_live/12/L1.
                localPath = appContext.getExternalFilesDir(null).toString() + "/melsanor_live/" + entity.teacherUnitId + "/" + entity.courseName
                // A blank teacher is stored as the "teacher to be decided" placeholder text.
                attendClassTeacher = if (TextUtils.isEmpty(entity.attendClassTeacher)) "讲师待定" else entity.attendClassTeacher
                attendClassTime = entity.attendClassTime
                attendClassDate = entity.attendClassDate
                teacherAvatar = entity.teacherAvatar
            }
        }
        // A finished download skips the network check, so it can be played offline.
        if (downloadButton.status != DownloadStateButton.Status.DONE) {
            // 无网络时提示，移动网络下弹框确认
            if (NetworkUtils.getNetworkType(appContext) == 0) {
                ToastUtils2.showShortToast(appContext, "请检查网络连接")
                return
            } else if (NetworkUtils.getNetworkType(appContext) == 2) {
                // A running download is stopped without a dialog, because stopping uses no mobile
                // data.
                if (downloadButton.status != null && downloadButton.status == DownloadStateButton.Status.START) {
                    downloadButton.status = DownloadStateButton.Status.STOP
                    stopDownloadService(vodDownloadInfo)
                } else {
                    showMobileDataDialog(entity, vodDownloadInfo, downloadButton)
                }
                return
            }
        }
        handleDownloadStatus(entity, vodDownloadInfo, downloadButton)
    }

    /**
     * 将int状态转换为下载按钮状态
     */
    private fun toDownloadState(status : Int) : DownloadStateButton.Status{
        return when (status) {
            1->DownloadStateButton.Status.WAIT
            2->DownloadStateButton.Status.STOP
            3->DownloadStateButton.Status.START
            4->DownloadStateButton.Status.DONE
            5->DownloadStateButton.Status.ERROR
            else -> DownloadStateButton.Status.INITIAL
        }
    }

    /**
     * Only status 3 shows the progress button and hides the label. 1, 2 and 4 show their own
     * labels, and 0 and 5 show a failed label. Any other value leaves both views as they were.
     */
    private fun updateDownloadText(status : Int , downloadTx : TextView?,downloadButton: DownloadStateButton?){
        when (status) {
            1 -> {
                downloadTx?.setVisible(true)
                downloadButton?.setVisible(false)
                downloadTx?.text = "开始下载"
            }
            2 -> {
                downloadTx?.setVisible(true)
                downloadButton?.setVisible(false)
                downloadTx?.text = "下载暂停"
            }
            3 ->{
                downloadTx?.setVisible(false)
                downloadButton?.setVisible(true)
                downloadTx?.text = "下载中"
            }
            4 ->{
                downloadTx?.setVisible(true)
                downloadButton?.setVisible(false)
                downloadTx?.text = "下载完成"
            }
            0, 5 -> {
                downloadTx?.setVisible(true)
                downloadButton?.setVisible(false)
                downloadTx?.text = "下载失败"
            }
        }
    }


    /**
     * 手机网络下载弹框提示
     */
    private fun showMobileDataDialog(entity: CoursewareEntity?,
                                     vodDownLoadEntity: VodDownLoadMyEntity,
                                     downloadButton: DownloadStateButton) {
        // The "continue" text is on the negative button, so setNegativeListener is what resumes
        // the download. The positive "cancel" button has no listener set here.
        val commonDialog = CommonDialog.Builder(downloadButton.context)
            .setTitle("网络提示")
            .setMessage("您当期处于非wifi环境下，继续下载将耗费您的移动流量，是否继续")
            .setPositiveText("取消")
            .setNegativeText("继续")
            .setNegativeListener {
                // Entities from buildCoursewareEntity always have type set to VIDEO, so this check
                // passes for clicks from this adapter.
                if (entity == null || TextUtils.isEmpty(entity.type)) {
                    return@setNegativeListener
                }
                // Runs the same state change as a Wi-Fi click, with the button state unchanged
                // since the dialog opened.
                handleDownloadStatus(entity, vodDownLoadEntity, downloadButton)
            }
            .create()
        commonDialog.show()
    }

    /**
     * 启动下载服务
     */
    private fun startDownloadService(entity: VodDownLoadMyEntity?) {
        // The record travels as the "VodDownLoadMyEntity" extra. Any exception from startService
        // is printed and not thrown to the click handler.
        try {
            val service = Intent()
            service.setClass(appContext, VideoDownloadService::class.java)
            service.putExtra("VodDownLoadMyEntity", entity)
            appContext.startService(service)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 停止下载服务
     */
    private fun stopDownloadService(entity: VodDownLoadMyEntity?) {
        val service = Intent()
        service.setClass(appContext, VideoDownloadService::class.java)
        service.putExtra("VodDownLoadMyEntity", entity)
        // The "downStatus" = "stop" extra is what sets this call apart from a start request to the
        // same service.
        service.putExtra("downStatus", "stop")
        appContext.startService(service)
        // Writes the record back through the DAO after the stop request is sent.
        downloadManager.updateEntity(entity)
    }
}
