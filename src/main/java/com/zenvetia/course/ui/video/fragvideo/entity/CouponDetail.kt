/*
 * Holds one coupon's fields and lets Android pass it between components as a Parcelable:
 * writeToParcel writes the fields in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must change together.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class CouponDetail(
        var activityId: Int,
        var categoryFirstIds: String,
        var categorySecondIds: String,
        var couponType: String,
        var couponValue: Double,
        var createTime: String,
        var id: Int,
        var itemNo: String,
        var useTogether: String,
        var validEndTime: String,
        var validStartTime: String
) : Parcelable, IKeepEntity {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(activityId)
        parcel.writeString(categoryFirstIds)
        parcel.writeString(categorySecondIds)
        parcel.writeString(couponType)
        parcel.writeDouble(couponValue)
        parcel.writeString(createTime)
        parcel.writeInt(id)
        parcel.writeString(itemNo)
        parcel.writeString(useTogether)
        parcel.writeString(validEndTime)
        parcel.writeString(validStartTime)
    }

    /**
     * Zero means no special objects such as file descriptors are flagged in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is where Android's unparceling looks
         * for it.
         */
        @JvmField
        val CREATOR = CouponDetailCreator()
    }


    /**
     * A null string read from the parcel becomes an empty string, keeping every String property
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "") {

    }

    class CouponDetailCreator : Parcelable.Creator<CouponDetail> {
        override fun createFromParcel(parcel: Parcel): CouponDetail {
            return CouponDetail(parcel)
        }

        /**
         * Entries start as null, matching the nullable element type.
         */
        override fun newArray(size: Int): Array<CouponDetail?> {
            return arrayOfNulls(size)
        }

    }
}
