/*
 * Describes one home-page main tab entry as a value with a required Int type and three nullable
 * strings. It overrides equals, hashCode and toString to compare, hash and print all four fields.
 * Each override lets a Robust patch in changeQuickRedirect answer first. It runs its own body only
 * when PatchProxy reports no support.
 */
package com.zenvetia.app.entity.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class HomePageMainTabBean(
        var name: String? = null,
        var page: String? = null,
        var type: Int,
        var code: String? = null
) : IKeepEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val patch = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 1747, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HomePageMainTabBean

        if (name != other.name) return false
        if (page != other.page) return false
        if (type != other.type) return false
        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1746, arrayOf<Class<*>>(), Int::class.java)
        if (patch.isSupported) return patch.result as Int
        var result = name?.hashCode() ?: 0
        result = 31 * result + (page?.hashCode() ?: 0)
        // type is a non-null Int, so its hash is added directly. With all three strings null and
        // type 2, the result goes 0, then 31*0+2 = 2, then 31*2+0 = 62.
        result = 31 * result + type.hashCode()
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1745, arrayOf<Class<*>>(), String::class.java)
        if (patch.isSupported) return patch.result as String
        return "HomePageMainTabBean(name=$name, page=$page, type=$type, code=$code)"
    }
}
