/*
 * Immutable value holding a room id, a class id and a user's avatar, id and name. Equality,
 * hashing and the text form are written out by hand, so a Robust patch can replace each of them
 * through PatchProxy. All five properties are nullable and none is checked.
 */
package com.zenvetia.core.param

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

/**
 * teachUnitId	string	true	班级id
userId	string	false	用户id
userName	string	false	姓名
userAvatar	string	false	头像
roomId	string	false	房间号
 */
data class PayLoadParam(
    //房间号
    val roomId: String?,
    //班级id
    val teachUnitId: String?,
    val userAvatar: String?,
    val userId: String?,
    //姓名
    val userName: String?
) : IKeepEntity {

    /**
     * Compares the five properties in declaration order with ==, so null matches only null. A
     * patch result, when present, is returned as it is.
     */
    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(other),
            this,
            changeQuickRedirect,
            false,
            14765,
            arrayOf<Class<*>>(Any::class.java),
            Boolean::class.javaPrimitiveType!!
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is PayLoadParam) return false

        if (roomId != other.roomId) return false
        if (teachUnitId != other.teachUnitId) return false
        if (userAvatar != other.userAvatar) return false
        if (userId != other.userId) return false
        if (userName != other.userName) return false

        return true
    }

    override fun hashCode(): Int {
        val patchProxyResult =
            PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 14764, arrayOfNulls<Class<*>>(0), Integer.TYPE)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        // Folds the five hashes with the multiply-by-31 scheme, counting null as 0, over the same
        // fields that equals uses. Example: with only userName set, with hash h, every earlier
        // step stays 0, so the result is h.
        var result = roomId?.hashCode() ?: 0
        result = 31 * result + (teachUnitId?.hashCode() ?: 0)
        result = 31 * result + (userAvatar?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    /**
     * A patch may supply the string; otherwise null properties print as null.
     */
    override fun toString(): String {
        val patchProxyResult =
            PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 14763, arrayOfNulls<Class<*>>(0), String::class.java)
        return if (patchProxyResult.isSupported) patchProxyResult.result as String else "PayLoadParam(roomId=$roomId, teachUnitId=$teachUnitId, userAvatar=$userAvatar, userId=$userId, userName=$userName)"
    }

    /**
     * Static hook Robust sets to patch equals, hashCode and toString.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
