/*
 * Holds one scheduled class session as an immutable data class, so equality, hashCode and copy()
 * cover all nine constructor properties. Only teachUnitId is non-nullable.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

data class Course(
    val startDate: String?,
    val endTime: String?,
    val startTime: String?,
    val liveId: String?,
    val replayId: String?,
    val teachEmail: String?,
    val teachUnitId: Int,
    val teachUnitName: String?,
    val attendClassTeacher: String?
) : IKeepEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
