/*
 * Groups a province's exam date arrangements with the province id, name and two modifiable counts.
 * Because the list holds ExamPlanDateEntity values, equality and hashing reach into each date
 * entry.
 */
package com.zenvetia.course.entity

import com.zenvetia.core.IKeepEntity

data class ExamPlanEntity(
    var provinceId: Int,
    var provinceName: String,
    var provinceModifiableNumber: Int,
    var courseModifiableNumber: Int,
    var examSubjectArrangeDTOs: List<ExamPlanDateEntity>
) : IKeepEntity {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExamPlanEntity) return false

        if (provinceId != other.provinceId) return false
        if (provinceName != other.provinceName) return false
        if (provinceModifiableNumber != other.provinceModifiableNumber) return false
        if (courseModifiableNumber != other.courseModifiableNumber) return false
        if (examSubjectArrangeDTOs != other.examSubjectArrangeDTOs) return false

        return true
    }

    /**
     * Folds the five fields in declaration order as result = 31 * result + field hash. For a
     * provinceId of 1 and a provinceName hash of h, the running value after two steps is 31 + h.
     */
    override fun hashCode(): Int {
        var result = provinceId.hashCode()
        result = 31 * result + provinceName.hashCode()
        result = 31 * result + provinceModifiableNumber.hashCode()
        result = 31 * result + courseModifiableNumber.hashCode()
        result = 31 * result + examSubjectArrangeDTOs.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExamPlanEntity(provinceId=$provinceId, provinceName=$provinceName, provinceModifiableNumber=$provinceModifiableNumber, courseModifiableNumber=$courseModifiableNumber, examSubjectArrangeDTOs=$examSubjectArrangeDTOs)"
    }
}
