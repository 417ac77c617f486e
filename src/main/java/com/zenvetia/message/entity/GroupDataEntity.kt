/*
 * Holds a ranking query's parameters (rank count, class id, query time, title, type) as a mutable
 * data class marked IKeepEntity. Its equals, hashCode and toString first ask PatchProxy whether a
 * patch set in the shared static changeQuickRedirect handles the call, and use the patch's result
 * when it reports support. Otherwise each method falls back to plain field logic over all five
 * properties in declaration order.
 */
package com.zenvetia.message.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class GroupDataEntity(
    var rankCount: Int = 0,
    var classId: Int = 0,
    var queryTime: String? = null,
    var title: String? = null,
    var type: Int = 0
) : IKeepEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val patch = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 34062, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        } else {
            if (this === other) return true
            if (other !is GroupDataEntity) return false

            if (rankCount != other.rankCount) return false
            if (classId != other.classId) return false
            // Nullable Strings compare with Kotlin ==, so two null values count as equal.
            if (queryTime != other.queryTime) return false
            if (title != other.title) return false
            if (type != other.type) return false

            return true
        }
    }

    override fun hashCode(): Int {
        val patch = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 34061, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Int
        } else {
            // Folds the fields with multiplier 31, and null strings add 0, so an all-default
            // instance hashes to 0.
            var result = rankCount
            result = 31 * result + classId
            result = 31 * result + (queryTime?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + type
            return result
        }
    }

    override fun toString(): String {
        val patch = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 34060, arrayOfNulls<Class<*>>(0), String::class.java)
        return if (patch.isSupported) {
            patch.result as String
        } else {
            "GroupDataEntity(rankCount=$rankCount, classId=$classId, queryTime=$queryTime, title=$title, type=$type)"
        }
    }
}
