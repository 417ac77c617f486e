/*
 * Describes a pushed course product with its prices, deposit, picture and quota, and lets it
 * travel in a Parcel. Fields are written and read as primitives in one fixed order, so adding a
 * field means changing both methods together.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

class PushCourseGoodsEntity(
        var item: String,
        var amount: Double,
        var linePrice: Double,
        var deposit: Double,
        var pictureUrl: String = "",
        var quota: Int = 0
) : IKeepEntity, Parcelable {
    /**
     * readString may return null, so both strings fall back to "" to keep the non-null properties
     * valid; the order matches writeToParcel field for field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString() ?: "",
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(item)
        parcel.writeDouble(amount)
        parcel.writeDouble(linePrice)
        parcel.writeDouble(deposit)
        parcel.writeString(pictureUrl)
        parcel.writeInt(quota)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushCourseGoodsEntity> {
        override fun createFromParcel(parcel: Parcel): PushCourseGoodsEntity {
            return PushCourseGoodsEntity(parcel)
        }

        override fun newArray(size: Int): Array<PushCourseGoodsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
