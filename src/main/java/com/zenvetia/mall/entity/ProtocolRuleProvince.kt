/*
 * Holds one province's service period entry and lets it travel between Android components as a
 * Parcelable. writeToParcel emits four fields, and the Parcel constructor reads them back in the
 * same order. CREATOR chooses between a hot-patch result and that constructor. The two String
 * setters and both parcel paths first ask the Robust PatchProxy whether a patch takes the call,
 * and run their own body only when it does not. changeQuickRedirect is shared through the
 * companion and starts null.
 */
package com.zenvetia.mall.entity

import android.os.Parcel
import android.os.Parcelable

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class ProtocolRuleProvince() : Parcelable{

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class, which is
     * where the Parcelable machinery looks for the factory.
     */
    companion object CREATOR : Parcelable.Creator<ProtocolRuleProvince> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun createFromParcel(parcel: Parcel): ProtocolRuleProvince {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 31867, arrayOf(Parcel::class.java), ProtocolRuleProvince::class.java)
            if(result.isSupported){
                return result.result as ProtocolRuleProvince
            }else{
                return ProtocolRuleProvince(parcel)
            }
        }

        override fun newArray(size: Int): Array<ProtocolRuleProvince?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: string, int, string, int. A null string
     * becomes the empty string, and assignments go through the setters, so their patch checks run
     * here too.
     */
    constructor(parcel: Parcel) : this() {
        provinceName = parcel.readString() ?: ""
        provinceId = parcel.readInt()
        serviceEndDate = parcel.readString() ?: ""
        baseServicePeriod = parcel.readInt()
    }

    /**
     * 省份名称
     */
        var provinceName: String = ""
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31864, arrayOf(String::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
}

    /**
     * 省份ID
     */
    var provinceId: Int = 0

    /**
     * 服务结束日期
     */
        var serviceEndDate: String = ""
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31865, arrayOf(String::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
}

    /**
     * 基础服务期
     */
    var baseServicePeriod: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering these writes without changing the Parcel constructor the same way would misread
     * every field after the change.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(PatchProxy.proxy(arrayOf(parcel,flags), this, changeQuickRedirect, false, 31866, arrayOf(Parcel::class.java, Int::class.java), Void.TYPE).isSupported){
            return
        }
        parcel.writeString(provinceName)
        parcel.writeInt(provinceId)
        parcel.writeString(serviceEndDate)
        parcel.writeInt(baseServicePeriod)
    }
}
