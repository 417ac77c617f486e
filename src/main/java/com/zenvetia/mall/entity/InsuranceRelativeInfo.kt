/*
 * Observable list of insurance offers to display plus a chooseType that starts at 1; both setters
 * defer to PatchProxy first and then notify their BR id.
 */
package com.zenvetia.mall.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import binding.BR
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class InsuranceRelativeInfo: BaseObservable(){
    /**
     * Adding to or removing from the current list raises no change event; only assigning a new
     * ArrayList through the setter does.
     */
    @Bindable
    var insuranceShowInfoList: ArrayList<InsuranceShowInfo> = arrayListOf()
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31795, arrayOf<Class<*>>(ArrayList::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.insuranceShowInfoList)
        }

    @Bindable
    var chooseType: Int = 1
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31796, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.chooseType)
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
