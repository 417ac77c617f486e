/*
 * Declares what a presenter can ask its screen to do: supply a context, show toasts, show exam
 * time options or a plan change, and dismiss progress.
 */
package app.context

import android.content.Context
import com.zenvetia.core.ui.base.MvpView
import com.zenvetia.course.entity.ExamPlanChangeEntity
import com.zenvetia.course.ui.vip.examplan.ExamArrayTimeEntity

interface ExamPlanChangeView : MvpView {
    fun getContext(): Context
    fun showToast(msg: String?)
    /**
     * isCourseTime travels with the time options so the screen can tell a lesson time choice from
     * an exam subject choice.
     */
    fun showExamTimes(orderDetailId: Long?, examArrayTime: ExamArrayTimeEntity?, isCourseTime: Boolean)
    fun dismissProgress()
    fun showPlanChange(planChangeEntity: ExamPlanChangeEntity?)

}
