/*
 * Polls a server endpoint for user actions of a live session and feeds them, a few at a time, into
 * a short list for display. Setting running to true starts a 1.5-second rotation timer and an
 * immediate fetch, and setting it to false cancels both timers. Each fetch, whether it succeeds or
 * fails, schedules the next one on a one-shot timer, so polling runs as a chain. Fetched items of
 * action type 4 wait in actionQueue until the rotation moves them into showList.
 */
package com.zenvetia.mall.ko

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.mall.entity.AtmosphereEntity
import com.zenvetia.mall.entity.AtmosphereResultEntity
import app.net.callback.RawJSONObjectCallback
import app.http.RequestBuilderFactory
import okhttp3.Call
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask
import java.util.Vector

class AtmosphereViewModel(private val context: Context, private val liveId: String) : ViewModel() {

    /**
     * One-shot timer for the next fetch. It is replaced with a fresh Timer before every scheduling
     * because a cancelled java.util.Timer cannot accept new tasks.
     */
    private var refreshTimer: Timer? = null
    private var pollTimer: Timer? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    val running = ObservableBoolean(false)
    val showList = ObservableArrayList<AtmosphereEntity>()
    val actionQueue = Vector<AtmosphereEntity>()

    /**
     * Delay between fetches. It starts at 10 seconds and is overwritten only by a positive server
     * interval, so the value carries over to retries.
     */
    private var intervalSeconds = 10L

    init {
        running.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if ((sender as ObservableBoolean).get()) {
                    rotateShowList()
                } else {
                    cancelTimers()
                }
            }
        })
    }

    private fun handleActionData(result: AtmosphereResultEntity) {
        // A response can arrive after running was turned off, so running is checked again here.
        // Without this check, a new refresh timer would restart polling.
        if (!running.get()) return
        if (CollectionUtils2.isNotEmptyCollection(result.actionData)) {
            actionQueue.addAll(result.actionData.filter { it.actionType == 4 })
        }
        val task = object : TimerTask() {
            override fun run() {
                fetchUserActions()
            }
        }
        if (refreshTimer != null) {
            refreshTimer?.cancel()
        }
        refreshTimer = Timer()
        // Example: intervelTime 5 sets the next fetch to 5000 ms and keeps 5 for later retries. A
        // value of 0 or less leaves the previous value, which is 10 seconds by default.
        if (result.intervelTime > 0) {
            intervalSeconds = result.intervelTime
        }
        refreshTimer?.schedule(task, intervalSeconds * 1000)
    }

    private fun scheduleRefresh() {
        if (!running.get()) return
        val task = object : TimerTask() {
            override fun run() {
                fetchUserActions()
            }
        }
        if (refreshTimer != null) {
            refreshTimer?.cancel()
        }
        refreshTimer = Timer()
        refreshTimer?.schedule(task, intervalSeconds * 1000)
    }

    private fun rotateShowList() {
        pollTimer?.cancel()
        pollTimer = Timer()
        // Every 1.5s drop the oldest shown item and refill up to three from the queue
        pollTimer?.schedule(object : TimerTask() {
            override fun run() {
                mainHandler.post {
                    // The posted block can run after the timer is cancelled, so running is
                    // rechecked before the list is touched.
                    if (!running.get()) return@post
                    if (CollectionUtils2.isNotEmptyCollection(showList)) {
                        showList.removeFirst()
                    }
                    // Example: with 3 shown and 2 queued, the first item is dropped and one is
                    // moved in, leaving 3 shown and 1 queued. With an empty queue, the list
                    // shrinks by one per tick until it is empty.
                    while (CollectionUtils2.sizeOf(showList) < 3 && CollectionUtils2.isNotEmptyCollection(actionQueue)) {
                        showList.add(actionQueue.removeFirst())
                    }
                }
            }

        }, 0, 1500)
        fetchUserActions()
    }

    private fun cancelTimers() {
        pollTimer?.cancel()
        refreshTimer?.cancel()
    }

    fun fetchUserActions() {
        val callback = object : RawJSONObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                scheduleRefresh()
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                // Only code 200 with a data object that parses counts as success. Any other
                // outcome goes through onError, which schedules a retry after the current
                // interval.
                if (response != null) {
                    val code = response.optInt("code")
                    if (code == 200) {
                        val result = JsonUtils.jsonObjectToBean(
                            response.optJSONObject("data"),
                            AtmosphereResultEntity::class.java
                        )
                        if (result == null) {
                            onError(null, null, 0)
                            return
                        }
                        handleActionData(result)
                        return
                    }
                }
                onError(null, null, 0)
            }

        }
        RequestBuilderFactory.apiBuilder()
            .setUrl(HttpUrls.apiUrl() + "/joint/app/liveAtmosphere/getUserActionInfo")
            .addParam("liveId", liveId)
            .addCommonParams().build().execute(callback)
    }
}
