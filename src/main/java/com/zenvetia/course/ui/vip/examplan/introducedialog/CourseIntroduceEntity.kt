/*
 * Holds the course groups for a project and area, split into listed groups and added groups.
 */
package com.zenvetia.course.ui.vip.examplan.introducedialog

import com.zenvetia.core.IKeepEntity

data class CourseIntroduceEntity(
    var projectSecondName: String?,
    var areaName: String?,
    var examCourseGroupList: List<CourseEntity>?,
    var addedExamCourseGroup: List<CourseEntity>?
) : IKeepEntity
