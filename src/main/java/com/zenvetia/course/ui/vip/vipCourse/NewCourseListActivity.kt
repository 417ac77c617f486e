/*
 * Shows the user's course packages and, for the chosen package, its subjects grouped by term in a
 * tabbed pager under a collapsing app bar. onCreate wires the views and asks
 * CoursePackagePresenter for packages, and the presenter answers through the PackageListView
 * callbacks. showPackages picks a package, updatePackage fills the header and requests that
 * package's subjects, and showCourseList builds the pager and tabs. currentPackage,
 * termSubjectList, currentTermSubject and selectedTermSubject are shared by the click handlers,
 * the app-bar listener and the tab listener. EventBus place and time events reload subjects, and
 * the subscription lasts from onCreate to onDestroy.
 */
package com.zenvetia.course.ui.vip.vipCourse

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity
import com.zenvetia.core.service.channelservice.SingleChannelService
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ActivityNewCourseListBinding
import com.zenvetia.course.entity.CourseListEntity
import com.zenvetia.course.entity.SubjectListEntity
import com.zenvetia.course.entity.TermSubjectEntity
import com.zenvetia.course.ui.vip.CoursePackageDetailResourceActivity
import com.zenvetia.course.ui.vip.examplan.ExamPlanActivity
import org.greenrobot.eventbus.ThreadMode
import app.context.PlaceChangedEvent
import app.context.TimeSelectEvent
import app.course2.CourseItem
import app.resources.R
import app.router.ZenvetiaRouter
import course.packages.CoursePackagePresenter
import course.packages.PackageChooseDialog
import course.packages.PackageListView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Arrays

