/*
 * Holds one term's code, lesson counts, schedule text and subject list, and moves them between
 * Android components through a Parcel. writeToParcel writes the eight fields in a fixed order, and
 * the Parcel constructor, called by CREATOR, reads them back in that same order, so both must
 * change together.
 */
package com.zenvetia.course.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * desc   : 学期详情实体类
 */
data class TermSubjectEntity(
        var term: Int,
        var termCode: String,
        var currentTerm: Int,
        var termTotalLessonCount: Int,
        var termStartedLessonCount: Int,
        var termAttendLessonCount: Int,
        var studySchedule: String?,
        var subjectDTOList: ArrayList<SubjectListEntity>?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TermSubjectEntity> {
        override fun createFromParcel(parcel: Parcel): TermSubjectEntity = TermSubjectEntity(parcel)
        override fun newArray(size: Int): Array<TermSubjectEntity?> = arrayOfNulls(size)
    }

    /**
     * A null termCode read back becomes an empty string, while studySchedule and the subject list
     * stay nullable.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.createTypedArrayList(SubjectListEntity.CREATOR))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(term)
        parcel.writeString(termCode)
        parcel.writeInt(currentTerm)
        parcel.writeInt(termTotalLessonCount)
        parcel.writeInt(termStartedLessonCount)
        parcel.writeInt(termAttendLessonCount)
        parcel.writeString(studySchedule)
        // A null list is written as a marker that createTypedArrayList turns back into null.
        parcel.writeTypedList(subjectDTOList)
    }

    override fun describeContents(): Int = 0
}
