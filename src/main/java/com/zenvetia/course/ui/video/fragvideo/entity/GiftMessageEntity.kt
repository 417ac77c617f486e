/*
 * Carries one gift event, made up of the sender, the gift's attributes, its asset URLs, an update
 * time, a count and a combo flag, and flattens it into a Parcel. The secondary constructor reads
 * the same twelve fields in the same order that writeToParcel writes them. The companion serves as
 * the Parcelable creator. All properties are var, so a received instance can be changed in place.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class GiftMessageEntity(
        var id: Int,
        var userId: String,
        var userName: String,
        var name: String,
        var level: Int,
        var price: Int,
        var giftPicUrl: String,
        var giftLotteryZip: String,
        var giftType: String,
        var updateTime: Long,
        var giftNum: Int = 0,
        var isCombo: Boolean = false
) : IKeepEntity, Parcelable {
    /**
     * Each readString falls back to "" when the Parcel holds null, which keeps the String
     * properties non-null; the read order must mirror writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(name)
        parcel.writeInt(level)
        parcel.writeInt(price)
        parcel.writeString(giftPicUrl)
        parcel.writeString(giftLotteryZip)
        parcel.writeString(giftType)
        parcel.writeLong(updateTime)
        parcel.writeInt(giftNum)
        // Writes 1 for true and 0 for false, which matches the nonzero test on read.
        parcel.writeByte(if (isCombo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes the static field generated for it carry the name Android
     * looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<GiftMessageEntity> {
        override fun createFromParcel(parcel: Parcel): GiftMessageEntity {
            return GiftMessageEntity(parcel)
        }

        override fun newArray(size: Int): Array<GiftMessageEntity?> {
            return arrayOfNulls(size)
        }
    }


}
