package com.zenvetia.core.netretrofit.bean

/**
 * The parent gets code 0 and null data, so isSuccess is false. getError always returns errorStr,
 * and getValue is always null.
 */
open class RespDataJavaBeanError<T>(val errorStr: String, val myException: Throwable? = null) : RespDataJavaBean<T>(0, errorStr, null), RespException {

    override val error: String get() {
        myException?.let {
            it.printStackTrace()
        }
        return errorStr
    }

    override val exception: Throwable? get() = myException
    override val value: T? get() = null
}
