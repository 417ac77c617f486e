/*
 * Holds one study entry's name, two nullable durations and a divider flag. It implements
 * Parcelable so that a list of these entries can be put into a Bundle.
 */
package com.zenvetia.app.ui.main.studyDialog

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class StudyTimeEntity(
    var name: String?,
    var lessonType0: Long?,
    var lessonType1: Long?,
    var hideDivider: Boolean = false
) : IKeepEntity, Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them, so changing only one side
     * misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readByte() != 0.toByte()
    )

    companion object CREATOR : Parcelable.Creator<StudyTimeEntity> {

        override fun createFromParcel(parcel: Parcel): StudyTimeEntity {
            return StudyTimeEntity(parcel)
        }

        override fun newArray(size: Int): Array<StudyTimeEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(name)
        // writeValue keeps a null Long distinct from 0 when it is read back.
        parcel.writeValue(lessonType0)
        parcel.writeValue(lessonType1)
        parcel.writeByte(if (hideDivider) 1.toByte() else 0.toByte())
    }

    override fun describeContents(): Int {
        return 0
    }
}
