/*
 * Holds an event name and a string parameter as a value object with field-by-field equality,
 * hashing and a readable string form. Each override first asks the Robust PatchProxy whether a
 * patch replaces it, and if so returns the patched result instead of running its own body.
 */
package com.zenvetia.core.rn

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

data class EventWrap(val eventName: String, val param: String) : IKeepEntity {
    override fun equals(other: Any?): Boolean {
        // The ID and the signature classes passed here identify this method to the proxy, so they
        // must match the parameter and return types if the method changes.
        val proxyResult = com.meituan.robust.PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 14855, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is EventWrap) return false

        // Both fields are non-null Strings, so structural comparison is enough and no null
        // handling is needed.
        if (eventName != other.eventName) return false
        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        val proxyResult = com.meituan.robust.PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 14854, arrayOf<Class<*>>(), Int::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        var result = eventName.hashCode()
        // Combines the two field hashes with multiplier 31, so equal objects always hash alike,
        // which matches equals above.
        result = 31 * result + param.hashCode()
        return result
    }

    override fun toString(): String {
        val proxyResult = com.meituan.robust.PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 14853, arrayOf<Class<*>>(), String::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        return "EventWrap(eventName=$eventName, param=$param)"
    }

    companion object {
        // Redirect hook consulted by the Robust patch proxy
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
