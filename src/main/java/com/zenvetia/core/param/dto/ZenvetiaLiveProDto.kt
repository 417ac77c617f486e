/*
 * Holds room, course, user and playback fields and passes them between Android components as a
 * Parcelable. The user fields and the avatar default to values that UserPrefs reads through
 * AppInfo's application, so AppInfo must be ready before an instance is built without them.
 * writeToParcel writes all seventeen fields in declaration order, and ParcelCreator reads them
 * back by position, so both lists must change together.
 */
package com.zenvetia.core.param.dto

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.UserPrefs

data class ZenvetiaLiveProDto(
    var roomId: String? = null,
    var teachUnitId:String? = null,
    var courseName: String? = null,
    var courseTeacherName: String? = null,
    var teacherAvatar: String? = UserPrefs.buildUserUrl(UserPrefs.getCurrentUserId(AppInfo.getInstance().application)),
    var attendClassDate: String? = null,
    var userId: String? = UserPrefs.getCurrentUserId(AppInfo.getInstance().application),
    var userName: String? = UserPrefs.getUserName(AppInfo.getInstance().application),
    var officeLine: Boolean =  false,
    var filePath:String? = null,//离线包文件路径
    var playWebcastId: String? = null,
    var videoType:String? = null,
    var fileId:String? = null,
    var pSign:String? = null,
    var appId: Int = -1,
    var isRecordOrLive: Boolean = true,
    var isExpired: Boolean = false
) : Parcelable, IKeepEntity {

    class ParcelCreator : Parcelable.Creator<ZenvetiaLiveProDto> {
        override fun createFromParcel(parcel: Parcel): ZenvetiaLiveProDto {
            // Arguments are positional, so each read must line up with the matching write in
            // writeToParcel.
            return ZenvetiaLiveProDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ZenvetiaLiveProDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
        parcel.writeString(teachUnitId)
        parcel.writeString(courseName)
        parcel.writeString(courseTeacherName)
        parcel.writeString(teacherAvatar)
        parcel.writeString(attendClassDate)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeInt((if (officeLine) 1 else 0))
        parcel.writeString(filePath)
        parcel.writeString(playWebcastId)
        parcel.writeString(videoType)
        parcel.writeString(fileId)
        parcel.writeString(pSign)
        parcel.writeInt(appId)
        parcel.writeInt(if(isRecordOrLive)1 else 0)
        parcel.writeInt(if(isExpired)1 else 0)
    }
    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is the form Android looks up when it
         * unparcels this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ZenvetiaLiveProDto> = ParcelCreator()
    }
}
