/*
 * Drives a home card area that shows either a list of free public live courses or, when none
 * apply, a list of goods. fetchFreeStudyList requests the course list, or goes straight to
 * fetchGoods when the user's order sum is 1. SkuListCallback sets freeStudyList, and its change
 * callback wires each entity to its countdown, room id and live status, then starts its countdown
 * through RoomStatusManager. Clicks pass a login check and then open the course list, enter the
 * live page, or sign up through signUp, whose SignUpCallback updates signStatus and triggers
 * fetchTaskInfo. Observers attached with observeForever are collected in observerRemovers and
 * dropped whenever the list is replaced or the view model is cleared.
 */
package com.zenvetia.mall.ko

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.net.callback.JSONArrayCallback
import app.net.callback.RawJSONObjectCallback
import com.google.gson.Gson
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.ui.LoginPrompt
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.DateFormatter
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.mall.entity.FreeStudyPublicEntity
import com.zenvetia.mall.entity.KoGoodsEntity
import com.zenvetia.mall.entity.TaskEntity
import com.zenvetia.mall.entity.TaskResultEntity
import app.http.RequestBuilderFactory
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject
import app.res3.DrawableIds
import app.router.ZenvetiaRouter
import task.model.TaskGroup
import org.greenrobot.eventbus.EventBus

/**
 * The Context is used for preferences, requests, routing and toasts; network results arrive
 * through callbacks that write back into the entities or the observable fields below.
 */
