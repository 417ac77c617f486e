/*
 * Holds a service-period result made of two plain Int fields and an end-date String whose setter
 * is offered to the Robust patch proxy before it stores the value.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class NoProtocolServicePeriodResult {

    var baseServicePeriod: Int = 0
    var serviceEndDate: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31850, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    /**
     * serviceDay, like baseServicePeriod, has no hook and defaults to 0.
     */
    var serviceDay: Int = 0

    companion object {
        // Robust hot-patch hook; a loaded patch may redirect the setter above
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
