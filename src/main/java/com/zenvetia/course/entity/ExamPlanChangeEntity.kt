/*
 * Holds one exam plan's change data for an order detail: its exam time and period, an optional
 * allotted exam, and an optional list of exam change entries. Equality, hashing and the text form
 * all read the same six constructor fields.
 */
package com.zenvetia.course.entity

import com.zenvetia.core.IKeepEntity

data class ExamPlanChangeEntity(
    var ordDetailId: Long,
    var examPlanId: Int,
    var examTime: String, //考试时间
    var period: String,
    var hasAllotExamArr: AllotExamEntity?,
    var examArrList: List<ExamChangeEntity>?
) : IKeepEntity {

    /**
     * Two instances are equal only when all six fields match. The nullable fields match when both
     * are null, and the list compares its elements in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExamPlanChangeEntity) return false

        if (ordDetailId != other.ordDetailId) return false
        if (examPlanId != other.examPlanId) return false
        if (examTime != other.examTime) return false
        if (period != other.period) return false
        if (hasAllotExamArr != other.hasAllotExamArr) return false
        if (examArrList != other.examArrList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ordDetailId.hashCode()
        result = 31 * result + examPlanId.hashCode()
        result = 31 * result + examTime.hashCode()
        result = 31 * result + period.hashCode()
        result = 31 * result + (hasAllotExamArr?.hashCode() ?: 0)
        result = 31 * result + (examArrList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExamPlanChangeEntity(ordDetailId=$ordDetailId, examPlanId=$examPlanId, examTime=$examTime, period=$period, hasAllotExamArr=$hasAllotExamArr, examArrList=$examArrList)"
    }
}
