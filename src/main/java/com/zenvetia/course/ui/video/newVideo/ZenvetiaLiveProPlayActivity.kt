/*
 * Plays one course session in one of three ways: as a live stream, as a server-hosted replay
 * identified by app id, file id and signature, or as an offline local file, with a chat and danmu
 * list beside the player. onCreate reads the parcelable DTO and decides live or replay from its
 * video type. It then asks the view model for play data, and the room id it emits starts the live
 * SDK, whose listener callbacks pick an overlay or call playVideo. PlayerCallback feeds playback
 * position, watch time and seeking state back into fields that scheduleDanmu and saveStudyRecord
 * read. Replays fetch the stored study progress at create time and post it again on pause and
 * destroy. Timers refresh a watermark, show a no-recording marquee, and show a promo image or
 * contact dialog after fixed times.
 */
package com.zenvetia.course.ui.video.newVideo

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.course2.RecordScreenLimit
import app.net.callback.JSONObjectCallback
import app.net.callback.RawJSONObjectCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenvetia.core.bean.OfflineDanmuEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.param.PayLoadParam
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import com.zenvetia.core.ui.InputBarDialog
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.OfflineAttendanceUploader
import com.zenvetia.core.utils.RandomUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WatermarkHelper
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.course.databinding.ActivityZenvetiaLiveProPlayLayoutBinding
import com.zenvetia.course.ui.video.newVideo.dialog.VideoInfoDialog
import com.zenvetia.course.ui.video.newVideo.dialog.VideoInfoDialogHelper
import com.melsanor.live.entity.BeginLiveEntity
import com.melsanor.live.entity.ChatMessageEntity
import com.melsanor.live.entity.DanmuItemEntity
import com.melsanor.live.entity.EndLiveEntity
import com.melsanor.live.entity.LiveAuthReqParam
import com.melsanor.live.entity.LoginReplyEntity
import com.melsanor.live.entity.PauseLiveEntity
import com.melsanor.live.entity.PublicChatEntity
import com.melsanor.live.http.LiveHttpConfig
import com.tencent.liteav.superplayer.SuperPlayerDef
import com.tencent.liteav.superplayer.SuperPlayerErrorCode
import com.tencent.liteav.superplayer.SuperPlayerGlobalConfig
import com.tencent.liteav.superplayer.SuperPlayerModel
import com.tencent.liteav.superplayer.SuperPlayerVideoId
import com.tencent.liteav.superplayer.SuperPlayerView
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil
import http.Http
import live.LiveEventListener
import app.live.auth.LiveSdkManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import okhttp3.Call
import org.json.JSONObject
import app.resources.DrawableRes2
import app.resources.LayoutIds
import app.resources.StringRes2
import app.resources.ViewIds
import view.loadImage
import view.loadImageOrResource
import view.setInvisible
import view.setVisible
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

@Route(path = "/course/ZenvetiaLiveProPlayActivity")
class ZenvetiaLiveProPlayActivity : BaseActivity() {
    private val tag = ZenvetiaLiveProPlayActivity::class.java.simpleName
    /**
     * Assigned first thing in onCreate, so every other method may only run after onCreate has
     * started.
     */
    lateinit var binding: ActivityZenvetiaLiveProPlayLayoutBinding
    private lateinit var viewModel: ZenvetiaLiveProPlayViewModel

    //聊天列表adapter
    val chatAdapter by lazy { ChatListAdapterFactory() }

    // 消息处理Handler
    private val handler by lazy { MessageHandler(this@ZenvetiaLiveProPlayActivity) }

    //直播传过来的参数
    private val liveDto by lazy { intent?.getParcelableExtra<ZenvetiaLiveProDto>("intent_data_key") }

    /**
     * Starts as true but is overwritten in onCreate from the DTO's video type. Other classes can
     * read it but not set it.
     */
    var isLive = true
        private set

    /**
     * True only while a stream is actually playing (login status 2 or a begin-live event).
     * Full-screen toggles read it to decide whether the title stays pinned.
     */
    var isLiveActive = false

    /**
     * Last login reply from the SDK. playVideo reads its replay fields, and the error retry reads
     * its pull URLs.
     */
    var loginReply: LoginReplyEntity? = null

    /**
     * Set by the full-screen callbacks and read by every message path to choose which chat list
     * receives new items.
     */
    var isFullScreen = false

    /**
     * Stays null until the view model emits a room id, so calls made through it before then do
     * nothing.
     */
    var liveManager: LiveSdkManager? = null

    //直播-主客房 加载中
    private var loadingView: View? = null
    /**
     * Each overlay is a view and stub pair. The stub is inflated on first show and the view is
     * kept, so later shows only toggle visibility. hideOverlays hides all four together.
     */
    private var loadingStub: ViewStub? = null

    //直播-暂停view
    private var pauseView: View? = null
    private var pauseStub: ViewStub? = null

    //直播-直播间结束
    private var roomEndView: View? = null
    private var roomEndStub: ViewStub? = null

    //播放失败
    private var errorView: View? = null
    private var errorStub: ViewStub? = null

    // 同步视频播放时间线
    private var playbackOffset = 0L

    /**
     * Chooses between the two view-model requests in initPlayData and sets the first visibility of
     * the add-teacher button.
     */
    private var fromHomePage = false

    /**
     * One-shot flag, so the promo image appears at most once whether the live countdown or the
     * replay progress reaches the trigger first.
     */
    private var noticeEnabled = true

