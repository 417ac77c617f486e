/*
 * Holds the state behind the home page header: the ad slot, the current province shown as a city
 * name and id, the sign-in status and the score-improvement flag. Construction copies the province
 * fields to HomeObservables and keeps that copy updated, chooses how to resolve the province,
 * registers on the default EventBus and starts the score-improvement request. The province comes
 * from the per-user JSON cache, then a remote request, then a match against the saved province
 * name in UserPrefs, each one falling back to the next. The UI calls the click handlers and the
 * sign-in and ad loaders, and must pair construction with unregisterEventBus.
 */
package com.zenvetia.app.ui.homepage.banner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.app.ui.signin.NewSignCardActivity
import com.zenvetia.bbs.homefragment.HomeLoadFailedEvent
import com.zenvetia.bbs.homefragment.HomepageFragment
import com.zenvetia.core.HomeBannerHeaderViewImpl
import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.LoginPrompt
import com.zenvetia.core.utils.AddressData
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.JsonFileCache
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.mall.entity.CategoryAEntity
import app.course2.EntryPoint
import app.net.callback.JSONObjectCallback
import app.net.callback.RawJSONObjectCallback
import app.router.BbsNavigator
import app.router.HomeObservables
import router.ProvinceChangeEvent
import http.Http
import slog.SlogReporter
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 首页顶部 banner ViewModel，承载广告位 / 城市 / 省份 / 签到等状态，
 * 以及广告位请求、省份请求、加载页事件分发。
 *
 * @param context 用于读取缓存、发起网络请求及页面跳转
 */
class HomeBannerViewModel(val context: Context) {

    // --- 广告位 ---
    val adInfo = ObservableField<UserAdInfoBean>()

    // --- 城市/省份 ---
    val city = ObservableField("北京市")
    /**
     * Stays at this default, paired with the default city above, until resolveProvince, a remote
     * reply or a ProvinceChangeEvent supplies a name and a positive id together.
     */
    val provinceId = ObservableInt(4)
    /**
     * Read once in init from UserPrefs.isUserStatusFlagB and used only to pick the branch in
     * resolveProvince; later changes to the preference are not picked up.
     */
    private val locationEnabled = ObservableBoolean(false)

    // --- 签到 ---
    val signedIn = ObservableBoolean(false)
    /**
     * Text form of the totalDays integer from checkSignedIn, so a missing field shows as "0"
     * rather than staying null.
     */
    val totalDays = ObservableField<String>()

    // --- 提分加速 ---
    val improveComplete = MutableLiveData(false)

    /**
     * bindObservers runs first so the province values set later, including those from async
     * callbacks, reach HomeObservables through the change callbacks. Registering here means the
     * EventBus keeps a reference to this object until unregisterEventBus is called.
     */
    init {
        // 初始化 ObservableField 同步至 HomeObservables 单例
        bindObservers()

        // 解析初始省份
        locationEnabled.set(UserPrefs.isUserStatusFlagB(context))
        // The cached path completes asynchronously, so city and provinceId may still hold their
        // defaults when the constructor returns.
        resolveProvince()

        // 注册 EventBus 监听省份变更
        registerEventBus()

        // 加载提分加速状态
        loadImproveScoreStatus()
    }

    // ============================================================
    // 省份解析
    // ============================================================

    private fun resolveProvince() {
        // With the flag set, the chain is cache, then remote request, then local match; without
        // it, only the local match runs.
        if (locationEnabled.get()) {
            fetchProvinceByStudent()
        } else {
            matchLocalProvince()
        }
    }

    // 从缓存读取学生省份信息，缓存缺失时触发远程请求
    private fun fetchProvinceByStudent() {
        val url = NetEnv.getCourseUrl() + "/homepage/getProvinceByStuId"
        // The cache is keyed by this URL and the current user id, the same key that
        // fetchProvinceRemote writes under, so a reply stored by one run is read back by later
        // ones.
        JsonFileCache.readUserCacheAsync(
            context, url, UserPrefs.getCurrentUserId(context),
            object : JsonFileCache.CacheReadCallback {
                override fun onCacheLoaded(data: JSONObject?) {
                    if (data == null) {
                        fetchProvinceRemote()
                        return
                    }
                    val provinceName = data.optJSONObject("data")?.optString("provinceName")
                    // optInt gives 0 when provinceId is absent, so a cached entry without an id
                    // fails the pId > 0 check and triggers the remote request.
                    val pId = data.optJSONObject("data")?.optInt("provinceId") ?: 0
                    // Name and id are only applied together, so city and provinceId never hold one
                    // value from the cache and the other from the default.
                    if (!TextUtils.isEmpty(provinceName) && pId > 0) {
                        city.set(provinceName)
                        provinceId.set(pId)
                    } else {
                        fetchProvinceRemote()
                    }
                }
            }
        )
    }

