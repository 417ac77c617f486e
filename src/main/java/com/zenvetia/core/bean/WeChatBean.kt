/*
 * Holds a teacher's WeChat id and QR code URL as an immutable value that can be compared, hashed,
 * printed and sent through an Android Parcel. Equals, hashCode, toString, writeToParcel and
 * createFromParcel each first pass their arguments to PatchProxy with changeQuickRedirect, and
 * return the proxy's result instead of running their own body when isSupported is true.
 * writeToParcel writes the two strings in field order, and WeChatCreator, exposed as CREATOR,
 * reads them back in that order.
 */
package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class WeChatBean(val teacherWxId: String,
                val teacherQrCodeUrl: String): IKeepEntity, Parcelable {
    override fun equals(other: Any?): Boolean {
        val proxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 13186, arrayOf(Any::class.java), Boolean::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is WeChatBean) return false

        // Both fields are non-null Strings, so != compares content; beans are equal only when id
        // and URL both match.
        if (teacherWxId != other.teacherWxId) return false
        if (teacherQrCodeUrl != other.teacherQrCodeUrl) return false

        return true
    }

    override fun hashCode(): Int {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 13185, arrayOf<Class<*>>(), Int::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // Matches equals: beans equal in both fields hash alike, as 31 * hash(id) + hash(url),
        // wrapping on Int overflow.
        var result = teacherWxId.hashCode()
        result = 31 * result + teacherQrCodeUrl.hashCode()
        return result
    }

    override fun toString(): String {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 13184, arrayOf<Class<*>>(), String::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        return "WeChatBean(teacherWxId=$teacherWxId, teacherQrCodeUrl=$teacherQrCodeUrl)"
    }

    override fun describeContents(): Int {
        // Zero declares no special contents such as file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 13187, arrayOf(Parcel::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        // This order must match the reads in createFromParcel: id first, then URL.
        parcel.writeString(teacherWxId)
        parcel.writeString(teacherQrCodeUrl)
    }

    class WeChatCreator : Parcelable.Creator<WeChatBean> {
        override fun createFromParcel(parcel: Parcel): WeChatBean {
            val proxyResult = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 13188, arrayOf(Parcel::class.java), WeChatBean::class.java)
            // The reads follow writeToParcel's order; !! throws if either string comes back null.
            return if (proxyResult.isSupported) {
                proxyResult.result as WeChatBean
            } else WeChatBean(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WeChatBean?> {
            // All slots start null; Android fills them while unmarshalling an array.
            return arrayOfNulls(size)
        }

        companion object {
            /**
             * Mutable public static field that createFromParcel passes to PatchProxy.
             */
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeChatBean> = WeChatBean.WeChatCreator()

        /**
         * Redirect handed to PatchProxy by every proxied method of the bean.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
