/*
 * Carries a teaching-unit id, a live id and an optional list of ShortVideoEntity items between
 * Android components through a Parcel. The secondary constructor and writeToParcel must agree on
 * field order, and CREATOR joins them when an object is rebuilt from a parcel. Each overridden
 * method first calls PatchProxy with the shared changeQuickRedirect field. When that call reports
 * isSupported, the proxied result is used and the normal body is skipped.
 */
package com.zenvetia.course.questionbank.examentity

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.nodestudy.ShortVideoEntity

data class VideoResultEntity(
        var teachUnitId: Long,
        var liveId: Long,
        var shortVideoList: List<ShortVideoEntity>?
) : Parcelable, IKeepEntity {
    /**
     * Reads fields in exactly the order writeToParcel writes them: two longs, then the typed list.
     * Reordering either side would shift every later value. A list written as null comes back as
     * null from createTypedArrayList.
     */
    constructor(source: Parcel) : this(
            source.readLong(),
            source.readLong(),
            source.createTypedArrayList(ShortVideoEntity.CREATOR)) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf(dest, flags), this, changeQuickRedirect, false, 23379, arrayOf(Parcel::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }

        dest.writeLong(teachUnitId)
        dest.writeLong(liveId)
        // writeTypedList accepts the nullable list directly, so a null shortVideoList needs no
        // special case here.
        dest.writeTypedList(shortVideoList)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        val patch = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 23383, arrayOf(Any::class.java), Boolean::class.java)
        if (patch.isSupported) return patch.result as Boolean

        if (this === other) return true
        if (other !is VideoResultEntity) return false

        if (teachUnitId != other.teachUnitId) return false
        if (liveId != other.liveId) return false
        // List equality compares elements in order, so two entities holding different list
        // instances with equal items still match, and two null lists also match.
        if (shortVideoList != other.shortVideoList) return false

        return true
    }

    override fun hashCode(): Int {
        val patch = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 23382, arrayOf(), Int::class.java)
        if (patch.isSupported) return patch.result as Int

        // Mixes the three fields with the usual 31 multiplier, matching equals. A null list
        // contributes 0, so teachUnitId 1, liveId 2 and no list give 31 * (31 * 1 + 2) + 0 = 1023.
        var result = teachUnitId.hashCode()
        result = 31 * result + liveId.hashCode()
        result = 31 * result + shortVideoList.hashCode()
        return result
    }

    override fun toString(): String {
        val patch = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 23381, arrayOf(), String::class.java)
        if (patch.isSupported) return patch.result as String

        return "VideoResultEntity(teachUnitId=$teachUnitId, liveId=$liveId, shortVideoList=$shortVideoList)"
    }


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoResultEntity> {
            override fun createFromParcel(source: Parcel): VideoResultEntity {
                val patch = PatchProxy.proxy(arrayOf<Any>(source), this, changeQuickRedirect, false, 23384, arrayOf(Parcel::class.java), VideoResultEntity::class.java)
                return if (patch.isSupported) {
                    patch.result as VideoResultEntity
                } else VideoResultEntity(source)

            }

            override fun newArray(size: Int): Array<VideoResultEntity?> {
                // Returns an array of the requested size whose slots all start null.
                return arrayOfNulls(size)
            }
        }
    }
}
