/*
 * Shows the current question's position as "position/count" and its type label in a data-bound
 * frame. The binding uses the DayNightModel scoped to the hosting ExamWorkActivity, the same
 * instance other views on that activity receive, and the context must be that activity or the cast
 * in init throws.
 */
package com.zenvetia.course.questionbank.baseview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.course.databinding.QuestionTypeViewBinding
import com.zenvetia.course.questionbank.ExamWorkActivity

/**
 * @description 题目显示view
 */
class QuestionTypeView @JvmOverloads constructor(
	private val mContext: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : FrameLayout(mContext, attrs, defStyle) {
	companion object {
		// Robust hot-fix hook; a supported patch replaces the method body
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
	private val binding: QuestionTypeViewBinding
	val viewCache = mutableMapOf<Int, View>()

	init {
		binding =
			QuestionTypeViewBinding.inflate(LayoutInflater.from(mContext), this, true).apply {
				vModel =
					ViewModelProvider(mContext as ExamWorkActivity)[DayNightModel::class.java]
				lifecycleOwner = mContext
			}
	}

	/**
	 * Mistake mode enlarges the position text to 25 instead of 18; for example position 3 of count
	 * 20 shows "3/20".
	 */
	fun showQuestion(position: Int, count: Int, type: String?, isMistake: Boolean) {
		if (PatchProxy.proxy(
				arrayOf<Any?>(position, count, type, if (isMistake) 1.toByte() else 0.toByte()),
				this,
				changeQuickRedirect,
				false,
				23278,
				arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, String::class.java, java.lang.Boolean.TYPE),
				Void.TYPE
			).isSupported
		) {
			return
		}
		if (isMistake) {
			binding.tvQuestionProgress.textSize = 25f
		} else {
			binding.tvQuestionProgress.textSize = 18f
		}
		binding.tvQuestionProgress.text = "$position/$count"
		// A null type clears the label instead of keeping the previous question's text.
		binding.tvQuestionType.text = type ?: ""
	}
}
