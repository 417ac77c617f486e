/*
 * Holds one page of a paged list of HomeMajorEntity items along with its paging counters, and
 * defines equality, hashing and text form over all five properties. Each of those three methods
 * first asks the Robust PatchProxy whether a patch handles the call, and if so returns the patch's
 * result instead of running its own body.
 */
package com.zenvetia.bbs.homecollege

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

data class HomeMajorListEntity(
    var pageCount: Int = 0,
    var totalCount: Int = 0,
    var pageIndex: Int = 0,
    var countPerPage: Int = 0,
    var data: List<HomeMajorEntity>,
) : IKeepEntity {

    /**
     * Shared by every instance; the PatchProxy calls below read it to decide whether a patch takes
     * over the method.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val proxy: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 9498, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType!!)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        if (this === other) {
            return true
        }
        if (other !is HomeMajorListEntity) {
            return false
        }
        if (pageCount != other.pageCount) {
            return false
        }
        if (totalCount != other.totalCount) {
            return false
        }
        if (pageIndex != other.pageIndex) {
            return false
        }
        if (countPerPage != other.countPerPage) {
            return false
        }
        // List equality compares elements in order, so two pages holding equal HomeMajorEntity
        // items in a different order are not equal.
        return if (data != other.data) {
            false
        } else true
    }

    override fun hashCode(): Int {
        val proxy: PatchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 9497, arrayOfNulls(0), Int::class.javaPrimitiveType!!)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        // Integer.hashCode returns the value itself, so with all four counters at 0 and an empty
        // data list the result is 1, which is the empty list's hash.
        return ((((java.lang.Integer.hashCode(pageCount) * 31 + java.lang.Integer.hashCode(totalCount)) * 31 + java.lang.Integer.hashCode(pageIndex)) * 31 + java.lang.Integer.hashCode(countPerPage)) * 31 + data.hashCode())
    }

    override fun toString(): String {
        val proxy: PatchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 9496, arrayOfNulls(0), String::class.java)
        if (proxy.isSupported) {
            return proxy.result as String
        }
        return "HomeMajorListEntity(pageCount=" + pageCount + ", totalCount=" + totalCount + ", pageIndex=" + pageIndex + ", countPerPage=" + countPerPage + ", data=" + data + ')'
    }
}
