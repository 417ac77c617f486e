/*
 * Loads the home page's live-class list and the student's subscription info over HTTP, publishes
 * both through LiveData, and turns taps on a live item into a subscribe request, a login prompt or
 * the opening of the live player. loadLiveList and loadSubscribeInfo each parse a JSON reply whose
 * flag is 1 into their own LiveData. isSubscribed reads the last posted subscription info, so it
 * answers false until loadSubscribeInfo has delivered data. onLiveClick branches on the item's
 * liveStatus. saveLiveSubscribe is called only from onLiveClick, and on success it runs both loads
 * again so the list and the subscription state refresh together.
 */
package com.zenvetia.app.ui.homepage.homelive

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.net.callback.RawJSONObjectCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.app.entity.HomeLiveEntity
import com.zenvetia.app.entity.HomeLiveSubscribe
import com.zenvetia.app.ui.homepage.NotificationHelper
import com.zenvetia.app.ui.live.list.SubscribeLiveRoomTipsDialog
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.MockExamNavigator
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONObject
import app.router.ZenvetiaRouter
import slog.SlogParams
import slog.SlogReporter

/**
 * The context is used for the login check, the device uuid, reporting and the tips dialog; on a
 * successful subscribe it must be a HomeActivity or null, because it is cast to HomeActivity
 * there.
 */
class HomeLiveViewModel(val context: Context) {

    /**
     * Holds the filtered list from loadLiveList (at most two entries); exposed, still mutable, by
     * getLiveListData.
     */
    private val liveListData: MutableLiveData<List<HomeLiveEntity>> = MutableLiveData()
    /**
     * Last subscription info from loadSubscribeInfo; isSubscribed reads it, so it is stale until
     * the next successful load.
     */
    private val subscribeData: MutableLiveData<HomeLiveSubscribe> = MutableLiveData()
    /**
     * Starts false so observers hide the section before the first reply; set true only when the
     * filtered list is non-empty.
     */
    val hasLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 加载直播列表
     */
    fun loadLiveList() {
        val url = "${NetEnv.asServiceUrl}api/v3/adPlan/getLive"

        val callback = object : RawJSONObjectCallback() {
            override fun onResponse(`object`: JSONObject?, id: Int) {
                // A missing flag reads as 0 through optInt, so that reply and one without a data
                // array are ignored and leave hasLiveData unchanged.
                if (`object` != null && `object`.optInt("flag") == 1) {
                    val dataArray = `object`.optJSONArray("data")
                    if (dataArray != null) {
                        val type = object : TypeToken<ArrayList<HomeLiveEntity>>() {}.type
                        val allList: List<HomeLiveEntity> =
                            Gson().fromJson(dataArray.toString(), type)
                        // Drops entries with liveStatus 4 or 5 and keeps the first two that
                        // remain, in server order; statuses [1, 4, 2, 5, 3] give the entries with
                        // 1 and 2.
                        val filteredList = allList.filter {
                            (it.liveStatus != 4 && it.liveStatus != 5)
                        }.take(2).toMutableList()
                        // postValue is queued to the main thread while setValue on the next line
                        // dispatches at once, so hasLiveData observers can run before the new list
                        // reaches its observers.
                        liveListData.postValue(filteredList)
                        hasLiveData.value = filteredList.isNotEmpty()
                    }
                }
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                // Any request failure hides the section, even if an earlier load had shown
                // entries.
                hasLiveData.value = false
            }
        }

        Http.newJsonBuilder()
            .url(url)
            .putParam("channelCode", "CS_APP_ANDROID")
            .putParam("appId", "YOUR_APP_ID")
            .build()
            .execute(callback)
    }

    /**
     * 加载预约信息
     */
    fun loadSubscribeInfo() {
        val url = "${NetEnv.asServiceUrl}api/v1/adPlan/getLiveSubscribeInfo"

        val callback = object : RawJSONObjectCallback() {
            override fun onResponse(`object`: JSONObject?, id: Int) {
                // Same acceptance rule as the list load: only flag 1 with an object under data is
                // posted.
                if (`object` != null && `object`.optInt("flag") == 1) {
                    val dataObj = `object`.optJSONObject("data")
                    if (dataObj != null) {
                        val type = object : TypeToken<HomeLiveSubscribe>() {}.type
                        val data: HomeLiveSubscribe = Gson().fromJson(dataObj.toString(), type)
                        subscribeData.postValue(data)
                    }
                }
            }

            // Failures are ignored, so subscribeData keeps its previous value and isSubscribed
            // keeps its previous answers.
            override fun onError(call: Call, e: Exception, id: Int) {
            }
        }

        Http.newJsonBuilder()
            .url(url)
            .putIntParam("stuId", UserPrefs.getUserId(AppInfo.getInstance().application))
            .putParam("appId", "YOUR_APP_ID")
            .build()
            .execute(callback)
    }

