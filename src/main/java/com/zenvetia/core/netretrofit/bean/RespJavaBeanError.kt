/*
 * Failure variant of RespJavaBean that carries the error text as msg with code 0; value is always
 * null.
 */
package com.zenvetia.core.netretrofit.bean

class RespJavaBeanError<T>(
        val errorStr: String,
        val myException: Exception? = null
) : RespJavaBean<T>(0, errorStr, null), RespException {
    override val error: String
        get() = errorStr
            .also { myException?.printStackTrace() }

    override val exception: Exception?
        get() = myException

    override val value: T?
        get() = null
}
