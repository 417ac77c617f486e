/*
 * Immutable pair of channelCode and originalId, both defaulting to empty strings; as a data class
 * it gets equality and copy.
 */
package com.zenvetia.app.ui.launching

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

data class WeChatMiniProgramInfo(
    val channelCode: String = "",
    val originalId: String = ""
) : IKeepEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
