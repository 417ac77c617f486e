/*
 * Declares the view contract StudyAnalysisPresenter drives, exposing result and error display and
 * a context.
 */
package app.exam

import android.content.Context
import com.zenvetia.core.ui.base.MvpView
import com.zenvetia.course.entity.IntelliPushResultEntity

interface StudyAnalysisView : MvpView {
    fun showIntelliPushResult(result: IntelliPushResultEntity)
    fun showLoadError()

    val context: Context
}
