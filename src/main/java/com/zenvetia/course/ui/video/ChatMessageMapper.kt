/*
 * Converts three kinds of live-room chat payloads into GenseeChatEntity objects for display: a
 * pushed message, the server's reply to a sent message, and a pulled history record. Each mapper
 * copies the sender name, portrait and raw text into the entity and turns the timestamp from
 * seconds into milliseconds. Text containing "_gift_" goes through parseGiftMessage and becomes a
 * readable gift sentence, and the entity is flagged as a gift. Any other text goes through
 * ExpressionSpanHelper, which builds spannable text with expression images from drawable
 * resources. parseGiftMessage first strips the surrounding tags with extractTextContent, which in
 * turn calls replaceNbsp.
 */
package com.zenvetia.course.ui.video

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import com.zenvetia.core.greendao.entity.GenseeChatEntity
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.entity.UserSendGiftEntity
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveReceiveMsgNotify
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveSendMsgRes
import com.melsanor.melsanor_live_sdk.websocket.packet.im.PullVideoMsgRecord
import kotlin.text.Regex

object ChatMessageMapper {

    @JvmStatic
    fun toChatEntityFromReceive(bean: ImLiveReceiveMsgNotify.DataBean?): GenseeChatEntity? {
        if (bean == null) return null
        val genseeChatEntity = GenseeChatEntity()
        genseeChatEntity.userLevel = bean.userLevel
        genseeChatEntity.setZalreRex()
        genseeChatEntity.setmSendName(bean.name)
        genseeChatEntity.setmUserHeadPortrait(bean.portrait)
        genseeChatEntity.rich = bean.msgData
        if (!TextUtils.isEmpty("" + bean.msgTimestamp)) {
            // The timestamp is in seconds and is stored in milliseconds, so 1700000000 becomes
            // 1700000000000L. parseInt throws NumberFormatException if the value is not numeric or
            // does not fit an Int.
            genseeChatEntity.time = Integer.parseInt("" + bean.msgTimestamp) * 1000L
        }
        // An occurrence of "_gift_" anywhere in the text marks a gift. rich keeps the raw text.
        // msg gets the gift sentence, or the extracted text if it does not split into five
        // '/'-separated parts.
        if (bean.msgData.contains("_gift_")) {
            Log.e("devuser", "msg : " + bean.msgData)
            val dataMsg = parseGiftMessage("", bean.name, bean.msgData, genseeChatEntity)
            genseeChatEntity.msg = SpannableStringBuilder.valueOf(dataMsg ?: "")
            genseeChatEntity.isGiftChat = true
        } else {
            //使用全局替换表情的图片
            genseeChatEntity.msg = ExpressionSpanHelper.buildExpressionText(AppInfo.getInstance().application, bean.msgData, "drawable", "melsanor")
        }
        return genseeChatEntity
    }

    @JvmStatic
    fun toChatEntityFromSend(bean: ImLiveSendMsgRes.DataBean?): GenseeChatEntity? {
        if (bean == null) return null
        val genseeChatEntity = GenseeChatEntity()
        genseeChatEntity.userLevel = bean.userLevel
        genseeChatEntity.setZalreRex()
        genseeChatEntity.setmSendName(bean.name)
        genseeChatEntity.setmUserHeadPortrait(bean.portrait)
        genseeChatEntity.rich = bean.msgData
        if (!TextUtils.isEmpty("" + bean.msgTimestamp)) {
            genseeChatEntity.time = Integer.parseInt("" + bean.msgTimestamp) * 1000L
        }
        if (bean.msgData.contains("_gift_")) {
            Log.e("devuser", "msg : " + bean.msgData)
            val dataMsg = parseGiftMessage("", bean.name, bean.msgData, genseeChatEntity)
            genseeChatEntity.msg = SpannableStringBuilder.valueOf(dataMsg)
            genseeChatEntity.isGiftChat = true
        } else {
            //使用全局替换表情的图片
            genseeChatEntity.msg = ExpressionSpanHelper.buildExpressionText(AppInfo.getInstance().application, bean.msgData, "drawable", "melsanor")
        }
        return genseeChatEntity
    }

