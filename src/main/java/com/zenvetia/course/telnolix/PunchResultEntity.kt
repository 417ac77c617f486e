/*
 * Holds the six integer counters of a check-in result and carries them between Android components
 * as a Parcelable. The Parcel constructor reads the six ints back in the same order that
 * writeToParcel writes them, so the two must always change together. CREATOR is the static entry
 * Android uses to rebuild an instance, and it goes through that constructor. equals, hashCode and
 * toString are written out over the same six fields. Several methods first offer the call to
 * Robust's PatchProxy and return early when a loaded patch handles it.
 */
package com.zenvetia.course.telnolix

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

/**
 *@Description: 签到result
 */
data class PunchResultEntity(
    /**
     * 达成状态
     */
    var completeStatus: Int,
    /**
     * 定标准
     */
    var targetTime: Int,
    /**
     * 当前进度
     */
    var currentStudyTime: Int,
    /**
     * 连续签到
     */
    var continueDays: Int,
    /**
     * 累计签到
     */
    var totalDays: Int,
    /**
     * 超过同事百分比
     */
    var beyondPercent: Int
) : Parcelable,
    IKeepEntity {
    /**
     * Reads the fields by position: completeStatus, targetTime, currentStudyTime, continueDays,
     * totalDays, beyondPercent. A Parcel written in another order or with another count would put
     * values into the wrong fields without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // PatchProxy reports isSupported only when changeQuickRedirect holds a patch for this
        // method. In that case the patch has done the work and the default writes below are
        // skipped.
        if (PatchProxy.proxy(
                arrayOf<Any?>(parcel, flags),
                this,
                changeQuickRedirect,
                false,
                23786,
                arrayOf<Class<*>?>(Parcel::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // This write order must match the read order in the Parcel constructor.
        parcel.writeInt(completeStatus)
        parcel.writeInt(targetTime)
        parcel.writeInt(currentStudyTime)
        parcel.writeInt(continueDays)
        parcel.writeInt(totalDays)
        parcel.writeInt(beyondPercent)
    }

    override fun describeContents(): Int {
        // 0 means the Parcel carries no special objects such as file descriptors.
        return 0
    }

    /**
     * 自动生成的equals方法
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A smart cast makes other a PunchResultEntity from here on. A null other also fails this
        // check and returns false.
        if (other !is PunchResultEntity) {
            return false
        }
        val other2 = other
        if (this.completeStatus != other2.completeStatus) {
            return false
        }
        if (this.targetTime != other2.targetTime) {
            return false
        }
        if (this.currentStudyTime != other2.currentStudyTime) {
            return false
        }
        if (this.continueDays != other2.continueDays) {
            return false
        }
        // All six fields must match, and the last comparison's result is returned directly.
        return if (this.totalDays != other2.totalDays) {
            false
        } else this.beyondPercent == other2.beyondPercent
    }

    /**
     * 自动生成的hashCode方法
     */
    override fun hashCode(): Int {
        val patchVirtualResult: PatchProxyResult =
            PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23789, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)
        // Folds the fields with a multiplier of 31 in declaration order, which is consistent with
        // equals. An Int's hashCode is its own value, so the fields (1,0,0,0,0,0) give 31^5 =
        // 28629151.
        return if (patchVirtualResult.isSupported) patchVirtualResult.result as Int else ((((this.completeStatus.hashCode() * 31 + this.targetTime.hashCode()) * 31 + this.currentStudyTime.hashCode()) * 31 + this.continueDays.hashCode()) * 31 + this.totalDays.hashCode()) * 31 + this.beyondPercent.hashCode()
    }

    /**
     * 自动生成的toString方法
     */
    override fun toString(): String {
        val patchVirtualResult: PatchProxyResult =
            PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23788, arrayOfNulls<Class<*>>(0), String::class.java)
        // Lists all six fields in the same name=value format as a data class's generated toString.
        return if (patchVirtualResult.isSupported) patchVirtualResult.result as String else "PunchResultEntity(completeStatus=" + this.completeStatus + ", targetTime=" + this.targetTime + ", currentStudyTime=" + this.currentStudyTime + ", continueDays=" + this.continueDays + ", totalDays=" + this.totalDays + ", beyondPercent=" + this.beyondPercent + ")"
    }

    /**
     * Parcelable.Creator实现
     */
    class ResultEntityCreator :
        Parcelable.Creator<PunchResultEntity> {

        /**
         * The creator has its own patch slot, which createFromParcel below reads.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun createFromParcel(parcel: Parcel): PunchResultEntity {
            val patchVirtualResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(parcel),
                this,
                changeQuickRedirect,
                false,
                23790,
                arrayOf<Class<*>>(Parcel::class.java),
                PunchResultEntity::class.java
            )
            // With no patch result, the entity is built through the Parcel constructor.
            return if (patchVirtualResult.isSupported) {
                patchVirtualResult.result as PunchResultEntity
            } else PunchResultEntity(parcel)
        }

        override fun newArray(i: Int): Array<PunchResultEntity?> {
            // Entries start as null and are left for the caller to fill.
            return arrayOfNulls(i)
        }
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null


        @JvmField
        val CREATOR: ResultEntityCreator = ResultEntityCreator()
    }
}
