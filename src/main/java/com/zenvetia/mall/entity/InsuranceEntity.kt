/*
 * Observable holder for an insurance selection: a project number and an optional
 * InsuranceResultEntity, each setter raising a data-binding change so bound views refresh. Every
 * setter first asks the Robust PatchProxy whether a redirect takes over the call.
 */
package com.zenvetia.mall.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import binding.BR
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class InsuranceEntity: BaseObservable() {
    @Bindable
    var firstProject: Int = 0
        set(value) {
            // When the proxy reports the call as supported, the setter returns early and leaves
            // both the field and its observers unchanged.
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31788, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.firstProject)
        }

    @Bindable
    var insuranceResult: InsuranceResultEntity? = null
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31789, arrayOf<Class<*>>(InsuranceResultEntity::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.insuranceResult)
        }

    companion object {
        /**
         * A single slot shared by all instances and null until set; each setter passes it to
         * PatchProxy.proxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
