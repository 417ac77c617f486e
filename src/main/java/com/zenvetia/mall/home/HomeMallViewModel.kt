/*
 * Holds the observable state behind the mall home screen: the current province, the login flag,
 * the category tiles and an advisor banner. Construction mirrors the province fields into the
 * shared HomeObservables, reads the login flag, and then resolves the province. Logged-in users go
 * from the cache, to the server, to a local name match; guests get only the local match.
 * Construction then requests categories, subscribes to EventBus and requests the banner. Province
 * values from the cache, the network or a ProvinceChangeEvent are written to province and
 * provinceId, and the callbacks set up in bindSharedState copy every change outward. Category taps
 * route by bannerType and then report a tracking event.
 */
package com.zenvetia.mall.home

import android.content.Context
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.net.callback.JSONObjectCallback
import app.net.callback.RawJSONObjectCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.AddressData
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.JsonFileCache
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.mall.entity.AdvisorEntity
import com.zenvetia.mall.entity.CategoryEntity
import app.router.HomeObservables
import com.zenvetia.mall.mall.newlist.MallNewListActivity
import router.ProvinceChangeEvent
import http.Http
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.http.RequestBuilderFactory

/**
 * 首页商城ViewModel
 */
class HomeMallViewModel(val context: Context) {

    // 省份信息
    val province = ObservableField<String?>("北京市")
    /**
     * Starts as the id paired with the default province name; onCategoryClick falls back to the
     * same id when this field holds 0.
     */
    val provinceId = ObservableInt(4)
    val isLogin = ObservableBoolean(false)

    // 分类数据
    val categories = ObservableArrayList<CategoryEntity>()
    /**
     * Turns true after the first category response that parses, and nothing in this class sets it
     * back to false.
     */
    val kingkongLoaded = ObservableBoolean(false)
    /**
     * Stays null until requestAdvisor receives a response with code 200.
     */
    val advisor = ObservableField<AdvisorEntity?>()

    init {
        // This must run before anything sets province or provinceId, so that both the initial
        // values and every later update from the loaders below reach HomeObservables.
        bindSharedState()
        // The login flag is set before loadProvince because that method chooses its path from this
        // flag.
        isLogin.set(UserPrefs.isUserStatusFlagB(context))
        loadProvince()
        loadCategories()
        registerEventBus()
        requestAdvisor()
    }

    /**
     * 加载省份信息
     */
    private fun loadProvince() {
        if (isLogin.get()) {
            loadProvinceByStudent()
        } else {
            matchLocalProvince()
        }
    }

    /**
     * 按用户ID加载省份（先读缓存）
     */
    private fun loadProvinceByStudent() {
        val apiUrl = "${NetEnv.getCourseUrl()}/homepage/getProvinceByStuId"
        val userId = UserPrefs.getUserId(context)

        // The cache read is asynchronous, so province keeps its current value until the callback
        // runs. A missing cache, or an entry without both a name and a positive id, falls through
        // to requestProvince.
        JsonFileCache.readUserCacheAsync(context, apiUrl, userId, object : JsonFileCache.CacheReadCallback {
            override fun onCacheLoaded(jsonObject: JSONObject?) {
                if (jsonObject == null) {
                    requestProvince()
                    return
                }

                val provinceName = jsonObject.optJSONObject("data")?.optString("provinceName")
                // optInt gives 0 when the key is absent, and the elvis covers a missing data
                // object, so the id > 0 check below rejects both cases.
                val id = jsonObject.optJSONObject("data")?.optInt("provinceId") ?: 0

                if (!TextUtils.isEmpty(provinceName) && id > 0) {
                    province.set(provinceName)
                    provinceId.set(id)
                } else {
                    requestProvince()
                }
            }
        })
    }

    /**
     * Re-reads the login state; when it changed, the province is loaded again for the new state.
     */
    fun checkLogin() {
        val login = UserPrefs.isUserStatusFlagB(context)
        if (login != isLogin.get()) {
            isLogin.set(login)
            loadProvince()
        }
    }

