/*
 * Holds a country's short code, name and telephone code as three mutable strings, each with a
 * PatchProxy-guarded setter.
 */
package com.zenvetia.core.greendao.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class CountryCodeEntity(short: String, name: String, tel: String) {

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The initializer copies the constructor argument straight into the backing field, so
     * construction skips the setter and its PatchProxy check. Only later assignments go through
     * the setter, which returns early when the proxy reports isSupported.
     */
    var short: String = short
    set(value) {
        if (PatchProxy.proxy(arrayOf(value),this, changeQuickRedirect, false, 13799, arrayOf<Class<*>>(String::class.java),Void.TYPE).isSupported) {
            return
        }
        field = value
    }

    var name: String = name
    set(value) {
        if (PatchProxy.proxy(arrayOf(value),this, changeQuickRedirect, false, 13800, arrayOf<Class<*>>(String::class.java),Void.TYPE).isSupported) {
            return
        }
        field = value
    }

    var tel: String = tel
    set(value) {
        if (PatchProxy.proxy(arrayOf(value),this, changeQuickRedirect, false, 13801, arrayOf<Class<*>>(String::class.java),Void.TYPE).isSupported) {
            return
        }
        field = value
    }


}
