/*
 * Parses commands from a live-room WebSocket into entities and hands them to a LiveRoomListener.
 * onCommand routes each command number to a handler. A login reply with code 1 marks the channel
 * logged in and starts the heartbeat. Command 100002 clears the login flags and, on code 1, stops
 * the heartbeat. Heartbeat replies acknowledge the heartbeat and report the user count. A weakly
 * held Handler can resend the login up to maxLoginRetry times before it disconnects, and release
 * drops the listener and pending timeout messages before the base release.
 */
package com.melsanor.live.channel

import android.content.Context
import android.os.Handler
import android.os.Message
import com.melsanor.live.entity.BeginLiveEntity
import com.melsanor.live.entity.EndLiveEntity
import com.melsanor.live.entity.HeartBeatReplyEntity
import com.melsanor.live.entity.KickNotifyEntity
import com.melsanor.live.entity.KickReasonEnum
import com.melsanor.live.entity.LoginReplyEntity
import com.melsanor.live.entity.PauseLiveEntity
import com.melsanor.live.http.UserInfoUtils
import live.LiveRoomListener
import live.LogManager
import socket.ChannelEvent
import util.JsonUtils
import java.lang.ref.WeakReference

/**
 * The listener is nullable and release sets it to null, so every callback goes through a safe call
 * and does nothing after release.
 */
class LiveWsChannel(context: Context?, url: String?, listener: LiveRoomListener?) : WebSocketChannel(context, QuestionFragmentContract.getConfig(), url) {

    private var listener: LiveRoomListener?
    private val TAG = LiveWsChannel::class.java.simpleName

    /**
     * Handler() with no arguments binds to the Looper of the thread that first reads this
     * property, because lazy delays construction until then.
     */
    private val handler by lazy { LoginTimeoutHandler(this) }
    /**
     * This is the message what value for login timeouts; cancelLoginTimeout removes only messages
     * with this value.
     */
    private val loginTimeoutWhat = 100
    private val loginTimeoutMillis = 5000L
    /**
     * This is a Long compared with the Int loginRetryCount; with 2 the login is resent at counts 0
     * and 1, and the next timeout gives up.
     */
    private val maxLoginRetry = 2L

    /**
     * Only the timeout handler resets this to 0, when it finds the channel logged in.
     */
    private var loginRetryCount = 0

    init {
        this.listener = listener
        init()
    }

    fun init() {

    }

    override fun getLoginCmd() = 100001

    override fun getHeartbeatCmd() = 200001

    /**
     * A null or unlisted command number matches no branch and is ignored; 100001 and 200001 are
     * the same values that getLoginCmd and getHeartbeatCmd return.
     */
    override fun onCommand(cmd: Int?, json: String?) {
        LogManager.e("dispatchLiveEvent cmd=" + cmd + ",json=" + json)
        when (cmd) {
            100001 -> handleLoginReply(json)
            100002 -> handleLoginSuccess(json)
            200001 -> handleHeartbeat(json)
            110000 -> handleBeginLive(json)
            110001 -> handlePauseLive(json)
            110002 -> handleEndLive(json)
            210003 -> handleKickNotify(json)
        }
    }

    override fun onEvent(type: ChannelEvent.LiveMessageType?) {
        listener?.onStateChanged(type)
    }

    /**
     * After the base class handles the outgoing data, the channel is marked not logged in and in
     * need of login; the timeout handler's resend goes through this override.
     */
    override fun onMessageSent(data: String?) {
        super.onMessageSent(data)
        setLoggedIn(false)
        setNeedLogin(true)
    }

    private fun handleBeginLive(json: String?) {
        val event = JsonUtils.fromJson(json, BeginLiveEntity::class.java)
        listener?.onBeginLive(event)
    }

    private fun handleEndLive(json: String?) {
        val event = JsonUtils.fromJson(json, EndLiveEntity::class.java)
        listener?.onEndLive(event)
    }

