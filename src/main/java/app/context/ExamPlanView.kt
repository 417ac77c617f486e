/*
 * Callbacks through which ExamPlanPresenter reports loading, errors, introduction state and plan
 * data; context is read only to add device info to the introduction request.
 */
package app.context

import android.content.Context
import com.zenvetia.core.ui.base.MvpView
import com.zenvetia.course.entity.ExamPlanEntity
import com.zenvetia.course.ui.vip.examplan.introducedialog.CourseIntroduceEntity

interface ExamPlanView : MvpView {
    /**
     * Both flags arrive as the raw server integers, each 0 when absent from the response.
     */
    fun showIntroduceState(hasIntroduction: Int, needIntroduction: Int)
    fun showErrorMessage(msg:String?)
    fun showProvinceError(msg:String?)
    fun showExamPlan(entiry: ExamPlanEntity?)
    fun showLoadFailed()
    val context: Context?
    fun onProvinceUpdated()
    fun showEmptyState()

    fun showCourseIntroduction(entity: CourseIntroduceEntity?)
}
