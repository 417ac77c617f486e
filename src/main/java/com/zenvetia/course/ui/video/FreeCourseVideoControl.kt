/*
 * Drives playback of a free course video through the MelsanorLiveSdk singleton and relays its
 * events to a PlayerCallback. A caller first prepares the SDK with initPlayer or initWithVideoId.
 * Each of these stops the SDK, sets its environment, binds it to the entity's PPT and video views
 * and registers listeners. After that, play, pause, the seeks and switchVideoAndPpt act on that
 * SDK. currentPosition and totalDuration are shared by the seek logic, a once-per-second progress
 * poll on a single-thread scheduler, and release, which saves the last position to local play
 * history. Most methods first consult PatchProxy and return early when it reports the call as
 * supported.
 */
package com.zenvetia.course.ui.video

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import app.log.AppLogger
import app.resources.DrawableRes2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.course.entity.NewVideoEntity
import com.melsanor.melsanor_live_sdk.MelsanorLiveSdk
import com.melsanor.melsanor_live_sdk.listener.OnErrorListener
import com.melsanor.melsanor_live_sdk.listener.PlayerListener
import com.melsanor.melsanor_live_sdk.utils.LiveNetEnv
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import tv.danmaku.ijk.media.player.IMediaPlayer

/**
 * desc   : 免费课程视频控制器
 */
class FreeCourseVideoControl(private var context: Context?, listener: PlayerCallback) {
    companion object {
        /**
         * Static field passed to every PatchProxy.proxy call in this class; when a call comes back
         * supported, the method returns that result instead of running its own body.
         */
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Receives all state the controller reports; onTimeUpdate and onProgressUpdate come from the
     * progress poll, so they run on the scheduler's worker thread.
     */
    interface PlayerCallback {
        fun onPrepared2()
        fun onError2(message: String?)
        fun onCompletion2()
        fun onProgressUpdate(progress: Int)
        fun onPlayStateChanged(isPlaying: Boolean)
        fun onDurationReady(duration: Int)
        fun onTimeUpdate(totalTime: Int, currentTime: Int)
        fun onBufferingStart()
        fun onBufferingEnd()
        fun showPlayIcon(iconRes: Int)
    }

    private var listener: PlayerCallback? = listener

    /**
     * Deferred so the DAO is built on first access, using the context captured at construction.
     */
    private val daoUtilLazy: Lazy<VideoPlayDataEntityDaoUtil>
    private val entityDaoUtil: VideoPlayDataEntityDaoUtil
        get() {
            // Returns the PatchProxy result when supported, otherwise the lazily built DAO.
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 25820, arrayOf<Class<*>>(), VideoPlayDataEntityDaoUtil::class.java)
            if (result.isSupported) {
                return result.result as VideoPlayDataEntityDaoUtil
            }
            return daoUtilLazy.value
        }

    /**
     * Starts as an empty entity and is replaced by each init call; release and seekToLastWatched
     * read the history keys from it.
     */
    private var videoEntity: NewVideoEntity

    /**
     * One worker thread, so poll runs never overlap; release shuts it down for good.
     */
    private val scheduler: ScheduledExecutorService

    /**
     * At most one poll is live: every path that schedules or re-initialises cancels the previous
     * one first.
     */
    private var progressTask: ScheduledFuture<*>? = null

    private val playbackSpeeds: FloatArray = floatArrayOf(1.0f, 1.2f, 1.5f, 2.0f)

    /**
     * Set to null by release and releasePlayer, after which every ?. call does nothing until an
     * init method fetches the instance again.
     */
    private var liveSdk: MelsanorLiveSdk?

    private var prepared: Boolean = false
    /**
     * Only setTotalDuration writes this; onDurationReady passes the SDK duration to the listener
     * without storing it, so the caller must feed it back or the seek clamp, poll filter and
     * restart check all work against 0.
     */
    private var totalDuration: Int = 0
    /**
     * Written by the poll, by seeks and by completion; release saves it as the play position.
     */
    private var currentPosition: Int = 0
    private var fakeLive: Boolean = false

    init {
        daoUtilLazy = lazy { VideoPlayDataEntityDaoUtil(context) }
        videoEntity = NewVideoEntity()
        scheduler = Executors.newScheduledThreadPool(1)
        liveSdk = MelsanorLiveSdk.getInstance()
        fakeLive = videoEntity.isFakeLive
    }

