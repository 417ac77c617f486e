/*
 * Holds a short video segment's duration, start and end sequence, type, video id and knowledge
 * nodes, and carries it across Android Parcel boundaries. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor reads them back in that same order, so the two must
 * always change together. Equality and hashing are written by hand rather than generated by the
 * data class.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class FragShortVideoEntity(val duration: Long,
                                val endSequence: Long,
                                val knowledgeNodeList: List<KnowledgeNode>?,
                                val startSequence: Long,
                                val type: String?,
                                val videoId: Int?)
    : Parcelable, IKeepEntity {
    /**
     * Reads duration, endSequence, the typed node list, startSequence, type and videoId in exactly
     * the order writeToParcel writes them; any reordering shifts every later read.
     */
    constructor(source: Parcel) : this(
            source.readLong(),
            source.readLong(),
            source.createTypedArrayList(KnowledgeNode.CREATOR),
            source.readLong(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?
    )

    // knowledgeNodeList is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FragShortVideoEntity

        if (duration != other.duration) return false
        if (endSequence != other.endSequence) return false
        if (startSequence != other.startSequence) return false
        if (type != other.type) return false
        if (videoId != other.videoId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = duration.hashCode()
        result = 31 * result + endSequence.hashCode()
        result = 31 * result + startSequence.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        // videoId is already an Int, so its value serves as its own hash, and null adds 0.
        result = 31 * result + (videoId ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(duration)
        writeLong(endSequence)
        writeTypedList(knowledgeNodeList)
        writeLong(startSequence)
        writeString(type)
        writeValue(videoId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FragShortVideoEntity> = object : Parcelable.Creator<FragShortVideoEntity> {
            override fun createFromParcel(source: Parcel): FragShortVideoEntity = FragShortVideoEntity(source)
            override fun newArray(size: Int): Array<FragShortVideoEntity?> = arrayOfNulls(size)
        }
    }

}
