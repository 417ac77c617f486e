/*
 * Carries a level value and a gift list for one activity, starting at 0.0 and an empty list rather
 * than null.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect

class CreateActivityDataEntity {
    var levelVal: Double = 0.0
    var giftList: List<String> = emptyList()

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
