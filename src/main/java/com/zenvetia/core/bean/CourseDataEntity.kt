/*
 * Holds a course data record (an optional numeric id plus five nullable strings) and moves it
 * across Android Parcels. writeToParcel writes the fields in a fixed order, and
 * ParcelCreator.createFromParcel reads them back in that same order, so the two must change
 * together. Each of these methods first calls PatchProxy with the shared changeQuickRedirect field
 * and returns at once if the call is supported.
 */
package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

data class CourseDataEntity(var dataId: Long? = null,
                            var dataName: String? = null,
                            var dataType: String? = null,
                            var url: String? = null,
                            var createTime: String? = null,
                            var size: String?= null) : IKeepEntity, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When PatchProxy reports the call as supported, nothing is written to the parcel.
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 13069, arrayOf(Parcel::class.java, Int::class.java), Void.TYPE).isSupported)
            return
        parcel.run {
            // a leading 0/1 flag marks whether dataId is present
            if (dataId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(dataId!!)
            }
            // These five writes must stay in the same order as the five readString calls in
            // createFromParcel, because a Parcel carries no field names.
            writeString(dataName)
            writeString(dataType)
            writeString(url)
            writeString(createTime)
            writeString(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseDataEntity> = ParcelCreator()
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    class ParcelCreator : Parcelable.Creator<CourseDataEntity> {
        override fun createFromParcel(source: Parcel): CourseDataEntity {
            val patchRedirect: PatchProxyResult = PatchProxy.proxy(arrayOf(source), this, changeQuickRedirect, false, 13070, arrayOf(Parcel::class.java), CourseDataEntity::class.java)
            if (patchRedirect.isSupported) {
                // A supported redirect supplies the whole object, so the parcel is not read at
                // all.
                return patchRedirect.result as CourseDataEntity
            }
            return source.run {
                CourseDataEntity(
                    if (readInt() == 0) {
                        null
                    } else {
                        readLong()
                    },
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString())
            }
        }

        override fun newArray(size: Int): Array<CourseDataEntity?> {
            return arrayOfNulls(size)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }




}
