/*
 * Callbacks that TeacherQaPresenter drives, plus the userId it sends with each question-list
 * request. The questions for each loaded page arrive through onSuccess.
 */
package bbs.presenter

import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.core.ui.base.MvpView

interface TeacherQaView : MvpView {

    val userId: String?

    fun onSuccess(list: List<QuestionEntity>)

    fun showEmptyView()

    fun showError(message: String)

    fun showFooterLoading()

    fun showFooterEnd()

    fun showFooterClick()

    fun showRetry()
}
