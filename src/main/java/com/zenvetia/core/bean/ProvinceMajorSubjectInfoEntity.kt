/*
 * Carries a stuId and a ProvinceMajorSubjectSaveParam, and is Parcelable through a creator exposed
 * as the static CREATOR. The parcel round trip has two steps: writeToParcel writes one int, and
 * createFromParcel consumes that int and returns a fresh instance whose two properties are both
 * null. Each step first lets a PatchProxy patch take over, using the redirect field of its own
 * class.
 */
package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.param.ProvinceMajorSubjectSaveParam

class ProvinceMajorSubjectInfoEntity: IKeepEntity, Parcelable {
    var stuId: String? = null
    var defaultInfo: ProvinceMajorSubjectSaveParam? = null


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(parcel, flags), this, changeQuickRedirect, false, 13142, arrayOf<Class<*>>(Parcel::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only a presence marker is written; the properties are not parceled
        parcel.writeInt(1)
    }

    class ProvinceMajorSubjectInfoCreator : Parcelable.Creator<ProvinceMajorSubjectInfoEntity> {
        override fun createFromParcel(parcel: Parcel): ProvinceMajorSubjectInfoEntity {
            val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 13143, arrayOf<Class<*>>(Parcel::class.java), ProvinceMajorSubjectInfoEntity::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as ProvinceMajorSubjectInfoEntity
            }
            // Reading the int keeps the parcel position in step with what writeToParcel wrote, so
            // any data written after this object is read from the right place.
            parcel.readInt()
            return ProvinceMajorSubjectInfoEntity()
        }

        override fun newArray(size: Int): Array<ProvinceMajorSubjectInfoEntity?> {
            return arrayOfNulls(size)
        }

        companion object {
            // Robust hot-fix redirect hook
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }


    companion object {
        // Robust hot-fix redirect hook
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR: Parcelable.Creator<ProvinceMajorSubjectInfoEntity> = ProvinceMajorSubjectInfoCreator()
    }
}
