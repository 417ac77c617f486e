/*
 * Carries one mall banner ad entry (picture, link, video, title, several ids and counts, and a
 * sign-up flag) and flattens it into an Android Parcel so it can cross component boundaries.
 * writeToParcel writes the fields in constructor order, and BannerAdCreator reads them back in
 * exactly that order, so adding, removing or reordering a field means changing both sides
 * together. Each Parcelable method first offers the call to Robust's PatchProxy using its class's
 * changeQuickRedirect. The code shown here runs only when the proxy result is not supported.
 */
package com.zenvetia.mall.mall.newlist

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

/**
 * Only videoUrl, title and signUp are var and can be reassigned after construction; every field is
 * nullable, so the parcel format must be able to represent null for each one.
 */
data class MallBannerAdBean(
        val adPic: String?,
        val bfSignUpNum: Int?,
        val groupId: Int?,
        val id: Int?,
        val itemNo: String?,
        val linkUrl: String?,
        val onLineNum: Int?,
        val originId: String?,
        val skuId: Int?,
        var videoUrl: String?,
        var title: String?,
        var signUp: Boolean?
 ):IKeepEntity,Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Robust hot-patch hook: a loaded patch may replace this method
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 32736, arrayOf<Class<*>>(Parcel::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // Strings need no presence flag because Parcel.writeString accepts null and readString
        // returns it.
        parcel.writeString(adPic)
        // nullable values are prefixed with a 0/1 presence flag
        if (bfSignUpNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bfSignUpNum)
        }
        if (groupId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupId)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(itemNo)
        parcel.writeString(linkUrl)
        if (onLineNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(onLineNum)
        }
        parcel.writeString(originId)
        if (skuId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skuId)
        }
        parcel.writeString(videoUrl)
        parcel.writeString(title)
        if (signUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present Boolean takes two ints, the flag and then 1 or 0. For example, signUp =
            // false writes 1, 0, and the reader turns the 0 back into false through readInt() !=
            // 0.
            parcel.writeInt(if (signUp!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class BannerAdCreator : Parcelable.Creator<MallBannerAdBean> {
        override fun createFromParcel(parcel: Parcel): MallBannerAdBean {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 32737, arrayOf(Parcel::class.java), MallBannerAdBean::class.java)
            if (result.isSupported) {
                return result.result as MallBannerAdBean
            }
            // Arguments are evaluated left to right, which matches the write order. Each nullable
            // Int reads its flag first and reads a value only when the flag is non-zero. For
            // example, bfSignUpNum = 5 was written as 1, 5 and comes back as 5, while null was
            // written as 0 alone, so the next read is groupId's flag.
            return MallBannerAdBean(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        /**
         * Returns an empty array of the requested size for Parcel to fill when it unparcels a list
         * of these beans.
         */
        override fun newArray(size: Int): Array<MallBannerAdBean?> {
            return arrayOfNulls(size)
        }

        /**
         * The creator has its own hook field, separate from the bean's, so the two methods can be
         * patched independently.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Starts as null and is passed to every PatchProxy call on the bean instance.
     */
    companion object {
        @JvmField
         var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR: Parcelable.Creator<MallBannerAdBean> = BannerAdCreator()
    }
}
