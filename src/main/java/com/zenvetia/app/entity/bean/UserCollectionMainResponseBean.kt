/*
 * Carries a single nullable Int, consultFlag, which stays null until set.
 */
package com.zenvetia.app.entity.bean

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

class UserCollectionMainResponseBean : IKeepEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var consultFlag: Int? = null
}
