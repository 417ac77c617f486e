/*
 * Holds four integer fields of a study analysis record; equality and copy compare all four.
 */
package com.zenvetia.course.entity

import com.meituan.robust.ChangeQuickRedirect

data class ExamPointLabelEntity(
		var studyAnalysisId: Int,
		var hasSubmit: Int,
		var recordId: Int,
		var hasOffline: Int
) {

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
}
