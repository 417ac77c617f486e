/*
 * Holds a course introduction as a height, a width and a url that may be null. Equality, hashing
 * and the string form are written out by hand and use the three properties in the order height,
 * url, width. Each of these methods first asks Robust's PatchProxy, through the shared
 * changeQuickRedirect, whether to dispatch elsewhere, and runs its own body only when it is told
 * not to.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

/**
 * 课程介绍
 *
 */
data class ClassIntro (
        val height: Int,
        val url: String?,
        val width: Int
) : IKeepEntity {
    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * A reference to the same object is equal and any non-ClassIntro is not; otherwise all three
     * properties must match, and url uses ==, so two null urls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (PatchProxy.isSupport(arrayOf(other), this, changeQuickRedirect, false, 31693, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(other), this, changeQuickRedirect, false, 31693, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType) as Boolean
        } else {
            if (this === other) return true
            if (other !is ClassIntro) return false

            if (height != other.height) return false
            if (url != other.url) return false
            if (width != other.width) return false

            return true
        }
    }

    /**
     * Combines the same properties as equals so equal objects hash alike. For example, height 2,
     * url null and width 3 give 2, then 31*2+0 = 62, then 31*62+3 = 1925.
     */
    override fun hashCode(): Int {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 31692, emptyArray<Class<*>>(), Int::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 31692, emptyArray<Class<*>>(), Int::class.javaPrimitiveType) as Int
        } else {
            var result = height.hashCode()
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + width.hashCode()
            return result
        }
    }

    override fun toString(): String {
        return if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 31691, emptyArray<Class<*>>(), String::class.java)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 31691, emptyArray<Class<*>>(), String::class.java) as String
        } else {
            "ClassIntro(height=$height, url=$url, width=$width)"
        }
    }


}
