/*
 * Holds a major's numeric id, name and optional SKU code as a value that is compared, hashed and
 * printed by all three fields. Equals, hashCode and toString each first ask PatchProxy, through
 * changeQuickRedirect, whether a patch handles the call, and return its result when isSupported is
 * true; otherwise they run the field-by-field logic below.
 */
package com.zenvetia.core.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class ZkMajorBean(val majorId: Int, val majorName: String, val skuCode: String?): IKeepEntity {
    override fun equals(other: Any?): Boolean {
        val proxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 13192, arrayOf(Any::class.java), Boolean::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is ZkMajorBean) return false

        if (majorId != other.majorId) return false
        if (majorName != other.majorName) return false
        // skuCode may be null; two null codes count as equal.
        if (skuCode != other.skuCode) return false

        return true
    }

    override fun hashCode(): Int {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 13191, arrayOf<Class<*>>(), Int::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // Int.hashCode is the value itself, so for majorId 5 the next step gives 155 plus the
        // name's hash.
        var result = majorId.hashCode()
        result = 31 * result + majorName.hashCode()
        // A null skuCode adds 0, which keeps beans without a code consistent with equals.
        result = 31 * result + (skuCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 13190, arrayOf<Class<*>>(), String::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        return "ZkMajorBean(majorId=$majorId, majorName=$majorName, skuCode=$skuCode)"
    }


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
