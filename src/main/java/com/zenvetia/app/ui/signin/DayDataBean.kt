/*
 * Holds one calendar day's integer state and carries it between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must read and write the six ints in the
 * same order. The nested creator is what the framework calls to rebuild instances. Most methods
 * first ask Robust's PatchProxy, through the class-wide changeQuickRedirect, whether a patch
 * handles the call, and run their own body only when the proxy reports it as unsupported.
 */
package com.zenvetia.app.ui.signin

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class DayDataBean(var singleDay: Int,
                       var month: Int,
                       var isCheckedIn: Int,
                       var isCurrentDay: Int,
                       var week: Int,
                       var isCurrentMonth: Int) : IKeepEntity, Parcelable {
    /**
     * Reads the six ints in declaration order; reordering here or in writeToParcel would silently
     * shift values into the wrong fields without any error.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When the proxy reports the call as supported, the patched code has handled it and
        // nothing is written to the parcel here.
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 6370, arrayOf<Class<*>>(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) return
        parcel.writeInt(singleDay)
        parcel.writeInt(month)
        parcel.writeInt(isCheckedIn)
        parcel.writeInt(isCurrentDay)
        parcel.writeInt(week)
        parcel.writeInt(isCurrentMonth)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayDataBean) return false

        if (singleDay != other.singleDay) return false
        if (month != other.month) return false
        if (isCheckedIn != other.isCheckedIn) return false
        if (isCurrentDay != other.isCurrentDay) return false
        if (week != other.week) return false
        if (isCurrentMonth != other.isCurrentMonth) return false

        return true
    }
    override fun hashCode(): Int {
        val proxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6373, emptyArray<Class<*>>(), Int::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // Combines the fields with the usual multiplier 31. For example, singleDay=1, month=2 and
        // the rest 0 step through 1, 33, 1023, 31713, 983103 and end at 30476193.
        var result = singleDay.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + isCheckedIn.hashCode()
        result = 31 * result + isCurrentDay.hashCode()
        result = 31 * result + week.hashCode()
        result = 31 * result + isCurrentMonth.hashCode()
        return result
    }


    override fun toString(): String {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6372, emptyArray<Class<*>>(), String::class.java)
        return if (result.isSupported) {
            result.result as String
        } else "DayDataBean(singleDay=$singleDay, month=$month, isCheckedIn=$isCheckedIn, isCurrentDay=$isCurrentDay, week=$week, isCurrentMonth=$isCurrentMonth)"

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Android looks up a static field named CREATOR when unparceling, so JvmField keeps this a
         * plain static field instead of a companion getter.
         */
        @JvmField
        val CREATOR = DayDataBeanCreator()
    }

    class DayDataBeanCreator : Parcelable.Creator<DayDataBean> {

        override fun createFromParcel(parcel: Parcel): DayDataBean {
            // This checks the creator's own changeQuickRedirect, declared in its companion below,
            // not the one in DayDataBean's companion.
            val result = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 6374, arrayOf<Class<*>>(Parcel::class.java), DayDataBean::class.java)
            return if (result.isSupported) {
                result.result as DayDataBean
            } else DayDataBean(parcel)

        }

        override fun newArray(size: Int): Array<DayDataBean?> {
            return arrayOfNulls(size)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
