/*
 * A Parcelable value made of three longs: a video id and a start and end sequence. Being a data
 * class, its equality, hashCode and copy are built from those three fields. ResultVideoEntity
 * writes and reads lists of these through CREATOR.
 */
package com.zenvetia.course.questionbank.examentity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class VideoItemEntity(
        var videoId: Long,
        var startSequence: Long,
        var endSequence: Long
) : Parcelable, IKeepEntity {

    /**
     * The three longs are read in the order writeToParcel writes them, so the two must change
     * together.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(videoId)
        parcel.writeLong(startSequence)
        parcel.writeLong(endSequence)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoItemEntity> {
        override fun createFromParcel(parcel: Parcel): VideoItemEntity {
            return VideoItemEntity(parcel)
        }

        override fun newArray(size: Int): Array<VideoItemEntity?> {
            return arrayOfNulls(size)
        }
    }

}
