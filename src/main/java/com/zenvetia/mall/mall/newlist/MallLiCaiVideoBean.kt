/*
 * Holds one video entry and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * Strings go through writeString/readString. Each nullable Int is sent as a presence marker (1 or
 * 0), followed by the value only when it is present.
 */
package com.zenvetia.mall.mall.newlist

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

data class MallLiCaiVideoBean(
        val title: String?,
        val id: Int?,
        val playCount: Int?,
        val playDuration: String?,
        val videoForm: Int?,
        val playAddress: String?) : IKeepEntity, Parcelable {

    /**
     * Returns 0 because none of the fields carry file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        
        if (this === other) return true
        if (other !is MallLiCaiVideoBean) return false
        
        if (title != other.title) return false
        if (id != other.id) return false
        if (playCount != other.playCount) return false
        if (playDuration != other.playDuration) return false
        if (videoForm != other.videoForm) return false
        if (playAddress != other.playAddress) return false
        
        return true
    }

    override fun hashCode(): Int {
        
        // Each null field counts as 0, and the running value is multiplied by 31 before the next
        // field is added, so an instance with every field null hashes to 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (playCount?.hashCode() ?: 0)
        result = 31 * result + (playDuration?.hashCode() ?: 0)
        result = 31 * result + (videoForm?.hashCode() ?: 0)
        result = 31 * result + (playAddress?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        
        return "MallLiCaiVideoBean(title=$title, id=$id, playCount=$playCount, playDuration=$playDuration, videoForm=$videoForm, playAddress=$playAddress)"
    }

    companion object CREATOR : Parcelable.Creator<MallLiCaiVideoBean> {
        
        override fun createFromParcel(parcel: Parcel): MallLiCaiVideoBean {
            
            // Constructor arguments are evaluated left to right, which keeps the reads aligned
            // with writeToParcel. For each Int the first readInt is the marker, and the second is
            // consumed only when the marker is non-zero.
            return MallLiCaiVideoBean(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<MallLiCaiVideoBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        
        parcel.writeString(title)
        // For id = 7 this writes 1 then 7; for null it writes just 0, so no value may be read
        // after a 0 marker.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        
        playCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        
        parcel.writeString(playDuration)
        
        videoForm?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        
        parcel.writeString(playAddress)
    }
}
