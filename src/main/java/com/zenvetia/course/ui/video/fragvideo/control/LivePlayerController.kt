/*
 * Plays a live or pseudo-live lesson through the shared MelsanorLiveSdk instance and reports its
 * state to a VideoViewModel through LiveData posts. setVideoEntity must be called first. It
 * fetches room parameters, or falls back to a downloaded lesson, then initializes the SDK into the
 * entity's PPT and video views and binds the listeners. Commands are ignored until the listener's
 * onPrepared posts playing=true, and most are also ignored while the view model's PiP-mode value
 * is true. Between prepare and release, a single-thread scheduler posts position and network speed
 * each second, reading the volatile released flag from its own thread.
 */
package com.zenvetia.course.ui.video.fragvideo.control

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.zenvetia.core.net.ResultCallback
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.course.entity.NewVideoEntity
import com.melsanor.melsanor_live_sdk.MelsanorLiveSdk
import com.melsanor.melsanor_live_sdk.utils.LiveNetEnv
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ExpandPlatformInitParam
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveForbidStatus
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveLoginRes
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveReceiveMsgNotify
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveSendMsgRes
import com.melsanor.melsanor_live_sdk.websocket.packet.im.PullVideoMsgRecord
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.EndLive
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.SuiTangKaoNotify
import app.live.listener.ErrorListenerAdapter
import app.live.listener.ImListenerAdapter
import app.live.listener.LiveListenerAdapter
import app.live.listener.PlayerListenerAdapter
import app.live.listener.PromotesListenerAdapter
import barrage.BarrageController
import live.platform.LivePlatform
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil
import tv.danmaku.ijk.media.player.IMediaPlayer
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * 直播播放器实现
 */
open class LivePlayerController : VideoPlayerController {
    /**
     * 播放器实例
     */
    val liveSdk: MelsanorLiveSdk = MelsanorLiveSdk.getInstance()

    // 本地下载记录
    val downloadRepo: VodDownloadEntityDaoUtil = VodDownloadEntityDaoUtil(AppInfo.getInstance().application)

    // 视图数据
    override val viewModel: VideoViewModel = VideoViewModel()

    // 当前视频实体
    private var videoEntity: NewVideoEntity? = null

    // 是否已经释放
    @Volatile
    private var released = false

    // 播放器是否已准备好且未释放
    @get:Synchronized
    val isPlayerReady: Boolean
        get() = viewModel.getMutablePlaying().value == true && !released

    /**
     * 视频总时长
     */
    private var cachedDuration: Int = 0

    /**
     * 播放进度更新线程池
     */
    private val scheduledPool = Executors.newSingleThreadScheduledExecutor()

    /**
     * 播放状态更新 Future
     */
    private var scheduledTask: ScheduledFuture<*>? = null

    /**
     * 发送消息
     */
    override fun setDataSource(content: String?) {
        // Sends content as an ordinary chat message. The call is silently ignored before prepare,
        // after release, or while PiP mode is on.
        if (isPlayerReady && !isForbidden) {
            liveSdk.sendMsg(content)
        }
    }

    /**
     * 发送礼物
     */
    override fun setTitle(content: String?) {
        if (isPlayerReady && !isForbidden) {
            // Type 6 is the type that onSendMsgFailed treats as a gift, so a failure of this call
            // shows the gift wording.
            liveSdk.sendMsg(content, 6)
        }
    }

    /**
     * 暂停
     */
    override fun pause() {
        if (isPlayerReady && !isForbidden) {
            // The barrage is paused only when the SDK pause is actually issued; reset mirrors this
            // with BarrageController.resume.
            liveSdk.pause()
            // 同时暂停弹幕
            BarrageController.pause()
        }
    }

    /**
     * 定位
     */
    override fun seekTo(position: Int) {
        if (isPlayerReady && !isForbidden) {
            liveSdk.seekTo(position)
        }
    }

    /**
     * 是否正在播放
     */
    override val isPlaying: Boolean
        get() = isPlayerReady

