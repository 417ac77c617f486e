/*
 * Wraps one nullable reply image string so it can travel inside FeedBackDetailsReplyEntity's
 * parcel. Each method first offers the call to PatchProxy with changeQuickRedirect and returns the
 * proxy's result when it reports isSupported; otherwise the body runs. writeToParcel writes only
 * the string, and the nested creator reads only that string. This lets the parent store several
 * children back to back with just a count in front. equals and hashCode both depend on replyImg
 * alone.
 */
package com.zenvetia.app.ui.screenshot

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

data class FeedBackDetailsReplyImgsEntity(var replyImg: String?) : Parcelable, IKeepEntity {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(parcel, flags), this, changeQuickRedirect, false, 5622, arrayOf(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // No presence flag is needed here, because Parcel.writeString records null itself and
        // readString returns it as null.
        parcel.writeString(replyImg)
    }
    override fun equals(other: Any?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 5621, arrayOf<Class<*>>(Any::class.java), java.lang.Boolean.TYPE)
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        if (this === other)
            return true
        if (other !is FeedBackDetailsReplyImgsEntity)
            return false
        var entity: FeedBackDetailsReplyImgsEntity
        entity = other as FeedBackDetailsReplyImgsEntity
        // Two entities are equal exactly when their replyImg strings are equal, and two null
        // values count as equal.
        if (this.replyImg != entity.replyImg)
            return false
        return true
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 5620, arrayOfNulls<Class<*>>(0), Integer.TYPE)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        var result: Int
        // A null replyImg hashes to 0 and any other value uses the string's own hash, which
        // matches equals.
        result = this.replyImg?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 5619, arrayOfNulls<Class<*>>(0), String::class.java)
        return if (proxyResult.isSupported) {
            proxyResult.result as String
        } else
            "FeedBackDetailsReplyImgsEntity(replyImg=$replyImg)"
    }

    class FeedBackDetailsReplyImgsEntityCreator : Parcelable.Creator<com.zenvetia.app.ui.screenshot.FeedBackDetailsReplyImgsEntity> {
        override fun createFromParcel(source: Parcel): com.zenvetia.app.ui.screenshot.FeedBackDetailsReplyImgsEntity {
            val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(source), this, changeQuickRedirect, false, 5623, arrayOf(Parcel::class.java), com.zenvetia.app.ui.screenshot.FeedBackDetailsReplyImgsEntity::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as com.zenvetia.app.ui.screenshot.FeedBackDetailsReplyImgsEntity
            } else {
                // Reads exactly one string, mirroring writeToParcel; reading any more or less
                // would misalign the next child or field in the parent's parcel.
                val replyImg: String? = source.readString()
                return com.zenvetia.app.ui.screenshot.FeedBackDetailsReplyImgsEntity(replyImg)
            }
        }

        override fun newArray(size: Int): Array<com.zenvetia.app.ui.screenshot.FeedBackDetailsReplyImgsEntity?> {
            // The array holds only nulls; its elements are filled in later.
            return arrayOfNulls<com.zenvetia.app.ui.screenshot.FeedBackDetailsReplyImgsEntity>(size)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * CREATOR is the static field Android looks up by name to unparcel this class, and
     * changeQuickRedirect is the value each PatchProxy.proxy call above receives.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField

        val CREATOR: Parcelable.Creator<com.zenvetia.app.ui.screenshot.FeedBackDetailsReplyImgsEntity> = com.zenvetia.app.ui.screenshot.FeedBackDetailsReplyImgsEntity.FeedBackDetailsReplyImgsEntityCreator()
    }
}
