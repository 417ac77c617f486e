/*
 * Holds a no-sign class record (group id, teacherWxId, order id, sku id and picture URL) that
 * MallClassBean parcels inline as its notInClass part. writeToParcel and ClassNoSignBeanCreator
 * must agree on field order and flag layout, because the enclosing bean's next read starts right
 * after picUrl. As in the other beans, each method defers to Robust's PatchProxy first.
 */
package com.zenvetia.mall.mall.newlist

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

data class MallClassNoSignBean(
        val groupId: Int?,
        val teacherWxId: String?,
        val orderId: String?,
        val skuId: Int?,
        val picUrl: String?
) :IKeepEntity, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Robust hot-patch hook: a loaded patch may replace this method
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 32748, arrayOf<Class<*>>(Parcel::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // nullable values are prefixed with a 0/1 presence flag
        if (groupId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupId)
        }
        parcel.writeString(teacherWxId)
        parcel.writeString(orderId)
        if (skuId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skuId)
        }
        parcel.writeString(picUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ClassNoSignBeanCreator : Parcelable.Creator<MallClassNoSignBean> {
        override fun createFromParcel(parcel: Parcel): MallClassNoSignBean {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 32749, arrayOf(Parcel::class.java),
                            MallClassNoSignBean::class.java)
            if (result.isSupported) {
                return result.result as MallClassNoSignBean
            }
            // Reads in the same order. The flag read in each conditional decides whether the
            // following int belongs to that field or the parcel has already moved on to the next
            // string.
            return MallClassNoSignBean(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
        }

        /**
         * Supplies a null-filled array for Parcel when it reads arrays or lists of these beans.
         */
        override fun newArray(size: Int): Array<MallClassNoSignBean?> {
            return arrayOfNulls(size)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * This is the static creator that MallClassBean calls directly while decoding its
         * notInClass part.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MallClassNoSignBean> = ClassNoSignBeanCreator()
    }
}
