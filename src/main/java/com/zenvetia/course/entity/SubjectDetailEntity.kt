/*
 * Holds a subject's name, duration and product id as nullable fields. Equality stays by identity,
 * since nothing is overridden.
 */
package com.zenvetia.course.entity

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

class SubjectDetailEntity : IKeepEntity {

  var duration: Long? = null
  var productId: Long? = null
  var subjectName: String? = null

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