    private fun registerListeners() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 25824, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        liveSdk?.setPlayerListener(object : PlayerListener {
            override fun onPrepared(iMediaPlayer: IMediaPlayer) {
                if (PatchProxy.proxy(arrayOf<Any>(iMediaPlayer), this, changeQuickRedirect, false, 25839, arrayOf<Class<*>>(IMediaPlayer::class.java), Void.TYPE).isSupported) {
                    return
                }

                // Sets the flag that switchVideoAndPpt checks, then reports playing, the duration
                // and readiness, in that order.
                this@FreeCourseVideoControl.prepared = true
                listener?.onPlayStateChanged(true)
                listener?.onDurationReady(liveSdk?.duration ?: 0)
                listener?.onPrepared2()
            }

            override fun onCompletion(iMediaPlayer: IMediaPlayer) {
                if (PatchProxy.proxy(arrayOf<Any>(iMediaPlayer), this, changeQuickRedirect, false, 25843, arrayOf<Class<*>>(IMediaPlayer::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Pinning the position to the end makes the next play() restart from 0, because
                // totalDuration is greater than totalDuration - 1000.
                this@FreeCourseVideoControl.currentPosition = totalDuration
                listener?.onCompletion2()
            }

            override fun onVideoRenderingStart() {
                if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 25840, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    return
                }
            }

            override fun onVideoBufferingStart() {
                if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 25841, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    return
                }
                listener?.onBufferingStart()
            }

            override fun onVideoBufferingEnd() {
                if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 25842, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    return
                }
                listener?.onBufferingEnd()
            }

            // Type changes are ignored.
            override fun onVideoTypeChange(i: Int) {}
        })

        liveSdk?.setOnErrorListener(object : OnErrorListener {
            override fun onLiveError(error: Error) {
                if (PatchProxy.proxy(arrayOf<Any>(error), this, changeQuickRedirect, false, 25844, arrayOf<Class<*>>(Error::class.java), Void.TYPE).isSupported) {
                    return
                }
                // The listener gets the raw error text, while the toast and the log get the
                // formatted one.
                listener?.onError2(error.toString())
                val errorDes = error.sError
                // TextUtils.isEmpty covers both null and "", so either case falls back to the
                // fixed text; the code is appended after it as %d.
                val errorMsg = String.format("%s，错误码: %d", if (TextUtils.isEmpty(errorDes)) "直播登录错误" else errorDes, error.iCode)
                ToastUtils2.showShortToast(context, errorMsg)
                AppLogger.getInstance().printErrorWithTag("FreeCourseVideoControl", "onLiveError: $errorMsg")
            }

            override fun onVideoError(error: Error) {
                if (PatchProxy.proxy(arrayOf<Any>(error), this, changeQuickRedirect, false, 25845, arrayOf<Class<*>>(Error::class.java), Void.TYPE).isSupported) {
                    return
                }
                listener?.onError2(error.toString())
                val errorDes = error.sError
                val errorMsg = String.format("%s，错误码: %d", if (TextUtils.isEmpty(errorDes)) "点播登录错误" else errorDes, error.iCode)
                ToastUtils2.showShortToast(context, errorMsg)
                AppLogger.getInstance().printErrorWithTag("FreeCourseVideoControl", "onVideoError: $errorMsg")
            }

            override fun onPlayError(iMediaPlayer: IMediaPlayer, i: Int, i1: Int) {
                if (PatchProxy.proxy(arrayOf<Any>(iMediaPlayer, i, i1), this, changeQuickRedirect, false, 25846, arrayOf<Class<*>>(IMediaPlayer::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
                    return
                }

                // Only the first code i is shown; the listener gets a fixed message rather than
                // the codes.
                val errorMessage = "播放器发生错误，错误码 $i"
                ToastUtils2.showShortToast(context, errorMessage)
                listener?.onError2("ijkplayer的内部报错")
                AppLogger.getInstance().printErrorWithTag("FreeCourseVideoControl", "onPlayError: $errorMessage")
            }
        })
    }

    private fun startProgressUpdates() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 25833, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        if (progressTask != null) {
            // cancel(true) also interrupts a poll that is running at that moment.
            progressTask!!.cancel(true)
        }

        // The first run comes one second after scheduling, and each later run comes one second
        // after the previous one finishes.
        progressTask = scheduler.scheduleWithFixedDelay({
            if (PatchProxy.proxy(arrayOf<Any>(this), null, changeQuickRedirect, true, 25838, arrayOf<Class<*>>(FreeCourseVideoControl::class.java), Void.TYPE).isSupported) {
                return@scheduleWithFixedDelay
            }
            currentPosition = liveSdk?.currentPosition ?: 0
            // The position is stored even when out of range but only reported within [0,
            // totalDuration]; with totalDuration 0, a reading of 5000 is kept but not sent.
            if (currentPosition >= 0 && currentPosition <= totalDuration) {
                listener?.onTimeUpdate(totalDuration, currentPosition)
                listener?.onProgressUpdate(currentPosition)
            }
        }, 1, 1, TimeUnit.SECONDS)
    }

