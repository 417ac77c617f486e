/*
 * Holds one nullable appMark string that can travel in a Parcel. writeToParcel and
 * AppReviewCreator write and read that single string, so the two must stay matched.
 */
package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class AppReviewBean(val appMark: String? = null) : IKeepEntity, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appMark)
    }

    class AppReviewCreator : Parcelable.Creator<AppReviewBean> {

        override fun createFromParcel(parcel: Parcel): AppReviewBean {
            return AppReviewBean(parcel.readString())
        }

        /**
         * Slots start as null, as Parcelable.Creator arrays are filled later.
         */
        override fun newArray(size: Int): Array<AppReviewBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppReviewBean> = AppReviewCreator()
    }
}
