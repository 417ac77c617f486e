/*
 * Holds one exam course's id, name, credit, label type, pass flag and note; every field is
 * nullable and mutable.
 */
package com.zenvetia.course.ui.vip.examplan.introducedialog

import com.zenvetia.core.IKeepEntity

data class ExamCourseEntity(
    var examCourseId: Long?,
    var examCourseName: String?,
    var credit: Int?,
    var labelType: String?,
    var hasPassed: Int?,
    var note: String?
):IKeepEntity
