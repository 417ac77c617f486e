/*
 * Models a tag that can hold child tags of its own type in childList. It reports type as its item
 * type, so multi-item adapters from com.chad.library can choose a view per tag.
 */
package com.zenvetia.app.entity.bean

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity
import com.chad.library.adapter.base.entity.MultiItemEntity

class UserCollectionTagBean(
        val childList: List<UserCollectionTagBean>?=null,
        val code: String?=null,
        val id: String?=null,
        val name: String?=null,
        val parentId: String?=null,
        val type: Int,
        var pos: Int = -1
) : IKeepEntity, MultiItemEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getItemType(): Int {
        return type
    }
}
