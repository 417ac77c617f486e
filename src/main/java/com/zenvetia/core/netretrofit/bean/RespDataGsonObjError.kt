/*
 * Failure response built with rs 0 and null data, so isSuccess is false and value is always null,
 * while errorStr and myException are only held as properties.
 */
package com.zenvetia.core.netretrofit.bean

import android.util.Log

import com.google.gson.JsonObject

class RespDataGsonObjError(val errorStr: String="", val myException: Exception? = null) : RespDataGsonObj(0, null) {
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
