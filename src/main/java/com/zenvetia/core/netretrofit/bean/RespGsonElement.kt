/*
 * Passes resultMessage through as a raw Gson JsonElement, with no shape check or conversion.
 */
package com.zenvetia.core.netretrofit.bean

import com.google.gson.JsonElement

open class RespGsonElement(
        it: Int?,
        msg: String?,
        val resultMessage: JsonElement?
) : RespBase<JsonElement>(it, msg, resultMessage){
    override val value: JsonElement?
        get() = resultMessage
}
