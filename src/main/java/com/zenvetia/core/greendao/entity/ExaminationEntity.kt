/*
 * Holds one exam entry with its selection flag, status, a Long start value, a time text and a list
 * of OpenEntity items. The time and open setters call PatchProxy with the shared static
 * changeQuickRedirect and keep the old value when it reports the call as supported.
 */
package com.zenvetia.core.greendao.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity
import java.util.ArrayList

class ExaminationEntity : IKeepEntity {
    var selectedByDefault = 0
    var status = 0
    var begin: Long = 0
    var time = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 13840,
                    arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    /**
     * Starts as an empty list, so readers get an empty list rather than null when nothing has been
     * assigned.
     */
    var open = ArrayList<OpenEntity>()
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 13841,
                    arrayOf<Class<*>>(ArrayList::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    companion object {
        const val name = "考试"

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
