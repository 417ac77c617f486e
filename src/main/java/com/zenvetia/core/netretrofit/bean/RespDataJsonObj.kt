/*
 * Wraps a response whose payload sits in data, treating only code 200 as success and exposing the
 * payload as an org.json JSONObject. Each read of value serializes the Gson tree to text and
 * parses a new JSONObject from it.
 */
package com.zenvetia.core.netretrofit.bean

import android.util.Log
import com.google.gson.JsonElement
import org.json.JSONException
import org.json.JSONObject

/**
 * desc: 解析数据data部分，并转换为JSONObject
 */
open class RespDataJsonObj(
        val code: Int?,
        val data: JsonElement?
) : RespBase<JSONObject>(code, null, data){
    override val isSuccess: Boolean
        get() = code != null && code == 200

    fun intCode(): Int = code ?: 0

    override val value: JSONObject?
        get() {
            return try {
                // An array or primitive payload, e.g. [1,2], makes asJsonObject throw
                // IllegalStateException, so value becomes null.
                var temp = data?.asJsonObject?.toString()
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
