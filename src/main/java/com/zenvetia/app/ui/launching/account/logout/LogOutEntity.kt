/*
 * Holds one deletion reason: its id, its text and whether it is selected.
 */
package com.zenvetia.app.ui.launching.account.logout

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

data class LogOutEntity(
    var id: Int,
    var detail: String,
    var select: Boolean
) : IKeepEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
