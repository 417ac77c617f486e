/*
 * Runs after a like request: sets likeType to like, shows a "liked" toast and stores the file via
 * addDownloadEntity (null if the file is not a CoursewareEntity). While the fragment still has an
 * activity, it also starts the three-second praise-dialog timer.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import com.zenvetia.core.greendao.entity.CoursewareEntity
import com.zenvetia.core.greendao.entity.CoursewareOptionTypeEnum
import com.zenvetia.core.utils.ToastUtils2
import app.course2.LikeableFile

class ApplyLikeAction(val entity: LikeableFile?, val fragment: DownloadCourseFragment) : () -> Unit {
    override fun invoke() {
        entity?.likeType = CoursewareOptionTypeEnum.LIKE.type
        ToastUtils2.showShortToast(fragment.activity, "已点赞")
        fragment.addDownloadEntity(entity as? CoursewareEntity)
        fragment.activity?.let {
            fragment.runDelayedStart()
        }
    }
}
