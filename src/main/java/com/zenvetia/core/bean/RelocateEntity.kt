package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

import com.chad.library.adapter.base.entity.MultiItemEntity

class RelocateEntity:IKeepEntity,MultiItemEntity {
    /**
     * Item type 4, distinct from the 1 and 2 used by the other MultiItemEntity beans.
     */
    override fun getItemType(): Int = 4
}
