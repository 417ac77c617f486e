/*
 * Holds one record of seventeen mutable properties, where only id and orderInfo default to 0, so
 * callers must supply every string and the other ints. It replaces the data class's generated
 * equality with hand-written equals and hashCode that read the same seventeen properties, so equal
 * objects hash alike.
 */
package com.zenvetia.app.entity

import com.zenvetia.core.IKeepEntity

data class HomeLiveEntity(
    var id: Int = 0,
    var orderInfo: Int = 0,
    var coverUrl: String,
    var recordId: String,
    var videoTitle: String,
    var backgroundImgUrl: String,
    var introImgUrl: String,
    var teacherAvatarUrl: String,
    var flowCodeInfo: String,
    var buttonInfo: String,
    var liveTimeStr: String,
    var liveStatus: Int,
    var replayType: Int,
    var teacherName: String,
    var popUpWarnUrl: String,
    var countdown:Int,
    var newLiveFlag:Int
):  IKeepEntity {
    /**
     * Compares property by property and returns false at the first mismatch; strings compare by
     * content, so two instances built from identical values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeLiveEntity) return false
        if (id != other.id) return false
        if (orderInfo != other.orderInfo) return false
        if (coverUrl != other.coverUrl) return false
        if (recordId != other.recordId) return false
        if (videoTitle != other.videoTitle) return false
        if (backgroundImgUrl != other.backgroundImgUrl) return false
        if (introImgUrl != other.introImgUrl) return false
        if (teacherAvatarUrl != other.teacherAvatarUrl) return false
        if (flowCodeInfo != other.flowCodeInfo) return false
        if (buttonInfo != other.buttonInfo) return false
        if (liveTimeStr != other.liveTimeStr) return false
        if (liveStatus != other.liveStatus) return false
        if (replayType != other.replayType) return false
        if (teacherName != other.teacherName) return false
        if (popUpWarnUrl != other.popUpWarnUrl) return false
        if (countdown != other.countdown) return false
        if (newLiveFlag != other.newLiveFlag) return false
        return true
    }
    /**
     * Folds each property into a running value with multiplier 31, in declaration order; e.g. id 1
     * and orderInfo 2 give 31*1+2 = 33 before coverUrl is folded in, and Int overflow wraps
     * silently.
     */
    override fun hashCode(): Int {
        // Every property is a var, so changing one after storing the object in a hash-based set or
        // map changes this result and strands the entry.
        var result = id.hashCode()
        result = 31 * result + orderInfo.hashCode()
        result = 31 * result + coverUrl.hashCode()
        result = 31 * result + recordId.hashCode()
        result = 31 * result + videoTitle.hashCode()
        result = 31 * result + backgroundImgUrl.hashCode()
        result = 31 * result + introImgUrl.hashCode()
        result = 31 * result + teacherAvatarUrl.hashCode()
        result = 31 * result + flowCodeInfo.hashCode()
        result = 31 * result + buttonInfo.hashCode()
        result = 31 * result + liveTimeStr.hashCode()
        result = 31 * result + liveStatus.hashCode()
        result = 31 * result + replayType.hashCode()
        result = 31 * result + teacherName.hashCode()
        result = 31 * result + popUpWarnUrl.hashCode()
        result = 31 * result + countdown.hashCode()
        result = 31 * result + newLiveFlag.hashCode()
        return result
    }
}