    private fun recordPlayHistory(videoEntity: NewVideoEntity, playTime: Int, totalTime: Int, liveProvider: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(videoEntity, playTime, totalTime, liveProvider), this, changeQuickRedirect, false, 25836, arrayOf<Class<*>>(NewVideoEntity::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Nothing is saved for a zero or negative play time; each save adds a new
        // VideoPlayDataEntity through addEntity.
        if (playTime > 0) {
            val playDataEntity = VideoPlayDataEntity()
            playDataEntity.setCourseId(videoEntity.classNumber)
            playDataEntity.setPlayPosition(playTime)
            playDataEntity.setCourseName(videoEntity.courseName)
            playDataEntity.setSubjectsName(videoEntity.subjectName)
            playDataEntity.setTotalTime(totalTime)
            playDataEntity.setWatchTime(System.currentTimeMillis())
            playDataEntity.setQuizzesGroupId(videoEntity.quizzesGroupId)
            playDataEntity.setTeacherUnitId("${videoEntity.teachUnitId}")
            playDataEntity.setIsTraining("${videoEntity.isTraining}")
            playDataEntity.setLiveProvider(liveProvider)
            // Falls back to 0 when the entity has no shortVideoParams; seekToLastWatched looks
            // history up with the same id as a string.
            playDataEntity.setShortVideoId((videoEntity.shortVideoParams?.videoId ?: 0L).toInt())
            playDataEntity.setPlayTotalTime(playTime)
            playDataEntity.setIsMakeUp(false)
            entityDaoUtil.addEntity(playDataEntity)
        }
    }

    fun initPlayer(initParam: PlatformInitParam?, videoEntity: NewVideoEntity) {
        if (PatchProxy.proxy(arrayOf<Any?>(initParam, videoEntity), this, changeQuickRedirect, false, 25823, arrayOf<Class<*>>(PlatformInitParam::class.java, NewVideoEntity::class.java), Void.TYPE).isSupported) {
            return
        }
        // With no parameters the SDK is left untouched and the previous videoEntity is kept.
        if (initParam == null) {
            ToastUtils2.showShortToast(context, "获取课程失败")
            return
        }

        liveSdk = MelsanorLiveSdk.getInstance()
        // Stops whatever the singleton was playing before it is re-initialised for this entity.
        liveSdk?.onStop()
        this.videoEntity = videoEntity

        liveSdk?.apply {
            setEnvironment(NetEnv.selectByEnv(LiveNetEnv.Env.QA, LiveNetEnv.Env.RELEASE, LiveNetEnv.Env.RELEASE))
        }

        var version = ColorUtils.getVersionName(context)
        if (TextUtils.isEmpty(version)) {
            // initSDK always receives a non-empty version string.
            version = "版本号未知"
        }

        if (progressTask != null) {
            progressTask!!.cancel(true)
        }

        // The casts throw ClassCastException if pptView or videoView is not a ViewGroup.
        liveSdk?.initSDK(videoEntity.pptView as ViewGroup, videoEntity.videoView as ViewGroup, false, version, initParam)

        // Listeners are attached only after initSDK has bound the views.
        registerListeners()
    }

    fun release() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 25831, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        // Teardown runs before the history write; currentPosition and totalDuration survive it, so
        // the write still sees the final values.
        liveSdk?.onStop()
        liveSdk?.onDestroy()
        liveSdk = null
        if (!scheduler.isShutdown) {
            // A ScheduledThreadPoolExecutor drops periodic tasks on shutdown by default, which
            // ends the poll; any later seek schedules onto a shut-down executor, which rejects it,
            // so release must be the last call.
            scheduler.shutdown()
        }

        if (currentPosition > 0) {
            // Saved with the provider string "melsanor".
            recordPlayHistory(videoEntity, currentPosition, totalDuration, "melsanor")
        }
    }

