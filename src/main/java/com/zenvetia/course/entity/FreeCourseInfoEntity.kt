/*
 * Pairs a series course id with an optional series course object that may be null while the id is
 * set.
 */
package com.zenvetia.course.entity

import com.meituan.robust.ChangeQuickRedirect

data class FreeCourseInfoEntity(
        var freeSeriesCourse: SeriesCourseEntity?,
        var seriesCourseId: Int

) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
