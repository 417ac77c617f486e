/*
 * Summarizes one exam paper with question and answer counts; exerciseType, recordId and hasSubmit
 * default to null, -1 and 0 when omitted.
 */
package com.zenvetia.course.entity

import com.zenvetia.core.IKeepEntity

data class ExamEntity(
    val answerAmount: Int,
    val examSessionStr: String,
    val paperCode: Int,
    val paperName: String,
    val questionAmount: Int,
    val subjectName: String,
    var exerciseType: String? = null,
    var recordId: Int = -1,
    var hasSubmit: Int = 0
): IKeepEntity
