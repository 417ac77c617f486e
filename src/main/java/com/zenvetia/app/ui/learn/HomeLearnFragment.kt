/*
 * Shows the learning home screen for one course package at a time. refreshData asks
 * HomeLearnViewModel for the user's packages. Each currentPackage emission stores orderDetailId,
 * hasExamPlan and the package, loads its exam arrangement and branches on isPaid into a renewal
 * check, a loading view or the service-period notice. The subject list then feeds a ViewPager
 * shown through two TabLayouts, tab_layout in the header and tab_top above it, which the app bar
 * offset cross-fades. SelectPackageWindow reports a switch through onPackageSelected, which
 * repeats the same per-package steps, and EventBus events drive the floating video, a punch
 * dialog, tab preselection and a deferred download screen.
 */
package com.zenvetia.app.ui.learn

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.zenvetia.app.R
import com.zenvetia.app.ViewIds
import com.zenvetia.app.ui.arranging.ChangeArrangingDialog
import com.zenvetia.app.ui.arranging.NewArrangingDialog
import com.zenvetia.app.ui.arranging.bean.ArrangRespBean
import com.zenvetia.app.ui.main.HomeActivity
import app.router.WebActivityBuilder
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.ui.ExpiredRenewalDialog
import com.zenvetia.core.ui.FreeSelfStudyClassesDialog
import com.zenvetia.core.ui.IsShowRemindDialogData
import com.zenvetia.core.ui.CoursePackageHelper
import com.zenvetia.core.ui.base.BaseLazyLoadFragment
import com.zenvetia.core.ui.customView.MultiPointerViewPager
import com.zenvetia.core.ui.PullHeaderView
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.telnolix.TelnoLixDialog
import com.zenvetia.course.telnolix.TelnoLixEvent
import com.zenvetia.course.ui.video.fragvideo.FloatViewEvent
import com.zenvetia.course.ui.vip.newcoursedownload.CourseDownloadingActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Properties
import router.AppRouter
import kotlin.math.abs

/**
 * Registered on EventBus in initObservers and unregistered in onDestroyView, so the subscriber
 * methods below only fire while a view exists.
 */
class HomeLearnFragment : BaseLazyLoadFragment(), PackageWindowAdapter.OnPackageClickListener {
    /**
     * Created by setupPagerAdapter on a subjects load without needRefresh; loads with needRefresh
     * update this instance in place instead.
     */
    private var adapter: HomeLearnAdapter? = null
    private lateinit var viewModel: HomeLearnViewModel

    /**
     * Package currently on screen; null until the first currentPackage emission or package pick,
     * so readers fall back to 0, "" or false.
     */
    private var coursePackage: CoursePackageEntityNew? = null

    /**
     * Stays 0 until a package arrives, so a lazyLoad before then requests subjects for 0;
     * onPackageSelected also compares against it to ignore picking the current package again.
     */
    private var orderDetailId = 0
    private var hasExamPlan = 0

    private var packagePopup: SelectPackageWindow? = null

    /**
     * Last vertical offset from the app bar, kept to skip repeated callbacks with the same value;
     * the range is held as a Float so the alpha ratio is computed in floating point.
     */
    private var appBarOffset = 0
    private var totalScrollRange = 0f

