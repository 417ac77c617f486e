/*
 * Carries one points-history record and makes it Parcelable so it can move between Android
 * components. The record holds an action name, a description, a creation time and a points amount.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: two strings,
 * then a long, then an int.
 */
package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

/**
 * 积分详情实体类
 */
class ScoreDetailEntity() : IKeepEntity, Parcelable {

    var actionName: String = ""
        set(value) {
            field = value
        }

    var actionDesc: String = ""
        set(value) {
            field = value
        }

    var createTime: Long = 0

    var integral: Int = 0

    constructor(parcel: Parcel) : this() {
        // A null string read from the parcel becomes an empty string, which keeps the property
        // non-null.
        actionName = parcel.readString() ?: ""
        actionDesc = parcel.readString() ?: ""
        createTime = parcel.readLong()
        integral = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionName)
        parcel.writeString(actionDesc)
        parcel.writeLong(createTime)
        parcel.writeInt(integral)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScoreDetailEntity> {
        override fun createFromParcel(parcel: Parcel): ScoreDetailEntity {
            return ScoreDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<ScoreDetailEntity?> {
            return arrayOfNulls(size)
        }
    }

}
