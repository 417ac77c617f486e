/*
 * Sends a click-tracking record to the server without waiting on the result: the param object is
 * flattened into a string map of request parameters, the response body is ignored and errors are
 * only printed.
 */
package com.zenvetia.core.utils

import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.BuryingPointParam
import http.Http
import app.net.callback.RawJSONObjectCallback
import okhttp3.Call
import org.json.JSONObject

/**
 * 埋点上报
 */
object BuryingPointReporter {
    @JvmStatic
    fun reportBuryingPoint(param: BuryingPointParam) {
        Http.newJsonBuilder()
            .url("${NetEnv.getAsMainServiceUrl()}/common/mobileOS/appletClickLog")
            .putParams(JsonUtils.toStringMap(param))
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, code: Int) {
                    e?.printStackTrace()
                }

                override fun onResponse(jsonObject: JSONObject?, code: Int) {

                }
            })
    }

    @JvmStatic
    fun report(param: BuryingPointParam) = reportBuryingPoint(param)
}
