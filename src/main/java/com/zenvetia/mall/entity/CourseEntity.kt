/*
 * Mutable course record in which courseName, startTime and endTime default to empty strings, so
 * only courseId and teacherName must be given.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect

data class CourseEntity(
    var courseId: Int,
    var courseName: String? = "",
    var startTime: String? = "",
    var endTime: String? = "",
    var teacherName: String?
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
