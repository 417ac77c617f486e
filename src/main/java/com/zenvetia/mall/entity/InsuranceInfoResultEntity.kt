/*
 * Observable insurance details for one region: coverage and its maximum, region id and name, and a
 * list of SubjectResultEntity items. Each setter first lets the Robust PatchProxy take over the
 * call and returns early if it does. Otherwise it stores the value and notifies the matching BR id
 * so data-bound views refresh.
 */
package com.zenvetia.mall.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import binding.BR
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class InsuranceInfoResultEntity : BaseObservable(){
    @Bindable
    var coverage: Double = 0.0
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31793, arrayOf<Class<*>>(Double::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.coverage)
        }

    @Bindable
    var maxCoverage: Double = 0.0
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31794, arrayOf<Class<*>>(Double::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.maxCoverage)
        }

    @Bindable
    var regionId: Int = 0
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31791, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.regionId)
        }

    /**
     * A notification fires only when a new list is assigned; changes made inside the current list
     * reach no observer.
     */
    @Bindable
    var subjectList: List<SubjectResultEntity>? = null
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31792, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.subjectList)
        }

    /**
     * Starts as an empty string but accepts null, so bindings must handle both.
     */
    @Bindable
    var regionName: String? = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31790, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.regionName)
        }

    companion object {
        /**
         * One redirect slot for the whole class, null until set; all five setters pass it to
         * PatchProxy.proxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