    @JvmStatic
    fun toChatEntityFromRecord(record: PullVideoMsgRecord.MessageRecord?): GenseeChatEntity? {
        if (record == null) return null
        val genseeChatEntity = GenseeChatEntity()
        genseeChatEntity.userLevel = -1
        genseeChatEntity.setZalreRex()
        genseeChatEntity.setmSendName(record.user_name)
        genseeChatEntity.setmUserHeadPortrait(record.user_portrait)
        genseeChatEntity.rich = record.message_content
        if (!TextUtils.isEmpty("" + record.message_ts)) {
            genseeChatEntity.time = Integer.parseInt("" + record.message_ts) * 1000L
        }
        if (record.message_content.contains("_gift_")) {
            Log.e("devuser", "msg : " + record.message_content)
            val dataMsg = parseGiftMessage("", record.user_name, record.message_content, genseeChatEntity)
            genseeChatEntity.msg = SpannableStringBuilder.valueOf(dataMsg)
            genseeChatEntity.isGiftChat = true
        } else {
            //使用全局替换表情的图片
            genseeChatEntity.msg = ExpressionSpanHelper.buildExpressionText(AppInfo.getInstance().application, record.message_content, "drawable", "melsanor")
        }
        return genseeChatEntity
    }

    /**
     * Keeps the text between the first '>' and the next '<' (or the end), so "<p>x/rose/3/T/y</p>" gives
     * "x/rose/3/T/y". Text without '>' is returned as is.
     */
    private fun extractTextContent(text: String) = text.takeIf { it.contains(">") }
            ?.substring(text.indexOf(">").let { it + 1 }, text.indexOf("<", text.indexOf(">")).takeIf { it != -1 } ?: text.length)
            ?.replaceNbsp()
            ?: text

    private fun String.replaceNbsp(): String {
        //数据中的&nbsp;不是转义字符,所以要使用替换
        val noNbspStr = StringBuffer(this)
        // Each pass replaces the first match, so the loop runs until none are left:
        // "a&nbsp;&nbsp;b" becomes "a  b".
        while (noNbspStr.indexOf("&nbsp;") != -1) {
            val index = noNbspStr.indexOf("&nbsp;")
            // 从index位置开始，将6个字符长度的 "&nbsp;" 替换为空格
            noNbspStr.replace(index, index + 6, " ")
        }
        return noNbspStr.toString()
    }

    /**
     * Turns gift markup into a display sentence and, as a side effect, writes the gift count to
     * chatEntity.giftNumber. Example: "<p>x/rose/3/T/y</p>" extracts to "x/rose/3/T/y" and splits
     * into five parts. With studendName "A", it returns "A学员送给老师T礼物*3" and sets giftNumber to "3".
     * userId appears only in the local entity's tag and in the comparison with the current user
     * id.
     */
    fun parseGiftMessage(userId: String, studendName: String, chatMsg: String, chatEntity: GenseeChatEntity): String? {
        val currentTimeMillis = System.currentTimeMillis()
        val userGiftSendEntity = UserSendGiftEntity()
        val dataMsg = extractTextContent(chatMsg) ?: ""
        // Kotlin's split keeps trailing empty strings, so "a/b/c/d/" still yields five parts, the
        // last one empty.
        val s2 = Regex("/").split(dataMsg, 0).toTypedArray()
        // Only exactly five parts count as a gift. Parts 0 and 4 are ignored.
        if (s2.size == 5) {
            val userGiftName = s2[1]
            val userGiftNumber = s2[2]
            val userName = s2[3]
            val giftMsg = studendName + "学员送给老师" + userName + "礼物*" + userGiftNumber
            chatEntity.giftNumber = userGiftNumber
            userGiftSendEntity.userTag = "$userId:$userGiftName$userGiftNumber:$currentTimeMillis"
            // This throws NumberFormatException when the count part is not an integer, and the
            // exception propagates out of the toChatEntity methods.
            userGiftSendEntity.giftNumber = Integer.parseInt(userGiftNumber)
            userGiftSendEntity.userGiftName = userGiftName
            userGiftSendEntity.userName = studendName
            if (userId == UserPrefs.getCurrentUserId(AppInfo.getInstance().application)) {
            }
            return giftMsg
        }
        // Text that does not match is returned after tag and &nbsp; stripping, never null.
        return dataMsg
    }

}
