/*
 * Holds one group of exam courses with its id and a note.
 */
package com.zenvetia.course.ui.vip.examplan.introducedialog

import com.zenvetia.core.IKeepEntity

data class CourseEntity(
    var groupId: Long?,
    var groupExamCourseList: List<ExamCourseEntity>?,
    var note: String?
) : IKeepEntity
