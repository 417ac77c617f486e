/*
 * Runnable that redraws every row of the fragment's adapter, if one exists.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

class AdapterRefresher(val fragment: DownloadCourseFragment) : Runnable {
    override fun run() {
        fragment.adapter?.notifyDataSetChanged()
    }
}
