/*
 * Records one money history event: its name, its time as a long and its amount as a double. The
 * Parcel constructor reads these fields in the order writeToParcel writes them. CREATOR builds
 * each instance through that constructor.
 */
package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

/**
 * description:金额详情实体类
 */
class MoneyDetailEntity() : IKeepEntity, Parcelable {
    /**
     * 历史费用事件名称
     */
    var eventName: String = ""
        set(eventName) {
            field = eventName
        }
    /**
     * 历史费用事件时间
     */
    var createTime: Long = 0
    /**
     * 历史费用金额
     */
    var money: Double = 0.0

    constructor(parcel: Parcel) : this() {
        // A null string read from the parcel becomes an empty string, so eventName stays non-null.
        eventName = parcel.readString() ?: ""
        createTime = parcel.readLong()
        money = parcel.readDouble()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventName)
        parcel.writeLong(createTime)
        parcel.writeDouble(money)
    }

    class MoneyDetailCreator : Parcelable.Creator<MoneyDetailEntity> {
        override fun createFromParcel(parcel: Parcel): MoneyDetailEntity {
            return MoneyDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<MoneyDetailEntity?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: MoneyDetailCreator = MoneyDetailCreator()
    }
}
