/*
 * Mutable topic entry (id, content, two integer flags, userId) that Android can pass in a Parcel.
 * The Parcel constructor and writeToParcel move the five fields in the same order, with
 * isThemeTopic before isTopTopic, unlike their declaration order. Setting content and writing to a
 * parcel both first ask PatchProxy.proxy, and a supported result skips the local code.
 */
package com.zenvetia.core.ui.ask

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

class QAHotEntity() : IKeepEntity, Parcelable {
    companion object CREATOR : Parcelable.Creator<QAHotEntity> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        override fun createFromParcel(parcel: Parcel): QAHotEntity {
            val patchRedirect = PatchProxy.proxy(arrayOf<Any?>(parcel), this, changeQuickRedirect, false, 15517, arrayOf<Class<*>>(Parcel::class.java), QAHotEntity::class.java)
            return if (patchRedirect.isSupported) {
                patchRedirect.result as QAHotEntity
            } else QAHotEntity(parcel)
        }

        override fun newArray(size: Int): Array<QAHotEntity?> {
            return arrayOfNulls(size)
        }
    }

    var id: Int = 0
    var content: String = ""
        set(str) {
            // A supported proxy result keeps the old value; the Parcel constructor also goes
            // through this setter.
            if (PatchProxy.proxy(arrayOf<Any?>(str), this, changeQuickRedirect, false, 15515, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = str
        }
    var isTopTopic: Int = 0
    var isThemeTopic: Int = 0
    var userId: Int = 0

    constructor(parcel: Parcel) : this() {
        id = parcel!!.readInt()
        // A null string from the parcel becomes "" so content stays non-null.
        content = parcel!!.readString() ?: ""
        // isThemeTopic is read before isTopTopic to match writeToParcel.
        isThemeTopic = parcel!!.readInt()
        isTopTopic = parcel!!.readInt()
        userId = parcel!!.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val patchRedirect = PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 15516, arrayOf(Parcel::class.java, Integer.TYPE!!), Void.TYPE)
        if (patchRedirect.isSupported) return
        parcel!!.writeInt(id)
        parcel!!.writeString(content)
        parcel!!.writeInt(isThemeTopic)
        parcel!!.writeInt(isTopTopic)
        parcel!!.writeInt(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

}
