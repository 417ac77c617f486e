/*
 * Carries the order and item that instalment payment is requested for, together with the candidate
 * credit lines, as a Parcelable. The Parcel constructor must read the four fields in the order
 * writeToParcel writes them.
 */
package com.zenvetia.mall.order.instalment.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

@SuppressLint("ParcelCreator")
data class InstalmentParam @JvmOverloads constructor(
    val orderNo: String?,
    val itemNo: String?, //商品itemNo
    var orderName: String? = null,
    val instalmentList: List<InstalMentEntity> = emptyList()
) : IKeepEntity, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstalmentParam> = object : Parcelable.Creator<InstalmentParam> {
            override fun createFromParcel(source: Parcel): InstalmentParam {
                return InstalmentParam(source)
            }

            override fun newArray(size: Int): Array<InstalmentParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        ArrayList<InstalMentEntity>().apply { source.readList(this, InstalMentEntity::class.java.classLoader) }
    ) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(orderNo)
        writeString(itemNo)
        writeString(orderName)
        writeList(instalmentList)
    }

}
