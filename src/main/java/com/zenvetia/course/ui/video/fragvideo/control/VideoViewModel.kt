/*
 * Holds the state that a video or live player screen shares between its parts, as LiveData fields
 * and two observable chat lists, each reached through getters that often come in a read-only and a
 * mutable pair. Writers push values through the mutable accessors, and the observers set up in
 * init turn received, sent and recorded messages into chat entities as they arrive. Actions that
 * must wait for floating mode to end are queued by runWhenPipModeOff and run in order when pipMode
 * becomes false, but only while something observes pipModeLive. Because init calls observeForever,
 * instances must be created on the main thread.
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

class VideoViewModel {

    /**
     * 是否正在播放中
     */
    private val playing: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 是否正在显示控制栏
     */
    private val showingControls: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 是否静音
     */
    private val muted: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 直播消息
     */
    private val receivedMsg: MutableLiveData<ImLiveReceiveMsgNotify.DataBean> = MutableLiveData()
    /**
     * Outgoing message results; each value set here is converted and appended to
     * pendingChatEntities by the observer in init.
     */
    private val sentMsg: MutableLiveData<ImLiveSendMsgRes.DataBean> = MutableLiveData()
    /**
     * Filled only from messageRecords; each list set there is appended whole, so setting the same
     * records twice adds them twice.
     */
    private val chatEntities: ObservableArrayList<GenseeChatEntity> = ObservableArrayList()
    /**
     * Entries from receivedMsg and sentMsg collect here, apart from the history in chatEntities,
     * and this class never removes any.
     */
    private val pendingChatEntities: ObservableArrayList<GenseeChatEntity> = ObservableArrayList()

    /**
     * 消息记录
     */
    private val messageRecords: MutableLiveData<List<PullVideoMsgRecord.MessageRecord>> =
        MutableLiveData()

    private val playbackPosition: MutableLiveData<Long> = MutableLiveData()

    /**
     * 当前视频播放进度
     */
    private val currentTime: MutableLiveData<Long> = MutableLiveData()

    private val bufferedPosition: MutableLiveData<Long> = MutableLiveData()


    /**
     * 直播：直播是否已经开播
     */
    private val liveStarted: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 上麦/下麦的通知
     */
    private val promotes: MutableLiveData<List<Promote>> = MutableLiveData()
    /**
     * Kept apart from promotes and reached only through getPromoteUpdates, which returns the
     * mutable instance.
     */
    private val promoteUpdates: MutableLiveData<List<Promote>> = MutableLiveData()

    /**
     * 是否控制栏可用
     */
    private val controlsEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 当前页面的标题
     */
    private val pageTitle: MutableLiveData<String> = MutableLiveData("")

    /**
     * 显示Toast消息
     */
    private val toastMessage: MutableLiveData<String?> = MutableLiveData()

    /**
     * 是否正在加载
     */
    private val loading: MutableLiveData<Boolean> = MutableLiveData()

    /** true once the player reported an error (video, live or playback) */
    private val error: MutableLiveData<Boolean> = MutableLiveData(false)

    /** true once the live has ended, so a floating player closes */
    private val disappear: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 进入/退出悬浮窗
     */
    private val pipMode: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Emits Unit on every pipMode change, whether to true or false; its mapping function is what
     * drains pendingCallbacks.
     */
    private val pipModeState: LiveData<Unit>

    /**
     * 保存处于悬浮窗模式下需要延迟提交的动作
     */
    private val pendingCallbacks: LinkedList<() -> Unit> = LinkedList()

    init {
        // 退出悬浮窗时依次执行被延迟的动作
        pipModeState = pipMode.map {
            // When pipMode is true, or the queue is empty, nothing is drained.
            if (it == false && pendingCallbacks.size > 0) {
                while (pendingCallbacks.size > 0) {
                    // poll takes from the head, so callbacks run in the order they were queued;
                    // one that calls runWhenPipModeOff again runs at once, since pipMode already
                    // holds false here.
                    pendingCallbacks.poll()?.invoke()
                }
            }
        }

        // LiveData hands over only the latest value, so several postValue calls before the main
        // thread runs yield a single entry; calling setValue once per message keeps each one.
        receivedMsg.observeForever {
            pendingChatEntities.add(ChatMessageMapper.toChatEntityFromReceive(it))
        }

        sentMsg.observeForever {
            pendingChatEntities.add(ChatMessageMapper.toChatEntityFromSend(it))
        }

        messageRecords.observeForever { records ->
            chatEntities.addAll(records.map { ChatMessageMapper.toChatEntityFromRecord(it) })
        }
    }

    /**
     * 如果不处于悬浮模式，直接响应方法。否则将延迟到返回全屏时再响应
     */
    fun runWhenPipModeOff(callback: (() -> Unit)) {
        // Only an explicit false runs the callback now; true, or a null set through
        // getMutablePipMode, queues it. pipMode starts as false, so callbacks run directly until
        // floating mode is entered.
        if (pipMode.value == false) {
            callback()
        } else {
            pendingCallbacks.add(callback)
        }
    }

    /**
     * 设置或获取消息
     */
    fun getReceivedMsg(): LiveData<ImLiveReceiveMsgNotify.DataBean> {
        return receivedMsg
    }
    fun getMutableReceivedMsg(): MutableLiveData<ImLiveReceiveMsgNotify.DataBean> {
        return receivedMsg
    }

    fun getPendingChatEntities(): ObservableArrayList<GenseeChatEntity> {
        return pendingChatEntities
    }

    fun getSentMsg(): MutableLiveData<ImLiveSendMsgRes.DataBean> {
        return sentMsg
    }

    fun getChatEntities(): ObservableArrayList<GenseeChatEntity> {
        return chatEntities
    }


    fun getMessageRecords(): LiveData<List<PullVideoMsgRecord.MessageRecord>> {
        return messageRecords
    }

    fun getMutableMessageRecords(): MutableLiveData<List<PullVideoMsgRecord.MessageRecord>> {
        return messageRecords
    }

    fun getLiveStarted(): LiveData<Boolean> {
        return liveStarted
    }
    fun getMutableLiveStarted(): MutableLiveData<Boolean> {
        return liveStarted
    }

    fun getPlaybackPosition(): LiveData<Long> {
        return playbackPosition
    }

    fun getMutablePlaybackPosition(): MutableLiveData<Long> {
        return playbackPosition
    }

    fun getCurrentTime(): LiveData<Long> {
        return currentTime
    }

    fun getMutableCurrentTime(): MutableLiveData<Long> {
        return currentTime
    }

    fun getPendingPromotes(): LiveData<List<Promote>> {
        return promotes
    }
    fun getPromoteUpdates(): MutableLiveData<List<Promote>> {
        return promoteUpdates
    }

    fun getMuted(): LiveData<Boolean> {
        return muted
    }

    fun getMutableMuted(): MutableLiveData<Boolean> {
        return muted
    }
    fun getControlsEnabled(): LiveData<Boolean> {
        return controlsEnabled
    }

    fun getToastMessage(): MutableLiveData<String?> {
        return toastMessage
    }

    /**
     * Starts false and is never set inside this class; its value comes only from callers of this
     * getter.
     */
    fun getErrorLiveData(): MutableLiveData<Boolean> = error

    fun getDisappearLiveData(): MutableLiveData<Boolean> = disappear

    fun getMutableControlsEnabled(): MutableLiveData<Boolean> {
        return controlsEnabled
    }

    fun getPlaying(): LiveData<Boolean> {
        return playing
    }

    fun getMutablePlaying(): MutableLiveData<Boolean> {
        return playing
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun getMutableLoading(): MutableLiveData<Boolean> {
        return loading
    }

    fun getShowingControls(): LiveData<Boolean> {
        return showingControls
    }

    fun getMutableShowingControls(): MutableLiveData<Boolean> {
        return showingControls
    }

    fun getMutablePageTitle(): MutableLiveData<String> {
        return pageTitle
    }

    fun getMutablePipMode(): MutableLiveData<Boolean> {
        return pipMode
    }

    /**
     * Queued callbacks run only while this has an active observer, because the map function is not
     * called otherwise and pendingCallbacks keeps growing.
     */
    val pipModeLive: LiveData<Unit>
        get() = pipModeState
}
