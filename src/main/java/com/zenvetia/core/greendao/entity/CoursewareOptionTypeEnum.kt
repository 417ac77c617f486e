/*
 * Lists the actions possible on a courseware item; each pairs a type code equal to its constant
 * name with a display label, and init sets both once.
 */
package com.zenvetia.core.greendao.entity

import com.meituan.robust.ChangeQuickRedirect

 enum class CoursewareOptionTypeEnum (type: String, desc: String) {
    DOWNLOAD("DOWNLOAD", "下载"), OPEN("OPEN", "打开"), LIKE("LIKE", "点赞"), DISS("DISS", "点踩");

    val type: String
    val desc: String

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        this.type = type
        this.desc = desc
    }
}
