/*
 * Bundles a list of MallLiCaiVideoBean entries with a subscription flag, a header picture and a
 * video type, and moves the whole group through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel share one field order. Nullable values get a 1/0 presence marker before
 * the value. The list is written as its size followed by each entry's own parcel encoding.
 */
package com.zenvetia.mall.mall.newlist

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

data class MallMoneyClassBean(
        val isSubscribe: Boolean?,
        val headPicture: String?,
        val videoType: Int?,
        val list: List<MallLiCaiVideoBean>) : IKeepEntity, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        
        if (this === other) return true
        if (other !is MallMoneyClassBean) return false
        
        if (isSubscribe != other.isSubscribe) return false
        if (headPicture != other.headPicture) return false
        if (videoType != other.videoType) return false
        if (list != other.list) return false
        
        return true
    }

    override fun hashCode(): Int {
        
        // The list is non-nullable, so it is hashed directly, and List.hashCode depends on element
        // order and on each element's hashCode.
        var result = isSubscribe?.hashCode() ?: 0
        result = 31 * result + (headPicture?.hashCode() ?: 0)
        result = 31 * result + (videoType?.hashCode() ?: 0)
        result = 31 * result + list.hashCode()
        return result
    }

    override fun toString(): String {
        
        return "MallMoneyClassBean(isSubscribe=$isSubscribe, headPicture=$headPicture, videoType=$videoType, list=$list)"
    }

    companion object CREATOR : Parcelable.Creator<MallMoneyClassBean> {
        
        override fun createFromParcel(parcel: Parcel): MallMoneyClassBean {
            
            return MallMoneyClassBean(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    // count followed by the items, without per-item null markers
                    List(parcel.readInt()) { MallLiCaiVideoBean.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<MallMoneyClassBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        
        isSubscribe?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        
        parcel.writeString(headPicture)
        
        videoType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        
        // The size goes first so the reader knows how many MallLiCaiVideoBean records to decode
        // from the current parcel position. Each entry appends its own fields through its
        // writeToParcel, using the same flags.
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
    }
}
