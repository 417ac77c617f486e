/*
 * Wraps a single ExamArrangeChangeEvent so it can be compared, hashed, printed and parcelled as
 * one value. Every operation delegates to the wrapped event: equality and hash come from it,
 * writeToParcel writes its fields inline, and Creator rebuilds it through
 * ExamArrangeChangeEvent.CREATOR. Each of these sits behind a PatchProxy check that returns a
 * supported redirect result instead.
 */
package com.zenvetia.app.ui.arranging.bean

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class ArrangRespBean(
        val examArrangeChangeEvent: ExamArrangeChangeEvent
):Parcelable,IKeepEntity {
    override fun equals(other: Any?): Boolean {
        val proxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this@ArrangRespBean, changeQuickRedirect, false, 1838, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        if (proxyResult.isSupported) return proxyResult.result as Boolean
        if (this === other) return true
        if (other !is ArrangRespBean) return false

        if (examArrangeChangeEvent != other.examArrangeChangeEvent) return false

        return true
    }

    override fun hashCode(): Int {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this@ArrangRespBean, changeQuickRedirect, false, 1837, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (proxyResult.isSupported) return proxyResult.result as Int
        // Returns the event's hash unchanged, so this wrapper and its event hash alike.
        return examArrangeChangeEvent.hashCode()
    }

    override fun toString(): String {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this@ArrangRespBean, changeQuickRedirect, false, 1836, arrayOf<Class<*>>(), String::class.java)
        if (proxyResult.isSupported) return proxyResult.result as String
        return "ArrangRespBean(examArrangeChangeEvent=$examArrangeChangeEvent)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(parcel, flags), this@ArrangRespBean, changeQuickRedirect, false, 1839, arrayOf<Class<*>>(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) return
        // Writes the nested event directly with no marker or length, so the reader must consume
        // exactly what this writes, at the same position.
        examArrangeChangeEvent.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ArrangRespBean> {
        override fun createFromParcel(`in`: Parcel): ArrangRespBean {
            val proxyResult = PatchProxy.proxy(arrayOf<Any?>(`in`), this, changeQuickRedirect, false, 1840, arrayOf<Class<*>>(Parcel::class.java), ArrangRespBean::class.java)
            if (proxyResult.isSupported) return proxyResult.result as ArrangRespBean
            // Mirrors writeToParcel by reading the event from the current parcel position, leaving
            // the position just past it for whatever follows.
            return ArrangRespBean(ExamArrangeChangeEvent.CREATOR.createFromParcel(`in`))
        }

        override fun newArray(size: Int): kotlin.Array<com.zenvetia.app.ui.arranging.bean.ArrangRespBean?> {
            return arrayOfNulls(size)
        }

        /**
         * The nested Creator keeps its own redirect field, separate from the outer class's, so
         * setting one does not affect the other.
         */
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
        val CREATOR: Parcelable.Creator<ArrangRespBean> = Creator()
    }
}
