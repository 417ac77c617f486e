/*
 * Holds a flat set of integer flags and ids, some strings and two nested Parcelable objects, and
 * lets Android copy them across a Parcel. writeToParcel writes every field in a fixed sequence.
 * CREATOR.createFromParcel hands the Parcel to the secondary constructor, which reads the fields
 * back in that same sequence. The three guarded setters, writeToParcel and createFromParcel first
 * call PatchProxy with the shared static changeQuickRedirect, and skip their normal body when the
 * result reports isSupported.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

class CoursePackageEntityNew() : IKeepEntity, Parcelable {
    var name: String? = null
    var orderDetailId = 0
    var hasExamPlan = 0
    var isPaid = 0
    var isRed = 0
    var packageId = 0
    var firProjectId = 0
    var secProjectId = 0
    /**
     * Non-null with an empty default; the setter stores the value only when PatchProxy does not
     * report the call as supported, otherwise the field keeps its previous value.
     */
    var serviceStartDate: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 13817,
                    arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var serviceEndDate: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 13818,
                    arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var collegeId = 0
    var subSerialNo: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 13819,
                    arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var canAddWechatPackage = 0
    var serialNo: String? = null
    var renewalText: String? = null
    var upgradeInfo: UpgradeInfoEntity? = null
    var paidOrder: String? = null
    var renewalInfo: RenewalInfoEntity? = null

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in the Parcel constructor field for field.
     * canAddWechatPackage is written after subSerialNo and read back at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(parcel, flags), this, changeQuickRedirect, false, 13820,
                arrayOf<Class<*>>(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        parcel.writeString(name)
        parcel.writeInt(orderDetailId)
        parcel.writeInt(hasExamPlan)
        parcel.writeInt(isPaid)
        parcel.writeInt(isRed)
        parcel.writeInt(packageId)
        parcel.writeInt(firProjectId)
        parcel.writeInt(secProjectId)
        parcel.writeString(serviceStartDate)
        parcel.writeString(serviceEndDate)
        parcel.writeInt(collegeId)
        parcel.writeString(subSerialNo)
        parcel.writeInt(canAddWechatPackage)
        parcel.writeString(serialNo)
        parcel.writeString(renewalText)
        parcel.writeParcelable(upgradeInfo, flags)
        parcel.writeString(paidOrder)
        parcel.writeParcelable(renewalInfo, flags)
    }

    /**
     * Runs after the no-arg constructor, so every field starts at its default before the reads
     * below overwrite it; a Parcel not produced by this class's writeToParcel would shift every
     * later field.
     */
    constructor(`in`: Parcel) : this() {
        name = `in`.readString()
        orderDetailId = `in`.readInt()
        hasExamPlan = `in`.readInt()
        isPaid = `in`.readInt()
        isRed = `in`.readInt()
        packageId = `in`.readInt()
        firProjectId = `in`.readInt()
        secProjectId = `in`.readInt()
        // readString returns null for a null entry, so the elvis keeps these three non-null fields
        // at "" instead; the assignment still passes through the guarded setter.
        serviceStartDate = `in`.readString() ?: ""
        serviceEndDate = `in`.readString() ?: ""
        collegeId = `in`.readInt()
        subSerialNo = `in`.readString() ?: ""
        canAddWechatPackage = `in`.readInt()
        serialNo = `in`.readString()
        renewalText = `in`.readString()
        // The nested type's class loader is passed so the Parcel can resolve UpgradeInfoEntity
        // while unmarshalling; a null written by writeParcelable comes back as null.
        upgradeInfo = `in`.readParcelable(UpgradeInfoEntity::class.java.classLoader)
        paidOrder = `in`.readString()
        renewalInfo = `in`.readParcelable(RenewalInfoEntity::class.java.classLoader)
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that Android
     * looks up on Parcelable types; its changeQuickRedirect is the state every PatchProxy call in
     * this class reads.
     */
    companion object CREATOR : Parcelable.Creator<CoursePackageEntityNew> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun createFromParcel(`in`: Parcel): CoursePackageEntityNew {
            val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(`in`), this, changeQuickRedirect, false, 13821,
                arrayOf<Class<*>>(Parcel::class.java), CoursePackageEntityNew::class.java)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as CoursePackageEntityNew
            }
            return CoursePackageEntityNew(`in`)
        }

        override fun newArray(size: Int): Array<CoursePackageEntityNew?> {
            return arrayOfNulls(size)
        }
    }
}
