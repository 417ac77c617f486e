/*
 * Polls the action feed for a live ID and publishes non-empty results through actions; the
 * companion separately uploads single user actions and ignores the replies. Polling is a chain of
 * one-shot timers. fetchActions sends a request, and every outcome (error, non-200 code or
 * success) calls restartTimer, which schedules the next fetchActions after intervalSeconds on a
 * fresh Timer. The chain starts only when fetchActions is first called. Once onCleared sets
 * cleared, restartTimer stops scheduling.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.net.callback.RawJSONObjectCallback
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.ui.video.fragvideo.entity.ActionInfoEntity
import app.http.RequestBuilderFactory
import okhttp3.Call
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

class ActionInfoViewModel(application: Application) : AndroidViewModel(application) {
    private val actionLiveData = MutableLiveData<List<ActionInfoEntity>>()
    val actions: LiveData<List<ActionInfoEntity>>
        get() = actionLiveData

    /**
     * This value is replaced by the server's intervelTime on each successful reply and kept when
     * that field is absent.
     */
    private var intervalSeconds = 60  // 默认60秒

    private var timer: Timer? = null

    /**
     * This flag is set once in onCleared and read by restartTimer, which can run on a timer or
     * callback thread.
     */
    @Volatile
    private var cleared = false


    /*获取到间隔时间之后开始计时器发起请求*/
    @Synchronized
    private fun restartTimer(liveId: String) {
        if (cleared) return
        // Cancelling the previous Timer before creating a new one leaves at most one pending
        // fetch, so a late reply replaces the schedule instead of adding to it. With intervelTime
        // 30, the next fetch runs 30000 ms later.
        timer?.cancel()
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    fetchActions(liveId)
                }
            }, intervalSeconds * 1000L)
        }
    }

    /*关闭计时器*/
    @Synchronized
    fun cancelTimer() {
        // This stops only the pending schedule; a request already in flight still reschedules when
        // it returns unless cleared is set.
        timer?.cancel()
        timer = null
    }

    /*获取动态数据*/
    fun fetchActions(liveId: String) {
        RequestBuilderFactory.apiBuilder()
            .setUrlPath(NetEnv.getZenvetiaApi(), "/joint/app/liveAtmosphere/getUserActionInfo")
            .addParam("liveId", liveId)
            .markUnsafe()
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(
                    call: Call?,
                    e: Exception?,
                    i: Int
                ) {
                    restartTimer(liveId)
                }

                override fun onResponse(
                    obj: JSONObject?,
                    i: Int
                ) {
                    val code = obj?.optInt("code")
                    // A null response gives a null code, which also counts as a failure and
                    // retries after the current interval.
                    if (code != 200) {
                        restartTimer(liveId)
                        return
                    }
                    val data = obj?.optJSONObject("data")
                    intervalSeconds = data?.optInt("intervelTime", intervalSeconds) ?: intervalSeconds
                    // The next poll is scheduled before parsing, so a missing or empty actionData
                    // array does not stop polling.
                    restartTimer(liveId)  // 每次成功请求后更新计时器时长

                    val actionArray = data?.optJSONArray("actionData") ?: return
                    val list = JsonUtils.fromJsonList<ActionInfoEntity>(actionArray.toString(), object : TypeToken<List<ActionInfoEntity>>() {})
                    if (!list.isNullOrEmpty()) {
                        // postValue can be called from any thread. Empty or unparsed lists are
                        // dropped, so observers keep the last posted actions.
                        actionLiveData.postValue(list)
                    }
                }
            })
    }

    override fun onCleared() {
        super.onCleared()
        // cleared is set before cancelling, so a reply arriving afterwards cannot start a new
        // timer.
        cleared = true
        cancelTimer()
    }

    companion object {
        /**
         * Sends one action report for the stored user on the given live ID; errors and responses
         * are ignored.
         */
        fun uploadUserAction(context: Context, actionType: Int, liveId: String) {
            RequestBuilderFactory.apiBuilder()
                .setUrlPath(NetEnv.getZenvetiaApi(), "/joint/app/student/action")
                .addParam("userId", UserPrefs.getUserId(context))
                .addParam("liveId", liveId)
                .addParam("nickName", UserPrefs.getUserName(context))
                .addParam("actionType", actionType)
                .addParam("channelCode", "app")
                .addParam("channelId", 3)
                .markUnsafe()
                .build()
                .execute(object : RawJSONObjectCallback() {
                    override fun onError(call: Call?, e: Exception?, i: Int) {
                        // 上报结果不做处理
                    }

                    override fun onResponse(obj: JSONObject?, i: Int) {
                        // 上报结果不做处理
                    }
                })
        }
    }
}
