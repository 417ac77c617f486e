/*
 * Exposes a response's resultMessage as a Gson JsonObject, returning null when it is absent or not
 * an object.
 */
package com.zenvetia.core.netretrofit.bean

import android.util.Log
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class RespGsonObj(
        code: Int?,
        msg: String?,
        val resultMessage: JsonElement?
) : RespBase<JsonObject>(code, msg, resultMessage){
    override val value: JsonObject?
        get() {
            return try {
                // An array such as [1,2] makes asJsonObject throw IllegalStateException, caught
                // below.
                resultMessage?.asJsonObject
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                Log.e("RespBase", "resultmessage is not jsonobject")
                return null
            }
        }
}
