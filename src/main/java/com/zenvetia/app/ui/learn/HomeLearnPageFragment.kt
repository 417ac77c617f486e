/*
 * Drives the learning schedule tab. It asks LearnPresenter for the user's course packages, then
 * for the subjects of the chosen package, and turns each subject into a HomeLearnItemFragment page
 * in one ViewPager that two TabLayouts mirror. Public methods such as setCoursePackages,
 * showSubjects, setupSubjectData, updateItemLessons and setProgressText take the loaded data,
 * while the show*State methods switch between the loading, empty and content layouts. Subjects and
 * the lesson and mock lists reach the pages through MemoryCache under fixed keys, with subject
 * keys numbered from 1; these keys are cleared before each rebuild and on destroy. Package choice
 * flows through SelectPackageWindow into onPackageSelected, and tab choice flows through
 * updateTabSelection.
 */
package com.zenvetia.app.ui.learn

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.zenvetia.app.R
import com.zenvetia.app.ui.customview.AnimationTabLayoutScrollView
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.MockOrTikuEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.ui.base.BaseLazyLoadFragment
import com.zenvetia.core.ui.customView.ViewPagerForScrollView
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ListUtils
import com.zenvetia.core.utils.StatisticsUtils
import app.cache.MemoryCache
import com.zenvetia.course.telnolix.TelnoLixDialog
import com.zenvetia.course.telnolix.TelnoLixEvent

import kotlinx.android.synthetic.main.fragment_home_learn_page.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.runOnUiThread

/**
 * 课程表页面
 */
