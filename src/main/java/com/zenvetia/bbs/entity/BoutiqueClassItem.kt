/*
 * Describes one boutique class entry and carries it across Android components as a Parcelable. An
 * entry has string fields, a nested SkipParamBean and an optional list of ItemBean. The Parcel
 * constructor must read the twelve values in the same order writeToParcel writes them. It hands
 * the nested bean to its own Parcelable code and the list to ItemBean.CREATOR. equals, hashCode
 * and toString cover the same twelve properties, so equal items hash alike. As in the entity that
 * lists these items, each override and createFromParcel first defers to the Robust PatchProxy and
 * returns the patched result when one is supported.
 */
package com.zenvetia.bbs.entity

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class BoutiqueClassItem(
                             var id: Int,
                             var title: String,
                             var subTitle: String,
                             var studyCount: String,
                             var coverUrl: String,
                             var tagUrl: String,
                             var position: String,
                             var skipType: String,
                             var skipParam: SkipParamBean,
                             var amount: String,
                             var tag: String,
                             var itemList: ArrayList<ItemBean>?

) : IKeepEntity, Parcelable {


    /**
     * A null string read back becomes an empty string. SkipParamBean's class loader lets the
     * framework resolve the class named in the Parcel. The !! throws a NullPointerException if the
     * bean reads back as null, and writeToParcel always writes a non-null skipParam.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readParcelable(SkipParamBean::class.java.classLoader)!!,
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.createTypedArrayList(ItemBean.CREATOR)
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(parcel, flags), this, changeQuickRedirect, false, 9054, arrayOf(Parcel::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(studyCount)
        parcel.writeString(coverUrl)
        parcel.writeString(tagUrl)
        parcel.writeString(position)
        parcel.writeString(skipType)
        // Writes the bean's class name and then its own contents, which is why the reader needs a
        // class loader; flags are passed on unchanged.
        parcel.writeParcelable(skipParam, flags)
        parcel.writeString(amount)
        parcel.writeString(tag)

        // A null itemList is written as length -1 and read back as null, not as an empty list.
        parcel.writeTypedList(itemList)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 9058, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }

        if (this === other) return true
        if (other !is BoutiqueClassItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (studyCount != other.studyCount) return false
        if (coverUrl != other.coverUrl) return false
        if (tagUrl != other.tagUrl) return false
        if (position != other.position) return false
        if (skipType != other.skipType) return false
        // Relies on SkipParamBean's own equals, so that definition decides whether two items
        // rebuilt from separate Parcels still compare equal.
        if (skipParam != other.skipParam) return false
        if (amount != other.amount) return false
        if (tag != other.tag) return false
        // ArrayList equality compares items in order, so the same ItemBeans in a different order
        // make two entries unequal.
        if (itemList != other.itemList) return false

        return true
    }

    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 9057, arrayOfNulls<Class<*>?>(0), Int::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        // Worked example: id 3 and a title hashing to 7 give 31*3+7 = 100. Each later field then
        // multiplies the running value by 31 and adds its own hash, and overflow wraps silently as
        // Int arithmetic does.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + studyCount.hashCode()
        result = 31 * result + coverUrl.hashCode()
        result = 31 * result + tagUrl.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + skipType.hashCode()
        result = 31 * result + skipParam.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + tag.hashCode()

        // A null list adds 0, which keeps the hash consistent with equals, where null equals only
        // null.
        result = 31 * result + (itemList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 9056,
                arrayOfNulls<Class<*>?>(0), String::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as String
        }
        // Nested values are interpolated through their own toString, so skipParam and itemList
        // print whatever SkipParamBean and ItemBean produce.
        return "BoutiqueClassItem(id=$id, title=$title, subTitle=$subTitle, studyCount=$studyCount, " +
                "coverUrl=$coverUrl, tagUrl=$tagUrl, position=$position, skipType=$skipType, skipParam=$skipParam, " +
                "amount=$amount, tag=$tag, itemList=$itemList)"
    }

    /**
     * Android finds this companion by the CREATOR name when unparceling BoutiqueClassItem,
     * including inside BoutiqueClassEntity's createTypedArrayList. It also holds the static
     * changeQuickRedirect that every proxy check in this class passes.
     */
    companion object CREATOR : Parcelable.Creator<BoutiqueClassItem> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Robust
         */
        override fun createFromParcel(parcel: Parcel): BoutiqueClassItem {
            val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 9059, arrayOf(Parcel::class.java), BoutiqueClassItem::class.java)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as BoutiqueClassItem
            }
            return BoutiqueClassItem(parcel)
        }

        /**
         * Returns an array of nulls sized for the framework to fill; size 0 yields an empty array.
         */
        override fun newArray(size: Int): Array<BoutiqueClassItem?> {
            return arrayOfNulls(size)
        }
    }


}
