/*
 * Keeps a shared, per-video live-room state that several screens can observe, refreshed by one
 * background timer. The first register call for a video stores that caller's LiveData as the
 * shared holders and starts a one-second timer. Later registrations get the current values copied
 * and forward changes through forever-observers. Each tick lowers large countdowns, and every 60
 * ticks the ids of relevant videos are sent to a room-status endpoint and the replies are written
 * back.
 */
package com.zenvetia.mall.ko

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.UserPrefs
import app.http.RequestBuilderFactory
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

class RoomStatusManager private constructor() {


    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * 第一个liveData是倒计时（毫秒），第二个是直播状态，第三个是房间号
     * map<videoId,Triple>
     */
    private val statusMap = LinkedHashMap<Int, Triple<MutableLiveData<Int>, MutableLiveData<Int>, MutableLiveData<String>>>()
    //不同业务场景有不同的TAG
    private val pageStatusMap = LinkedHashMap<Int, LinkedHashMap<String, Triple<MutableLiveData<Int>, MutableLiveData<Int>, MutableLiveData<String>>>>()
    /**
     * Per video, one cleanup action for each secondary registration, removing its three forwarding
     * observers; only unregister runs and discards them.
     */
    private val observerMap = LinkedHashMap<Int, MutableList<() -> Unit>>()
    /**
     * Starts at 60 and is reset to 60 on each register, so the next tick pushes it past the
     * threshold and queries at once instead of a minute later.
     */
    private var elapsedSeconds = 60

    companion object {
        private var instance: RoomStatusManager? = null

        /*
         * 获取单例对象
         */
        @Synchronized
        fun getInstance(): RoomStatusManager {
            if (instance == null) {
                instance = RoomStatusManager()
            }
            return instance!!
        }
    }

    /**
     * Logging out cancels the timer and forgets every registration through stopTimer.
     */
    init {
        UserPrefs.addLogoutListener {
            stopTimer()
        }
    }

    /**
     * 注册监听
     */
    @Synchronized
    fun register(videoId: Int,
                 page: String = "",
                 liveStatus: MutableLiveData<Int>,
                 elapsedLive: MutableLiveData<Int>? = null,
                 roomIdLive: MutableLiveData<String>? = null) {
        // A video already tracked keeps its original holders; this caller gets the current values
        // copied, with elapsed and status copied only when non-null, and observers keep it in
        // sync.
        if (statusMap.containsKey(videoId)) {
            val p = statusMap[videoId]!!
            if (p.first.value != null && elapsedLive != null) {
                elapsedLive.postValue(p.first.value)
            }
            if (p.second.value != null) {
                liveStatus.postValue(p.second.value)
            }
            if (roomIdLive != null) {
                roomIdLive.postValue(p.third.value)
            }
            val o1 = Observer<Int> {
                postIntValueIfPresent(elapsedLive, it)
            }
            val o2 = Observer<Int> {
                postIntValue(liveStatus, it)
            }
            val o3 = Observer<String> {
                postStringValueIfPresent(roomIdLive, it)
            }
            p.first.observeForever(o1)
            p.second.observeForever(o2)
            p.third.observeForever(o3)
            observerMap.getOrPut(videoId) { mutableListOf() }.add {
                p.first.removeObserver(o1)
                p.second.removeObserver(o2)
                p.third.removeObserver(o3)
            }
            elapsedSeconds = 60
            return
        }
        // On first registration, missing elapsed or room-id holders are replaced by private
        // LiveData instances.
        val elapsed = elapsedLive ?: MutableLiveData(0)
        val textLive = roomIdLive ?: MutableLiveData("")
        val p = Triple(elapsed, liveStatus, textLive)
        statusMap[videoId] = p
        if (timer == null) {
            startTimer()
        }
        elapsedSeconds = 60
    }

    /**
     * 停止
     */
    @Synchronized
    fun stopTimer() {
        timer?.cancel()
        timer = null
        // Clearing the map means later registrations start fresh; cleanups held in observerMap are
        // not run here.
        statusMap.clear()
    }

