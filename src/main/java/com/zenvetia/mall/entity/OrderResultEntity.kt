/*
 * Parcelable carrier of an order outcome that passes order and payment identifiers, a success
 * flag, an error message, an optional amount and a student id between Android components.
 * writeToParcel and the Parcel constructor handle the same ten fields in the same order. CREATOR
 * rebuilds an instance through that constructor. Seven String setters, writeToParcel and
 * createFromParcel each consult the Robust patch proxy first and skip their own body when a patch
 * claims the call.
 */
package com.zenvetia.mall.entity

import android.os.Parcel
import android.os.Parcelable

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class OrderResultEntity() : Parcelable {

    var payNumber = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31858, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var errorMsg = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31854, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var payDirectUrl = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31857, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var orderNumber = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31855, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var userNumber = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31859, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var channelCode = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31853, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var orderType = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31856, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    var isSuccess = false
    var totalAmount: Double? = null
    var stuId: Int = 0

    /**
     * A Parcel is read sequentially, so these reads must follow writeToParcel field for field.
     * Reordering either side shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        // A null string read from the parcel becomes an empty string, which keeps the non-null
        // String properties valid.
        channelCode = parcel.readString() ?: ""
        isSuccess = parcel.readByte() != 0.toByte()
        errorMsg = parcel.readString() ?: ""
        orderNumber = parcel.readString() ?: ""
        orderType = parcel.readString() ?: ""
        payDirectUrl = parcel.readString() ?: ""
        payNumber = parcel.readString() ?: ""
        stuId = parcel.readInt()
        // readDouble never returns null, so a totalAmount that was null when written arrives as
        // 0.0.
        totalAmount = parcel.readDouble()
        userNumber = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 31860, arrayOf(Parcel::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        parcel.writeString(channelCode)
        // The Boolean travels as one byte, 1 or 0, and the constructor treats any non-zero byte as
        // true.
        parcel.writeByte(if (isSuccess) 1 else 0)
        parcel.writeString(errorMsg)
        parcel.writeString(orderNumber)
        parcel.writeString(orderType)
        parcel.writeString(payDirectUrl)
        parcel.writeString(payNumber)
        parcel.writeInt(stuId)
        parcel.writeDouble(totalAmount ?: 0.0)
        parcel.writeString(userNumber)
    }

    /**
     * Zero means the parcel contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field to rebuild Parcelable objects, so the companion
     * must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<OrderResultEntity> {
        override fun createFromParcel(parcel: Parcel): OrderResultEntity {
            val result = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 31861, arrayOf(Parcel::class.java), OrderResultEntity::class.java)
            if (result.isSupported) {
                return result.result as OrderResultEntity
            }
            return OrderResultEntity(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<OrderResultEntity?> {
            return arrayOfNulls(size)
        }

        // Robust hot-patch hook; a loaded patch may redirect the methods above
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
