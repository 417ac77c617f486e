/*
 * Carries a question type and an optional exam-card list across Android parcels; writeToParcel
 * writes the type then the list, and the Parcel constructor reads them back in that order.
 */
package com.zenvetia.course.questionbank

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class GroupEntity(var questionType: String, var groupList: List<ExamCardEntity>?) :
    Parcelable, IKeepEntity {

    /**
     * A null type reads back as an empty string, and a list written as null reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.createTypedArrayList(ExamCardEntity.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionType)
        parcel.writeTypedList(groupList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupEntity> {
        override fun createFromParcel(parcel: Parcel): GroupEntity {
            return GroupEntity(parcel)
        }

        override fun newArray(size: Int): Array<GroupEntity?> {
            return arrayOfNulls(size)
        }
    }
}
