/*
 * A process-wide entry point: it sets the service host, starts and releases authentication through
 * a LiveAuthDelegate, and routes player commands to whichever presenter that delegate currently
 * holds. Each presenter command checks the presenter's concrete type, so live-only calls are
 * skipped on an on-demand presenter and the reverse. Until startLive has created a presenter,
 * these commands do nothing. Log entries pass through only while the logging switch is on.
 */
package app.live.auth

import android.content.Context
import request.LiveRequestManager
import com.melsanor.live.entity.LiveAuthReqParam
import com.melsanor.live.http.LiveHttp
import com.melsanor.live.presenter.BasePresenter
import com.melsanor.live.presenter.LivePresenter
import com.melsanor.live.presenter.VodPresenter
import live.LogManager
import live.Logger2
import live.LiveEventListener

class LiveSdkManager private constructor() {

    private var liveAuth: LiveAuthDelegate? = LiveAuthController()

    /** 日志开关：是否启用日志输出 */
    private var logEnabled = true

    companion object {
        /**
         * The instance is created on first access. SYNCHRONIZED mode makes concurrent first
         * callers share one instance.
         */
        val instance: LiveSdkManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LiveSdkManager() }
    }

    /**
     * 获取当前 Presenter（由鉴权委托提供）
     */
    private fun getCurrentPresenter(): BasePresenter? {
        return liveAuth?.getSdkPresenter()
    }

    /**
     * 设置日志开关
     *
     * @param enabled true: 启用日志输出
     */
    fun setLogEnabled(enabled: Boolean) {
        logEnabled = enabled
    }

    /**
     * 启动直播
     *
     * @param isLive true: 直播间, false: 点播间
     * @param host 服务地址
     * @param param 鉴权参数
     * @param callback SDK请求回调
     */
    fun startLive(
        context: Context?,
        isLive: Boolean?,
        host: String?,
        param: LiveAuthReqParam?,
        callback: LiveRequestManager.Callback?
    ) {
        // 设置服务地址
        LiveHttp.setHost(host)
        // isLive must be non-null. The !! throws NullPointerException at this point, after the
        // host has already been set.
        liveAuth?.start(context, isLive!!, param, callback)
    }

    /**
     * 释放直播资源
     */
    fun release() {
        liveAuth?.release()
    }

    /**
     * 日志开关打开时交给 LogManager 处理
     *
     * @param log SDK 日志
     */
    fun log(log: Logger2) {
        // With logging off the entry is discarded, and turning logging back on does not replay it.
        if (logEnabled) {
            LogManager.addLogger(log)
        }
    }

    /**
     * 通过直播 Presenter 发送消息
     */
    fun sendMessage(s: String?) {
        (getCurrentPresenter() as? LivePresenter)?.sendMessage(s)
    }

    /**
     * 点播时跳转到指定位置
     */
    fun seekTo(position: Int) {
        val p = getCurrentPresenter()
        if (p is VodPresenter) {
            p.seekTo(position)
        }
    }

    fun setListener(listener: LiveEventListener) {
        val p = getCurrentPresenter()
        // The listener is set only on these two presenter types. With any other presenter, or
        // none, the call has no effect.
        if (p is LivePresenter) {
            p.setListener(listener)
        } else if (p is VodPresenter) {
            p.setListener(listener)
        }
    }

    fun pause() {
        val p = getCurrentPresenter()
        // Pausing applies only to on-demand playback. With a live presenter or no presenter,
        // nothing happens.
        if (p is VodPresenter) {
            p.pause()
        }
    }
}
