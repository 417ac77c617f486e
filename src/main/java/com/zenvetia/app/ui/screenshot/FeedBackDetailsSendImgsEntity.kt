/*
 * Holds one nullable imgInfo string as a Parcelable value with value-based equality. Every method
 * begins by handing its arguments to PatchProxy with changeQuickRedirect; a result marked
 * isSupported is returned in place of the body. The parcel form is just the string: writeToParcel
 * writes it, and the nested creator reads it back in a single step. equals, hashCode and toString
 * all look only at imgInfo.
 */
package com.zenvetia.app.ui.screenshot

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

/**
 * imgInfo may be null, and null survives the parcel round trip unchanged.
 */
data class FeedBackDetailsSendImgsEntity(var imgInfo: String?) : Parcelable, IKeepEntity {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(parcel, flags), this, changeQuickRedirect, false, 5628, arrayOf(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Parcel.writeString handles null on its own, so no extra flag precedes the value.
        parcel.writeString(imgInfo)
    }

    override fun equals(other: Any?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 5627, arrayOf<Class<*>>(Any::class.java), java.lang.Boolean.TYPE)
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        if (this === other)
            return true
        if (other !is FeedBackDetailsSendImgsEntity)
            return false
        var entity: FeedBackDetailsSendImgsEntity
        entity = other as FeedBackDetailsSendImgsEntity
        // Equality rests solely on imgInfo; two instances with null imgInfo are equal.
        if (this.imgInfo != entity.imgInfo)
            return false
        return true
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 5626, arrayOfNulls<Class<*>>(0), Integer.TYPE)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        var result: Int
        // Null maps to 0 and any other value uses the string's hash, so instances that are equal
        // under equals share a hash.
        result = this.imgInfo?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 5625, arrayOfNulls<Class<*>>(0), String::class.java)
        return if (proxyResult.isSupported) {
            proxyResult.result as String
        } else
            "FeedBackDetailsSendImgsEntity(imgInfo=$imgInfo)"
    }

    class FeedBackDetailsSendImgsEntityCreator : Parcelable.Creator<com.zenvetia.app.ui.screenshot.FeedBackDetailsSendImgsEntity> {
        override fun createFromParcel(source: Parcel): com.zenvetia.app.ui.screenshot.FeedBackDetailsSendImgsEntity {
            val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(source), this, changeQuickRedirect, false, 5629, arrayOf(Parcel::class.java), com.zenvetia.app.ui.screenshot.FeedBackDetailsSendImgsEntity::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as com.zenvetia.app.ui.screenshot.FeedBackDetailsSendImgsEntity
            } else {
                // The read must stay in step with writeToParcel, which writes one string, so
                // anything parceled after this entity lines up.
                val imgInfo: String? = source.readString()
                return com.zenvetia.app.ui.screenshot.FeedBackDetailsSendImgsEntity(imgInfo)
            }
        }

        /**
         * The returned array is all nulls, sized for the caller to fill.
         */
        override fun newArray(size: Int): Array<com.zenvetia.app.ui.screenshot.FeedBackDetailsSendImgsEntity?> {
            return arrayOfNulls<com.zenvetia.app.ui.screenshot.FeedBackDetailsSendImgsEntity>(size)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField

        val CREATOR: Parcelable.Creator<com.zenvetia.app.ui.screenshot.FeedBackDetailsSendImgsEntity> = com.zenvetia.app.ui.screenshot.FeedBackDetailsSendImgsEntity.FeedBackDetailsSendImgsEntityCreator()
    }
}
