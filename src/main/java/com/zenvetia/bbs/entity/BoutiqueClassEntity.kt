/*
 * Holds one page of a categorised boutique class list (a category name, paging counters and an
 * optional list of BoutiqueClassItem) and carries it between Android components as a Parcelable.
 * The Parcel has no field names, so writeToParcel and the Parcel constructor must handle the
 * fields in the same order. The nested items are written and rebuilt through BoutiqueClassItem's
 * own CREATOR. Each override, and createFromParcel, first asks the Robust PatchProxy whether a
 * patch held in changeQuickRedirect supports the call, and returns that result instead of running
 * its own body when it does.
 */
package com.zenvetia.bbs.entity

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class BoutiqueClassEntity(//精品课分类列表
                               var categoryName: String,
                               var countPerPage: Int,
                               var pageIndex: Int,
                               var pageCount: Int,
                               var totalCount: Int,
                               var data: List<BoutiqueClassItem>?

) : IKeepEntity, Parcelable {


    /**
     * Reads in exactly the order writeToParcel writes. A null string falls back to an empty name,
     * and a list written as null comes back as null because createTypedArrayList returns null for
     * a negative length.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.createTypedArrayList(BoutiqueClassItem.CREATOR)
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // If the proxy reports the call as supported, nothing below runs and this method writes
        // nothing itself.
        if (PatchProxy.proxy(arrayOf<Any>(parcel, flags), this, changeQuickRedirect, false, 9038, arrayOf(Parcel::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        parcel.writeString(categoryName)
        parcel.writeInt(countPerPage)
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageCount)
        parcel.writeInt(totalCount)

        // A null data list is written as a length of -1, which the Parcel constructor turns back
        // into null rather than an empty list.
        parcel.writeTypedList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 9042, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }

        if (this === other) return true
        if (other !is BoutiqueClassEntity) return false

        if (categoryName != other.categoryName) return false
        if (countPerPage != other.countPerPage) return false
        if (pageIndex != other.pageIndex) return false
        if (pageCount != other.pageCount) return false
        if (totalCount != other.totalCount) return false

        // List equality compares element by element, so two entities with equal items in the same
        // order are equal even when the lists are different instances; null equals only null.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 9041, arrayOfNulls<Class<*>?>(0), Int::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        // Uses the same fields as equals, so equal entities always hash alike. For example, a name
        // hashing to 2 with countPerPage 10 gives 31*2+10 = 72 before pageIndex is folded in.
        var result = categoryName.hashCode()
        result = 31 * result + countPerPage.hashCode()
        result = 31 * result + pageIndex.hashCode()
        result = 31 * result + pageCount.hashCode()
        result = 31 * result + totalCount.hashCode()

        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 9040,
                arrayOfNulls<Class<*>?>(0), String::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as String
        }
        return "BoutiqueClassEntity(categoryName=$categoryName, countPerPage=$countPerPage, pageIndex=$pageIndex," +
                " pageCount=$pageCount, totalCount=$totalCount, data=$data)"
    }

    /**
     * Android looks this companion up by the CREATOR name when unparceling. It also holds the
     * static changeQuickRedirect slot passed to every PatchProxy call in this class, and the
     * normal bodies run whenever the proxy reports no support.
     */
    companion object CREATOR : Parcelable.Creator<BoutiqueClassEntity> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Robust
         */
        override fun createFromParcel(parcel: Parcel): BoutiqueClassEntity {
            val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 9043, arrayOf(Parcel::class.java), BoutiqueClassEntity::class.java)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as BoutiqueClassEntity
            }
            return BoutiqueClassEntity(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill; size 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<BoutiqueClassEntity?> {
            return arrayOfNulls(size)
        }
    }


}
