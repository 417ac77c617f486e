/*
 * Like RespDataJsonObj.value but reads the mutable resultMessage and keeps msg: the Gson object is
 * serialized to text and reparsed into a new org.json JSONObject on every read.
 */
package com.zenvetia.core.netretrofit.bean

import android.util.Log
import com.google.gson.JsonElement
import org.json.JSONException
import org.json.JSONObject

/**
 * desc: 解析数据，并转换为JSONObject
 */
open class RespJsonObj(
        code: Int?,
        msg: String?,
        var resultMessage: JsonElement?
) : RespBase<JSONObject>(code, msg, resultMessage) {
    override val value: JSONObject?
        get() {
            return try {
                // Reassigning resultMessage changes what later reads return; an array payload such
                // as [1] throws IllegalStateException here and yields null.
                var temp = resultMessage?.asJsonObject?.toString()
                if (temp == null || temp.isEmpty()) {
                    return null
                } else {
                    return JSONObject(temp)
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                Log.e("RespBase", "resultmessage is not jsonobject")
                return null
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.e("RespBase", "resultmessage is not jsonobject")
                return null
            }
        }
}
