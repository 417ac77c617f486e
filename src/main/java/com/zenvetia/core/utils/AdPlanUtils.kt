/*
 * Fetches ad placement data over HTTP and hands the parsed UserAdInfoBean to a lambda supplied by
 * the caller. Each fetch builds a JSON request and runs it with a callback class that checks the
 * response's success flag, parses its data field and then invokes the lambda. On a network error
 * or a JSON problem the lambda is never called, so callers get no failure signal.
 */
package com.zenvetia.core.utils

import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.net.NetEnv
import http.Http
import app.net.callback.RawJSONObjectCallback
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

/**
 * @Description: 广告位数据接口
 */
object AdPlanUtils {

    // 获取用户广告位信息
    fun fetchUserAdInfo(planType: Int, success: ((UserAdInfoBean) -> Unit)) {

        // Sends the current user's id, the plan type, the app version name and a fixed channel
        // code; the user id and version are read from the application held by AppContextHolder.
        Http.newJsonBuilder()
                .url("${NetEnv.getAsServiceUrl()}/api/v1/adPlan/getUserAdInfo")
                .putParam("userId", UserPrefs.getCurrentUserId(AppContextHolder.getInstance().getApplication()))
                .putIntParam("planType", planType)
                .putParam("appVersion", AppUtils.getVersionName(AppContextHolder.getInstance().getApplication()))
                .putParam("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(UserAdInfoCallback(success))
    }

    class UserAdInfoCallback(private val callback: ((UserAdInfoBean) -> Unit)) : RawJSONObjectCallback() {
        override fun onError(call: Call, e: Exception, code: Int) {
            e.printStackTrace()
        }

        override fun onResponse(response: JSONObject, code: Int) {
            try {
                // Only a true success flag leads to parsing; a false flag drops the response
                // silently, and a missing success or data key throws JSONException, which is
                // caught below.
                if (response.getBoolean("success")) {
                    val result = JsonUtils.jsonToBean(response.getString("data"), UserAdInfoBean::class.java)
                    callback.invoke(result)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    // 获取广告位信息
    fun fetchAdMsgList(success: ((UserAdInfoBean) -> Unit)) {

        // Posts an empty JSON object as the body, so unlike fetchUserAdInfo no user fields are
        // sent.
        Http.newJsonBuilder()
                .url("${NetEnv.getDefaultServiceUrl()}as/api/v1/adPlan/getAdMsgList")
                .putJsonObject(JSONObject())
                .build()
                .execute(AdMsgListCallback(success))
    }

    class AdMsgListCallback(private val callback: ((UserAdInfoBean) -> Unit)) : RawJSONObjectCallback() {
        override fun onError(call: Call, e: Exception, code: Int) {
            e.printStackTrace()
        }

        override fun onResponse(response: JSONObject, code: Int) {
            try {
                if (response.getBoolean("success")) {
                    val result = JsonUtils.jsonToBean(response.getString("data"), UserAdInfoBean::class.java)
                    callback.invoke(result)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
