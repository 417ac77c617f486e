/*
 * Carries one homework record (completion status, paper code and name, round id, send date,
 * answer-record id) that can be passed between Android components as a Parcelable. writeToParcel
 * writes the six fields in declaration order, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so the two must change together.
 * equals, hashCode, toString, writeToParcel and createFromParcel each offer the call to PatchProxy
 * first and run their own logic only when no patch reports support.
 */
package com.zenvetia.message.entity

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class GroupHomeworkNewEntity(
    var completeStatus: Int?, //  作业完成情况
    val paperCode: String?, //  作业paperCode
    val paperName: String?, //   作业名称
    val roundId: Int?, //  轮次id
    var sendDate: String?, //  发送日期
    var recordId: Int? //  作答记录id
) : Parcelable, IKeepEntity {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupHomeworkNewEntity> {
            // This field is separate from the companion's changeQuickRedirect, is not @JvmField,
            // and only createFromParcel consults it.
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun createFromParcel(source: Parcel): GroupHomeworkNewEntity {
                val patch = PatchProxy.proxy(arrayOf<Any>(source), this, changeQuickRedirect, false, 34071, arrayOf(Parcel::class.java), GroupHomeworkNewEntity::class.java)
                return if (patch.isSupported) {
                    patch.result as GroupHomeworkNewEntity
                } else {
                    GroupHomeworkNewEntity(source)
                }
            }

            override fun newArray(size: Int): Array<GroupHomeworkNewEntity?> {
                // Returns an all-null array of the requested size for the Parcelable machinery to
                // fill, with no patch check.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Nullable Ints go through readValue so that null survives the round trip; reading in any
     * order other than writeToParcel's puts values into the wrong fields.
     */
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?
    )

    override fun equals(other: Any?): Boolean {
        val patch = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 34067, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        } else {
            if (this === other) return true
            // Compares runtime classes instead of using an is-check, and a null other also returns
            // false here.
            if (javaClass != other?.javaClass) return false

            other as GroupHomeworkNewEntity

            if (completeStatus != other.completeStatus) return false
            if (paperCode != other.paperCode) return false
            if (paperName != other.paperName) return false
            if (roundId != other.roundId) return false
            if (sendDate != other.sendDate) return false
            if (recordId != other.recordId) return false

            return true
        }
    }

    override fun hashCode(): Int {
        val patch = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 34068, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)
        return if (patch.isSupported) {
            patch.result as Int
        } else {
            // A null Int hashes as 0, so null and 0 in the same field give equal hashes while
            // equals still tells them apart.
            var result = completeStatus ?: 0
            result = 31 * result + (paperCode?.hashCode() ?: 0)
            result = 31 * result + (paperName?.hashCode() ?: 0)
            result = 31 * result + (roundId ?: 0)
            result = 31 * result + (sendDate?.hashCode() ?: 0)
            result = 31 * result + (recordId ?: 0)
            result
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val patch = PatchProxy.proxy(arrayOf(dest, flags), this, changeQuickRedirect, false, 34066, arrayOf(Parcel::class.java, Integer.TYPE), Void.TYPE)
        // When a patch handles the call, nothing is written here, so the patch must produce the
        // whole parcel layout itself.
        if (!patch.isSupported) {
            dest.writeValue(completeStatus)
            dest.writeString(paperCode)
            dest.writeString(paperName)
            dest.writeValue(roundId)
            dest.writeString(sendDate)
            dest.writeValue(recordId)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns true for every instance and reads no field.
     */
    fun isShowStickyHeader() = true


    override fun toString(): String {
        val patch = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 34070, arrayOfNulls<Class<*>>(0), String::class.java)
        return if (patch.isSupported) {
            patch.result as String
        } else {
            "GroupHomeworkNewEntity(completeStatus=$completeStatus, paperCode=$paperCode, paperName=$paperName, roundId=$roundId, sendDate=$sendDate, recordId=$recordId)"
        }
    }
}
