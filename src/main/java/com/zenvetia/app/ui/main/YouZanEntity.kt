/*
 * Carries five nullable strings that can be put in a Bundle or Intent through Parcelable. The
 * Parcel constructor reads the fields in the same order writeToParcel writes them.
 */
package com.zenvetia.app.ui.main

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class YouZanEntity(
    var state: String?,
    var access_token: String?,
    var cookie_key: String?,
    var cookie_value: String?,
    var url: String?
) : IKeepEntity, Parcelable {
    /**
     * The read order must mirror writeToParcel exactly. Reordering either side silently shifts
     * values, for example access_token would be read into state.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(state)
        writeString(access_token)
        writeString(cookie_key)
        writeString(cookie_value)
        writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YouZanEntity> = object : Parcelable.Creator<YouZanEntity> {
            override fun createFromParcel(source: Parcel): YouZanEntity = YouZanEntity(source)
            override fun newArray(size: Int): Array<YouZanEntity?> = arrayOfNulls(size)
        }
    }
}
