/*
 * Data payload pairing cli_type, default 2, with an optional OfflineProAttendanceEntity list that
 * defaults to null.
 */
package com.zenvetia.core.greendao.entity

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

data class OfflineProAttendanceParam(
        val cli_type: Int = 2,
        val data: List<OfflineProAttendanceEntity>? = null): IKeepEntity{

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