    /**
     * One dialog instance reused for every TelnoLixEvent.
     */
    private var punchDialog: TelnoLixDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_learn, container, false)
    }

    /**
     * initObservers must run first because it creates viewModel and the observers that
     * refreshData's results are delivered to.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initObservers()
        refreshData()
        setupFreeClassEntry()
    }

    /**
     * Wires the view model, the LiveData observers and the click, refresh and scroll listeners; it
     * also registers this fragment on EventBus.
     */
    private fun initObservers() {
        EventBus.getDefault().register(this)
        viewModel = ViewModelProviders.of(this).get(HomeLearnViewModel::class.java)

        requireView().findViewById<SmartRefreshLayout>(ViewIds.smart_refresh).setRefreshHeader(PullHeaderView(requireContext()))
        requireView().findViewById<TextView>(ViewIds.tv_course_package_name_home_learn).setOnClickListener {
            AnalyticsSender.trackEvent(context, "click_productenter", "study_page")
            // The package popup opens only when there is more than one package to choose from and
            // the click throttle allows it; the analytics event is sent on every click.
            if (packages.size > 1 && DensityUtils.isClickAllowed()) {
                showPackagePopup()
            }
        }
        requireView().findViewById<TextView>(ViewIds.tv_empty_calendar_home_learn).setOnClickListener {
            AppRouter.openNewSchedule()
        }

        viewModel.currentPackage.observe(viewLifecycleOwner, Observer<CoursePackageEntityNew> { coursePackageEntityNew ->
            coursePackageEntityNew ?: return@Observer

            // Fields are stored before the loads below because those loads and later callbacks
            // read orderDetailId, hasExamPlan and coursePackage.
            requireView().findViewById<TextView>(ViewIds.tv_course_package_name_home_learn).text = coursePackageEntityNew.name
            orderDetailId = coursePackageEntityNew.orderDetailId
            hasExamPlan = coursePackageEntityNew.hasExamPlan
            coursePackage = coursePackageEntityNew

            viewModel.loadExamArrangement(orderDetailId)
            // isPaid 2 goes to the renewal check, 3 shows the loading view and skips the notice,
            // and every other value refreshes the service-period notice.
            when (coursePackageEntityNew.isPaid) {
                2 -> {
                    checkRenewal(coursePackageEntityNew)
                }
                3 -> {
                    showLoading(true)
                }
                else -> {
                    updateValidNotice()
                }
            }

            // The renewal popup check runs only for isPaid 0 or 3 whose renewalInfo allows
            // renewal; for 3 it still runs after the loading view is shown.
            if (coursePackageEntityNew.isPaid == 0 || coursePackageEntityNew.isPaid == 3)
                if (coursePackageEntityNew.renewalInfo?.canRenewal!!) {
                    viewModel.checkRenewalForPop(coursePackageEntityNew)
                }
        })

        viewModel.remindDialog.observe(viewLifecycleOwner, Observer<IsShowRemindDialogData> {
            // The remind dialog appears at most once per packageId: the flag is checked and then
            // marked before showing, so a dismissed dialog is not offered again. Without a package
            // the key falls back to 0.
            if (!it.canRenewal) return@Observer
            if (UserPrefs.isRemindDueToNoticeClosed(requireContext(), coursePackage?.packageId ?: 0)) return@Observer

            UserPrefs.markRemindDueToNoticeClosed(requireContext(), coursePackage?.packageId ?: 0)

            val remindDialog = RemindDueToDialog.newInstance(it, AccountUtils.getUserName(context),
                    coursePackage?.subSerialNo ?: "",
                    coursePackage?.renewalInfo?.renewLink ?: "")
            remindDialog.show(parentFragmentManager, "remindDueToDialog")
        })

        viewModel.arrangement.observe(viewLifecycleOwner, Observer<ArrangRespBean> {
            if (it == null || it.examArrangeChangeEvent == null) {
                return@Observer
            }

            // changeType is matched ignoring case; "new" opens the new-exam dialog, "replace" the
            // changed-exam dialog, and any other value shows nothing.
            if ("new".equals(it.examArrangeChangeEvent!!.changeType, ignoreCase = true)) { // 新增考试
                val dialog = NewArrangingDialog.newInstance(it.examArrangeChangeEvent!!)
                dialog.show(parentFragmentManager, "newArrangingDialog")
            } else if ("replace".equals(it.examArrangeChangeEvent!!.changeType, ignoreCase = true)) { // 替换为其他考试
                val dialog = ChangeArrangingDialog.newInstance(it.examArrangeChangeEvent!!)
                dialog.show(parentFragmentManager, "changeArrangingDialog")
            }
        })

        viewModel.packages.observe(viewLifecycleOwner, Observer<List<CoursePackageEntityNew>> { coursePackageEntityNews ->
            coursePackageEntityNews ?: return@Observer
            // An empty list is ignored, so the previous packages stay in place and the popup keeps
            // its entries.
            if (coursePackageEntityNews.isEmpty()) return@Observer
            this.packages = coursePackageEntityNews

            // The special project entry is enabled when any package's firProjectId is in tabCodes;
            // nothing here turns it off again.
            for (p in packages) {
                if (p.firProjectId in tabCodes) {
                    (context as HomeActivity?)?.setSpecialProjectEnabled(true)
                    break
                }
            }

            // The dropdown arrow is hidden when only one package exists, matching the click rule
            // that needs more than one.
            requireView().findViewById<ImageView>(ViewIds.iv_course_package_name_home_learn).visibility = if (packages.size == 1) View.INVISIBLE else View.VISIBLE

            // The red point is shown when any package after the first has isRed 1; this observer
            // never hides it, and onPackageSelected recomputes it against the chosen position.
            for ((index, p) in packages.withIndex()) {
                if (index == 0) continue
                if (p.isRed == 1) {
                    requireView().findViewById<View>(ViewIds.iv_red_point_home_learn).visibility = View.VISIBLE
                    break
                }
            }
        })

        viewModel.studyProgress.observe(viewLifecycleOwner, Observer<String> { })

        viewModel.subjects.observe(viewLifecycleOwner, Observer<List<SubjectEntityNew>> {
            // A null or empty result shows the empty state only when nothing was loaded before, so
            // a failed refresh leaves the current tabs and pages visible.
            if (it == null || it.isEmpty()) {
                if (subjects.isEmpty()) {
                    showLoading(false)
                }
                return@Observer
            }

            showContent()

            this.subjects = it
            // With needRefresh the adapter gets the new list and the existing tabs are
            // re-decorated; otherwise a new adapter and both tab layouts are built. A pending
            // download flag is handed to the adapter once and then cleared.
            if (viewModel.needRefresh) {
                adapter?.updateSubjects(it, downloadPending)
                if (downloadPending) {
                    downloadPending = false
                }
                setupSubjectTabs(subjects)
            } else {
                setupPagerAdapter(it)
                setupTabLayouts(it)
            }
        })

        viewModel.requestFinished.observe(viewLifecycleOwner, Observer<Boolean> {
            // Only a pull-to-refresh in progress is finished; loads started in other ways also
            // post requestFinished but leave the header alone.
            if (requireView().findViewById<SmartRefreshLayout>(ViewIds.smart_refresh).state ==
                    RefreshState.Refreshing) {
                requireView().findViewById<SmartRefreshLayout>(ViewIds.smart_refresh).finishRefresh()
            }
        })

        requireView().findViewById<TextView>(ViewIds.tv_progress_home_learn).setOnClickListener {
            AppRouter.openCourseScheduleForOrder(orderDetailId.toLong())
        }

        requireView().findViewById<SmartRefreshLayout>(ViewIds.smart_refresh).setOnRefreshListener {
            // Pull-to-refresh reloads subjects for the current package with the refresh flag true.
            viewModel.loadSubjectList(orderDetailId, hasExamPlan, true)
        }

        // The offset is 0 when expanded and negative as the bar collapses. With totalScrollRange
        // 200 and offset -50, absOffset is 50, tab_top alpha 0.25 and tab_layout alpha 0.75; at 0
        // tab_top is removed from layout.
        requireView().findViewById<AppBarLayout>(ViewIds.app_bar).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { p0, p1 ->
            if (p1 == appBarOffset) {
                return@OnOffsetChangedListener
            }
            appBarOffset = p1
            totalScrollRange = p0.totalScrollRange.toFloat()

            val absOffset = abs(p1)
            requireView().findViewById<TabLayout>(ViewIds.tab_top)?.alpha = ((absOffset / totalScrollRange))
            requireView().findViewById<TabLayout>(ViewIds.tab_top)?.visibility = if (absOffset == 0) View.GONE else View.VISIBLE
            requireView().findViewById<TabLayout>(ViewIds.tab_layout)?.alpha = ((1 - absOffset / totalScrollRange))
        })

        requireView().findViewById<ImageView>(ViewIds.btn_close_notice).setOnClickListener {
            requireView().findViewById<RelativeLayout>(ViewIds.layout_valid_notice).visibility = View.GONE
            // The closed flag is stored per packageId and read by hasClosedValidNotice in
            // updateValidNotice, so the closable notice stays hidden for that package afterwards.
            if (coursePackage != null)
                AccountUtils.setValidNoticeClosed(context, coursePackage?.packageId ?: 0)
        }

        requireView().findViewById<TextView>(ViewIds.tv_immediate_renewal).setOnClickListener {
            // The renewal page URL is the order-continue base, the package's subSerialNo and a
            // fixed "4" path segment; it needs coursePackage to be set, which holds once a notice
            // has been shown.
            WebActivityBuilder()
                    .setUrl("${NetEnv.getOrderContinueUrl()}/${coursePackage!!.subSerialNo}/4")
                    .navigate()
        }
    }

    /**
     * Builds the pager adapter from the subject list and the current package's fields, falling
     * back to 0, "" or false when no package is set, and consumes downloadPending.
     */
    private fun setupPagerAdapter(subjects: List<SubjectEntityNew>) {
        adapter = HomeLearnAdapter(
                subjects,
                orderDetailId,
                coursePackage?.isPaid ?: 0,
                coursePackage?.packageId ?: 0,
                coursePackage?.name ?: "",
                coursePackage?.renewalInfo?.canRenewal ?: false,
                downloadPending,
                childFragmentManager)
        if (downloadPending) downloadPending = false
        requireView().findViewById<MultiPointerViewPager>(ViewIds.vp_home_learn).adapter = adapter
    }

    /**
     * Last non-empty package list; showPackagePopup and onPackageSelected index into it by
     * position.
     */
    private var packages: List<CoursePackageEntityNew> = ArrayList()
    private var subjects: List<SubjectEntityNew> = ArrayList()
    /**
     * -1 means no tab chosen yet; onPackageSelected resets it so the next subject list picks its
     * own default tab.
     */
    private var selectedPosition = -1
    /**
     * Index of the tab shown as "活动课"; the "subjectName" event makes setupSubjectTabs select it.
     */
    private var activityTabIndex = -1
    /**
     * Both TabLayouts follow the same pager, so they share tabs and selection. Only tab_layout's
     * listener swaps the tab icons, while both restyle text and record selectedPosition.
     */
    private fun setupTabLayouts(subjectList: List<SubjectEntityNew>) {
        requireView().findViewById<TabLayout>(ViewIds.tab_layout).setupWithViewPager(requireView().findViewById(ViewIds.vp_home_learn))
        requireView().findViewById<TabLayout>(ViewIds.tab_top).setupWithViewPager(requireView().findViewById(ViewIds.vp_home_learn))
        setupSubjectTabs(subjectList)

        requireView().findViewById<TabLayout>(ViewIds.tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTab(tab, false)
                updateTabIcon(tab, false, subjects)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedPosition = tab.position
                styleTab(tab, true)
                updateTabIcon(tab, true, subjects)
            }
        })
        requireView().findViewById<TabLayout>(ViewIds.tab_top).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab) = styleTab(tab, false)

            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedPosition = tab.position
                styleTab(tab, true)
            }
        })
    }

    /**
     * Gives every tab of both layouts its custom view and title, works out which tab to select and
     * styles it.
     */
    private fun setupSubjectTabs(subjectList: List<SubjectEntityNew>) {
        (0 until subjectList.size).forEach { i ->
            val tab = requireView().findViewById<TabLayout>(ViewIds.tab_layout).getTabAt(i)

            // A subject named "其他" is shown as "活动课", and that index is remembered as the activity
            // tab.
            val subjectName = if (subjectList[i].subjectName == "其他") "活动课" else subjectList[i].subjectName
                    ?: ""
            if (subjectName == "活动课") activityTabIndex = i
            tab?.setCustomView(R.layout.layout_home_learn_tab)
            tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab)?.text = subjectName
            requireView().findViewById<TabLayout>(ViewIds.tab_top).getTabAt(i)?.let { t ->
                t.setCustomView(R.layout.layout_home_learn_tab2)
                t.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab2)?.text = subjectName
            }
            // The subject's defaultSubject flag picks the tab on a non-refresh load or when
            // nothing is chosen yet, so a refresh keeps the user's tab. If several subjects are
            // flagged, the last one wins.
            if (selectedPosition == -1 || !viewModel.needRefresh) {
                if (subjectList[i].defaultSubject == 1) {
                    selectedPosition = i
                }
            }
            updateTabIcon(tab, i == selectedPosition, subjectList)
        }

        // A pending "subjectName" event selects the activity tab when one exists; either way the
        // flag is cleared here, so it applies to one load only.
        if (selectDefaultOnLoad && activityTabIndex != -1) {
            selectDefaultOnLoad = false
            val tab = requireView().findViewById<TabLayout>(ViewIds.tab_layout).getTabAt(activityTabIndex)
            tab?.select()
            styleTab(tab, true)
            styleTab(requireView().findViewById<TabLayout>(ViewIds.tab_top).getTabAt(activityTabIndex), true)
        } else {
            selectDefaultOnLoad = false
            // If selectedPosition is still -1, getTabAt returns null and the null-safe calls
            // select and style nothing.
            val tab = requireView().findViewById<TabLayout>(ViewIds.tab_layout).getTabAt(selectedPosition)
            tab?.select()
            styleTab(tab, true)
            styleTab(requireView().findViewById<TabLayout>(ViewIds.tab_top).getTabAt(selectedPosition), true)
        }
    }

    /**
     * Selected tabs get dark bold text at 16sp in the header layout and 15sp in the top layout;
     * unselected tabs get grey normal text at 15sp and 14sp.
     */
    private fun styleTab(tab: TabLayout.Tab?, isSelected: Boolean) {
        val color = if (isSelected) Color.parseColor("#323232") else Color.parseColor("#888888")
        val style = if (isSelected) Typeface.BOLD else Typeface.NORMAL
        val textSize = if (isSelected) 16f else 15f
        val height = if (isSelected) 0 else 4
        val bottomTextSize = if (isSelected) 15f else 14f

        // Both title views are looked up because a tab carries only one of the two custom layouts;
        // the missing one is null and skipped.
        tab?.customView?.findViewById<RelativeLayout>(R.id.rl_bg_titile_learn_tab)?.isSelected = isSelected
        tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab)?.setTextColor(color)
        tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab)?.typeface = Typeface.defaultFromStyle(style)
        tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab)?.textSize = textSize

        tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab2)?.setTextColor(color)
        tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab2)?.typeface = Typeface.defaultFromStyle(style)
        tab?.customView?.findViewById<TextView>(R.id.tv_titile_learn_tab2)?.textSize = bottomTextSize

        // 0 and 4 equal View.VISIBLE and View.INVISIBLE, so the indicator under a tab_top title
        // shows only on the selected tab.
        tab?.customView?.findViewById<View>(R.id.v_titile_learn_tab2)?.visibility = height
    }

    /**
     * Tabs whose position is beyond the subject list are ignored; a null tab is treated as
     * position 0.
     */
    private fun updateTabIcon(tab: TabLayout.Tab?, isTabSelect: Boolean, subjectList: List<SubjectEntityNew>) {
        if (tab?.position ?: 0 >= subjectList.size) return
        val subject = subjectList[tab?.position ?: 0]
        val liveDrawable = if (isTabSelect) R.drawable.iv_titile_learn_tab else R.drawable.iv_titile_learn_tab1
        val mockDrawable = if (isTabSelect) R.drawable.iv_titile_learn_tab_mock else R.drawable.iv_titile_learn_tab_mock1
        // hasLive wins over hasMock, so a subject with both shows the live icon. Selecting a tab
        // with an icon plays the scale-in; a subject with neither hides the icon.
        when {
            subject.hasLive == 1 -> {
                tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.visibility = View.VISIBLE
                tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.setImageResource(liveDrawable)
                if (isTabSelect) {
                    tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.apply {
                        playScaleAnimation(this)
                    }
                }
            }
            subject.hasMock == 1 -> {
                tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.visibility = View.VISIBLE
                tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.setImageResource(mockDrawable)
                if (isTabSelect) {
                    tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.apply {
                        playScaleAnimation(this)
                    }
                }
            }
            else -> {
                tab?.customView?.findViewById<ImageView>(R.id.iv_titile_learn_tab)?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Runs when the fragment first becomes visible to the user. The free-class Lottie plays once
     * per fragment instance.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        if (!freeClassPlayed) {
            freeClassPlayed = true
            requireView().findViewById<LottieAnimationView>(ViewIds.free_class).playAnimation()
        }

        // A package with isPaid 3 keeps the loading view and skips the subject request.
        if (coursePackage != null && coursePackage?.isPaid == 3) {
            showLoading(true)
            return
        }

        // Before any package has arrived this request uses orderDetailId 0 and hasExamPlan 0.
        viewModel.loadSubjectList(orderDetailId, hasExamPlan, true)
    }

    /**
     * Shows or hides the service-period notice from coursePackage and the stored per-package
     * flags; an empty end date hides it.
     */
    private fun updateValidNotice() {
        if (TextUtils.isEmpty(coursePackage?.serviceEndDate)) {
            requireView().findViewById<RelativeLayout>(ViewIds.layout_valid_notice).visibility = View.GONE
            return
        }

        // The term-warning dialog is shown once per packageId: the flag is marked before showing,
        // and the package travels to the dialog under "pkg".
        val validTermWarningTypeBefore1W = UserPrefs.isValidTermWarningClosed(requireContext(), coursePackage!!.packageId)
        if (!validTermWarningTypeBefore1W) {
            UserPrefs.markValidTermWarningClosed(requireContext(), coursePackage!!.packageId)
            val dialog = ValidTermWarningDialog()
            dialog.arguments = Bundle().apply {
                putParcelable("pkg", coursePackage!!)
            }
            dialog.show(parentFragmentManager, "ValidTermWarningDialog")
        }

        if (TextUtils.isEmpty(coursePackage!!.serviceEndDate)) {
            requireView().findViewById<RelativeLayout>(ViewIds.layout_valid_notice).visibility = View.GONE
            return
        }
        // When viewModel.isServiceDateFar returns true, the notice is closable and stays hidden
        // once closed for this package. Otherwise it is always shown, with a disabled close button
        // and the arrow icon.
        if (viewModel.isServiceDateFar(coursePackage!!.serviceEndDate)) {
            val hasShowed = AccountUtils.hasClosedValidNotice(context, coursePackage!!.packageId)
            if (!hasShowed) {
                requireView().findViewById<RelativeLayout>(ViewIds.layout_valid_notice).visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.tv_valid_notice).text = "课程服务期至" + coursePackage!!.serviceEndDate
                requireView().findViewById<ImageView>(ViewIds.btn_close_notice).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(ViewIds.btn_close_notice).setImageResource(R.drawable.fragment_home_learn_icon_close)
                requireView().findViewById<ImageView>(ViewIds.btn_close_notice).isEnabled = true

                setRenewButtonVisible(coursePackage?.renewalInfo?.canRenewal ?: false)
            } else {
                requireView().findViewById<RelativeLayout>(ViewIds.layout_valid_notice).visibility = View.GONE
            }
        } else {
            requireView().findViewById<RelativeLayout>(ViewIds.layout_valid_notice).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.tv_valid_notice).text = "课程服务期至" + coursePackage!!.serviceEndDate
            requireView().findViewById<ImageView>(ViewIds.btn_close_notice).visibility = View.GONE
            requireView().findViewById<ImageView>(ViewIds.btn_close_notice).setImageResource(R.drawable.icon_learn_fragment_right)
            requireView().findViewById<ImageView>(ViewIds.btn_close_notice).isEnabled = false

            setRenewButtonVisible(coursePackage?.renewalInfo?.canRenewal ?: false)
        }
    }

    /**
     * The renew button shows only when the package's renewalInfo allows renewal, and is GONE
     * otherwise.
     */
    private fun setRenewButtonVisible(canRenew: Boolean) {
        if (canRenew) {
            requireView().findViewById<TextView>(ViewIds.tv_immediate_renewal).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(ViewIds.tv_immediate_renewal).visibility = View.GONE
        }
    }

    /**
     * Starts the chain: the package load fills packages and currentPackage, and those observers
     * trigger the remaining loads.
     */
    private fun refreshData() {
        viewModel.loadUserPackages()
    }

    /**
     * A new popup is built on each open with the current list and orderDetailId, anchored to the
     * package name.
     */
    private fun showPackagePopup() {
        context ?: return
        if (CollectionUtils.isEmpty(packages)) return
        packagePopup = SelectPackageWindow(requireContext(), this, packages, orderDetailId)
        packagePopup!!.show(requireView().findViewById<TextView>(ViewIds.tv_course_package_name_home_learn))
    }

    /**
     * Called by SelectPackageWindow; position must index the same packages list the popup was
     * built from.
     */
    override fun onPackageSelected(packageName: String?, orderDetailId: Int, hasExamPlan: Int, position: Int) {
        if (packages.isEmpty()) return
        // 关闭popup
        packagePopup?.dismiss()

        // The popup is dismissed and the click tracked even when the current package is picked
        // again; that case then returns with nothing reloaded.
        AnalyticsSender.recordEventWithId(context, "click_product", "study_page", orderDetailId)
        if (this.orderDetailId == orderDetailId) return
        this.orderDetailId = orderDetailId
        this.hasExamPlan = hasExamPlan
        coursePackage = packages[position]
        // Cleared so the new package's subject list selects its own default tab in
        // setupSubjectTabs.
        selectedPosition = -1

        requireView().findViewById<TextView>(ViewIds.tv_course_package_name_home_learn).text = packageName ?: ""

        viewModel.loadExamArrangement(orderDetailId)
        when (coursePackage?.isPaid) {
            2 -> {
                checkRenewal(coursePackage!!)
            }
            // isPaid 3 stops here, so progress, subjects and the red point are not updated for
            // that package.
            3 -> {
                showLoading(true)
                return
            }
            else -> {
                updateValidNotice()
            }
        }

        if (coursePackage?.isPaid == 0 || coursePackage?.isPaid == 3)
            if (coursePackage?.renewalInfo?.canRenewal!!) {
                viewModel.checkRenewalForPop(coursePackage!!)
            }

        viewModel.loadStudyProgress(orderDetailId)
        // The refresh flag is false here, unlike pull-to-refresh and lazyLoad.
        viewModel.loadSubjectList(orderDetailId, hasExamPlan, false)

        // 更新红点
        for (index in 0 until packages.size) {
            if (index == position) continue
            if (packages[index].isRed == 1) {
                requireView().findViewById<View>(ViewIds.iv_red_point_home_learn).visibility = View.VISIBLE
                return
            }
        }
        requireView().findViewById<View>(ViewIds.iv_red_point_home_learn).visibility = View.INVISIBLE
    }

    /**
     * Reached for isPaid 2: a renewable package gets the expired-renewal dialog, any other goes to
     * the package access check.
     */
    private fun checkRenewal(coursePackage: CoursePackageEntityNew) {
        context ?: return
        if (coursePackage.renewalInfo?.canRenewal!!) {
            showExpiredRenewalDialog(coursePackage)
        } else {
            openPackageDetail(coursePackage)
        }
    }

    /**
     * Hands the package's paid state, name and ids, widened to Long, to CoursePackageHelper.
     */
    private fun openPackageDetail(coursePackage: CoursePackageEntityNew) {
        context ?: return
        CoursePackageHelper.checkPackageAccess(requireContext(), coursePackage.isPaid, coursePackage.name
                ?: "", coursePackage.packageId.toLong(), coursePackage.orderDetailId.toLong())

    }

    /**
     * Uses showSafely rather than show on the parent fragment manager.
     */
    private fun showExpiredRenewalDialog(coursePackage: CoursePackageEntityNew) {
        val dialog = ExpiredRenewalDialog.newInstance(coursePackage)
        dialog.showSafely(parentFragmentManager, "expiredRenewalDialog")
    }

    /**
     * Set by lazyLoad the first time it runs so the free-class animation plays only once.
     */
    private var freeClassPlayed = false

    /**
     * The entry is visible and its exposure tracked only when getFreeClassState returns 0; the
     * click listener is set either way, but a GONE view receives no clicks.
     */
    private fun setupFreeClassEntry() {
        val userId = AccountUtils.getFreeClassState(activity)
        if (userId == 0) {
            Properties().apply {
                setProperty("id", "2")
            }
            AnalyticsSender.trackEventWithValue(activity, "group_entry_show", "study_page", "2")
            requireView().findViewById<LottieAnimationView>(ViewIds.free_class).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LottieAnimationView>(ViewIds.free_class).visibility = View.GONE
        }
        requireView().findViewById<LottieAnimationView>(ViewIds.free_class).setOnClickListener {
            val dialog = FreeSelfStudyClassesDialog.newInstance(false)
            // The dialog goes on the activity's fragment manager, and only while the fragment is
            // attached; the click is tracked even if it is not.
            if (activity != null) dialog.show(requireActivity().supportFragmentManager, "")
            val prop1 = Properties().apply {
                setProperty("id", "2")
            }
            AnalyticsSender.trackEventWithValue(activity, "click_to_wechatgro", "study_page", "2")
        }
    }

    /**
     * true shows the spinning loader; false shows the empty layout and stops the spinner. Both
     * hide the progress link, tabs and pager.
     */
    private fun showLoading(show: Boolean) {
        requireView().findViewById<RelativeLayout>(ViewIds.ll_load_home_learn).visibility = if (show) View.VISIBLE else View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.rl_empty_home_learn).visibility = if (show) View.GONE else View.VISIBLE

        requireView().findViewById<TextView>(ViewIds.tv_progress_home_learn).visibility = View.GONE
        requireView().findViewById<TabLayout>(ViewIds.tab_layout).visibility = View.GONE
        requireView().findViewById<MultiPointerViewPager>(ViewIds.vp_home_learn).visibility = View.GONE

        if (show) {
            // A one-second linear full turn around the view's centre, restarted forever until
            // clearAnimation.
            val ra = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            ra.apply {
                duration = 1000
                repeatCount = Animation.INFINITE
                repeatMode = Animation.RESTART
                fillAfter = true
                interpolator = LinearInterpolator()
            }
            requireView().findViewById<ImageView>(ViewIds.pb_home_learn).startAnimation(ra)
        } else {
            requireView().findViewById<ImageView>(ViewIds.pb_home_learn).clearAnimation()
        }
    }

    /**
     * Hides the loading and empty layouts, shows tabs, pager and progress link, and stops the
     * spinner.
     */
    private fun showContent() {
        requireView().findViewById<RelativeLayout>(ViewIds.rl_empty_home_learn).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.ll_load_home_learn).visibility = View.GONE

        requireView().findViewById<TabLayout>(ViewIds.tab_layout).visibility = View.VISIBLE
        requireView().findViewById<MultiPointerViewPager>(ViewIds.vp_home_learn).visibility = View.VISIBLE

        requireView().findViewById<TextView>(ViewIds.tv_progress_home_learn).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(ViewIds.pb_home_learn).clearAnimation()
    }

    /**
     * Grows the view from nothing to full size on both axes together over 300 ms.
     */
    private fun playScaleAnimation(view: View) {
        val oa_x = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f)
        val oa_y = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f)
        val set = AnimatorSet()
        set.play(oa_x).with(oa_y)
        set.duration = 300
        set.start()
    }

    /**
     * Wraps the lesson in a CourseEntity for the floating player on this screen.
     */
    fun playFloatVideo(lesson: LessonEntity) {
        requireView().findViewById<FloatVideoView>(ViewIds.float_video_view).show(CourseEntity(lesson))
    }

    override fun onStart() {
        super.onStart()
        // Forwards the host's start and stop to the floating video view.
        requireView().findViewById<FloatVideoView>(ViewIds.float_video_view).onHostStart()
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<FloatVideoView>(ViewIds.float_video_view).onHostStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFloatViewEvent(event: FloatViewEvent) {
        // The floating video closes only when the event says it should hide.
        if (event.shouldHide()) {
            requireView().findViewById<FloatVideoView>(ViewIds.float_video_view).closeFloat()
        }
    }

    /**
     * The dialog is shown only when not already added, so an event arriving while it is open is
     * dropped. Its arguments are replaced on each show, and exceptions from show are caught and
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTelnoLixEvent(event: TelnoLixEvent) {
        if (punchDialog == null) {
            punchDialog = TelnoLixDialog()
        }
        if (punchDialog != null && !punchDialog!!.isAdded) {
            val arguments = Bundle()
            arguments.putParcelable("punchResultEntity", event.getPunchResult())
            arguments.putBoolean("fromLearnTab", true)
            punchDialog!!.arguments = arguments
            try {
                punchDialog!!.show(childFragmentManager, "punchDialog")
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Set when "materialDown" arrives before any subjects; the next adapter build or update
     * receives it and clears it.
     */
    private var downloadPending = false

    /**
     * "subjectName" marks the activity tab for selection on the next tab setup. "materialDown"
     * opens the download screen for the first subject, or defers it while no subjects are loaded.
     * A null event or other tag does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLearnFragmentParamsEvent(event: LearnFragmentParamsEvent?) {
        when (event?.tag) {
            "subjectName" -> {
                selectDefaultOnLoad = true
            }
            "materialDown" -> {
                if (subjects.isEmpty()) {
                    downloadPending = true
                    return
                }
                downloadPending = false
                activity?.apply {
                    startActivity(
                            CourseDownloadingActivity.newIntent(
                                    requireContext(),
                                    orderDetailId,
                                    subjects[0].subjectId ?: 0,
                                    subjects[0].beginDate ?: "",
                                    subjects[0].endDate ?: "",
                                    subjects[0].subjectName ?: "",
                                    coursePackage?.packageId ?: 0
                            )
                    )
                }
            }
        }
    }

    private var selectDefaultOnLoad = false

    /**
     * Project ids checked against each package's firProjectId in the packages observer.
     */
    private val tabCodes = intArrayOf(53, 31, 10603, 10614)

    override fun onDestroyView() {
        // Unregisters before the view goes away, pairing the register in initObservers, so
        // subscribers never call requireView on a destroyed view.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
