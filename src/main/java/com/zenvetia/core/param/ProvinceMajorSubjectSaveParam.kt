/*
 * Holds a student's chosen education type, area, major and subject, with the student id defaulting
 * to the current user's id, and passes it between Android components as a Parcelable.
 * writeToParcel and ParcelCreator.createFromParcel must use the same field order. Each nullable
 * Long travels as an Int presence flag followed by the Long only when it is present.
 */
package com.zenvetia.core.param

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.UserPrefs

data class ProvinceMajorSubjectSaveParam(
        var stuId :String? = UserPrefs.getCurrentUserId(AppContextHolder.getInstance().application),
        var educationType: String? = null,
        var areaId: Long? = 0,
        var areaName: String? = null,
        var majorId: Long? = 0,
        var majorName: String? = null,
        var subjectId: Long? = 0,
        var subjectName: String? = null) : IKeepEntity, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stuId)
        parcel.writeString(educationType)
        // A flag of 0 means null, so a null id comes back as null rather than 0; a value of 5
        // writes 1 then 5.
        if (areaId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(areaId!!)
        }
        parcel.writeString(areaName)
        if (majorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(majorId!!)
        }
        parcel.writeString(majorName)
        if (subjectId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(subjectId!!)
        }
        parcel.writeString(subjectName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProvinceMajorSubjectSaveParam> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ProvinceMajorSubjectSaveParam> {
        override fun createFromParcel(parcel: Parcel): ProvinceMajorSubjectSaveParam {
            // Arguments follow the write order exactly, so a read flag of 0 skips readLong and
            // yields null.
            return ProvinceMajorSubjectSaveParam(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProvinceMajorSubjectSaveParam?> {
            return arrayOfNulls(size)
        }
    }
}