    // 从本地偏好设置匹配省份名称
    private fun matchLocalProvince() {
        // Does nothing when no province name is saved, leaving the current city and id as they
        // are.
        val provinceStr = UserPrefs.getProvinceName(context)
        if (!TextUtils.isEmpty(provinceStr)) {
            // Each row holds the display name at index 0 and the Int id at index 1. Names are
            // matched on their first two characters only, and the loop does not stop, so the last
            // matching row wins; with no match nothing changes.
            for (row in AddressData.provinces) {
                if (provinceStr.substring(0, 2) == (row[0] as String).substring(0, 2)) {
                    city.set(row[0] as String)
                    provinceId.set(row[1] as Int)
                }
            }
        }
    }

    // 远程请求省份信息，失败时回退到本地匹配
    private fun fetchProvinceRemote() {
        // Must match the URL in fetchProvinceByStudent, since it doubles as the cache key.
        val url = NetEnv.getCourseUrl() + "/homepage/getProvinceByStuId"
        Http.newJsonBuilder()
            .url(url)
            .withContext(context)
            .build()
            .execute(object : JSONObjectCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response == null) {
                        // A null reply is handled like a failed request, which falls back to the
                        // local match.
                        onError(null, null, 0)
                        return
                    }
                    JsonFileCache.writeCache(
                        context, url, UserPrefs.getCurrentUserId(context),
                        3600L * 1000L * 24L * 4L, response
                    )
                    val data = response?.optJSONObject("data")
                    val provinceName = if (response != null && data != null) data.optString("provinceName") else null
                    val pId = if (response != null && data != null) data.optInt("provinceId") else 0
                    if (!TextUtils.isEmpty(provinceName) && pId > 0) {
                        city.set(provinceName)
                        provinceId.set(pId)
                    } else {
                        // A reply missing the name or a positive id also ends in the local match,
                        // through the same onError.
                        onError(null, null, 0)
                    }
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    matchLocalProvince()
                }
            })
    }

    // ============================================================
    // Observable → HomeObservables 单向同步
    //
    // 初始化时同步初始值至 HomeObservables 单例，
    // 之后 Observable 变更时同步写入 HomeObservables。
    // ============================================================

    private fun bindObservers() {
        // Seeds HomeObservables with the current values before the callbacks exist, since the
        // callbacks fire only on later changes.
        HomeObservables.currentCity.set(city.get())
        HomeObservables.currentProvinceId.set(provinceId.get())
        // Sync runs one way only: a write made to HomeObservables elsewhere is not copied back
        // into this object.
        city.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                HomeObservables.currentCity.set(city.get())
            }
        })
        provinceId.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                HomeObservables.currentProvinceId.set(provinceId.get())
            }
        })
    }

    // ============================================================
    // EventBus 注册（在 init 中调用，由 unregisterEventBus 取消注册）
    // ============================================================

    private fun registerEventBus() {
        // Makes changeProvince, the only @Subscribe method here, receive ProvinceChangeEvent
        // posts.
        EventBus.getDefault().register(this)
    }

    // ============================================================
    // 城市选择
    // ============================================================

    fun onChangeCityClick() {
        SlogReporter.report(context, "app_change_goods_province")
        UserActionLogger.logActionInternal(
            context, "Click_city", "newhomepage", UserPrefs.getCurrentUserId(context)
        )
        // Request code 111 sends the picker's result to the host Activity's onActivityResult. The
        // cast requires the constructor's context to be an Activity, otherwise it throws
        // ClassCastException.
        BbsNavigator.buildFreeCourseLocationPostcard()
            .withString("currentCityName", city.get())
            .withBoolean("fromHomeMall", true)
            .navigation(context as Activity, 111)
    }

    /**
     * Delivered on the main thread. Events with an empty name or an id of zero or less are
     * dropped. The two sets fire the bindObservers callbacks, so HomeObservables follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeProvince(event: ProvinceChangeEvent) {
        if (!TextUtils.isEmpty(event.provinceName) && event.provinceId > 0) {
            city.set(event.provinceName)
            provinceId.set(event.provinceId)
        }
    }

    // ============================================================
    // 提分加速
    // ============================================================

    fun loadImproveScoreStatus() {
        // Public so the host can refresh it after init. Only a reply with rs == 1 and a
        // resultMessage object updates improveComplete. A missing isComplete reads as false, and
        // errors are ignored, so the last value stays.
        Http.newJsonBuilder()
            .url(NetEnv.getExerciseUrl() + "/tiku/improveScore/status")
            .addParam("studentId", UserPrefs.getCurrentUserId(context))
            .addParam("channelCode", "CS_APP_ANDROID")
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response != null && response.optInt("rs") == 1) {
                        val result = response.optJSONObject("resultMessage")
                        if (result != null) {
                            improveComplete.setValue(result.optBoolean("isComplete"))
                        }
                    }
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {}
            })
    }

    // ============================================================
    // 签到
    // ============================================================

    fun checkSignedIn() {
        // The response handler routes a null reply or a missing data object to onError with a null
        // exception.
        val userId = UserPrefs.getCurrentUserId(context)
        Http.newJsonBuilder()
            .url(NetEnv.getAsServiceUrl() + "user/userManage/checkSignedInOrNot")
            .addParam("userId", userId)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response == null) {
                        onError(null, null, 0)
                        return
                    }
                    val data = response.optJSONObject("data")
                    if (data == null) {
                        onError(null, null, 0)
                        return
                    }
                    // Values other than 0 and 1 leave signedIn unchanged.
                    when (data.optInt("signedIn")) {
                        0 -> signedIn.set(false)
                        1 -> signedIn.set(true)
                    }
                    // Both the field and the stored "sign_info_days" preference get the same text,
                    // "0" when the field is missing.
                    val td = data.optInt("totalDays")
                    totalDays.set(td.toString())
                    UserPrefs.setPref(context, "sign_info_days", td.toString())
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    // Because of that null exception, a null or empty reply leaves the sign-in
                    // state and the preference untouched. Only failures that carry an exception
                    // reset signedIn and store "--".
                    if (e == null) {
                        return
                    }
                    signedIn.set(false)
                    UserPrefs.setPref(context, "sign_info_days", "--")
                }
            })
    }

    /**
     * Logged-out users get the login dialog instead, and no tracking event is reported.
     */
    fun onSignInClick() {
        if (UserPrefs.isLoggedIn(context)) {
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam("dailyCheck", "home", "dailyCheck", "首页打卡入口-点击")
            )
            UserActionLogger.logAction(context, "Click_Signin", "MyPage")
            val intent = Intent(context, NewSignCardActivity::class.java)
            intent.putExtra("page_from", "home")
            context.startActivity(intent)
        } else {
            LoginPrompt.showLoginDialog(context)
        }
    }

    // ============================================================
    // 分类卡片点击
    // ============================================================

    fun onCategoryClick(position: Int, item: CategoryAEntity) {
        // Reported for every click, whatever the position or login state. The second value depends
        // on whether the name equals "新手专享".
        BuryingPointReporter.reportBuryingPoint(
            BuryingPointParam(
                item.categoryName,
                if (item.categoryName == "新手专享") "A版首页顶部导航" else "v7首页顶部金刚区",
                item.categoryName,
                item.categoryName
            )
        )
        // Positions 0 and 1 require login, position 2 does not, and position 3 depends on the
        // category name. Any other position only reports the tracking event.
        when (position) {
            0 -> {
                if (!UserPrefs.isLoggedIn(context)) {
                    LoginPrompt.showLoginDialog(context)
                    return
                }
                // Pages are opened by a local "JumpToFlutter" broadcast. The pagePath value and
                // the extras form the contract with the receiver registered for that action.
                val intent = Intent("JumpToFlutter")
                intent.putExtra("pagePath", "/PreciseRaisePage")
                intent.putExtra("subjectName", UserPrefs.getSelectSubjectName(context))
                intent.putExtra("subjectId", UserPrefs.getChapterSubjectId(context))
                intent.putExtra("provinceId", UserPrefs.getProvinceId(context))
                intent.putExtra("majorId", UserPrefs.getMajorId(context))
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
            1 -> {
                if (!UserPrefs.isLoggedIn(context)) {
                    LoginPrompt.showLoginDialog(context)
                    return
                }
                val intent = Intent("JumpToFlutter")
                intent.putExtra("pagePath", "/FreeDoQuestion")
                intent.putExtra("subjectName", UserPrefs.getSelectSubjectName(context))
                intent.putExtra("subjectId", UserPrefs.getChapterSubjectId(context))
                intent.putExtra("provinceId", UserPrefs.getProvinceId(context))
                intent.putExtra("userId", UserPrefs.getCurrentUserId(context))
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
            2 -> {
                val intent = Intent("JumpToFlutter")
                intent.putExtra("pagePath", "/ResourceBankPage")
                intent.putExtra("subjectName", UserPrefs.getSelectSubjectName(context))
                intent.putExtra("subjectId", UserPrefs.getChapterSubjectId(context))
                intent.putExtra("provinceId", UserPrefs.getProvinceId(context))
                intent.putExtra("majorId", UserPrefs.getMajorId(context))
                intent.putExtra("userId", UserPrefs.getCurrentUserId(context))
                // The type extra is set only for this page.
                intent.putExtra("type", 1)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
            3 -> {
                // Only this branch needs no login; the other category at this position navigates
                // to the course directory route through ARouter.
                if (item.categoryName == "新手专享") {
                    val intent = Intent("JumpToFlutter")
                    intent.putExtra("pagePath", "/NewbieExclusivePage")
                    intent.putExtra("subjectName", UserPrefs.getSelectSubjectName(context))
                    intent.putExtra("subjectId", UserPrefs.getChapterSubjectId(context))
                    intent.putExtra("provinceId", UserPrefs.getProvinceId(context))
                    intent.putExtra("majorId", UserPrefs.getMajorId(context))
                    intent.putExtra("userId", UserPrefs.getCurrentUserId(context))
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                } else {
                    ARouter.getInstance().build("/app/courseDirectoryActivity").navigation()
                }
            }
        }
    }

    // ============================================================
    // 广告位请求
    // ============================================================

    fun loadUserAdInfo(listener: HomeBannerHeaderViewImpl.AdInfoCallback) {
        // The ordDetailSerialNo and ordDetailId parameters are always sent empty. The result
        // reaches the caller through listener, and also through adInfo and HomeLoadFailedEvent.
        Http.newJsonBuilder()
            .url(NetEnv.getAsServiceBaseUrl() + "/api/v1/adPlan/getUserAdInfo")
            .addParam("userId", UserPrefs.getCurrentUserId(context))
            .addParam("planType", EntryPoint.HOME_BANNER.type.toString())
            .addParam("ordDetailSerialNo", "")
            .addParam("ordDetailId", "")
            .addParam("appVersion", DensityUtils.getAppVersion())
            .addParam("channelCode", "CS_APP_ANDROID")
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onResponse(json: JSONObject, id: Int) {
                    try {
                        // Only a flag of "1" is parsed; any other flag takes the same path as a
                        // failed request.
                        if (json.optString("flag") == "1") {
                            val tmp = JsonUtils.jsonToBean(
                                json.getString("data"), UserAdInfoBean::class.java
                            )
                            // Set even when the bean is null, so an earlier ad is cleared when the
                            // data does not parse.
                            adInfo.set(tmp)
                            // HomeLoadFailedEvent is posted on every outcome.
                            // HomepageFragment.isReadyA is false only when a bean was parsed, and
                            // true in every other case.
                            if (tmp == null) {
                                HomepageFragment.isReadyA = true
                                EventBus.getDefault().post(HomeLoadFailedEvent())
                            } else {
                                HomepageFragment.isReadyA = false
                                EventBus.getDefault().post(HomeLoadFailedEvent())
                            }
                            // On success the listener is called after the flag and the event are
                            // updated; in the failure paths it is called before them.
                            listener.onAdInfoReceived(tmp)
                        } else {
                            listener.onAdInfoReceived(null)
                            HomepageFragment.isReadyA = true
                            EventBus.getDefault().post(HomeLoadFailedEvent())
                        }
                    } catch (e: Exception) {
                        // getString throws when "data" is missing, and a failure inside the
                        // listener call above also lands here. Either way the listener is called
                        // again with null.
                        e.printStackTrace()
                        listener.onAdInfoReceived(null)
                        HomepageFragment.isReadyA = true
                        EventBus.getDefault().post(HomeLoadFailedEvent())
                    }
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    listener.onAdInfoReceived(null)
                    HomepageFragment.isReadyA = true
                    EventBus.getDefault().post(HomeLoadFailedEvent())
                }
            })
    }

    // ============================================================
    // 生命周期
    // ============================================================

    fun unregisterEventBus() {
        // Must be called once for each constructed instance; the host's teardown is the place for
        // it.
        EventBus.getDefault().unregister(this)
    }

    companion object
}
