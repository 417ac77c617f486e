/*
 * Holds five bindable fields that notify data binding on each change and can travel between
 * Android components as a Parcel. writeToParcel and the Parcel constructor must handle the fields
 * in the same order. CREATOR, the companion Parcelable.Creator, uses that constructor to rebuild
 * instances.
 */
package com.zenvetia.mall.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.res3.ResourceIds

class AdvisorEntity() : BaseObservable(), Parcelable {

    @Bindable
    var recommendId = 0
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.recommendId)
        }

    @Bindable
    var adPic = ""
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.adPic)
        }

    @Bindable
    var originId = ""
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.originId)
        }

    @Bindable
    var targetUrl = ""
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.targetUrl)
        }

    @Bindable
    var collectAdId = ""
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.collectAdId)
        }

    /**
     * Reads in the same order that writeToParcel writes: an int, then four strings. A null string
     * becomes "", so restored fields are never null.
     */
    constructor(parcel: Parcel) : this() {
        recommendId = parcel.readInt()
        adPic = parcel.readString() ?: ""
        originId = parcel.readString() ?: ""
        targetUrl = parcel.readString() ?: ""
        collectAdId = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(recommendId)
        parcel.writeString(adPic)
        parcel.writeString(originId)
        parcel.writeString(targetUrl)
        parcel.writeString(collectAdId)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * It must be named CREATOR, because the Parcelable framework looks up this static field to
     * unparcel.
     */
    companion object CREATOR : Parcelable.Creator<AdvisorEntity> {
        override fun createFromParcel(parcel: Parcel): AdvisorEntity {
            return AdvisorEntity(parcel)
        }

        override fun newArray(size: Int): Array<AdvisorEntity?> {
            return arrayOfNulls(size)
        }
    }
}
