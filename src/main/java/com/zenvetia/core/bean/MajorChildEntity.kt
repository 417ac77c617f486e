/*
 * Holds a second-level row with list item type 2 and four nullable fields. The entity can be
 * passed through an Android Parcel. writeToParcel and MajorChildCreator must stay in step: first
 * an int header, then id, name, provinceId and isVip, in that order. writeValue and readValue keep
 * null numbers null across the round trip.
 */
package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 定义二级城市承载体
 **/
class MajorChildEntity : IKeepEntity, Parcelable, MultiItemEntity {


    /**
     * id
     */
    var id: Long? = null
    /**
     * 二级名称
     */
    var name: String? = null
    /**
     * 省id
     */
    var provinceId: Long? = null
    /**
     * 是否是vip
     */
    var isVip: Int? = null


    override fun getItemType(): Int = 2


    override fun describeContents(): Int = 0

    /**
     * The leading 1 is read and discarded by the creator. Any new field must be written and read
     * at the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
        out.writeValue(id)
        out.writeString(name)
        out.writeValue(provinceId)
        out.writeValue(isVip)
    }

    class MajorChildCreator : Parcelable.Creator<MajorChildEntity> {
        override fun createFromParcel(parcel: Parcel): MajorChildEntity {
            // Skips the header int without checking it. Dropping this read would shift every field
            // after it.
            parcel.readInt()
            val entity = MajorChildEntity()
            // readValue returns a boxed Long or null. If the write order changes, this cast fails.
            entity.id = parcel.readValue(Long::class.java.classLoader) as Long?
            entity.name = parcel.readString()
            entity.provinceId = parcel.readValue(Long::class.java.classLoader) as Long?
            entity.isVip = parcel.readValue(Int::class.java.classLoader) as Int?
            return entity
        }

        override fun newArray(size: Int): Array<MajorChildEntity?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MajorChildEntity> = MajorChildCreator()
    }

}
