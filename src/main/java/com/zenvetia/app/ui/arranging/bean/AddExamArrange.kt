/*
 * Holds one exam arrangement as six non-null strings and lets it travel between Android components
 * as a Parcelable. writeToParcel and the nested Creator form a pair: the fields are written and
 * read back in one fixed order, so the two must change together. equals, hashCode, toString,
 * writeToParcel and createFromParcel first offer the call to PatchProxy and return its result when
 * it is supported.
 */
package com.zenvetia.app.ui.arranging.bean

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class AddExamArrange(
        val beginDate: String,
        val difficulty: String,
        val examTime: String,
        val labelType: String,
        val period: String,
        val subjectName: String
):Parcelable, IKeepEntity {
    override fun equals(other: Any?): Boolean {
        val proxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this@AddExamArrange, changeQuickRedirect, false, 1832, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        if (proxyResult.isSupported) return proxyResult.result as Boolean
        if (this === other) return true
        if (other !is AddExamArrange) return false

        // Field-by-field string equality, so two instances built from the same six values are
        // equal even when they are different objects.
        if (beginDate != other.beginDate) return false
        if (difficulty != other.difficulty) return false
        if (examTime != other.examTime) return false
        if (labelType != other.labelType) return false
        if (period != other.period) return false
        if (subjectName != other.subjectName) return false

        return true
    }

    override fun hashCode(): Int {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this@AddExamArrange, changeQuickRedirect, false, 1831, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (proxyResult.isSupported) return proxyResult.result as Int
        // Uses a 31-multiplier fold with Int wraparound on overflow. For example, if beginDate
        // hashed to 1 and difficulty to 2, result is 31*1+2 = 33 before the next field is folded
        // in. It uses the same fields as equals, so equal objects get equal hashes.
        var result = beginDate.hashCode()
        result = 31 * result + difficulty.hashCode()
        result = 31 * result + examTime.hashCode()
        result = 31 * result + labelType.hashCode()
        result = 31 * result + period.hashCode()
        result = 31 * result + subjectName.hashCode()
        return result
    }

    override fun toString(): String {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this@AddExamArrange, changeQuickRedirect, false, 1830, arrayOf<Class<*>>(), String::class.java)
        if (proxyResult.isSupported) return proxyResult.result as String
        return "AddExamArrange(beginDate=$beginDate, difficulty=$difficulty, examTime=$examTime, labelType=$labelType, period=$period, subjectName=$subjectName)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(parcel, flags), this@AddExamArrange, changeQuickRedirect, false, 1833, arrayOf<Class<*>>(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) return
        // This order is the wire format: createFromParcel reads positionally, so swapping two
        // writes silently swaps those fields on the receiving side.
        parcel.writeString(beginDate)
        parcel.writeString(difficulty)
        parcel.writeString(examTime)
        parcel.writeString(labelType)
        parcel.writeString(period)
        parcel.writeString(subjectName)
    }

    override fun describeContents(): Int {
        // 0 means the contents hold no file descriptors.
        return 0
    }

    class Creator : Parcelable.Creator<AddExamArrange> {
        override fun createFromParcel(`in`: Parcel): AddExamArrange {
            val proxyResult = PatchProxy.proxy(arrayOf<Any?>(`in`), this, changeQuickRedirect, false, 1834, arrayOf<Class<*>>(Parcel::class.java), AddExamArrange::class.java)
            if (proxyResult.isSupported) return proxyResult.result as AddExamArrange
            return AddExamArrange(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!)
        }

        override fun newArray(size: Int): kotlin.Array<com.zenvetia.app.ui.arranging.bean.AddExamArrange?> {
            return arrayOfNulls(size)
        }

        companion object {
            // Robust hotfix redirect
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        // Robust hotfix redirect
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR: Parcelable.Creator<AddExamArrange> = Creator()
    }
}
