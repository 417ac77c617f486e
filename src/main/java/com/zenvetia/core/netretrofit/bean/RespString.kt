/*
 * Renders resultMessage as text: JSON null or an absent payload gives null, a primitive gives its
 * own string value and any object or array gives its JSON text.
 */
package com.zenvetia.core.netretrofit.bean

import android.util.Log
import com.google.gson.JsonElement

class RespString(
        code: Int?,
        msg: String?,
        val resultMessage: JsonElement?
) : RespBase<String>(code, msg, resultMessage){
    override val value: String?
        get() {
            return try {
                if (resultMessage == null || resultMessage.isJsonNull) {
                    return null
                } else {
                    // For example, the primitive "ok" yields ok without quotes, while {"a":1}
                    // yields {"a":1}.
                    return if (resultMessage.isJsonPrimitive){
                        resultMessage.asString
                    } else {
                        resultMessage.toString()
                    }
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                Log.e("RespBase", "resultmessage is not jsonobject")
                return null
            }
        }
}
