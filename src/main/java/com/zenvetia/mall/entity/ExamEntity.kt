/*
 * Keeps an account's key, name and examination type as strings that default to empty. Each setter
 * first offers the call to PatchProxy with this class's changeQuickRedirect and its own numeric
 * id. If a patch reports the call as supported, the setter returns before storing anything;
 * otherwise it assigns the backing field. No other state or call order is involved.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

class ExamEntity : IKeepEntity {
    /**
     * 账户key
     */
    var accountKey: String = ""
        set(value) {
            // The ids passed to PatchProxy (31750, 31749, 31751) tell a patch which setter is
            // running, so each must stay unique.
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31750, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    /**
     * 账户名
     */
    var accountName: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31749, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    /**
     * 考试类型
     */
    var examination: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31751, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    companion object {
        /**
         * Shared by every instance; all setter checks in this class read this one field.
         */
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
