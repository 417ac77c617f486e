/*
 * Carries a nickname, an action type code and an action name, and can be passed in a Bundle or
 * Intent as a Parcelable.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class ActionInfoEntity constructor(var nikeName: String,
                                        var actionType: Int,
                                        var actionName: String) : IKeepEntity, Parcelable{

    /**
     * Reads fields in the same order writeToParcel writes them; a null string read back becomes an
     * empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nikeName)
        parcel.writeInt(actionType)
        parcel.writeString(actionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR when recreating instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ActionInfoEntity>{
        override fun newArray(size: Int): Array<ActionInfoEntity?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ActionInfoEntity {
            return ActionInfoEntity(parcel)
        }
    }
}
