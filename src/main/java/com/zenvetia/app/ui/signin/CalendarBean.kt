/*
 * Holds one calendar month (name, number, an Int current-month flag and an optional DayDataBean
 * list) and lets it pass through an Android Parcel.
 */
package com.zenvetia.app.ui.signin

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class CalendarBean(var monthName: String, var month: Int, var isCurrentMonth: Int, var dayData: MutableList<DayDataBean>?) :
    IKeepEntity, Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; a null name returns as an empty string,
     * and a list written as null reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.createTypedArrayList(DayDataBean.CREATOR)) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(monthName)
        parcel.writeInt(month)
        parcel.writeInt(isCurrentMonth)
        parcel.writeTypedList(dayData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalendarBean> {
        override fun createFromParcel(parcel: Parcel): CalendarBean {
            return CalendarBean(parcel)
        }

        override fun newArray(size: Int): Array<CalendarBean?> {
            return arrayOfNulls(size)
        }
    }

}
