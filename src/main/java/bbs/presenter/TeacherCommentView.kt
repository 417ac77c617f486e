/*
 * Callbacks that TeacherCommentPresenter drives: the comment count, each loaded page of comments,
 * an empty first page, and the footer or retry states that show paging progress and failures.
 */
package bbs.presenter

import com.zenvetia.bbs.entity.teacherprofile.TeacherCommentCountEntity
import com.zenvetia.bbs.entity.teacherprofile.TeacherCommentEntity
import com.zenvetia.core.ui.base.MvpView

interface TeacherCommentView : MvpView {

    fun showCommentCount(entity: TeacherCommentCountEntity?)

    fun showCommentList(list: List<TeacherCommentEntity>)

    fun showEmptyView()

    fun showError(message: String)

    fun showFooterLoading()

    fun showFooterEnd()

    fun showFooterClick()

    fun showRetry()
}
