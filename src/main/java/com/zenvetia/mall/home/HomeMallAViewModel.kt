/*
 * Holds the home page's entry data for the views to bind. loadCommonKingkong fetches the category
 * entries and head banner, then asks for the advisor ad without waiting for that answer.
 * checkPaidUser and checkWechatAddStatus each run their own request and post a boolean. Every
 * response callback writes into an observable field or live data, and the click handlers read
 * those fields back to navigate. resume and pause toggle active, which only the category response
 * checks.
 */
package com.zenvetia.mall.home

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.http.RequestBuilderFactory
import app.net.callback.RawJSONObjectCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.mall.entity.AdvisorEntity
import com.zenvetia.mall.entity.CategoryAEntity
import com.zenvetia.mall.entity.HeadBannerEntity
import com.zenvetia.mall.mall.newlist.MallNewListActivity
import http.Http
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Home page entries (version A): the category icons of the top menu and of the big grid, the head
 * banner, the advisor banner, and whether the user is a paying user or has added the teacher's
 * WeChat. Loaded flags flip to true when their data arrive; the views reset them.
 */
class HomeMallAViewModel(val context: Context) {

    /**
     * Set to true on each accepted category response, together with dataLoaded; nothing here sets
     * it back to false.
     */
    val bannerLoaded = ObservableBoolean(false)
    /**
     * Read through getDataLoaded; it becomes true on the same response as bannerLoaded.
     */
    private val dataLoaded = ObservableBoolean(false)
    val headBanner = ObservableField<HeadBannerEntity?>()
    val advisor = ObservableField<AdvisorEntity?>()
    /**
     * Both start false, so until a check answers, the user is treated as not paid and as not
     * having added WeChat.
     */
    val paidUser = MutableLiveData(false)
    val wechatStatus = MutableLiveData(false)

    /**
     * Replaced as a whole on each accepted response, never edited in place. getBigIcons and
     * getTopIcons filter it into new lists on every call, so their results do not follow later
     * loads.
     */
    private var categories: MutableList<CategoryAEntity> = ArrayList()
    /**
     * Starts true, so a load made before the first resume is still accepted.
     */
    private var active = true

    fun getDataLoaded(): ObservableBoolean = dataLoaded

    /** All entries, in server order. */
    fun getCategoryList(): MutableList<CategoryAEntity> = categories

    /** Entries of the big grid (bigSmallFlag 1). */
    fun getBigIcons(): MutableList<CategoryAEntity> = categories.filter { it.bigSmallFlag == 1 }.toMutableList()

    /** Entries of the top menu (any other bigSmallFlag). */
    fun getTopIcons(): MutableList<CategoryAEntity> = categories.filter { it.bigSmallFlag != 1 }.toMutableList()

    /**
     * The advisor request at the end starts right away and not after this response, so the two
     * answers can arrive in either order.
     */
    fun loadCommonKingkong() {
        Http.newJsonBuilder()
            .url(NetEnv.getAppRootUrl() + "as/api/v1/adPlan/getKingkongBanner")
            .putInt("level", 1)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    e?.printStackTrace()
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // Only flag "1" counts; anything else keeps the entries shown before.
                    if (response == null || response.optString("flag") != "1" || !active) return
                    // A missing data array leaves the old entries, banner and loaded flags
                    // untouched.
                    val data = response.optJSONArray("data") ?: return
                    val entities: List<CategoryAEntity>? =
                        JsonUtils.fromJsonList(data.toString(), object : TypeToken<List<CategoryAEntity>>() {})
                    // A null parse result empties the list instead of keeping the old one, and the
                    // flags below are still set to true.
                    categories = entities?.toMutableList() ?: ArrayList()
                    // A missing headBanner object keeps the banner from an earlier load.
                    response.optJSONObject("headBanner")?.let {
                        headBanner.set(JsonUtils.jsonObjectToBean(it, HeadBannerEntity::class.java))
                    }
                    bannerLoaded.set(true)
                    dataLoaded.set(true)
                }
            })
        requestAdvisor()
    }

    private fun requestAdvisor() {
        // Only code 200 is accepted, and errors are ignored, so the advisor keeps its last value
        // on failure.
        RequestBuilderFactory.apiBuilder().setUrl(NetEnv.getApiUrl() + "/recommend/showAd")
            .addParam("userId", UserPrefs.getUserId(context))
            .addParam("channelId", "app-main-page")
            .withChannelAppId()
            .markUnsafe()
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response == null || response.optInt("code") != 200) return
                    // Overwritten on every code-200 response, so onAdvisorClick always uses the
                    // latest advisor.
                    advisor.set(JsonUtils.jsonObjectToBean(response.optJSONObject("data"), AdvisorEntity::class.java))
                }
            })
    }

    /** paidUserFlag 1 marks a user who has bought a course. */
    fun checkPaidUser() {
        // Any response with a resultMessage sets paidUser, so a paidUserFlag of 0, a missing flag
        // or any other value turns it false; a failed request keeps the previous value.
        Http.newJsonBuilder()
            .url(NetEnv.getMobileUrl() + "course/studyTabV2/paidUser")
            .putParam("userId", UserPrefs.getUserId(context))
            .putParam("channelCode", "CS_APP_ANDROID")
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    val result = response?.optJSONObject("resultMessage") ?: return
                    paidUser.value = result.optInt("paidUserFlag") == 1
                }
            })
    }

    /** status 1 marks a user who has added the teacher's WeChat. */
    fun checkWechatAddStatus() {
        // The device uuid goes in the JSON body while stuId is a parameter. Only flag 1 with a
        // data object updates wechatStatus; for example, status 2 sets it to false.
        Http.newJsonBuilder()
            .url(NetEnv.getAsServiceUrl() + "/assist/getAddWechatStatus")
            .putJson("uuid", UserPrefs.getDeviceUuid(context))
            .putParam("stuId", UserPrefs.getUserId(context))
            .putInt("type", 1)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response == null || response.optInt("flag") != 1) return
                    val data = response.optJSONObject("data") ?: return
                    wechatStatus.value = data.optInt("status") == 1
                }
            })
    }

    fun onAdvisorClick() {
        // Nothing happens until an advisor has arrived.
        val ad = advisor.get() ?: return
        ARouter.getInstance().build("/app/ZenvetiaWebActivity")
            .withString("url", ad.targetUrl)
            .navigation()
    }

    /** bannerType 1 opens the course list, 2 a web page, 3 a WeChat mini program. */
    fun onCategoryClick(position: Int, entity: CategoryAEntity?) {
        if (entity == null) return
        // The click is logged before navigating, even for a bannerType that matches no case below.
        UserActionLogger.logActionWithCode(context, entity.reportCode, "newhomepage", entity.categoryId)
        when (entity.bannerType) {
            // Opens the list with an empty list, 4L and the entry's categoryId; bannerType values
            // other than 1, 2 and 3 do nothing after logging.
            1 -> context.startActivity(
                MallNewListActivity.createIntent(context, ArrayList(), 4L, entity.categoryId, "北京")
            )
            2 -> ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                .withString("url", entity.url)
                .withString("title", entity.categoryName)
                .navigation()
            // A null url is passed as an empty path.
            3 -> WechatMiniProgramHelper.launchMiniProgram(context, wxPath = entity.url ?: "")
        }
    }

    fun resume() {
        // Only the category response reads active; the other requests post their results even
        // while paused.
        active = true
    }

    fun pause() {
        active = false
    }

    fun release() {
        unregisterEventBus()
    }

    /**
     * Checks registration first, so calling it when not registered does nothing.
     */
    fun unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
