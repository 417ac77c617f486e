/*
 * Fans social messages out to registered listeners: dispatchMessage forwards one new message,
 * while updateMessages stores the latest list and forwards it. Listeners sit in a set, so adding
 * one twice has no effect.
 */
package com.zenvetia.core.utils

import com.zenvetia.core.greendao.imentity.SocialMessageEntity

object SocialMessageManager {

    private var mSubSocialMsgList: List<SocialMessageEntity> = ArrayList<SocialMessageEntity>()
    private val mMsgListener = HashSet<SocialMessageListener>()

    fun dispatchMessage(data: SocialMessageEntity) {
        // Listeners are copied under the lock and called outside it, so a listener may register
        // another during delivery.
        synchronized(mMsgListener) { mMsgListener.toList() }.apply {
            forEach { listener->
                listener.onMessageReceived(data)
            }
        }
    }

    interface SocialMessageListener{
        fun onMessageReceived(message: SocialMessageEntity?)
        fun onMessagesUpdated(list: List<SocialMessageEntity?>?)
    }

    fun updateMessages(dataList: List<SocialMessageEntity>) {
        mSubSocialMsgList = dataList
        synchronized(mMsgListener) { mMsgListener.toList() }.apply {
            forEach { listener ->
                listener.onMessagesUpdated(dataList)
            }
        }
    }

    fun addListener(listener: SocialMessageListener) {
        synchronized(mMsgListener) { mMsgListener.add(listener) }
    }
}
