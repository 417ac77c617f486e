/*
 * Observable money figures for data binding that can also be parceled. Each setter stores its
 * value and notifies its BR id so bound views refresh. The Parcel constructor reads the three
 * doubles in the order writeToParcel writes them, and the companion CREATOR rebuilds instances
 * through that constructor.
 */
package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import binding.BR
import com.zenvetia.core.IKeepEntity

class CashDetailEntity() : BaseObservable(), IKeepEntity, Parcelable {

    @Bindable
    var currMoney: Double = 0.0
        set(value) {
            field = value
            // The BR id must match the property name, or bound views never hear of the change.
            notifyPropertyChanged(BR.currMoney)
        }

    @Bindable
    var totalAmount: Double = 0.0
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalAmount)
        }

    @Bindable
    var drawAmount: Double = 0.0
        set(value) {
            field = value
            notifyPropertyChanged(BR.drawAmount)
        }

    /**
     * Values go through the setters, so each one fires a notification before any observer can be
     * registered.
     */
    constructor(parcel: Parcel) : this() {
        // Order must match writeToParcel: currMoney, totalAmount, drawAmount; reordering either
        // side swaps amounts.
        currMoney = parcel.readDouble()
        totalAmount = parcel.readDouble()
        drawAmount = parcel.readDouble()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(currMoney)
        parcel.writeDouble(totalAmount)
        parcel.writeDouble(drawAmount)
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<CashDetailEntity> {

        override fun createFromParcel(parcel: Parcel): CashDetailEntity {
            return CashDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<CashDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