    /**
     * 切换视频与PPT
     */
    override fun start() {
        if (isPlayerReady && !isForbidden) {
            // Swaps the video and the PPT between the two views; starting playback is done by
            // reset.
            liveSdk.exchangeVideoAndPpt()
        }
    }

    /**
     * 当前播放位置
     */
    // Returns 0 before prepare or after release, so callers never see a stale SDK position.
    override val currentPosition: Int
        get() = if (isPlayerReady) {
            liveSdk.currentPosition
        } else {
            0
        }

    /**
     * 视频总时长
     */
    // The first positive duration is cached. For example, if the SDK reports 3600 once, later
    // calls return 3600 without asking the SDK, until setVideoEntity resets it to 0.
    override val duration: Int
        get() {
            if (cachedDuration > 0) {
                return cachedDuration
            }
            if (isPlayerReady) {
                if (liveSdk.duration > 0) {
                    // A zero or negative SDK duration is not cached, so the SDK is asked again on
                    // the next read.
                    cachedDuration = liveSdk.duration
                }
            }
            return cachedDuration
        }

    /**
     * 返回视频渲染视图
     */
    // Returns null until prepared or after release.
    override val renderView: View?
        get() = if (isPlayerReady) {
            // The SDK's renderView may itself be null, so null can come back even when the player
            // is ready.
            liveSdk.renderView?.view
        } else {
            null
        }

    /**
     * 传递视频数据
     */
    override fun setVideoEntity(initParam: NewVideoEntity?) {
        // A null entity returns here and leaves all earlier state, including the released flag,
        // untouched.
        initParam ?: return
        this.videoEntity = initParam
        // Clearing released and the cached duration lets the same controller load another lesson
        // after release; without the reset, the old lesson's duration would keep being returned.
        released = false
        cachedDuration = 0
        //初始化直播sdk的环境
        liveSdk.setEnvironment(LiveNetEnv.Env.RELEASE)
        // An empty version name is replaced by a fixed placeholder text before it is passed to the
        // SDK.
        var versionName = ColorUtils.getVersionName(AppInfo.getInstance().application)
        if (TextUtils.isEmpty(versionName)) {
            versionName = "版本号未知"
        }
        //主动请求服务器，获取系统初始化参数
        initRoom(initParam.classNumber, { platformInitParam: PlatformInitParam ->
            //获取到初始化参数后，初始化直播sdk
            val expandInitParam = ExpandPlatformInitParam(platformInitParam, initParam.watchVideoDuration)
            liveSdk.setRenderType(2)
            // Pseudo-live init is used only when isFakeLive is true and isPoint is false. For
            // example, isFakeLive=true with isPoint=true goes to initSDK with false as its third
            // argument.
            if (initParam.isFakeLive && !initParam.isPoint) {//假直播
                // These casts throw ClassCastException if pptView or videoView is not a ViewGroup.
                liveSdk.initSDKWithPseudoLive(initParam.pptView as ViewGroup, initParam.videoView as ViewGroup,
                        versionName, expandInitParam)
            } else {
                liveSdk.initSDK(initParam.pptView as ViewGroup, initParam.videoView as ViewGroup,
                        !initParam.isPoint, versionName, expandInitParam)
            }
            // Listeners are attached only after init, so no onPrepared, and hence no playing=true,
            // can arrive before this point. If initRoom fails with no local fallback, they are
            // never bound.
            bindListeners()
        })
    }

    /**
     * 释放播放器
     */
    override fun release() {
        // released is set at once because the postValue below reaches the LiveData only later.
        // Without the flag, isPlayerReady could still read true and let commands reach the
        // destroyed SDK.
        released = true
        viewModel.getMutablePlaying().postValue(false)
        liveSdk.onDestroy()
        if (scheduledTask != null) {
            scheduledTask!!.cancel(true)
        }
    }

    /**
     * 开始播放
     */
    override fun reset() {
        if (isPlayerReady && !isForbidden) {
            // Starts playback through the SDK and resumes the barrage stopped by pause.
            liveSdk.start()
            // 同时恢复弹幕
            BarrageController.resume()
        }
    }

