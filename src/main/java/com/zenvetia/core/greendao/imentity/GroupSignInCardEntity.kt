/*
 * A Parcelable, mutable sign-in card holding an image URL, an order, a location and an award
 * count. Each Parcel round-trip writes and reads these four fields in one fixed order.
 * writeToParcel, toString, hashCode, equals and createFromParcel first ask Robust's PatchProxy
 * whether a redirect in changeQuickRedirect takes the call, and return its result if it does.
 * Otherwise they run the data-class style bodies shown.
 */
package com.zenvetia.core.greendao.imentity

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class GroupSignInCardEntity(var signInImgUrl: String? = null,
                                 var signInOrder: Int = 0,
                                 var signInLocation: String? = null,
                                 var signInAwards: Int = 0): IKeepEntity, Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them (string, int, string, int);
     * reordering either side shifts every later value. readString may yield null, which the
     * nullable properties accept.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When the redirect takes the call, nothing is written to the parcel here.
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 14206, arrayOf(Parcel::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        parcel.writeString(signInImgUrl)
        parcel.writeInt(signInOrder)
        parcel.writeString(signInLocation)
        parcel.writeInt(signInAwards)
    }

    override fun describeContents(): Int {
        // No file descriptors are carried, so no content flags are set.
        return 0
    }

    override fun toString(): String {
        val patchProxy = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 14208, arrayOfNulls(0), String::class.java)
        return if (patchProxy.isSupported) patchProxy.result as String else "GroupSignInCardEntity(signInImgUrl=$signInImgUrl, signInOrder=$signInOrder, signInLocation=$signInLocation, signInAwards=$signInAwards)"
    }

    override fun hashCode(): Int {
        val patchProxy = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 14209, arrayOfNulls(0), Int::class.java)
        // Null strings count as 0 and Int overflow wraps; for example, with only signInOrder = 1
        // the result is ((0*31+1)*31+0)*31+0 = 961.
        return if (patchProxy.isSupported) patchProxy.result as Int else {
            (((signInImgUrl?.hashCode() ?: 0) * 31 + signInOrder.hashCode()) * 31 + (signInLocation?.hashCode() ?: 0)) * 31 + signInAwards.hashCode()
        }
    }

    override fun equals(other: Any?): Boolean {
        val patchProxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 14210, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (patchProxy.isSupported) {
            // A redirected result counts as equal only if it is exactly Boolean true; null or
            // false means not equal.
            return true == patchProxy.result
        }
        if (this === other) return true
        if (other !is GroupSignInCardEntity) return false
        if (signInImgUrl != other.signInImgUrl) return false
        if (signInOrder != other.signInOrder) return false
        if (signInLocation != other.signInLocation) return false
        if (signInAwards != other.signInAwards) return false
        return true
    }


    /**
     * Naming the companion CREATOR gives Android the static Creator field it looks up, and the
     * same object also holds the redirect.
     */
    companion object CREATOR :Parcelable.Creator<GroupSignInCardEntity>  {
        override fun createFromParcel(parcel: Parcel): GroupSignInCardEntity {
            // Here this is the CREATOR companion, not an entity.
            val patchProxy = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 14211, arrayOf(Parcel::class.java), GroupSignInCardEntity::class.java)
            return if (patchProxy.isSupported) {
                patchProxy.result as GroupSignInCardEntity
            } else GroupSignInCardEntity(parcel)
        }

        override fun newArray(size: Int): Array<GroupSignInCardEntity?> {
            // Slots start as null and are filled by the caller.
            return arrayOfNulls(size)
        }

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
