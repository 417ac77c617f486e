/*
 * Describes a knowledge node by id, name and frequency, together with an optional
 * ResultVideoEntity fragment, and makes it Parcelable. writeToParcel emits the id, the two strings
 * and then the nested parcelable. The Parcel constructor, invoked by CREATOR.createFromParcel,
 * reads them back in the same sequence. Every overridden method except describeContents and
 * newArray first calls PatchProxy.proxy with the static changeQuickRedirect, and returns the
 * proxy's result when that result is supported.
 */
package com.zenvetia.course.questionbank.examentity

import android.os.Parcel
import android.os.Parcelable

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

data class ResultNodeEntity(var knowledgeNodeId: Long, var knowledgeNodeName: String, var knowledgeNodeFrequency: String, var knowledgeNodeFragment: ResultVideoEntity?): IKeepEntity, Parcelable {
    /**
     * Name and frequency are non-null properties, so a null read from the parcel is replaced by an
     * empty string. The fragment stays nullable and is loaded with ResultVideoEntity's class
     * loader so that its nested creator can be found.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readParcelable(ResultVideoEntity::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect,false, 23358,
                        arrayOf(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        parcel.writeLong(knowledgeNodeId)
        parcel.writeString(knowledgeNodeName)
        parcel.writeString(knowledgeNodeFrequency)
        // Passes the caller's flags through to the nested fragment. A null fragment is written in
        // a form that makes readParcelable return null.
        parcel.writeParcelable(knowledgeNodeFragment, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static creator field. newArray only allocates nulls for
     * the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<ResultNodeEntity> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun createFromParcel(parcel: Parcel): ResultNodeEntity {
            val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 23363, arrayOf(Parcel::class.java), ResultNodeEntity::class.java) as PatchProxyResult
            return if (patchProxyResult.isSupported) {
                patchProxyResult.result as ResultNodeEntity
            } else ResultNodeEntity(parcel)

        }

        override fun newArray(size: Int): Array<ResultNodeEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 23360,
                arrayOf(),
                String::class.java) as PatchProxyResult
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as String
        } else "ResultNodeEntity(knowledgeNodeId=$knowledgeNodeId, " +
                "knowledgeNodeName=$knowledgeNodeName, " +
                "knowledgeNodeFrequency=$knowledgeNodeFrequency, " +
                "knowledgeNodeFragment=$knowledgeNodeFragment)"
    }

    /**
     * For example, knowledgeNodeId=1, name "a" (hash 97), frequency "b" (hash 98) and a null
     * fragment give ((1*31+97)*31+98)*31+0 = 126046.
     */
    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 23361,
                arrayOf(), Integer.TYPE) as PatchProxyResult
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as Int
        } else ((knowledgeNodeId.hashCode() * 31 + knowledgeNodeName.hashCode()) * 31 + knowledgeNodeFrequency.hashCode()) * 31 + if (knowledgeNodeFragment != null) knowledgeNodeFragment!!.hashCode() else 0
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect,
                false, 23362, arrayOf(Any::class.java), java.lang.Boolean.TYPE) as PatchProxyResult
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is ResultNodeEntity) return false

        if (knowledgeNodeId != other.knowledgeNodeId) return false
        if (knowledgeNodeName != other.knowledgeNodeName) return false
        if (knowledgeNodeFrequency != other.knowledgeNodeFrequency) return false
        // A null fragment equals only another null fragment; otherwise the comparison uses
        // ResultVideoEntity's own equals.
        return if (knowledgeNodeFragment != other.knowledgeNodeFragment) false else true
    }
}
