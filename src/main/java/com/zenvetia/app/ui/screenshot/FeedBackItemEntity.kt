/*
 * Holds one feedback record shown in the user's feedback list and moves it between Android
 * components as a Parcel. Every override first offers the call to the Robust PatchProxy with the
 * shared changeQuickRedirect field, and runs its own body only when the proxy reports no supported
 * patch. writeToParcel and ItemCreator.createFromParcel must handle the eight fields in the same
 * order and types, because a Parcel stores values by position, with no names.
 */
package com.zenvetia.app.ui.screenshot

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

/**
 * All properties default to zero or an empty string, so the no-argument form yields a blank
 * record. equals, hashCode and toString are written out by hand over the same eight fields.
 */
data class FeedBackItemEntity(
    var id: Int = 0,
    var userId: Int = 0,
    var feedbackType: Int = 0,
    var feedbackName: String = "",
    var feedbackInfo: String = "",
    var createTimeStr: String = "",
    var replyStatus: Int = 0,
    var replyInfo: String = ""
) : Parcelable, IKeepEntity {

    companion object {

        /**
         * Shared Robust hook handed to every PatchProxy.proxy call in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR: Parcelable.Creator<FeedBackItemEntity> = ItemCreator()
    }

    /**
     * True for any replyStatus other than 1, so 0 or 2 give true and 1 gives false.
     * MineFeedBackAdapter passes this value to setGone for the reply block.
     */
    val isReplyStatus
        get() = replyStatus != 1

    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors, only ints and strings.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect =
            PatchProxy.proxy(
                arrayOf(other as Any?),
                this,
                changeQuickRedirect,
                false,
                5647,
                arrayOf(Any::class.java as Class<*>),
                Boolean::class.javaPrimitiveType as Class<*>
            )
        if (patchRedirect.isSupported) {
            return (patchRedirect.result as Boolean)
        }
        // Compares all eight fields, ints by value and strings by content, and stops at the first
        // mismatch. An object that is not a FeedBackItemEntity is never equal.
        return if (this === other) true else if (other !is FeedBackItemEntity) false else {
            val item = other
            if (id != item.id) false else if (userId != item.userId) false else if (feedbackType != item.feedbackType) false else if (feedbackName != item.feedbackName) false else if (feedbackInfo != item.feedbackInfo) false else if (createTimeStr != item.createTimeStr) false else if (replyStatus != item.replyStatus) false else replyInfo == item.replyInfo
        }
    }

    override fun hashCode(): Int {
        val patchRedirect: PatchProxyResult =
            PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5646, arrayOf(), Integer.TYPE as Class<*>)
        if (patchRedirect.isSupported) {
            return (patchRedirect.result as Int)
        }
        // Folds in each field with the multiplier 31, in the same order that equals checks them,
        // so equal records hash alike. For example, id 1 and userId 2 give 1*31+2 = 33 before
        // feedbackType is folded in.
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + feedbackType.hashCode()
        result = 31 * result + feedbackName.hashCode()
        result = 31 * result + feedbackInfo.hashCode()
        result = 31 * result + createTimeStr.hashCode()
        result = 31 * result + replyStatus.hashCode()
        result = 31 * result + replyInfo.hashCode()
        return result
    }

    override fun toString(): String {
        val patchRedirect: PatchProxyResult =
            PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5645, arrayOf(), String::class.java as Class<*>)
        if (patchRedirect.isSupported) {
            return (patchRedirect.result as String)
        }
        return "FeedBackItemEntity(id=" + this.id + ", userId=" + this.userId + ", feedbackType=" + this.feedbackType + ", feedbackName=" + this.feedbackName + ", feedbackInfo=" + this.feedbackInfo + ", createTimeStr=" + this.createTimeStr + ", replyStatus=" + this.replyStatus + ", replyInfo=" + this.replyInfo + ')'
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val patchRedirect =
            PatchProxy.proxy(
                arrayOf(parcel as Any?, flags as Any?),
                this,
                changeQuickRedirect,
                false,
                5648,
                arrayOf(Parcel::class.java as Class<*>, Integer.TYPE as Class<*>),
                Void.TYPE
            )
        if (patchRedirect.isSupported) {
            return
        }
        // The write order int, int, int, string, string, string, int, string is the contract that
        // createFromParcel reads back. Inserting or reordering a field here without mirroring it
        // there shifts every later value.
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(feedbackType)
        parcel.writeString(feedbackName)
        parcel.writeString(feedbackInfo)
        parcel.writeString(createTimeStr)
        parcel.writeInt(replyStatus)
        parcel.writeString(replyInfo)
    }

    class ItemCreator : Parcelable.Creator<FeedBackItemEntity> {

        companion object {

            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun createFromParcel(parcel: Parcel): FeedBackItemEntity {
            var patchRedirect =
                PatchProxy.proxy(
                    arrayOf(parcel as Any?),
                    this,
                    changeQuickRedirect,
                    false,
                    5649,
                    arrayOf(Parcel::class.java as Class<*>),
                    FeedBackItemEntity::class.java as Class<*>
                )
            if (patchRedirect.isSupported) {
                return patchRedirect.result as FeedBackItemEntity
            }
            // Constructor arguments are evaluated left to right, so the reads consume the parcel
            // in the order writeToParcel wrote it. Each string read uses !! and throws if the
            // parcel holds a null string at that position.
            return FeedBackItemEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FeedBackItemEntity?> {
            // Returns an all-null array of the requested size for the Parcelable framework to
            // fill.
            return arrayOfNulls(size)
        }
    }
}
