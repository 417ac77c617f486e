/*
 * Tracks countdowns and live-room status for registered videos in one process-wide instance.
 * Callers hand in LiveData through addUpdatePlan. A daemon Timer then ticks once a second,
 * lowering countdowns by 1000 and polling the server for room status every 60 ticks, and it posts
 * the results into those LiveData. The timer starts with the first plan and stops when the map
 * empties, the account changes or stopUpdates runs. statusMap is guarded by the instance lock.
 */
package com.zenvetia.mall.ko

import androidx.lifecycle.MutableLiveData
import com.zenvetia.core.net.ChapterPresenter
import com.zenvetia.core.net.callback.json.JsonCallback
import com.zenvetia.core.net.http.HttpManager
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.MapUtils
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

class FreePublicUpdateManager private constructor() {
    companion object {
        private var sInstance: FreePublicUpdateManager? = null

        @get:Synchronized
        val instance: FreePublicUpdateManager
            get() {
                if (sInstance == null) {
                    sInstance = FreePublicUpdateManager()
                }
                return sInstance!!
            }
    }

    /**
     * Null means no timer is running; addUpdatePlan starts one only then.
     */
    private var timer: Timer? = null

    // the first element is the countdown, the second is the room status, the third is the room id
    private val statusMap: MutableMap<Int, Triple<MutableLiveData<Int>, MutableLiveData<Int>, MutableLiveData<String>>> =
        LinkedHashMap()

    /**
     * Starting at pollingCycle makes the next tick poll at once: the count reaches 61, resets to 0
     * and a fetch runs. addUpdatePlan sets it to 60 again for the same effect.
     */
    private var elapsedSeconds: Int = 60 // 记录已经过去的时间
    private val pollingCycle = 60 // 轮询周期60秒

    init {
        LinkedHashMap<Int, Any>()

        // Any account change cancels the timer and drops every registered plan.
        AccountUtils.registerAccountListener(object : AccountUtils.AccountListener {
            override fun onAccountChanged() {
                stopUpdates()
            }
        })
    }

    private fun startTimer() {
        timerTask = object : TimerTask() {
            override fun run() {
//                statusMap为空时，立即停止定时器
                synchronized(this@FreePublicUpdateManager) {
                    if (MapUtils.isEmpty(statusMap)) {
                        stopUpdates()
                        return
                    }
                }
                decrementCountdowns()
                elapsedSeconds++
                if (elapsedSeconds >= pollingCycle) {
                    elapsedSeconds = 0
                    fetchLiveRoomStatus()
                }
            }
        }
        timer = Timer(true)
        // The first tick runs immediately, then one runs every 1000 ms.
        timer!!.schedule(timerTask!!, 0, 1000)
    }

    @Synchronized
    private fun decrementCountdowns() {
        val pendingUpdates: MutableList<Triple<MutableLiveData<Int>, MutableLiveData<Int>, MutableLiveData<String>>> = mutableListOf()
        // Countdowns are in milliseconds. Each tick lowers one by 1000 only while it is above
        // 1000, so 2500 becomes 1500, then 500, and stays there.
        for (count in statusMap.values) {
            val current = count.first.value ?: 0
            if (current > 1000) {
                pendingUpdates.add(count)
            }
        }
        for (pendingUpdate in pendingUpdates) {
            val current = pendingUpdate.first.value ?: 0
            pendingUpdate.first.postValue(current - 1000)
        }
    }

