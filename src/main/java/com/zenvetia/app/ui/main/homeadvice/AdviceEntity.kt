/*
 * An advice item, with optional nested child items, that can be passed through an Android Parcel.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them, and children
 * recurse through CREATOR, so both methods must change together.
 */
package com.zenvetia.app.ui.main.homeadvice

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class AdviceEntity(
    var id: Long?,
    var name: String,
    var imgActive: String,
    var imgSilence: String,
    var children: List<AdviceEntity>?,
    var isChoose: Boolean? = false
) : Parcelable,
    IKeepEntity {
    /**
     * Strings read back as null become empty, while id and isChoose stay nullable because
     * writeValue can record null.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readValue(Long::class.java.classLoader) as? Long,
        name = parcel.readString() ?: "",
        imgActive = parcel.readString() ?: "",
        imgSilence = parcel.readString() ?: "",
        children = parcel.createTypedArrayList(CREATOR),
        isChoose = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(imgActive)
        parcel.writeString(imgSilence)
        // A null children list is written as a null marker, and createTypedArrayList reads that
        // marker back as null.
        parcel.writeTypedList(children)
        parcel.writeValue(isChoose)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdviceEntity> {
        override fun createFromParcel(parcel: Parcel): AdviceEntity {
            return AdviceEntity(parcel)
        }

        override fun newArray(size: Int): Array<AdviceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
