/*
 * Supplies a fresh empty list as the activity's lazily created history store.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import com.zenvetia.core.greendao.entity.CourseSearchHistoryEntity

object HistoryListSupplier : () -> ArrayList<CourseSearchHistoryEntity> {

    override fun invoke(): ArrayList<CourseSearchHistoryEntity> = ArrayList()
}
