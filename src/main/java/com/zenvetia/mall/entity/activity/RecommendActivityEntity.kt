/*
 * Holds four integer activity values as an observable that data binding can watch and a Parcel can
 * carry. Each setter stores its value and then notifies observers by its BR id, and CREATOR
 * rebuilds instances through the Parcel constructor.
 */
package com.zenvetia.mall.entity.activity

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.zenvetia.core.IKeepEntity

import databinding.BR

class RecommendActivityEntity() : BaseObservable(), IKeepEntity, Parcelable {

    @Bindable
    var payGiftActivity: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.payGiftActivity)
        }

    @Bindable
    var suitActivity: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.suitActivity)
        }

    @Bindable
    var reductionActivity: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.reductionActivity)
        }

    @Bindable
    var timeDiscountActivity: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.timeDiscountActivity)
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcel constructor reads these four ints back in this same order, so adding or
     * reordering a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(payGiftActivity)
        parcel.writeInt(suitActivity)
        parcel.writeInt(reductionActivity)
        parcel.writeInt(timeDiscountActivity)
    }

    /**
     * Assigns through the setters, so each read also fires notifyPropertyChanged, though a freshly
     * built object has no observers registered yet.
     */
    constructor(parcel: Parcel) : this() {
        payGiftActivity = parcel.readInt()
        suitActivity = parcel.readInt()
        reductionActivity = parcel.readInt()
        timeDiscountActivity = parcel.readInt()
    }

    companion object CREATOR : Parcelable.Creator<RecommendActivityEntity> {

        override fun createFromParcel(parcel: Parcel): RecommendActivityEntity {
            return RecommendActivityEntity(parcel)
        }

        override fun newArray(size: Int): Array<RecommendActivityEntity?> {
            return arrayOfNulls(size)
        }

    }

}
