/*
 * Observable insurance quote holding a support flag, coverage, premium and a nested
 * InsuranceInfoResultEntity, with premiumText derived from premium for display. Setters defer to
 * PatchProxy, then store the value and notify. The premium setter also notifies premiumText, which
 * is how the derived text stays current in bound views.
 */
package com.zenvetia.mall.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import binding.BR
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import java.text.DecimalFormat

class InsuranceResultEntity : BaseObservable(){
    @Bindable
    var coverage: Double = 0.0
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31801, arrayOf<Class<*>>(Double::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.coverage)
        }

    @Bindable
    var insuranceInfoResult: InsuranceInfoResultEntity? = null
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31802, arrayOf<Class<*>>(InsuranceInfoResultEntity::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.insuranceInfoResult)
        }

    @Bindable
    var isSupportInsurance: Boolean = false
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31797, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.isSupportInsurance)
        }

    @Bindable
    var premium: Double = 0.0
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31798, arrayOf<Class<*>>(Double::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.premium)
            // premiumText is built from premium on each read, so without this second notification
            // views bound to it would keep showing the old amount.
            notifyPropertyChanged(BR.premiumText)
        }

    @Bindable
    var premiumText = ""
        get() {
            // The getter recomputes the text on every read and overwrites the backing field, so a
            // value set through the setter lasts only until the next read.
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 31799, arrayOf<Class<*>>(), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }
            // Whole amounts drop their decimals and other amounts keep two: a premium of 30.0
            // gives "30" and 12.5 gives "12.50", so the text reads "培训费用损失保障 | 12.50元".
            val format = if (premium == Math.floor(premium)) {
                premium.toInt().toString()
            } else {
                // DecimalFormat rounds half-even to two places and uses the default locale's
                // decimal separator.
                DecimalFormat("0.00").format(premium)
            }
            field = "培训费用损失保障 | ${format}元"
            return field
        }
        set(value) {
            // Assigning here raises no notification, unlike the other setters.
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31800, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
