/*
 * Carries an activity type, an image URL and a nested parameter entity between Android components
 * through Parcel. writeToParcel writes the three fields in a fixed order. The Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order. writeToParcel and
 * createFromParcel each offer the call to PatchProxy first and return early when it reports
 * isSupported.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

class MockOrTikuEntity() : Parcelable, IKeepEntity {
    var activityType: String? = null
    var imgUrl: String? = null
    var params: MockOrTikuParamEntity? = null

    /**
     * Reads must follow the order writeToParcel writes in: activityType, then imgUrl, then params.
     */
    constructor(parcel: Parcel) : this() {
        activityType = parcel.readString()
        imgUrl = parcel.readString()
        // Passing the nested class's loader lets readParcelable rebuild MockOrTikuParamEntity; a
        // null params written earlier comes back as null.
        params = parcel.readParcelable(MockOrTikuParamEntity::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // If the proxy takes the call, nothing is written, so the parcel holds none of the three
        // fields.
        if (PatchProxy.proxy(arrayOf<Any>(parcel, flags), this, changeQuickRedirect, false, 13896, arrayOf<Class<*>>(Parcel::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        parcel.writeString(activityType)
        parcel.writeString(imgUrl)
        parcel.writeParcelable(params, flags)
    }

    override fun describeContents(): Int {
        // Returns 0, so no special contents are reported for this parcelable.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MockOrTikuEntity> {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun createFromParcel(parcel: Parcel): MockOrTikuEntity {
            val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 13897, arrayOf<Class<*>>(Parcel::class.java), MockOrTikuEntity::class.java)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as MockOrTikuEntity
            }
            return MockOrTikuEntity(parcel)
        }

        override fun newArray(i: Int): Array<MockOrTikuEntity?> {
            // Gives i empty slots for the Parcelable framework to fill.
            return arrayOfNulls(i)
        }
    }
}
