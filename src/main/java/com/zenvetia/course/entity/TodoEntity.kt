/*
 * Carries a to-do action code and its parameter string, written to a Parcel as an int followed by
 * a string.
 */
package com.zenvetia.course.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * 听课证首页-代办实体类
 */
data class TodoEntity(
        val action: Int,
        val params: String = "") : IKeepEntity, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TodoEntity> = object : Parcelable.Creator<TodoEntity> {
            override fun createFromParcel(source: Parcel): TodoEntity = TodoEntity(source)
            override fun newArray(size: Int): Array<TodoEntity?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads in the same order writeToParcel writes; a null string becomes empty, matching the
     * params default.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString() ?: ""
    )


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(action)
        dest.writeString(params)
    }

    override fun describeContents(): Int {
        return 0
    }

}
