/*
 * Data class holding code, msg and a payload, with no success rule of its own.
 */
package com.zenvetia.core.netretrofit.bean

import com.zenvetia.core.IKeepEntity

data class BaseZenvetiaProResponse<T>(
    var code: Int?,
    var msg: String?,
    var data: T?
) : IKeepEntity
