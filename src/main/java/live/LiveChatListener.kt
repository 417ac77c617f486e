/*
 * Callback contract for a chat room: public chat messages, login replies and a reset of chat
 * state.
 */
package live

import com.melsanor.live.entity.LoginReplyEntity
import com.melsanor.live.entity.PublicChatEntity

/**
 * 聊天室接口
 */
@Suppress("unused")
interface LiveChatListener {

    fun onPublicChatReceived(entity: PublicChatEntity)

    fun onLoginReplied(entity: LoginReplyEntity)

    fun onChatReset()
}
