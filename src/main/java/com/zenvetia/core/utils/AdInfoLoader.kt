/*
 * Fetches the current user's ad plan info from the main service and hands it to one of two
 * callbacks. The request carries the user id read through the app context, the app version, a
 * fixed channel code and the optional parameters. The anonymous callback turns a transport
 * failure, a false "success" flag or a JSONException into error(). Otherwise it parses "data" into
 * a UserAdInfoBean for success.
 */
package com.zenvetia.core.utils

import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.net.NetEnv
import http.Http
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

object AdInfoLoader {

    /**
     * planType defaults to 1 and channelId to "12"; null subjectId and order fields go to addParam
     * as they are.
     */
    fun requestUserAdInfo(planType: Int = 1,
                          subjectId: String? = null,
                          channelId: String? = "12",
                          ordDetailSerialNo: String? = null,
                          ordDetailId: String? = null,
                          success: (UserAdInfoBean) -> Unit,
                          error: () -> Unit) {
        Http.newJsonBuilder()
            .url(NetEnv.getAsMainServiceUrl() + "/api/v1/adPlan/getUserAdInfo")
            .addParam("userId", UserPrefs.getUserId(AppContextHolder.getInstance().application))
            .addParam("planType", planType)
            .addParam("subjectId", subjectId)
            .addParam("ordDetailSerialNo", ordDetailSerialNo)
            .addParam("ordDetailId", ordDetailId)
            .addParam("appVersion", AppUtils2.versionName())
            .addParam("channelCode", "CS_APP_ANDROID")
            .addParam("channelId", channelId)
            .build()
            .execute(object : RawJSONObjectCallback() {
                // Every request failure ends in error() after the stack trace is printed, and
                // neither the exception nor the code is passed on.
                override fun onError(call: Call, e: Exception, code: Int) {
                    e.printStackTrace().toString()
                    error()
                }

                override fun onResponse(response: JSONObject, code: Int) {
                    // success is invoked only when "success" is true. When it is false, or a
                    // JSONException comes from a missing key, error is called instead.
                    try {
                        if (response.getBoolean("success")) {
                            success.invoke(JsonUtils.jsonToBean(response.getString("data"), UserAdInfoBean::class.java))
                        } else {
                            error()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        error()
                    }
                }
            })
    }
}
