/*
 * Header row in a multi-type list holding one mutable title. getItemType returns 1, the same value
 * SelectMajorCategoryBean returns.
 */
package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 选择考试类型
 */
class SelectSubjectCategoryBean(title: String) : MultiItemEntity, IKeepEntity {

    var title: String = title
        set(value) {
            field = value
        }

    override fun getItemType(): Int {
        return 1
    }
}
