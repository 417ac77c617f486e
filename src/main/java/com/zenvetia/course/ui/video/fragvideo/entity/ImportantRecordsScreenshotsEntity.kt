/*
 * Holds one page of screenshot results: the total count, page number, page size and the list of
 * tag entries, which stays null unless set.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

data class ImportantRecordsScreenshotsEntity(
        var totalNum: Int = 0,
        var pageNo: Int = 0,
        var pageSize: Int = 0,
        var tagList: List<ImportantRecordsScreenshotsListEntity>? = null
) : IKeepEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
