/*
 * Holds one quick link as a type, a name and a nested parameter object, each nullable but
 * defaulting to an empty value.
 */
package com.zenvetia.message.entity

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

data class IMQuickLinksEntity(
        var linkType: String? = "",
        var linkName: String? = "",
        var linkParam: IMQuickLinksParamEntity? = IMQuickLinksParamEntity()
) : IKeepEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
