/*
 * Callback contract for live room events: server notices, state changes, login replies or
 * timeouts, and the start, pause and end of a live session. It also carries room user count
 * updates and a reset of the live state.
 */
package live

import com.melsanor.live.entity.BeginLiveEntity
import com.melsanor.live.entity.EndLiveEntity
import com.melsanor.live.entity.LoginReplyEntity
import com.melsanor.live.entity.PauseLiveEntity
import channel.ChannelEvent

/**
 * 直播相关
 */
interface LiveRoomListener {

    // 接收服务端消息
    fun onNotice(content: String)

    // 直播间状态变化
    fun onStateChanged(messageType: ChannelEvent.LiveMessageType)

    fun onStop()

    // 登录房间应答
    fun onLogin(loginReply: LoginReplyEntity)

    fun onBeginLive(beginEntity: BeginLiveEntity)

    fun onPauseLive(pauseEntity: PauseLiveEntity)

    fun onEndLive(endEntity: EndLiveEntity)

    fun onLiveStateReset()

    // 登录房间超时
    fun onLoginTimeout()

    // 房间人数变化
    fun onUserCountChange(userCount: Int)
}
