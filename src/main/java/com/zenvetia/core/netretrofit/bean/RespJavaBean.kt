/*
 * Returns an already-deserialized resultMessage as value, passing null as RespBase's third
 * argument.
 */
package com.zenvetia.core.netretrofit.bean

open class RespJavaBean<T>(
        code: Int?,
        msg: String?,
        val resultMessage: T?
) : RespBase<T>(code, msg, null){
    override val value: T?
        get() = resultMessage
}
