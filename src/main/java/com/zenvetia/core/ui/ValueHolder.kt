/*
 * Holds a read-only integer that is always zero, plus a patch redirect field.
 */
package com.zenvetia.core.ui

import com.meituan.robust.ChangeQuickRedirect

class ValueHolder {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    val value: Int = 0
}
