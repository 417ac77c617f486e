package com.zenvetia.core.netretrofit.bean

/**
 * The parent gets code 200 and null data. getError always returns errorStr, and getValue is always
 * null.
 */
open class RespDataJavaBeanError<T>(val errorStr: String, val myException: Throwable? = null) : RespDataJavaBean<T>(200, errorStr, null), RespException {

    override val error: String get() {
        myException?.let {
            it.printStackTrace()
        }
        return errorStr
    }

    override val exception: Throwable? get() = myException
    override val value: T? get() = null
}
