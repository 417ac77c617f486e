/*
 * Carries a quick link's parameters: a URL, order and package ids, a chat type and a subject list,
 * each nullable yet defaulting to empty or zero.
 */
package com.zenvetia.message.entity

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

data class IMQuickLinksParamEntity(
        var skipUrl: String? = "",
        var orderDetailId: Int? = 0,
        var chatType: String? = "",
        var packageId: Int? = 0,
        var packageName: String? = "",
        var subjectList: List<IMQuickLinksSubjectEntity>? = ArrayList()
) : IKeepEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
