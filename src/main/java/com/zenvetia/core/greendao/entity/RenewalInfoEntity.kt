/*
 * Carries whether a renewal is possible, plus an optional text and link, and can travel in a
 * Parcel. The companion object is itself named CREATOR and implements Parcelable.Creator, which
 * gives the class the static CREATOR field that Parcelable requires. writeToParcel and the Parcel
 * constructor handle the flag, text and link in the same order.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

class RenewalInfoEntity() : Parcelable,IKeepEntity {
    companion object  CREATOR : Parcelable.Creator<RenewalInfoEntity> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        override fun createFromParcel(parcel: Parcel): RenewalInfoEntity {
            val result = PatchProxy.proxy(arrayOf(parcel), this,
                    changeQuickRedirect, false, 14084,
                    arrayOf<Class<*>>(Parcel::class.java), RenewalInfoEntity::class.java)
            if (result.isSupported) {
                return result.result as RenewalInfoEntity
            }else{
                return RenewalInfoEntity(parcel)
            }
        }
        override fun newArray(size: Int): Array<RenewalInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

    var canRenewal: Boolean = false
    var renewalText: String? = null
    var renewLink: String? = null


    constructor(parcel: Parcel) : this() {
        // The flag travels as a Byte, with 1 for true; any nonzero byte reads as true.
        canRenewal = parcel.readByte() != 0.toByte()
        // readString returns null when null was written, so both strings keep their nullability.
        renewalText = parcel.readString()
        renewLink = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf(parcel,flags), this,
                        changeQuickRedirect, false, 14083,
                        arrayOf<Class<*>>(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        parcel.writeByte(if (canRenewal) 1 else 0)
        parcel.writeString(renewalText)
        parcel.writeString(renewLink)
    }

    override fun describeContents(): Int {
        return 0
    }

}
