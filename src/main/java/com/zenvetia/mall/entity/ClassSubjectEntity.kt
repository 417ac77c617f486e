/*
 * Describes one subject as an id, a name that may be null and defaults to "", and the list of
 * module entities under it. The hand-written equals, hashCode and toString follow the data-class
 * pattern over those three properties. Each of them first checks PatchProxy against the shared
 * changeQuickRedirect hook.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 单科目实体
 * @param subjectId 科目id
 * @param subjectName 科目名称
 * @param moduleList 该科目下的板块实体list
 */
data class ClassSubjectEntity(

        var subjectId: Int,
        var subjectName: String? = "",
        var moduleList: List<ModuleEntity>
) {
    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * moduleList is compared with List.equals, so two subjects match only when their modules are
     * equal element by element in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (PatchProxy.isSupport(arrayOf(other), this, changeQuickRedirect, false, 31698, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(other), this, changeQuickRedirect, false, 31698, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType) as Boolean
        } else {
            if (this === other) return true
            if (other !is ClassSubjectEntity) return false

            if (subjectId != other.subjectId) return false
            if (subjectName != other.subjectName) return false
            if (moduleList != other.moduleList) return false

            return true
        }
    }

    /**
     * All three properties are var, so changing any of them after the object is placed in a
     * hash-based set or map changes this value. For example, subjectId 1, a null name and an empty
     * list (hash 1) give 1, then 31, then 31*31+1 = 962.
     */
    override fun hashCode(): Int {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 31697, emptyArray<Class<*>>(), Int::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 31697, emptyArray<Class<*>>(), Int::class.javaPrimitiveType) as Int
        } else {
            var result = subjectId.hashCode()
            result = 31 * result + (subjectName?.hashCode() ?: 0)
            result = 31 * result + moduleList.hashCode()
            return result
        }
    }

    override fun toString(): String {
        return if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 31696, emptyArray<Class<*>>(), String::class.java)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 31696, emptyArray<Class<*>>(), String::class.java) as String
        } else {
            "ClassSubjectEntity(subjectId=$subjectId, subjectName=$subjectName, moduleList=$moduleList)"
        }
    }

}
