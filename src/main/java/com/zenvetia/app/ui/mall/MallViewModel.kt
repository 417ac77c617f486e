/*
 * Loads two public class lists from the same open/class/list endpoint and requests ad info for two
 * entry points. categoryId 3 fills the main observables and categoryId 2 fills the sub ones. On a
 * flag of "1", each loader parses the data field into a PublicClassListBean, stores it, and copies
 * its list into an ObservableArrayList through the matching replace method. The open methods check
 * login before navigating to an H5 page. Each ad request reports to an AdCallback, passing null
 * when no ad could be read.
 */
package com.zenvetia.app.ui.mall

import app.course2.EntryPoint
import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.app.ui.homepage.publicclass.PublicClassBean
import com.zenvetia.app.ui.homepage.publicclass.PublicClassListBean
import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.ui.LoginPrompt
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject
import app.router.WebActivityBuilder

/**
 * 公开课列表（categoryId 3 与 2）的加载、H5 跳转以及广告信息请求。
 */
class MallViewModel(context: Context) {
    /**
     * Used as the request tag for the class-list calls and as the context for the login check, the
     * login dialog and the user id lookup.
     */
    private var appContext: Context = context

    /**
     * Holds the last parsed bean even when its data list is null, so it can change while
     * mainClasses stays as it was.
     */
    public val mainClassList = ObservableField<PublicClassListBean>()
    val mainLoaded = ObservableBoolean(false)
    val mainClasses = ObservableArrayList<PublicClassBean>()
    /**
     * Starts true and is set false only when a flag "1" response yields no bean or a bean with
     * null data.
     */
    val mainHasData = ObservableBoolean(true)

    /**
     * The sub list has no has-data flag, so a response without data leaves subLoaded and
     * subClasses unchanged.
     */
    val subLoaded = ObservableBoolean(false)
    val subClassList = ObservableField<PublicClassListBean>()
    val subClasses = ObservableArrayList<PublicClassBean>()

