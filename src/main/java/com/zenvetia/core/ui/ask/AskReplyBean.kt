/*
 * Carries one reply's fields (text, ids, nickname, picture URLs, thumbs-up count as a string)
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel must agree field by field.
 * Strings pass straight through, the nullable Int fields id and topicId get a 0/1 presence flag
 * first, and userId goes last as a plain int. Each override first asks PatchProxy.proxy, passing
 * the shared changeQuickRedirect hook and its own id; when the proxy reports isSupported, its
 * result is returned and the local body is skipped.
 */
package com.zenvetia.core.ui.ask

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class AskReplyBean(
        val content: String?,
        val id: Int?,
        val nickName: String?,
        val picUrls: String?,
        val thumbsUpNum: String?,
        val topicId: Int?,
        val userId: Int
) : IKeepEntity, Parcelable {
    companion object CREATOR : Parcelable.Creator<AskReplyBean> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun createFromParcel(parcel: Parcel): AskReplyBean {
            val patchRedirect = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 15508, arrayOf<Class<*>>(Parcel::class.java), AskReplyBean::class.java)
            // Otherwise fields are read in exactly the order writeToParcel wrote them. For id and
            // topicId a 0 flag yields null, and any other flag is followed by the value, so id=7
            // travels as 1 then 7.
            return if (patchRedirect.isSupported) {
                patchRedirect.result as AskReplyBean
            } else AskReplyBean(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AskReplyBean?> {
            // Parcelable.Creator needs this for typed arrays; every slot starts null.
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        val patchRedirect = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 15504, arrayOfNulls<Class<*>>(0), String::class.java)
        return if (patchRedirect.isSupported) {
            patchRedirect.result as String
        } else "AskReplyBean(content=$content, id=$id, nickName=$nickName, picUrls=$picUrls, thumbsUpNum=$thumbsUpNum, topicId=$topicId, userId=$userId)"
    }

    override fun hashCode(): Int {
        val patchRedirect = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 15505, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)
        var hash: Int
        if (patchRedirect.isSupported) {
            hash = (patchRedirect.result as Int)
        } else {
            // Each field is folded in as 31*hash+fieldHash, with null counting as 0. With every
            // nullable field null and userId=5, each step stays 0 until the last, so the result is
            // 5.
            hash = 0
            hash = 31 * hash + (content?.hashCode() ?: 0)
            hash = 31 * hash + (id?.hashCode() ?: 0)
            hash = 31 * hash + (nickName?.hashCode() ?: 0)
            hash = 31 * hash + (picUrls?.hashCode() ?: 0)
            hash = 31 * hash + (thumbsUpNum?.hashCode() ?: 0)
            hash = 31 * hash + (topicId?.hashCode() ?: 0)
            hash = 31 * hash + userId
        }
        return hash
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 15506, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        var equals: Boolean
        if (patchRedirect.isSupported) {
            equals = (patchRedirect.result as Boolean)
        } else if (this === other) {
            equals = true
        } else if (other !is AskReplyBean) {
            equals = false
        } else if (content != other.content) {
            equals = false
        } else {
            equals = id == other.id
            if (!equals) {
                equals = false
            } else if (nickName != other.nickName) {
                equals = false
            } else if (picUrls != other.picUrls) {
                equals = false
            } else if (thumbsUpNum != other.thumbsUpNum) {
                equals = false
            } else if (topicId != other.topicId) {
                equals = false
            } else {
                equals = userId == other.userId
            }
        }

        return equals
    }

    override fun describeContents(): Int {
        // 0 means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val patchRedirect = PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 15507, arrayOf(Parcel::class.java, Integer.TYPE!!), Void.TYPE)
        // When the proxy handles the call nothing is written, and the local writes do not run.
        if (patchRedirect.isSupported) return
        parcel.writeString(content)
        // The presence flag keeps null apart from a real value such as 0: null writes just 0,
        // while id=0 writes 1 then 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(nickName)
        parcel.writeString(picUrls)
        parcel.writeString(thumbsUpNum)
        if (topicId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topicId)
        }
        // Written without a flag because userId is non-nullable.
        parcel.writeInt(userId)
    }

}
