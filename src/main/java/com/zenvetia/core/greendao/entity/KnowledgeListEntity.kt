/*
 * Holds one knowledge list row: a frequency type, a node name and two counts. It does not
 * implement IKeepEntity, unlike the other entities here. equals, hashCode and toString cover all
 * four properties, and each first defers to PatchProxy with the shared changeQuickRedirect,
 * returning the patch result when it reports the call as supported.
 */
package com.zenvetia.core.greendao.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

data class KnowledgeListEntity(
        var frequencyType: Int,
        var knowledgeNodeName: String?,
        var questionNum: Int,
        var countNum: Int
) {

    override fun equals(other: Any?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 13889, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType!!)
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }

        if (this === other) return true
        // Two rows are equal only when all four properties match, with two null names counting as
        // equal.
        if (other !is KnowledgeListEntity) return false
        if (this.frequencyType != other.frequencyType) return false
        if (this.knowledgeNodeName != other.knowledgeNodeName) return false
        if (this.questionNum != other.questionNum) return false
        if (this.countNum != other.countNum) return false
        return true
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 13888, arrayOf<Class<*>>(), Int::class.javaPrimitiveType!!)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // An Int's hashCode is its own value; for frequencyType 0, name null, questionNum 2 and
        // countNum 3, the value goes 0, 0, 2, 65.
        var result = frequencyType.hashCode()
        result = 31 * result + (knowledgeNodeName?.hashCode() ?: 0)
        result = 31 * result + questionNum.hashCode()
        result = 31 * result + countNum.hashCode()
        return result
    }

    override fun toString(): String {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 13887, arrayOf<Class<*>>(), String::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        return "KnowledgeListEntity(frequencyType=$frequencyType, knowledgeNodeName=$knowledgeNodeName, questionNum=$questionNum, countNum=$countNum)"
    }

    /**
     * One static field shared by every instance; each override above passes it to PatchProxy.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
