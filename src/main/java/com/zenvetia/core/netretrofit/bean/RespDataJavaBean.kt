/*
 * Bean response that redefines RespBase's rules: success needs code 200 and value is data.
 */
package com.zenvetia.core.netretrofit.bean

open class RespDataJavaBean<T>(
        var code: Int?,
        var msg: String?,
        val data: T?
) : RespBase<T>(code, msg, null) {

    override val error: String get() {
        // Failure text is msg's string, so a null msg gives "null".
        return if (isSuccess) {
            "result is ok"
        } else msg.toString()
    }

    override val value: T? get() = data

    override val isSuccess: Boolean get() {
        return code != null && 200 == code
    }

    val codeValue: Int
        get() {
            // A null code reads as 0.
            return code ?: 0
        }
}
