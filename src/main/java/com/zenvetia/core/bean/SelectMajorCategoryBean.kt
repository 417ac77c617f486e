package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

import d2.a_2

/**
 * 选择专业目录类型
 */
class SelectMajorCategoryBean(title: String) : a_2, IKeepEntity {

    var title: String = title
        set(value) {
            field = value
        }

    /**
     * Shares item type 1 with SelectSubjectCategoryBean, so both render as the same list item.
     */
    override fun getItemType(): Int {
        return 1
    }
}