    /**
     * One-shot flag for the contact dialog. onSeek sets it back to true, so the dialog can show
     * again after a seek.
     */
    private var contactEnabled = true

    private var backgroundImgUrl: String? = null

    private var popUpWarnUrl: String? = null

    /**
     * Holds the raw channel value from the intent until initPlayData rewrites it into a
     * mini-program path. When it is empty, both promos are skipped and the add-teacher button is
     * hidden.
     */
    private var flowCodeInfo: String? = null

    var fullScreenChatRv: RecyclerView? = null

    var fullScreenAdapter: ZenvetiaLiveProFullScreenChatListAdapter? = null

    /**
     * Looks up the downloaded record for this session, which initPlayData uses to decide offline
     * mode.
     */
    private val vodDao by lazy { VodDownloadEntityDaoUtil(this) }

    //离线观看，线下直播签到
    private var isOffline = false
    /**
     * Created only on the offline path in startVodPlayback, and stopped in onDestroy only when
     * offline.
     */
    private var attendanceTracker: OfflineAttendanceUploader.PlaybackAttendanceTracker? = null

    //视频详情
    private var videoInfoDialog: VideoInfoDialog? = null

    // 观看时长与学习进度
    private var videoWatchTime = 0L
    /**
     * Stays false until the first resume seek or the first frame has been handled. Until then
     * onPlayProgress records no watch time.
     */
    private var isSeeking = false
    /**
     * Filled from the login reply for replays, or from the player's duration times 1000 for
     * offline files. saveStudyRecord and the resume seek both divide it by 1000.
     */
    private var durationMs = 0L
    /**
     * Fraction of the video already studied, as returned by the server. It stays 0.0 until
     * loadStudyRecord answers.
     */
    private var studyProgress = 0.0

    /**
     * Null when this session has not been downloaded.
     */
    private var vodEntity: VodDownLoadMyEntity? = null

    // 水印刷新定时器
    private var userCodeTimer: Timer? = null
    private var backupTimer: Timer? = null

    /**
     * Incremented once per countdown tick, so it counts seconds since a live session opened.
     */
    private var elapsedSeconds = 0
    private var countdownTimer: CountDownTimer? = null

    /**
     * The call order matters. isLive and fromHomePage must be set before setupViews, which reads
     * both. initPlayData must run before startVodPlayback, because it fills vodEntity and
     * isOffline. isLive must also be known before configureSuperPlayer and startCountdown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_zenvetia_live_pro_play_layout)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[ZenvetiaLiveProPlayViewModel::class.java]
        // A missing DTO or any other video type makes the session a replay.
        isLive = liveDto?.videoType == "ONLIVE"

        // Keeps the display awake for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        fromHomePage = intent.getBooleanExtra("homePage", false)

        setupViews()

        initPlayData()

        checkWhiteList()

        // Only replays resume from saved progress, so live sessions never fetch a study record.
        if (!isLive) {
            loadStudyRecord()
        }

        configureSuperPlayer()

        bindListeners()

        observeViewModel()

        // Does nothing unless the session is offline. Online playback starts later, from the SDK
        // login callback.
        startVodPlayback()
        startCountdown()
        updateConsultButton()
    }

    /**
     * Shows the consult banner only when the course is marked expired and the stored flag is set;
     * otherwise the banner is hidden. Closing it stops the marquee scrolling before hiding it, and
     * tapping it opens the consult page inside the mini program.
     */
    private fun updateConsultButton() {
        val dto = liveDto ?: return
        val isExpired = dto.isExpired
        if (isExpired && UserPrefs.isMessageShown(this, "canAddWechatPackage")) {
            binding.consult.visibility = View.VISIBLE
            binding.marqueeView.setContent("注意：该课程已课改，已不适用于最新教材大纲，若想了解最新课改课程请咨询老师，现在咨询还有续期福利哦~")
            binding.consultClose.setOnClickListener {
                binding.marqueeView.stopScroll()
                binding.consult.visibility = View.GONE
            }
            binding.consult.setOnClickListener {
                WechatMiniProgramHelper.launchWebInMiniProgram(this@ZenvetiaLiveProPlayActivity, "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_201@MELSANOR_APP", "")
            }
        } else {
            binding.consult.visibility = View.GONE
        }
    }

