/*
 * Holds the reply of a renewal check as a Parcelable value: whether renewal is allowed, the
 * remaining days and an optional course name. writeToParcel writes the flag as an int, then the
 * days, then the name. The Parcel constructor reads them back in that same order, and CREATOR
 * calls that constructor. equals, hashCode and toString are built from those three fields.
 */
package com.zenvetia.app.ui.learn

import android.os.Parcel
import android.os.Parcelable

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 校验是否需要续费返回值实体
 */
class IsShowRemindDialogData(val canRenewal: Boolean, val lastDays: Int, val courseName: String?): Parcelable {


    /**
     * changeQuickRedirect here serves the PatchProxy checks of this class and its CREATOR: a
     * registered redirect that reports isSupported replaces the method's own result.
     */
    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR: Parcelable.Creator<IsShowRemindDialogData> = object : Parcelable.Creator<IsShowRemindDialogData> {

            override fun createFromParcel(parcel: Parcel): IsShowRemindDialogData {
                val result = PatchProxy.proxy(arrayOf<Any?>(parcel), this, changeQuickRedirect, false, 3487, arrayOf<Class<*>>(Parcel::class.java), IsShowRemindDialogData::class.java)
                if (result.isSupported) {
                    return result.result as IsShowRemindDialogData
                }
                return IsShowRemindDialogData(parcel)
            }

            override fun newArray(size: Int): Array<IsShowRemindDialogData?> {
                // Returns an array with size slots, each still null.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The reads must match the write order in writeToParcel. The flag becomes true only when the
     * stored int is exactly 1.
     */
    constructor(source: Parcel): this (
            1 == source.readInt(),
            source.readInt(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(dest, flags), this, changeQuickRedirect, false, 3482, arrayOf<Class<*>>(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // A Parcel has no boolean field here, so the flag is written as 1 for true or 0 for false.
        dest.writeInt((if (canRenewal) 1 else 0))
        dest.writeInt(lastDays)
        dest.writeString(courseName)
    }

    override fun describeContents(): Int {
        // Returns 0 because the object holds only plain values and no file descriptors.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 3486, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Two objects are equal when all three fields match, and two null course names also count
        // as equal.
        return this === other || other is IsShowRemindDialogData && canRenewal == other.canRenewal && lastDays == other.lastDays && courseName == other.courseName
    }

    override fun hashCode(): Int {
        val proxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 3485, arrayOf<Class<*>>(), Int::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // Example: canRenewal true, lastDays 5 and a null courseName give 1, then 31*1+5=36, then
        // 36*31+0=1116.
        var result = if (canRenewal) 1 else 0
        result = 31 * result + lastDays
        result = 31 * result + (courseName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 3484, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        return "IsShowRemindDialogData(canRenewal=$canRenewal, lastDays=$lastDays, courseName=$courseName)"
    }
}