    /**
     * 取消注册
     */
    @Synchronized
    fun unregister(videoId: Int) {
        // Cleanups run before the existence check, so forwarding observers are detached even when
        // the video is no longer in statusMap.
        observerMap.remove(videoId)?.forEach { it() }
        if (!statusMap.containsKey(videoId)) {
            return
        }
        statusMap.remove(videoId)
        if (statusMap.isEmpty()) {
            stopTimer()
        }
    }

    private fun startTimer() {
        // Daemon timer ticking every 1000 ms with no initial delay.
        timer = Timer(true)
        timerTask = object : TimerTask() {
            override fun run() {
                if (CollectionUtils2.isEmptyMap(statusMap)) {
                    stopTimer()
                    return
                }
                decrementOverflow()
                elapsedSeconds++
                if (elapsedSeconds < 60) {
                    return
                }
                elapsedSeconds = 0
                queryRoomStatuses()
            }
        }
        timer!!.schedule(timerTask, 0, 1000)
    }

    /**
     * 倒计时大于1000毫秒的减去1000
     */
    @Synchronized
    private fun decrementOverflow() {
        // Countdowns above 1000 drop by 1000 per tick; for example, 2500 becomes 1500 and then
        // 500, and 500 then stays as it is.
        statusMap.values.filter { (it.first.value ?: 0) > 1000 }.forEach {
            val value = it.first.value ?: 0
            it.first.postValue(value - 1000)
        }
    }

    /**
     * 查询直播间状态
     */
    @Synchronized
    private fun queryRoomStatuses() {
        val map = statusMap.filter { (_, p) ->
            val intValue1 = p.first.value ?: 0
            val intValue2 = p.second.value ?: 0
            // A video is skipped when its status is non-zero, not 3, and either at least 3 or
            // paired with a countdown above 30 minutes. Status 0 or 3 always stays, status 1 with
            // 1,200,000 ms stays, and status 1 with 2,400,000 ms or status 5 is skipped.
            !(intValue2 != 0 && (intValue2 >= 3 || intValue1 > 30 * 60 * 1000) && intValue2 != 3)
        }
        if (CollectionUtils2.isEmptyMap(map)) {
            return
        }
        val array = JSONArray()
        for (key in map.keys) {
            array.put(key)
        }

        val callback = object : RawJSONObjectCallback() {
            override fun onResponse(json: JSONObject?, requestId: Int) {
                // A null body, a code other than 200 or a missing data array all go to the empty
                // onError, so the existing values stay until the next query.
                if (json == null) {
                    onError(null, null, 0)
                    return
                }
                val code = json.optInt("code")
                if (code != 200) {
                    onError(null, null, 0)
                    return
                }
                val data = json.optJSONArray("data")
                if (data == null) {
                    onError(null, null, 0)
                    return
                }
                for (i in 0 until data.length()) {
                    val item = data.optJSONObject(i) ?: continue
                    // Items without roomStatus report 1; ids that are not in statusMap are
                    // ignored.
                    val roomStatus = item.optInt("roomStatus", 1)
                    val videoId = item.optInt("videoId")
                    val roomId = item.optString("roomId")
                    // The response arrives outside the locked query method, so this lookup takes
                    // the manager's lock itself.
                    val p = synchronized(this@RoomStatusManager) { statusMap[videoId] }
                    p?.second?.postValue(roomStatus)
                    p?.third?.postValue(roomId)
                }
            }

            override fun onError(call: Call?, e: Exception?, requestId: Int) {
            }
        }

        val s = array.toString()
        RequestBuilderFactory.apiBuilder()
                .setUrl(NetEnv.getApiUrl() + "/joint/app/api/play/getLiveRoomStatusList")
                .addParam("videoIds", s)
                .withChannelAppId()
                .build()
                .execute(callback)
    }

    private fun postIntValueIfPresent(data: MutableLiveData<Int>?, integer: Int?) {
        if (data != null) {
            data.postValue(integer)
        }
    }

    private fun postIntValue(data: MutableLiveData<Int>, integer: Int?) {
        data.postValue(integer)
    }

    private fun postStringValueIfPresent(data: MutableLiveData<String>?, s: String?) {
        if (data != null) {
            data.postValue(s)
        }
    }
}
