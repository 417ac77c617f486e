/*
 * Plain holder of a success flag and an error message, defaulting to failure.
 */
package com.zenvetia.core.netretrofit.bean

class RespBaseGatewayObj {
    var isSuccess: Boolean = false
    var errorMsg: String? = null
}
