/*
 * Bundles six nullable strings into one value, with equals, hashCode and toString covering every
 * field in declaration order. Before running its body, each override asks Robust's PatchProxy
 * whether a patch set in changeQuickRedirect handles the call. If one does, the override returns
 * that patch's result instead.
 */
package com.zenvetia.app.entity.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class UserCollectionMiniProgramBean(
        var path: String? = null,
        var codeName: String? = null,
        var proj2ndName: String? = null,
        var appId: String? = null,
        var originId: String? = null,
        var ordDetailNo: String? = null
) : IKeepEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val patch = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 1751, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        if (this === other) return true
        // Differing runtime classes, including a null other, end the comparison with false, which
        // guarantees the cast below succeeds.
        if (javaClass != other?.javaClass) return false

        other as UserCollectionMiniProgramBean

        // Fields are compared with ==, so two nulls match and a null never matches a non-null
        // string.
        if (path != other.path) return false
        if (codeName != other.codeName) return false
        if (proj2ndName != other.proj2ndName) return false
        if (appId != other.appId) return false
        if (originId != other.originId) return false
        if (ordDetailNo != other.ordDetailNo) return false

        return true
    }

    override fun hashCode(): Int {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1750, arrayOf<Class<*>>(), Int::class.java)
        if (patch.isSupported) return patch.result as Int
        // Starts from the first field's hash, or 0 when it is null, then folds each later field in
        // as 31*result plus its hash.
        var result = path?.hashCode() ?: 0
        result = 31 * result + (codeName?.hashCode() ?: 0)
        result = 31 * result + (proj2ndName?.hashCode() ?: 0)
        result = 31 * result + (appId?.hashCode() ?: 0)
        result = 31 * result + (originId?.hashCode() ?: 0)
        result = 31 * result + (ordDetailNo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1749, arrayOf<Class<*>>(), String::class.java)
        if (patch.isSupported) return patch.result as String
        return "UserCollectionMiniProgramBean(path=$path, codeName=$codeName, proj2ndName=$proj2ndName, appId=$appId, originId=$originId, ordDetailNo=$ordDetailNo)"
    }
}
