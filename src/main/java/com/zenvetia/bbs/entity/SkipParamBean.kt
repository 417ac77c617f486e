/*
 * Carries one optional link through a Parcel as a single string.
 */
package com.zenvetia.bbs.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * Where a course card leads: the link opened when it is tapped.
 */
data class SkipParamBean(var jumpLink: String?) : IKeepEntity, Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString())

    /**
     * Writes the one string the Parcel constructor reads back; a null link is written and read
     * back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jumpLink)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SkipParamBean> {
        override fun createFromParcel(parcel: Parcel): SkipParamBean = SkipParamBean(parcel)

        override fun newArray(size: Int): Array<SkipParamBean?> = arrayOfNulls(size)
    }
}
