/*
 * Groups a list of dated course arrangements with a list of subject entries, and writes out by
 * hand the destructuring, copy, equals, hashCode and toString of a data class. The two list
 * setters and every method except the componentN accessors first offer the call to PatchProxy
 * through the companion's changeQuickRedirect. When the result's isSupported is set, they return
 * the patched result instead of running their own body.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class ClassDetailFootEntity(
    arrangeVoList: MutableList<ClassDateEntity>,
    subjectVoList: MutableList<ClassSubjectEntity>
){

    var arrangeVoList: MutableList<ClassDateEntity> = arrangeVoList
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31684, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
                return
            }
            // Only the reference is replaced, and no notification is sent, since this class is not
            // observable.
            field = value
        }

    var subjectVoList: MutableList<ClassSubjectEntity> = subjectVoList
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31685, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    operator fun component1(): MutableList<ClassDateEntity> = arrangeVoList

    operator fun component2(): MutableList<ClassSubjectEntity> = subjectVoList

    /**
     * Omitted arguments reuse the same list objects, so the copy shares its mutable lists with the
     * original.
     */
    fun copy(arrangeVoList: MutableList<ClassDateEntity> = this.arrangeVoList, subjectVoList: MutableList<ClassSubjectEntity> = this.subjectVoList): ClassDetailFootEntity {
        val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(arrangeVoList, subjectVoList), this, changeQuickRedirect, false, 31686, arrayOf<Class<*>>(List::class.java, List::class.java), ClassDetailFootEntity::class.java)
        if (existed.isSupported) {
            return existed.result as ClassDetailFootEntity
        }
        return ClassDetailFootEntity(arrangeVoList, subjectVoList)
    }

    override fun equals(other: Any?) : Boolean{
        val existed4: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 31689, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (existed4.isSupported) {
            return existed4.result as Boolean
        }
        if (this === other) return true
        if (other !is ClassDetailFootEntity) return false
        if (this.arrangeVoList != other.arrangeVoList)  return false
        // Both lists compare element by element in order, so arrangeVoList entries are compared
        // with ClassDateEntity's equals.
        if (this.subjectVoList != other.subjectVoList) return false
        return true
    }

    override fun hashCode() : Int{
        val existed5: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 31688, arrayOf<Class<*>>(), Int::class.java)
        if (existed5.isSupported) {
            return existed5.result as Int
        }
        var result: Int=  arrangeVoList.hashCode()
        // With two empty lists, each hashing to 1, the result is 31 * 1 + 1 = 32. Adding or
        // removing list elements after the object is used as a hash key changes this value.
        result = 31 * result + subjectVoList.hashCode()
        return result
    }

    override fun toString() : String{
        val existed6: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 31687, arrayOf<Class<*>>(), String::class.java)
        if (existed6.isSupported) {
            return existed6.result as String
        }
        return "ClassDetailFootEntity(arrangeVoList=${this.arrangeVoList}, subjectVoList=${this.subjectVoList})"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
