/*
 * Holds the fields of one course round item as a plain mutable record implementing IKeepEntity.
 */
package com.zenvetia.app.entity

import com.zenvetia.core.IKeepEntity

/**
 * Equality and hashCode use all eleven properties, and since they are vars, changing one alters
 * its hash.
 */
data class CourseRoundItemEntity(
    var teachUnitId: Int,
    var teachUnitName: String,
    var teacherName: String,
    var upudayLiveRoomId: String ,
    var liveProvider: String ,
    var liveStatus: Int,
    var playWebcastId: String ,
    var liveProviderReplayReserve:String,
    var replayState: String,
    var isNewLive: Int,
    var lockFlag: Int
) : IKeepEntity
