/*
 * Holds a major-selection record whose time and open setters first pass the call to PatchProxy and
 * may return without storing the new value.
 */
package com.zenvetia.core.greendao.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

import java.util.ArrayList

class MajorSelectionEntity : IKeepEntity {

    var status: Int = 0
    var selectedByDefault: Int = 0
    var time: String = ""
        set(time) {
            // When the proxy result isSupported, the setter returns before assigning, so the field
            // keeps its previous value.
            if (PatchProxy.proxy(arrayOf<Any>(time), this, changeQuickRedirect, false, 13893, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = time
        }
    var begin: Long = 0
    /**
     * open starts as an empty list rather than null.
     */
    var open = ArrayList<OpenEntity>()
        set(list) {
            if (PatchProxy.proxy(arrayOf<Any>(list), this, changeQuickRedirect, false, 13894, arrayOf<Class<*>>(ArrayList::class.java), Void.TYPE).isSupported) {
                return
            }
            field = list
        }

    companion object {

        const val name = "专业选择"
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
