/*
 * Abstract base for wrapped responses, holding status rs and counting as successful only when rs
 * is 1.
 */
package com.zenvetia.core.netretrofit.bean

import com.google.gson.JsonElement
import com.zenvetia.core.IKeepEntity

abstract class RespBase<T> constructor(status: Int?, open val rsdesp: String? , private val innerResult: JsonElement?) : RespValue<T>,IKeepEntity {

    open val rs :Int? =   status


    open val isSuccess: Boolean get() {
        return rs != null && rs == 1
    }

    /**
     * Failure text prefers a non-empty rsdesp, then innerResult's JSON, then a fixed fallback; for
     * example rs 0, rsdesp "" and innerResult {"a":1} give {"a":1}.
     */
    open val error: String get() {
        if (isSuccess) {
            return "result is ok"
        }
        if (rsdesp.isNullOrEmpty()) {
            return innerResult?.toString() ?: "resultmessage is null"
        } else {
            return rsdesp!!
        }
    }

    companion object {
        const val TAG = "RespBase"
    }

}
