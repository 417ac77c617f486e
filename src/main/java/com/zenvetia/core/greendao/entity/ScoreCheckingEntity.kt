/*
 * Holds score-check settings as plain mutable fields. The time and open setters first pass each
 * assignment to the Robust PatchProxy hook. When an installed patch reports the call as supported,
 * the setter returns without storing the value. Otherwise the new value replaces the field.
 */
package com.zenvetia.core.greendao.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

class ScoreCheckingEntity : IKeepEntity {
    var status: Int = 0
    var selectedByDefault: Int = 0
    var begin: Long = 0
    var time: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 14087,
                    arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = value
        }
    var open: ArrayList<OpenEntity> = arrayListOf()
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 14088,
                    arrayOf<Class<*>>(ArrayList::class.java), Void.TYPE).isSupported) return
            field = value
        }

    companion object {
        const val name = "查分"
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
