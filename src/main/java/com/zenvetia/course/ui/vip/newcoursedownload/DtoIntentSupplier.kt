/*
 * Reads the launching intent's serialized dto under a fixed extra key, giving null when it is
 * absent or of another type.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import com.zenvetia.course.entity.dto.CourseDownloadDto

class DtoIntentSupplier(private val activity: CourseDownloadSearchHistoryActivity) : () -> CourseDownloadDto? {

    override fun invoke(): CourseDownloadDto? {
        return activity.intent?.getSerializableExtra("intent_data_key") as? CourseDownloadDto
    }
}
