/*
 * Describes one threshold as a numeric level, the gifts granted at it and a type label, which data
 * binding can watch and a Parcel can carry. Setters notify observers, and writeToParcel and the
 * Parcel constructor keep the same field order.
 */
package com.zenvetia.mall.entity.activity

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.zenvetia.core.IKeepEntity

import databinding.BR

class ThresholdEntity() : BaseObservable(), IKeepEntity, Parcelable {

    @Bindable
    var levelVal: Double = 0.0
        set(value) {
            field = value
            notifyPropertyChanged(BR.levelVal)
        }

    /* 门槛下对应的奖励 */
    @Bindable
    var giftList: ArrayList<GiftEntity> = ArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.giftList)
        }

    /* 门槛的活动类型 */
    @Bindable
    var thresholdTypeLabel: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.thresholdTypeLabel)
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(levelVal)
        // writeList stores each gift through writeValue, so reading it back needs the class loader
        // that the Parcel constructor passes.
        parcel.writeList(giftList)
        parcel.writeString(thresholdTypeLabel)
    }

    constructor(parcel: Parcel) : this() {
        levelVal = parcel.readDouble()
        // Fills the empty list from the field initializer in place instead of using the setter, so
        // no giftList change is notified.
        parcel.readList(giftList, GiftEntity.CREATOR::class.java.classLoader)
        // A null string from the parcel becomes an empty label, keeping the property non-null.
        thresholdTypeLabel = parcel.readString() ?: ""
    }

    companion object CREATOR : Parcelable.Creator<ThresholdEntity> {
        override fun createFromParcel(parcel: Parcel): ThresholdEntity {
            return ThresholdEntity(parcel)
        }

        override fun newArray(size: Int): Array<ThresholdEntity?> {
            return arrayOfNulls(size)
        }
    }
}
