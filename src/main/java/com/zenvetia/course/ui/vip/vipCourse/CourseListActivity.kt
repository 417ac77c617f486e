/*
 * Shows the course terms and subjects of a purchased package, chosen from a horizontal package
 * strip, and hands all loading to a presenter that reports back through the view methods. onCreate
 * wires the list and toolbar before starting the presenter, whose package results go to
 * showPackageList; that auto-selects the first package, and loadPackage resets state and requests
 * that package's course list. Results land in showCourseList or in one of three error or empty
 * handlers, where pageType 1 marks a pull-down refresh that keeps existing rows. orderDetailId,
 * packageEntity, freezeState and the exam-plan flags are shared state overwritten on every package
 * switch and read later by click and dialog handlers. Expired or frozen packages also raise
 * non-cancelable dialogs.
 */
package com.zenvetia.course.ui.vip.vipCourse

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.handmark.pulltorefresh.library.PullToRefreshBase
import app.router.ZenvetiaRouter
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.security.EncryptUtils
import com.zenvetia.core.service.channelservice.SingleChannelService
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.BaseDialog
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.course.R
import com.zenvetia.course.entity.CourseListEntity
import com.zenvetia.course.entity.PackageListEntity
import com.zenvetia.course.entity.SubjectListEntity
import com.zenvetia.course.entity.TermSubjectEntity
import com.zenvetia.course.ui.vip.CoursePackageDetailResourceActivity
import com.zenvetia.course.ui.vip.examplan.ExamPlanActivity
import kotlinx.android.synthetic.main.activity_course_list.*
import java.util.ArrayList
import java.security.SecureRandom

class CourseListActivity : BaseActivity(), View.OnClickListener, PullToRefreshBase.OnRefreshListener2<RecyclerView>, CourseListContract.CourseListView {

    private lateinit var presenter: CourseListContract.CourseListPresenter
    private lateinit var adapter: CourseListAdapter
    private lateinit var headerView: CourseListHeaderView
    /**
     * Backing list handed to the adapter by reference; loadPackage clears it, and showCourseList
     * inserts new terms at its front.
     */
    private val termSubjects: MutableList<TermSubjectEntity> = mutableListOf()

    /**
     * Shared with toolbarAdapter; showPackageList appends to it without clearing, so each call
     * adds its packages after any already present.
     */
    private val packageList: MutableList<PackageListEntity> = mutableListOf()
    private var toolbarAdapter: HeadTitleAdapter? = null

