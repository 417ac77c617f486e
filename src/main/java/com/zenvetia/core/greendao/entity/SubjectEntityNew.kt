/*
 * Carries one subject's data, such as dates, live and mock flags and the order detail id, and
 * passes it between Android components as a Parcelable. A Parcel is read back strictly in
 * sequence, so writeToParcel and the Parcel constructor must keep the same field order. CREATOR's
 * createFromParcel calls that constructor unless a Robust patch supplies the object. itemType and
 * activityList are never written, so a recreated instance holds 0 and null for them.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

class SubjectEntityNew() : Parcelable, IKeepEntity {
    var itemType: Int = 0
    var subjectId: Int? = 0
    var subjectName: String? = null
    var knowledgeTreeId: Int? = 0
    var beginDate: String? = null
    var endDate: String? = null
    var hasLive: Int? = 0
    var hasMock: Int? = 0
    var defaultSubject: Int? = 0
    var orderDetailId: Long = 0
    var showMockBanner: Int = 0
    var activityList: ArrayList<MockOrTikuEntity>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(parcel, flags), this, changeQuickRedirect, false, 14104,
                arrayOf<Class<*>>(Parcel::class.java, Int::class.java), Void.TYPE).isSupported) return
        // Nullable Ints go through writeValue, which tags the type, so a null comes back as null
        // from readValue.
        parcel.writeValue(subjectId)
        parcel.writeString(subjectName)
        parcel.writeValue(knowledgeTreeId)
        parcel.writeString(beginDate)
        parcel.writeString(endDate)
        parcel.writeValue(hasLive)
        parcel.writeValue(hasMock)
        parcel.writeValue(orderDetailId)
        parcel.writeValue(defaultSubject)
        parcel.writeInt(showMockBanner)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        subjectId = parcel.readValue(Int::class.java.classLoader) as? Int
        subjectName = parcel.readString()
        knowledgeTreeId = parcel.readValue(Int::class.java.classLoader) as? Int
        beginDate = parcel.readString()
        endDate = parcel.readString()
        hasLive = parcel.readValue(Int::class.java.classLoader) as? Int
        hasMock = parcel.readValue(Int::class.java.classLoader) as? Int
        // writeValue boxed orderDetailId as a Long, so the cast succeeds. The !! throws only if
        // this slot holds null or a non-Long, such as when the read order stops matching the write
        // order.
        orderDetailId = (parcel.readValue(Long::class.java.classLoader) as? Long)!!
        defaultSubject = parcel.readValue(Int::class.java.classLoader) as? Int
        // showMockBanner was written with writeInt, so it is read with readInt as the last value.
        showMockBanner = parcel.readInt()
    }

    companion object CREATOR : Parcelable.Creator<SubjectEntityNew> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        override fun createFromParcel(parcel: Parcel): SubjectEntityNew {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 14105,
                    arrayOf<Class<*>>(Parcel::class.java), SubjectEntityNew::class.java)
            if (result.isSupported) {
                return result.result as SubjectEntityNew
            }
            return SubjectEntityNew(parcel)
        }

        override fun newArray(size: Int): Array<SubjectEntityNew?> {
            return arrayOfNulls(size)
        }
    }

}
