/*
 * Describes one student's row in a ranking: rank, name, id, score, answer time and avatar.
 * toString, hashCode and equals give PatchProxy.proxy the first say, and otherwise compute the
 * data-class values over all six fields in declaration order.
 */
package com.zenvetia.course.questionbank.examentity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

data class RankItemEntity(var stuRank: Int, var stuName: String?, var stuId: Int, var stuScore: Double, var stuAnswerTime: Int, var stuAvatar: String?) : IKeepEntity {
    override fun toString(): String {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 23353,
                arrayOf(), String::class.java) as PatchProxyResult
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as String
        } else "RankItemEntity(stuRank=$stuRank, stuName=$stuName, stuId=$stuId, " +
                "stuScore=$stuScore, stuAnswerTime=$stuAnswerTime, stuAvatar=$stuAvatar)"
    }

    /**
     * Folds the six fields left to right with the factor 31, and a null stuName or stuAvatar
     * contributes 0. Adding, removing or reordering a field therefore changes every hash, so
     * equals must be kept in step.
     */
    override fun hashCode(): Int {
        var patchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 23354,
                arrayOf(), Integer.TYPE) as PatchProxyResult
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as Int
        } else ((((stuRank.hashCode() * 31 + (if (stuName != null) stuName!!.hashCode() else 0)) * 31 + stuId.hashCode()) * 31 + stuScore.hashCode()) * 31 + stuAnswerTime.hashCode()) * 31 + if (stuAvatar != null) stuAvatar!!.hashCode() else 0
    }

    /**
     * Checks the fields in the same order hashCode uses and returns false at the first mismatch.
     * The strings compare by content, so two null names or two null avatars count as equal.
     */
    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 23355,
                arrayOf(Any::class.java), java.lang.Boolean.TYPE) as PatchProxyResult
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is RankItemEntity) return false

        if (stuRank != other.stuRank) return false
        if (stuName != other.stuName) return false
        if (stuId != other.stuId) return false
        if (stuScore != other.stuScore) return false
        if (stuAnswerTime != other.stuAnswerTime) return false
        return if (stuAvatar != other.stuAvatar) false else true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
