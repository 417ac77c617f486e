/*
 * Observable description of one insurance offer: premium, number, name, payer, service type, URLs
 * for its notice, protocol and consignment documents, and a shortened name for tight layouts. Each
 * setter lets the Robust PatchProxy take the call first and returns early when it does. Otherwise
 * it stores the value and notifies its own BR id.
 */
package com.zenvetia.mall.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import binding.BR
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class InsuranceShowInfo : BaseObservable(){
    @Bindable
    var premium: Double = 0.0
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31807, arrayOf<Class<*>>(Double::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            // Only premium is notified here, because this class has no derived text that depends
            // on it.
            notifyPropertyChanged(BR.premium)
        }

    @Bindable
    var insuranceNo: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31803, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.insuranceNo)
        }

    @Bindable
    var insuranceName: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31804, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.insuranceName)
        }

    val shortInsuranceName: String
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 31805, arrayOf<Class<*>>(), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }
            // Names shorter than 8 characters are returned whole; otherwise the first 8 are kept
            // and "..." is added. A 12-character name becomes 8 characters plus "...", and a name
            // of exactly 8 characters also gains "...".
            return if (insuranceName.length < 8) insuranceName else insuranceName.substring(0, 8) + "..."
        }

    /**
     * Defaults to 1 rather than 0, so a freshly built offer already carries that payer code.
     */
    @Bindable
    var payer: Int = 1
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31806, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.payer)
        }

    /**
     * Each of the three document URLs starts as an empty string until it is assigned.
     */
    @Bindable
    var noticeUrl: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31808, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.noticeUrl)
        }

    @Bindable
    var protocolUrl: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31809, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.protocolUrl)
        }

    @Bindable
    var consignUrl: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31810, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.consignUrl)
        }

    @Bindable
    var serviceType: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31811, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.serviceType)
        }
    companion object {
        /**
         * A class-wide redirect slot, null until set, that the getter and each setter pass to
         * PatchProxy.proxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
