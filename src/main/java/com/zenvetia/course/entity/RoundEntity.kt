/*
 * Holds one round's id, type and start and end dates as a data class implementing IKeepEntity,
 * with toString, hashCode and equals written out by hand. Each of these three methods first asks
 * PatchProxy whether a patch held in changeQuickRedirect handles the call, and returns that result
 * if so. Otherwise it runs the field-based body.
 */
package com.zenvetia.course.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class RoundEntity(
    var roundId: Long,
    var roundType: String?,
    var roundStartDate: String?,
    var roundEndDate: String?) : IKeepEntity {

  override fun toString(): String {
    val patch = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 20477, arrayOfNulls<Class<*>>(0), String::class.java)
    if (patch.isSupported) {
      return patch.result as String
    }
    return "RoundEntity(roundId=$roundId, roundType=$roundType, roundStartDate=$roundStartDate, " +
        "roundEndDate=$roundEndDate)"
  }

  override fun hashCode(): Int {
    val patch = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 20478, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)
    if (patch.isSupported) {
      return patch.result as Int
    }
    // Folds the four fields with multiplier 31, with nulls counting as 0 and Int overflow wrapping
    // silently. For example, roundId 1 with all strings null gives 1, then 31, 961 and 29791.
    var result = roundId.hashCode()
    result = 31 * result + (roundType?.hashCode() ?: 0)
    result = 31 * result + (roundStartDate?.hashCode() ?: 0)
    result = 31 * result + (roundEndDate?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    val patch = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 20479, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
    if (patch.isSupported) {
      return patch.result as Boolean
    }
    // Compares the same four fields that hashCode uses, so equal objects hash alike. Kotlin's !=
    // treats two nulls as equal. Every field is a var, so a stored instance whose field changes no
    // longer matches its old hash.
    if (this === other) {
      return true
    }
    if (other !is RoundEntity) {
      return false
    }
    if (roundId != other.roundId) {
      return false
    }
    if (roundType != other.roundType) {
      return false
    }
    if (roundStartDate != other.roundStartDate) {
      return false
    }
    if (roundEndDate != other.roundEndDate) {
      return false
    }
    return true
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