    /**
     * 获取直播间初始化参数，失败时尝试使用已下载的本地视频
     *
     * @param classNumber 班级号
     * @param onInit      获取到初始化参数后的回调
     */
    private fun initRoom(classNumber: String, onInit: (PlatformInitParam) -> Unit) {
        val application = AppInfo.getInstance().application
        LivePlatform.joinRoom(application, classNumber, object : ResultCallback<PlatformInitParam>() {
            override fun onFailure(e: Exception) {
                var error = "获取视频信息失败，请退出后尝试重新进入"
                if (!TextUtils.isEmpty(e.message)) {
                    error = "获取视频信息失败，请退出后尝试重新进入，错误信息：" + e.message
                }
                // On failure, a local record for the same class number is used only if its status
                // is 4 and its downLoadId is non-empty; otherwise the error toast is shown.
                val entity = downloadRepo.getEntity(classNumber)
                if (entity != null && entity.getNStatus()?.toInt() == 4 && !TextUtils.isEmpty(entity.downLoadId)) {
                    try {
                        val downloadId = entity.downLoadId
                        // toLong throws for a non-numeric id. For example, "12345" gives lessonId
                        // 12345, while "abc" lands in the catch and shows the error toast instead.
                        val lessonId = downloadId.toLong()
                        // The same onInit as the success path runs, so SDK init and listener
                        // binding go ahead as they would for a joined room.
                        onInit(PlatformInitParam("", -1, lessonId, "", "", -1, "", -1))
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                        ToastUtils2.showShortToast(application, error)
                    }
                } else {
                    ToastUtils2.showShortToast(application, error)
                }
            }

            override fun onSuccess(result: PlatformInitParam) {
                onInit(result)
            }
        })
    }

    /**
     * 处理错误
     *
     * @param iCode 错误代码
     */
    fun handleErrorCode(iCode: Int?) {
        // Each known code replaces the page title with its own message, while null or any other
        // code leaves the title unchanged. onPlayError passes the player's what value here too, so
        // it is matched against the same codes.
        if (iCode != null && iCode == 1002) {
            //登录超时
            viewModel.getMutablePageTitle().postValue("错误码[1002]：登录超时，请重新登录。")
        } else if (iCode != null && iCode == 1003) {
            //被踢下线
            viewModel.getMutablePageTitle().postValue("错误码[1003]：您的账号在其他设备登录，需要退出重新登录。")
        } else if (iCode != null && iCode == 40004) {
            viewModel.getMutablePageTitle().postValue("错误码[40004]：房间进入失败，请重新登录后进入房间")
        } else if (iCode != null && iCode == 10008) {
            viewModel.getMutablePageTitle().postValue("错误码[10008]：您的账号在其他设备登录，需要退出重新登录。")
        } else if (iCode != null && iCode == 10009) {
            viewModel.getMutablePageTitle().postValue("错误码[10009]：连接超时，请重新登录后进入房间。")
        } else if (iCode != null && iCode == 10010) {
            viewModel.getMutablePageTitle().postValue("错误码[10010]：服务超时，请重新登录后进入房间")
        } else if (iCode != null && iCode == 10020) {
            viewModel.getMutablePageTitle().postValue("错误码[10020]服务异常，请退出直播间后重新进入")
        }
    }

    /**
     * 设置播放速度
     *
     * @param speed 播放速度
     */
    override fun setSpeed(speed: Float) {
        if (isPlayerReady && !isForbidden) {
            // Unlike setVolume, speed changes are also blocked in PiP mode.
            liveSdk.setSpeed(speed)
        }
    }

