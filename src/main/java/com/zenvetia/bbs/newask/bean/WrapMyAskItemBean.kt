/*
 * Carries three nullable counts and a nullable list of AskItemBean across Parcel boundaries.
 * writeToParcel and WrapMyAskItemBeanCreator.createFromParcel must keep the same field order and
 * format. Each field starts with a presence flag int (0 for null, 1 otherwise). The list adds its
 * size, then each item as a Parcelable. Changing one side without the other misreads every field
 * that follows.
 */
package com.zenvetia.bbs.newask.bean

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.ui.ask.AskItemBean

data class WrapMyAskItemBean(val totalNum: Int?, val receivedNum: Int?, val thumbsUpNum: Int?, val qsList: List<AskItemBean>?) : IKeepEntity, Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WrapMyAskItemBean> = WrapMyAskItemBeanCreator()
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf(dest,flags), this, changeQuickRedirect, false, 10316, arrayOf(Parcel::class.java, Int::class.java), Void.TYPE).isSupported) return
        // Example: totalNum 5 with receivedNum null writes 1, 5, 0, then continues with
        // thumbsUpNum.
        if (totalNum == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalNum)
        }
        if (receivedNum == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(receivedNum)
        }
        if (thumbsUpNum == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(thumbsUpNum)
        }
        if (qsList == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The size tells the reader how many writeParcelable entries follow; an empty list
            // writes 1, 0.
            dest.writeInt(qsList.size)
            qsList.forEach {
                dest.writeParcelable(it, flags)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
}

class WrapMyAskItemBeanCreator : Parcelable.Creator<WrapMyAskItemBean> {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun createFromParcel(source: Parcel): WrapMyAskItemBean {
        val result = PatchProxy.proxy(arrayOf(source), this, changeQuickRedirect, false, 10317, arrayOf(Parcel::class.java), WrapMyAskItemBean::class.java)
        if (result.isSupported) return result.result as WrapMyAskItemBean
        // Reads mirror the write order exactly: a nonzero flag means the value int follows,
        // otherwise nothing more was written for that field.
        val totalNum = if (source.readInt() != 0) source.readInt() else null
        val receivedNum = if (source.readInt() != 0) source.readInt() else null
        val thumbsUpNum = if (source.readInt() != 0) source.readInt() else null
        val qsList = if (source.readInt() != 0) arrayListOf<AskItemBean?>().apply {
            val size = source.readInt()
            repeat(size, {
                add(source.readParcelable<AskItemBean>(WrapMyAskItemBean::class.java.classLoader))
            })
        } as List<AskItemBean> else null
        return WrapMyAskItemBean(totalNum, receivedNum, thumbsUpNum, qsList)
    }
    override fun newArray(size: Int): Array<WrapMyAskItemBean?> {
        return arrayOfNulls(size)
    }
}
