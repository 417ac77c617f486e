package com.zenvetia.app.entity.bean

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity
import d2.a_2

/**
 * childList nests tags of this same type and may be null. pos stays -1 until assigned.
 */
class UserCollectionTagBean(
        val childList: List<UserCollectionTagBean>?=null,
        val code: String?=null,
        val id: String?=null,
        val name: String?=null,
        val parentId: String?=null,
        val type: Int,
        var pos: Int = -1
) : IKeepEntity, a_2 {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getItemType(): Int {
        return type
    }
}
