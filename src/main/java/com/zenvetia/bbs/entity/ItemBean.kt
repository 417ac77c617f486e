package com.zenvetia.bbs.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * One price option of a course card: its name, list (scribe) price, selling price and discount.
 */
data class ItemBean(
    var itemName: String?,
    var scribePrice: Float,
    var sellingPrice: Float,
    var discount: Float
) : IKeepEntity, Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat()
    )

    /** Field order is the wire format of the Parcel constructor; change both together. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemName)
        parcel.writeFloat(scribePrice)
        parcel.writeFloat(sellingPrice)
        parcel.writeFloat(discount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ItemBean> {
        override fun createFromParcel(parcel: Parcel): ItemBean = ItemBean(parcel)

        override fun newArray(size: Int): Array<ItemBean?> = arrayOfNulls(size)
    }
}
