/*
 * Read-only view of one exam stage: stage and icon can only be set inside the class, and name and
 * time cannot change after construction.
 */
package com.zenvetia.mall.entity

import androidx.annotation.DrawableRes
import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

/**
 * 考试进程实体
 *
 */
class ExamProcessRemindEntity : IKeepEntity {
    /**
     * 当前进度
     */
    var stage: Int = 0
        private set
    /**
     * 文案描述
     */
    val name: String = ""
    /**
     * icon资源id
     */
    @DrawableRes
    var icon: Int = 0
        private set
    /**
     * 时间描述
     */
    val time: String = ""

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
