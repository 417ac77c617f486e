/*
 * Carries the same six exam-arrangement strings as AddExamArrange in a separate type, the one
 * ChangeArrangingAdapter renders. Parcel writing and the nested Creator share one field order, and
 * equals and hashCode use all six fields. Every method besides describeContents and newArray first
 * offers the call to PatchProxy and returns its result when supported.
 */
package com.zenvetia.app.ui.arranging.bean

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class DeleteExamArrange(
        val beginDate: String,
        val difficulty: String,
        val examTime: String,
        val labelType: String,
        val period: String,
        val subjectName: String
):Parcelable, IKeepEntity {

    override fun equals(other: Any?): Boolean {
        val proxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this@DeleteExamArrange, changeQuickRedirect, false, 1844, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        if (proxyResult.isSupported) return proxyResult.result as Boolean
        if (this === other) return true
        // Because a data class is final, this type check passes only DeleteExamArrange instances,
        // never an AddExamArrange with identical values.
        if (other !is DeleteExamArrange) return false

        if (beginDate != other.beginDate) return false
        if (difficulty != other.difficulty) return false
        if (examTime != other.examTime) return false
        if (labelType != other.labelType) return false
        if (period != other.period) return false
        if (subjectName != other.subjectName) return false

        return true
    }

    override fun hashCode(): Int {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this@DeleteExamArrange, changeQuickRedirect, false, 1843, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (proxyResult.isSupported) return proxyResult.result as Int
        // Folds the six hashes as ((h1*31+h2)*31+h3) and so on, in Int arithmetic that wraps on
        // overflow. Keep the field list identical to equals so equal objects hash equal.
        var result = beginDate.hashCode()
        result = 31 * result + difficulty.hashCode()
        result = 31 * result + examTime.hashCode()
        result = 31 * result + labelType.hashCode()
        result = 31 * result + period.hashCode()
        result = 31 * result + subjectName.hashCode()
        return result
    }

    override fun toString(): String {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this@DeleteExamArrange, changeQuickRedirect, false, 1842, arrayOf<Class<*>>(), String::class.java)
        if (proxyResult.isSupported) return proxyResult.result as String
        return "DeleteExamArrange(beginDate=$beginDate, difficulty=$difficulty, examTime=$examTime, labelType=$labelType, period=$period, subjectName=$subjectName)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(parcel, flags), this@DeleteExamArrange, changeQuickRedirect, false, 1845, arrayOf<Class<*>>(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) return
        // Writes in declaration order; createFromParcel passes its reads to the constructor
        // positionally, so both sequences must stay aligned.
        parcel.writeString(beginDate)
        parcel.writeString(difficulty)
        parcel.writeString(examTime)
        parcel.writeString(labelType)
        parcel.writeString(period)
        parcel.writeString(subjectName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeleteExamArrange> {
        override fun createFromParcel(`in`: Parcel): DeleteExamArrange {
            val proxyResult = PatchProxy.proxy(arrayOf<Any?>(`in`), this, changeQuickRedirect, false, 1846, arrayOf<Class<*>>(Parcel::class.java), DeleteExamArrange::class.java)
            // The cast assumes the redirect produced a DeleteExamArrange; with no redirect set,
            // the constructor below runs instead.
            if (proxyResult.isSupported) return proxyResult.result as DeleteExamArrange
            return DeleteExamArrange(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!)
        }

        override fun newArray(size: Int): kotlin.Array<com.zenvetia.app.ui.arranging.bean.DeleteExamArrange?> {
            // Returns an array of nulls of the requested length for the framework to fill; size 0
            // gives an empty array.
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

        /**
         * Created once when the companion initialises and shared by all unmarshalling of this
         * type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteExamArrange> = Creator()
    }
}
