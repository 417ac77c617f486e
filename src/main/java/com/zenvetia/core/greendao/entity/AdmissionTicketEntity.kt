/*
 * Holds ticket data as plain mutable fields. Only the time and open setters first ask PatchProxy,
 * using the companion's shared changeQuickRedirect, whether the call is supported, and they return
 * without storing when it is.
 */
package com.zenvetia.core.greendao.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

class AdmissionTicketEntity : IKeepEntity {
    var selectedByDefault: Int = 0
    var status: Int = 0
    var begin: Long = 0
    var time: String = ""
        set(time) {
            if (PatchProxy.proxy(arrayOf<Any>(time), this, changeQuickRedirect, false, 13728, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = time
        }
    /**
     * The list starts empty rather than null, so readers can iterate it without a null check.
     */
    var open: ArrayList<OpenEntity> = ArrayList()
        set(open) {
            if (PatchProxy.proxy(arrayOf<Any>(open), this, changeQuickRedirect, false, 13729, arrayOf<Class<*>>(ArrayList::class.java), Void.TYPE).isSupported) {
                return
            }
            field = open
        }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        const val name = "准考证"
    }
}
