/*
 * Callback a courseware picker uses to report the checked RadioGroup option, the chosen
 * courseware, and the total number checked.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import android.widget.RadioGroup
import com.zenvetia.core.greendao.entity.CoursewareEntity

interface CoursewareCheckedListener {
    fun onCoursewareChecked(
        coursewareGroup: RadioGroup,
        checkId: Int,
        checkedCoursewareData: CoursewareEntity,
        totalCheckedCourseWareSize: Int
    )

}
