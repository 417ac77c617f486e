/*
 * Carries the renewal flag, day count and course name for the remind dialog, and writes them to
 * and reads them from a Parcel by hand.
 */
package com.zenvetia.core.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * 判断是否弹出对话框数据模型
 */
data class IsShowRemindDialogData(
    val canRenewal: Boolean,// 课程是否可以续费
    val lastDays: Int,// 过期时间
    val courseName: String?// 商品名字
) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them; the boolean is stored as an
     * int, so 1 reads back as true and any other value as false.
     */
    constructor(source: Parcel) : this(
        1 == source.readInt(),
        source.readInt(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (canRenewal) 1 else 0))
        writeInt(lastDays)
        writeString(courseName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IsShowRemindDialogData> =
            object : Parcelable.Creator<IsShowRemindDialogData> {
                override fun createFromParcel(source: Parcel): IsShowRemindDialogData =
                    IsShowRemindDialogData(source)

                override fun newArray(size: Int): Array<IsShowRemindDialogData?> =
                    arrayOfNulls(size)
            }
    }
}
