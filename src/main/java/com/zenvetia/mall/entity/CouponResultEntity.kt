/*
 * Carries the outcome of a coupon request: a success flag, an error message and optional coupon
 * data. Only errorMsg has a setter that first checks PatchProxy against the shared
 * changeQuickRedirect.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class CouponResultEntity {
    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * isSuccess defaults to false and data to null, so an untouched instance reads as a failed
     * result with no coupon.
     */
    var isSuccess: Boolean = false
    var errorMsg: String = ""
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 31722, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 31722, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            } else {
                field = value
            }
        }

    var data: CouponInfoEntity? = null
}
