/*
 * Wraps a single video-play token string as a keep entity. toString, hashCode and equals each try
 * PatchProxy first and return the patched result when isSupported is true. Otherwise they depend
 * on the token alone. Because videoPlayToken is non-null, none of these paths needs null handling
 * for the field.
 */
package com.zenvetia.core.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class HomePageProToken(
        var videoPlayToken: String) : IKeepEntity {


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val patchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect,
            false, 13100, arrayOfNulls<Class<*>>(0), String::class.java)
        return if (patchProxyResult.isSupported) patchProxyResult.result as String else "HomePageProToken(videoPlayToken=$videoPlayToken)"
    }

    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 13101, arrayOfNulls(0), Int::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) return patchProxyResult.result as Int
        // The hash is just the token's String hash, which stays consistent with equals comparing
        // only that field.
        return videoPlayToken.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 13102, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) return patchProxyResult.result as Boolean
        if (this === other) return true
        if (other !is HomePageProToken) return false

        // This is String content equality, so two distinct instances holding the same token are
        // equal.
        if (videoPlayToken != other.videoPlayToken) return false

        return true
    }
}
