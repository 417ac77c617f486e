/*
 * Carries a teach unit id, a live id and an optional list of ShortVideoEntity items, and can be
 * passed between components as a Parcelable. writeToParcel writes the two longs and then the list.
 * The Parcel constructor, reached through CREATOR.createFromParcel, reads them back in that same
 * order. Each proxied method first calls PatchProxy.proxy with the static changeQuickRedirect, and
 * returns the proxy's result instead of running its own body when that result is supported.
 */
package com.zenvetia.course.questionbank.examentity

import android.os.Parcel
import android.os.Parcelable

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.nodestudy.ShortVideoEntity

data class NodeResultEntity(var teachUnitId: Long, var liveId: Long, var videoList: List<ShortVideoEntity>?)
    : Parcelable, IKeepEntity {
    /**
     * Reads the fields in the exact order writeToParcel writes them, so reordering either side
     * shifts every later read. A list written as null comes back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.createTypedArrayList(ShortVideoEntity.CREATOR)) {
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect,false, 23342,
                arrayOf(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        parcel.writeLong(teachUnitId)
        parcel.writeLong(liveId)
        parcel.writeTypedList(videoList)
    }

    /**
     * Named CREATOR so Kotlin emits the static CREATOR field that Android looks up when
     * unparcelling this class. The changeQuickRedirect used by every proxied method lives here as
     * a static field too.
     */
    companion object CREATOR : Parcelable.Creator<NodeResultEntity> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun createFromParcel(parcel: Parcel): NodeResultEntity {
            val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 23347, arrayOf(Parcel::class.java), NodeResultEntity::class.java) as PatchProxyResult
            return if (patchProxyResult.isSupported) {
                patchProxyResult.result as NodeResultEntity
            } else NodeResultEntity(parcel)
        }

        override fun newArray(size: Int): Array<NodeResultEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 23344,
                arrayOf(), String::class.java) as PatchProxyResult
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as String
        } else "NodeResultEntity(teachUnitId=$teachUnitId, liveId=$liveId, videoList=$videoList)"
    }

    /**
     * Uses the data-class formula so equal objects hash alike. For example, teachUnitId=1,
     * liveId=2 and a null videoList give (1*31+2)*31+0 = 1023.
     */
    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 23345,
                arrayOf(), Integer.TYPE) as PatchProxyResult
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as Int
        } else (teachUnitId.hashCode() * 31 + liveId.hashCode()) * 31 + if (videoList != null) videoList!!.hashCode() else 0
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 23346,
                arrayOf(Any::class.java), java.lang.Boolean.TYPE) as PatchProxyResult
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is NodeResultEntity) return false

        if (teachUnitId != other.teachUnitId) return false
        if (liveId != other.liveId) return false
        return if (videoList != other.videoList) false else true
    }
}
