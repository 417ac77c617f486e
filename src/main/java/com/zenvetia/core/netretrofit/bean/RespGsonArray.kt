/*
 * Exposes a response's resultMessage as a Gson JsonArray, returning null when it is absent or not
 * an array.
 */
package com.zenvetia.core.netretrofit.bean

import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonElement

class RespGsonArray(
        code: Int?,
        msg: String?,
        val resultMessage: JsonElement?
) : RespBase<JsonArray>(code, msg, resultMessage){
    override val value: JsonArray?
        get() {
            return try {
                // asJsonArray throws IllegalStateException for objects or primitives such as
                // {"a":1}.
                resultMessage?.asJsonArray
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                Log.e("RespBase", "resultmessage is not jsonobject")
                return null
            }
        }
}
