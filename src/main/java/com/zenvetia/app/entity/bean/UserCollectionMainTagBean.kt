/*
 * Groups two nullable lists of UserCollectionTagBean, selectedList and list. It is a plain class,
 * not a data class, so it compares by identity.
 */
package com.zenvetia.app.entity.bean

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

class UserCollectionMainTagBean(
        var selectedList: List<UserCollectionTagBean>? = null,
        var list: List<UserCollectionTagBean>? = null
) : IKeepEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
