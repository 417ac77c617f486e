/*
 * Carries one subject's summary for a course list (ids, dates, lesson counts, status, score and
 * labels) and lets it pass between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must keep exactly the same field order. hasExamPlan is written and read last
 * because it lives outside the primary constructor. equals, hashCode and toString are overridden
 * so the two arrays are compared, hashed and printed by content rather than by reference, and
 * hasExamPlan takes part in none of them.
 */
package com.zenvetia.course.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Arrays

data class SubjectListEntity(
    var subjectId: Int,
    var subjectName: String,
    var roundIds: IntArray?,
    var beginDate: String,
    var endDate: String,
    var totalLessonCountOfStarted: Int,
    var totalLessonCountOfAll: Int,
    var absenceLessonCount: Int,
    var subjectStatus: Int,
    var score: Double,
    var labelList: Array<String>?
) : Parcelable {
    /** 1 when the subject is studied under an exam plan; the course list hands it to the subject page. */
    var hasExamPlan: Int = 0

    /**
     * Reads values in the order writeToParcel writes them. A null string is replaced by an empty
     * one, while a null array stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.createIntArray(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.createStringArray()
    ) {
        // hasExamPlan is read only after the primary constructor has used the other eleven values,
        // matching its last place in writeToParcel.
        hasExamPlan = parcel.readInt()
    }

    /**
     * Two entities that differ only in hasExamPlan compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SubjectListEntity

        if (subjectId != other.subjectId) return false
        if (subjectName != other.subjectName) return false
        // Arrays.equals compares element by element, so two distinct arrays both holding [1, 2]
        // count as equal. Two null arrays also count as equal.
        if (roundIds != null) {
            if (other.roundIds == null) return false
            if (!Arrays.equals(roundIds, other.roundIds)) return false
        } else if (other.roundIds != null) return false
        if (beginDate != other.beginDate) return false
        if (endDate != other.endDate) return false
        if (totalLessonCountOfStarted != other.totalLessonCountOfStarted) return false
        if (totalLessonCountOfAll != other.totalLessonCountOfAll) return false
        if (absenceLessonCount != other.absenceLessonCount) return false
        if (subjectStatus != other.subjectStatus) return false
        if (score != other.score) return false

        if (labelList != null) {
            if (other.labelList == null) return false
            if (!Arrays.equals(labelList, other.labelList)) return false
        } else if (other.labelList != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = subjectId
        result = 31 * result + subjectName.hashCode()
        // A null array adds 0. Arrays.hashCode hashes by content, so arrays that equals accepts
        // give the same hash.
        result = 31 * result + (roundIds?.let { Arrays.hashCode(it) } ?: 0)
        result = 31 * result + beginDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + totalLessonCountOfStarted
        result = 31 * result + totalLessonCountOfAll
        result = 31 * result + absenceLessonCount
        result = 31 * result + subjectStatus
        result = 31 * result + score.hashCode()
        result = 31 * result + (labelList?.let { Arrays.hashCode(it) } ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(subjectId)
        parcel.writeString(subjectName)
        parcel.writeIntArray(roundIds)
        parcel.writeString(beginDate)
        parcel.writeString(endDate)
        parcel.writeInt(totalLessonCountOfStarted)
        parcel.writeInt(totalLessonCountOfAll)
        parcel.writeInt(absenceLessonCount)
        parcel.writeInt(subjectStatus)
        parcel.writeDouble(score)
        parcel.writeStringArray(labelList)
        parcel.writeInt(hasExamPlan)
    }

    /**
     * 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SubjectListEntity(subjectId=$subjectId, subjectName=$subjectName, roundIds=${Arrays.toString(roundIds)}, beginDate=$beginDate, endDate=$endDate, totalLessonCountOfStarted=$totalLessonCountOfStarted, totalLessonCountOfAll=$totalLessonCountOfAll, absenceLessonCount=$absenceLessonCount, subjectStatus=$subjectStatus, score=$score, labelList=${Arrays.toString(labelList)})"
    }

    /**
     * Android looks up a static CREATOR field to rebuild instances, and naming the companion
     * CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<SubjectListEntity> {
        override fun createFromParcel(parcel: Parcel): SubjectListEntity {
            return SubjectListEntity(parcel)
        }

        override fun newArray(size: Int): Array<SubjectListEntity?> {
            return arrayOfNulls(size)
        }
    }

}
