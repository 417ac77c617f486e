/*
 * Aggregates one teacher's profile: text fields such as name, rate and teaching age, plus nullable
 * lists of experience, media and tag entries of the sibling entity types. Each list defaults to a
 * new empty ArrayList but may be set to null explicitly. Equality and hashing delegate to each
 * list, so nested entries are compared in order through those entities' own equals and hashCode.
 */
package com.zenvetia.bbs.entity.teacherprofile

import java.io.Serializable

/**
 * Counts and rates such as favorableRate, serviceStudentNumber and teachingAge are held as
 * strings, so any arithmetic on them needs parsing first.
 */
data class TPFileTeacherInfoEntity(val favorableRate: String = "",
                                   val koTeacherExperienceList: List<TPFileExpEntity>? = ArrayList(),
                                   val koTeacherMediaResourceList: List<TPFileMediaResEntity>? = ArrayList(),
                                   val koTeacherTagList: List<TPFileTeacherTagEntity>? = ArrayList(),
                                   val name: String = "",
                                   val serviceStudentNumber: String = "",
                                   val teachingAchievement: String = "",
                                   val teachingAge: String = "",
                                   val teachingStyle: String = "",
                                   val teachingCertificate: String = ""): Serializable{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TPFileTeacherInfoEntity) return false
        // A list set to null equals only null, never an empty list, and list comparison is
        // order-sensitive.
        return favorableRate == other.favorableRate && koTeacherExperienceList == other.koTeacherExperienceList && koTeacherMediaResourceList == other.koTeacherMediaResourceList && koTeacherTagList == other.koTeacherTagList && name == other.name && serviceStudentNumber == other.serviceStudentNumber && teachingAchievement == other.teachingAchievement && teachingAge == other.teachingAge && teachingStyle == other.teachingStyle && teachingCertificate == other.teachingCertificate
    }
    override fun hashCode(): Int {
        var result = favorableRate.hashCode()
        // A null list adds 0 while an empty ArrayList adds its hashCode of 1, matching the equals
        // distinction.
        result = 31 * result + (koTeacherExperienceList?.hashCode() ?: 0)
        result = 31 * result + (koTeacherMediaResourceList?.hashCode() ?: 0)
        result = 31 * result + (koTeacherTagList?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + serviceStudentNumber.hashCode()
        result = 31 * result + teachingAchievement.hashCode()
        result = 31 * result + teachingAge.hashCode()
        result = 31 * result + teachingStyle.hashCode()
        result = 31 * result + teachingCertificate.hashCode()
        return result
    }
    override fun toString(): String {
        return "TPFileTeacherInfoEntity(favorableRate=$favorableRate, koTeacherExperienceList=$koTeacherExperienceList, koTeacherMediaResourceList=$koTeacherMediaResourceList, koTeacherTagList=$koTeacherTagList, name=$name, serviceStudentNumber=$serviceStudentNumber, teachingAchievement=$teachingAchievement, teachingAge=$teachingAge, teachingStyle=$teachingStyle, teachingCertificate=$teachingCertificate)"
    }
}
