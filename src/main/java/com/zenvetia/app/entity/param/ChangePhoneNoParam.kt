/*
 * Holds the nation code, mobile, code, type and user id as nullable fields, all unset by default.
 */
package com.zenvetia.app.entity.param

import com.zenvetia.core.IKeepEntity

import java.io.Serializable

class ChangePhoneNoParam : Serializable, IKeepEntity {
    var nationCode: String? = null
    var mobile: String? = null
    var code: String? = null
    var type: Int? = null
    var userId: String? = null
}
