/*
 * Observable model for a task screen, holding a list of TaskItemEntity, an ad image URL and a card
 * status; each setter raises its own BR id so data-bound views refresh. It is also Parcelable, but
 * writeToParcel and Creator exchange only one int, so an instance rebuilt from a parcel comes back
 * with an empty list, an empty URL and status 0.
 */
package com.zenvetia.mall.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import binding.BR
import com.zenvetia.core.IKeepEntity

class TaskResultEntity : BaseObservable(), IKeepEntity, Parcelable {
    @Bindable
    var taskList = arrayListOf<TaskItemEntity>()
        set(value) {
            field = value
            // Only assigning a new list notifies; adding to or removing from the current list in
            // place does not.
            notifyPropertyChanged(BR.taskList)
        }

    @Bindable
    var adImgUrl = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.adImgUrl)
        }

    @Bindable
    var cardStatus = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.cardStatus)
        }

    override fun describeContents() = 0

    // Only a marker value is written; the properties are not parcelled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<TaskResultEntity> {
        override fun createFromParcel(parcel: Parcel): TaskResultEntity {
            parcel.readInt()
            return TaskResultEntity()
        }

        override fun newArray(size: Int): Array<TaskResultEntity?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskResultEntity> = Creator()
    }
}
