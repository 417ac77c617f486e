/*
 * Gives the ImListener chat callbacks empty default bodies, so a subclass overrides only the
 * events it cares about: login, sending and receiving messages, room dissolve, users going online
 * or offline, kick-out, mute status, history fetch failure and announcements. No callback here
 * keeps state or calls into the SDK.
 */
package app.live.listener

import com.melsanor.melsanor_live_sdk.listener.ImListener
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveAnnouncement
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveForbidStatus
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveLoginRes
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveReceiveMsgNotify
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveSendMsgRes
import com.melsanor.melsanor_live_sdk.websocket.packet.im.base.ImLiveUserInOutNotify

/**
 * Being abstract, it can't be instantiated directly, so callers must subclass it.
 * onAnnouncementNotify is the one callback here whose argument may be null, so overrides must
 * handle null.
 */
open abstract class ImListenerAdapter : ImListener {
    // 登录成功
    override fun onImLoginSuccess(imLoginResponse: ImLiveLoginRes.DataBean) {
    }

    // 登录失败
    override fun onImLoginFailed(code: Int, errorMsg: String) {
    }

    // 发送聊天内容成功
    override fun onSendMsgSuccess(msgData: ImLiveSendMsgRes.DataBean) {
    }

    // 发送失败
    override fun onSendMsgFailed(code: Int, dataBean: ImLiveSendMsgRes.DataBean) {
    }

    // 收到聊天消息
    override fun onReceiveMsgNotify(msgNotify: ImLiveReceiveMsgNotify.DataBean) {
    }

    // 聊天室被员工（管理员）解散
    override fun onChatRoomDissolve() {
    }

    // 有用户上下线
    override fun onUserInOutNotify(inOutNotifyData: ImLiveUserInOutNotify.DataBean) {
    }

    // 用户批量离线
    override fun onUserBatchOffline(code: Int) {
    }

    // 被踢
    override fun onImKickOutNotify(code: Int) {
    }

    // 禁言状态
    override fun onForbidStatusNotify(dataBean: ImLiveForbidStatus.DataBean, isForbidden: Boolean) {

    }

    /**
     * 获取历史消息失败
     */
    override fun onVideoMsgRecordFetchFailed(error: String) {
    }

    // 推送公告
    override fun onAnnouncementNotify(bean: ImLiveAnnouncement.DataBean?) {
    }
}
