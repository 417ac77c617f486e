/*
 * Describes a course series with its name, id, start and end times and a list of FreeCourseEntity
 * items, with hand-written toString, hashCode and equals. Each of these methods first lets a patch
 * held in changeQuickRedirect take over through PatchProxy. Otherwise it works from the five
 * constructor fields, which hashCode and equals read in the same order.
 */
package com.zenvetia.course.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import java.util.ArrayList

data class SeriesCourseEntity(
    var courseEndTime: String? = "",
    var courseStartTime: String? = "",
    var freeCourses: ArrayList<FreeCourseEntity>?,
    var id: Int,
    var name: String? = ""
) {

  override fun toString(): String {
    val patch = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 20485, arrayOfNulls<Class<*>>(0), String::class.java)
    if (patch.isSupported) {
      return patch.result as String
    }
    return "SeriesCourseEntity(" +
        "courseEndTime=$courseEndTime, " +
        "courseStartTime=$courseStartTime, " +
        "freeCourses=$freeCourses, " +
        "id=$id, " +
        "name=$name" +
        ")"
  }

  override fun hashCode(): Int {
    val patch = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 20486, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)
    if (patch.isSupported) {
      return patch.result as Int
    }
    // Nulls count as 0 and id hashes to itself. With id 2 and every nullable field null, the
    // result goes 0, 0, 0, 2, 62.
    var result = courseEndTime?.hashCode() ?: 0
    result = 31 * result + (courseStartTime?.hashCode() ?: 0)
    result = 31 * result + (freeCourses?.hashCode() ?: 0)
    result = 31 * result + id.hashCode()
    result = 31 * result + (name?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    val patch = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 20487, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
    if (patch.isSupported) {
      return patch.result as Boolean
    }
    if (this === other) {
      return true
    }
    if (other !is SeriesCourseEntity) {
      return false
    }
    if (courseEndTime != other.courseEndTime) {
      return false
    }
    if (courseStartTime != other.courseStartTime) {
      return false
    }
    // ArrayList equality checks the size and then each element in order, so this comparison
    // depends on FreeCourseEntity.equals. Two null lists count as equal.
    if (freeCourses != other.freeCourses) {
      return false
    }
    if (id != other.id) {
      return false
    }
    if (name != other.name) {
      return false
    }
    return true
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
