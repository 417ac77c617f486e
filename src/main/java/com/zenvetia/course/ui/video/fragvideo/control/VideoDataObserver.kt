/*
 * Holds the observable state of the video player screen and turns incoming chat packets into chat
 * entities for display. In init, observeForever wires up the three chat sources. Each value posted
 * to receivedMsg or sentMsg appends one entity to chatEntities, and each record list posted to
 * msgRecords appends its mapped entities to pullChatEntities. Callbacks given to runWhenReady
 * either run at once or wait in a queue that readyState drains when isReady turns false.
 */
package com.zenvetia.course.ui.video.fragvideo.control

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.zenvetia.core.greendao.entity.GenseeChatEntity
import com.zenvetia.course.ui.video.ChatMessageMapper
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveReceiveMsgNotify
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveSendMsgRes
import com.melsanor.melsanor_live_sdk.websocket.packet.im.PullVideoMsgRecord
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote
import java.util.LinkedList

class VideoDataObserver {

    // *** 播放页面逻辑
    val isVisible = MutableLiveData<Boolean>()
    val isFullscreen = MutableLiveData<Boolean>()

    val isLoading = MutableLiveData<Boolean>()
    val isFinished = MutableLiveData<Boolean>()
    val isLive = MutableLiveData<Boolean>(false)
    val isPaused = MutableLiveData<Boolean>(false)
    val isReady = MutableLiveData<Boolean>(false)

    val progress = MutableLiveData<Long>()

    val titleText = MutableLiveData<String>()



    // 聊天ui更新依赖 receivedMsg 和 sentMsg 的转换
    val inputText = MutableLiveData<String>("")
    val receivedMsg = MutableLiveData<ImLiveReceiveMsgNotify.DataBean>()
    val sentMsg = MutableLiveData<ImLiveSendMsgRes.DataBean>()

    val msgRecords = MutableLiveData<List<PullVideoMsgRecord.MessageRecord>>()

    // msgRecords 转换后的聊天实体
    val pullChatEntities = ObservableArrayList<GenseeChatEntity>()

    // receivedMsg 和 sentMsg 转换后的聊天实体
    val chatEntities = ObservableArrayList<GenseeChatEntity>()

    val promotes: LiveData<List<Promote>> = MutableLiveData<List<Promote>>()
    val promotesCache = MutableLiveData<List<Promote>>()

    val timestamp = MutableLiveData<Long>()

    // isReady 变为 false 时依次执行等待中的回调
    val readyState = isReady.map { ready ->
        if (ready == false && pendingCallbacks.isNotEmpty()) {
            while (pendingCallbacks.isNotEmpty())
                pendingCallbacks.poll()?.invoke()
        }
    }

    init {
        MutableLiveData<Any>()

        receivedMsg.observeForever {
            chatEntities.add(ChatMessageMapper.toChatEntityFromReceive(it))
        }
        sentMsg.observeForever {
            chatEntities.add(ChatMessageMapper.toChatEntityFromSend(it))
        }
        // Nothing here clears pullChatEntities, so posting the same record list twice adds its
        // entities twice.
        msgRecords.observeForever { items ->
            pullChatEntities.addAll(items.map {
                ChatMessageMapper.toChatEntityFromRecord(it)
            })
        }
    }

    // isReady 为 false 时立即执行，否则加入等待队列
    fun runWhenReady(callback: () -> Unit) {
        // The check is against false exactly, so a null value also queues the callback. isReady
        // starts as false, so callbacks run at once until it is set to true.
        if (isReady.value == false) {
            callback()
        } else {
            pendingCallbacks.add(callback)
        }
    }

    private val pendingCallbacks = LinkedList<() -> Unit>()
}