@Route(path = "/course/courselistactivity")
class NewCourseListActivity : BaseActivity(), PackageListView,
    PackageChooseDialog.OnPackageSelectedListener {

    /**
     * The generated ARouter injector sets this field directly, so it has to stay a public JVM
     * field. While it is null, contactTeacher shows the offline toast.
     */
    @JvmField
    @Autowired(name = "/message/SingleChannelServiceImpl")
    var singleChannelService: SingleChannelService? = null

    private lateinit var binding: ActivityNewCourseListBinding
    /**
     * The header, the click gates and the event reloads all read this package. It stays null until
     * showPackages or onPackageSelected chooses one.
     */
    private var currentPackage: CourseItem? = null
    /**
     * Holds the packages received by showPackages. The package picker opens only when this holds
     * two or more.
     */
    private var packageList: MutableList<CourseItem> = mutableListOf()
    /**
     * Pixel thresholds that the app-bar listener compares against the negated offset.
     */
    private var collapseTitleOffset = 0f
    private var collapseTabOffset = 0f
    private var tabPadding = 0
    /**
     * showPackages matches this against CourseItem.createTime. A value of 0 means no preset, and
     * the first package is used.
     */
    private var orderDetailId = 0L

    /**
     * Tab positions index into this list, so it has to line up with the pager's pages.
     */
    private var termSubjectList: List<TermSubjectEntity> = mutableListOf()
    /**
     * currentTermSubject is the term flagged currentTerm == 1, and selectedTermSubject is the term
     * whose tab is showing. showSubjects and the tab listener compare the two.
     */
    private var currentTermSubject: TermSubjectEntity? = null
    private var selectedTermSubject: TermSubjectEntity? = null

    private lateinit var presenter: CoursePackagePresenter

    companion object {
        /**
         * Used when the package's visible flag is false. It blocks the download, exam-plan, help
         * and premium-entry actions.
         */
        private fun showExpiredTip(context: Context, g: CourseItem) {
            val message = "您的${g.coverUrl}课程已过有效期"
            CommonDialog.Builder(context)
                .setMessage(message)
                .setNegativeText("知道了")
                .setCanceledOnTouchOutside2(false)
                .create()
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewCourseListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Paired with the unregister in onDestroy. Without it, the place and time subscribers
        // never fire.
        EventBus.getDefault().register(this)

        // showPackages reads orderDetailId and the dimensions, so they are set before the
        // presenter starts loading.
        initDimensions()
        parseIntent()
        bindListeners()
        initPresenter()
    }

    private fun initDimensions() {
        // Fixed dp values become pixels: 43 dp for the title swap, 213 dp for the tab restyle, and
        // 20 dp of tab padding.
        collapseTitleOffset = DensityUtils.dipToPx(this, 43f)
        collapseTabOffset = DensityUtils.dipToPx(this, 213f)
        tabPadding = DensityUtils.dipToPx(this, 20f).toInt()
    }

    private fun parseIntent() {
        // A missing intent and a missing extra both give 0L, which means no preset package.
        orderDetailId = intent?.getLongExtra("orderDetailId", 0L) ?: 0L
    }

    private fun bindListeners() {
        binding.ivBack.setOnClickListener {
            AnalyticsSender.logAction(
                this,
                "click_back",
                "learning_planing_page"
            )
            finish()
        }
        binding.ivDownload.setOnClickListener {
            // Every protected action uses the same gate. A package with visible false gets the
            // expired tip, a package with id 1 gets the expired dialog, and only otherwise does
            // the action run. With no current package, both checks pass.
            currentPackage?.let {
                if (!it.visible) {
                    showExpiredTip(this, it)
                    return@setOnClickListener
                }
            }
            currentPackage?.takeIf { it.id == 1 }?.let {
                showExpiredDialog(this, it)
                return@setOnClickListener
            }
            AnalyticsSender.logAction(
                this,
                "click_product_download",
                "learning_planing_page"
            )
            startActivity(
                CoursePackageDetailResourceActivity.newIntent(
                    this,
                    currentPackage?.sortOrder ?: 0,
                    1
                )
            )
        }
        binding.tvEntryChangeExam.setOnClickListener {
            currentPackage?.let {
                if (!it.visible) {
                    showExpiredTip(this, it)
                    return@setOnClickListener
                }
            }
            currentPackage?.takeIf { it.id == 1 }?.let {
                showExpiredDialog(this, it)
                return@setOnClickListener
            }
            AnalyticsSender.logAction(
                this,
                "click_look_testplan",
                "learning_planing_page"
            )
            startActivity(ExamPlanActivity.createIntent(this, currentPackage?.createTime ?: 0L))
        }
        binding.llCurrentPackage.setOnClickListener {
            AnalyticsSender.logAction(
                this,
                "click_product_button",
                "learning_planing_page"
            )
            // With zero or one package there is nothing to pick, so the click only logs the event.
            if (CollectionUtils2.isEmptyCollection(packageList) ||
                packageList.size == 1
            ) {
                return@setOnClickListener
            }
            // show runs before selectPackage, so the dialog is already up when the current package
            // gets marked.
            PackageChooseDialog(this, packageList, this).apply {
                show()
                selectPackage(currentPackage)
            }
        }
        binding.ivStudyPlanHelp.setOnClickListener {
            currentPackage?.let {
                if (!it.visible) {
                    showExpiredTip(this, it)
                    return@setOnClickListener
                }
            }
            currentPackage?.takeIf { it.id == 1 }?.let {
                showExpiredDialog(this, it)
                return@setOnClickListener
            }

            // Any exception from showing the help dialog is swallowed, for example a fragment
            // manager that refuses after state has been saved.
            try {
                val dialog = StudyHelpDialogFragment()
                dialog.show(supportFragmentManager, "")
            } catch (ignore: Exception) {
            }
        }
        binding.tvJingpin.setOnClickListener {
            // Unlike the other actions, this one ignores clicks when there is no package and skips
            // the id-1 dialog. checkValidityAndEnter decides whether a note comes first.
            val currentPackage = currentPackage ?: return@setOnClickListener
            if (!currentPackage.visible) {
                showExpiredTip(this, currentPackage)
                return@setOnClickListener
            }
            checkValidityAndEnter(this, currentPackage)
        }
        // The offset is 0 when the bar is fully expanded and grows more negative as it collapses.
        // Example: with a title threshold of 86 px, an offset of -90 is below -86, so the title
        // shows coverUrl; at -50 it shows the fixed heading.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offsetInt ->
            val offset = offsetInt.toFloat()
            val g = currentPackage
            if (offset < -collapseTitleOffset) {
                binding.tvTitle.text = g?.coverUrl
            } else {
                binding.tvTitle.text = "学习规划"
            }

            // Only packages with price 1 restyle the tabs. Past the 213 dp threshold the tab row
            // gets a background, bottom padding of half tabPadding (20 of 40 px) and no divider.
            // Before that point the row is transparent, and the divider comes back only if terms
            // exist.
            if (g != null && g.price == 1) {
                if (offset < -collapseTabOffset) {
                    binding.tabLayout.background =
                        resources.getDrawable(R.drawable.study_tab_list_bg)
                    binding.tabLayout.setPadding(
                        tabPadding,
                        0,
                        tabPadding,
                        tabPadding / 2
                    )
                    binding.viewDivider.visibility = View.GONE
                } else {
                    binding.tabLayout.background =
                        resources.getDrawable(R.color.transparent)
                    binding.tabLayout.setPadding(
                        tabPadding,
                        0,
                        tabPadding,
                        0
                    )
                    if (!CollectionUtils2.isEmptyCollection(termSubjectList)) {
                        binding.viewDivider.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun initPresenter() {
        // Created before loading, because the view callbacks and later reloads all go through it.
        presenter = CoursePackagePresenter(this)
        presenter.loadUserPackages()
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * Swaps the whole content for the no-data layout. An empty result shows the empty picture with
     * no button. Otherwise, when isActive is true it shows a load-failure tip with no button, and
     * when false a no-network tip whose refresh reloads the packages.
     */
    override fun onPackagesLoadFailed(isEmpty: Boolean) {
        binding.layoutHasData.visibility = View.GONE
        binding.layoutNoData.visibility = View.VISIBLE
        if (isEmpty) {
            binding.layoutNoData.setButtonVisible(false)
            binding.layoutNoData.setNoNetworkPicture(R.drawable.zenvetia_empty_pic)
            binding.layoutNoData.setNoNetworkTips(getString(R.string.course_package_no_data_tips))
        } else if (isActive) {
            binding.layoutNoData.setButtonVisible(false)
            binding.layoutNoData.setNoNetworkTips(getString(R.string.exam_plan_get_courses_failed_tips))
        } else {
            binding.layoutNoData.setNoNetworkTips(getString(R.string.course_package_no_net_tips))
            binding.layoutNoData.setOnRefreshListener { presenter.loadUserPackages() }
        }
    }

    /**
     * Keeps the package header but hides the pager, tabs, divider and plan row. Dropping
     * SCROLL_FLAG_SCROLL stops the card from scrolling, so the app bar stays expanded.
     */
    override fun onSubjectsLoadFailed(isEmpty: Boolean) {
        binding.vpCoursePager.visibility = View.GONE
        binding.viewDivider.visibility = View.GONE
        binding.llHasPlan.visibility = View.GONE
        binding.rlTabLayout.visibility = View.GONE
        val params = binding.llCard.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        binding.llCard.layoutParams = params

        val tips: String
        val picture: Int
        if (isEmpty) {
            tips = "暂无数据"
            picture = R.drawable.zenvetia_empty_pic
        } else {
            tips = getString(R.string.exam_plan_get_courses_failed_tips)
            picture = R.drawable.zenvetia_no_network_pic
        }
        binding.layoutEmptyBelow.apply {
            visibility = View.VISIBLE
            setNoNetworkTips(tips)
            setNoNetworkPicture(picture)
            setButtonVisible(false)
        }
    }

    override fun onPackageSelected(g: CourseItem?) {
        AnalyticsSender.logAction(
            this,
            "click_product",
            "product_popup"
        )
        // A null pick is ignored. The ▾ arrow stays whenever more than one package exists.
        updatePackage(g ?: return, CollectionUtils2.sizeOf(packageList) > 1)
    }

    /**
     * Gate order for a subject tap: id 1 shows the expired dialog and stops, and count 1 shows the
     * frozen dialog and stops. A subject with subjectStatus 0 stops with a not-started toast
     * unless price is 1 and the selected term has currentTerm 1. Example: price 0 with status 0
     * always stops, while price 1 with status 0 and the current term's tab selected goes on to the
     * detail screen.
     */
    override fun showSubjects(subjectListEntity: SubjectListEntity) {
        AnalyticsSender.logAction(
            this,
            "click_subjuect",
            "learning_planing_page"
        )
        currentPackage?.takeIf { it.id == 1 }?.let {
            showExpiredDialog(this, it)
            return
        }
        val currentPackage = currentPackage ?: return
        showFrozenDialog(currentPackage)
        if (currentPackage.id == 1 || currentPackage.count == 1) {
            return
        }

        if (subjectListEntity != null
            && 0 == subjectListEntity.subjectStatus
        ) {
            if (currentPackage.price == 1) {
                val selectedTermSubject = selectedTermSubject
                if (selectedTermSubject == null || selectedTermSubject.currentTerm != 1) {
                    ToastUtils2.showShortToast(this, "该科目暂未开始哦")
                    return
                }
            }
            if (currentPackage.price == 0) {
                ToastUtils2.showShortToast(this, "该科目暂未开始哦")
                return
            }
        }

        subjectListEntity?.let { Arrays.toString(it.roundIds) }

        // Here createTime goes in as an Int, and price 1 is passed as a boolean flag.
        startActivity(
            VipCourseDetailActivity.getStartIntent(
                this,
                subjectListEntity?.subjectId ?: 0,
                (currentPackage.createTime).toInt(),
                currentPackage.lessonCount,
                currentPackage.id,
                currentPackage.summary ?: "",
                subjectListEntity?.subjectName ?: "",
                subjectListEntity?.beginDate,
                subjectListEntity?.endDate,
                currentPackage.price == 1,
                subjectListEntity?.roundIds,
                currentPackage.sortOrder,
                false
            )
        )
    }

    override fun showCourseList(vipSubjectList: CourseListEntity) {
        // By operator precedence this reads "null, or both lists empty". A result with subjects
        // but no terms, or terms but no subjects, still goes ahead.
        if (vipSubjectList == null
            || CollectionUtils2.isEmptyCollection(vipSubjectList.subjectList)
            && CollectionUtils2.isEmptyCollection(vipSubjectList.termSubject)
        ) {
            onSubjectsLoadFailed(true)
            return
        }
        val params = binding.llCard.layoutParams as AppBarLayout.LayoutParams
        // Turns scrolling of the card back on after onSubjectsLoadFailed removed it.
        // EXIT_UNTIL_COLLAPSED keeps the card's minimum height on screen.
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        binding.llCard.layoutParams = params
        binding.layoutEmptyBelow.visibility = View.GONE
        binding.vpCoursePager.visibility = View.VISIBLE
        binding.tvPassCount.text =
            "已通过科目${vipSubjectList.passSubjectCount}/${vipSubjectList.totalSubjectCount}个"
        binding.ivStudyPlanHelp.visibility = View.VISIBLE

        // Has to run before setupTabs, which reads termSubjectList and currentTermSubject as set
        // here and needs the adapter's pages to create its tabs.
        setupViewPager(vipSubjectList)

        if (vipSubjectList.packageHasExamPlan == 1) {
            setupTabs(vipSubjectList)
            binding.llHasPlan.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(vipSubjectList.termDesp)) {
                val spannable = SpannableString(vipSubjectList.termDesp)
                // Bolds characters 3 to 6 of termDesp, since end index 7 is exclusive. The text
                // needs at least 7 characters for this span.
                spannable.setSpan(StyleSpan(Typeface.BOLD), 3, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvHasPlanTermTip.text = spannable
            }
        } else {
            binding.rlTabLayout.visibility = View.GONE
            binding.llHasPlan.visibility = View.GONE
            binding.viewDivider.visibility = View.GONE
        }
    }

    override fun showPackages(list: List<CourseItem>?) {
        binding.layoutHasData.visibility = View.VISIBLE
        binding.layoutNoData.visibility = View.GONE

        // A null or empty list leads to the empty state.
        if (CollectionUtils2.isEmptyCollection(list)) {
            onPackagesLoadFailed(true)
            return
        }

        // Adds to whatever packageList already holds.
        packageList.addAll(list!!)

        // With a preset id, each package whose createTime matches is applied in turn, so the last
        // match wins. With no match, currentPackage stays null and no subjects are requested.
        // Without a preset, the first package is used.
        if (orderDetailId != 0L) {
            list.forEach {
                if (orderDetailId == it.createTime) {
                    updatePackage(it, CollectionUtils2.sizeOf(list) > 1)
                }
            }
        } else {
            updatePackage(
                list[0],
                CollectionUtils2.sizeOf(list) > 1
            )
        }
    }

    private fun updatePackage(g: CourseItem, hasArrow: Boolean) {
        currentPackage = g
        binding.tvStudyDayCount.text = g.progress.toString()
        binding.tvCurrentPackage.text = if (hasArrow) "${g.coverUrl}▾" else g.coverUrl
        binding.tvEntryChangeExam.visibility = if (currentPackage?.status == 1) View.VISIBLE else View.GONE
        binding.tvJingpin.visibility =
            if (g.id != 1 && g.visible || g.count != 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.tvValidDate.visibility =
            if (g.id != 1 && g.visible || g.count != 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.tvValidDate.text = "课程有效期为您延期至${g.description}"
        // Every package switch can raise the frozen dialog before its subjects load.
        showFrozenDialog(g)

        // Subjects are requested by createTime and sortOrder, the same call the event subscribers
        // repeat.
        presenter.loadSubjectsByOrderDetail(g.createTime, g.sortOrder)
    }

    private fun setupViewPager(vipSubjectList: CourseListEntity) {
        // Without an exam plan, the pager gets a single page. Its entity is built from the no-plan
        // lesson counts, studySchedule and subjectList.
        val list = mutableListOf<TermSubjectEntity>()
        if (vipSubjectList.packageHasExamPlan == 1) {
            termSubjectList = vipSubjectList.termSubject
            currentTermSubject = null
            if (!CollectionUtils2.isEmptyCollection(termSubjectList)) {
                termSubjectList.forEach {
                    // Keeps the last term flagged current. It is cleared first, so with no
                    // current term it stays null.
                    if (it.currentTerm == 1) {
                        currentTermSubject = it
                    }
                }
            }
            list.addAll(vipSubjectList.termSubject)
        } else {
            list.add(
                TermSubjectEntity(
                    0,
                    "",
                    0,
                    vipSubjectList.totalLessonCountNoExamPlan,
                    vipSubjectList.startedLessonCountNoExamPlan,
                    vipSubjectList.attendLessonCountNoExamPlan,
                    vipSubjectList.studySchedule,
                    vipSubjectList.subjectList
                )
            )
        }
        // The adapter gets the current term's term value, or 0 when no term is flagged.
        binding.vpCoursePager.adapter = CoursePagerAdapter(
            supportFragmentManager,
            list,
            vipSubjectList.packageHasExamPlan,
            currentTermSubject?.term ?: 0
        )
        // Keeps up to three pages on each side of the visible one instead of recreating them.
        binding.vpCoursePager.offscreenPageLimit = 3
    }

    private fun setupTabs(vipCourseList: CourseListEntity) {
        // Clearing first stops repeated reloads from stacking listeners. setupWithViewPager
        // creates one tab per adapter page, so tab i matches termSubject[i].
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.setupWithViewPager(binding.vpCoursePager)
        val size = vipCourseList.termSubject.size
        // Ends up as the index of the last term with currentTerm 1, or 0 if none is flagged. For
        // example, flags 0,1,0 give 1.
        var curTerm = 0
        for (i in 0..<size) {
            // a missing tab aborts the whole tab setup
            val tab = binding.tabLayout.getTabAt(i) ?: return
            val textView = TextView(this@NewCourseListActivity)
            textView.text = vipCourseList.termSubject[i].termCode
            tab.customView = textView
            TextViewCompat.setTextAppearance(
                textView,
                if (vipCourseList.termSubject[i].currentTerm == 1) {
                    curTerm = i
                    R.style.CourseTitleSelectedStyle
                } else {
                    R.style.CourseTitleUnSelectedStyle
                }
            )
        }

        if (!CollectionUtils2.isEmptyCollection(termSubjectList)) {
            // Starts the selection on the current term, so the term check in showSubjects works
            // before any tab is tapped.
            selectedTermSubject = termSubjectList[curTerm]
        }
        binding.vpCoursePager.setCurrentItem(curTerm, false)

        binding.rlTabLayout.visibility = View.VISIBLE
        binding.viewDivider.visibility = View.VISIBLE
        // Added after setCurrentItem, so the initial selection does not log a semester click.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                AnalyticsSender.logAction(
                    this@NewCourseListActivity,
                    "click_semester",
                    "learning_planing_page"
                )
                if (tab == null || tab.customView == null) {
                    return
                }
                TextViewCompat.setTextAppearance(
                    tab.customView as TextView,
                    R.style.CourseTitleSelectedStyle
                )
                selectedTermSubject = termSubjectList[tab.position]
                binding.vpCoursePager.setCurrentItem(tab.position, false)

                // Hides the divider when the chosen term is later than the current one, for
                // example term 3 chosen while term 2 is current. Going back to an earlier term
                // does not show it again here; only the app-bar listener can.
                if (binding.viewDivider.visibility == View.VISIBLE) {
                    if ((selectedTermSubject?.term ?: 0)
                        > (currentTermSubject?.term ?: 0)
                    ) {
                        binding.viewDivider.visibility = View.GONE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null || tab.customView == null) {
                    return
                }
                TextViewCompat.setTextAppearance(
                    tab.customView as TextView,
                    R.style.CourseTitleUnSelectedStyle
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * When UserPrefs.checkAndMarkPackageExpireNote returns false, a validity note appears first
     * and the course opens from its acknowledge button. When it returns true, the course opens
     * straight away with the same six CourseItem fields.
     */
    private fun checkValidityAndEnter(context: Context, g: CourseItem) {
        if (!UserPrefs.checkAndMarkPackageExpireNote(context, g.sortOrder)) {
            CommonDialog.Builder(context)
                .setMessage("请您在有效期内观看课程<br>过期将无法观看")
                .setNegativeText("知道了")
                .setNegativeListener { v: View? ->
                    ZenvetiaRouter.openGreatCourse(
                        g.description,
                        g.summary,
                        g.sortOrder,
                        g.createTime,
                        g.price,
                        g.id
                    )
                }.setCanceledOnTouchOutside2(false)
                .create()
                .show()
        } else {
            ZenvetiaRouter.openGreatCourse(
                g.description,
                g.summary,
                g.sortOrder,
                g.createTime,
                g.price,
                g.id
            )
        }
    }

    /**
     * The cancel text sits on the positive button and the go-ahead text on the negative one, so
     * the negative listener is the one that opens the course.
     */
    private fun showExpiredDialog(context: Context, g: CourseItem) {
        val message = context.getString(R.string.corse_package_expired_tips_1, g.summary)
        CommonDialog.Builder(context)
            .setMessage(message)
            .setPositiveText("取消")
            .setNegativeText("前往")
            .setNegativeListener { view ->
                ZenvetiaRouter.openGreatCourse(
                    g.description,
                    g.summary,
                    g.sortOrder,
                    g.createTime,
                    g.price,
                    g.id
                )
            }
            .setCanceledOnTouchOutside2(false)
            .create()
            .show()
    }

    /**
     * Only packages with count 1 get this dialog. Its contact button logs and then calls
     * contactTeacher, while the cancel button only logs.
     */
    private fun showFrozenDialog(g: CourseItem) {
        if (g.count == 1) {
            CommonDialog.Builder(this)
                .setMessage(getString(R.string.corse_package_freezed_tips, g.coverUrl))
                .setPositiveText("取消")
                .setPositiveListener { v: View? ->
                    AnalyticsSender.logAction(
                        this,
                        "click_cancle",
                        "frozen_popup_sl"
                    )
                }.setNegativeText("联系班主任")
                .setNegativeListener { v: View? ->
                    AnalyticsSender.logAction(
                        this,
                        "go_teacher",
                        "frozen_popup_sl"
                    )
                    contactTeacher()
                }.setCanceledOnTouchOutside2(false)
                .create()
                .show()
        }
    }

    /**
     * Needs an available channel service. No sessions gives a toast, one session opens it
     * directly, and several open the chooser. A null or unavailable service falls through to the
     * offline toast.
     */
    private fun contactTeacher() {
        singleChannelService?.let {
            if (it.isAvailable) {
                val consultSessions = it.consultSessions
                if (CollectionUtils2.isEmptyCollection(consultSessions)) {
                    ToastUtils2.showShortToast(
                        this,
                        getString(R.string.txt_no_consults_tips)
                    )
                } else if (consultSessions.size == 1) {
                    ZenvetiaRouter.openTeacherConsultSession(consultSessions[0])
                } else {
                    consultSessions.toString()
                    ZenvetiaRouter.openConsultMajor(consultSessions as ArrayList<ConsultSessionEntity>)
                }
                return
            }
        }
        ToastUtils2.showShortToast(this, getString(R.string.txt_im_offline_tip))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Lets the adapter drop the fragments it cached for its pages.
        val adapter = binding.vpCoursePager.adapter
        if (adapter is CoursePagerAdapter) {
            adapter.removeCachedFragments()
        }
    }

    /**
     * Reloads subjects for the current package. With no package, 0 and 0 are sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlaceChanged(event: PlaceChangedEvent) {
        presenter.loadSubjectsByOrderDetail(currentPackage?.createTime ?: 0L,
            currentPackage?.sortOrder ?: 0
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeSelectCall(event: TimeSelectEvent) {
        presenter.loadSubjectsByOrderDetail(currentPackage?.createTime ?: 0L,
            currentPackage?.sortOrder ?: 0
        )
    }
}
