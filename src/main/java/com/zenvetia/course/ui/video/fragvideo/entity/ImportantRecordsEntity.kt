/*
 * Holds one page of a paged response: the total count, page number, page size and the list of unit
 * entries, which stays null unless set.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

data class ImportantRecordsEntity(
        var totalNum: Int = 0,
        var pageNo: Int = 0,
        var pageSize: Int = 0,
        var teachUnitList: List<ImportantRecordsListEntity>? = null
) : IKeepEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