    /**
     * Any open course-info dialog is dismissed on every configuration change. When the new
     * orientation is landscape while in full screen, the activity re-requests sensor landscape so
     * the screen can follow the device between the two landscape sides.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        videoInfoDialog?.dismissSafely()
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && isFullScreen) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    /**
     * The study record is posted before the player is reset, while durationMs and the DTO are
     * still set. Clearing the handler keeps pending danmu and the delayed finish from running
     * after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        saveStudyRecord()
        handler.removeCallbacksAndMessages(null)
        userCodeTimer?.cancel()
        backupTimer?.cancel()
        liveManager?.release()
        binding.superVodPlayerView.onPause()
        binding.superVodPlayerView.resetPlayer()
        if (isOffline) {
            attendanceTracker?.stop()
        }
        countdownTimer?.cancel()
    }

    /**
     * Each pause pauses the player and posts the current study progress.
     */
    override fun onPause() {
        super.onPause()
        binding.superVodPlayerView.onPause()
        saveStudyRecord()
    }
    override fun onResume() {
        super.onResume()
        binding.superVodPlayerView.onResume()
    }
    /**
     * FLAG_SECURE blocks screenshots and screen recording of this window. It is added when the
     * request fails, when the response is null, or when the server says recording is not allowed.
     * Expired courses skip the request, so their window never gets the flag.
     */
    private fun checkWhiteList() {
        // 课程已失效，不请求白名单
        if (liveDto?.isExpired == true) return

        Http.newJsonBuilder().url(NetEnv.getCourseUrl() + "/studyTabV2/checkWhilteList")
                .putInt("teachUnitId", liveDto?.teachUnitId?.toInt() ?: 0)
                .build().execute(object : RawJSONObjectCallback() {
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        response ?: run {
                            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                            return
                        }
                        // The resultMessage field is itself a JSON string, which is parsed a
                        // second time into the recording-limit bean.
                        val data = JsonUtils.jsonToBean(response.getString("resultMessage"), RecordScreenLimit::class.java)
                        if (!data.isEnableRecordScreen()) {
                            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                        }
                    }
                })
    }


    /**
     * Hides the other overlays, inflates the room-end overlay on first use, and resets the player
     * so nothing keeps playing behind it.
     */
    private fun showRoomEnd() {
        hideOverlays()
        if (roomEndView == null) {
            roomEndStub = findViewById(ViewIds.view_stub_live_room_end)
            roomEndView = roomEndStub?.inflate()
        }
        roomEndView?.setVisible(true)
        binding.superVodPlayerView.resetPlayer()
    }

    private fun bindListeners() {
        binding.courseNameTv.setOnClickListener {
            val courseName = liveDto?.courseName
            val teacherName = liveDto?.courseTeacherName
            val courseId = liveDto?.roomId
            val date = liveDto?.attendClassDate
            // The dialog is kept so onConfigurationChanged can dismiss it.
            videoInfoDialog = VideoInfoDialogHelper.showVideoInfoDialog(this, courseName, teacherName, courseId, date)
        }
        binding.superVodPlayerView.setPlayerViewCallback(PlayerCallback())
        binding.inputMsgEt.setOnClickListener {
            // 直接弹起输入框
            InputBarDialog(this, MessageScrollHandler(this@ZenvetiaLiveProPlayActivity)).show()
        }
        binding.addTeacher.setOnClickListener {
            // Version flag 1 reports the A-version event and flag 2 the B-version event. Any other
            // value reports nothing, but the mini program is still opened.
            if (UserPrefs.getVersionFlag(this) == 1) {
                BuryingPointReporter.reportBuryingPoint(
                        BuryingPointParam(
                                "coursePlayPage",
                                "A版课程播放页",
                                "A版挂件点击",
                                "课程播放页面"
                        )
                )
            }else if(UserPrefs.getVersionFlag(this) == 2){
                BuryingPointReporter.reportBuryingPoint(BuryingPointParam(
                        "coursePlayPage",
                        "B版课程播放页",
                        "B版挂件点击",
                        "课程播放页面"
                ))
            }
            // Opens the mini program at the path built in initPlayData from the intent's channel
            // value.
            WechatMiniProgramHelper.launchMiniProgram(
                    this, wxPath = this.flowCodeInfo!!)
        }
        // Closing hides both the promo image and this close button.
        binding.icClose.setOnClickListener {
            binding.addNotice.visibility = View.GONE
            it.visibility = View.GONE
        }
        // Reports the same events as the add-teacher button, opens the same mini-program path,
        // then hides the promo image and its close button.
        binding.addNotice.setOnClickListener {
            if (UserPrefs.getVersionFlag(this) == 1) {
                BuryingPointReporter.reportBuryingPoint(
                        BuryingPointParam(
                                "coursePlayPage",
                                "A版课程播放页",
                                "A版挂件点击",
                                "课程播放页面"
                        )
                )
            }else if(UserPrefs.getVersionFlag(this) == 2){
                BuryingPointReporter.reportBuryingPoint(BuryingPointParam(
                        "coursePlayPage",
                        "B版课程播放页",
                        "B版挂件点击",
                        "课程播放页面"
                ))
            }
            WechatMiniProgramHelper.launchMiniProgram(
                    this, wxPath = this.flowCodeInfo!!)
            binding.icClose.visibility = View.GONE
            it.visibility = View.GONE
        }
    }

    /**
     * The emitted value is the room id. The live HTTP config gets that room and a debug flag taken
     * from the build type before the SDK starts.
     */
    private fun observeViewModel() {
        viewModel.messageLiveData.observe(this) {
            LiveHttpConfig.setRoomId(it)
            LiveHttpConfig.setDebug(NetEnv.appBuildType == "debug")
            startLiveSdk(it)
        }
    }

    /**
     * Offline only. The DTO's file path is preferred, and the downloaded entity's local path is
     * used when the DTO has none. The attendance tracker asks isPlayerPlaying each time it needs
     * the play state.
     */
    private fun startVodPlayback() {
        if (isOffline) {
            val url = liveDto?.filePath ?: vodEntity?.localPath
            val model = SuperPlayerModel().apply {
                this.url = url
                this.title = liveDto?.courseName
            }
            binding.superVodPlayerView.playWithModelNeedLicence(model)

            val roomId = liveDto?.roomId ?: "0"
            val teachUnitId = liveDto?.teachUnitId
            val userUrl = UserPrefs.buildUserUrl(UserPrefs.getCurrentUserId(AppInfo.getInstance().application))
            attendanceTracker = OfflineAttendanceUploader.PlaybackAttendanceTracker(
                this,
                roomId,
                2,
                teachUnitId,
                userUrl
            ).apply {
                setPlayingSupplier { isPlayerPlaying() }
            }
            attendanceTracker?.start()
        }
    }

    /**
     * True only in the player's PLAYING state, so buffering and paused states count as not
     * playing.
     */
    private fun isPlayerPlaying() : Boolean =
        binding.superVodPlayerView.playerState == SuperPlayerDef.PlayerState.PLAYING


    /**
     * Uses the shared SDK instance. The event listener is registered after startLive is called
     * with the live flag and room id.
     */
    private fun startLiveSdk(roomId: String) {
        liveManager = LiveSdkManager.instance
        liveManager?.setLogEnabled(true)
        liveManager?.log(ChatEventListener())
        liveManager?.startLive(this, this.isLive, roomId, LiveAuthReqParam(), PlayerEventStub())
        liveManager?.setListener(object : LiveEventListener {
            override fun onPublicChat(publicChatMessage: PublicChatEntity) {
                // Each public chat message goes to whichever list is on screen, and that list then
                // scrolls to its last item.
                if (isFullScreen) {
                    publicChatMessage?.let {
                        fullScreenAdapter?.let { adapter ->
                            adapter.addData(it)
                            fullScreenChatRv?.scrollToPosition(fullScreenAdapter?.data?.size!! - 1)
                        }
                    }
                } else {
                    publicChatMessage?.let {
                        chatAdapter.addData(it)
                        binding.chatListRv.scrollToPosition(chatAdapter.data.size - 1)
                    }
                }
            }

            // Marks the stream inactive, shows the room-end overlay and pins the player title.
            override fun onEndLive(endLiveMessage: EndLiveEntity) {
                isLiveActive = false
                showRoomEnd()
                binding.superVodPlayerView.keepTitleVisible()
            }

            // The checks run in order. A reply with replay data plays it, and the empty URL is
            // fine because playVideo ignores the URL for replays. A reply without room info shows
            // the room-end overlay. Otherwise the room status picks the view. Any status other
            // than 1 to 5 only updates the title.
            override fun onLogin(loginMessage: LoginReplyEntity) {
                if (!isLive) {
                    // For replays the duration comes from the replay data, and 0 is used when it
                    // is absent.
                    durationMs = loginMessage?.roomInfo?.vods?.duration?.toLong() ?: 0L
                }
                hideOverlays()
                loginReply = loginMessage
                when {
                    loginMessage?.roomInfo?.vods != null -> playVideo("", loginMessage.roomInfo?.name)
                    loginMessage?.roomInfo == null -> showRoomEnd()
                    else -> {
                        binding.superVodPlayerView.updateTitle(liveDto?.courseName)
                        when (loginMessage.roomInfo?.status) {
                            // Status 1 shows the loading overlay, which is inflated once and loads
                            // the animated loading image with Glide each time this branch runs.
                            1 -> {
                                if (loadingView == null) {
                                    loadingStub = binding.viewStubRoomStatus.getViewStub()
                                    loadingView = loadingStub?.inflate()
                                }
                                loadingView?.let { view ->
                                    val imageView = view.findViewById<ImageView>(ViewIds.loading_iv)
                                    imageView?.let { imageView ->
                                        Glide.with(this@ZenvetiaLiveProPlayActivity)
                                                .load(DrawableRes2.app_loading).into(imageView)
                                    }
                                }
                                loadingView?.setVisible(true)
                                binding.superVodPlayerView.keepTitleVisible()
                                isLiveActive = false
                            }
                            2 -> {
                                // Room mode 3 plays the HLS pull URL; every other mode plays the
                                // FLV URL.
                                if (loginMessage.roomInfo?.roomMode == 3) {
                                    playVideo(loginMessage.roomInfo?.hlsPullUrl, loginMessage.roomInfo?.name)
                                } else {
                                    playVideo(loginMessage.roomInfo?.flvPullUrl, loginMessage.roomInfo?.name)
                                }
                                binding.superVodPlayerView.endTitleVisible()
                                isLiveActive = true
                            }
                            3 -> {
                                showPause()
                                binding.superVodPlayerView.keepTitleVisible()
                                isLiveActive = false
                            }
                            4 -> {
                                showRoomEnd()
                                binding.superVodPlayerView.keepTitleVisible()
                                isLiveActive = false
                            }
                            // Status 5 shows the room-end overlay, shows the reply's description
                            // as a toast, then releases the SDK and closes the screen 3000 ms
                            // later.
                            5 -> {
                                showRoomEnd()
                                isLiveActive = false
                                binding.superVodPlayerView.keepTitleVisible()
                                Toast.makeText(this@ZenvetiaLiveProPlayActivity, loginMessage.desc, Toast.LENGTH_LONG).show()
                                Handler().postDelayed({
                                    liveManager?.release()
                                    finish()
                                }, 3000)
                            }
                        }
                    }
                }
            }

            // Every danmu item is queued relative to the current playback position.
            override fun onDanmuList(tempList: List<DanmuItemEntity>) {
                tempList?.forEach { item ->
                    scheduleDanmu(item)
                }
            }

            // The URL comes from this begin message, while the HLS or FLV choice still uses the
            // room mode from the stored login reply.
            override fun onBeginLive(beginLiveMsg: BeginLiveEntity) {
                isLiveActive = true
                binding.superVodPlayerView.endTitleVisible()
                binding.superVodPlayerView.setInvisible(true)
                hideOverlays()
                if (loginReply?.roomInfo?.roomMode == 3) {
                    playVideo(beginLiveMsg?.hlsPullUrl, loginReply?.roomInfo?.name)
                } else {
                    playVideo(beginLiveMsg?.flvPullUrl, loginReply?.roomInfo?.name)
                }
            }

            override fun onPauseLive(pauseMsg: PauseLiveEntity) {
                showPause()
                isLiveActive = false
                binding.superVodPlayerView.keepTitleVisible()
            }

            // The toast is posted to the UI thread. The finish goes through the shared handler
            // 3000 ms later, so onSeek or onDestroy clearing that handler also cancels the finish.
            override fun onLiveReset() {
                runOnUiThread { Toast.makeText(this@ZenvetiaLiveProPlayActivity, "网络连接失败，WebSocket重连失败，3s后退出直播间", Toast.LENGTH_SHORT).show() }
                handler.postDelayed({ finish() }, 3000)
            }

            override fun onStop() {
            }

            // Shows the notice text, then closes the screen right away.
            override fun onNotice(msg: String) {
                Toast.makeText(this@ZenvetiaLiveProPlayActivity, msg, Toast.LENGTH_SHORT).show()
                finish()
            }
        })
    }

    /**
     * Shows the pause overlay (inflated once), then pauses and stops the player so the stream no
     * longer plays behind it.
     */
    private fun showPause() {
        hideOverlays()
        if (pauseView == null) {
            pauseStub = findViewById(ViewIds.view_stub_live_room_pause)
            pauseView = pauseStub?.inflate()
        }
        pauseView?.setVisible(true)
        binding.superVodPlayerView.onPause()
        binding.superVodPlayerView.updateTitle(liveDto?.courseName)
        binding.superVodPlayerView.stopPlay()
    }

    /**
     * Called before any overlay is shown, so at most one of the four is visible at a time.
     */
    fun hideOverlays() {
        loadingView?.setVisible(false)
        pauseView?.setVisible(false)
        roomEndView?.setVisible(false)
        errorView?.setVisible(false)
    }

    /**
     * Live sessions play the given URL. Replays ignore the URL and build a video id from the login
     * reply's replay data. For a replay, loginReply must already hold that data with an app id,
     * because the non-null assertion throws otherwise.
     */
    fun playVideo(url: String?, title: String?) {
        val model = SuperPlayerModel()
        if (isLive) {
            model.url = url
        } else {
            model.appId = loginReply?.roomInfo?.vods?.appId?.toInt()!!
            val videoId = SuperPlayerVideoId()
            videoId.pSign = loginReply?.roomInfo?.vods?.psign
            videoId.fileId = loginReply?.roomInfo?.vods?.fileId
            model.videoId = videoId
        }
        model.title = title
        binding.superVodPlayerView.playWithModelNeedLicence(model)
    }

    /**
     * Reads the downloaded entity first, because offline mode depends on it. Then it sets up the
     * add-teacher button and the promo URLs from the intent. Finally it either queues offline
     * danmu or sends the play-data request.
     */
    fun initPlayData() {
        vodEntity = vodDao.getEntity(liveDto?.playWebcastId)
        // The elvis operator binds tighter than ||, so the session is offline if the DTO's offline
        // flag is true, or if the downloaded entity's status equals 4.
        this.isOffline = liveDto?.officeLine ?: false || vodEntity?.nStatus == 4
        val buttonText = intent.getStringExtra("buttonInfo")
        if (!buttonText.isNullOrEmpty()) {
            binding.addTeacher.setText(buttonText)
            // The teacher avatar is center-cropped, rounded and sized to 32 dp. It is drawn to the
            // left of the button text, with the touch-holder drawable on the right.
            Glide.with(this)
                    .load(liveDto?.teacherAvatar)
                    .apply(RequestOptions()
                            .transform(CenterCrop(), RoundedCorners(DensityUtils.dpToPx(this, 50f).toInt()))
                            .override(DensityUtils.dpToPx(this, 32f).toInt(), DensityUtils.dpToPx(this, 32f).toInt()))
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                                resource: Drawable, transition: Transition<in Drawable>?) {
                            binding.addTeacher.setCompoundDrawablesWithIntrinsicBounds(resource, null, getDrawable(DrawableRes2.touch_holder), null)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
        } else binding.addTeacher.setVisibility(View.GONE)
        popUpWarnUrl = intent.getStringExtra("popUpWarnUrl")
        backgroundImgUrl = intent.getStringExtra("backgroundImgUrl")
        flowCodeInfo = intent.getStringExtra("flowCodeInfo")
        // For example, the channel value abc becomes pages/teachercode/index?qrcodeChannel=abc. An
        // empty or missing value hides the add-teacher button.
        if(!flowCodeInfo.isNullOrEmpty()){
            flowCodeInfo = "pages/teachercode/index?qrcodeChannel=$flowCodeInfo"
        }else{
            binding.addTeacher.setVisibility(View.GONE)
        }
        val nickName = UserPrefs.getNickName(this)
        // The nickname is used when it is set; otherwise the user name is used.
        val nick = if (nickName.isNullOrEmpty()) UserPrefs.getUserName(this) else nickName
        if (isOffline) {
            //离线观看
           loadOfflineDanmu()
        } else {
            val dto = liveDto
            val payDto = PayLoadParam(
                    dto?.roomId,
                    dto?.teachUnitId.toString(),
                    UserPrefs.buildUserUrl(UserPrefs.getCurrentUserId(AppInfo.getInstance().application)),
                    UserPrefs.getCurrentUserId(this),
                    nick)
            // Sessions opened from the home page load record data, and all others load play data.
            // Either request later emits the room id that observeViewModel uses.
            if (fromHomePage) {
                viewModel.loadRecordData(payDto)
            } else {
                viewModel.loadPlayData(payDto)
            }
        }
    }

    /**
     * Fills the header from the DTO, attaches the chat adapter, and starts the watermark and
     * no-recording timers.
     */
    private fun setupViews() {
        val icon = liveDto?.teacherAvatar ?: ""
        binding.teacherHeaderIv.loadImage(icon, DrawableRes2.img_live_icon_default, DrawableRes2.img_live_icon_default)
        binding.courseNameTv.text = liveDto?.courseName
        binding.teacherNameTv.text = "${liveDto?.courseTeacherName} ${liveDto?.attendClassDate}"
        // The send bar is shown only for live sessions.
        binding.bottomEditSendRl.setVisible(isLive)
        binding.superVodPlayerView.updateTitle(liveDto?.courseName)
        binding.chatListRv.layoutManager = LinearLayoutManager(this)
        binding.chatListRv.adapter = chatAdapter
        binding.addTeacher.setVisible(fromHomePage)
        userCodeTimer = Timer()
        // The period is chosen once, either 60000 or 120000 ms. The first refresh comes after
        // 60000 ms. The task runs on the Timer's own thread, not on the main thread.
        val userCodeDelayTime = RandomUtils.randomElement(intArrayOf(60_000, 120_000))
        userCodeTimer?.schedule(object : TimerTask() {
            override fun run() {
                WatermarkHelper().updateWatermark(this@ZenvetiaLiveProPlayActivity, binding.userCodeTv)
            }
        }, 60_000, userCodeDelayTime.toLong())
        // The marquee hides itself when it finishes scrolling.
        binding.noScreenRecordMv.setOnFinishListener { binding.noScreenRecordMv.setVisible(false) }

        // Shows the no-recording marquee once, after a randomly chosen 30000, 60000 or 90000 ms.
        // Because it is posted on the shared handler, an earlier seek or destroy removes it.
        val backupDelayTime = RandomUtils.randomElement(intArrayOf(30_000, 60_000, 90_000))
        handler.postDelayed({ 
            binding.noScreenRecordMv.setVisible(true)
            binding.noScreenRecordMv.setContent(getString(StringRes2.core_no_screen_record_tip))
        }, backupDelayTime.toLong())
    }

    /**
     * The stored JSON groups messages under one start time. Flattening gives every message its
     * group's start, so all messages of a group are posted at the same moment.
     */
    private fun loadOfflineDanmu() {
        // 解析离线弹幕并按时间投递
        val df = vodEntity?.offlineDanmu
        val danmus = JsonUtils.fromJsonList(df, OfflineDanmuListType())
        val all = mutableListOf<DanmuItemEntity>()
        danmus?.forEach { entity: OfflineDanmuEntity ->
            entity.msgs?.forEach { message ->
                val item = DanmuItemEntity().apply {
                    start = entity.start?.toLong()
                    name = message.userName
                    msg = message.msg
                    msgId = message.msgId
                    role = message.userRole
                    avatar = message.userAvatar
                }
                all.add(item)
            }
        }
        all.forEach { item: DanmuItemEntity ->
            scheduleDanmu(item)
        }
    }

    private fun scheduleDanmu(item: DanmuItemEntity) {
        val msg = Message.obtain().apply {
            obj = item
        }
        // Each item's start is in seconds. The current playback position is subtracted and the
        // result is multiplied by 1000 below, so start = 5 at position 0 posts it 5000 ms from
        // now. An item without a start counts as 0. A result of zero or less is clamped to 0, so
        // it is delivered at once.
        val delay = (item.start ?: 0L) - playbackOffset
        val start = if (delay > 0L) delay else 0L

        handler.sendMessageDelayed(msg, start * 1000)
    }

    companion object {
        /**
         * Holds the activity only through a weak reference, so pending delayed messages do not
         * keep a finished activity alive. A message whose object is not a ChatMessageEntity is
         * dropped.
         */
        class MessageHandler(act: Activity) : Handler() {
            private val activityRef = WeakReference(act)
            override fun handleMessage(msg: Message) {
                val item = msg.obj as? ChatMessageEntity
                val act = activityRef.get() as? ZenvetiaLiveProPlayActivity
                item?.let {
                    if (act != null && act.isFullScreen) {
                        act.fullScreenAdapter?.addData(item)
                        // When the full-screen adapter is null, the fallback size of 1 makes this
                        // scroll to position 0.
                        act.fullScreenChatRv?.scrollToPosition((act.fullScreenAdapter?.data?.size ?: 1) - 1)
                    } else {
                        act?.chatAdapter?.addData(item)
                        if (act != null) {
                            act.binding.chatListRv.scrollToPosition(act.chatAdapter.data.size - 1)
                        }
                    }
                }
            }

        }
    }

    /**
     * Progress is watch time over duration, both in seconds, capped at 1 and rounded to two
     * places. For example, durationMs 600000 gives 600 s, and a watch time of 450 gives 0.75,
     * while 700 is capped to 600 and gives 1.0. No callback is given, so the reply is ignored.
     */
    private fun saveStudyRecord() {
        val duration = durationMs
        // A duration of 1000 or less is skipped, which also keeps the divisor below from being 0.
        if (duration <= 1000) return

        // 计算学习进度百分比
        val target = if (videoWatchTime > duration / 1000) duration / 1000 else videoWatchTime
        //四舍五入，保留两位小数
        val progress = "%.2f".format(Locale.US, target * 1.0 / (duration / 1000)).toDouble()
        val formatLog = "target： $target， videoWatchTime ： $videoWatchTime   course : $liveDto"

        Http.newJsonBuilder().url(NetEnv.getCourseUrl() + "/studyRecord/insertStudyRecord")
                .putParams("stuId", UserPrefs.getCurrentUserId(this))
                .putInt("teachUnitId", liveDto?.teachUnitId?.toInt()!!)
                .putParams("studyProgress", progress)
                .putParams("watchDevice", "android")
                .putParams("videoType", "normal")
                .build().execute(null)
    }

    /**
     * Replays only. studyProgress is set when the reply arrives, and onRcvFirstIframe uses
     * whatever value has arrived by the time the first frame shows.
     */
    private fun loadStudyRecord() {
        Http.newJsonBuilder().url(NetEnv.getCourseUrl() + "/studyRecord/getStudyRecordByUnitId")
                .putInt("teachUnitId", liveDto?.teachUnitId?.toInt()!!)
                .putParams("videoType", "normal")
                .putParams("stuId", UserPrefs.getCurrentUserId(this))
                .build().execute(object : JSONObjectCallback() {
                    override fun onError(call: Call?, e: Exception, id: Int) {
                        super.onError(call, e, id)
                    }

                    override fun onResponse(response: JSONObject, id: Int) {
                        studyProgress = response.optDouble("studyProgress")
                    }
                })
    }

    /**
     * Writes to the player's global config instance. Seek gestures are enabled only for replays.
     */
    private fun configureSuperPlayer() {
        val instance = SuperPlayerGlobalConfig.getInstance()
        instance.renderMode = 0
        instance.isGesture = !isLive
    }

    /**
     * Live only. It ticks once per second for up to 24 hours, and on the 120th tick it shows the
     * promo image once, provided both the channel value and the image URL are set.
     */
    private fun startCountdown() {
        if (isLive) {
            countdownTimer = object : CountDownTimer(24 * 60 * 60 * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    elapsedSeconds++
                    if (!flowCodeInfo.isNullOrEmpty() && !popUpWarnUrl.isNullOrEmpty() && elapsedSeconds == 120 && noticeEnabled) {
                        binding.addNotice.loadImageOrResource(popUpWarnUrl)
                        binding.addNotice.visibility = View.VISIBLE
                        binding.icClose.visibility = View.VISIBLE
                        noticeEnabled = false
                    }
                }

                override fun onFinish() {
                    cancel()
                }
            }.start()
        }
    }

    /**
     * Receives player events and updates the fields shared with the rest of the activity.
     */
    inner class PlayerCallback : SuperPlayerView.OnSuperPlayerViewCallback {

        override fun onStartFloatWindowPlay() {
        }

        /**
         * For online replays with saved progress, seeks to studyProgress times durationMs over
         * 1000: for example, 0.5 × 600000 / 1000 = 300. With no progress it only starts watch-time
         * tracking. Offline files resume from onPlayProgress instead, once the duration is known.
         */
        override fun onRcvFirstIframe() {
            if (!isLive) {
                if(studyProgress <= 0.0) {
                    isSeeking = true
                    return
                }
                if (!isOffline) {
                    binding.superVodPlayerView.seek(((studyProgress * durationMs) / 1000).toInt())
                    Toast.makeText(this@ZenvetiaLiveProPlayActivity, "已定位至上次观看位置", Toast.LENGTH_SHORT).show()
                    isSeeking = true
                }
            }
        }

        override fun onClickFloatCloseBtn() {
        }

        override fun onClickSmallReturnBtn() {
            finish()
        }

        /**
         * On first entry it takes the player's own recycler view and builds an adapter over the
         * portrait chat list. Later entries reload that adapter with the portrait data. The title
         * stays pinned when a live session is not streaming, and the progress bar and "more"
         * controls are hidden for replays.
         */
        override fun onStartFullScreenPlay() {
            isFullScreen = true
            if (fullScreenChatRv == null) {
                fullScreenChatRv = binding.superVodPlayerView.fullScreenChatRecyclerView
                fullScreenChatRv?.layoutManager = LinearLayoutManager(this@ZenvetiaLiveProPlayActivity)
                fullScreenAdapter = ZenvetiaLiveProFullScreenChatListAdapter(chatAdapter.data as ArrayList<ChatMessageEntity>)
                fullScreenChatRv?.adapter = fullScreenAdapter
            } else {
                fullScreenAdapter?.setNewData(chatAdapter.data)
                fullScreenChatRv?.scrollToPosition(chatAdapter.data.size - 1)
            }
            val keepTitle = isLive && !isLiveActive
            if (keepTitle) {
                binding.superVodPlayerView.keepTitleVisible()
            }
            binding.superVodPlayerView.hideFullMore(!isLive)
            binding.superVodPlayerView.hideBottomProgressbar(!isLive)
            binding.superVodPlayerView.setPlayType(isLive)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }

        /**
         * Copies the full-screen list back into the portrait adapter, scrolls it to the end and
         * locks portrait.
         */
        override fun onStopFullScreenPlay() {
            isFullScreen = false
            chatAdapter.setNewData(fullScreenAdapter?.data)
            binding.chatListRv.scrollToPosition(fullScreenAdapter?.data?.size!! - 1)
            val keepTitle = isLive && !isLiveActive
            if (keepTitle) {
                binding.superVodPlayerView.keepTitleVisible()
            }
            binding.superVodPlayerView.hideBottomProgressbar(!isLive)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        override fun onPlayPrepare() {
        }

        override fun onPlaying() {
            binding.superVodPlayerView.hideBottomProgressbar(!isLive)
        }

        override fun onPause() {
        }

        /**
         * The playback position is always stored for scheduleDanmu. Watch time is recorded only
         * once isSeeking is true. For offline files, the first progress event with a positive
         * duration sets durationMs to duration × 1000 and seeks to the saved point, for example
         * 600 × 1000 × 0.25 / 1000 = 150. It then sets isSeeking, so this seek runs once. The
         * promos fire only when the position equals 120 or 30 exactly.
         */
        override fun onPlayProgress(current: Long, duration: Long) {
            playbackOffset = current
            if (isSeeking) {
                videoWatchTime = current
                playbackOffset = current
            } else {
                //非拖动
                if (isOffline && duration > 0) {
                    //离线，视频长度有值时，立即拖到上次播放位置
                    durationMs = duration * 1000
                    binding.superVodPlayerView.seek(((studyProgress * durationMs) / 1000).toInt())
                    Toast.makeText(this@ZenvetiaLiveProPlayActivity, "已定位至上次观看位置", Toast.LENGTH_SHORT).show()
                    isSeeking = true
                }
            }
            if (!flowCodeInfo.isNullOrEmpty()) {
                if (!popUpWarnUrl.isNullOrEmpty() && current == 120L && noticeEnabled) {
                    binding.addNotice.loadImageOrResource(popUpWarnUrl)
                    binding.addNotice.visibility = View.VISIBLE
                    binding.icClose.visibility = View.VISIBLE
                    noticeEnabled = false
                }
                if (!backgroundImgUrl.isNullOrEmpty() && current == 30L && contactEnabled) {
                    val icon : String = liveDto?.teacherAvatar ?: ""
                    val phoneUrl = backgroundImgUrl!!
                    val code = flowCodeInfo!!
                    VideoContactTeacherDialog(icon, phoneUrl,code)
                            .show(supportFragmentManager, "VideoContactTeacherDialog")
                    contactEnabled = false
                }
            }
        }

        /**
         * When the video ends, the SDK is paused too.
         */
        override fun onPlayEnd() {
            liveManager?.pause()
        }

        /**
         * The retry listener is attached only when the error overlay is first inflated. Retry
         * replays with the stored login reply, using HLS or FLV by room mode for live sessions,
         * and hides the overlay. Every error resets the player after showing the overlay.
         */
        override fun onError(i: Int) {
            val err = SuperPlayerErrorCode.PLAY_ERR_FILE_NOT_FOUND.getDesc(i)
            Toast.makeText(this@ZenvetiaLiveProPlayActivity, "$i:$err", Toast.LENGTH_SHORT).show()
            binding.superVodPlayerView.keepTitleVisible()
            hideOverlays()
            if (null == errorView) {
                errorStub = findViewById(ViewIds.view_stub_play_error)
                errorView = errorStub?.inflate()
                val retryView = errorView?.findViewById<TextView>(ViewIds.retry_tv)
                retryView?.setOnClickListener {
                    // 视频播放
                    if (isLive) {
                        if (loginReply?.roomInfo?.roomMode == 3) {
                            playVideo(loginReply?.roomInfo?.hlsPullUrl, loginReply?.roomInfo?.name)
                        } else {
                            playVideo(loginReply?.roomInfo?.flvPullUrl, loginReply?.roomInfo?.name)
                        }
                    } else {
                        playVideo("", loginReply?.roomInfo?.name)
                    }
                    errorView?.setVisible(false)
                }
            }
            errorView?.setVisible(true)
            binding.superVodPlayerView.resetPlayer()
        }

        /**
         * The toggle only shows or hides the full-screen chat list; the portrait list is not
         * touched.
         */
        override fun onDanmuToggle(visible: Boolean) {
            if (isFullScreen) {
                fullScreenChatRv?.setVisible(visible)
            }
        }

        override fun onSendClick(msg: String?) {
            liveManager?.sendMessage(msg)
        }

        /**
         * Clears every pending handler message, including queued danmu, the delayed finish and the
         * delayed marquee. It re-arms the contact dialog and passes the new position to the SDK.
         */
        override fun onSeek(i: Int) {
            isSeeking = true
            contactEnabled = true
            handler.removeCallbacksAndMessages(null)
            liveManager?.seekTo(i)
        }

        override fun onShowCacheListClick() {
        }
    }
}
