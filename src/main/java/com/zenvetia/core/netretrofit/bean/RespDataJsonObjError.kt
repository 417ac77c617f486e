/*
 * Failure variant of RespDataJsonObj: code 0 and no data leave isSuccess false and value null.
 */
package com.zenvetia.core.netretrofit.bean

import org.json.JSONObject

class RespDataJsonObjError(
        val errorStr: String = "",
        val myException: Exception? = null
) : RespDataJsonObj(0, null), RespException {
    /**
     * Every read prints the stored exception's stack trace.
     */
    override val error: String
        get() = errorStr
            .also { myException?.printStackTrace() }

    override val exception: Exception?
        get() = myException

    override val value: JSONObject?
        get() = null
}
