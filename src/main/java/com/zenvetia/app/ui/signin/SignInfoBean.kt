/*
 * Bundles sign-in statistics, date-format strings and an optional list of CalendarBean entries
 * into one Parcelable that Android can pass between components. Reading from a Parcel mirrors
 * writeToParcel field for field: seven strings, then calendarIndex, then the typed list. The
 * nested creator is the entry point the framework uses to rebuild an instance. Each method except
 * describeContents and newArray first consults Robust's PatchProxy through a changeQuickRedirect,
 * and returns the patched result when the proxy reports the call as supported.
 */
package com.zenvetia.app.ui.signin

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class SignInfoBean(var continuousDays: String, var maximumDays: String, var cumulativeDays: String,
                        var sameDay: String, var yyyyMMFormat: String, var dayFormat: String,
                        var calendarSize: String, var calendarIndex: Int, var calendarData: List<CalendarBean>?) : IKeepEntity, Parcelable {
    /**
     * A null string read from the parcel becomes an empty string, so the non-null String
     * properties always get a value. The list is rebuilt through CalendarBean.CREATOR and comes
     * back null when a null list was written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.createTypedArrayList(CalendarBean.CREATOR)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 6525, arrayOf<Class<*>>(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) return
        parcel.writeString(continuousDays)
        parcel.writeString(maximumDays)
        parcel.writeString(cumulativeDays)
        parcel.writeString(sameDay)
        parcel.writeString(yyyyMMFormat)
        parcel.writeString(dayFormat)
        parcel.writeString(calendarSize)
        parcel.writeInt(calendarIndex)
        // writeTypedList also accepts a null calendarData, which createTypedArrayList then reads
        // back as null. Each element is written by its own writeToParcel.
        parcel.writeTypedList(calendarData)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // The compared object is passed to the proxy as its single argument; when supported, the
        // returned Boolean decides equality and the field checks are skipped.
        val result = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 6529, arrayOf<Class<*>>(Any::class.java), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (this === other) return true
        if (other !is SignInfoBean) return false

        if (continuousDays != other.continuousDays) return false
        if (maximumDays != other.maximumDays) return false
        if (cumulativeDays != other.cumulativeDays) return false
        if (sameDay != other.sameDay) return false
        if (yyyyMMFormat != other.yyyyMMFormat) return false
        if (dayFormat != other.dayFormat) return false
        if (calendarSize != other.calendarSize) return false
        if (calendarIndex != other.calendarIndex) return false
        // List equality compares size and then the elements pairwise with their own equals, so two
        // beans match only when their calendar entries match in the same order.
        if (calendarData != other.calendarData) return false

        return true
    }

    override fun hashCode(): Int {
        val proxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6528, emptyArray<Class<*>>(), Int::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        var result = continuousDays.hashCode()
        result = 31 * result + maximumDays.hashCode()
        result = 31 * result + cumulativeDays.hashCode()
        result = 31 * result + sameDay.hashCode()
        result = 31 * result + yyyyMMFormat.hashCode()
        result = 31 * result + dayFormat.hashCode()
        result = 31 * result + calendarSize.hashCode()
        result = 31 * result + calendarIndex.hashCode()
        // A null list contributes 0 while an empty list contributes 1, so the two hash
        // differently, just as equals tells them apart.
        result = 31 * result + (calendarData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 6527, emptyArray<Class<*>>(), String::class.java)
        return if (result.isSupported) {
            result.result as String
        } else "SignInfoBean(continuousDays=$continuousDays, maximumDays=$maximumDays, cumulativeDays=$cumulativeDays, sameDay=$sameDay, yyyyMMFormat=$yyyyMMFormat, dayFormat=$dayFormat, calendarSize=$calendarSize, calendarIndex=$calendarIndex, calendarData=$calendarData)"

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Android finds this field by the name CREATOR, so JvmField exposes it as a real static
         * field.
         */
        @JvmField
        val CREATOR = SignInfoBeanCreator()
    }

    class SignInfoBeanCreator : Parcelable.Creator<SignInfoBean> {
        override fun createFromParcel(parcel: Parcel): SignInfoBean {
            // This uses the creator's own changeQuickRedirect from its companion below, not the
            // one declared on SignInfoBean.
            val result = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 6530, arrayOf<Class<*>>(Parcel::class.java), SignInfoBean::class.java)
            return if (result.isSupported) {
                result.result as SignInfoBean
            } else SignInfoBean(parcel)

        }

        override fun newArray(size: Int): Array<SignInfoBean?> {
            return arrayOfNulls(size)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
