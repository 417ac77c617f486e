/*
 * Holds a teaching-unit id, a live id and an optional list of VideoItemEntity, and makes them
 * Parcelable so the group can be passed through a Parcel. writeToParcel writes the two longs and
 * then the list, and the Parcel constructor reads them back in that same order. The list is
 * written with writeTypedList and rebuilt with createTypedArrayList using VideoItemEntity.CREATOR,
 * so a null list comes back as null.
 */
package com.zenvetia.course.questionbank.examentity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

class ResultVideoEntity(
        var teachUnitId: Long,
        var liveId: Long,
        var shortVideoList: MutableList<VideoItemEntity>?): Parcelable, IKeepEntity {

    /**
     * The read order must match writeToParcel exactly, or every later value is shifted.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.createTypedArrayList(VideoItemEntity.CREATOR)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(teachUnitId)
        parcel.writeLong(liveId)
        parcel.writeTypedList(shortVideoList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultVideoEntity> {
        override fun createFromParcel(parcel: Parcel): ResultVideoEntity {
            return ResultVideoEntity(parcel)
        }

        override fun newArray(size: Int): Array<ResultVideoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