class HomeKoViewModel(
        private val context: Context
) : ViewModel() {

    companion object {
        /**
         * Converts a positive millisecond tick to whole seconds, e.g. 65000 becomes 65; zero and
         * the negative markers -10 or -20 are passed on unchanged.
         */
        private fun updateCountdownText(entity: FreeStudyPublicEntity, countdown: Int) {
            val seconds = if (countdown > 0) countdown / 1000 else countdown
            entity.timeTxt.set("倒计时${DateFormatter.formatSecondsAsClock(seconds)}")
        }

        private fun bindLiveId(entity: FreeStudyPublicEntity, liveId: String) {
            entity.liveId = liveId
        }

        // Status 3 means the course is live right now; above 3 it has ended
        private fun onLiveStatusChanged(
                entity: FreeStudyPublicEntity,
                observer: Observer<Int>,
                model: HomeKoViewModel,
                status: Int
        ) {
            // Below 3 the countdown observer stays attached; only the -20 and -10 markers replace
            // the text here, and any other countDown leaves the text to the countdown ticks.
            if (status < 3) {
                when (entity.countDown) {
                    -20 -> entity.timeTxt.set("全部直播已结束")
                    -10 -> entity.timeTxt.set(entity.coursesStartTime)
                }
            } else if (status == 3) {
                // Detaching the countdown observer keeps later ticks from overwriting the live-now
                // text.
                entity.time.removeObserver(observer)
                entity.timeTxt.set("正在直播中")
            } else if (status > 3) {
                entity.time.removeObserver(observer)
                // Once status passes 3 the video is unregistered from RoomStatusManager before the
                // list may be reloaded.
                RoomStatusManager.getInstance().unregister(entity.videoId)
                when (entity.countDown) {
                    -10 -> {
                        entity.timeTxt.set(entity.coursesStartTime)
                        // Reloading replaces freeStudyList, which drops every entity observer and
                        // rebinds from the new data; the -20 case does not reload.
                        model.fetchFreeStudyList()
                    }
                    -20 -> entity.timeTxt.set("全部直播已结束")
                    else -> {
                        entity.timeTxt.set("直播已结束")
                        model.fetchFreeStudyList()
                    }
                }
            }
        }
    }

    /**
     * Goods shown when no course list is present; fetchGoods fills it while clearing the course
     * list, and SkuListCallback empties it while setting the course list, so each path leaves only
     * one filled.
     */
    val goods = ObservableArrayList<KoGoodsEntity>()

    /**
     * One removal lambda per bound entity, each detaching that entity's three forever observers.
     */
    private val observerRemovers = ArrayList<() -> Unit>()

    private fun removeEntityObservers() {
        // Running and then clearing makes a second call a no-op, so onCleared after a list change
        // does not remove anything twice.
        observerRemovers.forEach { it() }
        observerRemovers.clear()
    }

    override fun onCleared() {
        removeEntityObservers()
        super.onCleared()
    }

    /**
     * The callback fires on every set, including set(null) from fetchGoods: old observers are
     * removed first, and a null list simply binds nothing.
     */
    val freeStudyList = ObservableField<ArrayList<FreeStudyPublicEntity>>().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                removeEntityObservers()
                get()?.forEach { onEntityBound(it) }
            }
        })
    }

    /**
     * Set after a successful sign-up from a card or button, so the view can react to the chosen
     * course.
     */
    val selectedEntity = ObservableField<FreeStudyPublicEntity>()

    /**
     * Per entity: attach observers, request sign status, seed the countdown and register with
     * RoomStatusManager, then log a show event with class, video and sku ids.
     */
    private fun onEntityBound(entity: FreeStudyPublicEntity) {
        entity.run {
            observeEntity(this)
            fetchSignStatus(this)
            startCountDown(this)

            val params = LinkedHashMap<String, String>().apply {
                put("classid", classId.toString())
                put("videoid", videoId.toString())
                put("skuid", skuId.toString())
            }
            StatisticsUtils2.trackEvent("public_course_show", "homepage", params)
        }

    }

    private fun startCountDown(entity: FreeStudyPublicEntity) {
        val videoId = entity.videoId
        // countDown is in seconds when positive, so 90 becomes 90000 ms; zero and negative markers
        // are kept as they are.
        val countdown = if (entity.countDown > 0) entity.countDown * 1000 else entity.countDown
        entity.time.value = countdown
        // The time holder is passed only for a positive countdown, so RoomStatusManager receives
        // null for courses with no time left or a marker value.
        RoomStatusManager.getInstance().register(videoId,
                "",
                entity.liveStatus,
                if (countdown > 0)
                    entity.time
                else
                    null,
                entity.roomId)
    }

    /**
     * Asks whether the user is already signed up for this class; SignStatusCallback writes the
     * answer into signStatus.
     */
    private fun fetchSignStatus(entity: FreeStudyPublicEntity) {
        val data = HashMap<String, Any>().apply {
            put("userId", UserPrefs.getUserId(context))
            put("classId", entity.classId.toString())
        }

        val url = NetEnv.getZenvetiaApi() + "/joint/app/signUp/getStatus"
        RequestBuilderFactory.factory.apiBuilder()
                .markUnsafe()
                .setUrl(url)
                .addParams(data)
                .withChannelAppId()
                .build()
                .execute(SignStatusCallback(entity))
    }

    /**
     * These observers use observeForever, so no lifecycle removes them. They are removed when the
     * list is set again or the view model is cleared; the time observer also in onLiveStatusChanged
     * once status reaches 3 or more.
     */
    private fun observeEntity(entity: FreeStudyPublicEntity) {
        // Kept in a local so onLiveStatusChanged can detach exactly this observer when the course
        // goes live or ends.
        val observer = Observer<Int> { countdown ->
            updateCountdownText(entity, countdown)
        }
        entity.time.observeForever(observer)
        // liveId holds whatever roomId last delivered, and enterLivePage reads it as the webcast
        // id.
        val roomObserver = Observer<String> { bindLiveId(entity, it) }
        entity.roomId.observeForever(roomObserver)
        val statusObserver = Observer<Int> { status ->
            onLiveStatusChanged(entity, observer, this, status)
        }
        entity.liveStatus.observeForever(statusObserver)
        // The lambda captures all three observers so removeEntityObservers can detach them
        // together.
        observerRemovers += {
            entity.time.removeObserver(observer)
            entity.roomId.removeObserver(roomObserver)
            entity.liveStatus.removeObserver(statusObserver)
        }
    }

    private fun enterLivePage(entity: FreeStudyPublicEntity) {
        // The course entity is built from the card's fields, with playWebcastId and courseOnShowId
        // both taken from liveId.
        ZenvetiaRouter.openCourseShare(context, CourseEntity().apply {
            courseName = entity.courseName
            liveProvider = "melsanor"
            playWebcastId = entity.liveId
            courseOnShowId = entity.liveId
            courseLiveStatus = 1
            teacherWeChatNumber = entity.teacherWxId
            classId = entity.classId.toString()
            isAttend = false
            type = "lesson"
            isFree = true
            videoId = entity.videoId
            taskDetailId = entity.taskdetailId
            isBF = true
        })
        val params = LinkedHashMap<String, String>().apply {
            put("classid", entity.classId.toString())
            put("videoid", entity.videoId.toString())
            put("type", "0")
        }
        StatisticsUtils2.trackEvent("enter_public_livepage", "public_livepage", params)
    }

    fun openFreePublicList(entity: FreeStudyPublicEntity) {
        FreePublicListActivity.start(context, entity.classId, entity.videoId, entity.teacherWxId)
    }

    private fun postTaskEntities(taskResult: TaskResultEntity, entity: FreeStudyPublicEntity) {
        val taskEntities = ArrayList<TaskEntity>()
        // For each task type, today's livePlay tasks are collected before replay tasks, each
        // stamped with this card's class id and teacher WeChat id.
        taskResult.taskList.forEach { taskType ->
            taskType.taskDateDetail?.todayDataList?.livePlay?.forEach { taskEntity ->
                taskEntity.classId = entity.classId.toString()
                taskEntity.teacherWxId = entity.teacherWxId
                taskEntities += taskEntity
            }
            taskType.taskDateDetail?.todayDataList?.replay?.forEach { taskEntity ->
                taskEntity.classId = entity.classId.toString()
                taskEntity.teacherWxId = entity.teacherWxId
                taskEntities += taskEntity
            }
        }
        // One event is posted per call, even when the collected list is empty.
        EventBus.getDefault().post(TaskGroup("add", taskEntities))
    }


    fun fetchGoods() {
        object : JSONArrayCallback() {
            override fun onResponse(response: JSONArray?, id: Int) {
                // A null response is treated as an empty array, which parses to an empty list.
                val newGoods = parseGoods(response ?: JSONArray())
                // With no goods the current display stays as it is; otherwise the course list is
                // cleared, dropping its observers, and goods are replaced.
                if (CollectionUtils2.isNotEmptyCollection(newGoods)) {
                    freeStudyList.set(null)
                    goods.clear()
                    goods.addAll(newGoods)
                }
            }
        }.let { jsonArrayCallback ->
            RequestBuilderFactory.factory
                    .formBuilder()
                    .setUrlPath(NetEnv.getZenvetiaApi(), "/bit16/thor/sunland/app/getKoGoodsList")
                    .withChannelAppId()
                    .buildWithData()
                    .execute(jsonArrayCallback)
        }
    }

    fun fetchFreeStudyList() {
        // An order sum of exactly 1 skips the course request and shows goods instead.
        if (UserPrefs.getOrderSum(context) == 1) {
            fetchGoods()
            return
        }

        // The token instance goes to SkuListCallback so the response can be parsed as a list of
        // FreeStudyPublicEntity.
        FreeStudyListToken().apply {
            val data = HashMap<String, Any>().apply {
                put("brand", "APP")
                put("channelAppId", "melsanor_app_android")
                put("userId", UserPrefs.getUserId(context))
            }

            val skuListCallback = SkuListCallback(this@HomeKoViewModel, this)
            RequestBuilderFactory.factory
                    .apiBuilder()
                    .markUnsafe()
                    .setUrl(NetEnv.getZenvetiaApi() + "/joint/app/freeStudyPublic/allSKu")
                    .addParams(data)
                    .withChannelAppId()
                    .build()
                    .execute(skuListCallback)
        }
    }

    fun onCardClick(entity: FreeStudyPublicEntity) {
        entity.run {
            // Every action below needs a logged-in user; without one only the login dialog shows
            // and nothing is logged.
            if (!UserPrefs.isLoggedIn(context)) {
                LoginPrompt.showLoginDialog(context)
                return
            }

            // Not live: signed-up users open the course list, others sign up first.
            if (liveStatus.value != 3) {
                if (signStatus.value == true) {
                    openFreePublicList(this)
                } else {
                    // On success the card becomes selectedEntity and a popup event with type 1 is
                    // logged; on failure a toast reports it.
                    signUp(this) {
                        if (it) {
                            selectedEntity.set(this)
                            val params = LinkedHashMap<String, String>().apply {
                                put("classid", classId.toString())
                                put("videoid", videoId.toString())
                                put("type", "1")
                                put("skuid", skuId.toString())
                            }
                            StatisticsUtils2.trackEvent("addwechat_popup_show", "homepage_addwechat_popup", params)
                        } else {
                            this@HomeKoViewModel.showSignUpMessage(false)
                        }
                    }
                }
            } else {
                if (signStatus.value == true) {
                    enterLivePage(this)
                } else {
                    // When live, the live page opens after sign-up whatever the result, with a
                    // toast telling the user whether sign-up worked.
                    signUp(this) {
                        this@HomeKoViewModel.showSignUpMessage(it)
                        enterLivePage(this)
                    }
                }
            }

            // Logged for every logged-in click right after any request is sent, so it does not
            // wait for sign-up to finish.
            val params = LinkedHashMap<String, String>().apply {
                put("classid", classId.toString())
                put("type", "0")
                put("skuid", skuId.toString())
            }
            StatisticsUtils2.trackEvent("click_public_course", "homepage", params)
        }
    }

    private fun showSignUpMessage(success: Boolean) {
        // Picks between the success text and the failure text that asks the user to sign up again.
        ToastUtils2.showShortToast(context, if (success) "报名成功" else "报名失败，请重新报名")
    }

    fun fetchTaskInfo(entity: FreeStudyPublicEntity) {
        object : RawJSONObjectCallback() {
            override fun onResponse(json: JSONObject?, id: Int) {
                // Only a code of 200 with non-null data is parsed; anything else goes to onError,
                // which does nothing.
                if (json != null
                        && json.optInt("code") == 200
                        && !json.isNull("data")) {
                    val result = JsonUtils.jsonObjectToBean(json.optJSONObject("data"), TaskResultEntity::class.java)
                    // The parsed tasks are tagged with this card's ids and posted as one TaskGroup
                    // event.
                    postTaskEntities(result, entity)
                } else {
                    onError(null, null, 0)
                }
            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
            }
        }.let { taskInfoCallback ->
            RequestBuilderFactory.factory.apiBuilder()
                    .setUrl(NetEnv.getZenvetiaApi() + "/joint/app/api/task/getTaskInfo")
                    .addParam("userId", UserPrefs.getUserId(context))
                    .addParam("classId", entity.classId)
                    .markUnsafe()
                    .build()
                    .execute(taskInfoCallback)
        }
    }

    /**
     * A live course always shows the watch label; otherwise the label depends on signStatus, where
     * null counts as not signed.
     */
    fun getButtonText(entity: FreeStudyPublicEntity) =
            if (entity.liveStatus.value == 3) {
                "看直播"
            } else {
                if (entity.signStatus.value == true)
                    "已报名"
                else
                    "我要报名"
            }

    fun getButtonLayout(entity: FreeStudyPublicEntity) =
            if (entity.liveStatus.value != 3 && entity.signStatus.value == true)
                DrawableIds.layout_home_recommend_bcg_gray_button
            else
                DrawableIds.layout_home_recommend_bcg_button

    /**
     * Same branching as onCardClick with different events: the popup event uses type 0, and the
     * click event is logged with type 1 only for an unsigned, not-live course and with type 2 for
     * any live course.
     */
    fun onButtonClick(entity: FreeStudyPublicEntity) {
        entity.run {
            if (!UserPrefs.isLoggedIn(context)) {
                LoginPrompt.showLoginDialog(context)
                return
            }

            // A signed-up, not-live course opens the list and logs no click event here.
            if (liveStatus.value != 3) {
                if (signStatus.value == true) {
                    openFreePublicList(this)
                } else {
                    signUp(this) { signUpSuccess ->
                        if (signUpSuccess) {
                            selectedEntity.set(this)
                            val params = LinkedHashMap<String, String>().apply {
                                put("classid", classId.toString())
                                put("videoid", videoId.toString())
                                put("type", "0")
                                put("skuid", skuId.toString())
                            }
                            StatisticsUtils2.trackEvent("addwechat_popup_show", "homepage_addwechat_popup", params)
                        } else {
                            showSignUpMessage(false)
                        }
                    }
                    val params = LinkedHashMap<String, String>().apply {
                        put("classid", classId.toString())
                        put("type", "1")
                        put("skuid", skuId.toString())
                    }
                    StatisticsUtils2.trackEvent("click_public_course", "homepage", params)
                }
            } else {
                if (signStatus.value == true) {
                    enterLivePage(this)
                } else {
                    // Sign-up while live always opens the live page; the enrolled toast event is
                    // logged only when sign-up succeeded.
                    signUp(this) { signUpSuccess ->
                        showSignUpMessage(signUpSuccess)
                        enterLivePage(this)
                        if (signUpSuccess) {
                            val params = LinkedHashMap<String, String>().apply {
                                put("classid", classId.toString())
                                put("videoid", videoId.toString())
                                put("skuid", skuId.toString())
                            }
                            StatisticsUtils2.trackEvent("enrolled_toast_show", "homepage", params)
                        }
                    }
                }
                val params = LinkedHashMap<String, String>().apply {
                    put("classid", classId.toString())
                    put("type", "2")
                    put("skuid", skuId.toString())
                }
                StatisticsUtils2.trackEvent("click_public_course", "homepage", params)
            }
        }

    }

    /**
     * The callback receives true only when the server confirms the sign-up, and SignUpCallback
     * then also fetches task info.
     */
    private fun signUp(entity: FreeStudyPublicEntity, callback: (Boolean) -> Unit) {
        val data = HashMap<String, Any?>().apply {
            put("userId", UserPrefs.getUserId(context))
            put("classId", entity.classId.toString())
            put("itemNo", entity.itemNo)
            put("channelSku", entity.skuId.toString())
            put("channelCode", "APP")
            put("channelAppId", "melsanor_app_android")
            put("brand", "APP")
        }

        RequestBuilderFactory.factory.apiBuilder()
                .markUnsafe()
                .setUrl(NetEnv.getZenvetiaApi() + "/joint/app/signUp/save")
                .addParams(data)
                .withChannelAppId()
                .build()
                .execute(SignUpCallback(entity, callback, this@HomeKoViewModel))
    }

    /**
     * Gson can return null, in which case an empty list is used.
     */
    private fun parseGoods(response: JSONArray) =
            Gson().fromJson<List<KoGoodsEntity>>(response.toString(), GoodsListToken().type) ?: emptyList()
}