    /**
     * 用户操作预约
     */
    private fun saveLiveSubscribe(liveId: Int) {
        val url = "${NetEnv.asServiceUrl}api/v1/adPlan/saveLiveSubscribeInfo"

        val callback = object : RawJSONObjectCallback() {
            override fun onResponse(`object`: JSONObject?, id: Int) {
                if (`object` != null && `object`.optInt("flag") == 1) {
                    // Reloads the list and the subscription info so the newly subscribed liveId
                    // shows up in isSubscribed and the item state refreshes.
                    loadLiveList()
                    loadSubscribeInfo()

                    // After a successful subscribe, the tips dialog is shown only when
                    // notifications are turned off; a null context skips it through the safe call.
                    if (!NotificationHelper.isNotificationEnabled(context)) {
                        val fragmentManager: FragmentManager? =
                            (context as HomeActivity?)?.supportFragmentManager
                        if (fragmentManager != null) {
                            SubscribeLiveRoomTipsDialog.newInstance()
                                .show(fragmentManager, "SubscribeLiveRoomTipsDialog")
                        }
                    }
                }
            }

            override fun onError(call: Call, e: Exception, id: Int) {
            }
        }

        Http.newJsonBuilder()
            .url(url)
            .putIntParam("stuId", UserPrefs.getUserId(AppInfo.getInstance().application))
            .putIntParam("liveId", liveId)
            .putParam("appId", "YOUR_APP_ID")
            .putStringParam("uuid", UserPrefs.getDeviceUuid(context).toString())
            .build()
            .execute(callback)
    }

    /**
     * Hands out the mutable LiveData itself, so callers can also post into it.
     */
    fun getLiveListData(): MutableLiveData<List<HomeLiveEntity>> = liveListData
    fun getSubscribeData(): MutableLiveData<HomeLiveSubscribe> = subscribeData

    /**
     * 预约状态检查
     */
    fun isSubscribed(liveId: Int): Boolean {
        // liveIds entries are converted with toInt before comparing; a null subscribeData value or
        // null liveIds gives false.
        return subscribeData.value?.liveIds?.any { it.toInt() == liveId } ?: false
    }

