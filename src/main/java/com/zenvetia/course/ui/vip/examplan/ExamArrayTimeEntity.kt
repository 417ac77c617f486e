/*
 * Pairs a total count with a nullable list of RoundGroupEntity groups, all held in mutable fields.
 */
package com.zenvetia.course.ui.vip.examplan

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

/**
 * 考试时间
 */
data class ExamArrayTimeEntity(
  var totalSize: Int,
  var roundGroupList: List<RoundGroupEntity>?,
) : IKeepEntity {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
