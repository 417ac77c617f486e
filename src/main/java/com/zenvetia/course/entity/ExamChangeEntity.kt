/*
 * Describes one exam arrangement for a subject, with its allotment detail text and labels.
 */
package com.zenvetia.course.entity

import com.zenvetia.core.IKeepEntity

data class ExamChangeEntity(
    var examArrId: Long,
    var subjectId: Long,
    var subjectName : String?,
    var isOptional: Int,
    var allotDetail: String?,
    var labelList: List<LabelEntity>
): IKeepEntity
