/*
 * Bundles the parameters of a ranking request: rank type, group id, count, query time, title,
 * class id and group type. Every field is nullable, and queryTime and title default to empty
 * strings rather than null. equals, hashCode and toString first offer the call to a patch through
 * the shared changeQuickRedirect, then fall back to comparing, hashing or printing all seven
 * properties in declaration order.
 */
package com.zenvetia.message.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity
import group.rank.RankType

/**
 * @description 排行榜
 */
data class GroupRankRequestEntity(
    var rankType: RankType? = null,
    var groupId: Int? = 0,
    var number: Int? = 0,
    var queryTime: String? = "",
    var title: String? = "",
    var classId: Int? = 0,
    var groupType: Int? = 0
) : IKeepEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val patch = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 34097, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        // The early returns inside this else branch exit the function directly, so the
        // if-expression's value matters only on the patch path.
        return if (patch.isSupported) {
            patch.result as Boolean
        } else {
            if (this === other) return true
            if (other !is GroupRankRequestEntity) return false

            if (rankType != other.rankType) return false
            if (groupId != other.groupId) return false
            if (number != other.number) return false
            if (queryTime != other.queryTime) return false
            if (title != other.title) return false
            if (classId != other.classId) return false
            if (groupType != other.groupType) return false

            return true
        }
    }

    override fun hashCode(): Int {
        val patch = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 34096, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)
        return if (patch.isSupported) {
            patch.result as Int
        } else {
            // rankType hashes through its own hashCode, or 0 when null; nullable Ints add their
            // value, or 0 when null, so a null groupId and a groupId of 0 hash the same.
            var result = rankType?.hashCode() ?: 0
            result = 31 * result + (groupId ?: 0)
            result = 31 * result + (number ?: 0)
            result = 31 * result + (queryTime?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (classId ?: 0)
            result = 31 * result + (groupType ?: 0)
            result
        }
    }

    override fun toString(): String {
        val patch = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 34095, arrayOfNulls<Class<*>>(0), String::class.java)
        return if (patch.isSupported) {
            patch.result as String
        } else {
            "GroupRankRequestEntity(rankType=$rankType, groupId=$groupId, number=$number, queryTime=$queryTime, title=$title, classId=$classId, groupType=$groupType)"
        }
    }
}
