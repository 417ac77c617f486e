/*
 * Holds one short video's id, sequence range, duration, extra JSON, knowledge point id and
 * homework flag, and lets Android pass it between components as a Parcelable. The Parcel
 * constructor and writeToParcel are a pair that must handle the fields in the same order. The
 * companion CREATOR rebuilds instances through that constructor. Before running their own bodies,
 * writeToParcel, equals, hashCode, toString and createFromParcel ask Robust's PatchProxy whether a
 * loaded patch takes over; their own code runs only when no patch does.
 */
package com.zenvetia.core.nodestudy

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class ShortVideoEntity(
        var videoId: Int,
        var startSequence: Long,
        var endSequence: Long,
        var duration: Int,
        var extraJson: String? = "",//额外字段
        // 知识点id
        var knowledgeId: Int,
        var finishWork: Boolean//是否完成了作业
) : IKeepEntity, Parcelable {
    /**
     * Reads videoId, startSequence, endSequence, duration, extraJson, knowledgeId and then the
     * finish flag, in the order writeToParcel writes them; any nonzero byte counts as true.
     * Reordering one side without the other shifts every later field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When a patch is registered for this method, PatchProxy reports it supported and nothing
        // is written here.
        if (PatchProxy.proxy(
            arrayOf<Any>(parcel, flags),
            this,
            changeQuickRedirect,
            false,
            14754,
            arrayOf<Class<*>>(Parcel::class.java, Integer.TYPE),
            Void.TYPE
        ).isSupported
        ) {
            return
        }
        parcel.writeInt(videoId)
        parcel.writeLong(startSequence)
        parcel.writeLong(endSequence)
        parcel.writeInt(duration)
        parcel.writeString(extraJson)
        parcel.writeInt(knowledgeId)
        parcel.writeInt(if (finishWork) 1 else 0)
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Replaces the generated data-class equality with a hand-written check over all seven
     * properties, unless a patch supplies the answer.
     */
    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(other),
            this,
            changeQuickRedirect,
            false,
            14758,
            arrayOf<Class<*>>(Any::class.java),
            Boolean::class.javaPrimitiveType!!
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is ShortVideoEntity) return false

        // Properties are compared in declaration order and the first difference ends the check;
        // extraJson uses ==, so two nulls count as equal.
        if (videoId != other.videoId) return false
        if (startSequence != other.startSequence) return false
        if (endSequence != other.endSequence) return false
        if (duration != other.duration) return false
        if (extraJson != other.extraJson) return false
        if (knowledgeId != other.knowledgeId) return false
        if (finishWork != other.finishWork) return false

        return true
    }

    override fun hashCode(): Int {
        val patchProxyResult =
            PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 14757, arrayOfNulls<Class<*>>(0), Integer.TYPE)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        // Combines the same seven properties that equals compares with the multiply-by-31 scheme,
        // so equal objects hash alike, and a null extraJson adds 0. Example: all numbers 0,
        // extraJson null and finishWork true stays 0 at every step until the last, so the result
        // is 1.
        var result = videoId.hashCode()
        result = 31 * result + startSequence.hashCode()
        result = 31 * result + endSequence.hashCode()
        result = 31 * result + duration
        result = 31 * result + (extraJson?.hashCode() ?: 0)
        result = 31 * result + knowledgeId
        result = 31 * result + (if (finishWork) 1 else 0)
        return result
    }

    /**
     * Lists every property by name, with a null extraJson printed as null, unless a patch supplies
     * the text.
     */
    override fun toString(): String {
        val patchProxyResult =
            PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 14756, arrayOfNulls<Class<*>>(0), String::class.java)
        return if (patchProxyResult.isSupported) patchProxyResult.result as String else "ShortVideoEntity(videoId=$videoId, startSequence=$startSequence, endSequence=$endSequence, duration=$duration, extraJson=$extraJson, knowledgeId=$knowledgeId, finishWork=$finishWork)"
    }

    companion object {
        /**
         * A plain static field, so Robust can assign a patch at runtime; each proxied method in
         * this class passes it to PatchProxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShortVideoEntity> {
            override fun createFromParcel(parcel: Parcel): ShortVideoEntity {
                val patchProxyResult = PatchProxy.proxy(
                        arrayOf<Any>(parcel),
                        this,
                        changeQuickRedirect,
                        false,
                        14759,
                        arrayOf<Class<*>>(Parcel::class.java),
                        ShortVideoEntity::class.java
                    )
                if (patchProxyResult.isSupported) {
                    return patchProxyResult.result as ShortVideoEntity
                }
                return ShortVideoEntity(parcel)
            }

            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int): Array<ShortVideoEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
