/*
 * Holds the id, name and flag of a chosen SKU as an immutable value. The defaults allow building
 * it with no arguments. equals, hashCode and toString are written out by hand over all three
 * fields, and each is first offered to PatchProxy. equals and hashCode use the same fields, so
 * equal items always hash alike and can be used as map keys or set members.
 */
package com.zenvetia.app.ui.main.collection.viewmodel

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

/**
 * SKUitem
 */
data class SelectedSkuItem(
    val skuId: Int = 0,
    val skuName: String = "",
    val zikaoFlag: Int = 0 //是否是自考
) : IKeepEntity {

    /**
     * Two items are equal only when skuId, skuName and zikaoFlag all match.
     */
    override fun equals(other: Any?): Boolean {
        // Robust 拦截：equals
        val patchProxyResult = PatchProxy.proxy(
            arrayOf(other),
            this,
            changeQuickRedirect,
            false,
            5285,
            arrayOf(Object::class.java),
            java.lang.Boolean.TYPE
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        if (this === other) return true
        // Any other type is unequal, including a SkuItem with the same skuId.
        if (other !is SelectedSkuItem) return false

        if (skuId != other.skuId) return false
        if (skuName != other.skuName) return false
        if (zikaoFlag != other.zikaoFlag) return false

        return true
    }

    override fun hashCode(): Int {
        // Robust 拦截：hashCode
        val patchProxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            5284,
            arrayOf(),
            Integer.TYPE
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        // Each step multiplies by 31 and adds the next field, wrapping on Int overflow; e.g. skuId
        // 3, empty name (hash 0) and zikaoFlag 1 give 3, then 93, then 2884.
        var result = skuId
        result = 31 * result + skuName.hashCode()
        result = 31 * result + zikaoFlag.hashCode()
        return result
    }

    override fun toString(): String {
        // Robust 拦截：toString
        val patchProxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            5283,
            arrayOf(),
            String::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as String
        }
        // E.g. skuId 3, empty name and flag 1 print as SelectedSkuItem(skuId=3, skuName=,
        // zikaoFlag=1).
        return "SelectedSkuItem(" +
                "skuId=$skuId, " +
                "skuName=$skuName, " +
                "zikaoFlag=$zikaoFlag" +
                ")"
    }

    // 快速重定向字段
    companion object {
        /**
         * Null means no patch is installed, so each override runs its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
