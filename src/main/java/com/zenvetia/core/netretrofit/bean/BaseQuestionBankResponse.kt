/*
 * Envelope with rs and rsdesp, where success holds only when rs equals 1.
 */
package com.zenvetia.core.netretrofit.bean

class BaseQuestionBankResponse<T> {
    var rs: Int? = null
    var rsdesp: String? = null
    var resultMessage: T? = null

    val success: Boolean
        get() = rs != null && 1 == rs
}
