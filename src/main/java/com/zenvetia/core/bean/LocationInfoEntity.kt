/*
 * Holds one province or city row with list item type 3; the secondary constructor copies the four
 * matching ProvinceInfoEntity fields.
 */
package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 *
 * 省市承载体
 **/
class LocationInfoEntity(
        var initial: String? = null,
        var name: String? = null,
        var id: Long? = null,
        var isVip: Int? = null) : IKeepEntity, MultiItemEntity {
    override fun getItemType(): Int = 3

    constructor(p: ProvinceInfoEntity) : this(
            p.initial, p.name, p.id, p.isVip)

}
