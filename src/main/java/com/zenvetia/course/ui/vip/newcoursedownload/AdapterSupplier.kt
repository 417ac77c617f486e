/*
 * Builds the history tag adapter, backed by the activity's own historyList, when the lazy delegate
 * first asks.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

class AdapterSupplier(private val activity: CourseDownloadSearchHistoryActivity) : () -> CourseDownloadSearchHistoryAdapter {

    override fun invoke(): CourseDownloadSearchHistoryAdapter {
        return CourseDownloadSearchHistoryAdapter(activity, activity.historyList)
    }
}
