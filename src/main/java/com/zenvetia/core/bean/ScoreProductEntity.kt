/*
 * Models a gift redeemable with points, exposed to Android data binding and passed between
 * components as a Parcelable. Each setter stores its value and then calls notifyPropertyChanged
 * with the matching BindingIds entry, so bound views refresh. The Parcel constructor assigns
 * through those same setters, so restoring an object also fires one notification per field. Reads
 * and writes of the parcel must keep the same field order.
 */
package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.zenvetia.core.IKeepEntity

import app.router.BindingIds

/**
 * 礼品兑换实体类
 */

class ScoreProductEntity() : BaseObservable(), IKeepEntity, Parcelable {

    @Bindable
    var price: Double = 0.0
        set(value) {
            field = value
            // Notification comes after assignment so observers that call the getter see the new
            // value rather than the old one.
            notifyPropertyChanged(BindingIds.price)
        }

    @Bindable
    var integralNum: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BindingIds.integralNum)
        }

    @Bindable
    var maxRecord: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BindingIds.maxRecord)
        }

    @Bindable
    var currRecord: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BindingIds.currRecord)
        }

    @Bindable
    var itemNo: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BindingIds.itemNo)
        }

    @Bindable
    var itemType: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BindingIds.itemType)
        }

    @Bindable
    var itemDesc: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BindingIds.itemDesc)
        }

    @Bindable
    var title: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BindingIds.title)
        }

    @Bindable
    var itemPic: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BindingIds.itemPic)
        }

    /**
     * The reading order must match writeToParcel exactly: a double, three ints, then five strings.
     * Any mismatch shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        price = parcel.readDouble()
        integralNum = parcel.readInt()
        maxRecord = parcel.readInt()
        currRecord = parcel.readInt()
        // Null strings from the parcel are replaced with empty strings to fit the non-null
        // properties.
        itemNo = parcel.readString() ?: ""
        itemType = parcel.readString() ?: ""
        itemDesc = parcel.readString() ?: ""
        title = parcel.readString() ?: ""
        itemPic = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        parcel.writeInt(integralNum)
        parcel.writeInt(maxRecord)
        parcel.writeInt(currRecord)
        parcel.writeString(itemNo)
        parcel.writeString(itemType)
        parcel.writeString(itemDesc)
        parcel.writeString(title)
        parcel.writeString(itemPic)
    }

    /**
     * Zero declares that the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it a static field of that name, which Parcelable uses to
     * rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<ScoreProductEntity> {
        override fun createFromParcel(parcel: Parcel): ScoreProductEntity {
            return ScoreProductEntity(parcel)
        }

        override fun newArray(size: Int): Array<ScoreProductEntity?> {
            return arrayOfNulls(size)
        }
    }
}
