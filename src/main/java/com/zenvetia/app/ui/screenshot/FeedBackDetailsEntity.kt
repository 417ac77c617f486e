/*
 * Holds one feedback record, with the user's submitted images and any replies, and makes it
 * Parcelable by hand so it can travel between Android components. The helper methods read the two
 * lists to say whether images or replies exist and to turn images into a list of strings.
 * writeToParcel and ParcelCreator.createFromParcel form a pair that must stay in step field by
 * field. Nullable Int and list fields get a 0/1 presence flag before their data.
 */
package com.zenvetia.app.ui.screenshot

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class FeedBackDetailsEntity(
    var id: Int = 0,
    var userId: Int = 0,
    var uuid: String? = "",
    var locationInfo: String? = "",
    var feedbackType: Int? = 0,
    var feedbackTypeName: String = "",
    var feedbackInfo: String = "",
    var createTimeStr: String = "",
    var feedbackChannel: Int? = 0,
    var feedbackChannelName: String = "",
    var imgs: MutableList<FeedBackDetailsSendImgsEntity>? = mutableListOf(),
    var replyInfos: MutableList<FeedBackDetailsReplyEntity>? = mutableListOf()
) : Parcelable,IKeepEntity{
    /**
     * 获取用户提交图片数据
     */
    fun getCommitImgList(): MutableList<String> {
        // A new list is built on each call, and a null imgInfo becomes "", so the result is as
        // long as imgs. For example, two images whose second imgInfo is null give two entries, the
        // second of them "".
        val commitImgList = mutableListOf<String>()
        if (hasCommitImg()) {
            imgs?.forEach {
                commitImgList.add(it.imgInfo ?: "")
            }
        }
        return commitImgList
    }

    /**
     * 是否有用户提交图片
     */
    fun hasCommitImg(): Boolean{
        // Both a null list and an empty list give false, so callers can treat the two cases alike.
        return imgs != null && imgs?.isNotEmpty() == true
    }

    /**
     * 是否有回复信息
     */
    fun hasReplyInfo(): Boolean {
       return replyInfos != null && replyInfos?.isNotEmpty() == true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order that createFromParcel reads back one for one. Adding or
     * moving a field here needs the same change there, or every later read gets the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(userId)
        dest.writeString(uuid)
        dest.writeString(locationInfo)
        // A nullable Int is written as flag 0 with no value, or flag 1 and then the value. The
        // reader checks the flag before it reads a value.
        if (feedbackType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(feedbackType!!)
        }
        dest.writeString(feedbackTypeName)
        dest.writeString(feedbackInfo)
        dest.writeString(createTimeStr)
        if (feedbackChannel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(feedbackChannel!!)
        }
        dest.writeString(feedbackChannelName)
        // A list is written as flag, size, then each element in turn. Two images give 1, 2,
        // element, element. A null list writes only 0 and an empty list writes 1, 0, so reading
        // keeps null and empty apart.
        if (imgs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(imgs!!.size)
            for (c in (imgs ?: mutableListOf())) {
                c.writeToParcel(dest, flags)
            }
        }
        if (replyInfos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(replyInfos!!.size)
            for (c in (replyInfos ?: mutableListOf())) {
                c.writeToParcel(dest, flags)
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<FeedBackDetailsEntity> {
        override fun createFromParcel(parcel: Parcel): FeedBackDetailsEntity {
            val t0 = parcel.readInt()
            val t1 = parcel.readInt()
            val t2 = parcel.readString()
            val t3 = parcel.readString()
            val t4: Int?
            if (parcel.readInt() == 0) {
                t4 = null
            } else {
                t4 = parcel.readInt()
            }
            val t5 = parcel.readString()
            val t6 = parcel.readString()
            val t7 = parcel.readString()
            val t8: Int?
            if (parcel.readInt() == 0) {
                t8 = null
            } else {
                t8 = parcel.readInt()
            }
            val t9 = parcel.readString()
            var t10: MutableList<FeedBackDetailsSendImgsEntity>? = null
            // A nonzero flag means the list was present. The size read next sets how many elements
            // the element CREATOR reads.
            if (parcel.readInt() != 0) {
                val sizet10 = parcel.readInt()
                t10 = mutableListOf()
                for (i in 0 until sizet10) {
                    t10.add(FeedBackDetailsSendImgsEntity.CREATOR.createFromParcel(parcel))
                }
            }
            var t11: MutableList<FeedBackDetailsReplyEntity>? = null
            if (parcel.readInt() != 0) {
                val sizet11 = parcel.readInt()
                t11 = mutableListOf()
                for (i in 0 until sizet11) {
                    t11.add(FeedBackDetailsReplyEntity.CREATOR.createFromParcel(parcel))
                }
            }
            // The String fields are non-null in the class, so parcels from writeToParcel satisfy
            // these !! asserts. A null read for one of them throws NullPointerException.
            return FeedBackDetailsEntity(
                t0,
                t1,
                t2,
                t3,
                t4,
                t5!!,
                t6!!,
                t7!!,
                t8,
                t9!!,
                t10,
                t11
            )
        }

        override fun newArray(size: Int): Array<FeedBackDetailsEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FeedBackDetailsEntity> = ParcelCreator()
    }
}
