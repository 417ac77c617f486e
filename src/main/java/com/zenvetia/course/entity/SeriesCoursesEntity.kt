/*
 * Groups a series id and name with its PrideTroVideoEntity mappings and its TeacherListEntity
 * list. It gives hand-written toString, hashCode and equals, and each of these defers to a patch
 * in changeQuickRedirect via PatchProxy when one applies. Every field has a non-null type, so the
 * bodies call hashCode and equals on the fields without null checks.
 */
package com.zenvetia.course.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

data class SeriesCoursesEntity(
    var id: Int,
    var name: String,
    var teacherMappings: List<PrideTroVideoEntity>,
    var teachers: List<TeacherListEntity>
) {

  override fun toString(): String {
    val patch = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 20492, arrayOfNulls<Class<*>>(0), String::class.java)
    if (patch.isSupported) {
      return patch.result as String
    }
    return "SeriesCoursesEntity(" +
        "id=$id, " +
        "name=$name, " +
        "teacherMappings=$teacherMappings, " +
        "teachers=$teachers" +
        ")"
  }

  override fun hashCode(): Int {
    val patch = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 20493, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)
    if (patch.isSupported) {
      return patch.result as Int
    }
    // Combines id, name and both lists with multiplier 31. Lists hash by their elements in order,
    // and Int overflow wraps silently.
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + teacherMappings.hashCode()
    result = 31 * result + teachers.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    val patch = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 20494, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
    if (patch.isSupported) {
      return patch.result as Boolean
    }
    if (this === other) {
      return true
    }
    if (other !is SeriesCoursesEntity) {
      return false
    }
    if (id != other.id) {
      return false
    }
    if (name != other.name) {
      return false
    }
    // List equality needs the same elements in the same order, so reordering teachers or mappings
    // makes two otherwise identical objects unequal.
    if (teacherMappings != other.teacherMappings) {
      return false
    }
    if (teachers != other.teachers) {
      return false
    }
    return true
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
