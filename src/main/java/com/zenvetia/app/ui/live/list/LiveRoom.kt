/*
 * Holds one live-room entry as immutable values; every field has a default, so an instance can be
 * built with no arguments and any missing value falls back to zero or an empty string.
 */
package com.zenvetia.app.ui.live.list

import com.zenvetia.core.IKeepEntity

/**
 * As a data class, two rooms with equal fields compare equal, and copy() gives altered variants
 * without changing the original.
 */
data class LiveRoom(
    val id: Long = 0L,
    val orderInfo: Long = 0L,
    val coverUrl: String = "",
    val recordId: String = "",
    val videoTitle: String = "",
    val backgroundImgUrl: String = "",
    val introImgUrl: String = "",
    val teacherAvatarUrl: String = "",
    val flowCodeInfo: String = "",
    val buttonInfo: String = "",
    val liveTimeStr: String = "",
    val liveTimeStamp: Long = 0L,
    val liveStatus: Int = 0,
    val replayType: Int = 0,
    val teacherName: String = "",
    val popUpWarnUrl: String = "",
    val countdown: Long = 0L,
    val subscribeCount: Long = 0L,
    val newLiveFlag: Int = 0,
) : IKeepEntity
