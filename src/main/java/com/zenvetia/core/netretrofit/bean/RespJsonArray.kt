/*
 * Exposes resultMessage as an org.json JSONArray by serializing the Gson array to text and parsing
 * it again, so each read returns a new array.
 */
package com.zenvetia.core.netretrofit.bean

import android.util.Log
import com.google.gson.JsonElement
import org.json.JSONArray
import org.json.JSONException

class RespJsonArray(
        code: Int?,
        msg: String?,
        val resultMessage: JsonElement?
) : RespBase<JSONArray>(code, msg, resultMessage){
    override val value: JSONArray?
        get() {
            return try {
                // An object or primitive payload makes asJsonArray throw IllegalStateException; a
                // null payload short-circuits to null via the safe calls.
                var temp = resultMessage?.asJsonArray?.toString()
                if (temp == null || temp.isEmpty()) {
                    return null
                } else {
                    return JSONArray(temp)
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
