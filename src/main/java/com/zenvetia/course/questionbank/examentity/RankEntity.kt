/*
 * Holds the total number of students and an optional list of RankItemEntity rows; it is not
 * Parcelable. toString, hashCode and equals each defer first to PatchProxy.proxy, and fall back to
 * the usual data-class result when the proxy's result is not supported.
 */
package com.zenvetia.course.questionbank.examentity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

data class RankEntity(var totalStuNum: Int, var rankList: List<RankItemEntity>?) : IKeepEntity {
    override fun toString(): String {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 23349,
                arrayOf(), String::class.java) as PatchProxyResult
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as String
        } else "RankEntity(totalStuNum=$totalStuNum, rankList=$rankList)"
    }

    /**
     * An Int hashes to itself, so totalStuNum=5 with a null rankList gives 5*31+0 = 155. A
     * non-null list adds its own list hash instead of 0.
     */
    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 23350,
                arrayOf(), Integer.TYPE) as PatchProxyResult
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as Int
        } else totalStuNum.hashCode() * 31 + if (rankList != null) rankList!!.hashCode() else 0
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 23351,
                arrayOf(Any::class.java), java.lang.Boolean.TYPE) as PatchProxyResult
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is RankEntity) return false

        if (totalStuNum != other.totalStuNum) return false
        // A null list equals only another null list, while two non-null lists compare by their own
        // equals.
        return if (rankList != other.rankList) false else true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
