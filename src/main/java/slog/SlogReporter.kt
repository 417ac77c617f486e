/*
 * Sends analytics events. report and reportWithParams build a SlogData from an action key and
 * optional SlogParams. send then adds the user id, network state, location, device and app details
 * and a local timestamp, and POSTs the JSON with a callback. A null context makes every entry
 * point return without doing anything. The error callback drops the failure, so a failed event is
 * lost.
 */
package slog

import android.content.Context
import android.os.Build
import android.text.TextUtils
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.AppUtils2
import com.zenvetia.core.utils.NetworkUtils
import com.zenvetia.core.utils.UserPrefs
import com.zhy.http.okhttp.OkHttpUtils
import okhttp3.Call
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

object SlogReporter {

    val TAG = SlogReporter::class.java.simpleName


    /**
     * The time is formatted in the default time zone to whole seconds. A new formatter is created
     * on each call rather than shared.
     */
    private fun timestamp(): String {
        val date = Date(System.currentTimeMillis())
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return simpleDateFormat.format(date)
    }

    /**
     * 转换网络类型
     */
    private fun netTypeCode(networkType: String): String {
        // Matching is exact and case-sensitive, so lowercase wifi or an unlisted value such as
        // NONE maps to -1.
        return when (networkType) {
            "WIFI" -> "1"
            "4G" -> "2"
            "3G" -> "3"
            "2G" -> "4"
            else -> "-1"
        }
    }

    /**
     * 转换用户当前状态
     */
    private fun userStateCode(networkType: String): String {
        // Only the exact string NONE counts as no network; any other value, unknown types
        // included, gives 1.
        return if ("NONE" != networkType) "1"
        else "2"
    }

    @JvmStatic
    fun report(context: Context?, actionKey: String) {
        // Passes null params, so the event carries only the fields that send adds.
        reportWithParams(context, actionKey, null)
    }

    @JvmStatic
    fun reportWithParams(context: Context?, actionKey: String, params: SlogParams? = null) {
        // Caller entries are copied before send runs. send's own keys then overwrite any caller
        // entry with the same name; for example, a caller userid is replaced by the stored one.
        context?.let { ctx ->
            SlogData(actionKey).also { data ->
                params?.let {
                    it.params.forEach { entry ->
                        data.addParam(entry.key, entry.value)
                    }
                    it.identity.forEach { entry ->
                        data.addIdentity(entry.key, entry.value)
                    }
                }
            }.also { data ->
                send(ctx, data)
            }
        }
    }

    @JvmStatic
    fun send(context: Context?, slogData: SlogData) {
        context?.let { ctx ->
            slogData.let {
                // Without this branch the payload keeps the default service id from SlogData.
                if (AppUtils2.isAlternateApp(ctx)) {
                    it.setServiceId("10175")
                }
                // 添加身份信息
                val userId = UserPrefs.getCurrentUserId(ctx)
                it.addIdentity("userid", userId)
                // 添加附加信息
                val networkGeneration = NetworkUtils.getNetworkGeneration(ctx)//wifi,2G,3G,4G
                val userState = userStateCode(networkGeneration)//1:正常网络，2：无网络
                val netType = netTypeCode(networkGeneration)//1:wifi,2:4g,3:3g,4:2g
                // A null or empty province or city becomes -1. Each pref is read twice, once for
                // the check and once for the value.
                var province = if (TextUtils.isEmpty(UserPrefs.getProvinceName(ctx))) "-1" else UserPrefs.getProvinceName(ctx)
                var city = if (!TextUtils.isEmpty(UserPrefs.getCityName(ctx))) UserPrefs.getCityName(ctx) else "-1"

                // 处理city中含有逗号分隔符的情况，将逗号替换掉
                city = city.replace(",", "").replace("，", "")

                var deviceModel = Build.MANUFACTURER + " " + Build.MODEL
                var osVersion = AppUtils2.getOsVersion()
                var appVersion = AppUtils2.getAppVersion()
                var appSource = AppUtils2.getAppSource(ctx)
                var actionTime = timestamp()

                // Every value here is a string. actionTime is the device clock, even though the
                // payload also sets use_server_time.
                it.addParam("userState", userState)
                        .addParam("netType", netType)
                        .addParam("province", province)
                        .addParam("city", city)
                        .addParam("deviceModel", deviceModel)
                        .addParam("osVersion", osVersion)
                        .addParam("appVersion", appVersion)
                        .addParam("appSource", appSource)
                        .addParam("actionTime", actionTime)

                //上报
                OkHttpUtils.postString().url(HttpUrls.getSlogEventUrl())
                        .addHeader("Unsafe", "True")
                        .content(it.toJson().toString())
                        .build()
                        .execute(object : RawJSONObjectCallback() {
                            // There is no retry or logging, so the event is simply dropped.
                            override fun onError(call: Call, e: Exception, id: Int) = Unit

                            override fun onResponse(response: JSONObject?, id: Int) {
                                // 响应不能为空
                                response!!
                            }
                        })
            }
        }
    }

}
