package live

import com.melsanor.live.entity.BeginLiveEntity
import com.melsanor.live.entity.DanmuItemEntity
import com.melsanor.live.entity.EndLiveEntity
import com.melsanor.live.entity.LoginReplyEntity
import com.melsanor.live.entity.PauseLiveEntity
import com.melsanor.live.entity.PublicChatEntity

/**
 * 直播间事件回馈
 */
interface LiveEventListener {

    // 聊天消息
    fun onPublicChat(entity: PublicChatEntity)

    // 通知
    fun onNotice(content: String)

    // 结束直播
    fun onEndLive(entity: EndLiveEntity)

    // 停止直播
    fun onStop()

    // 直播间状态重置
    fun onLiveReset()

    // 开始直播
    fun onBeginLive(entity: BeginLiveEntity)

    // 暂停直播
    fun onPauseLive(entity: PauseLiveEntity)

    // 默认弹幕列表
    fun onDanmuList(danmuList: List<DanmuItemEntity>)

    // 登录应答
    fun onLogin(enity: LoginReplyEntity)
}
