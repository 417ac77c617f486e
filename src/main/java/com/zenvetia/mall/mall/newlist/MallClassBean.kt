/*
 * Bundles two optional parts, the MallClassNoSignBean in notInClass and the TaskResultEntity in
 * inClass, and parcels them. Each part is preceded by a presence int. A present part writes its
 * own fields inline through its own writeToParcel. Reading relies on each nested CREATOR consuming
 * exactly what its writer produced, since the second flag directly follows the first part's data.
 */
package com.zenvetia.mall.mall.newlist

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity
import com.zenvetia.mall.entity.TaskResultEntity

data class MallClassBean(
        val notInClass: MallClassNoSignBean?,
        val inClass: TaskResultEntity?
):IKeepEntity,Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Robust hot-patch hook: a loaded patch may replace this method
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 32742, arrayOf<Class<*>>(Parcel::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // nullable values are prefixed with a 0/1 presence flag
        if (notInClass == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested bean's fields go into this same parcel immediately after the 1 flag, not
            // as a separate object.
            notInClass.writeToParcel(parcel, flags)
        }
        if (inClass == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            inClass.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mirrors writeToParcel: it decodes notInClass first, then inClass.
     */
    class ClassBeanCreator : Parcelable.Creator<MallClassBean> {
        override fun createFromParcel(parcel: Parcel): MallClassBean {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 32743, arrayOf(Parcel::class.java), MallClassBean::class.java)
            if (result.isSupported) {
                return result.result as MallClassBean
            }
            // The two tests are written differently (== 0 versus != 0) but mean the same thing:
            // decode the part only when its flag was 1. Because arguments are evaluated left to
            // right, notInClass's flag and body are fully read before inClass's flag.
            return MallClassBean(
                    if(parcel.readInt() == 0)null else MallClassNoSignBean.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() != 0)TaskResultEntity.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<MallClassBean?> {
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
         * This is the static CREATOR that Android looks up, and it delegates decoding to
         * ClassBeanCreator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MallClassBean> = ClassBeanCreator()
    }
}
