/*
 * Shows a free trial course. onCreate reads the course id and class type from the intent, wires
 * the round list and the subject picker, and loadCourse fills the header, prices, tags and an
 * optional countdown from the courseDetail answer. playLesson is the entry for a chosen lesson: it
 * replaces the player layer fragment, builds a new FreeCourseVideoControl and asks
 * VideoInfoFetcher for the lesson's room. The control and the layer then call back into the
 * overridden methods, which keep playing, currentPosition and the layer's icon, time and progress
 * in step. onDestroy cancels the countdown and releases the control.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.callback.RawJSONObjectCallback
import app.resources.DrawableRes2
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityPrideTroCourseBinding
import com.zenvetia.app.entity.CourseRoundEntity
import com.zenvetia.app.entity.CourseRoundItemEntity
import com.zenvetia.app.entity.HomeLearnCourseDetailListEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.course.entity.NewVideoEntity
import com.zenvetia.course.ui.video.FreeCourseVideoControl
import com.zenvetia.course.ui.video.VideoInfoFetcher
import http.Http
import okhttp3.Call
import org.json.JSONObject

/**
 * The free user's trial course (route /app/prideTroCourseActivity, opened by the learn tab's free course rows with the
 * course id in intent_data_key and its class type in intent_data_key2): loads the course's rounds of lessons and lists
 * them through PrideTroCourseRound2Adapter, whose unlocked lessons come back here through playLesson, which plays the
 * lesson through FreeCourseVideoControl under the player layer PrideTroCourseFloatFragment.
 */
