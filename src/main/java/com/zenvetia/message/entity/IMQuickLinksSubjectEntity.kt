/*
 * Describes one subject by id and name, with an isSelected flag that can be changed in place on
 * the instance.
 */
package com.zenvetia.message.entity

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

data class IMQuickLinksSubjectEntity(
        var id: Int? = 0,
        var name: String? = "",
        var isSelected: Boolean? = false
) : IKeepEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
