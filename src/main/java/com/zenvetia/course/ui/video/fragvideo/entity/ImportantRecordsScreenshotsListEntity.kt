/*
 * Holds one key-note screenshot entry (image size, time, text and an open/closed flag) and moves
 * it between components through a Parcel. Parcel data carries no field names, so writeToParcel and
 * the Parcel constructor must list the fields in the same order. CREATOR joins the two when
 * Android rebuilds the object.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

/**老师的重点笔记列表model
 */
data class ImportantRecordsScreenshotsListEntity(
    var tag: String? = "",//标签
    var id: Int? = 0,// 老师重点笔记截图id
    var fileUrl: String? = "",// 老师重点笔记截图地址
    var imageHeight: Float? = 0f, //老师重点笔记截图高度
    var imageWidth: Float? = 0f, //老师重点笔记截图宽度
    var time: Int? = 0, //老师重点笔记截图的时间
    var notes: String? = "",//老师重点笔记文字内容
    var teachUnitId: Int? = 0,
    var isOpenNotes: Boolean = false
) : IKeepEntity, Parcelable {
    companion object CREATOR : Parcelable.Creator<ImportantRecordsScreenshotsListEntity> {
        override fun createFromParcel(parcel: Parcel): ImportantRecordsScreenshotsListEntity {
            return ImportantRecordsScreenshotsListEntity(parcel)
        }

        override fun newArray(size: Int): Array<ImportantRecordsScreenshotsListEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Nullable numbers are read with readValue and a safe cast, so a null written by writeValue
     * comes back as null rather than a default such as 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Float::class.java.classLoader) as? Float,
            parcel.readValue(Float::class.java.classLoader) as? Float,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        parcel.writeValue(id)
        parcel.writeString(fileUrl)
        parcel.writeValue(imageHeight)
        parcel.writeValue(imageWidth)
        parcel.writeValue(time)
        parcel.writeString(notes)
        parcel.writeValue(teachUnitId)
        // The flag travels as one byte: true is written as 1, and any non-zero byte reads back as
        // true.
        parcel.writeByte(if (isOpenNotes) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

}
