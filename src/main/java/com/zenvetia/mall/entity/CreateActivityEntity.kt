/*
 * Pairs an activity id and type with optional details; data stays null until assigned, so readers
 * must handle its absence.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect

class CreateActivityEntity {
    var activityId: Int = 0
    var activityType: Int = 0
    var data: CreateActivityDataEntity? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