    @Synchronized
    private fun fetchLiveRoomStatus() {
//        组装需要查询状态的videoId
        val copy = statusMap
        val deleted = mutableMapOf<Int, Triple<MutableLiveData<Int>, MutableLiveData<Int>, MutableLiveData<String>>>()
        for ((videoId, triple) in copy) {
            val current = triple.first.value ?: 0
            val status = triple.second.value ?: 0
            // Status 0 and status 3 are always queried, and any status above 3 is skipped. Status
            // 1 or 2 is skipped while the countdown exceeds 1,800,000 ms (30 minutes) and queried
            // once it is at or below that.
            val pass = status != 0 && (status >= 3 || current > 30 * 60000) && status != 3
            if (pass) {
                continue
            } else {
                // deleted collects the ids to query; statusMap keeps them.
                deleted[videoId] = triple
            }
        }
        if (MapUtils.isEmpty(deleted)) {
            return
        }


        // 定义参数数组
        val jsonArray = JSONArray()
        for (videoId in deleted.keys) {
            jsonArray.put(videoId)
        }

        val callback: JsonCallback = object : JsonCallback() {
            override fun onResponse(response: JSONObject?, id: Int) {
                // A null body, a non-200 code or missing data all go to onError, which does
                // nothing, so the LiveData keep their last values.
                if (response == null) {
                    onError(null, null, 0)
                    return
                }
                if (response.optInt("code") != 200) {
                    onError(null, null, 0)
                    return
                }
                val data = response.optJSONArray("data")
                if (data == null) {
                    onError(null, null, 0)
                    return
                }

                for (i in 0 until data.length()) {
                    val item = data.optJSONObject(i) ?: continue
                    // A missing roomStatus counts as 1.
                    val roomStatus = item.optInt("roomStatus", 1)
                    val videoId = item.optInt("videoId")
                    val roomId = item.optString("roomId")
                    // Ids removed since the request was sent are skipped.
                    val status = synchronized(this@FreePublicUpdateManager) { statusMap[videoId] }
                    if (status != null) {
                        status.second.postValue(roomStatus)
                        status.third.postValue(roomId)
                    }
                }
            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
            }
        }

        HttpManager.Companion.getInstance().newRequest().url(ChapterPresenter.getBaseUrl() + "/joint/app/api/play/getLiveRoomStatusList").addParam("videoIds", jsonArray.toString()).withCommonParams().build().execute(callback)
    }

    @Synchronized
    fun addUpdatePlan(videoId: Int, page: String = "", liveStatus: MutableLiveData<Int>, countdown: MutableLiveData<Int>? = null, roomId: MutableLiveData<String>? = null) {
        // A second registration for the same video shares the first one's data. Current values are
        // copied into the caller's LiveData, then observers forward later changes. observeForever
        // must run on the main thread.
        if (statusMap.containsKey(videoId)) {
            val values = statusMap[videoId]!!
            if (countdown != null) {
                if (values.first.value != null) {
                    countdown.postValue(values.first.value)
                }
            }
            if (values.second.value != null) {
                liveStatus.postValue(values.second.value)
            }
            if (roomId != null) {
                roomId.postValue(values.third.value)
            }
            values.first.observeForever {
                countdown?.postValue(it)
            }
            values.second.observeForever {
                liveStatus.postValue(it)
            }
            values.third.observeForever {
                roomId?.postValue(it)
            }
            elapsedSeconds = 60
            return
        }
        // A missing countdown or roomId is replaced by a new LiveData, so ticks and responses
        // always have a target.
        val realRoomId = roomId ?: MutableLiveData("")

        val current = Triple(countdown ?: MutableLiveData(0), liveStatus, realRoomId)
        statusMap[videoId] = current
        
        if (timer == null) {
            startTimer()
        }

        elapsedSeconds = 60
    }

    private var timerTask: TimerTask? = null

    @Synchronized
    fun stopUpdates() {
        // This is also called from inside the timer task when the map empties. A later
        // addUpdatePlan starts a new timer.
        timer?.cancel()
        timer = null
        statusMap.clear()
    }

    
    @Synchronized
    fun removeUpdatePlan(videoId: Int) {
        if (!statusMap.containsKey(videoId)) {
            return
        }
        statusMap.remove(videoId)
        // Removing the last plan stops the timer.
        if (statusMap.isEmpty()) {
            stopUpdates()
        }
    }
}
