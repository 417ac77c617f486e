package com.zenvetia.bbs.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * One answer to a community question: author, text, pictures (";"-separated urls), time, likes
 * and whether it was chosen as a quality answer (1).
 */
data class ReplyEntity(
    var id: Int,
    var userId: Int,
    var nickName: String?,
    var content: String?,
    var picUrls: String?,
    var createTime: Long,
    var thumbsUpNum: Int,
    var thumbsUp: Boolean,
    var isQualityAnswer: Int
) : IKeepEntity, Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt() == 1,
        parcel.readInt()
    )

    /** Field order is the wire format of the Parcel constructor; change both together. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeString(nickName)
        parcel.writeString(content)
        parcel.writeString(picUrls)
        parcel.writeLong(createTime)
        parcel.writeInt(thumbsUpNum)
        parcel.writeInt(if (thumbsUp) 1 else 0)
        parcel.writeInt(isQualityAnswer)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReplyEntity> {
        override fun createFromParcel(parcel: Parcel): ReplyEntity = ReplyEntity(parcel)

        override fun newArray(size: Int): Array<ReplyEntity?> = arrayOfNulls(size)
    }
}