    /**
     * Must be called before seeking or playing; see totalDuration.
     */
    fun setTotalDuration(totalDuration: Int) {
        this.totalDuration = totalDuration
    }

    fun initWithVideoId(videoId: Long?, videoEntity: NewVideoEntity) {
        if (PatchProxy.proxy(arrayOf<Any?>(videoId, videoEntity), this, changeQuickRedirect, false, 25822, arrayOf<Class<*>>(Long::class.javaObjectType, NewVideoEntity::class.java), Void.TYPE).isSupported) {
            return
        }

        this.liveSdk = MelsanorLiveSdk.getInstance()
        // Only the video id comes from the caller; the !! throws a NullPointerException when
        // videoId is null.
        val initParam = PlatformInitParam("", -1, videoId!!, "", "", -1, "", -1)
        this.videoEntity = videoEntity
        liveSdk?.onStop()

        liveSdk?.setEnvironment(NetEnv.selectByEnv(LiveNetEnv.Env.QA, LiveNetEnv.Env.RELEASE, LiveNetEnv.Env.RELEASE))

        var version = ColorUtils.getVersionName(context)
        if (TextUtils.isEmpty(version)) {
            version = "版本号未知"
        }

        if (progressTask != null) {
            progressTask!!.cancel(true)
        }

        liveSdk?.initSDK(videoEntity.pptView as ViewGroup, videoEntity.videoView as ViewGroup, false, version, initParam)

        registerListeners()
    }

    fun switchVideoAndPpt() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 25827, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        // Ignored until onPrepared has fired at least once.
        if (prepared) {
            liveSdk?.exchangeVideoAndPpt()
        }
    }

    fun getTcpSpeed(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 25835, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }

        val tcpSpeedText = liveSdk?.tcpSpeedText
        // Returns "" after release or when the SDK has no text.
        return tcpSpeedText ?: ""
    }

    fun seekTo(position: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(position), this, changeQuickRedirect, false, 25828, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }

        seekToPosition(position)
    }

    private fun seekToPosition(position: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(position), this, changeQuickRedirect, false, 25829, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }

        // Clamps to the end; with totalDuration 60000, seeking to 70000 seeks to 60000, pauses and
        // shows the play icon, while 30000 just seeks. Both branches restart the poll.
        if (position >= totalDuration) {
            liveSdk?.seekTo(totalDuration)
            currentPosition = totalDuration
            startProgressUpdates()
            pause()
            listener?.onPlayStateChanged(false)
            listener?.showPlayIcon(DrawableRes2.new_video_float_icon_play)
        } else {
            liveSdk?.seekTo(position)
            currentPosition = position
            startProgressUpdates()
        }
    }

    fun play() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 25826, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        // Restart from the beginning when not started yet or within the last second
        if (currentPosition == 0 || currentPosition > totalDuration - 1000) {
            // With totalDuration 60000, positions 0 and 59500 rewind but 30000 resumes in place;
            // if totalDuration is 0, seekToPosition(0) takes the clamp branch, pausing and showing
            // the play icon before start() runs.
            seekToPosition(0)
        }

        // Starts after any rewind, so playback begins from the new position.
        liveSdk?.start()
        listener?.onPlayStateChanged(true)
    }

    fun pause() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 25825, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        liveSdk?.pause()
        listener?.onPlayStateChanged(false)
    }

    fun seekToLastWatched() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 25837, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        val shortVideoId = videoEntity.shortVideoParams?.videoId ?: 0L
        // Looks up history by the class number and the short video id as a string; the stored
        // position then goes through the same clamp as any seek.
        val entity: VideoPlayDataEntity = entityDaoUtil.getEntityForHistoryPlay(videoEntity.classNumber, "$shortVideoId")
        seekToPosition(entity.playPosition)
        ToastUtils2.showShortToast(context, "已\u2f83动跳转\u2f84上次观看位置")
    }

    /**
     * Unlike release, leaves the scheduler running and saves no history, so an init method can
     * follow.
     */
    fun releasePlayer() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 25821, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        if (progressTask != null) {
            progressTask!!.cancel(true)
        }

        liveSdk?.onStop()
        liveSdk?.onDestroy()
        liveSdk = null
    }
}
