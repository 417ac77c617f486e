/*
 * Drives the overlay controls of the video player: observable flags bound to the layout, drag
 * gestures for seeking and volume, segment selection, progress tracking, an auto-hide timer for
 * the bottom panel, and screenshot saving. bindVideo or resetProgress first set startOffset,
 * progressMs and durationMs. onProgressChanged turns the player's absolute position into progress
 * relative to the current segment. The drag methods map finger distance onto that same relative
 * scale, and seekByDrag adds startOffset back before seeking. hideTimer is shared between the UI
 * thread and timer threads and is guarded by synchronized(this). The observer registered in init
 * is removed in onCleared.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.zenvetia.core.greendao.entity.ImageLinkEntity
import com.zenvetia.core.netretrofit.bean.RespJsonObj
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.FileStorage
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.course.ui.video.fragvideo.control.LivePlayerController
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity
import com.zenvetia.course.ui.video.newVideo.PlayerControls

import app.api2.ImportantCardApi
import app.image.ImageUploadTask
import app.image.TaskExecutor
import locator.ServiceLocator
import course.video.ScreenshotSaver

import java.util.Timer
import java.util.TimerTask

import kotlin.math.abs
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Flags for the shared screen state come from actVmodel, and all seeking goes through control.
 * videoPosition is used only as the value of the end-of-video statistics event.
 */
