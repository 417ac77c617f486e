/*
 * Describes one exam date arrangement: its id, its time, optional display text, and the subject
 * arrangements on that date. equals and hashCode use the same four fields, so equal instances hash
 * alike.
 */
package com.zenvetia.course.entity

import com.zenvetia.core.IKeepEntity

data class ExamPlanDateEntity(
    var examArrId: Int,
    var examTime: String,
    var examTimeShowContent: String?,
    var subjectArrangeDTOs: List<ExamPlanSubjectEntity>
) :IKeepEntity {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExamPlanDateEntity) return false

        if (examArrId != other.examArrId) return false
        if (examTime != other.examTime) return false
        if (examTimeShowContent != other.examTimeShowContent) return false
        if (subjectArrangeDTOs != other.subjectArrangeDTOs) return false

        return true
    }

    /**
     * Every field is a var, so changing one after the object is put in a hash set or map changes
     * this value, and the entry can no longer be found.
     */
    override fun hashCode(): Int {
        var result = examArrId.hashCode()
        result = 31 * result + examTime.hashCode()
        result = 31 * result + (examTimeShowContent?.hashCode() ?: 0)
        result = 31 * result + subjectArrangeDTOs.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExamPlanDateEntity(examArrId=$examArrId, examTime=$examTime, examTimeShowContent=$examTimeShowContent, subjectArrangeDTOs=$subjectArrangeDTOs)"
    }
}
