/*
 * Header row in a multi-type list that reports item type 1. Its title comes from the constructor
 * and can be changed later.
 */
package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 选择专业目录类型
 */
class SelectMajorCategoryBean(title: String) : MultiItemEntity, IKeepEntity {

    var title: String = title
        set(value) {
            field = value
        }

    override fun getItemType(): Int {
        return 1
    }
}
