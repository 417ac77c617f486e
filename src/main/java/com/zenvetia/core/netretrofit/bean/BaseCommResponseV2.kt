/*
 * Envelope carrying its payload in resultMessage, where success holds only when rs is exactly 1
 * and a null rs fails.
 */
package com.zenvetia.core.netretrofit.bean

import com.zenvetia.core.IKeepEntity

class BaseCommResponseV2<T> : IKeepEntity {
    var rs: Int? = null
    var errorCode: String? = null
    var resultMessage: T? = null

    //接口是否正确返回数据
    val success: Boolean
        get() {
            return rs != null && 1 == rs
        }
}
