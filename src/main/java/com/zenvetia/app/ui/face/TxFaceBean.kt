/*
 * Carries five strings for a face verification request as an immutable value that can cross
 * Android component boundaries inside a Parcel. writeToParcel and
 * TxFaceBeanCreator.createFromParcel form a pair that must keep the same field order, while
 * equals, hashCode and toString all cover the same five fields. Before doing its own work, each
 * patched method hands its arguments to PatchProxy.proxy together with the static
 * changeQuickRedirect. When the returned result reports isSupported, that result replaces the
 * method's normal work.
 */
package com.zenvetia.app.ui.face

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class TxFaceBean(
    val bizSeqNo: String,
    val orderNo: String,
    val faceId: String,
    val sign: String,
    val nonce: String
) : IKeepEntity, Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order and createFromParcel reads them back in that same
     * order, so reordering only one side would put values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(
                arrayOf(parcel, flags),
                this,
                changeQuickRedirect,
                false,
                2148,
                arrayOf(Parcel::class.java, Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) return
        parcel.writeString(bizSeqNo)
        parcel.writeString(orderNo)
        parcel.writeString(faceId)
        parcel.writeString(sign)
        parcel.writeString(nonce)
    }

    override fun toString(): String {
        val patch = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 2145, arrayOfNulls<Class<*>>(0), String::class.java)
        return if (patch.isSupported) patch.result as String else "TxFaceBean(bizSeqNo=$bizSeqNo, orderNo=$orderNo, faceId=$faceId, sign=$sign, nonce=$nonce)"
    }

    override fun hashCode(): Int {
        val patch = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 2146, arrayOfNulls<Class<*>>(0), Integer.TYPE)
        // Folds the five field hashes with multiplier 31 in declaration order, wrapping silently
        // on Int overflow; if every field hashed to 1 the result would be 31^4+31^3+31^2+31+1 =
        // 954305.
        return if (patch.isSupported) patch.result as Int else (((((((bizSeqNo.hashCode() * 31) + orderNo.hashCode()) * 31) + faceId.hashCode()) * 31) + sign.hashCode()) * 31) + nonce.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val patch = PatchProxy.proxy(
            arrayOf(other),
            this,
            changeQuickRedirect,
            false,
            2147,
            arrayOf(Any::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (patch.isSupported) return patch.result as Boolean
        if (this === other) return true
        if (other !is TxFaceBean) return false
        // Fields are compared by value in declaration order, and the first mismatch ends the
        // check.
        if (bizSeqNo != other.bizSeqNo) return false
        if (orderNo != other.orderNo) return false
        if (faceId != other.faceId) return false
        if (sign != other.sign) return false
        if (nonce != other.nonce) return false
        return true
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TxFaceBean> = TxFaceBeanCreator

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    object TxFaceBeanCreator : Parcelable.Creator<TxFaceBean> {
        override fun createFromParcel(parcel: Parcel): TxFaceBean {
            val patch = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 2149, arrayOf(Parcel::class.java), TxFaceBean::class.java)
            return if (patch.isSupported) {
                patch.result as TxFaceBean
            } else {
                TxFaceBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<TxFaceBean?> {
            // Returns an array of nulls for the framework to fill; unlike createFromParcel, this
            // method does not go through PatchProxy.
            return arrayOfNulls(size)
        }

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