    /**
     * 点击事件处理
     */
    fun onLiveClick(data: HomeLiveEntity?, isBtnClick: Boolean) {
        // Version flag 1 selects the A page tag; any other value selects B. The tag is passed to
        // every reporting call below.
        var pageTag = if (UserPrefs.getVersionFlag(AppInfo.getInstance().application) == 1) {
            "V7-A版首页"
        } else {
            "V7-B版首页"
        }
        // 创建SlogParams并设置
        val params = SlogParams()
            .putParam("lesson_id", 0)
            .putParam("pagekey", "study_page")
        // 上报
        SlogReporter.reportWithParams(context, "click_go_lesson", params)

        // The loop body runs at most once: each branch ends in break or return, and a status with
        // no branch, including null data, reaches the final break.
        while (true) {
            // A null data yields a null status that matches no branch, so the non-null assertions
            // inside the branches are reached only with data present.
            when (data?.liveStatus) {
                2,3,4 -> {
                    BuryingPointReporter.reportBuryingPoint(
                        BuryingPointParam(
                            "V7视频直播首页直播中点击",
                            pageTag,
                            "直播中点击",
                            "V7视频直播首页点击"
                        )
                    )
                    // 直播中逻辑
                    val live = ZenvetiaLiveProDto(
                        roomId = data!!.id.toString(),
                        teachUnitId = "0",
                        courseName = data.videoTitle,
                        courseTeacherName = data.teacherName,
                        teacherAvatar = data.teacherAvatarUrl,
                        attendClassDate = data.liveTimeStr,
                        userId = UserPrefs.getCurrentUserId(AppInfo.getInstance().application),
                        userName = UserPrefs.getUserName(AppInfo.getInstance().application),
                        officeLine = false,
                        filePath = null,
                        playWebcastId = data.recordId,
                        videoType = "ONLIVE",
                        null,
                        null,
                        0,
                        false,
                        false,
                    )
                    // Statuses 2, 3 and 4 open the player straight away with videoType ONLIVE,
                    // with no login or subscription check.
                    MockExamNavigator.openLivePlayWithInfo(
                        live,
                        data.buttonInfo,
                        data.backgroundImgUrl,
                        data.popUpWarnUrl,
                        data.flowCodeInfo
                    )
                    break
                }
                1 -> {
                    // 预约点击
                    if (isBtnClick) {
                        BuryingPointReporter.reportBuryingPoint(
                            BuryingPointParam(
                                "V7视频直播首页预约按钮点击",
                                pageTag,
                                "预约按钮点击",
                                "V7视频直播首页点击"
                            )
                        )
                    }
                    // Login is offered first, but the method goes on: a user who is not logged in
                    // still returns below unless already subscribed.
                    if (!UserPrefs.isLoggedIn(context)) {
                        ZenvetiaRouter.openFreeLogin(context)
                    }
                    // When not yet subscribed, a request is sent only for a logged-in button tap;
                    // a tap on the card itself just returns.
                    if (!isSubscribed(data!!.id)) {
                        if (UserPrefs.isLoggedIn(context) && isBtnClick) {
                            saveLiveSubscribe(data.id)
                        }
                        return
                    }
                    // A subscribed item opens only when countdown is at most 1800 (30 × 60): 1801
                    // returns here, 1800 goes on to the player.
                    if (data.countdown > (30 * 60)) {
                        return
                    }

                    if (!isSubscribed(data.id)) {
                        return
                    }
                    val live = ZenvetiaLiveProDto(
                        roomId = data.id.toString(),
                        teachUnitId = "0",
                        courseName = data.videoTitle,
                        courseTeacherName = data.teacherName,
                        teacherAvatar = data.teacherAvatarUrl,
                        attendClassDate = data.liveTimeStr,
                        userId = UserPrefs.getCurrentUserId(AppInfo.getInstance().application),
                        userName = UserPrefs.getUserName(AppInfo.getInstance().application),
                        officeLine = false,
                        filePath = null,
                        playWebcastId = data.recordId,
                        videoType = "ONLIVE",
                        null,
                        null,
                        0,
                        false,
                        false,
                    )
                    // The subscribed path builds the same DTO as the status 2–4 path and opens the
                    // player with the same extra item data.
                    MockExamNavigator.openLivePlayWithInfo(
                        live,
                        data.buttonInfo,
                        data.backgroundImgUrl,
                        data.popUpWarnUrl,
                        data.flowCodeInfo
                    )
                    break
                }
                5 -> {
                    BuryingPointReporter.reportBuryingPoint(
                        BuryingPointParam(
                            "V7视频直播首页回放点击",
                            pageTag,
                            "回放点击",
                            "V7视频直播首页点击"
                        )
                    )
                    // For status 5 the DTO uses videoType POINT and a different set of trailing
                    // arguments (true in place of false, false).
                    val live = ZenvetiaLiveProDto(
                        roomId = data!!.id.toString(),
                        teachUnitId = "0",
                        courseName = data.videoTitle,
                        courseTeacherName = data.teacherName,
                        teacherAvatar = data.teacherAvatarUrl,
                        attendClassDate = data.liveTimeStr,
                        userId = UserPrefs.getCurrentUserId(AppInfo.getInstance().application),
                        userName = UserPrefs.getUserName(AppInfo.getInstance().application),
                        officeLine = false,
                        filePath = null,
                        playWebcastId = data.recordId,
                        videoType = "POINT",
                        null,
                        null,
                        0,
                        true,
                    )
                    MockExamNavigator.openLivePlayWithInfo(
                        live,
                        data.buttonInfo,
                        data.backgroundImgUrl,
                        data.popUpWarnUrl,
                        data.flowCodeInfo
                    )
                    break
                }
            }
            break
        }
    }

    /**
     * Exposes hasLiveData as read-only LiveData, although the field itself is also public and
     * mutable.
     */
    fun getHasLiveData(): LiveData<Boolean> {
        return hasLiveData
    }
}
