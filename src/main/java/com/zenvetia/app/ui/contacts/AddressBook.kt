/*
 * Holds one contact's remark name and mobile numbers; the number list may be null.
 */
package com.zenvetia.app.ui.contacts

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

data class AddressBook(val remarkName: String, val mobile: List<String>?) : IKeepEntity {
    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
