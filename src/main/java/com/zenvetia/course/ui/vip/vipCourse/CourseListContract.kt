package com.zenvetia.course.ui.vip.vipCourse

import android.content.Context
import com.zenvetia.course.entity.CourseListEntity
import com.zenvetia.course.entity.PackageListEntity
import com.zenvetia.course.entity.SubjectListEntity
import com.zenvetia.course.entity.TermSubjectEntity

/**
 * The subject list of the user's course packages (CourseListActivity): the screen and what loads
 * its packages and courses. pageType 1 is a pull-to-refresh of the list shown; 0 a fresh load.
 */
interface CourseListContract {

    interface CourseListView {
        fun getViewContext(): Context
        fun showPackageList(list: MutableList<PackageListEntity>)
        fun showCourseList(courseLiveList: CourseListEntity?, termList: MutableList<TermSubjectEntity>)
        fun openExamPlanChange()
        fun onPackageSelected(position: Int, list: MutableList<PackageListEntity>)
        fun openSubjectDetail(termStart: String, termEnd: String, pageType: Int, subject: SubjectListEntity?)
        fun showStudyHelp()
        fun hideRefreshing()
        fun showNetworkError(isFullScreen: Boolean, pageType: Int)
        fun showLoadError(isFullScreen: Boolean, pageType: Int)
        fun showEmptyState(isFullScreen: Boolean, pageType: Int)
    }

    interface CourseListPresenter {
        fun start()
        fun loadCourseList(orderDetailId: Long, pageType: Int, beginDate: String, endDate: String)
    }
}
