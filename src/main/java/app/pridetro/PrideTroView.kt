/*
 * Declares the callbacks the presenter drives: parsed course and danmaku lists, the like count, a
 * success signal and error types. It also declares getUserId, whose value every presenter request
 * sends as zenvetiaUid.
 */
package app.pridetro

import com.zenvetia.core.ui.base.MvpView
import com.zenvetia.course.entity.PrideTroCommentEntity
import com.zenvetia.course.entity.SeriesCoursesEntity

/**
 * The presenter passes showError type 1 for series courses, 2 for likes, 3 for adding a course and
 * 4 for danmaku.
 */
interface PrideTroView : MvpView {

    /**
     * 显示[SeriesCoursesEntity]
     */
    fun showSeriesCourses(list: List<SeriesCoursesEntity>)

    /**
     * 显示添加状态
     */
    fun showSeriesCourseState(state: Int)

    /**
     * 显示添加成功
     */
    fun showAddSeriesCourseSuccess()

    /**
     * 显示[PrideTroCommentEntity]
     */
    fun showTeacherDanmaku(list: List<PrideTroCommentEntity>)

    /**
     * 显示弹幕状态
     */
    fun showDanmakuState(state: Int)

    /**
     * 显示点赞数
     */
    fun showLikeCount(count: Int)

    /**
     * 显示点赞状态
     */
    fun showLikeState(state: Int)

    /**
     * 显示加载错误
     * @param type 区分不同操作错误类型
     */
    fun showError(type: Int)

    /**
     * 获取用户[userId]
     */
    fun getUserId(): Int
    
    /**
     * 隐藏加载
     */
    fun hideLoading8()
}