    private fun handleKickNotify(json: String?) {
        val event = JsonUtils.fromJson(json, KickNotifyEntity::class.java)
        // A kick is only logged with the text KickReasonEnum gives for its code; the listener is
        // not told.
        LogManager.d(KickReasonEnum.ADMIN_KICK.getValue(event.code))
    }

    private fun handleLoginReply(json: String?) {
        // Logged-in is set for any reply. Both flags are reset again below when the code is not 1.
        setLoggedIn(true)
        setNeedLogin(false)
        val loginReplyEntity = JsonUtils.fromJson(json, LoginReplyEntity::class.java)
        if (loginReplyEntity.code == 1) {
            listener?.onLogin(loginReplyEntity)
            // The heartbeat is started only on code 1; any other code leaves it untouched and
            // reports the failure.
            getHeartbeat()?.start()
        } else {
            setLoggedIn(false)
            setNeedLogin(true)
            notifyLoginFailure(loginReplyEntity)
        }
    }


    /**
     * Both login flags are cleared before parsing, whatever the code; only code 1 resets the
     * listener's live state and stops the heartbeat, and the safe call lets a null parse result
     * through.
     */
    private fun handleLoginSuccess(json: String?) {
        setLoggedIn(false)
        setNeedLogin(true)
        val loginReplyEntity = JsonUtils.fromJson(json, LoginReplyEntity::class.java)
        if (loginReplyEntity?.code == 1) {
            listener?.onLiveStateReset()
            getHeartbeat()?.stop()
        }
    }

    private fun handlePauseLive(json: String?) {
        val event = JsonUtils.fromJson(json, PauseLiveEntity::class.java)
        listener?.onPauseLive(event)
    }

    private fun handleHeartbeat(json: String?) {
        val event = JsonUtils.fromJson(json, HeartBeatReplyEntity::class.java)
        // The heartbeat is acknowledged before the user count is passed on.
        getHeartbeat()?.onReply()
        listener?.onUserCountChange(event.userCount)
    }

    /**
     * A null entity has a null code, which is not 1, so onNotice is called with a null
     * description.
     */
    fun notifyLoginFailure(loginReplyEntity: LoginReplyEntity?) {
        if (loginReplyEntity?.code != 1)
            listener?.onNotice(loginReplyEntity?.desc)
    }

    override fun onConnected() {
        listener?.onStop()
    }

    /**
     * The listener is cleared and queued timeout messages are removed before the base release, so
     * no resend, disconnect or callback follows teardown from this channel.
     */
    override fun release() {
        listener = null
        cancelLoginTimeout()
        setLoggedIn(false)
        super.release()
    }

    private fun cancelLoginTimeout() {
        handler.removeMessages(loginTimeoutWhat)
    }

    companion object {

        /**
         * Retries the login until maxLoginRetry is reached, then disconnects and reports a login timeout.
         */
        class LoginTimeoutHandler(liveWsChannel: LiveWsChannel) : Handler() {

            /**
             * The weak reference lets the channel be collected while messages are queued; once it
             * is cleared, every branch below is skipped.
             */
            private val channelRef: WeakReference<LiveWsChannel> = WeakReference(liveWsChannel)

            override fun handleMessage(msg: Message) {
                val channel = channelRef.get()
                // Once logged in, the retry count returns to 0 and any remaining timeout messages
                // are dropped.
                if (channel != null && channel.isLoggedIn()) {
                    channel.loginRetryCount = 0
                    channel.cancelLoginTimeout()
                    return
                }

                // For example, counts 0 and 1 resend the login and raise the count to 1 and 2; at
                // 2 the check fails and control falls through to the give-up branch.
                if (channel != null && channel.loginRetryCount < channel.maxLoginRetry) {
                    channel.onMessageSent(UserInfoUtils.buildLoginMessage())
                    channel.loginRetryCount++
                    LogManager.d("登录超时重试，第" + channel.loginRetryCount + "次")
                    return
                }

                // The handler gives up only while a listener is attached, so after release nothing
                // is disconnected or reported.
                if (channel != null && channel.listener != null) {
                    channel.disconnect()
                    channel.listener?.onLoginTimeout()
                }
            }
        }
    }


}
