/*
 * Describes one selectable feedback category and makes it Parcelable. It carries an id, a label, a
 * nullable selection flag and a log-reporting flag. The secondary Parcel constructor is the single
 * decoding path, reached through TypeCreator.createFromParcel, and it must read fields in the
 * order writeToParcel writes them. As in the item entity, each override first defers to the Robust
 * PatchProxy through the shared changeQuickRedirect, and falls back to its own body when no patch
 * applies.
 */
package com.zenvetia.app.ui.screenshot

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

/**
 * isChoose is a nullable Boolean, so it can hold three states. equals, hashCode and parceling all
 * treat null as a distinct value.
 */
data class FeedBackTypeEntity(
    var feedbackTypeId: Int,
    var feedbackTypeInfo: String,
    var isChoose: Boolean? = false,
    var reportLog: Int = 0
) : Parcelable, IKeepEntity {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR: TypeCreator = TypeCreator()
    }

    /**
     * Only the value 1 turns on log reporting; 0 or any other number returns false.
     */
    fun needReportLog() = reportLog == 1

    /**
     * A null label read from the parcel becomes an empty string. The Boolean class loader lets
     * readValue rebuild the tagged isChoose value, including null, and as? turns anything that is
     * not a Boolean into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val patchRedirect =
            PatchProxy.proxy(
                arrayOf(parcel as Any?, flags as Any?),
                this,
                changeQuickRedirect,
                false,
                5651,
                arrayOf(Parcel::class.java as Class<*>, Integer.TYPE as Class<*>),
                Void.TYPE
            )
        if (patchRedirect.isSupported) {
            return
        }
        // Same order as the Parcel constructor reads the values
        parcel.writeInt(feedbackTypeId)
        parcel.writeString(feedbackTypeInfo)
        // writeValue stores a type tag before the value, which lets a null isChoose survive the
        // round trip instead of collapsing to false.
        parcel.writeValue(isChoose)
        parcel.writeInt(reportLog)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect =
            PatchProxy.proxy(
                arrayOf(other as Any?),
                this,
                changeQuickRedirect,
                false,
                5655,
                arrayOf(Any::class.java as Class<*>),
                Boolean::class.javaPrimitiveType as Class<*>
            )
        if (patchRedirect.isSupported) {
            return (patchRedirect.result as Boolean)
        }
        return if (this === other) true else if (other !is FeedBackTypeEntity) false else {
            val entity = other
            if (feedbackTypeId != entity.feedbackTypeId) false else if (feedbackTypeInfo != entity.feedbackTypeInfo) false else if (isChoose != entity.isChoose) false else reportLog == entity.reportLog
        }
    }

    override fun hashCode(): Int {
        val patchRedirect: PatchProxyResult =
            PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5654, arrayOf(), Integer.TYPE as Class<*>)
        if (patchRedirect.isSupported) {
            return (patchRedirect.result as Int)
        }
        // Builds ((feedbackTypeId*31 + label hash)*31 + isChoose hash or 0)*31 + reportLog. For
        // example, id 2, label hash 10, null isChoose and reportLog 1 give ((62+10)*31+0)*31+1 =
        // 69193.
        var result: Int = (this?.feedbackTypeId?.hashCode()?.times(31))?.plus(feedbackTypeInfo.hashCode())
                ?.times(31)!!
        // A null isChoose adds 0, so it hashes differently from false, which matches equals, where
        // null and false are unequal.
        result += if (isChoose != null) {
            isChoose.hashCode()
        } else {
            0
        }
        return (result * 31) + reportLog.hashCode()
    }

    override fun toString(): String {
        val patchRedirect: PatchProxyResult =
            PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                5653,
                arrayOf(),
                String::class.java as Class<*>
            )
        if (patchRedirect.isSupported) {
            return (patchRedirect.result as String)
        }
        return "FeedBackTypeEntity(feedbackTypeId=" + this?.feedbackTypeId + ", feedbackTypeInfo=" + this?.feedbackTypeInfo + ", isChoose=" + this?.isChoose + ", reportLog=" + this?.reportLog + ')'
    }

    class TypeCreator : Parcelable.Creator<FeedBackTypeEntity> {

        companion object {

            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun createFromParcel(parcel: Parcel): FeedBackTypeEntity {
            val patchRedirect =
                PatchProxy.proxy(
                    arrayOf(parcel as Any?),
                    this,
                    changeQuickRedirect,
                    false,
                    5656,
                    arrayOf(Parcel::class.java as Class<*>),
                    FeedBackTypeEntity::class.java as Class<*>
                )
            if (patchRedirect.isSupported) {
                return patchRedirect.result as FeedBackTypeEntity
            }
            // Delegates to the secondary Parcel constructor, so the read order lives in one place.
            return FeedBackTypeEntity(parcel)
        }

        override fun newArray(size: Int): Array<FeedBackTypeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
