/*
 * Adds a check on CourseEntity for whether its live session is over, both as an extension function
 * and as a @JvmStatic wrapper that calls it.
 */
package com.zenvetia.core.utils

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.greendao.dao.CourseEntity

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * 课程是否直播结束
 */
fun CourseEntity.isLiveFinished(): Boolean{
    // A Robust patch may supply the answer; otherwise the result is true only when
    // courseLiveStatus equals 4.
    val result: PatchProxyResult = PatchProxy.proxy(
        arrayOf<Any?>(this),
        null,
        changeQuickRedirect,
        true,
        17818,
        arrayOf<Class<*>>(CourseEntity::class.java),
        java.lang.Boolean.TYPE
    )
    if (result.isSupported) {
        return result.result as Boolean
    }
    return courseLiveStatus == 4
}

/** The name the callers use for the check above. */
object CourseLiveUtils {
    @JvmStatic
    fun isLiveFinished(course: CourseEntity): Boolean = course.isLiveFinished()
}
