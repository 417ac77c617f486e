/*
 * Holds a teacher's bind status, QR code image URL, WeChat id and a date string, so the object can
 * be passed in a Bundle as a Parcelable. If no date is given, it defaults to the current time
 * formatted by DateTimeUtils.
 */
package com.zenvetia.message.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.utils.DateTimeUtils

data class TeacherQRCodeEntity (
    val bindStatus:Int,
    val qrCodeUrl:String?,
    val weChatId:String?,
    val data:String? = DateTimeUtils.formatDate(System.currentTimeMillis())
):IKeepEntity,Parcelable{

    /**
     * Reads the int and then the three strings in the same order that writeToParcel writes them,
     * so changing one order without the other shifts every field. The data default is not used
     * here, so a sent null stays null.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Copies only bindStatus. The result's data is a new timestamp taken at call time, not this
     * entity's data.
     */
    fun converEntity():TeacherQRCodeConv{
        return TeacherQRCodeConv(
            bindStatus = bindStatus
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bindStatus)
        dest.writeString(qrCodeUrl)
        dest.writeString(weChatId)
        dest.writeString(data)
    }

    data class TeacherQRCodeConv(
        val bindStatus:Int,
        val data:String? = DateTimeUtils.formatDate(System.currentTimeMillis())
    ):IKeepEntity{
    }

    companion object{
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TeacherQRCodeEntity>
                = object : Parcelable.Creator<TeacherQRCodeEntity> {

            override fun createFromParcel(source: Parcel): TeacherQRCodeEntity {
                return TeacherQRCodeEntity(source)
            }

            override fun newArray(size: Int): Array<TeacherQRCodeEntity?> {
                return arrayOfNulls(size)
            }
        }

    }
}
