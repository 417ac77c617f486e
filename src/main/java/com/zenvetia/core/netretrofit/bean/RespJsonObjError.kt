/*
 * Failure variant of RespJsonObj with code 0, the error text as msg and no payload, so value is
 * always null.
 */
package com.zenvetia.core.netretrofit.bean

import org.json.JSONObject

class RespJsonObjError(
        val errorStr: String = "",
        val myException: Exception? = null
) : RespJsonObj(0, errorStr, null), RespException {
    override val error: String
        get() = errorStr
            .also { myException?.printStackTrace() }

    override val exception: Exception?
        get() = myException

    override val value: JSONObject?
        get() = null
}
