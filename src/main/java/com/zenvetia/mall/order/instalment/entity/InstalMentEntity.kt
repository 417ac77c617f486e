/*
 * Holds one instalment credit line's amount, codes and validity window so it can be passed between
 * Android components as a Parcelable. writeToParcel writes the six fields in declaration order,
 * and the Parcel constructor reads them back in that same order. A change to one side must be made
 * to the other, or every field after the change is read into the wrong slot.
 */
package com.zenvetia.mall.order.instalment.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

@SuppressLint("ParcelCreator")
data class InstalMentEntity(
    val channelCode: String?, //借据号
    val channelName: String?, //额度名称
    var loanAmount: Float?, //可分期金额
    val loanCode: String?, //额度CODE
    val loanValidityEndTime: String?, //额度有效截止时间
    val loanValidityStartTime: String? //额度有效开始时间
) : IKeepEntity, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstalMentEntity> = object : Parcelable.Creator<InstalMentEntity> {
            override fun createFromParcel(source: Parcel): InstalMentEntity {
                return InstalMentEntity(source)
            }

            override fun newArray(size: Int): Array<InstalMentEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * loanAmount is read with readValue rather than a plain float read, so a null written by
     * writeValue comes back as null instead of failing.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readValue(Float::class.java.getClassLoader()) as Float?,
        source.readString(),
        source.readString(),
        source.readString()
    ) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(channelCode)
        writeString(channelName)
        writeValue(loanAmount)
        writeString(loanCode)
        writeString(loanValidityEndTime)
        writeString(loanValidityStartTime)
    }

}
