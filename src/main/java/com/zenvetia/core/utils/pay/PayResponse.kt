/*
 * An immutable holder of four nullable payment fields. payParam is kept as an unparsed Gson
 * JsonElement, so callers can read it as whatever JSON shape it holds. equals, hashCode and
 * toString are written out by hand, and each first defers to the Robust PatchProxy while
 * changeQuickRedirect is set.
 */
package com.zenvetia.core.utils.pay

import com.google.gson.JsonElement
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

/**
 * ClassName:       PayResponse
 * Description:     支付相关
 */
data class PayResponse(
        val actionType: String? = null,
        val payMethodCode: String? = null,
        val payParam: JsonElement? = null,
        val payUrl: String? = null
) : IKeepEntity {

    companion object {

        /**
         * Static hook shared by all instances; while it is null, the methods below run their own
         * bodies.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Compares the four fields with ==, so two nulls count as equal, and payParam equality rests
     * on JsonElement's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 18192, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType!!)
            if (patchProxy.isSupported) {
                return patchProxy.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is PayResponse) return false
        if (actionType != other.actionType) return false
        if (payMethodCode != other.payMethodCode) return false
        if (payParam != other.payParam) return false
        if (payUrl != other.payUrl) return false
        return true
    }

    /**
     * Folds the field hashes with a factor of 31 and uses 0 for null, so an instance whose fields
     * are all null hashes to 0.
     */
    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 18191, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType!!)
            if (patchProxy.isSupported) {
                return patchProxy.result as Int
            }
        }
        var result = actionType?.hashCode() ?: 0
        result = 31 * result + (payMethodCode?.hashCode() ?: 0)
        result = 31 * result + (payParam?.hashCode() ?: 0)
        result = 31 * result + (payUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Matches the generated data-class format and prints payParam through JsonElement's toString,
     * which renders it as JSON text.
     */
    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 18190, arrayOfNulls<Class<*>>(0), String::class.java)
            if (patchProxy.isSupported) {
                return patchProxy.result as String
            }
        }
        return "PayResponse(actionType=$actionType, payMethodCode=$payMethodCode, payParam=$payParam, payUrl=$payUrl)"
    }
}
