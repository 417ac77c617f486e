/*
 * Holds one question and its replies, and carries it between Android components as a Parcelable.
 * The secondary constructor reads values in the same order that writeToParcel writes them. The
 * CREATOR companion sends unparceling to that constructor.
 */
package com.zenvetia.bbs.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class AskDetailEntity(
    var id: Int,
    var nickName: String,
    var content: String,
    var userId: Int,
    var hits: Int,
    var replyNum: Int,
    var picUrls: String?,
    var createTime: Long,
    var tagId: Int,
    var tagName: String?,
    var replies: MutableList<ReplyEntity>
) : IKeepEntity, Parcelable {
    /**
     * A null string reads back as empty, so a null picUrls or tagName comes back as "". A missing
     * reply list becomes an empty mutable list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.createTypedArrayList(ReplyEntity.CREATOR)?: mutableListOf()
    ) {

    }

    /**
     * A new field must be read at the same position in the parcel constructor, or every later
     * value is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(nickName)
        parcel.writeString(content)
        parcel.writeInt(userId)
        parcel.writeInt(hits)
        parcel.writeInt(replyNum)
        parcel.writeString(picUrls)
        parcel.writeLong(createTime)
        parcel.writeInt(tagId)
        parcel.writeString(tagName)
        // Each reply is written with its own Parcelable code, which createTypedArrayList with
        // ReplyEntity.CREATOR reverses.
        parcel.writeTypedList(replies)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AskDetailEntity> {
        override fun createFromParcel(parcel: Parcel): AskDetailEntity {
            return AskDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<AskDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
