/*
 * Backs the home screen. On construction it asks ProvinceMajorSubjectApi for the user's location
 * and saves the province, major and subject info. When no chapter subject is stored yet, it
 * requests the subject list, and PublicCoursesCallback saves the first public course from it. It
 * also resolves live rooms by id and opens either the live or the recorded ("POINT") player
 * through MockExamNavigator. It feeds the home floating-message flag into a lazily created
 * LiveData and fetches one video's room status for EnterLiveCallback. The lateinit context must be
 * set before the location result or EnterLiveCallback runs, since both read it.
 */
package com.zenvetia.app.ui.main

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.app.ui.live.list.LiveRoom
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.MockExamNavigator
import com.zenvetia.core.utils.ProvinceMajorSubjectApi
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject
import app.http.BodyRequest
import app.http.RequestBuilderFactory

class HomeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Assigned from outside after construction. Read by the init location callback and by
     * EnterLiveCallback, which throw if it is still unset.
     */
    lateinit var context: Context

    /**
     * Read once when the view model is created, so every loadHomeShowInfo request uses that id.
     */
    private val studentId: Int = UserPrefs.getUserId(getApplication<Application>())

    /**
     * Set only by loadHomeShowInfo from the first entry whose showFlag is "1". Reading it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var linkUrl: String
    lateinit var floatedMsg: String

    /**
     * Created on first access through LiveDataFactory, so each view model holds exactly one
     * LiveData instance.
     */
    private val showInfoLiveData: Lazy<MutableLiveData<Boolean>> = lazy(LiveDataFactory)

    fun getShowInfoLiveData(): MutableLiveData<Boolean> {
        return showInfoLiveData.value
    }

    init {
        // The location arrives asynchronously. Failure goes to the no-op EmptyAction, which leaves
        // the saved preferences unchanged.
        ProvinceMajorSubjectApi.fetchUserLocation({ info ->
            UserPrefs.saveProvinceMajorSubject(context, info.defaultInfo)
            // A stored chapter subject id of zero or less means none is chosen yet, so the subject
            // list is fetched to pick one.
            if (UserPrefs.getChapterSubjectId(context) <= 0) {
                doRequestSubjectList(context, UserPrefs.getProvinceId(context), UserPrefs.getMajorId(context))
            }
        }, EmptyAction)

    }

    private fun doRequestSubjectList(
        context: Context,
        provinceId: Long?,
        majorId: Long?) {
        // The result is not returned here; PublicCoursesCallback writes it straight into
        // preferences.
        Http.newJsonBuilder()
            .url(HttpUrls.getAppGatewayUrl() + "as/proxy/fresh/applet/subjectList")
            .addParam("provinceId", provinceId)
            .addParam("majorId", majorId)
            .tag(context)
            .build()
            .execute(PublicCoursesCallback(context))


    }


    /**
     * 进入当前在线的直播
     */
    fun enterOnlineLive(room: LiveRoom) {
        // A countdown above 1800 counts as not started: 1801 shows a toast and returns, while 1800
        // opens the player.
        if (room.countdown > 1800) {
            ToastUtils2.showShortToast(getApplication<Application>(),"直播还未开始")
            return;
        }
        // Same DTO as openPointLive except for the "ONLIVE" mode string.
        val liveDto = ZenvetiaLiveProDto(
            room.id.toString(), "0", room.videoTitle,
            room.teacherName, room.teacherAvatarUrl, room.liveTimeStr,
            UserPrefs.getCurrentUserId(AppInfo.getInstance().application),
            UserPrefs.getUserName(AppInfo.getInstance().application),
            false, null, room.recordId,
            "ONLIVE", null, null, 0, false, false
        )

        MockExamNavigator.openLivePlayWithInfo(
            liveDto,
            room.buttonInfo,
            room.backgroundImgUrl,
            room.popUpWarnUrl,
            room.flowCodeInfo
        )
    }

    /**
     * 进入直播页或直播回放页
     */
    fun openLiveById(id: String) {
        // id must be numeric, or toLong throws before the request is sent.
        Http
            .newJsonBuilder()
            .url(HttpUrls.getAsProdServiceUrl() + "/api/v2/adPlan/getLiveById")
            .addParam("appId", "YOUR_APP_ID")
            .addLongParam("appLiveId", id.toLong())
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    e?.printStackTrace()
                }

                override fun onResponse(`object`: JSONObject?, id: Int) {
                    if (`object` == null) {
                        return
                    }
                    // Success here means flag 1, unlike EnterLiveCallback, which checks code 200.
                    if (`object`.optInt("flag") != 1) {
                        return
                    }
                    val data = `object`.optJSONObject("data") ?: return

                    val room = JsonUtils.jsonToBean(data.toString(), LiveRoom::class.java) ?: return

                    // Statuses 1 to 3 open the live player, still gated by the countdown check.
                    // Status 4 only shows a toast. Any other value, including 0, opens the
                    // recorded player.
                    when (room.liveStatus) {
                        1, 2, 3 -> enterOnlineLive(room)
                        4 -> ToastUtils2.showShortToast(getApplication<Application>(), "直播回放正在生成中，生成完成后可在首页查看哦")
                        else -> openPointLive(room)
                    }
                }

            })
    }

    /**
     * 进入点播页面
     */
    fun openPointLive(room: LiveRoom) {
        // Unlike enterOnlineLive, the "POINT" mode opens playback with no countdown check.
        val liveDto = ZenvetiaLiveProDto(
            room.id.toString(), "0", room.videoTitle,
            room.teacherName, room.teacherAvatarUrl, room.liveTimeStr,
            UserPrefs.getCurrentUserId(AppInfo.getInstance().application),
            UserPrefs.getUserName(AppInfo.getInstance().application),
            false, null, room.recordId,
            "POINT", null, null, 0, false, false
        )
        MockExamNavigator.openLivePlayWithInfo(
            liveDto,
            room.buttonInfo,
            room.backgroundImgUrl,
            room.popUpWarnUrl,
            room.flowCodeInfo
        )
    }

    fun loadHomeShowInfo() {
        RequestBuilderFactory.formBuilder()
            .setUrl("${HttpUrls.getApiUrl()}/operationSv/app/homeShowInfo")
            .putIntParam("stuId", studentId)
            .withChannelAppId()
            .setBodyType(BodyRequest.BodyType.TextBodyType)
            .build()
            .execute(object : RawJSONObjectCallback() {
                // Errors publish nothing, so observers keep whatever value was last posted.
                override fun onError(call: Call?, e: Exception?, id: Int) {

                }

                override fun onResponse(`object`: JSONObject?, id: Int) {
                    val data = `object`?.optJSONObject("data")

                    val homeShowInfo = data?.optJSONArray("homeShowInfo")

                    // A missing data object, a missing array or an empty array all publish false.
                    if (null == homeShowInfo || homeShowInfo.length() == 0) {
                        getShowInfoLiveData().value = false
                        return
                    }
                    val len = homeShowInfo.length()
                    for (i in 0 until len) {
                        val jsonObject = homeShowInfo.optJSONObject(i)

                        // Only the first entry with showFlag "1" counts; the return below skips
                        // every later entry.
                        if (jsonObject != null && "1" == jsonObject.optString("showFlag")) {
                            linkUrl = jsonObject.optString("linkUrl")
                            floatedMsg = jsonObject.optString("floatedMsg")
                            // optString returns an empty string for absent keys, so an empty link
                            // or message hides the info.
                            if (linkUrl.isNullOrEmpty() || floatedMsg.isNullOrEmpty()) {
                                getShowInfoLiveData().value = false
                            } else {
                                getShowInfoLiveData().value = true
                            }
                            return
                        }

                    }
                    getShowInfoLiveData().value = false
                }

            })
    }

    fun fetchLiveRoomStatus(
        courseName: String,
        videoId: String,
        classId: String,
        teacherWxId: String
    ) {
        val callback =
            EnterLiveCallback(courseName, classId, teacherWxId, videoId, this)
        // The ids go as a JSON array serialized to a string. Only one id is sent, which is why
        // EnterLiveCallback reads element 0.
        val videoIds = JSONArray()
        videoIds.put(videoId)
        RequestBuilderFactory.apiBuilder()
            .markUnsafe()
            .setUrl("${HttpUrls.getApiUrl()}/joint/app/api/play/getLiveRoomStatusList")
            .addParam("videoIds", videoIds.toString())
            .withChannelAppId()
            .build()
            .execute(callback)
    }
}
