/*
 * Carries the app upgrade prompt and passes it between components as a Parcelable: whether the
 * upgrade conditions are met, the tip text, and whether the tip can be closed. writeToParcel
 * writes satisfied, tipText and canCloseTip in that order, and the Parcel constructor reads them
 * back in the same order. The tipText setter and the parcel methods first pass the call to
 * Robust's PatchProxy and skip their own body when a patch handles it.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

/**
 * description: APP升级信息
 */
class UpgradeInfoEntity() : IKeepEntity, Parcelable {

    companion object CREATOR : Parcelable.Creator<UpgradeInfoEntity> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun createFromParcel(parcel: Parcel): UpgradeInfoEntity {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 14131, arrayOf<Class<*>>(Parcel::class.java), UpgradeInfoEntity::class.java)
            if (result.isSupported)
                return result.result as UpgradeInfoEntity
            return UpgradeInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<UpgradeInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 提示文案
     */
    var tipText = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 14129, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = value
        }

    /**
     * 是否达成升级条件
     */
    var satisfied = false

    /**
     * 提示是否可关闭
     */
    var canCloseTip = false


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(parcel, flags), this, changeQuickRedirect, false, 14130, arrayOf<Class<*>>(Parcel::class.java, Int::class.java), Void.TYPE).isSupported) return
        // Each boolean is stored as one byte, 1 for true and 0 for false. On reading, any nonzero
        // byte counts as true.
        parcel.writeByte(if (satisfied) 1.toByte() else 0.toByte())
        parcel.writeString(tipText)
        parcel.writeByte(if (canCloseTip) 1.toByte() else 0.toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        satisfied = parcel.readByte() != 0.toByte()
        // A null string from the parcel becomes an empty tip, so tipText stays non-null.
        tipText = parcel.readString() ?: ""
        canCloseTip = parcel.readByte() != 0.toByte()
    }
}
