/*
 * Holds one tagged file's URL and image size, and moves it through an Android Parcel.
 * writeToParcel writes tag, fileUrl, height and width in that order, and CREATOR rebuilds the
 * object through the Parcel constructor.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class ImportantRecordsDetailEntity(
        var tag: String? = null,
        var fileUrl: String? = null,
        var imageHeight: Float = 0f,
        var imageWidth: Float = 0f
) : Parcelable, IKeepEntity {
    companion object {
        /**
         * Read by the PatchProxy check in writeToParcel.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR: ParcelCreator = ParcelCreator()
    }

    /**
     * Reads must match the write order exactly: two strings, then height before width. Swapping
     * the two floats would exchange the dimensions without any error.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readFloat(),
            parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When the proxy reports the call as supported, the method returns here and none of the
        // four fields is written.
        if (PatchProxy.proxy(arrayOf<Any>(parcel, flags), this, changeQuickRedirect, false, 26905, arrayOf(Parcel::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        parcel.writeString(tag)
        parcel.writeString(fileUrl)
        parcel.writeFloat(imageHeight)
        parcel.writeFloat(imageWidth)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<ImportantRecordsDetailEntity> {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun createFromParcel(parcel: Parcel): ImportantRecordsDetailEntity {
            // Returns the proxy's result when it reports support; otherwise it reads the fields
            // through the Parcel constructor.
            val patchProxy = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 26910, arrayOf(Parcel::class.java), ImportantRecordsDetailEntity::class.java)
            return if (patchProxy.isSupported) {
                patchProxy.result as ImportantRecordsDetailEntity
            } else ImportantRecordsDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<ImportantRecordsDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
