/*
 * Describes one SKU row for the collection list: id, name, brief, icon URL, flag and code. The
 * adapter reads skuId for selection and the name, brief and icon for display. equals, hashCode and
 * toString are written out by hand over all six fields, and each first lets PatchProxy return a
 * patched result. Since equals and hashCode cover the same fields, items that are equal also share
 * a hash.
 */
package com.zenvetia.app.ui.main.collection.viewmodel

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

/**
 * SKUitem
 */
data class SkuItem(
    val skuId: Int = 0,
    val skuName: String = "",
    val brief: String = "",
    val iconUrl: String = "",
    val zikaoFlag: Int = 0, //是否是自考
    val skuCode: String = ""
) : IKeepEntity {

    /**
     * All six fields must match, so the same skuId with a different iconUrl counts as a different
     * item.
     */
    override fun equals(other: Any?): Boolean {
        // Robust 拦截：equals
        val patchProxyResult = PatchProxy.proxy(
            arrayOf(other),
            this,
            changeQuickRedirect,
            false,
            5289,
            arrayOf(Object::class.java),
            java.lang.Boolean.TYPE
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        if (this === other) return true
        // A SelectedSkuItem is never equal to a SkuItem, even with matching fields.
        if (other !is SkuItem) return false

        if (skuId != other.skuId) return false
        if (skuName != other.skuName) return false
        if (brief != other.brief) return false
        if (iconUrl != other.iconUrl) return false
        if (zikaoFlag != other.zikaoFlag) return false
        if (skuCode != other.skuCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Robust 拦截：hashCode
        val patchProxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            5288,
            arrayOf(),
            Integer.TYPE
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        // With skuId 1 and every other field empty or 0, the six steps give 1, 31, 961, 29791,
        // 923521, then 28629151; larger values wrap on Int overflow.
        var result = skuId
        result = 31 * result + skuName.hashCode()
        result = 31 * result + brief.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + zikaoFlag.hashCode()
        result = 31 * result + skuCode.hashCode()
        return result
    }

    override fun toString(): String {
        // Robust 拦截：toString
        val patchProxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            5287,
            arrayOf(),
            String::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as String
        }
        // The output includes the full icon URL and the code, e.g. SkuItem(skuId=1, skuName=,
        // brief=, iconUrl=, zikaoFlag=0, skuCode=).
        return "SkuItem(" +
                "skuId=$skuId, " +
                "skuName=$skuName, " +
                "brief=$brief, " +
                "iconUrl=$iconUrl, " +
                "zikaoFlag=$zikaoFlag, " +
                "skuCode=$skuCode" +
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
