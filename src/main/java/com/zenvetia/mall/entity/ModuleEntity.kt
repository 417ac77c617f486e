/*
 * Data class for a module with an id, an optional name and a course count. Its equals, hashCode
 * and toString are written out by hand so that each can first be offered to the Robust patch
 * proxy, and otherwise falls back to field-by-field logic over all three properties.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

data class ModuleEntity(var moduleId: Int, var moduleName: String? = "", var courseNum: Int) {

    companion object {
        // Robust hot-patch hook; a loaded patch may redirect the methods below
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 31849, arrayOf(Any::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (this === other) return true
        if (other !is ModuleEntity) {
            return false
        }
        // Equality compares moduleId, moduleName and courseNum, the same fields hashCode mixes, so
        // equal modules always hash alike. Two null names count as equal.
        if (moduleId != other.moduleId) {
            return false
        }
        if (moduleName != other.moduleName) {
            return false
        }
        if (courseNum != other.courseNum) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 31848, arrayOf<Class<*>>(), Int::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // Example: moduleId 1, moduleName null (hashCode 0) and courseNum 2 give 31*1+0 = 31, then
        // 31*31+2 = 963.
        var result = moduleId.hashCode()
        result = 31 * result + moduleName.hashCode()
        result = 31 * result + courseNum.hashCode()
        return result
    }

    override fun toString(): String {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 31847, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        return "ModuleEntity(moduleId=$moduleId, moduleName=$moduleName, courseNum=$courseNum)"
    }
}
