/*
 * Holds a mutable title, type and selection flag for one error-report option.
 */
package com.zenvetia.course.questionbank.examdialogs

import com.zenvetia.core.IKeepEntity

data class ExamErrorItemEntity(
    var title: String,
    var titleType: String,
    var selected: Boolean
) : IKeepEntity
