/*
 * Pairs a media resource URL with a type string, both defaulting to empty, as a Serializable value
 * compared by both fields.
 */
package com.zenvetia.bbs.entity.teacherprofile

import java.io.Serializable

data class TPFileMediaResEntity(val mediaResourceUrl: String = "",
                                val type: String = ""): Serializable{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TPFileMediaResEntity) return false
        return mediaResourceUrl == other.mediaResourceUrl && type == other.type
    }
    override fun hashCode(): Int {
        // For url "a" and type "b": 31 * 97 + 98 = 3105.
        var result = mediaResourceUrl.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }
    override fun toString(): String {
        return "TPFileMediaResEntity(mediaResourceUrl=$mediaResourceUrl, type=$type)"
    }
}
