/*
 * Renders exam subjects as rows of two names, first a required section and then an optional one,
 * with a collapsed mode that shows an expand control in place of the rest. renderSubjects rebuilds
 * every child from scratch on each call. The private expand handlers call it again with expand set
 * to true, so a tap replaces the collapsed list with the full one. The expand flag is passed in on
 * each call rather than stored.
 */
package com.zenvetia.mall.mall.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zenvetia.mall.entity.ExamEntity

private fun ExamSubjectLayout.onExpandClick(requireExam: List<ExamEntity>, select: List<ExamEntity>, view: View?) {
    renderSubjects(requireExam, select, true)
}

private fun ExamSubjectLayout.onExpandSelectClick(requireExam: List<ExamEntity>, select: List<ExamEntity>, view: View?){
    renderSubjects(requireExam, select, true)
}

/**
 * @Description 考试科目行
 */
class ExamSubjectLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * When collapsed, the required list stops after two rows, and the optional section is added
     * only if no expand control was placed.
     */
    fun renderSubjects(requireExam: List<ExamEntity>, select: List<ExamEntity>, expand: Boolean) {
        var isExpand = expand
        removeAllViews()
        val context = context

        removeAllViews()

        val requireExamSize = requireExam.size
        // 必考科目不多于4门且没有选考科目时直接全部展示
        if (requireExamSize <= 4 && select.isEmpty()) {
            isExpand = true
        }
        var hasExpandView = false

        if (requireExam.isNotEmpty()) {
            // 1. 增加必考科目标题
            val requireTitle = ExamViewHelper.createRequiredTitle(context, requireExamSize)
            addView(requireTitle)
            // 2. 增加考试科目
            var shownCount = 0
            // Each step takes a pair. For 5 required subjects when collapsed, indices 0 and 2 give
            // two rows and shownCount reaches 4, so the expand control is added and the fifth
            // subject stays hidden until expanded.
            for (index in 0 until requireExamSize step 2) {
                val left = requireExam[index].accountName
                // An odd count leaves the last row with an empty right cell.
                val right = if (index == requireExamSize - 1) "" else requireExam[index + 1].accountName
                val subjectItem = ExamViewHelper.createSubjectRow(context, left, right)
                addView(subjectItem)
                shownCount += 2
                // 是否超出展示"展开"
                if (shownCount >= 4 && !isExpand) {
                    val openAllTips = ExamViewHelper.createExpandView(context)
                    addView(openAllTips)
                    openAllTips.setOnClickListener {
                        onExpandClick(requireExam, select, it)
                    }
                    hasExpandView = true
                    break
                }
            }
        }

        // Reached with at most four required subjects and at least one optional subject while
        // collapsed, so the optional section stays behind its own expand control. For example, 2
        // required and 3 optional give one row followed by this control.
        if (requireExamSize <= 4 && !hasExpandView && !isExpand) {
            val expandSelect = ExamViewHelper.createExpandView(context)
            addView(expandSelect)
            expandSelect.setOnClickListener {
                onExpandSelectClick(requireExam, select, it)
            }
            hasExpandView = true
        }

        if (!hasExpandView && select.isNotEmpty()) {
            // 1. 增加选考科目标题
            val selectTitle = ExamViewHelper.createOptionalTitle(context, select.size)
            addView(selectTitle)
            // 2. 增加选考科目
            for (index in 0 until select.size step 2) {
                val left = select[index].accountName

                val right = if (index == select.size - 1) "" else select[index + 1].accountName

                val subjectItem = ExamViewHelper.createSubjectRow(context, left, right)
                addView(subjectItem)
            }
        }
    }
    val viewCache : MutableMap<Int, View> = mutableMapOf()

}
