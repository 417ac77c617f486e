/*
 * Describes one coupon and is the element type of OptimalCoupon.origCoupons: a Double value, a
 * number and a type as Strings, and two Long validity bounds.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class OrigCoupon {
    var couponValue: Double = 0.toDouble()
    var validBegin: Long = 0
    /**
     * Only couponNumber and couponType have hooked setters. couponValue, validBegin and validEnd
     * are assigned directly and default to zero.
     */
    var couponNumber: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31862, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var couponType: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31863, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var validEnd: Long = 0

    companion object {
        // Robust hot-patch hook; a loaded patch may redirect the setters above
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
