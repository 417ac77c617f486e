/*
 * Bundles six nullable text fields into one value, with equals, hashCode and toString covering
 * every field in declaration order. Each of the three overrides first asks Robust's PatchProxy
 * whether a patch held in changeQuickRedirect handles the call. It runs its own body only when no
 * patch does.
 */
package com.zenvetia.app.entity.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class ChangePhoneNoBean(
        var authToken: String? = null,
        var authIdCard: String? = null,
        var authUserName: String? = null,
        var authMobile: String? = null,
        var message: String? = null,
        var userId: String? = null
) : IKeepEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        // When the patch reports isSupported, its result is cast to Boolean and returned as-is,
        // and none of the field checks below run.
        val patch = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 1743, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        if (this === other) return true
        // Comparing runtime classes returns false for a null other and for any other type, which
        // guarantees the cast below succeeds.
        if (javaClass != other?.javaClass) return false

        other as ChangePhoneNoBean

        if (authToken != other.authToken) return false
        if (authIdCard != other.authIdCard) return false
        if (authUserName != other.authUserName) return false
        if (authMobile != other.authMobile) return false
        if (message != other.message) return false
        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1742, arrayOf<Class<*>>(), Int::class.java)
        if (patch.isSupported) return patch.result as Int
        // A null field adds 0. Each later field is folded in as 31*result plus its hash, so the
        // same string in a different field changes the total.
        var result = authToken?.hashCode() ?: 0
        result = 31 * result + (authIdCard?.hashCode() ?: 0)
        result = 31 * result + (authUserName?.hashCode() ?: 0)
        result = 31 * result + (authMobile?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1741, arrayOf<Class<*>>(), String::class.java)
        if (patch.isSupported) return patch.result as String
        return "ChangePhoneNoBean(authToken=$authToken, authIdCard=$authIdCard, authUserName=$authUserName, authMobile=$authMobile, message=$message, userId=$userId)"
    }
}
