/*
 * Callbacks a question-bank screen offers its MVP presenter: a possibly null loaded exam record,
 * loading and empty-view toggles, dialog dismissal, context.
 */
package com.zenvetia.course.questionbank

import android.content.Context
import com.zenvetia.core.ui.base.MvpView
import com.zenvetia.course.exam.ExamRecord

interface QuestionBankView: MvpView {
    fun onQuestionsLoaded(entity: ExamRecord?)

    fun setLoadingVisible(visible: Boolean)

    fun dismissDialog()

    fun getContext(): Context

    fun setEmptyViewVisible(visible: Boolean)
}
