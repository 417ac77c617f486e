/*
 * Holds one live lesson as a row in a multi-item adapter list. equals and hashCode are written by
 * hand and compare the same sixteen properties in the same order, so two beans are equal exactly
 * when every property matches. All properties are mutable, so a bean should not be changed while
 * it is a key in a hash-based set or map, because its hash would no longer match its bucket.
 */
package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Most nullable fields start as null, but liveLessonId and learnedPercent start at 0 and
 * teachUnitId starts at -1. endCountLeftTime and isNewLive are non-null and start at 0 and -1, so
 * an explicit null id is not equal to a default-constructed one.
 */
data class LiveLessonBean(
        var lessonName: String? = null,
        var liveStatus: Int? = null,
        var liveLessonId: Long? = 0,
        var attendClassTime: String? = null,
        var countDownSecond: Long? = null,
        var attendClassTimeStart: String?= null,
        var attendClassDate: String? = null,
        var teacher: String? = null,
        var livePlaybackId: String? = null,
        var teachUnitId: Long? = -1L,
        var liveSource: Int? = null,

        var learnedPercent: Int? = 0,

        var attendClassDateNotice: String? = null,

        var endCountLeftTime: Long = 0,
        var isNewLive: Int = -1,
        var quizzesGroupId: String? = null
) : IKeepEntity, MultiItemEntity {

    /**
     * Always 0, so every lesson shares one layout; the location rows here use 3 and 5, and
     * MajorChildEntity uses 2.
     */
    override fun getItemType(): Int = 0

    /**
     * After an identity shortcut and a type check, each property is compared with ==, which
     * compares boxed Long and Int values by content and treats null as equal to null. For example,
     * two beans whose liveLessonId values are separate boxes of 5L still match on that field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveLessonBean) return false

        if (lessonName != other.lessonName) return false
        if (liveStatus != other.liveStatus) return false
        if (liveLessonId != other.liveLessonId) return false
        if (attendClassTime != other.attendClassTime) return false
        if (countDownSecond != other.countDownSecond) return false
        if (attendClassTimeStart != other.attendClassTimeStart) return false
        if (attendClassDate != other.attendClassDate) return false
        if (teacher != other.teacher) return false
        if (livePlaybackId != other.livePlaybackId) return false
        if (teachUnitId != other.teachUnitId) return false
        if (liveSource != other.liveSource) return false
        if (learnedPercent != other.learnedPercent) return false
        if (attendClassDateNotice != other.attendClassDateNotice) return false
        if (endCountLeftTime != other.endCountLeftTime) return false
        if (isNewLive != other.isNewLive) return false
        if (quizzesGroupId != other.quizzesGroupId) return false

        return true
    }

    /**
     * Folds each property into the result with a factor of 31, in the same order equals checks
     * them. A null property adds 0, just as an Int of 0 does, so learnedPercent null and
     * learnedPercent 0 hash the same even though equals tells them apart.
     */
    override fun hashCode(): Int {
        var result = lessonName?.hashCode() ?: 0
        result = 31 * result + (liveStatus?.hashCode() ?: 0)
        result = 31 * result + (liveLessonId?.hashCode() ?: 0)
        result = 31 * result + (attendClassTime?.hashCode() ?: 0)
        result = 31 * result + (countDownSecond?.hashCode() ?: 0)
        result = 31 * result + (attendClassTimeStart?.hashCode() ?: 0)
        result = 31 * result + (attendClassDate?.hashCode() ?: 0)
        result = 31 * result + (teacher?.hashCode() ?: 0)
        result = 31 * result + (livePlaybackId?.hashCode() ?: 0)
        result = 31 * result + (teachUnitId?.hashCode() ?: 0)
        result = 31 * result + (liveSource?.hashCode() ?: 0)
        result = 31 * result + (learnedPercent?.hashCode() ?: 0)
        result = 31 * result + (attendClassDateNotice?.hashCode() ?: 0)
        result = 31 * result + endCountLeftTime.hashCode()
        result = 31 * result + isNewLive.hashCode()
        result = 31 * result + (quizzesGroupId?.hashCode() ?: 0)
        return result
    }
}