class HomeLearnPageFragment : BaseLazyLoadFragment(), PackageWindowAdapter.OnPackageClickListener {
    /**
     * Created in onViewCreated with this fragment as its view, so it is null before the view
     * exists; every call site therefore uses a safe call.
     */
    var learnPresenter: LearnPresenter? = null
    /**
     * Set by casting the context in onViewCreated, so the host must be a HomeActivity; the popup
     * and the punch dialog depend on it.
     */
    private var activity: HomeActivity? = null
    /**
     * Wraps the shared fragments list, so refilling that list and calling notifyDataSetChanged is
     * how the pages are rebuilt.
     */
    private var pagerAdapter: HomeLearnPagerAdapter? = null
    /**
     * vp下的fragment
     */
    private var fragments = ArrayList<Fragment>()
    /**
     * tab下的科目集合
     */
    private var subjects: ArrayList<SubjectEntityNew>? = null
    /**
     * 包选择popup
     */
    private var packagePopup: SelectPackageWindow? = null
    /**
     * 课程包列表
     */
    private var coursePackages: List<CoursePackageEntityNew>? = null
    /**
     * 当前选中的tab索引
     */
    private var currentTabPosition: Int = 0
    /**
     * 默认科目索引
     */
    var defaultSubjectIndex: Int = 0
    /**
     * 当前包是否有考试计划
     */
    var hasExamPlan: Int = 0
    /**
     * 当前包索引
     */
    private var packageIndex: Int = 0
    /**
     * 当前orderDetailId
     */
    var orderDetailId: Int = 0
    /**
     * 打卡页面
     */
    private var telnoLixDialog: TelnoLixDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(com.zenvetia.app.R.layout.fragment_home_learn_page, container, false)
    }

    /**
     * The order matters: the pager gets its adapter before setupListeners attaches page and tab
     * listeners to it, and the package request starts only after both are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = context as HomeActivity
        learnPresenter = LearnPresenter(context, this)
        setupViewPager()
        setupListeners()
        loadPresenterData()
    }

    /**
     * On each lazy load, re-checks the currently chosen package. isPaid == 3 switches to the empty
     * layout and makes no request; any other value shows the loader and reloads that package's
     * subjects. Nothing happens until coursePackages has been filled and packageIndex lies in
     * range.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        Log.d("HomeLearnPage", "学习首页的lazyLoad执行了")
        coursePackages?.run {
            if (isNotEmpty() && size > packageIndex) {
                if (this[packageIndex].isPaid == 3) {
                    showUnpaidDialog()
                } else {
                    showLoadingState()
                    learnPresenter?.let {
                        it.getSubjectsByPackageId(this@HomeLearnPageFragment.orderDetailId, hasExamPlan)
                    }
                }
            }
        }

    }

    /**
     * The cache is cleared here rather than in onDestroyView, so the cached entries outlive a view
     * rebuild and last until the fragment itself goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearCachedItems()
    }

    /**
     * Pairs with the register call in setupListeners, so events stop as soon as the view is gone.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Creates the punch dialog once and reuses it. It is shown only when it is not already added,
     * which keeps repeated events from stacking a second copy. Each show passes the event's data
     * and the fromLearnTab flag as fresh arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTelnoLixEvent(bean: TelnoLixEvent) {
        Log.d("HomeLearnPage", "收到弹出完成的event")
        if (telnoLixDialog == null) {
            telnoLixDialog = TelnoLixDialog()
        }
        if (telnoLixDialog != null && telnoLixDialog?.isAdded != null && !telnoLixDialog!!.isAdded) {
            val bundle = Bundle()
            bundle.run {
                putParcelable("punchResultEntity", bean.data)
                putBoolean("fromLearnTab", true)
            }
            telnoLixDialog?.arguments = bundle
            telnoLixDialog?.show(activity!!.supportFragmentManager, "punchDialog")
        }
    }

    /**
     * 清除缓存的课程数据
     */
    private fun clearCachedItems() {
        // Removes the lesson and mock list entries plus one subject entry per current page,
        // numbered 1..fragments.size. It must run before fragments is cleared, otherwise the size
        // is 0 and the old subject keys stay in the cache.
        val cache = MemoryCache.getDefault()
        cache.remove("home_learn_item_cache_key_prefixmockList")
        cache.remove("home_learn_item_cache_key_prefixlessonList")
        (1..fragments.size).forEach { i ->
            cache.remove("home_learn_item_cache_key_prefix$i")
        }
    }

    /**
     * 加载presenter数据
     */
    private fun loadPresenterData() {
        // Only starts the package request. The subject request follows later, from lazyLoad or
        // onPackageSelected, once a package is known.
        learnPresenter?.run {
            getCoursePackages()
        }
    }

    /**
     * 设置vp
     */
    private fun setupViewPager() {
        // The adapter holds the same fragments list that setupSubjectData later refills, so it
        // starts with no pages.
        pagerAdapter = HomeLearnPagerAdapter(fragments, childFragmentManager)
        vp_home_learn.adapter = pagerAdapter
    }

    /**
     * 设置各种事件监听
     */
    private fun setupListeners() {
        // Page changes re-measure the pager for the selected page. Each tab layout gets its own
        // listener. The pull-to-refresh scroll view gets its tab animation range and fly margin in
        // pixels converted from dp.
        EventBus.getDefault().register(this@HomeLearnPageFragment)
        vp_home_learn.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                vp_home_learn.resetHeight(position)
            }
        })
        tab_home_learn.addOnTabSelectedListener(HomeLearnTabListener(this))
        tab_home_learn2.addOnTabSelectedListener(HomeLearnTab2Listener(this))
        ptrs_home_learn_scroll_view.apply {
            (refreshableView as AnimationTabLayoutScrollView).apply {
                // tab的上移距离
                animRangeY = DensityUtils.dp2px(activity, 65f)
                // 飞行动画的边距
                marginFlyAnim = DensityUtils.dp2px(activity, 30f)
                onAnimationListener = ScrollAnimationListener(this@HomeLearnPageFragment)
            }
        }
        rl_course_icon.setOnClickListener(CourseIconClickListener(this))
        tv_progress_home_learn.setOnClickListener(ProgressTextClickListener(this))
        iv_progress_home_learn.setOnClickListener(ProgressIconClickListener(this))
        ptrs_home_learn_scroll_view.setOnRefreshListener(PullRefreshListener(this))
        tv_empty_calendar_home_learn.setOnClickListener(LoginClickListener)
    }


    /**
     * 构造课程表popupwindow
     */
    fun createCoursePackagePopup() {
        // Does nothing when there is no activity or no packages. Above five packages the list
        // height is fixed at 290dp; five or fewer wrap their content. Example: six packages give a
        // 290dp popup. The popup is anchored under the course icon.
        if (activity == null) return
        if (ListUtils.isEmpty(coursePackages)) return
        packagePopup = SelectPackageWindow(activity!!, this, coursePackages!!, orderDetailId)
        packagePopup!!.apply {
            height = if (coursePackages!!.size > 5) DensityUtils.dp2px(activity, 290f).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            width = DensityUtils.dp2px(activity, 185f).toInt()
            show(iv_course_icon)
        }
    }

    /**
     * 科目数据
     */
    fun showSubjects(sbs: List<SubjectEntityNew>) {
        // Starts from the tab already shown. Only when that position is 0 does the first subject
        // with defaultSubject == 1 take over. Example: subjects [a, b(default), c] with
        // currentTabPosition 0 give index 1; with currentTabPosition 2 the index stays 2.
        // onPackageSelected resets the position to 0, so a new package opens on its default
        // subject.
        defaultSubjectIndex = currentTabPosition
        for (i in 0 until sbs.size) {
            if (sbs[i].defaultSubject != null && sbs[i].defaultSubject == 1 && defaultSubjectIndex == 0) {
                defaultSubjectIndex = i
                break
            }
        }
        orderDetailId.let {
            // Asks for details only when the chosen index exists in the list; an empty list
            // requests nothing.
            if (sbs.isNotEmpty() && sbs.size > defaultSubjectIndex) {
                learnPresenter?.getSubjectDetail(it, sbs[defaultSubjectIndex], sbs as ArrayList<SubjectEntityNew>, defaultSubjectIndex)
            }
        }
    }

    /**
     * 课程包数据
     */
    fun setCoursePackages(packages: List<CoursePackageEntityNew>?) {
        // A null or empty list is ignored and leaves the previous state. Otherwise the first
        // package becomes current, and the dropdown arrow is hidden when there is only one package
        // to choose.
        packages?.let { pgs ->
            if (pgs.isNotEmpty()) {
                coursePackages = pgs
                packageIndex = 0
                iv_course_package_name_home_learn.visibility = if (pgs.size == 1) View.INVISIBLE else View.VISIBLE
                tv_course_package_name_home_learn.text = "${pgs[0].name ?: ""}"
                orderDetailId = pgs[0].orderDetailId
                hasExamPlan = pgs[0].hasExamPlan
                // The red dot reflects the packages that are not shown. It becomes visible if any
                // package other than index 0 has isRed == 1. return@forEach only skips to the next
                // item, so the loop always runs to the end.
                var isShown = false
                (0 until pgs.size).forEach { i ->
                    if (i == 0) return@forEach
                    if (pgs[i].isRed == 1) {
                        iv_red_point_home_learn.visibility = View.VISIBLE
                        isShown = true
                        return@forEach
                    }
                }
                if (!isShown) {
                    iv_red_point_home_learn.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Touches the views directly and without a UI-thread hop, so it has to be called on the main
     * thread, unlike the three state methods below.
     */
    fun showContent() {
        rl_empty_home_learn.visibility = View.GONE
        pb_home_learn.clearAnimation()
        ll_load_home_learn.visibility = View.GONE
        tv_progress_home_learn.visibility = View.VISIBLE
        iv_progress_home_learn.visibility = View.VISIBLE
        tab_home_learn.visibility = View.VISIBLE
        vp_home_learn.visibility = View.VISIBLE
    }

    fun showEmptyState() {
        rl_empty_home_learn.visibility = View.VISIBLE
        pb_home_learn.clearAnimation()
        ll_load_home_learn.visibility = View.GONE
        tv_progress_home_learn.visibility = View.INVISIBLE
        iv_progress_home_learn.visibility = View.INVISIBLE
        tab_home_learn.visibility = View.GONE
        vp_home_learn.visibility = View.GONE
    }

    /**
     * Posts to the UI thread and uses safe calls on each view, so it may be called from a
     * background callback or after the view is gone.
     */
    fun showLoadingState() {
        context?.runOnUiThread {
            rl_empty_home_learn?.visibility = View.GONE
            ll_load_home_learn?.visibility = View.VISIBLE
            tab_home_learn?.visibility = View.GONE
            vp_home_learn?.visibility = View.GONE
            tv_progress_home_learn?.visibility = View.INVISIBLE
            iv_progress_home_learn?.visibility = View.INVISIBLE
        }
    }

    /**
     * Despite the name, shows no dialog: it shows the same empty layout as showEmptyState, posted
     * to the UI thread.
     */
    fun showUnpaidDialog() {
        context?.runOnUiThread {
            rl_empty_home_learn?.visibility = View.VISIBLE
            pb_home_learn?.clearAnimation()
            ll_load_home_learn?.visibility = View.GONE
            tv_progress_home_learn?.visibility = View.INVISIBLE
            iv_progress_home_learn?.visibility = View.INVISIBLE
            tab_home_learn?.visibility = View.GONE
            vp_home_learn?.visibility = View.GONE
        }
    }

    /**
     * Sets exactly the same views as showUnpaidDialog.
     */
    fun showNoticeDialog() {
        context?.runOnUiThread {
            rl_empty_home_learn?.visibility = View.VISIBLE
            pb_home_learn?.clearAnimation()
            ll_load_home_learn?.visibility = View.GONE
            tv_progress_home_learn?.visibility = View.INVISIBLE
            iv_progress_home_learn?.visibility = View.INVISIBLE
            tab_home_learn?.visibility = View.GONE
            vp_home_learn?.visibility = View.GONE
        }
    }

    /**
     * Records the click, then makes the chosen package current and resets the tab to 0 so that
     * showSubjects can pick the default subject. It also re-enables the course icon on the UI
     * thread.
     */
    override fun onPackageSelected(packageName: String?, orderDetailId: Int, hasExamPlan: Int, index: Int) {
        StatisticsUtils.recordAction(context, "click_product", "study_page", orderDetailId)
        this.orderDetailId = orderDetailId
        this.hasExamPlan = hasExamPlan
        this.packageIndex = index
        this.currentTabPosition = 0
        tv_course_package_name_home_learn.text = "${packageName ?: ""}"
        context?.let { it.runOnUiThread { rl_course_icon?.isEnabled = true } }
        coursePackages?.let { packages ->
            if (packages.isNotEmpty() && !packages.isEmpty()) {
                // An unpaid package (isPaid == 3) shows the empty layout and skips both requests;
                // any other package reloads both its progress and its subjects.
                if (packages[index].isPaid == 3) {
                    showUnpaidDialog()
                } else {
                    showLoadingState()
                    learnPresenter?.let { lp ->
                        lp.requestProgress(orderDetailId)
                        lp.getSubjectsByPackageId(orderDetailId, hasExamPlan)
                    }
                    // Same red-dot rule as setCoursePackages, but it skips the selected index.
                    // Example: with three packages, selected index 1 and package 2 marked isRed ==
                    // 1, the dot is shown.
                    var isShown = false
                    (0 until packages.size).forEach { i ->
                        if (i == index) return@forEach
                        if (packages[i].isRed == 1) {
                            iv_red_point_home_learn.visibility = View.VISIBLE
                            isShown = true
                            return@forEach
                        }
                    }
                    if (!isShown) {
                        iv_red_point_home_learn.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * vp数据
     */
    fun setupSubjectData(
        sbs: ArrayList<SubjectEntityNew>?,
        mockList: ArrayList<MockOrTikuEntity>?,
        index: Int,
        lesssons: ArrayList<LessonEntity>,
        orderDetailId: Int,
        subjectId: Int,
        beginDate: String,
        endDate: String,
        subjectName: String
    ) {
        // A null or empty subject list leaves the current pages untouched. Otherwise the old cache
        // is cleared first, while fragments still holds the old count, and the tab position is
        // taken from index.
        if (sbs == null || sbs.isEmpty()) return
        clearCachedItems()
        subjects = sbs
        this.orderDetailId = orderDetailId
        currentTabPosition = index
        fragments.clear()

        // Lesson and mock lists go into the cache under fixed keys rather than into bundles, so
        // one shared copy serves every page.
        val cache = MemoryCache.getDefault()
        cache.put("home_learn_item_cache_key_prefixlessonList", lesssons)

        cache.put("home_learn_item_cache_key_prefixmockList", mockList)

        (1..sbs.size).forEach { i ->
            val fragment = HomeLearnItemFragment()
            val bundle = Bundle()
            // Subject i-1 is cached under key i, and the page's tag is set to the same "$i", so
            // pages are numbered from 1. Every page gets the same package, order, subject, date
            // and tab-position arguments; only the tag and the cached subject differ.
            cache.put("home_learn_item_cache_key_prefix$i", sbs[i - 1])
            bundle.run {
                // Package fields are read at packageIndex; when there are no packages they fall
                // back to 0 or null.
                putInt("isPaid", coursePackages?.get(packageIndex)?.isPaid ?: 0)
                putString("name", coursePackages?.get(packageIndex)?.name)
                putLong("orderDetailId", orderDetailId.toLong())
                putInt("subjectId", subjectId)
                putString("subjectName", subjectName)
                putString("beginDate", beginDate)
                putString("endDate", endDate)
                putInt("packageId", coursePackages?.get(packageIndex)?.packageId ?: 0)
                putString("tag", "$i")
                putInt("currentTabPostion", currentTabPosition)
            }
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        // Both tab layouts follow the same pager, so selecting a page updates both.
        // setupWithViewPager rebuilds the tabs, which is why setupTabViews has to run afterwards
        // to put back the custom views.
        vp_home_learn.adapter?.notifyDataSetChanged()
        tab_home_learn.setupWithViewPager(vp_home_learn)
        tab_home_learn.tabMode = TabLayout.MODE_SCROLLABLE
        tab_home_learn2.setupWithViewPager(vp_home_learn)
        tab_home_learn2.tabMode = TabLayout.MODE_SCROLLABLE
        setupTabViews(sbs, defaultSubjectIndex)

        // ShowPageRunnable is posted with a 500 ms delay rather than run at once.
        vp_home_learn.postDelayed(ShowPageRunnable(this), 500L)
    }

    fun updateItemLessons(
        lessons: ArrayList<LessonEntity>?,
        position: Int,
        mockVisible: Int?,
        beginDate: String?,
        endDate: String?,
        classLiveId: String?
    ) {
        // Forwards new lessons to the page at position. An out-of-range position, a page of
        // another type, or anything thrown inside updateLessons is ignored without notice.
        try {
            val fragment = fragments[position]
            (fragment as? HomeLearnItemFragment)?.updateLessons(
                lessons,
                mockVisible,
                beginDate,
                endDate,
                classLiveId
            )
        } catch (e: Throwable) {
        }
    }

    /**
     * Walks the tabs 1..adapter count and maps each to tab i-1 and subject i-1; it throws
     * NullPointerException if setupViewPager has not run. The tab where index + 1 == i is styled
     * as selected, e.g. index 0 highlights the first tab. The last tab in each layout gets 30px of
     * right padding.
     */
    private fun setupTabViews(sbs: List<SubjectEntityNew>?, index: Int) {
        if (sbs == null || sbs.isEmpty()) return
        (1..(pagerAdapter?.count ?: throw NullPointerException())).forEach { i ->
            val tab = tab_home_learn.getTabAt(i - 1)
            tab?.setCustomView(R.layout.layout_home_learn_tab)
            val tab2 = tab_home_learn2.getTabAt(i - 1)
            tab2?.setCustomView(R.layout.layout_home_learn_tab2)
            updateTabStyle(tab, index + 1 == i)
            updateTabText(tab2, index + 1 == i)
            updateTabIcon(tab, index + 1 == i)
            if (i == pagerAdapter?.count) {
                tab?.customView?.findViewById<RelativeLayout>(R.id.rl_bg_titile_learn_tab)?.setPadding(0, 0, 30, 0)
                tab2?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab2)?.setPadding(0, 0, 30, 0)
            }
            sbs[i - 1].subjectName.let { name ->
                val curName = if (name?.contains("其他") == true) "活动课" else "${name ?: ""}"
                tab2?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab2)?.text = curName
                tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab)?.text = curName
            }
        }
    }

    /**
     * A null progress still shows the label, followed by an empty value.
     */
    fun setProgressText(progress: String?) {
        tv_progress_home_learn.text = "本学期进度 ${progress ?: ""}"
    }

    /**
     * Styles a first-layout tab: selected is #323232, bold and 16sp, and also marks its background
     * selected; unselected is #888888, normal and 15sp.
     */
    private fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        val tvTextColor = Color.parseColor(if (isSelected) "#323232" else "#888888")
        val typeface = Typeface.defaultFromStyle(if (isSelected) Typeface.BOLD else Typeface.NORMAL)
        val textSize = if (isSelected) 16f else 15f
        tab?.customView?.findViewById<RelativeLayout>(R.id.rl_bg_titile_learn_tab)?.isSelected = isSelected
        tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab)?.setTextColor(tvTextColor)
        tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab)?.typeface = typeface
        tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab)?.textSize = textSize
    }

    /**
     * For the second layout only the colour and weight change, and the indicator view is visible
     * only on the selected tab.
     */
    private fun updateTabText(tab: TabLayout.Tab?, isSelected: Boolean) {
        val tvTextColor = Color.parseColor(if (isSelected) "#323232" else "#888888")
        val typeface = Typeface.defaultFromStyle(if (isSelected) Typeface.BOLD else Typeface.NORMAL)
        val visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab2)?.setTextColor(tvTextColor)
        tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab2)?.typeface = typeface
        tab?.customView?.findViewById<View>(R.id.v_titile_learn_tab2)?.visibility = visibility
    }

    /**
     * Uses the subject at the tab's position, or position 0 when the tab is null. hasLive == 1
     * wins over hasMock == 1, and a subject with neither hides the icon. Only the selected tab's
     * icon plays the pop-in animation.
     */
    private fun updateTabIcon(tab: TabLayout.Tab?, isSelected: Boolean) {
        if (subjects == null || subjects!!.isEmpty()) return
        if (tab?.position ?: 0 > subjects?.size ?: -1) return
        val sen = subjects?.get(tab?.position ?: 0)
        val liveIcon = if (isSelected) R.drawable.iv_titile_learn_tab else R.drawable.iv_titile_learn_tab1
        val mockIcon = if (isSelected) R.drawable.iv_titile_learn_tab_mock else R.drawable.iv_titile_learn_tab_mock1
        if (sen?.hasLive == 1) {
            tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.visibility = View.VISIBLE
            tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.let { iv ->
                iv.setImageResource(liveIcon)
                if (isSelected) {
                    playScaleAnimation(iv)
                }
            }
        } else if (sen?.hasMock == 1) {
            tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.visibility = View.VISIBLE
            tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.let { iv ->
                iv.setImageResource(mockIcon)
                if (isSelected) {
                    playScaleAnimation(iv)
                }
            }
        } else {
            tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.visibility = View.INVISIBLE
        }
    }

    /**
     * Restyles every tab of the layout that fired: the second layout changes only its text, while
     * the first also changes its style and icon. The rest runs only when the position really
     * changed. It then stores the new position, gives that page its subject and activity list, and
     * asks the presenter to switch to that subject.
     */
    fun updateTabSelection(tab: TabLayout.Tab?, isVp2: Boolean) {
        if (subjects == null || subjects!!.isEmpty()) return
        (0 until subjects!!.size).forEach { i ->
            if (isVp2) {
                updateTabText(tab_home_learn2.getTabAt(i), i == tab?.position)
            } else {
                updateTabStyle(tab_home_learn.getTabAt(i), i == tab?.position)
                updateTabIcon(tab_home_learn.getTabAt(i), i == tab?.position)
            }
        }
        if (currentTabPosition == (tab?.position ?: 0)) return
        currentTabPosition = tab?.position ?: 0
        if (currentTabPosition > subjects!!.size || currentTabPosition > fragments.size - 1) return
        val sen = subjects?.get(currentTabPosition)
        (fragments[currentTabPosition] as? HomeLearnItemFragment)?.updateSubject(sen?.activityList, sen!!)
        learnPresenter?.let { learnPresenter ->
            learnPresenter.switchSubject(orderDetailId, subjects!!, currentTabPosition)
        }
    }

    /**
     * Scales the view from 0 to full size on both axes together over 300 ms, so the icon grows out
     * of nothing.
     */
    private fun playScaleAnimation(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f)
        val animator2 = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.play(animator).with(animator2)//两个动画同时开始
        animatorSet.duration = 300
        animatorSet.start()
    }
}
