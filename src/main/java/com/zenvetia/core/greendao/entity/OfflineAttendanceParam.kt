/*
 * Request payload pairing a device code with an optional list of offline attendance records.
 */
package com.zenvetia.core.greendao.entity

import com.zenvetia.core.IKeepEntity

data class OfflineAttendanceParam(
    val device: Int = 1,//（1，PC，2 移动端）
    val data: List<OfflineAttendanceEntity>? = null
) : IKeepEntity