    /**
     * A null response, a flag other than "1", or a failed request leaves every main observable
     * untouched. With flag "1", mainClassList is always replaced, but mainLoaded turns true only
     * once a non-null list is copied.
     */
    fun loadMainClasses() {
        val callback: RawJSONObjectCallback = object : RawJSONObjectCallback() {
            override fun onResponse(response: JSONObject?, code: Int) {
                if (response == null) return
                try {
                    if ("1" == response.optString("flag")) {
                        val bean: PublicClassListBean? = JsonUtils.jsonToBean(
                            response.optString("data"),
                            PublicClassListBean::class.java,
                        )
                        mainClassList.set(bean)
                        if (bean != null && bean.data != null) {
                            replaceMainClasses(bean.data!!)
                            mainLoaded.set(true)
                            mainHasData.set(true)
                        } else {
                            mainHasData.set(false)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onError(call: Call?, e: Exception?, code: Int) {
            }
        }
        Http.newJsonBuilder()
            .url(NetEnv.getAsServiceBaseUrl() + "/open/class/list")
            .tag(appContext)
            .putParams("categoryId", "3")
            .build()
            .execute(callback)
    }

    /**
     * Same flow as loadMainClasses, but it sends categoryId 2 and fills the sub observables.
     */
    fun loadSubClasses() {
        val callback: RawJSONObjectCallback = object : RawJSONObjectCallback() {
            override fun onResponse(response: JSONObject?, code: Int) {
                if (response == null) return
                try {
                    if ("1" == response.optString("flag")) {
                        val bean: PublicClassListBean? = JsonUtils.jsonToBean(
                            response.optString("data"),
                            PublicClassListBean::class.java,
                        )
                        subClassList.set(bean)
                        if (bean != null && bean.data != null) {
                            replaceSubClasses(bean.data!!)
                            subLoaded.set(true)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onError(call: Call?, e: Exception?, code: Int) {
            }
        }
        Http.newJsonBuilder()
            .url(NetEnv.getAsServiceBaseUrl() + "/open/class/list")
            .tag(appContext)
            .putParams("categoryId", "2")
            .build()
            .execute(callback)
    }

    /**
     * Clearing before adding keeps the list equal to the latest response rather than appending to
     * it. An empty data list leaves mainClasses empty while mainLoaded still becomes true.
     */
    fun replaceMainClasses(data: List<PublicClassBean>) {
        mainClasses.clear()
        mainClasses.addAll(data)
    }

    fun replaceSubClasses(data: List<PublicClassBean>) {
        subClasses.clear()
        subClasses.addAll(data)
    }

    /** h5Url 为空时不跳转。 */
    @Suppress("UNUSED_PARAMETER")
    fun openSubPage(mainTitle: String, h5Url: String) {
        if (TextUtils.isEmpty(h5Url)) return
        openUrl(h5Url)
    }

    @Suppress("UNUSED_PARAMETER")
    fun openMainPage(mainTitle: String, h5Url: String) {
        if (TextUtils.isEmpty(h5Url)) return
        openUrl(h5Url)
    }

    /** 已登录时打开 H5 页面，否则提示登录。 */
    fun openUrl(targetUrl: String) {
        // The same appContext decides the login state and, when logged out, hosts the login
        // dialog.
        if (UserPrefs.isLoggedIn(appContext)) {
            WebActivityBuilder()
                .setUrl(targetUrl)
                .navigate()
        } else {
            LoginPrompt.showLoginDialog(appContext)
        }
    }

    /** 请求首页横幅类广告信息，结果交给 listner。 */
    fun loadHomeBannerAd(listner: UnderGraduateActivity.AdCallback) {
        // Sends the current user id and HOME_BANNER's type as planType, plus bannerType 2. Unlike
        // the class-list calls, this request sets no tag.
        Http.newJsonBuilder()
            .url(NetEnv.getAsServiceBaseUrl() + "/api/v1/adPlan/getUserAdInfo")
            .putParams("userId", UserPrefs.getCurrentUserId(appContext))
            .putParams("planType", EntryPoint.HOME_BANNER.type.toString())
            .putParams("bannerType", "2")
            .putParams("ordDetailSerialNo", "")
            .putParams("ordDetailId", "")
            .putParams("appVersion", DensityUtils.getAppVersion())
            .putParams("channelCode", "CS_APP_ANDROID")
            .build()
            .execute(HomeBannerAdCallback(listner))
    }

    /**
     * Reports to the listener on every outcome. It passes the parsed bean on flag "1", which is
     * null if parsing yields nothing, and null on any other flag, an error or an exception.
     * getString throws when data is missing, which lands in the catch.
     */
    class HomeBannerAdCallback internal constructor(
        private val listener: UnderGraduateActivity.AdCallback,
    ) : RawJSONObjectCallback() {
        override fun onError(call: Call, e: Exception, code: Int) {
            listener.onAdLoaded(null)
        }

        override fun onResponse(response: JSONObject, code: Int) {
            try {
                if ("1" == response.optString("flag")) {
                    val bean: UserAdInfoBean? = JsonUtils.jsonToBean(
                        response.getString("data"),
                        UserAdInfoBean::class.java,
                    )
                    listener.onAdLoaded(bean)
                } else {
                    listener.onAdLoaded(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                listener.onAdLoaded(null)
            }
        }
    }

    /** 请求一对一免费辅导广告信息，不带 bannerType。 */
    fun loadGuidanceAd(listner: UnderGraduateActivity.AdCallback) {
        // Same request as loadHomeBannerAd, except that planType comes from
        // ONE_TO_ONE_FREE_GUIDANCE and the result goes to GuidanceAdCallback.
        Http.newJsonBuilder()
            .url(NetEnv.getAsServiceBaseUrl() + "/api/v1/adPlan/getUserAdInfo")
            .putParams("userId", UserPrefs.getCurrentUserId(appContext))
            .putParams("planType", EntryPoint.ONE_TO_ONE_FREE_GUIDANCE.type.toString())
            .putParams("ordDetailSerialNo", "")
            .putParams("ordDetailId", "")
            .putParams("appVersion", DensityUtils.getAppVersion())
            .putParams("channelCode", "CS_APP_ANDROID")
            .build()
            .execute(GuidanceAdCallback(listner))
    }

    /**
     * Behaves like HomeBannerAdCallback: the parsed bean on flag "1", and null for any other flag,
     * an error or a thrown exception.
     */
    class GuidanceAdCallback internal constructor(
        private val listener: UnderGraduateActivity.AdCallback,
    ) : RawJSONObjectCallback() {
        override fun onError(call: Call, e: Exception, code: Int) {
            listener.onAdLoaded(null)
        }

        override fun onResponse(response: JSONObject, code: Int) {
            try {
                if ("1" == response.optString("flag")) {
                    val bean: UserAdInfoBean? = JsonUtils.jsonToBean(
                        response.getString("data"),
                        UserAdInfoBean::class.java,
                    )
                    listener.onAdLoaded(bean)
                } else {
                    listener.onAdLoaded(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                listener.onAdLoaded(null)
            }
        }
    }
}
