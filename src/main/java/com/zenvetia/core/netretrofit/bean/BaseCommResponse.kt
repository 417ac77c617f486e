/*
 * Generic response envelope whose success is true only when rs equals 1, so a missing rs counts as
 * failure.
 */
package com.zenvetia.core.netretrofit.bean

import com.zenvetia.core.IKeepEntity

class BaseCommResponse<T> : IKeepEntity {
    var rs: Int? = null
    var message: String? = null
    var errMsg: String? = null
    var data: T? = null

    //接口是否正确返回数据
    val success: Boolean
        get() {
            return rs != null && 1 == rs
        }
}
