/*
 * Holds one subject entry of an exam plan as a mutable data class whose equality and copy cover
 * all six fields.
 */
package com.zenvetia.course.entity

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

data class ExamPlanSubjectEntity(
		var period: String,
		var subjectId: Int,
		var subjectName: String,
		var isChangeable: Int,
		var reason: String,
		var title: String

): IKeepEntity {

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
}
