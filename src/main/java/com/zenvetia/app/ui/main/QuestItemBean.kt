/*
 * Holds one question-bank category's student and question counts together with its display fields,
 * and flattens them into a Parcel so an instance can travel inside a Bundle. The type, image,
 * title and color fields are written between the counts in exactly the declared order, and the
 * CREATOR rebuilds the object by reading them back in that same order.
 */
package com.zenvetia.app.ui.main

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class QuestItemBean(
    val doneStuNum: Int,
    val questionNum: Int,
    val realQuestionNum: Int,
    val type: String,
    var imgSrc: Int,
    var title: String,
    var color: Int
) : IKeepEntity,Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(doneStuNum)
        dest.writeInt(questionNum)
        dest.writeInt(realQuestionNum)
        dest.writeString(type)
        dest.writeInt(imgSrc)
        dest.writeString(title)
        dest.writeInt(color)
    }

    companion object CREATOR : Parcelable.Creator<QuestItemBean> {
        override fun createFromParcel(parcel: Parcel): QuestItemBean {
            // Reads each field in the order writeToParcel wrote it, so reordering either side
            // shifts every later value. A null string here makes the !! throw
            // NullPointerException.
            return QuestItemBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<QuestItemBean?> {
            return arrayOfNulls(size)
        }
    }

}
