/*
 * Holds a paper's id, name, completion status and record id, and carries them across a Parcel. It
 * is a data class but writes its own toString, hashCode and equals. Each of these first consults
 * PatchProxy and returns the proxy's result when it reports isSupported. The companion object,
 * named CREATOR, serves as the Parcelable creator and also holds the shared changeQuickRedirect.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class CourseHomeWorkEntity(
        var paperId:Int,
        var paperName:String?,
        var completeStatus:Int,
        var recordId: Int
):Parcelable,IKeepEntity{
    /**
     * Reads the four values in the order writeToParcel writes them; paperName may come back null,
     * which its nullable type accepts.
     */
    constructor(`in`: Parcel) : this(`in`.readInt(), `in`.readString(), `in`.readInt(), `in`.readInt())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(dest, Integer.valueOf(flags)), this, changeQuickRedirect, false, 13807, arrayOf(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Keep this order (paperId, paperName, completeStatus, recordId) matched to the Parcel
        // constructor.
        dest.writeInt(paperId)
        dest.writeString(paperName)
        dest.writeInt(completeStatus)
        dest.writeInt(recordId)
    }
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires, so one object both builds instances and holds changeQuickRedirect.
     */
    companion object CREATOR:Parcelable.Creator<CourseHomeWorkEntity>{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun createFromParcel(source: Parcel): CourseHomeWorkEntity {
            val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(source), this, changeQuickRedirect, false, 13812, arrayOf<Class<*>>(Parcel::class.java), CourseHomeWorkEntity::class.java)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as CourseHomeWorkEntity
            } else {
                return CourseHomeWorkEntity(source)
            }
        }

        override fun newArray(size: Int): Array<CourseHomeWorkEntity?> = arrayOfNulls(size)

    }

    /**
     * Because toString, hashCode and equals are written out here, Kotlin generates none of them
     * for this data class, and any new property must be added to all three by hand.
     */
    override fun toString(): String {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 13809, arrayOf<Class<*>>(), String::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as String
        } else {
            return "CourseHomeWorkEntity(paperId=$paperId, paperName=$paperName, completeStatus=$completeStatus, recordId=$recordId)"
        }
    }

    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 13810, arrayOf<Class<*>>(), Int::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        } else {
            // Folds the four properties with factor 31, counting a null paperName as 0. For
            // paperId=1, paperName=null, completeStatus=0 and recordId=2, the steps give 1, 31,
            // 961, then 29793.
            var result = paperId
            result = 31 * result + (paperName?.hashCode() ?: 0)
            result = 31 * result + completeStatus
            result = 31 * result + recordId
            return result
        }
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 13811, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        } else {
            // Equal only when other is a CourseHomeWorkEntity with the same four values. paperName
            // is compared with Kotlin's null-safe !=, matching how hashCode treats null, so equal
            // objects hash alike.
            if (this === other) return true

            if (other !is CourseHomeWorkEntity) return false

            val that = other as CourseHomeWorkEntity?
            if (this.paperId != that!!.paperId)
                return false
            if (paperName != that.paperName)
                return false
            if (this.completeStatus != that.completeStatus)
                return false
            return if (this.recordId != that.recordId) false else true
        }
    }

}