    /**
     * Both exam-plan flags are still 0 when initCourseList builds the adapter; the real values
     * reach it later through updateData.
     */
    private var canChangeExamPlan: Int = 0
    private var hasExamPlan: Int = 0
    private var orderDetailId: Long = 0
    private var packageEntity: PackageListEntity? = null
    /**
     * 是否冻结
     */
    private var freezeState = 0
    /**
     * 已加载的课程列表次数
     */
    private var loadedTermCount = -1
    private var scrollThreshold: Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_list)
        // Pixel height over which the toolbar fades in, e.g. 32dp at density 3 gives 96px.
        scrollThreshold = DensityUtils.dp2px(this, 32f).toFloat()
        initCourseList()
        initPresenter()
        bindClickListeners()
        initScrollListener()
    }

    private fun initCourseList() {
        rv_course.refreshableView.layoutManager = LinearLayoutManager(this)
        rv_course.setOnRefreshListener(this)

        headerView = CourseListHeaderView(this)
        // Header is added as the first adapter item so empty and error states can show inside the
        // list instead of full screen.
        adapter = CourseListAdapter(this, termSubjects, hasExamPlan, canChangeExamPlan)
        adapter.addHeader(headerView)
        rv_course.refreshableView.adapter = adapter
        //初始化toolbar
        setToolbarAlpha(0f)
        rv_toolbar_title.layoutManager = LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false)
        toolbarAdapter = HeadTitleAdapter(this, false, packageList)
        rv_toolbar_title.adapter = toolbarAdapter
    }

    private fun initPresenter() {
        presenter = CourseListPresenterImpl(this)
        // start is also reused as the retry action of the full-screen network error view in
        // showNetworkError.
        presenter.start()
    }

    private fun bindClickListeners() {
        iv_back.setOnClickListener(this)
        iv_download.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.iv_download -> {
                AnalyticsSender.onEvent(this, "Click_download", "subject_list")
                // Falls back to package id 0 when no package has been selected yet.
                startActivity(CoursePackageDetailResourceActivity.newIntent(this, packageEntity?.packageId
                        ?: 0, 1))
            }
        }
    }

    override fun onPullDownToRefresh(base: PullToRefreshBase<RecyclerView>?) {
        // Allows one refresh per package: after the first load the count is 0 and a request goes
        // out, once its result arrives the count becomes 1 and later pulls just dismiss the
        // spinner.
        if (loadedTermCount == 0) {
            AnalyticsSender.onEvent(this, "Pull_refresh", "subject_list")
            // pageType 1 marks this as a refresh, so errors keep the current rows and
            // showCourseList prepends the returned terms.
            presenter.loadCourseList(orderDetailId, 1, packageEntity?.beginDate ?: "",
                    packageEntity?.endDate ?: "")
        } else {
            hideRefreshing()
        }
    }

    override fun onPullUpToRefresh(base: PullToRefreshBase<RecyclerView>?) {
        //do nothing
    }

    // initScrollListener 滚动监听，隐藏/显示标题栏
    private fun initScrollListener() {
        // top is the list's scroll offset; with a 96px threshold, top 48 gives alpha 0.5 and
        // anything from 96 up gives 1.0.
        rv_course.setOnScrollListener { _, _, _, _, top ->
            when {
                top < scrollThreshold -> {
                    //未超出标题栏，渐变消失
                    setToolbarAlpha(top.toFloat() / scrollThreshold)
                }
                else -> {
                    //超过标题栏高度，标题栏完全显示
                    setToolbarAlpha(1.0f)
                    //标题栏刚好完全显示，埋点统计
                    if (top == scrollThreshold.toInt())
                        AnalyticsSender.onEvent(this@CourseListActivity, "upglide", "subject_list")
                }
            }
        }
    }

    private fun setToolbarAlpha(alpha: Float) {
        rv_toolbar_title.alpha = alpha
    }

    override fun getViewContext(): Context {
        return this
    }

    override fun showPackageList(list: MutableList<PackageListEntity>) {
        iv_download.visibility = View.VISIBLE
        package_empty_view.visibility = View.GONE
        this.packageList.addAll(list)
        // Always selects index 0, so it needs a non-empty list; the selection also triggers the
        // first course load.
        onPackageSelected(0, this.packageList)
    }

    override fun showCourseList(courseLiveList: CourseListEntity?, termList: MutableList<TermSubjectEntity>) {
        headerView.hideEmptyState()
        // Moves the counter that gates pull-down refresh.
        loadedTermCount++
        termSubjects.addAll(0, termList)
        headerView.bindEntity(courseLiveList)
        adapter.updateData(termSubjects, hasExamPlan, canChangeExamPlan)
    }

    override fun openExamPlanChange() {
        AnalyticsSender.onEvent(this, "Click_examplan_change", "subject_list")
        startActivity(ExamPlanActivity.createIntent(this, orderDetailId))
    }

    override fun onPackageSelected(position: Int, list: MutableList<PackageListEntity>) {
        AnalyticsSender.onEvent(this, "Click_product", "subject_list")
        // Selection flags are updated even when the list is scrolling, but the toolbar, header and
        // data only follow when it is idle, so a tap during scrolling moves the flag without
        // loading that package.
        list.forEachIndexed { index, item ->
            item.isSelect = (position == index)
        }
        if (rv_course.refreshableView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            toolbarAdapter?.updateSelected(rv_toolbar_title, position, list)
            headerView.selectPackage(position, list)
            loadPackage(list[position], 0)
        }
    }

    override fun openSubjectDetail(termStart: String, termEnd: String, pageType: Int, subject: SubjectListEntity?) {
        AnalyticsSender.onEvent(this, "Click_subject", "subject_list")
        // Refresh pages and missing subjects always open the detail page; on a normal page a
        // subject with status 0 shows a not-started toast instead.
        if (pageType == 1 || subject == null || subject.subjectStatus != 0) {
            startActivity(VipCourseDetailActivity
                    .getStartIntent(this,
                            subject?.subjectId ?: 0,
                            orderDetailId.toInt(),
                            packageEntity?.secondProjId ?: 0,
                            packageEntity?.isExpired ?: 0,
                            packageEntity?.packageName ?: "",
                            subject?.subjectName ?: "",
                            termStart,
                            termEnd,
                            subject != null && subject.hasExamPlan == 1,
                            subject?.roundIds,
                            packageEntity?.packageId ?: 0,
                            false))
        } else {
            ToastUtils.showShortToastById(this, R.string.course_package_no_begin_tips)
        }
    }

    override fun showStudyHelp() {
        AnalyticsSender.onEvent(this, "Click_help", "subject_list")
        StudyHelpDialogFragment().show(supportFragmentManager, "help")
    }

    override fun hideRefreshing() {
        // The synthetic view is checked for null and for an active refresh before completing it.
        val pull = rv_course
        if (pull != null && pull.isRefreshing)
            pull.onRefreshComplete()
    }

    override fun showNetworkError(isFullScreen: Boolean, pageType: Int) {
        // Non-refresh failures wipe the old package's rows so they are not shown under the new
        // selection.
        if (pageType != 1) clearCourseList()
        if (isFullScreen) {
            package_empty_view.visibility = View.VISIBLE
            // Retrying restarts the presenter from the beginning rather than reloading only the
            // current package.
            package_empty_view.setOnRefreshListener { presenter.start() }
        } else {
            if (pageType != 1)
                headerView.showEmptyState(R.drawable.zenvetia_no_network_pic, getString(R.string.course_package_no_net_tips))
        }
    }

    private fun clearCourseList() {
        termSubjects.clear()
        adapter.updateData(termSubjects, 0, 0)
    }

    override fun showLoadError(isFullScreen: Boolean, pageType: Int) {
        if (pageType != 1) clearCourseList()
        if (isFullScreen) {
            package_empty_view.visibility = View.VISIBLE
            package_empty_view.setNoNetworkTips(getString(R.string.exam_plan_get_courses_failed_tips))
            package_empty_view.setButtonVisible(false)
        } else {
            if (pageType != 1)
                headerView.showEmptyState(R.drawable.zenvetia_no_network_pic, getString(R.string.exam_plan_get_courses_failed_tips))
        }
    }

    override fun showEmptyState(isFullScreen: Boolean, pageType: Int) {
        if (pageType != 1) clearCourseList()
        if (isFullScreen) {
            package_empty_view.visibility = View.VISIBLE
            package_empty_view.setNoNetworkPicture(R.drawable.zenvetia_empty_pic)
            package_empty_view.setNoNetworkTips(getString(R.string.course_package_no_data_tips))
            package_empty_view.setButtonVisible(false)
        } else {
            if (pageType != 1) {
                // freezeState comes from loadPackage, so the empty text reflects the currently
                // selected package.
                if (freezeState == 1) {
                    //冻结
                    headerView.showEmptyState(R.drawable.zenvetia_empty_pic,
                            getString(R.string.course_package_freeze_tips))
                } else {
                    //未冻结
                    headerView.showEmptyState(R.drawable.zenvetia_empty_pic,
                            getString(R.string.course_subject_no_data_tips))
                }
            }
        }
    }

    /**
     * Resets the term list and counter before storing the new package so later callbacks count
     * from -1; onPackageSelected calls it with pageType 0.
     */
    fun loadPackage(entity: PackageListEntity, pageType: Int) {
        termSubjects.clear()
        loadedTermCount = -1
        this.packageEntity = entity
        hasExamPlan = entity.hasExamPlan
        canChangeExamPlan = entity.canChangeExamPlan
        orderDetailId = entity.orderDetailId
        freezeState = entity.isFreezed
        // Pull-down is enabled only for packages that have an exam plan; otherwise the refresh
        // callback can never fire.
        rv_course.mode = if (hasExamPlan == 1)
            PullToRefreshBase.Mode.PULL_FROM_START
        else
            PullToRefreshBase.Mode.DISABLED
        // Dialogs are raised before the request, and an expired package that is also frozen shows
        // both dialogs.
        showStatusDialogs(entity)
        presenter.loadCourseList(orderDetailId, pageType, entity.beginDate, entity.endDate)
    }

    // 显示课程包状态问题的弹窗
    private fun showStatusDialogs(packageEntity: PackageListEntity) {
        // 显示过期弹窗
        if (packageEntity.isExpired == 1) {
            val dialog = BaseDialog.Builder(this)
                    .setMessage(getString(R.string.corse_package_expired_tips, packageEntity.secondProjName))
                    .setCancelText("")
                    .setCancelListener(View.OnClickListener {
                        AnalyticsSender.onEvent(this, "click_cancle", "expire_popup_sl")
                    })
                    .setConfirmText("")
                    .setConfirmListener(View.OnClickListener {
                        AnalyticsSender.onEvent(this, "go_goodcourse", "expire_popup_sl")
                        // Reads the package id from the field rather than the parameter; they
                        // match because loadPackage sets the field before showing this dialog.
                        val user = EncryptUtils.encrypt(UserPrefs.getCurrentUserId(getViewContext()), EncryptUtils.key)
                        val packageId = EncryptUtils.encrypt(this.packageEntity?.packageId?.toString() ?: "", EncryptUtils.key)
                        // Timestamp is in whole seconds and the nonce is a fresh random long, each
                        // encrypted with the same key as the user id.
                        val timestamp = EncryptUtils.encrypt((System.currentTimeMillis() / 1000).toString(), EncryptUtils.key)
                        val nonce = EncryptUtils.encrypt(SecureRandom().nextLong().toString(), EncryptUtils.key)
                        val url = NetEnv.getGemTokenUrl() + user + "," + packageId + "," + timestamp + "$nonce&type=package"
                        // Opens the web page by router path; dontAppend is passed as true together
                        // with the built URL.
                        ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                                .withString("url", url)
                                .withBoolean("dontAppend", true)
                                .withString("title", "")
                                .navigation()
                    })
                    .setCancelable(false)
                    .build()
            dialog.show()
        }

        // 显示冻结弹窗
        if (packageEntity.isFreezed == 1) {
            val dialog = BaseDialog.Builder(this)
                    .setMessage(getString(R.string.corse_package_freezed_tips, packageEntity.secondProjName))
                    .setCancelText("")
                    .setCancelListener(View.OnClickListener {
                        AnalyticsSender.onEvent(this, "click_cancle", "frozen_popup_sl")
                    })
                    .setConfirmText("")
                    .setConfirmListener(View.OnClickListener {
                        AnalyticsSender.onEvent(this, "go_teacher", "frozen_popup_sl")
                        startConsult()
                    })
                    .setCancelable(false)
                    .build()
            dialog.show()
        }
    }

    @JvmField
    @Autowired(name = "/message/SingleChannelServiceImpl")
    var channelService: SingleChannelService? = null

    private fun startConsult() {
        if (channelService != null && channelService!!.isAvailable()) {
            // Zero sessions show a toast, one session opens that chat directly, and two or more
            // open a chooser with the whole list.
            val entities = channelService!!.getConsultSessions()
            if (CollectionUtils.isEmpty(entities)) {
                ToastUtils.show(this, getString(R.string.txt_no_consults_tips))
            } else if (entities.size == 1) {
                ZenvetiaRouter.openTeacherConsultSession(entities[0])
            } else {
                Log.d("dev-consult", entities.toString())
                ZenvetiaRouter.openConsultMajor(entities as ArrayList<ConsultSessionEntity>)
            }
        } else {
            // Reached when the service is missing or reports itself unavailable.
            ToastUtils.show(this, getString(R.string.txt_im_offline_tip))
        }
    }
}
