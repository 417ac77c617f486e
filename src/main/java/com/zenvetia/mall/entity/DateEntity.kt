/*
 * Plain holder pairing a Date with two flags, hasBackGround and hasNode, with data-class equality
 * and copy.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import java.util.Date

data class DateEntity(
        var date: Date,
        var hasBackGround: Boolean,
        var hasNode: Boolean
) {
    companion object {
        /**
         * Hook for the Robust hot-patch library; an installed patch is set here, otherwise it
         * stays null.
         */
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
