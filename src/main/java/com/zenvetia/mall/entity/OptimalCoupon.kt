/*
 * Carries a coupon choice: a flag, a couponNumbers String, a Double maximum and the OrigCoupon
 * entries. The String and list setters pass through the Robust patch proxy before storing.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class OptimalCoupon {
    var forceBuyInsurance: Boolean = false
    var couponNumbers: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31851, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var maxUsableValue: Double = 0.toDouble()
    /**
     * The setter keeps the caller's list reference. Nothing here ties its contents to
     * couponNumbers or maxUsableValue, so callers must keep them consistent.
     */
    var origCoupons: ArrayList<OrigCoupon> = arrayListOf()
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31852, arrayOf(ArrayList::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    companion object {
        // Robust hot-patch hook; a loaded patch may redirect the setters above
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
