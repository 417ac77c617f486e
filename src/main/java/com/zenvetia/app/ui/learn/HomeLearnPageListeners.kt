package com.zenvetia.app.ui.learn

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.zenvetia.app.ui.customview.AnimationTabLayoutScrollView
import kotlinx.android.synthetic.main.fragment_home_learn_page.*
import router.AppRouter

// The course table page's (HomeLearnPageFragment) listeners.

/** The package icon opens the package picker. */
class CourseIconClickListener(private val fragment: HomeLearnPageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.createCoursePackagePopup()
    }
}

/** The progress text opens the package's course schedule. */
class ProgressTextClickListener(private val fragment: HomeLearnPageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppRouter.openCourseScheduleForOrder(fragment.orderDetailId.toLong())
    }
}

/** The progress arrow opens the package's course schedule, as the text does. */
class ProgressIconClickListener(private val fragment: HomeLearnPageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppRouter.openCourseScheduleForOrder(fragment.orderDetailId.toLong())
    }
}

/** A pull reloads the current package's subjects. */
class PullRefreshListener(private val fragment: HomeLearnPageFragment) :
    PullToRefreshBase.OnRefreshListener<AnimationTabLayoutScrollView> {
    override fun onRefresh(refreshView: PullToRefreshBase<AnimationTabLayoutScrollView>?) {
        fragment.learnPresenter?.getSubjectsByPackageId(fragment.orderDetailId, fragment.hasExamPlan)
        refreshView?.onRefreshComplete()
    }
}

/** Once the subject pages exist: shows the default subject's page and the content. */
class ShowPageRunnable(private val fragment: HomeLearnPageFragment) : Runnable {
    override fun run() {
        if (fragment.view == null) return
        fragment.vp_home_learn.currentItem = fragment.defaultSubjectIndex
        fragment.vp_home_learn.resetHeight(fragment.defaultSubjectIndex)
        fragment.showContent()
    }
}

/** While the list scrolls the big tabs fade out and the small pinned tabs fade in. */
class ScrollAnimationListener(private val fragment: HomeLearnPageFragment) :
    AnimationTabLayoutScrollView.OnAnimationListener {
    override fun onAnimationUpdate(progress: Float, marginBottom: Float, state: AnimationTabLayoutScrollView.AnimationState) {
        fragment.tab_home_learn.alpha = 1 - progress
        fragment.tab_home_learn2.alpha = progress
        fragment.tab_home_learn2.visibility =
            if (state == AnimationTabLayoutScrollView.AnimationState.BEFORE) View.GONE else View.VISIBLE
    }
}

/** A subject picked in the big tabs. */
class HomeLearnTabListener(private val fragment: HomeLearnPageFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.updateTabSelection(tab, false)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}

/** A subject picked in the small pinned tabs. */
class HomeLearnTab2Listener(private val fragment: HomeLearnPageFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.updateTabSelection(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}

/** The empty course table's link opens the sign-in page. */
object LoginClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance().build("/app/sunlandsigninactivity").navigation(v.context)
    }
}
