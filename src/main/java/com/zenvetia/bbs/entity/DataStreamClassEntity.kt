/*
 * Carries one page of a category's data-stream items between Android components through
 * parcelling. Each overriding method first passes its arguments to PatchProxy along with the
 * shared changeQuickRedirect field. If the result's isSupported is true, the method returns the
 * patch's value; otherwise it runs the body below. The parcel constructor reads fields in exactly
 * the order writeToParcel writes them, and CREATOR builds instances through that constructor.
 */
package com.zenvetia.bbs.entity

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

data class DataStreamClassEntity(
        var categoryName: String,
        var countPerPage: Int,
        var pageIndex: Int,
        var pageCount: Int,
        var totalCount: Int,
        var data: MutableList<DataStreamClassItem>?
) : IKeepEntity, Parcelable {
    /**
     * A null category name read from the parcel becomes an empty string, so categoryName stays
     * non-null, while the item list may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.createTypedArrayList(DataStreamClassItem.CREATOR)) {
    }

    /**
     * Any reordering or new write here must be mirrored in the parcel constructor, or every later
     * field would be read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 9061, arrayOf(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) return
        parcel.writeString(categoryName)
        parcel.writeInt(countPerPage)
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageCount)
        parcel.writeInt(totalCount)
        parcel.writeTypedList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DataStreamClassEntity> {
            override fun createFromParcel(parcel: Parcel): DataStreamClassEntity {
                val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 9066, arrayOf<Class<*>>(Parcel::class.java), DataStreamClassEntity::class.java)
                return if (result.isSupported) {
                    result.result as DataStreamClassEntity
                } else DataStreamClassEntity(parcel)
            }

            override fun newArray(size: Int): Array<DataStreamClassEntity?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Shared by every instance and by CREATOR as the redirect handed to each PatchProxy call.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9063, arrayOf<Class<*>>(), String::class.java)
        return if (result.isSupported) {
            result.result as String
        } else "DataStreamClassEntity(categoryName=" + categoryName +
                ", countPerPage=" + countPerPage +
                ", pageIndex=" + pageIndex +
                ", pageCount=" + pageCount +
                ", totalCount=" + totalCount +
                ", data=" + data + ")"

    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9064, arrayOf<Class<*>>(), Integer.TYPE)
        return if (proxyResult.isSupported) {
            proxyResult.result as Int
        } else {
            // Folds fields with the multiplier 31; with all four ints zero and data null, the
            // result is categoryName's hash times 31 to the fifth power, and a null list adds
            // nothing.
            var result = categoryName.hashCode()
            result = 31 * result + countPerPage.hashCode()
            result = 31 * result + pageIndex.hashCode()
            result = 31 * result + pageCount.hashCode()
            result = 31 * result + totalCount.hashCode()
            result = 31 * result + (if (data != null) data!!.hashCode() else 0)
            result
        }
    }

    override fun equals(other: Any?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 9065, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        return if (result.isSupported) {
            result.result as Boolean
        } else {
            // Compares the same fields hashCode uses, so equal objects hash equally; data uses
            // list equality, so two null lists count as equal.
            if (this === other) return true
            if (other !is DataStreamClassEntity) return false

            if (categoryName != other.categoryName) return false
            if (countPerPage != other.countPerPage) return false
            if (pageIndex != other.pageIndex) return false
            if (pageCount != other.pageCount) return false
            if (totalCount != other.totalCount) return false
            if (data != other.data) return false

            return true
        }
    }
}