    /**
     * 从本地匹配省份信息
     */
    private fun matchLocalProvince() {
        val provinceName = UserPrefs.getProvinceName(context)
        if (!TextUtils.isEmpty(provinceName)) {
            for (pro in AddressData.provinces) {
                // Only the first two characters of the stored name and of each AddressData entry
                // name (index 0, with the id at index 1) are compared. The loop does not stop at a
                // match, so the last matching entry is the one kept. With an empty stored name or
                // no match, province is left unchanged.
                val prefix = provinceName.substring(0, 2)
                val proPrefix = (pro[0] as String).substring(0, 2)
                if (prefix == proPrefix) {
                    province.set(pro[0] as String)
                    provinceId.set(pro[1] as Int)
                }
            }
        }
    }

    /**
     * 从服务器获取省份信息
     */
    private fun requestProvince() {
        val apiUrl = "${NetEnv.getCourseUrl()}/homepage/getProvinceByStuId"
        // Every failure path ends in matchLocalProvince: a network error, a null body, or a body
        // without both a name and a positive id.
        val jsonCallback = object : JSONObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                matchLocalProvince()
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                if (response == null) {
                    onError(null, null, 0)
                    return
                }
                // The body is cached under the URL and user id before it is validated. An invalid
                // cached body therefore sends the next loadProvinceByStudent call back to the
                // server.
                JsonFileCache.writeCache(context, apiUrl, UserPrefs.getUserId(context), 345600000L, response)

                val provinceName = response?.optJSONObject("data")?.optString("provinceName")
                val proId = response?.optJSONObject("data")?.optInt("provinceId") ?: 0

                if (!TextUtils.isEmpty(provinceName) && proId > 0) {
                    province.set(provinceName)
                    provinceId.set(proId)
                } else {
                    onError(null, null, 0)
                }
            }
        }
        Http.newJsonBuilder()
            .url(apiUrl)
            .setUserId(context)
            .build()
            .execute(jsonCallback)
    }

    /**
     * 获取 bannerType 为 1 的分类
     */
    private fun getBannerCategories(): ArrayList<CategoryEntity> {
        // For example, categories whose bannerTypes are 1, 2, 1 yield a list of two entries in
        // their original order. This is the list handed to MallNewListActivity.
        val bannerCategories = ArrayList<CategoryEntity>()
        for (category in categories) {
            if (category.bannerType == 1) {
                bannerCategories.add(category)
            }
        }
        return bannerCategories
    }

    private fun bindSharedState() {
        HomeObservables.province.set(province.get())
        HomeObservables.provinceId.set(provinceId.get())
        // Each set on the local field is copied to HomeObservables, so other code reading those
        // shared fields sees the province chosen here.
        province.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                HomeObservables.province.set(province.get())
            }
        })
        provinceId.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                HomeObservables.provinceId.set(provinceId.get())
            }
        })
    }

    /**
     * 加载分类数据
     */
    fun loadCategories() {
        val jsonCallback = object : RawJSONObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                e?.printStackTrace()
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                if (response == null) return
                // Only flag "1" with a non-null parse result replaces the list. An error or any
                // other flag leaves the previous categories and kingkongLoaded as they were.
                val flag = response.optString("flag")
                if ("1" == flag) {
                    val data = response.optJSONArray("data")
                    val entities: List<CategoryEntity>? =
                        JsonUtils.fromJsonList(data.toString(), object : TypeToken<List<CategoryEntity>>() {})

                    if (entities != null) {
                        categories.clear()
                        categories.addAll(entities)
                        kingkongLoaded.set(true)
                    }
                }
            }
        }
        val builder = Http.newJsonBuilder()
            .url(NetEnv.getAppRootUrl() + "as/api/v1/adPlan/getKingkongBanner")
            .putInt("level", 1)

        // versionInfo is sent only when the version flag is 2, the same value that makes
        // trackCategoryClick report the raw category name.
        if (UserPrefs.getVersionFlag(context) == 2) {
            builder.putInt("versionInfo", 1)
        }
        builder.build().execute(jsonCallback)
    }

    fun onCategoryClick(position: Int, entity: CategoryEntity?) {
        val provinceName = province.get() ?: "北京"
        // provinceId 为 0 时使用默认值 4
        val proId = if (provinceId.get() == 0) 4L else provinceId.get().toLong()
        // This log runs before the null check, so a tap with a null entity still logs, with a null
        // code and category id 0.
        UserActionLogger.logActionWithCode(
            context, if (entity != null) entity.reportCode else null,
            "newhomepage", if (entity != null) entity.categoryId else 0
        )
        if (entity != null) {
            // bannerType 1 opens the list screen with every bannerType 1 category and the tapped
            // id; 2 opens the web page and 3 the mini program at h5Url. Any other value navigates
            // nowhere but is still tracked.
            if (entity.bannerType == 1) {
                val list = getBannerCategories()
                val intent = MallNewListActivity.createIntent(context, list, proId, entity.categoryId, provinceName)
                context.startActivity(intent)
            } else if (entity.bannerType == 2) {
                ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                    .withString("url", entity.h5Url)
                    .withString("title", entity.categoryName)
                    .navigation()
            } else if (entity.bannerType == 3) {
                WechatMiniProgramHelper.launchWebInMiniProgram(context, entity.h5Url, "")
            }
            // 添加行为埋点
            trackCategoryClick(entity)
        }
    }

    /**
     * 注册EventBus
     */
    private fun registerEventBus() {
        // Registration happens once, from init. The owner has to call unregisterEventBus when the
        // screen goes away, or the bus keeps delivering province events to this instance.
        EventBus.getDefault().register(this)
    }

    /**
     * 取消注册EventBus
     */
    fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * 添加分类点击的行为埋点
     */
    private fun trackCategoryClick(entity: CategoryEntity?) {
        val categoryName = entity?.categoryName
        // For example, "MBA" maps to "mba"; a null or unlisted name maps to "others".
        val classifyCode = when (categoryName) {
            "硕士研究生" -> "master"
            "本科" -> "benke"
            "会计" -> "kuaiji"
            "自考专本" -> "zikaozhuanben"
            "教师资格证" -> "teacher"
            "MBA" -> "mba"
            "国际MBA" -> "mbaglobal"
            "职场技能" -> "workskill"
            else -> "others"
        }

        val currentVersion = UserPrefs.getVersionFlag(context)

        // Version 0 reports the mapped code under page "home", version 2 reports the raw category
        // name instead, and any other version reports nothing.
        when (currentVersion) {
            0 -> {
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam(
                        "homeFunctionClick",
                        "home",
                        classifyCode,
                        "首页-金刚区点击"
                    )
                )
            }
            2 -> {
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam(
                        "homeFunctionClick",
                        "B 版首页",
                        entity?.categoryName,
                        "首页-金刚区点击"
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * EventBus事件通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeProvince(event: ProvinceChangeEvent) {
        // Events with an empty name or a non-positive id are ignored. Valid ones run on the main
        // thread and, through bindSharedState, also update HomeObservables.
        if (!TextUtils.isEmpty(event.provinceName) && event.provinceId > 0) {
            province.set(event.provinceName)
            provinceId.set(event.provinceId)
        }
    }

    /**
     * 加载banner
     */
    fun requestAdvisor() {
        val userId = UserPrefs.getUserId(context)
        val jsonCallback = object : RawJSONObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                if (response == null) {
                    onError(null, null, 0)
                    return
                }
                // Only code 200 reaches the parsing step; a null body or any other code leaves the
                // previous advisor in place.
                if (response.optInt("code") != 200) {
                    onError(null, null, 0)
                    return
                }
                val data = response.optJSONObject("data")
                advisor.set(JsonUtils.jsonObjectToBean(data, AdvisorEntity::class.java))
                // banner_show is tracked only when parsing stored a non-null advisor.
                if (advisor.get() != null) {
                    StatisticsUtils2.trackEvent("banner_show", "homepage")
                }
            }
        }

        val paramsBuilder =
            RequestBuilderFactory.apiBuilder().setUrl(NetEnv.getApiUrl() + "/recommend/showAd")
        paramsBuilder.addParam("userId", userId)
            .addParam("channelId", "app-main-page")
            .withChannelAppId()
            .markUnsafe()
            .build()
            .execute(jsonCallback)
    }
}