class VideoControlViewModel(
    val context: Context,
    val actVmodel: FragmentVideoViewModel,
    val control: LivePlayerController,
    val videoPosition: Int
) : ViewModel() {

    /**视频全屏控制*/
    val fullScreenVisible = ObservableBoolean(true)

    /**
     * Set to true by the controller's onHide callback, which also restarts the auto-hide timer.
     */
    val controlsVisible = ObservableBoolean(false)

    /**
     * Set to true when the controller reports that the live stream has ended.
     */
    val pointVisible = ObservableBoolean(false)

    /**回看切换控制*/
    val replayVisible = ObservableBoolean(false)

    /**知识点抽屉控制*/
    val knowledgeVisible = ObservableBoolean(false)

    /**底部控制面板显示*/
    val panelVisible = ObservableBoolean(true)

    /**返回*/
    val finishVisible = ObservableBoolean(false)

    /**横屏锁定*/
    val landscapeLocked = ObservableBoolean(false)

    /**视频滑动操作*/
    val progressDirection = ObservableField<ProgressDirection>()

    /**
     * Starts true and is flipped only by togglePointMode.
     */
    val pointMode = ObservableBoolean(true)

    /**视频标题*/
    val titleText = ObservableField<String>()

    /**知识点*/
    private val knowledgeName = ObservableField<String>()

    /**视频总时长*/
    val totalDuration = ObservableInt()
    /**
     * Absolute player position, in milliseconds, at which the current segment starts; 0 in
     * whole-video mode.
     */
    private val startOffset = ObservableLong()
    /**
     * Playback progress relative to startOffset, clamped to 0..durationMs by onProgressChanged.
     */
    private val progressMs = ObservableLong()
    /**
     * Length of the current segment in milliseconds; while it is 0, both drag-seek methods do
     * nothing.
     */
    private val durationMs = ObservableLong()

    /**播放进度百分比*/
    val progressPercent = ObservableFloat()

    /**当前播放时间*/
    val currentPosition = ObservableInt()

    /**进度*/
    val progressLabel = ObservableField<String>()

    /**视频seek*/
    val seekPercent = ObservableInt()

    /**倍速*/
    val speedIndex = ObservableInt()

    /**倍速文字*/
    val speedText = ObservableField("1.0X")

    /**
     * The identity functions pass values through unchanged, so these are plain LiveData views of
     * the activity-level flags that can be bound from this model.
     */
    val landscapeLiveData =
        actVmodel.fullScreen.map(::identityLandscape)

    val pointLiveData =
        actVmodel.replay.map(::identityPoint)

    val freeLiveData =
        actVmodel.free.map(::identityFree)

    /** fullScreen as an Observable, for views that watch one (the portrait chat's gift tip). */
    val isLandscape = ObservableBoolean(false)
    /**
     * Registered with observeForever in init, so no lifecycle removes it; onCleared must. A null
     * value becomes false.
     */
    private val landscapeMirror = androidx.lifecycle.Observer<Boolean?> { isLandscape.set(it == true) }


    /**播放控制回调*/
    val controlListener: PlayerControls = object : PlayerControls {
        override fun setPlaying(fluency: Boolean) {
        }

        override fun showLoading() {
        }

        override fun onAttach() {
        }

        override fun setVolume(volume: Int) {
        }

        override fun onResumeControls() {
        }


        override fun onStatusChanged() {

        }

        override fun onWindowChanged() {

        }

        override fun onHide() {
            controlsVisible.set(true)
            restartHideTimer()
        }

        override fun onLiveEnded() {
            pointVisible.set(true)
        }

        override fun onQuality() {
            fullScreenVisible.set(false)
        }

        override fun finish() {
            finishVisible.set(true)
        }

        override fun setProgress(progress: Int) {
            control.seekTo(progress)
        }

        override fun hideControls() {
            replayVisible.set(true)
        }

        override fun showControls() {
            knowledgeVisible.set(true)
        }

        override fun fullScreen() {
            fullScreenVisible.set(true)
        }

        override fun onUpdate() {
            toggleLandscapeLock()
        }
    }

    /**音量*/
    private val audioManager: AudioManager? =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    private val maxVolume: Float = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)?.toFloat() ?: 0f
    /**
     * Read once at construction; after that, only adjustVolume changes it, keeping it as a float
     * between 0 and maxVolume.
     */
    private var volume: Float = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)?.toFloat() ?: 0f
    private val screenWidth = DensityUtils.getScreenWidth(context)
    private val screenHeight = DensityUtils.getScreenHeight(context)
    /**
     * One drag across the shorter screen side corresponds to the whole volume range.
     */
    private val screenMinSize = min(screenWidth, screenHeight).toFloat()

    init {
        // Keeps speedText in step with speedIndex. Both 0 and -1 show 1.0X, and any index outside
        // -1..3 shows the generic speed label.
        speedIndex.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                speedText.set(
                    when (speedIndex.get()) {
                        0, -1 -> "1.0X"
                        1 -> "1.25X"
                        2 -> "1.5X"
                        3 -> "2.0X"
                        else -> "倍速"
                    }
                )
            }
        })

        // totalDuration stays 0 until the player reports a positive duration; onProgressChanged
        // checks for that before dividing.
        viewModelScope.launch {
            totalDuration.set(waitDuration())
        }
        actVmodel.fullScreen.observeForever(landscapeMirror)
    }

    /**
     * Cancelling the timer here stops a pending hide task from touching panelVisible after the
     * model is gone.
     */
    override fun onCleared() {
        actVmodel.fullScreen.removeObserver(landscapeMirror)
        hideTimer?.cancel()
    }

    /*按百分比跳转*/
    fun seekToPercent(progress: Int, max: Int) {
        // Integer math on totalDuration; e.g. total 200000 ms with progress 25 seeks to 50000. The
        // max argument is not part of the result.
        val percent = totalDuration.get() * progress / 100
        control.seekTo(percent)
    }
    /*锁定横屏*/
    fun toggleLandscapeLock() {
        // Restarting the timer gives the panel another five seconds after each lock change.
        landscapeLocked.set(!landscapeLocked.get())
        restartHideTimer()
    }

    fun togglePointMode() {
        pointMode.set(!pointMode.get())
    }

    fun showGiftDialog() {
        (context as? FragmentVideoLandActivity)?.showGiftDialog()
        panelVisible.set(false)
    }

    /*关闭或者打开底部面板*/
    fun togglePanel() {
        // Clears the chat input before toggling. When the panel ends up hidden, the pending
        // auto-hide is cancelled instead of restarted.
        exitLandscape()
        panelVisible.set(!panelVisible.get())
        if (panelVisible.get()) {
            restartHideTimer()
        } else {
            hideTimer?.cancel()
        }
    }

    fun updateSeekPreview(
        start:Float,
        end:Float
    ){
        // The direction is set before the guard, so the arrow updates even while no segment length
        // is known.
        progressDirection.set(if (end > start) ProgressDirection.ProgressRight else ProgressDirection.ProgressLeft)
        val progress = progressMs.get()
        val duration = durationMs.get()
        if (duration == 0L || screenWidth == 0) {
            return
        }
        // Example: progress 30000, duration 120000, a right drag of a quarter screen width adds
        // 90000, giving 120000, so seekPercent becomes 100.
        val target = computeSeekTime(progress, duration, start, end)
        seekPercent.set((100 * target / duration).toInt())
        progressLabel.set("${DateTimeUtils.formatHourMinuteSecond(target.toLong())}/${DateTimeUtils.formatHourMinuteSecond(duration)}")
    }


    fun adjustVolume(
        start: Float, end: Float
    ) {
        // Screen y grows downward, so an upward drag gives a negative delta and raises the volume.
        // Movement further past a bound is skipped, and the clamp below catches overshoot.
        val volumeDelta = (end - start).toInt()
        if (!((volumeDelta > 0 && volume <= 0)||(volumeDelta < 0 && volume>=maxVolume))) {
            // Example: maxVolume 15 and screenMinSize 1080; an upward drag of 72 px adds
            // 72*15/1080 = 1.0 step.
            volume += -(volumeDelta.toFloat())*maxVolume/screenMinSize
        }
        if (volume < 0){
            volume = 0f
        }else if (volume > maxVolume){
            volume = maxVolume
        }
        // applyVolume truncates to Int, so fractional gains take effect only once a whole step is
        // crossed.
        applyVolume(volume)
    }



    fun seekByDrag(start: Float, end: Float) {
        progressDirection.set(if (end > start) ProgressDirection.ProgressRight else ProgressDirection.ProgressLeft)
        val progress = progressMs.get()
        val duration = durationMs.get()
        if (duration == 0L || screenWidth == 0) {
            return
        }
        val target = computeSeekTime(progress, duration, start, end)
        // The target is relative to the segment, so startOffset is added to get the absolute
        // position the player expects.
        control.seekTo((target + startOffset.get()).toInt())
    }

    /*根据滑动距离计算目标进度*/
    private fun computeSeekTime(progress: Long, durationMs: Long, start: Float, end: Float): Float {
        // A full screen-width drag always spans 360000 ms, whatever the segment length; the result
        // is clamped to 0..durationMs.
        var value = progress + (end - start) / screenWidth * 360000
        if (value > durationMs) {
            value = durationMs.toFloat()
        } else if (value < 0) {
            value = 0f
        }
        return value
    }

    fun hideFullScreen() {
        fullScreenVisible.set(false)
    }


    /**
     * Re-selecting the current segment does nothing. postValue delivers the new segment
     * asynchronously, while the seek to its start (seconds times 1000) happens at once.
     */
    fun selectFrag(frag: FragShortVideoEntity) {
        if (frag == actVmodel.currentVideo.value) {
            return
        }
        actVmodel.currentVideo.postValue(frag)
        val from = actVmodel.getDurationFrom(frag).toInt()
        control.seekTo(from * 1000)
        landscapeLocked.set(true)
        control.reset()
        restartHideTimer()
        StatisticsUtils2.trackEvent(
            "click_knowledge_list",
            "knowledge_list_page",
            frag.videoId ?: 0
        )
    }

    /**
     * Written by restartHideTimer, by the timer thread and through setHideTimer; the first two
     * take the lock on this model.
     */
    private var hideTimer: Timer? = null
    fun setHideTimer(timer: Timer?){
        hideTimer = timer
    }
    /**
     * Uses a hard cast, so it requires the context to be FragmentVideoLandActivity, unlike the
     * safe casts elsewhere.
     */
    fun showChatInput() {
        (context as FragmentVideoLandActivity).showPlainChatInput()
    }

    fun restartHideTimer() {
        // A new Timer is created each time, and the old one is cancelled under the lock, so only
        // the latest five-second countdown can hide the panel.
        val timer = Timer()
        synchronized(this) {
            hideTimer?.cancel()
            hideTimer = timer
        }
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (panelVisible.get()) {
                    panelVisible.set(false)
                }
                // Cancelling its own timer ends that Timer's thread. hideTimer is cleared only if
                // no newer timer replaced it meanwhile.
                timer.cancel()
                synchronized(this@VideoControlViewModel) {
                    if (hideTimer === timer) {
                        setHideTimer(null)
                    }
                }
            }
        }, 5000L)
    }

    /**
     * Resets progress to the start of the segment. The segment's duration is converted from
     * seconds to ms, and the first knowledge node names it, with a fixed fallback label when the
     * list is empty.
     */
    fun bindVideo(it: FragShortVideoEntity) {
        val from = actVmodel.getDurationFrom(it)
        startOffset.set(from * 1000)
        progressMs.set(0L)
        durationMs.set(it.duration * 1000L)
        if (CollectionUtils2.isNotEmptyCollection(it.knowledgeNodeList)) {
            knowledgeName.set(it.knowledgeNodeList!![0].knowledgeNodeName)
        } else {
            knowledgeName.set("未划分知识点")
        }
    }

    /**
     * Whole-video mode: no offset, with the length taken from the player.
     */
    fun resetProgress() {
        startOffset.set(0L)
        progressMs.set(0L)
        durationMs.set(control.duration.toLong())
    }

    fun onProgressChanged(currentPosition: Long){
        // Progress is ignored unless the controller's view model reports controls as enabled.
        if (control.viewModel?.getControlsEnabled()?.value != true) {
            return
        }
        // Fires the end-of-video event once the position is within one second of the player's
        // duration.
        if (abs(currentPosition - control.duration) < 1000) {
            StatisticsUtils2.trackEvent(
                "full_viedo_over", "short_replay_page", videoPosition
            )
        }
        this.currentPosition.set(currentPosition.toInt())
        if (totalDuration.get() != 0) { //防止分母为0导致app崩掉
            progressPercent.set(currentPosition.toFloat() / totalDuration.get() * 100)
        }
        // 相对当前片段起点的播放进度
        var offsetPosition = (currentPosition - startOffset.get())

        val duration = durationMs.get()
        if (offsetPosition > duration) {
            offsetPosition = duration
        } else if (offsetPosition < 0) {
            offsetPosition = 0
        }
        val progress = progressMs.get()
        // Example: startOffset 60000, position 75000 gives relative progress 15000. An unchanged
        // value returns early, so the chapter update and mute run only on change.
        if (offsetPosition == progress) {
            return
        }
        progressMs.set(offsetPosition)

        actVmodel.updateCurrentChapter(currentPosition)
        // Mutes within the last second of the segment.
        if (duration - offsetPosition < 1000) {
            actVmodel.muted.set(true)
        }
    }

    val saveSuccess = MutableLiveData<Boolean>()
    private val ScreenshotId = MutableLiveData<Int>()
    /**
     * Saves the bitmap locally, then uploads the file at a fixed path under app storage. On
     * success, the link and size are added to json before it is posted to the server.
     */
    fun saveScreenshot(img: Bitmap?, json: JsonObject) {
        if (img != null && !img.isRecycled) {
            ScreenshotSaver.saveScreenshot(context, img)
            val taskPath = FileStorage.getInstance(context).storageDirectory.absolutePath + "/video_screenshots/img"
            TaskExecutor.getInstance().execute(ImageUploadTask(
                taskPath, object : ImageUploadTask.UploadListener {
                    override fun onUploadSuccess(imageInfo: ImageLinkEntity) {
                        // 上传截屏链接和大小信息
                        json.addProperty("fileUrl",imageInfo.linkUrl)
                        json.addProperty("imageWidth",imageInfo.getsWidth())
                        json.addProperty("imageHeight",imageInfo.getsHeight())
                        uploadScreenshotsUrl(json)
                    }

                    override fun onUploadFailed() {
                        // 上传失败提示
                        ToastUtils2.showShortToast(context, "上传失败")
                    }
                }
            ))
        } else {
            ToastUtils2.showShortToast(context, "上传失败")
        }
    }

    /**
     * Any exception becomes a response with rs 0, so the failure branch handles network errors
     * too. Results are applied on the scope's main dispatcher.
     */
    private fun uploadScreenshotsUrl(json: JsonObject) {
        viewModelScope.launch {
            val rsJsonObj = withContext(Dispatchers.IO) {
                try {
                    ServiceLocator.create(ImportantCardApi::class.java).saveImportantCard(json)
                } catch (e: Exception) {
                    RespJsonObj(0, "网络请求异常", null)
                }
            }

            if (rsJsonObj.rs?.let { it == 1 } == true) {
                ToastUtils2.showShortToast(context, "保存图片成功")
                val jsonObj = rsJsonObj.value
                // Stores the id returned by the server in the shared view model; the failure
                // branch resets it to 0.
                actVmodel.position.value = jsonObj?.optInt("id")
                saveSuccess.value = true
            } else {
                ToastUtils2.showShortToast(context, "保存图片失败")
                actVmodel.position.value = 0
                saveSuccess.value = false
            }
        }
    }

    /**
     * Polls every 100 ms. delay is cancellable, so clearing the model ends the loop even if the
     * duration never becomes positive.
     */
    private suspend fun waitDuration(): Int {
        return withContext(Dispatchers.IO) {
            while (control.duration <= 0) {
                delay(100L)
            }
            control.duration.toInt()
        }
    }

    /**
     * Throws if no AudioManager was obtained. FLAG_SHOW_UI displays the system volume indicator.
     */
    private fun applyVolume(minus: Float){
        audioManager!!.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            (minus.toInt()),
            AudioManager.FLAG_SHOW_UI
        )
    }

    private fun exitLandscape() {
        (context as? FragmentVideoLandActivity)?.clearChatInput()
    }

    /**
     * Used only as a map function, so the mapped LiveData repeats the source value.
     */
    private fun identityLandscape(value: Boolean?) = value

    private fun identityPoint(value: Boolean?) = value

    private fun identityFree(value: Boolean?) = value

}
