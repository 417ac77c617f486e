/*
 * Holds one image emoji, an id plus a full and a thumbnail URL, as a data class. equals, hashCode
 * and toString are written out over all three properties and give the same results as the
 * generated ones. Before that, each of them asks PatchProxy with the shared changeQuickRedirect,
 * and a supported patch result is returned instead.
 */
package com.zenvetia.core.greendao.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

data class ImageEmojiEntity(
        var id: Int = 0,
        var picUrl: String? = null,
        var thumbUrl: String? = null
) : IKeepEntity {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 13867, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType!!)
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        if (this === other) return true
        // Only another ImageEmojiEntity can be equal; all three properties must match, with two
        // null URLs counting as equal.
        if (other !is ImageEmojiEntity) return false
        if (this.id != other.id) return false
        if (this.picUrl != other.picUrl) return false
        if (this.thumbUrl != other.thumbUrl) return false
        return true
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 13866, arrayOf<Class<*>>(), Int::class.javaPrimitiveType!!)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // Each step multiplies by 31 and adds the next property, with a null URL adding 0; for id
        // 1 and both URLs null, the value goes 1, 31, 961.
        var result = id.hashCode()
        result = 31 * result + (picUrl?.hashCode() ?: 0)
        result = 31 * result + (thumbUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 13865, arrayOf<Class<*>>(), String::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        return "ImageEmojiEntity(id=$id, picUrl=$picUrl, thumbUrl=$thumbUrl)"
    }
}
