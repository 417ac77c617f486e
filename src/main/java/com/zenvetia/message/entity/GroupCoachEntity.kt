/*
 * Carries a subject name and a nullable numeric subject id and lets them pass through a Parcel.
 * The Parcel constructor reads the name and then the id, the same order writeToParcel writes them.
 * The id goes through writeValue and readValue, so a null id survives the round trip instead of
 * turning into 0. CREATOR rebuilds instances and, like writeToParcel, first offers the call to
 * PatchProxy.
 */
package com.zenvetia.message.entity

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

data class GroupCoachEntity(
    val subjectName: String?,
    val subjectId: Int?
) : Parcelable, IKeepEntity {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (PatchProxy.proxy(
                arrayOf(
                    dest,
                    flags
                ), this, changeQuickRedirect, false, 34053, arrayOf(
                    Parcel::class.java,
                    Int::class.javaPrimitiveType
                ), Void.TYPE
            ).isSupported
        ) return
        // Name first, then id; changing this order needs the same change in the constructor above.
        dest.writeString(subjectName)
        dest.writeValue(subjectId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR: Parcelable.Creator<GroupCoachEntity> = object :
            Parcelable.Creator<GroupCoachEntity> {
            override fun createFromParcel(source: Parcel): GroupCoachEntity {
                val result: PatchProxyResult = PatchProxy.proxy(
                    arrayOf(
                        source
                    ), this, changeQuickRedirect, false, 34058, arrayOf(Parcel::class.java), GroupCoachEntity::class.java
                )
                // A supported patch result is returned as the entity; otherwise the fields are
                // read from the Parcel.
                if (result.isSupported) return result.result as GroupCoachEntity
                return GroupCoachEntity(
                    source
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<GroupCoachEntity?>(size);
        }
    }
}
