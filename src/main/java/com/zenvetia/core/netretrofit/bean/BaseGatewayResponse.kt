/*
 * Gateway envelope keyed on flag instead of rs: success needs flag equal to 1, so a null flag
 * fails.
 */
package com.zenvetia.core.netretrofit.bean

import com.zenvetia.core.IKeepEntity

class BaseGatewayResponse<T> : IKeepEntity {
    var flag: Int? = null
    var message: String? = null
    var errMsg: String? = null
    var data: T? = null

    val success: Boolean
        get() {
            return flag != null && 1 == flag
        }
}
