/*
 * Tag list for tabs other than 0, built anew on each call. The first tag is matched by filterByTag
 * through download status at index 0, not by its type; audio and video follow.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import com.zenvetia.core.greendao.entity.CoursewareTypeEnum
import com.zenvetia.course.entity.CourseDownloadTypeTagEntity

import java.util.ArrayList

object DownloadTypeTags: () -> ArrayList<CourseDownloadTypeTagEntity> {
    override fun invoke() = arrayListOf(
            CourseDownloadTypeTagEntity("已下载", "4"),
            CourseDownloadTypeTagEntity("音频", CoursewareTypeEnum.AUDIO.type),
            CourseDownloadTypeTagEntity("视频", CoursewareTypeEnum.VIDEO.type)
    )
}
