/*
 * Serializable record for a major that holds counts and flags as plain fields, and holds text,
 * exam lists, teacher lists and class-type items behind setters hooked into the Robust patch
 * proxy. Each hooked setter first offers the new value to PatchProxy.proxy along with the shared
 * static changeQuickRedirect, and the backing field changes only if the patch reports the call
 * unsupported. No field depends on another, so they can be set in any order. Every property starts
 * at a non-null default: 0, false, an empty string or an empty list.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

import java.io.Serializable

/**
 * 专业信息
 */
class MajorEntity : Serializable, IKeepEntity {
    /**
     * Numeric and boolean fields have plain accessors with no patch hook, so assigning them always
     * stores the value directly.
     */
    var buyCount: Int = 0
    var ifHaveFreePackage: Boolean = false
    var ifShowCard: Boolean = false
    var oldCategoryId: Long = 0
    /**
     * _major is a Long kept apart from the String major below, and this class never derives one
     * from the other.
     */
    var _major: Long = 0

    var major: String = ""
        set(value) {
            // When no patch is loaded, changeQuickRedirect is null and isSupported is false, so
            // the value is stored. If a patch claims the call, the setter returns early and the
            // old value stays.
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31831, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var oneWordInstuction: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31832, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var majorMinPrice: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31833, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var subjectNo: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31834, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var educationalBackground: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31835, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var degree: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31836, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var makingExplain: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31837, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var jobOrientation: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31838, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var collegeExaminersName: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31839, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    /**
     * List setters store the caller's reference, not a copy, so later changes the caller makes to
     * that list show through here. The default is a fresh empty list for each instance, never
     * null.
     */
    var requiredExamList: ArrayList<ExamEntity> = arrayListOf()
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31840, arrayOf(ArrayList::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var selectExamList: ArrayList<ExamEntity> = arrayListOf()
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31841, arrayOf(ArrayList::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var signUpTime: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31842, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    /**
     * examinationPeriodList is held as one String, not as a list.
     */
    var examinationPeriodList: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31843, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    var teacherInfoList: ArrayList<TeacherEntity> = arrayListOf()
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31844, arrayOf(ArrayList::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    var itemList: ArrayList<ClassTypeEntity> = arrayListOf()
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31845, arrayOf(ArrayList::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    companion object {
        // Robust hot-patch hook; a loaded patch may redirect the setters above
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
