/*
 * Runs one lesson's player screen. onCreate takes the course from the memory cache and finishes at
 * once without it. It then works out the lesson or knowledge id, inflates the layout, records the
 * orientation and hands the controller a video entity with the two player views. Next it adds the
 * control and bottom fragments and registers the join and chapter queries. playViewModel is built
 * on fragmentViewModel and the same controller. Resume starts playback, pause stops it unless in
 * picture-in-picture, and destroy saves how far the video got before releasing the controller.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.PictureInPictureParams
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Rational
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.cache.MemoryCache
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.utils.CourseLiveUtils
import com.zenvetia.core.utils.PopupConfig
import com.zenvetia.course.databinding.ActivityFragVideoMainBinding
import com.zenvetia.course.entity.NewVideoEntity
import com.zenvetia.course.ui.video.fragvideo.control.LivePlayerController
import com.zenvetia.course.ui.video.fragvideo.control.VideoPlayerController
import com.zenvetia.course.ui.video.fragvideo.entity.GiftMessageEntity
import com.zenvetia.course.ui.video.fragvideo.gift.VideoGiftDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Player of a live class or its replay on the own (melsanor) live SDK: the slides in the main area,
 * the teacher in the small window, the controls (VideoControlFragment) over them and, in
 * portrait, the chat, chapters and knowledge points below (VideoPortraitBottomFragment). The
 * course comes from the memory cache under "BFFragmentVideoLandActivity.courseEntity".
 */
@Route(path = "/course/FragmentVideoLandActivity")
open class FragmentVideoLandActivity : VideoBaseActivity() {

