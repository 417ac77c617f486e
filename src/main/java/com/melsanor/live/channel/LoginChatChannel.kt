/*
 * Handles a chat WebSocket by routing login replies, heartbeat acknowledgements and public chat
 * messages to a LiveChatListener. A code-1 login reply is forwarded and starts the heartbeat. Any
 * other code makes the listener reset chat and then calls onLoginFailed. Connection and channel
 * events are accepted but ignored.
 */
package com.melsanor.live.channel

import android.content.Context
import com.melsanor.live.entity.LoginReplyEntity
import com.melsanor.live.entity.PublicChatEntity
import live.LiveChatListener
import live.LogManager
import socket.ChannelEvent
import util.JsonUtils

class LoginChatChannel(context: Context?, url: String?, listener: LiveChatListener?) : WebSocketChannel(context, QuestionFragmentContract.getConfig(), url) {
    private val TAG = LoginChatChannel::class.java.simpleName

    private var listener: LiveChatListener? = listener

    init {
        init()
    }

    private fun init() {
    }

    override fun getLoginCmd(): Int {
        return 400001
    }

    override fun getHeartbeatCmd(): Int {
        return 200001
    }

    /**
     * A null or unlisted command number is ignored.
     */
    override fun onCommand(cmd: Int?, json: String?) {
        LogManager.e("cmd=" + cmd + ",json=" + json)
        when (cmd) {
            400001 -> handleLoginReply(json)
            200001 -> handleHeartbeat()
            310002 -> handlePublicChat(json)
        }
    }

    override fun onConnected() {
    }

    override fun onEvent(type: ChannelEvent.LiveMessageType?) {
    }

    /**
     * Unlike the live channel, this handler does not set the login flags itself.
     */
    private fun handleLoginReply(json: String?) {
        val loginReplyEntity = JsonUtils.fromJson(json, LoginReplyEntity::class.java)
        if (loginReplyEntity.code == 1) {
            listener?.onLoginReplied(loginReplyEntity)
            getHeartbeat()?.start()
        } else {
            listener?.onChatReset()
            onLoginFailed(loginReplyEntity)
        }
    }

    private fun handleHeartbeat() {
        getHeartbeat()?.onReply()
    }

    private fun handlePublicChat(json: String?) {
        // A payload that parses to null is dropped, so the listener receives only non-null
        // entities.
        JsonUtils.fromJson(json, PublicChatEntity::class.java)?.let { entity -> listener?.onPublicChatReceived(entity) }
    }

    fun onLoginFailed(replyEntity: LoginReplyEntity?) {

    }

    /**
     * The listener is cleared before the base release, so messages that arrive late never reach
     * it.
     */
    override fun release() {
        listener = null
        setLoggedIn(false)
        super.release()
    }
}