    /**
     * 绑定监听器
     */
    fun bindListeners() {
        liveSdk.setPlayerListener(object : PlayerListenerAdapter() {
            override fun onPrepared(mp: IMediaPlayer) {
                // This is the only place playing becomes true. Because postValue is asynchronous,
                // isPlayerReady turns true only after the main thread applies the value.
                viewModel.getMutablePlaying().postValue(true)
                viewModel.getMutableLoading().postValue(false)
                // 每秒更新播放进度
                if (scheduledTask != null) {
                    // Any earlier ticker is cancelled first, so repeated prepares do not stack
                    // several per-second tasks.
                    scheduledTask!!.cancel(true)
                }
                // A prepare that arrives after release does not start a new ticker.
                if (!released) {
                    scheduledTask = scheduledPool.scheduleAtFixedRate(positionTask, 1, 1, TimeUnit.SECONDS)
                }
            }

            override fun onCompletion(player: IMediaPlayer) {
                // While PiP mode is on, this callback and the other isForbidden-guarded ones drop
                // their update rather than queue it, so the view model never sees it.
                if (isForbidden) {
                    return
                }
                viewModel.getMutableLoading().postValue(true)
                viewModel.getDisappearLiveData().postValue(true)
            }

            override fun onVideoRenderingStart() {
                viewModel.getMutableLiveStarted().postValue(true)
            }
        })
        liveSdk.setOnLiveListener(object : LiveListenerAdapter() {
            // 被踢下线
            override fun onVideoKickOutNotify(mark: Int) {
                if (isForbidden) {
                    return
                }
                viewModel.getMutableShowingControls().postValue(true)
            }

            // 直播结束，显示loading
            override fun onEndLive(live: EndLive) {
                super.onEndLive(live)
                if (isForbidden) {
                    return
                }
                viewModel.getMutableLoading().postValue(true)
            }

            override fun onReceiveSuiTangKaoNotify(suiTangKao: SuiTangKaoNotify) {
                super.onReceiveSuiTangKaoNotify(suiTangKao)
                // Posting is handed to runWhenPipModeOff instead of being checked against
                // isForbidden here.
                viewModel.runWhenPipModeOff {
                    viewModel.getMutablePlaybackPosition().postValue(suiTangKao.getlSequence())
                }
            }
        })
        liveSdk.setImListener(object : ImListenerAdapter() {
            // im登录成功
            override fun onImLoginSuccess(bean: ImLiveLoginRes.DataBean) {
                super.onImLoginSuccess(bean)
                // The user counts as muted if either the room-wide or the single-user status
                // equals 1; this runs even in PiP mode.
                val forbidden = bean.forbiddenStatus == 1 || bean.forbiddenStatusSingle == 1
                viewModel.getMutableMuted().postValue(forbidden)
            }

            // 被踢下线
            override fun onImKickOutNotify(count: Int) {
                super.onImKickOutNotify(count)
                if (isForbidden) {
                    return
                }
                viewModel.getMutableShowingControls().postValue(true)
            }

            // 禁言状态变化
            override fun onForbidStatusNotify(bean: ImLiveForbidStatus.DataBean, isSingle: Boolean) {
                super.onForbidStatusNotify(bean, isSingle)
                if (isForbidden) {
                    return
                }
                // muted=true is posted only for status 1, the same value the login check uses;
                // isSingle does not change the result.
                viewModel.getMutableMuted().postValue(bean.status == 1)
            }

            // 接收消息
            override fun onReceiveMsgNotify(bean: ImLiveReceiveMsgNotify.DataBean) {
                super.onReceiveMsgNotify(bean)
                if (!isForbidden) {
                    viewModel.getMutableReceivedMsg().postValue(bean)
                }
                // The message is logged even in PiP mode; only the view model post above is
                // skipped.
                Log.e("LivePlayer", "直播接收消息：" + "userName:"
                        + bean.name + " userLevel:" + bean.userLevel + " msgTpye:" + bean.msgType + "  content:" + bean.msgData)
            }

            // 发送消息失败
            override fun onSendMsgFailed(code: Int, bean: ImLiveSendMsgRes.DataBean) {
                super.onSendMsgFailed(code, bean)
                Log.e("LivePlayer", "发送消息失败：" + "userName:"
                        + bean.name + " userLevel" + bean.userLevel + " msgTpye:" + bean.msgType + "  content:" + bean.msgData)
                // The wording depends on type and code. Type 6 with code 14 gives the
                // gift-too-frequent text, any other type with code 14 gives the
                // message-too-frequent text, and any other code gives the plain failure text.
                val msg = if (bean.msgType == 6) {
                    if (code == 14) {//礼物频繁
                        "发送礼物频繁，请2秒后重试"
                    } else {
                        "发送礼物失败"
                    }
                } else {
                    if (code == 14) {//消息频繁
                        "发送消息频繁，请2秒后重试"
                    } else {
                        "发送消息失败"
                    }
                }
                ToastUtils2.showShortToast(AppInfo.getInstance().application, msg)
            }

            // 发送消息成功
            override fun onSendMsgSuccess(bean: ImLiveSendMsgRes.DataBean) {
                super.onSendMsgSuccess(bean)
                if (isForbidden) {
                    return
                }
                viewModel.getSentMsg().postValue(bean)
            }

            // 拉取聊天记录
            override fun onVideoMsgRecordFetch(msgRecords: List<PullVideoMsgRecord.MessageRecord>) {
                if (isForbidden) {
                    return
                }
                viewModel.getMutableMessageRecords().postValue(msgRecords)
            }
        })
        liveSdk.setOnErrorListener(object : ErrorListenerAdapter() {
            override fun onVideoError(error: Error?) {
                super.onVideoError(error)
                // Video and live errors both post the error and re-enable the controls. The code
                // is passed on even when error is null, and handleErrorCode then changes nothing.
                handleErrorCode(error?.getiCode())
                viewModel.getErrorLiveData().postValue(true)
                viewModel.getMutableControlsEnabled().postValue(true)
            }

            override fun onLiveError(error: Error?) {
                super.onLiveError(error)
                handleErrorCode(error?.getiCode())
                viewModel.getErrorLiveData().postValue(true)
                viewModel.getMutableControlsEnabled().postValue(true)
            }

            override fun onPlayError(mp: IMediaPlayer?, what: Int, extra: Int) {
                super.onPlayError(mp, what, extra)
                handleErrorCode(what)
                viewModel.getMutableControlsEnabled().postValue(true)
                viewModel.getErrorLiveData().postValue(true)
            }
        })
        liveSdk.setPromotesListener(object : PromotesListenerAdapter() {
            override fun onLivePromotesNotify(promotes: Promote?) {
                super.onLivePromotesNotify(promotes)
                // A single live promote is wrapped in a list. A null promote gives an empty list,
                // which is still posted unless PiP mode is on.
                val list: MutableList<Promote> = ArrayList()
                if (promotes != null) {
                    list.add(promotes)
                }
                if (isForbidden) {
                    return
                }
                viewModel.getPromoteUpdates().postValue(list)
            }

            override fun onPlaybackPromotesNotify(promotes: Array<Promote?>?) {
                super.onPlaybackPromotesNotify(promotes)
                // Null entries are removed and a null array becomes an empty list, so observers
                // always receive a non-null list.
                val list = promotes?.filterNotNull() ?: emptyList()
                if (isForbidden) {
                    return
                }
                viewModel.getPromoteUpdates().postValue(list)
            }
        })
    }

    // 每秒更新播放进度的任务
    private val positionTask: Runnable = Runnable {
        // Runs on the scheduler thread, not the main thread.
        updatePlayerState()
    }

    /**
     * 更新播放状态
     */
    private fun updatePlayerState() {
        // Exceptions are swallowed because scheduleAtFixedRate cancels all later runs once one run
        // throws, which would freeze the progress display.
        try {
            if (!isPlayerReady) {
                return
            }
            val position = liveSdk.currentPosition
            // The position is widened to Long for the view model, and the SDK's TCP speed text
            // goes out through the toast channel on every tick.
            viewModel.getMutableCurrentTime().postValue(position.toLong())
            viewModel.getToastMessage().postValue(liveSdk.tcpSpeedText)
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the view model's PiP-mode value, and null counts as false. Every command gate except
     * setVolume's uses this, as do most listener callbacks.
     */
    val isForbidden: Boolean
        get() = viewModel.getMutablePipMode().value == true

    /**
     * 调整音量
     *
     * @param v 音量
     */
    fun setVolume(v: Float) {
        // Volume is gated only on readiness, so it still applies while PiP mode is on.
        if (isPlayerReady) {
            liveSdk.setVolume(v)
        }
    }
}

