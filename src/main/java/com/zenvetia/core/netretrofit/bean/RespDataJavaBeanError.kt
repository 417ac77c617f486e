package com.zenvetia.core.netretrofit.bean

/**
 * The parent gets code 200 and null data. getError always returns errorStr, and getValue is always
 * null.
 */
open class RespDataJavaBeanError<T>(val errorStr: String, val myException: Throwable? = null) : RespDataJavaBean<T>(200, errorStr, null), RespException {

    override fun getError(): String {
        myException?.let {
            it.printStackTrace()
        }
        return errorStr
    }

    override fun getException(): Throwable? = myException
    override fun getValue(): T? = null
}
