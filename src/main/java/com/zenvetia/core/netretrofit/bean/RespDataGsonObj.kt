/*
 * Response exposing data as a Gson JsonObject, and because rsdesp is null, failures report data's
 * text.
 */
package com.zenvetia.core.netretrofit.bean

import android.util.Log

import com.google.gson.JsonElement
import com.google.gson.JsonObject

open class RespDataGsonObj(rs: Int?, val data: JsonElement?) : RespBase<JsonObject>(rs, null, data) {
    override val value: JsonObject? get() {
        try {
            return data?.asJsonObject
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            Log.e("RespBase", "resultmessage is not jsonobject")
            return null
        }
    }
}