class PrideTroCourseActivity : AppCompatActivity(), FreeCourseVideoControl.PlayerCallback,
    PrideTroCourseFloatFragment.PlayerController {

    private lateinit var binding: ActivityPrideTroCourseBinding
    private val rounds = mutableListOf<CourseRoundEntity>()
    private lateinit var roundAdapter: PrideTroCourseRound2Adapter

    /** The course as loaded, null until the backend answers. */
    var course: HomeLearnCourseDetailListEntity? = null

    /** The lesson last asked to play. */
    var lesson: CourseRoundItemEntity? = null

    /** Plays the lesson; a new one per lesson. */
    var videoControl: FreeCourseVideoControl? = null

    /** The lesson as the control plays it, with the views it draws into. */
    var videoEntity = NewVideoEntity()

    /** The lesson's downloaded copy, if any: ErrorCallback plays it (status 4) when the room cannot be joined. */
    var entity: VodDownLoadMyEntity? = null

    /** Playing position as the control last reported it. */
    var currentPosition = 0

    /**
     * Set only by onPlayStateChanged and onCompletion2; togglePlay reads it to choose between
     * pause and play.
     */
    private var playing = false
    /**
     * True when playLesson was called with fromStart false; onDurationReady reads it to decide
     * whether to ask for the saved progress.
     */
    private var resumeLastWatched = false
    private var floatFragment: PrideTroCourseFloatFragment? = null
    private var fetcher: VideoInfoFetcher? = null
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrideTroCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backImage.setOnClickListener { finish() }
        roundAdapter = PrideTroCourseRound2Adapter(this, rounds)
        binding.roundList.layoutManager = LinearLayoutManager(this)
        binding.roundList.adapter = roundAdapter
        // Both extras default to 0 when missing, and that 0 is still sent to the backend and to
        // the subject dialog.
        val courseId = intent.getIntExtra("intent_data_key", 0)
        val classType = intent.getIntExtra("intent_data_key2", 0)
        binding.chooseSubject.setOnClickListener {
            // The dialog gets the same course id and class type the page was opened with.
            SelectSubjectDialog(this, R.style.BottomSheetDialogStyle, courseId, classType).show()
        }
        loadCourse(courseId, classType)
    }

    private fun loadCourse(courseId: Int, classType: Int) {
        Http.newJsonBuilder()
            .url(NetEnv.getAsServiceBaseUrl() + "/study/courseDetail")
            .putInt("id", courseId)
            .putInt("classType", classType)
            .setUserId(this)
            .build()
            .execute(object : RawJSONObjectCallback() {
                // A failed request only shows a toast; the header and the round list keep whatever
                // they showed before.
                override fun onError(call: Call, e: Exception, id: Int) {
                    ToastUtils2.showShortToast(this@PrideTroCourseActivity, "课程加载失败")
                }

                override fun onResponse(jsonObject: JSONObject, id: Int) {
                    // Any flag other than "1" counts as failure, and the toast shows the backend's
                    // message, or the default text when the answer has none.
                    if (jsonObject.optString("flag") != "1") {
                        ToastUtils2.showShortToast(this@PrideTroCourseActivity, jsonObject.optString("message", "课程加载失败"))
                        return
                    }
                    val entity = JsonUtils.jsonToBean(jsonObject.optString("data"), HomeLearnCourseDetailListEntity::class.java)
                    course = entity
                    binding.floatName.text = entity.mainTitle
                    // classType 1 shows the count as purchases, while any other class type shows
                    // it as claims.
                    binding.countText.text = if (entity.classType == 1) "${entity.baseNum}人购买" else "${entity.baseNum}人领取"
                    // A tag with no text is hidden rather than shown as an empty view.
                    show(binding.firstTag, entity.tag1, !entity.tag1.isNullOrEmpty())
                    show(binding.secondTag, entity.tag2, !entity.tag2.isNullOrEmpty())
                    binding.sellingPrice.text = "¥${formatPrice(entity.sellingPrice)}"
                    // The strike-through covers the whole text, ¥ included; this price is hidden
                    // when scribePrice is 0 or below, and the discount the same way.
                    val scribePrice = SpannableString("¥${formatPrice(entity.scribePrice)}")
                    scribePrice.setSpan(StrikethroughSpan(), 0, scribePrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    show(binding.scribePrice, scribePrice, entity.scribePrice > 0)
                    show(binding.discount, "${formatPrice(entity.discount)}折", entity.discount > 0)
                    // A countdownTime of 0 or less hides the boxes and starts no timer.
                    binding.secondMinuteHour.visibility = if (entity.countdownTime > 0) View.VISIBLE else View.GONE
                    if (entity.countdownTime > 0) startCountdown(entity.countdownTime)
                    roundAdapter.updateRounds(entity.roundList, 0)
                }
            })
    }

    private fun show(view: TextView, text: CharSequence?, shown: Boolean) {
        view.text = text
        view.visibility = if (shown) View.VISIBLE else View.GONE
    }

    /** countdownTime is in seconds; the boxes read hours, minutes and seconds left, two digits each, and hide at the end. */
    private fun startCountdown(countdownTime: Int) {
        // Ticks once a second for countdownTime seconds, taken as Long so large values do not
        // overflow Int; the timer is kept so onDestroy can cancel it.
        countDownTimer = object : CountDownTimer(countdownTime * 1_000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, rounded up: the first tick, a few ms after the start, still reads the full time.
                val left = (millisUntilFinished + 999) / 1000
                // For 3725 seconds left: 3725 / 3600 gives 1 hour, 3725 % 3600 gives 125 and 125 /
                // 60 gives 2 minutes, and 3725 % 60 gives 5 seconds, so the boxes read 01, 02 and
                // 05; 100 hours or more shows three digits.
                binding.hour.text = String.format("%02d", left / 3600)
                binding.minute.text = String.format("%02d", left % 3600 / 60)
                binding.second.text = String.format("%02d", left % 60)
            }

            override fun onFinish() {
                binding.secondMinuteHour.visibility = View.GONE
            }
        }.start()
    }

    /**
     * A whole price drops the decimals: 149.0f gives "149", while 0.5f gives "0.5".
     */
    private fun formatPrice(price: Float): String {
        // toInt truncates toward zero, so 149.0f compares equal to 149 and prints without
        // decimals, while 0.5f truncates to 0, compares unequal and keeps the float's own text.
        val whole = price.toInt()
        return if (price == whole.toFloat()) whole.toString() else price.toString()
    }

    /**
     * Plays an unlocked lesson under the player layer: joins the lesson's room (PlatformInitCallback starts the player,
     * ErrorCallback falls back to a downloaded copy); unless fromStart, the player seeks to where the user left off once
     * it knows the duration (SeekCallback).
     */
    fun playLesson(lesson: CourseRoundItemEntity, fromStart: Boolean) {
        // Stored before anything else, because onDurationReady later reads the teach unit id from
        // it.
        this.lesson = lesson
        binding.floatName.text = lesson.teachUnitName
        binding.videoLoadingLayout.visibility = View.VISIBLE
        binding.videoLoadingFail.visibility = View.GONE
        resumeLastWatched = !fromStart
        // Reset so a position from the previous lesson does not carry over to this one.
        currentPosition = 0
        // A fresh entity per lesson; pptView and videoView point at the two layouts the control
        // draws into.
        videoEntity = NewVideoEntity().apply {
            teachUnitId = lesson.teachUnitId.toString()
            courseName = lesson.teachUnitName
            classNumber = lesson.playWebcastId
            pptView = binding.videoDocviewLayout
            videoView = binding.videoMainLayout
        }
        // Looked up by the lesson's webcast id and may be null when no copy of the lesson is
        // stored.
        entity = VodDownloadEntityDaoUtil(this).getEntity(lesson.playWebcastId)
        val fragment = PrideTroCourseFloatFragment()
        fragment.arguments = Bundle().apply {
            putString("courseName", lesson.teachUnitName)
            putBoolean("setLandOrPort", true)
        }
        fragment.setController(this)
        // commitNowAllowingStateLoss installs the layer at once, so floatFragment refers to an
        // attached fragment, and it does not throw when the activity's state is already saved.
        supportFragmentManager.beginTransaction().replace(binding.videoFloatLayout.id, fragment).commitNowAllowingStateLoss()
        floatFragment = fragment
        // The previous lesson's control is released before the new one replaces it.
        videoControl?.releasePlayer()
        videoControl = FreeCourseVideoControl(this, this)
        // The fetcher is kept because onDurationReady uses it again to read the study progress.
        fetcher = VideoInfoFetcher(this, PlatformInitCallback(this), ErrorCallback(this))
        fetcher?.loadRoomInfo(lesson.playWebcastId)
    }

    fun play() {
        videoControl?.play()
    }

    fun pause() {
        videoControl?.pause()
    }

    fun isPlaying(): Boolean = playing

    override fun onPrepared2() {
        // Posted to the UI thread before touching views, as are onError2 and the buffering
        // callbacks.
        runOnUiThread {
            binding.videoLoadingLayout.visibility = View.GONE
            floatFragment?.setSuccessOpen(true)
            floatFragment?.showSeekControls(true)
        }
    }

    override fun onError2(message: String?) {
        // The loading layout stays visible with the failure text inside it; the message argument
        // is not shown.
        runOnUiThread {
            binding.videoLoadingLayout.visibility = View.VISIBLE
            binding.videoLoadingFail.visibility = View.VISIBLE
            binding.videoLoadingFail.text = "视频加载失败"
        }
    }

    override fun onCompletion2() {
        // playing turns false here too, so the next togglePlay plays rather than pauses, and
        // replay likewise just calls play.
        playing = false
        floatFragment?.setPlayState(DrawableRes2.new_video_float_icon_play)
        floatFragment?.showReplayLayout()
    }

    override fun onProgressUpdate(progress: Int) {
        currentPosition = progress
    }

    override fun onPlayStateChanged(isPlaying: Boolean) {
        playing = isPlaying
        floatFragment?.setPlayState(if (isPlaying) DrawableRes2.new_video_float_icon_pause else DrawableRes2.new_video_float_icon_play)
    }

    /**
     * The duration reaches the control and the layer first; the saved position is asked for only
     * when fromStart was false, and SeekCallback receives the duration along with it.
     */
    override fun onDurationReady(duration: Int) {
        videoControl?.setTotalDuration(duration)
        floatFragment?.setDuration(duration)
        val lesson = lesson ?: return
        if (resumeLastWatched) {
            fetcher?.queryStudyProgress(lesson.teachUnitId.toString(), 0L, null, SeekCallback(duration, this))
        }
    }

    override fun onTimeUpdate(totalTime: Int, currentTime: Int) {
        // currentPosition is written both here and in onProgressUpdate, so it holds whichever of
        // the two reported last.
        currentPosition = currentTime
        floatFragment?.updateCurrentTime(currentTime.toLong())
        floatFragment?.updateProgress(totalTime, currentTime)
    }

    override fun onBufferingStart() {
        runOnUiThread { binding.videoLoadingLayout.visibility = View.VISIBLE }
    }

    override fun onBufferingEnd() {
        runOnUiThread { binding.videoLoadingLayout.visibility = View.GONE }
    }

    override fun showPlayIcon(iconRes: Int) {
        floatFragment?.setPlayState(iconRes)
    }

    override fun seekTo2(seekTime: Int) {
        videoControl?.seekTo(seekTime)
    }

    override fun togglePlay() {
        if (playing) pause() else play()
    }

    override fun fullScreen() {
        // The sensor picks either landscape direction; the layer learns of the change through
        // setLandscape, and exitFullScreen does the reverse.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        floatFragment?.setLandscape(false)
    }

    override fun exitFullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        floatFragment?.setLandscape(true)
    }

    override fun switchVideo() {
        videoControl?.switchVideoAndPpt()
    }

    override fun replay() {
        play()
    }

    override fun seekOnGesture(seekTime: Int) {
        videoControl?.seekTo(seekTime)
    }

    override fun onDestroy() {
        // The timer is cancelled first so no tick updates the views after destroy; the control is
        // released and dropped before super.onDestroy.
        countDownTimer?.cancel()
        videoControl?.release()
        videoControl = null
        super.onDestroy()
    }
}
