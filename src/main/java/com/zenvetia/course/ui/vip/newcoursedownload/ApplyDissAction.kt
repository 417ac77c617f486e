/*
 * Runs after a dislike request: sets likeType to dislike, shows a short "disliked" toast and
 * stores the file through addDownloadEntity. addDownloadEntity receives null when the file is not
 * a CoursewareEntity.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import com.zenvetia.core.greendao.entity.CoursewareEntity
import com.zenvetia.core.greendao.entity.CoursewareOptionTypeEnum
import com.zenvetia.core.utils.ToastUtils2
import app.course2.LikeableFile

class ApplyDissAction(val entity: LikeableFile?, val fragment: DownloadCourseFragment) : () -> Unit {
    override fun invoke() {
        entity?.likeType = CoursewareOptionTypeEnum.DISS.type
        ToastUtils2.showShortToast(fragment.activity, "已点踩")
        fragment.addDownloadEntity(entity as? CoursewareEntity)
    }

}
