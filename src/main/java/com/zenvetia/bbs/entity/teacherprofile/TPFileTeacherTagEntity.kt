/*
 * Wraps a single tag name as a Serializable value whose equality and hash are exactly those of the
 * name string.
 */
package com.zenvetia.bbs.entity.teacherprofile

import java.io.Serializable

data class TPFileTeacherTagEntity(val name: String = ""): Serializable{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TPFileTeacherTagEntity) return false
        return name == other.name
    }
    override fun hashCode(): Int {
        // Name "a" gives 97.
        return name.hashCode()
    }
    override fun toString(): String {
        return "TPFileTeacherTagEntity(name=$name)"
    }
}
