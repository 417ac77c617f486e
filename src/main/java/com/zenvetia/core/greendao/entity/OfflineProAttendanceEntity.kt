/*
 * Immutable attendance record holding an optional user id and name, enter and leave timestamps,
 * and a duration.
 */
package com.zenvetia.core.greendao.entity

import com.zenvetia.core.IKeepEntity

data class OfflineProAttendanceEntity (
        val user_id: String?=null,

        val user_name: String?=null,
        val enter_timestamp:Long,
        val leave_timestamp:Long,
        val duration:Long
):IKeepEntity
