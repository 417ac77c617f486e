/*
 * Tag list for tab 0, built anew on each call. The first tag is handled by status at index 0;
 * attachment, notes and other follow, and choosing "other" also keeps BUNDLE items.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import com.zenvetia.core.greendao.entity.CoursewareTypeEnum
import com.zenvetia.course.entity.CourseDownloadTypeTagEntity

import java.util.ArrayList

object FullTypeTags: () -> ArrayList<CourseDownloadTypeTagEntity> {
    override fun invoke() = arrayListOf(
            CourseDownloadTypeTagEntity("已下载", "4"),
            CourseDownloadTypeTagEntity("课件", CoursewareTypeEnum.ATTACHMENT.type),
            CourseDownloadTypeTagEntity("官方笔记", CoursewareTypeEnum.NOTES.type),
            CourseDownloadTypeTagEntity("其他", CoursewareTypeEnum.OTHER.type)
    )
}