    lateinit var binding: ActivityFragVideoMainBinding
    lateinit var courseEntity: CourseEntity
    /**
     * Player controller shared with the view models and fragments; playViewModel requires it to be
     * a LivePlayerController.
     */
    var control: VideoPlayerController = LivePlayerController()
    val fragmentViewModel: FragmentVideoViewModel by lazy {
        ViewModelProvider(this).get(FragmentVideoViewModel::class.java)
    }
    /**
     * Built only on first use, and courseEntity must be set by then; a null course id is passed as
     * 0.
     */
    val playViewModel: VideoControlViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                VideoControlViewModel(this@FragmentVideoLandActivity, fragmentViewModel,
                    control as LivePlayerController, courseEntity.courseId ?: 0) as T
        }).get(VideoControlViewModel::class.java)
    }

    /** The knowledge point of a short video, else the lesson. */
    var knowledgeOrCourseId = 0
    /**
     * Elapsed-realtime mark taken when the player is set up, not wall-clock time.
     */
    var playStartTime = 0L
    var minVideoVisibility: Int
        get() = binding.fragvideoMinVideo.visibility
        set(value) {
            binding.fragvideoMinVideo.visibility = value
        }

    private val controlFragment by lazy { VideoControlFragment() }
    private val bottomFragment by lazy(PortraitBottomFragmentSupplier)
    private var notifyEnabled = true
    /** The input is open for a note on the last screenshot rather than for the chat. */
    private var noteInput = false
    /**
     * Only one length limit is attached to the input at a time; openInput swaps it out.
     */
    private var inputWatcher: TextLimitWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val entity = MemoryCache.getDefault().get("BFFragmentVideoLandActivity.courseEntity") as? CourseEntity
        // Without a cached course the screen closes. hasCourse then guards the lifecycle methods,
        // since onDestroy still runs after this early finish.
        if (entity == null) {
            finish()
            return
        }
        courseEntity = entity
        // A short video's non-zero knowledge id wins, else the course id, else 0. For example,
        // knowledgeId 0 with courseId 57 gives 57.
        knowledgeOrCourseId = courseEntity.shortVideoEntity?.knowledgeId?.takeIf { it != 0 } ?: (courseEntity.courseId ?: 0)
        binding = ActivityFragVideoMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        syncOrientationState()
        // The binding is inflated before this because setupPlayer and initPlayerViews hand its
        // views to the controller and the fragments.
        setupPlayer()
        initPlayerViews()
        // The second argument is 2 for a finished live (a replay) and 1 for a running one.
        fragmentViewModel.joinRecord(courseEntity.courseId ?: 0, if (CourseLiveUtils.isLiveFinished(courseEntity)) 2 else 1)
        fragmentViewModel.queryChapterList(courseEntity.courseId ?: 0)
    }

    override fun getToolbarVisibility(): Int = View.GONE

    fun hasCourse(): Boolean = this::courseEntity.isInitialized

    /** Opens the lesson in the SDK: the replay when the live has finished, else the live room. */
    open fun setupPlayer() {
        val finished = CourseLiveUtils.isLiveFinished(courseEntity)
        fragmentViewModel.replay.value = finished
        fragmentViewModel.live.value = !finished
        fragmentViewModel.free.value = courseEntity.isFree
        control.setVideoEntity(NewVideoEntity().apply {
            // The replay uses the webcast id and the live uses the show id; sendGift picks the
            // same way.
            classNumber = if (finished) courseEntity.playWebcastId else courseEntity.courseOnShowId
            teachUnitId = "${courseEntity.courseId}"
            courseName = courseEntity.courseName
            quizzesGroupId = courseEntity.quizzesGroupId
            liveProvider = courseEntity.liveProvider
            // The lesson counts as a fake live only when the field is exactly "newLive".
            isFakeLive = "newLive" == courseEntity.isFakeLive
            isPoint = finished
            pptView = binding.fragvideoMainVideo
            videoView = binding.fragvideoMinVideo
        })
        playStartTime = SystemClock.elapsedRealtime()
        // A saved seek time above 0 starts a coroutine on the activity's lifecycle scope, which
        // ends with the activity.
        if (courseEntity.seekTime > 0) {
            lifecycleScope.launch { initSdkSeekCoroutine(this@FragmentVideoLandActivity) }
        }
    }

    open fun initPlayerViews() {
        // commitAllowingStateLoss lets the transaction go through even after the state was saved,
        // at the cost of losing it on restore.
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutFloat.id, controlFragment)
            .replace(binding.fragvideoBottomInfo.id, bottomFragment)
            .commitAllowingStateLoss()
        binding.btnSendMessage.setOnClickListener { sendInput() }
        // The animation view hides itself each time an animation ends, so showGiftMessage only has
        // to show it.
        binding.lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.lottie.visibility = View.GONE
            }
        })
    }

    open fun syncOrientationState() {
        fragmentViewModel.fullScreen.value = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    open fun resumePlayIfNeeded() {
        if (!control.isPlaying) control.start()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        syncOrientationState()
        // The bottom info is shown only in portrait.
        binding.fragvideoBottomInfo.visibility =
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) View.GONE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        if (hasCourse()) resumePlayIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        // In picture-in-picture the activity is paused but still visible, so playback keeps going.
        if (hasCourse() && !isInPictureInPictureMode) control.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (hasCourse()) {
            // Progress is read before release, while the controller still reports its position.
            fragmentViewModel.insertStudyRecord(studyProgress(), courseEntity.courseId ?: 0)
            control.release()
        }
    }

    /**
     * Share of the video played, or 0 when the length is not known yet: 30000 ms of 120000 ms
     * gives 0.25.
     */
    private fun studyProgress(): Double =
        if (control.duration > 0) control.currentPosition.toDouble() / control.duration else 0.0

    /** Waits (off the main thread) until the SDK knows the length of the video. */
    suspend fun waitDurationFor(): Int = withContext(Dispatchers.IO) {
        // Polls every 100 ms on the IO dispatcher and returns the first positive length; the
        // caller suspends until then.
        while (control.duration <= 0) {
            delay(100L)
        }
        control.duration
    }

    /** progress is the share of the video already watched, 0 to 1. */
    fun seekToProgress(progress: Double, duration: Int) {
        // Only moves forward: with a 600000 ms video and progress 0.25, it seeks to 150000 only if
        // playback is before that point.
        val position = (duration * progress).toInt()
        if (position > control.currentPosition) control.seekTo(position)
    }

    fun closeVideo() {
        control.release()
        returnToFrontTask()
    }

    fun setNotifyEnabled(enabled: Boolean) {
        notifyEnabled = enabled
        binding.tvNotifyOnliveActivity.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun hideChatLayout() {
        binding.layoutChat.visibility = View.GONE
    }

    fun showChatLayout() {
        binding.layoutChat.visibility = View.VISIBLE
    }

    fun enterPipMode() {
        // Picture-in-picture needs API 26, so below it the call does nothing. The window keeps a
        // 16:9 shape.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPictureInPictureMode(PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9)).build())
        }
    }

    /** Chat input: at most 50 characters, the remaining count shown. */
    fun showPlainChatInput() {
        noteInput = false
        openInput(PopupConfig.PopupConfigBuilder.setCount(50).setEnabled(false).build())
    }

    /** Note on the screenshot just taken: at most 200 characters, "used/max" shown. */
    fun showSpecialChatInput() {
        noteInput = true
        openInput(PopupConfig.PopupConfigBuilder.setCount(200).setEnabled(true).build())
    }

    private fun openInput(config: PopupConfig) {
        binding.rlSendMessageLayout.visibility = View.VISIBLE
        fragmentViewModel.inputMode.value = true
        // The old watcher is removed first, so switching between chat and note does not stack two
        // limits.
        inputWatcher?.let { binding.etSendMessage.removeTextChangedListener(it) }
        inputWatcher = TextLimitWatcher(config, this)
        binding.etSendMessage.addTextChangedListener(inputWatcher)
        binding.etSendMessage.requestFocus()
        (getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(binding.etSendMessage, 0)
    }

    fun clearChatInput() {
        binding.etSendMessage.setText("")
        binding.rlSendMessageLayout.visibility = View.GONE
        fragmentViewModel.inputMode.value = false
        (getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(binding.etSendMessage.windowToken, 0)
    }

    private fun sendInput() {
        // Input that is blank after trimming is ignored, and the input stays open.
        val text = binding.etSendMessage.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        // A note is saved through ImportantRecordsViewModel under the current position.
        if (noteInput) {
            ViewModelProvider(this).get(ImportantRecordsViewModel::class.java)
                .updateTagNotes(fragmentViewModel.position.value ?: 0, text)
        } else {
            control.setDataSource(text)
        }
        clearChatInput()
    }

    fun showGiftDialog() {
        VideoGiftDialog.newInstance(fragmentViewModel.replay.value == true, fragmentViewModel.goldAmountLive.value ?: 0.0)
            .show(supportFragmentManager, "VideoGiftDialog")
    }

    fun showUserInfoDialog() {
        UserInfoDialog().show(supportFragmentManager, "UserInfoDialog")
    }

    /** Plays a dynamic gift's animation over the video once. */
    fun showGiftMessage(entity: GiftMessageEntity) {
        binding.lottie.visibility = View.VISIBLE
        binding.lottie.setAnimationFromUrl(entity.giftLotteryZip)
        binding.lottie.playAnimation()
    }

    fun sendGift(entity: GiftMessageEntity, count: Int, totalPrice: Int) {
        // A null id is sent as an empty string, like a null teacher email.
        val liveId = if (fragmentViewModel.replay.value == true) courseEntity.playWebcastId else courseEntity.courseOnShowId
        fragmentViewModel.sendGift(courseEntity.courseId ?: 0, liveId ?: "", courseEntity.teacherEmail ?: "",
            entity.id, count, totalPrice)
    }
}
