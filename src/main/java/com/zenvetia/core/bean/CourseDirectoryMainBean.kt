/*
 * Top-level course directory payload: the live lesson, if any, plus the list of categories that
 * each carry their own lessons.
 */
package com.zenvetia.core.bean

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

class CourseDirectoryMainBean : IKeepEntity {
    var livingLesson: LiveLessonBean? = null
    var resourceList: List<CourseDirectoryCategoryBean>? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
