/*
 * A fieldless list row that is always rendered with item type 5.
 */
package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 顶部的正在定位你的所在地承载体
 **/
class LocationTipEntity : IKeepEntity, MultiItemEntity {
    override fun getItemType(): Int = 5
}
