/*
 * Pairs an attendance date with the list of courses for that date, and writes out by hand the
 * behaviour of a data class: destructuring, copy, equals, hashCode and toString. copy, equals,
 * hashCode, toString and the courseList setter first offer the call to PatchProxy through the
 * companion's changeQuickRedirect. When the result's isSupported is set, they return the patched
 * result instead of running their own body.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class ClassDateEntity(
        var attendDate: String? = "",
        courseList: MutableList<CourseEntity>
) {

    var courseList: MutableList<CourseEntity> = courseList
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31659, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    operator fun component1(): String? = attendDate

    operator fun component2(): MutableList<CourseEntity> = courseList

    /**
     * When courseList is omitted, copy passes the same list reference, so the copy and the
     * original share one mutable list.
     */
    fun copy(attendDate: String? = this.attendDate, courseList: MutableList<CourseEntity> = this.courseList): ClassDateEntity {
        val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(attendDate, courseList), this, changeQuickRedirect, false, 31660, arrayOf<Class<*>>(String::class.java, List::class.java), ClassDateEntity::class.java)
        if (existed.isSupported) {
            return existed.result as ClassDateEntity
        }
        return ClassDateEntity(attendDate, courseList)
    }

    override fun equals(other: Any?): Boolean {
        val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 31663, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (existed.isSupported) {
            return existed.result as Boolean
        }
        if (this === other) return true
        if (other !is ClassDateEntity) return false
        if (this.attendDate != other.attendDate) return false
        // List equality compares elements one by one in order. Two entities with the same courses
        // in a different order are therefore not equal.
        if (this.courseList != other.courseList) return false
        return true
    }

    override fun hashCode(): Int {
        val existed2: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 31662, arrayOf<Class<*>>(), Int::class.java)
        if (existed2.isSupported) {
            return existed2.result as Int
        }

        // A null date contributes 0. For example, a null date with an empty list gives 31 * 0 + 1
        // = 1, because an empty list hashes to 1.
        val result = attendDate?.hashCode() ?: 0
        return 31 * result + courseList.hashCode()
    }

    override fun toString(): String {
        val existed3: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 31661, arrayOf<Class<*>>(), String::class.java)
        if (existed3.isSupported) {
            return existed3.result as String
        }
        return "ClassDateEntity(attendDate=${this.attendDate}, courseList=${this.courseList})"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
