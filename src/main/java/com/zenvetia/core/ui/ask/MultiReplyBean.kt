/*
 * Holds one reply whose fields are all non-null (ids, nickname, text, picture URLs, integer
 * thumbs-up count) and carries it through an Android Parcel. writeToParcel writes three ints,
 * three strings and a final int. CREATOR.createFromParcel reads them back in that same order, with
 * no null flags. Each override first consults PatchProxy.proxy, passing the shared
 * changeQuickRedirect hook and its own id, and returns the proxy's result whenever it reports
 * isSupported.
 */
package com.zenvetia.core.ui.ask

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class MultiReplyBean(
        val id: Int,
        val topicId: Int,
        val userId: Int,
        val nickName: String,
        val content: String,
        val picUrls: String,
        val thumbsUpNum: Int
) : IKeepEntity, Parcelable {
    companion object CREATOR : Parcelable.Creator<MultiReplyBean> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun createFromParcel(parcel: Parcel): MultiReplyBean {
            val patchRedirect = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 15514, arrayOf<Class<*>>(Parcel::class.java), MultiReplyBean::class.java)
            // Strings are read with !!, so a parcel whose string slot holds null throws
            // NullPointerException here. writeToParcel only writes non-null properties, so its own
            // output reads back without that error.
            return if (patchRedirect.isSupported) {
                patchRedirect.result as MultiReplyBean
            } else MultiReplyBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MultiReplyBean?> {
            // Parcelable.Creator needs this for typed arrays; all slots start null.
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        val patchRedirect = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 15510, arrayOfNulls<Class<*>>(0), String::class.java)
        return if (patchRedirect.isSupported) {
            patchRedirect.result as String
        } else "MultiReplyBean(id=$id, topicId=$topicId, userId=$userId, nickName=$nickName, content=$content, picUrls=$picUrls, thumbsUpNum=$thumbsUpNum)"
    }

    override fun hashCode(): Int {
        val patchRedirect = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 15511, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)
        var hash: Int
        if (patchRedirect.isSupported) {
            hash = (patchRedirect.result as Int)
        } else {
            // Folds fields in declaration order as 31*hash+field, and strings add their own
            // hashCode. For example, id=1, topicId=2 and userId=3 give 1, then 33, then 1026
            // before nickName is folded in.
            hash = 0
            hash = 31 * hash + id
            hash = 31 * hash + topicId
            hash = 31 * hash + userId
            hash = 31 * hash + nickName.hashCode()
            hash = 31 * hash + content.hashCode()
            hash = 31 * hash + picUrls.hashCode()
            hash = 31 * hash + thumbsUpNum
        }
        return hash
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 15512, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        var equals: Boolean
        if (patchRedirect.isSupported) {
            equals = (patchRedirect.result as Boolean)
        } else if (this === other) {
            equals = true
        } else if (other !is MultiReplyBean) {
            equals = false
        } else if (id != other.id) {
            equals = false
        } else if (topicId != other.topicId) {
            equals = false
        } else if (userId != other.userId) {
            equals = false
        } else if (nickName != other.nickName) {
            equals = false
        } else if (content != other.content) {
            equals = false
        } else if (picUrls != other.picUrls) {
            equals = false
        } else {
            equals = thumbsUpNum == other.thumbsUpNum
        }

        return equals
    }

    override fun describeContents(): Int {
        // 0 means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val patchRedirect = PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 15513, arrayOf(Parcel::class.java, Integer.TYPE!!), Void.TYPE)
        // A supported proxy call replaces the whole write.
        if (patchRedirect.isSupported) return
        // createFromParcel reads in this order, so a new field has to go at the same place in both
        // methods.
        parcel.writeInt(id)
        parcel.writeInt(topicId)
        parcel.writeInt(userId)
        parcel.writeString(nickName)
        parcel.writeString(content)
        parcel.writeString(picUrls)
        parcel.writeInt(thumbsUpNum)
    }

}
