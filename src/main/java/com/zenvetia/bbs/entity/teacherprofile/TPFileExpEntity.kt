/*
 * Holds one teacher experience entry as four Serializable text fields, each defaulting to an empty
 * string; equality, hashing and the text form all use these same four fields.
 */
package com.zenvetia.bbs.entity.teacherprofile

import java.io.Serializable

data class TPFileExpEntity(val endTime: String = "",
                           val introduction: String = "",
                           val schoolName: String = "",
                           val startTime: String = ""): Serializable{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TPFileExpEntity) return false
        return endTime == other.endTime && introduction == other.introduction && schoolName == other.schoolName && startTime == other.startTime
    }
    override fun hashCode(): Int {
        // Folds field hashes in declaration order with multiplier 31, so swapping the school name
        // and introduction values changes the hash.
        var result = endTime.hashCode()
        result = 31 * result + introduction.hashCode()
        result = 31 * result + schoolName.hashCode()
        result = 31 * result + startTime.hashCode()
        return result
    }
    override fun toString(): String {
        return "TPFileExpEntity(endTime=$endTime, introduction=$introduction, schoolName=$schoolName, startTime=$startTime)"
    }
}
