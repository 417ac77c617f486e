/*
 * Holds one page of a public class list (category name, page counters and an optional list of
 * PublicClassBean) so it can be passed between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. The list is framed by a presence marker and a size.
 */
package com.zenvetia.app.ui.homepage.publicclass

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * 公开课列表bean
 */
data class PublicClassListBean(
    var categoryName: String,
    var pageCount: Int,
    var totalCount: Int,
    var pageIndex: Int,
    var countPerPage: Int,
    var data: List<PublicClassBean>?
) : IKeepEntity, Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly, or every later field gets a shifted value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            // a 0 marker means the list was written as null, otherwise the size and the items follow
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { PublicClassBean.CREATOR.createFromParcel(parcel) }) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublicClassListBean) return false
        if (categoryName != other.categoryName) return false
        if (pageCount != other.pageCount) return false
        if (totalCount != other.totalCount) return false
        if (pageIndex != other.pageIndex) return false
        if (countPerPage != other.countPerPage) return false
        // Compares the lists element by element in order, using PublicClassBean's equals.
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds each field in with a multiplier of 31; a null data adds 0, so it hashes the same
        // as an empty contribution.
        var result = categoryName.hashCode()
        result = 31 * result + pageCount.hashCode()
        result = 31 * result + totalCount.hashCode()
        result = 31 * result + pageIndex.hashCode()
        result = 31 * result + countPerPage.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PublicClassListBean(categoryName=$categoryName, pageCount=$pageCount, totalCount=$totalCount, pageIndex=$pageIndex, countPerPage=$countPerPage, data=$data)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeInt(pageCount)
        parcel.writeInt(totalCount)
        parcel.writeInt(pageIndex)
        parcel.writeInt(countPerPage)
        // The local copy lets the compiler smart-cast data to non-null, which it can't do for a
        // mutable property.
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            // For two items this writes 1, 2, then both items, which the constructor's marker,
            // size and item reads mirror.
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (bean in data) {
                bean.writeToParcel(parcel, flags)
            }
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublicClassListBean> = PublicClassListBeanCreator()
    }

    class PublicClassListBeanCreator : Parcelable.Creator<PublicClassListBean> {

        override fun createFromParcel(parcel: Parcel): PublicClassListBean {
            return PublicClassListBean(parcel)
        }

        override fun newArray(size: Int): Array<PublicClassListBean?> {
            return arrayOfNulls(size)
        }

    }
}
