/*
 * Backs a live-course list screen: it fetches paged live and replay lists, records what the first
 * pages returned as bit flags, loads and saves a student's live subscriptions, and opens the
 * player for a chosen room. Room lists go back to the caller through the loadLiveList callback,
 * while subscription results are published through liveIds and loadFlags. Once saveLiveSubscribe
 * gets a response, whatever its content, it calls loadSubscribeInfo, which refreshes liveIds and
 * raises loadFlags by one more. openRoom and openReplay first report a tracking event, and may
 * then stop with a toast before the player DTO is built.
 */
package com.zenvetia.app.ui.live.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.net.callback.RawJSONObjectCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.MockExamNavigator
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONObject

class LiveListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * value is what goes out as the "type" request parameter, 1 for the live list and 2 for the
     * replay list.
     */
    enum class ListType(val value: Int) {
        LIVE(1),
        VOD(2)
    }

    /**
     * Counts finished subscribe-info requests, starting at 0 and raised by one on success and on
     * error alike, so observers see a change after each request ends.
     */
    val loadFlags: MutableLiveData<Int> by lazy { MutableLiveData<Int>(0) }
    /**
     * Stays 0 until selectLive publishes a room id.
     */
    val selectedId: MutableLiveData<Long> by lazy { MutableLiveData<Long>(0L) }
    /**
     * Has no initial value, so it stays null until a subscribe-info response arrives with flag 1
     * and a liveIds array.
     */
    val liveIds: MutableLiveData<List<Long>> by lazy { MutableLiveData<List<Long>>() }

    // Bits: 1 = live first page loaded, 2 = live list empty, 4 = replay first page loaded, 8 = replay list empty
    private val pageFlags = MutableLiveData<Int>(0)

    /**
     * A version flag of 1 picks the A-version labels and any other value picks the B labels; the
     * other two tracking methods follow the same rule and change only the event and action
     * strings.
     */
    private fun trackLiveClick() {
        val version = UserPrefs.getVersionFlag(getApplication())
        val versionName = if (version == 1) "A版本直播列表页" else "B版本直播列表页"
        val pageName = if (version == 1) "V7-A版直播列表页" else "V7-B版直播列表页"
        BuryingPointReporter.reportBuryingPoint(
            BuryingPointParam("V7视频直播列表页按钮点击", pageName, "直播中点击", versionName)
        )
    }

    private fun trackReplayClick() {
        val version = UserPrefs.getVersionFlag(getApplication())
        val versionName = if (version == 1) "A版本直播列表页" else "B版本直播列表页"
        val pageName = if (version == 1) "V7-A版直播列表页" else "V7-B版直播列表页"
        BuryingPointReporter.reportBuryingPoint(
            BuryingPointParam("V7视频直播列表页回放点击", pageName, "回放点击", versionName)
        )
    }

    private fun trackReserveClick() {
        val version = UserPrefs.getVersionFlag(getApplication())
        val versionName = if (version == 1) "A版本直播列表页" else "B版本直播列表页"
        val pageName = if (version == 1) "V7-A版直播列表页" else "V7-B版直播列表页"
        BuryingPointReporter.reportBuryingPoint(
            BuryingPointParam("V7视频直播列表页预约按钮点击", pageName, "预约按钮点击", versionName)
        )
    }

    fun openRoom(room: LiveRoom) {
        trackLiveClick()
        // The limit is 30 * 60 = 1800, so a countdown of 1801 stops here with the not-started
        // toast, while 1800 carries on.
        if (room.countdown > 30 * 60) {
            ToastUtils2.showShortToast(getApplication(), "直播还未开始")
            return
        }
        // This check runs after the countdown check, so a room whose countdown is still above 1800
        // shows the not-started toast even when its status is 4.
        if (room.liveStatus == 4) {
            ToastUtils2.showShortToast(getApplication(), "回放正在生成中，请稍后再来哦")
            return
        }

        // Built the same way as in openReplay except for "ONLIVE" here versus "POINT" there; the
        // user id and name come from prefs through the AppInfo application.
        val dto = ZenvetiaLiveProDto(
            room.id.toString(),
            "0",
            room.videoTitle,
            room.teacherName,
            room.teacherAvatarUrl,
            room.liveTimeStr,
            UserPrefs.getCurrentUserId(AppInfo.getInstance().getApplication()),
            UserPrefs.getUserName(AppInfo.getInstance().getApplication()),
            false,
            null,
            room.recordId,
            "ONLIVE",
            null,
            null,
            0,
            false,
            false
        )
        MockExamNavigator.openLivePlayWithInfo(
            dto,
            room.buttonInfo,
            room.backgroundImgUrl,
            room.popUpWarnUrl,
            room.flowCodeInfo
        )
    }

    /**
     * Unlike openRoom there is no countdown check, so only a liveStatus of 4 blocks playback.
     */
    fun openReplay(room: LiveRoom) {
        trackReplayClick()
        if (room.liveStatus == 4) {
            ToastUtils2.showShortToast(getApplication(), "回放正在生成中，请稍后再来哦")
            return
        }

        val dto = ZenvetiaLiveProDto(
            room.id.toString(),
            "0",
            room.videoTitle,
            room.teacherName,
            room.teacherAvatarUrl,
            room.liveTimeStr,
            UserPrefs.getCurrentUserId(AppInfo.getInstance().getApplication()),
            UserPrefs.getUserName(AppInfo.getInstance().getApplication()),
            false,
            null,
            room.recordId,
            "POINT",
            null,
            null,
            0,
            false,
            false
        )
        MockExamNavigator.openLivePlayWithInfo(
            dto,
            room.buttonInfo,
            room.backgroundImgUrl,
            room.popUpWarnUrl,
            room.flowCodeInfo
        )
    }

    /**
     * Hands out the private pageFlags object itself as mutable LiveData, so callers can observe it
     * and also set it.
     */
    fun getPageFlags(): MutableLiveData<Int> {
        return pageFlags
    }

    /**
     * onResult gets the parsed rooms and pageNo on success. It gets (null, 0) when the JSON is
     * null, flag is not 1, data or dataList is missing, or the request fails, so a page of 0 marks
     * failure.
     */
    fun loadLiveList(
        type: ListType,
        pageSize: Int,
        pageNo: Int,
        onResult: (List<LiveRoom>?, Int) -> Unit
    ) {
        Http.newJsonBuilder()
            .url(HttpUrls.getAsServiceUrl() + "api/v3/adPlan/getLiveList")
            .putInt("type", type.value)
            .putInt("pageSize", pageSize)
            .putInt("pageNo", pageNo)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onResponse(json: JSONObject?, id: Int) {
                    if (json != null && json.optInt("flag") == 1) {
                        val data = json.optJSONObject("data")
                        val list = data?.optJSONArray("dataList")
                        if (list != null) {
                            val tokenType = LiveRoomListToken().getType()
                            val result = Gson().fromJson<List<LiveRoom>>(list.toString(), tokenType)
                            
                            if (type == LiveListViewModel.ListType.LIVE && pageNo == 1) {
                                val currentFlags = pageFlags.value
                                // Each list type sets its bits only once: the first page-1
                                // response sets the loaded bit and, if it is empty, the empty bit,
                                // and later page-1 reloads leave the bits as they are. For
                                // example, starting from 0, an empty live page 1 gives 1 and then
                                // 3, and a later non-empty replay page 1 adds 4 to make 7.
                                if (currentFlags != null && (currentFlags and 1) == 0) {
                                    pageFlags.value = pageFlags.value?.or(1)
                                    if (result.isEmpty()) {
                                        pageFlags.value = pageFlags.value?.or(2)
                                    }
                                }
                            }
                            
                            if (type == LiveListViewModel.ListType.VOD && pageNo == 1) {
                                val currentFlags = pageFlags.value
                                if (currentFlags != null && (currentFlags and 4) == 0) {
                                    pageFlags.value = pageFlags.value?.or(4)
                                    if (result.isEmpty()) {
                                        pageFlags.value = pageFlags.value?.or(8)
                                    }
                                }
                            }
                            onResult(result, pageNo)
                            return
                        }
                    }
                    onResult(null, 0)
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    onResult(null, 0)
                }
            })
    }

    /**
     * The subclass keeps the List<LiveRoom> type argument available at runtime so Gson can build
     * LiveRoom elements.
     */
    private class LiveRoomListToken : TypeToken<List<LiveRoom>>()

    /**
     * liveIds is replaced only when flag is 1 and the array is present; otherwise it keeps its
     * earlier value, but loadFlags is still raised.
     */
    fun loadSubscribeInfo(stuId: Long) {
        Http.newJsonBuilder()
            .url(HttpUrls.getAsServiceUrl() + "api/v1/adPlan/getLiveSubscribeInfo")
            .putParam("stuId", stuId)
            .putString("appId", "example_app")
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onResponse(json: JSONObject?, id: Int) {
                    if (json != null && json.optInt("flag") == 1) {
                        val data = json.optJSONObject("data")
                        val list = data?.optJSONArray("liveIds")
                        if (list != null) {
                            val ids = Gson().fromJson<List<Long>>(
                                list.toString(),
                                object : TypeToken<List<Long>>() {}.type
                            )
                            liveIds.value = ids
                        }
                    }
                    loadFlags.value = loadFlags.value?.plus(1)
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    e?.printStackTrace()
                    loadFlags.value = loadFlags.value?.plus(1)
                }
            })
    }

    /**
     * Only reports the reserve-click event and publishes the id; it does not save the subscription
     * itself.
     */
    fun selectLive(id: Long) {
        trackReserveClick()
        selectedId.value = id
    }

    /**
     * Here stuId goes out as a string built from getUserId, while the reload that follows passes
     * the same id as a Long.
     */
    fun saveLiveSubscribe(liveId: Long) {
        val url = HttpUrls.getAsServiceUrl() + "api/v1/adPlan/saveLiveSubscribeInfo"
        Http.newJsonBuilder()
            .url(url)
            .putParam("liveId", liveId)
            .putString("stuId", UserPrefs.getUserId(getApplication()).toString())
            .putString("appId", "example_app")
            .putParam("uuid", UserPrefs.getDeviceUuid(getApplication()))
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onResponse(jsonObject: org.json.JSONObject?, id: Int) {
                    loadSubscribeInfo(UserPrefs.getUserId(getApplication()).toLong())
                }

                // An error skips the reload, so neither liveIds nor loadFlags changes after a
                // failed save.
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    e?.printStackTrace()
                }
            })
    }

    fun clearState() {}
}
