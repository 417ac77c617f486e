/*
 * Groups a list of ProvinceInfoEntity under one initial string; both properties start null and are
 * set after construction.
 */
package com.zenvetia.core.bean

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

class ProvinceEntity: IKeepEntity {
    var initial: String? = null
    var list: List<ProvinceInfoEntity>? = null

    companion object {
        // Robust hot-fix redirect hook
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
