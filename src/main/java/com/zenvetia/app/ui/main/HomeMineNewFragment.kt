/*
 * Drives the "mine" tab shown inside HomeActivity. It renders the user header, sign-in state, VIP
 * days, bonus, a study-plan card and three four-column icon grids, and sends each tap to an
 * activity, a web page, a WeChat mini program or a Flutter page reached through an in-process
 * "JumpToFlutter" broadcast. Data comes in two ways: HomeDataLoader calls back through the
 * HomeDataView overrides, and direct JsonRequestClient requests write into MutableLiveData fields
 * watched in observeLiveData. Setup order matters. onCreateView captures the host activity and
 * injects channelService, onViewCreated builds the grids before the presenter, and onResume
 * reloads most figures on every visit. The "more" grid is rebuilt only once the store, coupon and
 * promote flags are all true.
 */
package com.zenvetia.app.ui.main

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.zenvetia.app.R
import com.zenvetia.app.databinding.HomeMineNewFragmentBinding
import com.zenvetia.app.ui.homepage.StudyPlanBase
import com.zenvetia.app.ui.main.studyDialog.StudyTimeDialogFragment
import com.zenvetia.app.ui.main.studyDialog.StudyTimeEntity
import com.zenvetia.app.ui.screenshot.ScreenShotFeedBackActivity
import com.zenvetia.app.ui.setting.CouponsStateHolder
import com.zenvetia.app.ui.setting.MyCouponsListActivity
import com.zenvetia.app.ui.setting.MyFriendActivity
import com.zenvetia.app.ui.setting.test.ZenvetiaTestActivity
import com.zenvetia.app.ui.signin.NewSignCardActivity
import com.zenvetia.app.ui.web.ZenvetiaWebActivity
import com.zenvetia.app.util.DeviceInfoHelper
import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.bean.UserAdInfoItemBean
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.service.channelservice.SingleChannelService
import com.zenvetia.core.ui.LoginCheckClickListener
import com.zenvetia.core.ui.base.BaseImmersionFragment
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ProvinceMajorSubjectApi
import com.zenvetia.core.utils.SharedPrefsHelper
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.course.ui.vip.newcoursedownload.mydownload.MyDownloadNewActivity
import com.zenvetia.course.ui.vip.newcoursedownload.mydownload.MyDownloadNewNoOrderActivity
import com.zenvetia.course.tellavan.MyTellaVanActivity
import com.zenvetia.course.tellavan.MyTellaVanNoOrderActivity
import com.zenvetia.mall.entity.CategoryAEntity
import com.zenvetia.mall.mall.newlist.MallNewListAActivity
import abtest.ABTestManager
import constant.AdEntryType
import flavor.Flavor
import app.net.callback.RawJSONObjectCallback
import httprequest.JsonRequestClient
import router.Router
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.router.ZenvetiaRouter
import app.router.WebActivityBuilder
import slog.SlogReporter
import java.math.BigDecimal

/**
 * Implements HomeDataView so that HomeDataLoader can push sign-in, order, account, attendance, ad
 * and tab results back into this fragment. Most of those callbacks check isPageAlive first,
 * because a response can arrive after the host activity has gone.
 */
class HomeMineNewFragment : BaseImmersionFragment(), HomeDataLoader.HomeDataView {

    /**
     * Each adapter is paired with one list and one RecyclerView: functionAdapter with guideItems
     * in myStudy, kingkongAdapter with studyToolItems in myKing, and moreAdapter with moreItems in
     * myMore. All three are created from onViewCreated through initViews.
     */
    private lateinit var functionAdapter: TabBarAdapter
    private lateinit var kingkongAdapter: TabBarAdapter
    private lateinit var moreAdapter: TabBarAdapter
    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException, so network callbacks that touch it depend on the view
     * existing.
     */
    private lateinit var viewBinding: HomeMineNewFragmentBinding
    /**
     * Created in initPresenterAndViews during onViewCreated. onResume, updateVipState and the
     * attendance tap all call it, so they rely on onViewCreated having already run.
     */
    private lateinit var presenter: HomeDataLoader
    /**
     * A CouponsStateHolder built with this fragment. Its refresh is started once when the view is
     * created.
     */
    private var settingPresenter: CouponsStateHolder? = null
    /**
     * Set only when the inflater's context is a HomeActivity. While it is null, isPageAlive
     * returns false, so every guarded callback becomes a no-op.
     */
    private var homeActivity: HomeActivity? = null

    /**
     * Filled by showOrderStatus. The order entry ignores taps while this is null or empty.
     */
    private var orderUrl: String? = null

    /**
     * Both flags are read from preferences in initViews, once per view. They decide whether the
     * attendance block and the tag icon are shown, and which icon the tag uses.
     */
    private var isVip = false
    private var isTeacher = false
    /**
     * These three values are forwarded to AccountSettingActivity in an "updateBundle" extra only
     * when hasUpdate is true.
     */
    private var versionUrl: String? = null
    private var versionName: String? = null
    private var hasUpdate = false
    /**
     * Last valid attendance time reported by showAttendInfo. A value of 0 means none, and the
     * attendance tap then does nothing.
     */
    private var lastStudyTime: Long = 0
    /**
     * Scroll offset in pixels past which the title bar appears. initViews sets it to 30dp; at
     * density 3.0 that gives 90px.
     */
    private var scrollThreshold = 0


    /**
     * The first ad parameters from showAdInfo for bannerType 2 (promote) and bannerType 10
     * (store). The entry click handlers read them.
     */
    private var promoteAdItem: UserAdInfoItemBean? = null

    private var storeAdItem: UserAdInfoItemBean? = null

    @JvmField
    @Autowired(name = "/message/SingleChannelServiceImpl")
    var channelService: SingleChannelService? = null

    /**
     * couponEnabled is set by showCouponEntry and storeEnabled by showAdInfo. updateMoreItems
     * reads both when deciding which entries to add.
     */
    private var couponEnabled = false

    private var storeEnabled = false
    /**
     * Set after the welfare dialog has been shown, so onResume shows it at most once per fragment
     * instance.
     */
    private var welfareDialogShown = false

    /**
     * The four categories are filled by loadMultiKingkongBanner. They stay uninitialized if the
     * response is missing or lacks an entry, so the taps that use them check isInitialized first.
     */
    private lateinit var guideCategory: CategoryAEntity

    private lateinit var reformCategory: CategoryAEntity

    private lateinit var examPlanCategory: CategoryAEntity

    private lateinit var studyPlanCategory: CategoryAEntity

    /**
     * Keyed by a nullable Int. It is emptied by clearViewCache whenever the view is destroyed.
     */
    val viewCache: MutableMap<Int?, View?> =
        LinkedHashMap()

    /**
     * Sent as a JSON array to the dynamicTips endpoint. Only the "examPlan" key is read back from
     * the response.
     */
    private val dynamicKeys: ArrayList<String> = arrayListOf("examPlan")

    /**
     * Holds the exam-plan tip value that the course-schedule fallback opens as a web URL. It has
     * no observer and is read through .value, so it is null until loadDynamicTips succeeds.
     */
    private val examPlanTipLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Starts false and is set true only by loadValidOrderStatus. The download, viewing-record and
     * head-teacher entries each branch on it.
     */
    private val hasOrderLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * Observed in observeLiveData to switch between the no-plan and the has-plan cards. The
     * study-plan grid entry also reads it to choose the Flutter page.
     */
    val studyPlanLiveData: MutableLiveData<StudyPlanBase> by lazy { MutableLiveData<StudyPlanBase>() }
    /**
     * Whether the user has added the WeChat contact. It is passed as the "addWeChat" extra to the
     * no-order screens and to MyTeacherActivity.
     */
    private val addWeChatLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * The three ready flags start false, so the `!!` reads in the observers always see a value.
     * Each is set true when its source reports, even when the entry is disabled.
     */
    private val storeReadyLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    private val couponReadyLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    private val promoteReadyLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    // 应用审核标识位
    private val verifyFlag: Boolean by lazy {
        // When true, isVerified hides the store and promote entries in the more grid.
        SharedPrefsHelper.getInstance(context).getBoolean("app_verify_flag", false)
    }

    /**
     * Evaluated when the fragment object is constructed. showAdInfo later overwrites it for
     * bannerType 2.
     */
    private var promoteEnabled = !isVerified()

    /**
     * Days of VIP left, from loadVipInfo. The observer renders it as "<days>天".
     */
    private val vipDaysLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Bonus amount from loadPromoteBonus. The observer renders it through formatMoney.
     */
    private val bonusLiveData: MutableLiveData<Double> by lazy {
        MutableLiveData<Double>()
    }

    /**
     * The grid click listeners index straight into these lists by adapter position. Each list must
     * therefore hold the same items, in the same order, as the data last passed to its adapter.
     */
    private var guideItems: MutableList<TabBarItem> = mutableListOf()
    private var studyToolItems: MutableList<TabBarItem> = mutableListOf()
    private var moreItems: MutableList<TabBarItem> = mutableListOf()

    /**
     * showAdInfo replaces this entry's name and hot label with the store ad's titles. A tap does
     * nothing while homeActivity or storeAdItem is null.
     */
    private var storeItem = TabBarItem(
        R.drawable.ic_home_mine_store,
        "我的商城",
        LoginCheckClickListener { v: View? ->
            trackFunctionClick("store", "我的图书商城点击")
            if (homeActivity == null) return@LoginCheckClickListener
            val bannerBean = storeAdItem
            if (bannerBean != null) {
                startActivity(
                    ZenvetiaWebActivity.createIntentWithTitle(
                        requireActivity(),
                        bannerBean.jumpLink,
                        bannerBean.entryMainTitle
                    )
                )
            }
        })

    /**
     * The intent is built from the possibly null promoteAdItem link and started only when
     * non-null. The click is tracked either way.
     */
    private var promoteItem = TabBarItem(R.drawable.ic_home_mine_promote, "推广返现", LoginCheckClickListener { v: View? ->
        val intent = ZenvetiaWebActivity.createIntentWithTitle(requireContext(),promoteAdItem?.jumpLink, promoteAdItem?.entryMainTitle)
        if (intent != null) {
            startActivity(intent)
        }
        trackFunctionClick("promotionCenter", "我的推广中心点击")
    })

    /**
     * Entries appended by showTabShowInfo. They reach the screen only on the next updateMoreItems,
     * which copies them into moreItems.
     */
    private var schoolItems: MutableList<TabBarItem> = ArrayList()

    /**
     * Starts the loads that run once per created view; the per-visit loads live in onResume. The
     * coupon holder's refresh and the presenter's tab info feed the more grid later.
     */
    private fun initPresenterAndViews() {
        presenter = HomeDataLoader(homeActivity, this)
        settingPresenter = CouponsStateHolder(this).also { holder ->
            holder.refresh()
        }
        presenter.loadOrderStatus()
        presenter.loadTabShowInfo()
        loadMultiKingkongBanner()
        loadDynamicTips()
        loadPaidUserStatus()
        loadExpireOrderStatus()
    }

    /**
     * Reports a "meFunctionClick" event on the "me" page, tagged with the entry's scenario key and
     * click title.
     */
    private fun trackFunctionClick(secondaryScenario: String, clickTitle: String) {
        val param = BuryingPointParam("meFunctionClick", "me")
        param.secondaryScenario = secondaryScenario
        param.clickTitle = clickTitle
        BuryingPointReporter.reportBuryingPoint(param)
    }

    /**
     * Wires the fixed header, card and scroll listeners. Grid entries carry their own listeners in
     * TabBarItem.
     */
    private fun bindClickListeners() {
        // The no-plan card asks the Flutter side, through a local broadcast, to open the
        // plan-creation page for the stored subject, province and major.
        viewBinding.unDoneLayout.setOnClickListener(LoginCheckClickListener { v: View? ->
            BuryingPointReporter.reportBuryingPoint(BuryingPointParam("我的", "我的", "定制学习计划", "我的"))
            val selectIntent = Intent("JumpToFlutter")
            selectIntent.putExtra("pagePath", "/StudyPlanHomePage")
            selectIntent.putExtra(
                "subjectName",
                UserPrefs.getSelectSubjectName(context)
            )
            selectIntent.putExtra(
                "subjectId",
                UserPrefs.getChapterSubjectId(
                    context
                )
            )
            selectIntent.putExtra(
                "provinceId",
                UserPrefs.getProvinceId(
                    context
                )
            )
            selectIntent.putExtra("majorId", UserPrefs.getMajorId(context))
            LocalBroadcastManager.getInstance(this.requireContext()).sendBroadcast(selectIntent)
        })
        // Uses a plain click listener. The observer makes this card visible only when the user is
        // logged in and has a plan.
        viewBinding.doneLayout.setOnClickListener {
            BuryingPointReporter.reportBuryingPoint(BuryingPointParam("我的", "我的", "进入学习计划", "我的"))
            val intent = Intent("JumpToFlutter")
            intent.putExtra("pagePath", "/StudyPlanDetailPage")
            intent.putExtra("subjectName", UserPrefs.getSelectSubjectName(context))
            intent.putExtra("subjectId", UserPrefs.getChapterSubjectId(context))
            intent.putExtra("provinceId", UserPrefs.getProvinceId(context))
            intent.putExtra("majorId", UserPrefs.getMajorId(context))
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
        viewBinding.vipLayout.setOnClickListener(
            LoginCheckClickListener {
                BuryingPointReporter.reportBuryingPoint(BuryingPointParam("我的", "我的", "VIP会员", "我的"))
                ZenvetiaRouter.jumpToMembership(context)
            }
        )
        viewBinding.moneyLayout.setOnClickListener(
            LoginCheckClickListener { v: View? ->
                BuryingPointReporter.reportBuryingPoint(BuryingPointParam("我的", "我的", "奖学金入口", "我的"))
                ZenvetiaRouter.jumpToRMHome(context)
            }
        )
        // Shows the title once scrollY passes scrollThreshold and hides it at or below it. With a
        // 90px threshold, scrollY 91 shows the title and 90 hides it.
        viewBinding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                if (scrollY > scrollThreshold) {
                    if (viewBinding.title.visibility == View.GONE) viewBinding.title.visibility =
                        View.VISIBLE
                } else {
                    viewBinding.title.visibility=View.GONE
                }
            })
        // Opens the community user page for the user's own id.
        viewBinding.llHeadTop.setOnClickListener(
            LoginCheckClickListener { v: View? ->
                UserActionLogger.recordClick(homeActivity, "click_headportrait", "mypage", -1)
                val userId = AccountUtils.getIntUserId(context)
                Router.getInstance().build("/bbs/user").withInt("otherUserId", userId).navigation()
            }
        )

        viewBinding.llSign.setOnClickListener(
            LoginCheckClickListener { v: View? ->
                UserActionLogger.recordEvent(homeActivity, "Click_Signin", "MyPage")
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam("我的-签到点击", "我的-顶部", "签到", "我的-签到点击")
                )
                val signIntent = Intent(homeActivity, NewSignCardActivity::class.java)
                signIntent.putExtra("page_from", "mine")
                startActivity(signIntent)
            }
        )
        viewBinding.llCollection.setOnClickListener(
            LoginCheckClickListener { v: View? ->
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam("我的-收藏点击", "我的-顶部", "收藏", "我的-收藏点击")
                )
                Router.getInstance().build("/bbs/collection").navigation()
            }
        )
        viewBinding.llFollow.setOnClickListener(
            LoginCheckClickListener { v: View? ->
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam("我的-关注点击", "我的-顶部", "关注", "我的-关注点击")
                )
                startActivity(MyFriendActivity.createIntent(homeActivity, 0))
            }
        )
        viewBinding.llFollower.setOnClickListener(
            LoginCheckClickListener { v: View? ->
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam("我的-粉丝点击", "我的-顶部", "粉丝", "我的-粉丝点击")
                )
                startActivity(MyFriendActivity.createIntent(homeActivity, 1))
            }
        )
        // Requests learn time only when showAttendInfo has reported a non-zero last attendance
        // time. The result comes back through showStudyTimes.
        viewBinding.attendanceLayout.setOnClickListener(
            LoginCheckClickListener { v: View? ->
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam("我的-学习成就点击", "我的-顶部", "学习成就", "我的-学习成就点击")
                )
                if (lastStudyTime != 0L) {
                    presenter.loadLearnTime()
                }
            }
        )
        viewBinding.loginTipBtn.setOnClickListener { v: View? -> ZenvetiaRouter.jumpToLogin(context) }
    }

    /**
     * Registers against viewLifecycleOwner, so the observers go away with the view. LiveData
     * delivers the latest value to a new observer once it is started, so values set before this
     * runs are still shown.
     */
    private fun observeLiveData() {
        vipDaysLiveData.observe(
            viewLifecycleOwner
        ) { days: Int? ->
            viewBinding.vipContent.text = "${days}天"
        }

        // formatMoney drops trailing zeros, so a bonus of 12.50 shows as "12.5元".
        bonusLiveData.observe(viewLifecycleOwner) { bonus ->
            viewBinding.moneyContent.text = "${formatMoney(bonus)}元"
        }

        // A null plan is ignored. Logged-in users with a plan see today's minutes, completion and
        // total days; everyone else sees the planner count. The completion status is then saved
        // under the "homeStudyPlan" message key.
        studyPlanLiveData.observe(
            viewLifecycleOwner
        ) { studyPlanBase: StudyPlanBase? ->
            studyPlanBase ?: return@observe
            if (UserPrefs.isLoggedIn(context) && studyPlanBase.hasPlan) {
                viewBinding.unDoneLayout.visibility=View.GONE
                viewBinding.doneLayout.visibility=View.VISIBLE
                viewBinding.data1.text = "${studyPlanBase.todayStudyDuration}分钟"
                viewBinding.data2.text = if (studyPlanBase.completionStatus) "已完成" else "未完成"
                viewBinding.data3.text = "${studyPlanBase.totalDays}天"
            } else {
                viewBinding.unDoneLayout.visibility=View.VISIBLE
                viewBinding.doneLayout.visibility=View.GONE
                viewBinding.count.text = "${studyPlanBase.numberOfPlanners}人"
            }
            UserPrefs.setMessageShown(context, "homeStudyPlan", studyPlanBase.completionStatus)
        }

        // Each of the three ready observers fires when its own flag is set and checks the other
        // two, so whichever flag arrives last triggers updateMoreItems. The flags are never reset,
        // so each later showAdInfo or showCouponEntry call rebuilds the grid again.
        storeReadyLiveData.observe(
            viewLifecycleOwner
        ) { aBoolean: Boolean? ->
            if (!aBoolean!!) return@observe
            if (couponReadyLiveData.value!! && promoteReadyLiveData.value!!) {
                updateMoreItems()
            }
        }

        couponReadyLiveData.observe(
            viewLifecycleOwner
        ) { aBoolean: Boolean? ->
            if (!aBoolean!!) return@observe
            if (storeReadyLiveData.value!! && promoteReadyLiveData.value!!) {
                updateMoreItems()
            }
        }
        promoteReadyLiveData.observe(
            viewLifecycleOwner
        ) { aBoolean: Boolean? ->
            if (!aBoolean!!) return@observe
            if (storeReadyLiveData.value!! && couponReadyLiveData.value!!) {
                updateMoreItems()
            }
        }
    }

    /**
     * Gives a transparent status bar with dark icons, without fitting system windows. onResume
     * calls it again on each visit.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true)
            .transparentStatusBar().init()
    }

    /**
     * Rebuilds the whole more grid from the current flags. The order is: orders, school entries,
     * store (when enabled and not in review mode), coupons, promote (same condition), feedback,
     * settings, and the test entry in debug builds.
     */
    private fun updateMoreItems() {
        // Clearing first keeps the repeated triggers from the ready observers from stacking
        // duplicate entries.
        moreItems.clear()
        moreItems.add(TabBarItem(R.drawable.ic_home_mine_order, "我的订单", LoginCheckClickListener { v: View? ->
            if (TextUtils.isEmpty(orderUrl)) return@LoginCheckClickListener
            trackFunctionClick("orderForm", "订单")
            startActivity(
                ZenvetiaWebActivity.createIntentWithTitle(
                    homeActivity,
                    orderUrl,
                    "我的订单点击"
                )
            )
        }))
        // Copies the items collected by showTabShowInfo.
        if (!schoolItems.isNullOrEmpty()) {
            moreItems.addAll(schoolItems)
        }

        if (!isVerified() && storeEnabled) {
            moreItems.add(storeItem)
        }

        if (couponEnabled) {
            moreItems.add(TabBarItem(R.drawable.ic_home_mine_coupon, "优惠券", LoginCheckClickListener { v: View? ->
                trackFunctionClick("coupon", "我的优惠券点击")
                startActivity(Intent(homeActivity, MyCouponsListActivity::class.java))
            }))
        }

        if (!isVerified() && promoteEnabled) {
            moreItems.add(promoteItem)
        }
        moreItems.add(TabBarItem(R.drawable.ic_home_mine_advice, "意见反馈", LoginCheckClickListener { v: View? ->
            trackFunctionClick("feedback", "我的意见反馈点击")
            startActivity(Intent(homeActivity, ScreenShotFeedBackActivity::class.java))
        }))
        // The settings entry passes the update bundle only when hasUpdate is set.
        moreItems.add(TabBarItem(R.drawable.ic_home_mine_setting, "系统设置", LoginCheckClickListener { v: View? ->
            trackFunctionClick("setting", "我的设置点击")
            val settingIntent = Intent(homeActivity, AccountSettingActivity::class.java)
            if (hasUpdate) {
                val settingBundle = Bundle()
                settingBundle.putString("versionUrl", versionUrl)
                settingBundle.putString("versionName", versionName)
                settingIntent.putExtra("updateBundle", settingBundle)
            }
            startActivity(settingIntent)
        }))
        if (AppInfo.getInstance().isDebug) {
            moreItems.add(TabBarItem(R.drawable.ic_home_mine_setting, "测试", LoginCheckClickListener { v: View? ->
                startActivity(
                    Intent(
                        homeActivity,
                        ZenvetiaTestActivity::class.java
                    )
                )
            }))
        }
        // 商城入口位于第4位时，移到第2位
        if (moreItems.size > 4 && moreItems[3].name == "我的商城") {
            // Example with two school entries: [orders, schoolA, schoolB, store, coupon, …]
            // becomes [orders, store, schoolA, schoolB, coupon, …]. The rotation keeps the
            // displaced entries in order.
            val storeEntry = moreItems[3]
            moreItems[3] = moreItems[2]
            moreItems[2] = moreItems[1]
            moreItems[1] = storeEntry
        }
        // 推广返现入口位于第4位时，与第5位交换
        if (moreItems.size > 4 && moreItems[3].name == "推广返现") {
            // Example with no school entries and all three ads enabled: [orders, store, coupon,
            // promote, feedback, settings] becomes [orders, store, coupon, feedback, promote,
            // settings]. The size check guarantees an index 4 exists.
            val promoteEntry = moreItems[3]
            moreItems[3] = moreItems[4]
            moreItems[4] = promoteEntry
        }
        // replaceData is followed by an explicit notifyDataSetChanged so the grid redraws.
        moreAdapter.replaceData(moreItems)
        moreAdapter.notifyDataSetChanged()
    }

    /**
     * Asks the presenter for the follow and favourite counts and the account level on every call.
     * Attendance info is requested only for VIP users, and the tag icon shows the teacher image
     * when isTeacher is set.
     */
    private fun updateVipState() {
        presenter.loadCafCount()
        presenter.loadCurrentAccount()
        if (isVip) {
            viewBinding.attendanceLayout.visibility=View.VISIBLE
            viewBinding.llVip.visibility=View.VISIBLE
            viewBinding.ivHomeTag.visibility=View.VISIBLE
            presenter.loadAttendInfo()
            viewBinding.ivHomeTag.setImageResource(
                if (isTeacher) R.drawable.teacher else R.drawable.zenvetia_vip
            )
        } else {
            viewBinding.attendanceLayout.visibility=View.GONE
            viewBinding.llVip.visibility=View.GONE
            viewBinding.ivHomeTag.visibility=View.INVISIBLE
        }
    }

    /**
     * Builds all three grids first, because the network callbacks and updateMoreItems later use
     * their adapters. It then reads the VIP and teacher flags that lazyLoad relies on.
     */
    private fun initViews() {
        initGuideItems()
        initStudyTools()
        initMoreItems()
        // Converts 30dp to pixels for this device.
        scrollThreshold = DensityUtils.dip2px(homeActivity, 30f).toInt()
        isVip = UserPrefs.isUserStatusFlagB(homeActivity)
        isTeacher = UserPrefs.isUserStatusFlag(homeActivity)
        val versionCode = "Version" + DensityUtils.getAppVersionName()
        viewBinding.tvVersion.text = versionCode
        viewBinding.signAnimation.playAnimation()

        // Logged-out users get the login button and zeroed counts. isAdded is already true here,
        // so showCafCounts does not return early.
        if (!UserPrefs.isLoggedIn(homeActivity)) {
            viewBinding.llName.visibility=View.GONE
            viewBinding.tvMineLevel.visibility=View.GONE
            viewBinding.tvZenvetiaId.visibility=View.GONE
            viewBinding.loginTipBtn.visibility=View.VISIBLE
            showCafCounts(0, 0, 0, 0)
        }

        // Tapping the version label shows the device info.
        viewBinding.tvVersion.setOnClickListener { view: View? ->
            DeviceInfoHelper.showDeviceInfo(requireActivity())
        }
    }

    /**
     * Six study-tool entries in a four-column grid, which gives a row of four and a row of two.
     */
    private fun initStudyTools() {
        studyToolItems = mutableListOf(
            (TabBarItem(R.drawable.ic_tiku_bg, "我的题库", LoginCheckClickListener {
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam("我的-我的题库点击", "我的-我的学习", "我的题库", "我的-我的题库点击")
                )
                // When the unpaid-order flag is not set, the native question bank opens. Otherwise
                // the Flutter free-practice page is opened with the stored subject, province and
                // user id.
                if (!UserPrefs.isOrderUnpaid(homeActivity)) {
                    ZenvetiaRouter.openQuestionBankOther(null, null, false)
                } else {
                    val intent = Intent("JumpToFlutter")
                    intent.putExtra("pagePath", "/FreeDoQuestion")
                    intent.putExtra("subjectName", UserPrefs.getSelectSubjectName(context))
                    intent.putExtra("subjectId", UserPrefs.getChapterSubjectId(context))
                    intent.putExtra("provinceId", UserPrefs.getProvinceId(context))
                    intent.putExtra("userId", AccountUtils.getUserId(context))
                    LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
                }
            }, false)),
            (TabBarItem(R.drawable.ic_mine_score, "我的成绩单", LoginCheckClickListener { v: View? ->
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam("我的-成绩单点击", "我的-我的学习", "成绩单", "我的-成绩单点击")
                )
                MineReportActivity.start(requireContext())
            }, false)),
            (TabBarItem(R.drawable.ic_course_arrange, "课程安排", LoginCheckClickListener {
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam("我的-课程安排点击", "我的-我的学习", "课程安排", "我的-课程安排点击")
                )
                // Users with flag S get the native course schedule. Everyone else gets a web page
                // at the exam-plan tip URL, which is null until loadDynamicTips has returned.
                if (UserPrefs.isUserFlagS(context)) {
                    ZenvetiaRouter.openCourseSchedule()
                } else {
                    Router.getInstance()
                        .build("/app/ZenvetiaWebActivity")
                        .withString("url", examPlanTipLiveData.value)
                        .withString("title", "考试科目")
                        .navigation()
                }
            }, false)),
            (TabBarItem(R.drawable.ic_resource_lib, "备考资料", LoginCheckClickListener {
                BuryingPointReporter.reportBuryingPoint(BuryingPointParam("我的", "我的", "资料库", "我的"))
                // On success, the default province and major are saved before the question bank
                // opens; a missing id is stored as 0. The failure callback is empty, so a failed
                // lookup opens nothing.
                ProvinceMajorSubjectApi.fetchUserLocation({ info ->
                    UserPrefs.setProvinceId(requireContext(), info.defaultInfo?.areaId ?: 0)
                    UserPrefs.setProvinceName(requireContext(), info.defaultInfo?.areaName)
                    UserPrefs.setSelectMajorName(requireContext(), info.defaultInfo?.majorName)
                    UserPrefs.setMajorId(requireContext(), info.defaultInfo?.majorId ?: 0)
                    ZenvetiaRouter.openQuestionBank()
                }) { }
            }, false)),
            TabBarItem(R.drawable.home_mine_download, "资料下载", LoginCheckClickListener {
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam("我的-资料下载点击", "我的", "资料下载", "我的-资料下载点击")
                )
                openDownload()
            }, false),
            TabBarItem(R.drawable.home_mine_print, "我的打印", LoginCheckClickListener {
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam("我的-我的打印", "我的", "我的打印", "我的-我的打印")
                )
                WechatMiniProgramHelper.launchMiniProgram(requireContext(), "YOUR_MINI_PROGRAM_ID", "pages/index/index")
            }, false),
        )

        // A grid tap calls the tapped item's own listener, passing the root view as the clicked
        // view.
        viewBinding.myKing.layoutManager =
            GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        kingkongAdapter = TabBarAdapter(ArrayList()).also { it.replaceData(studyToolItems) }
        viewBinding.myKing.adapter = kingkongAdapter
        kingkongAdapter.setListener(object : OnPositionSelectedListener {
            override fun onPositionSelected(position: Int) {
                studyToolItems[position].listener.onClick(viewBinding.root)
            }
        })

    }

    /**
     * Users with a valid order open the download list. Everyone else gets the no-order screen,
     * which receives the WeChat status and defaults to false when it is unknown.
     */
    private fun openDownload() {
        if (hasOrderLiveData.value != null && hasOrderLiveData.value == true) {
            trackFunctionClick("download", "我的下载点击")
            MyDownloadNewActivity.launch(requireContext())
        } else {
            val downloadIntent = Intent(homeActivity, MyDownloadNewNoOrderActivity::class.java)
            downloadIntent.putExtra("addWeChat", addWeChatLiveData.value ?: false)
            startActivity(downloadIntent)
        }
    }

    private fun isVerified(): Boolean = verifyFlag

    /**
     * Creates the four base study entries. refreshGuideItems appends more only while the list has
     * at most four, so it depends on this count.
     */
    private fun initGuideItems() {
        guideItems = arrayListOf(
            TabBarItem(R.drawable.home_mine_day_exercise, "每日一练", LoginCheckClickListener { view ->
                // 日常一练
                val intent = Intent("JumpToFlutter")
                intent.putExtra("pagePath", "/PreciseRaisePage")
                intent.putExtra("subjectName", UserPrefs.getSelectSubjectName(requireContext()))
                intent.putExtra("subjectId", UserPrefs.getChapterSubjectId(requireContext()))
                intent.putExtra("provinceId", UserPrefs.getProvinceId(requireContext()))
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            }),
            TabBarItem(R.drawable.home_mine_study_plan, "学习计划", LoginCheckClickListener { view ->
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam("我的-学习计划", "我的-我的学习", "学习计划", "我的-学习计划")
                )
                val intent2 = Intent("JumpToFlutter")
                val planBase = studyPlanLiveData.value
                // The detail page opens only when a plan is known to exist. A null or planless
                // value opens the plan home page.
                if (planBase?.hasPlan == true) {
                    intent2.putExtra("pagePath", "/StudyPlanDetailPage")
                } else {
                    intent2.putExtra("pagePath", "/StudyPlanHomePage")
                }
                intent2.putExtra("subjectName", UserPrefs.getSelectSubjectName(context))
                intent2.putExtra("subjectId", UserPrefs.getChapterSubjectId(context))
                intent2.putExtra("provinceId", UserPrefs.getProvinceId(context))
                intent2.putExtra("majorId", UserPrefs.getMajorId(context))
                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent2)
            }),
            // 班主任老师
            TabBarItem(R.drawable.home_mine_teacher, "班主任", LoginCheckClickListener { view ->
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam("我的-班主任老师点击", "我的-我的学习", "班主任老师", "我的-班主任老师点击")
                )
                openTeacherPage()
            }),
            TabBarItem(R.drawable.home_mine_view, "看课记录", LoginCheckClickListener { view ->
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam("我的-看课记录点击", "我的-我的学习", "看课记录", "我的-看课记录点击")
                )
                openTellaVan()
            }),
        )

        viewBinding.myStudy.layoutManager =
            GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        functionAdapter = TabBarAdapter(ArrayList()).also { it.replaceData(guideItems) }
        viewBinding.myStudy.adapter = functionAdapter
        functionAdapter.setListener(object : OnPositionSelectedListener {
            override fun onPositionSelected(position: Int) {
                guideItems[position].listener.onClick(viewBinding.root)
            }
        })
    }

    /**
     * False when there is no host HomeActivity, when it is finishing or destroyed, or when the
     * fragment is detached. Callbacks check this before touching views.
     */
    private fun isPageAlive(): Boolean {
        if (homeActivity == null) {
            return false
        }
        return if (homeActivity!!.isFinishing || homeActivity!!.isDestroyed || !isAdded()) {
            false
        } else {
            true
        }
    }

    /**
     * Fetches the promotion bonus for the current user. Only a flag of 1 with a data object
     * updates bonusLiveData; errors are only logged.
     */
    private fun loadPromoteBonus() {
        JsonRequestClient.getInstance().get(HttpUrls.getAsServiceUrl() + "promoteCashback/getUserBaseInfo")
            .param("userId", AccountUtils.getIntUserId(AppInfo.getInstance().application))
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(
                    call: Call,
                    e: Exception,
                    id: Int
                ) {
                    e.printStackTrace()
                }

                override fun onResponse(
                    response: JSONObject?,
                    id: Int
                ) {
                    try {
                        if (response != null && response.optInt("flag") == 1) {
                            val data = response.optJSONObject("data")
                            if (data != null) {
                                bonusLiveData.value = data.optDouble("bonus")
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Asks whether this device or user has added the WeChat contact. The answer sets
     * addWeChatLiveData only when flag is 1 and data is present.
     */
    private fun loadAddWeChatStatus() {
        val uuid = UserPrefs.getDeviceUuid(context)
        val addWeChatRequest = JsonRequestClient.getInstance().get(HttpUrls.getMobileUrl() + "/assist/getAddWechatStatus")
            .param("uuid", uuid)
            .addParam("type", 1)
        // When the stored user id equals the device uuid string, the request carries only uuid and
        // type. Otherwise stuId is added as well.
        val recordId = AccountUtils.getUserId(context)
        (if (recordId == UserPrefs.getDeviceUuid(context).toString()) {
            addWeChatRequest.build()
        } else {
            addWeChatRequest.param("stuId", recordId).build()
        })
            .execute(object : RawJSONObjectCallback() {
                override fun onError(
                    call: Call,
                    e: Exception,
                    id: Int
                ) {
                    ToastUtils2.showShortToast(context, "请求加微接口失败")
                    e.printStackTrace()
                }

                override fun onResponse(
                    response: JSONObject,
                    id: Int
                ) {
                    if (response.optInt("flag") == 1) {
                        val data = response.optJSONObject("data")
                        if (data != null) {
                            addWeChatLiveData.value = data.optInt("status") == 1
                        }
                    }
                }
            })
    }

    /**
     * Stores whether the user counts as an expired-order user. A missing resultMessage or flag
     * throws a JSONException, which is logged and leaves the stored flag unchanged. Network errors
     * are ignored.
     */
    private fun loadExpireOrderStatus() {
        JsonRequestClient.getInstance().get(HttpUrls.getStudyTabUrl() + "course/studyTabV2/expireOrderUser")
            .param("userId", AccountUtils.getUserId(context))
            .param("channelCode", "CS_APP_ANDROID")
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onResponse(
                    response: JSONObject,
                    id: Int
                ) {
                    try {
                        val resultMessage = response.getJSONObject("resultMessage")
                        val expireOrderUserFlag = resultMessage.getInt("expireOrderUserFlag")
                        UserPrefs.setOrderExpireFlag(AppInfo.getInstance().application, expireOrderUserFlag == 1)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(
                    call: Call,
                    e: Exception,
                    id: Int
                ) {
                }
            })
    }

    /**
     * Called on view creation and on every resume. A paidUserFlag of 0 stores flag B as true,
     * which initViews later reads as isVip, and triggers refreshGuideItems.
     */
    private fun loadPaidUserStatus() {
        JsonRequestClient.getInstance().get(HttpUrls.getStudyTabUrl() + "course/studyTabV2/paidUser")
            .param("userId", AccountUtils.getUserId(context))
            .param("channelCode", "CS_APP_ANDROID")
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onResponse(
                    response: JSONObject,
                    id: Int
                ) {
                    try {
                        val resultMessage = response.getJSONObject("resultMessage")
                        val paidUserFlag = resultMessage.getInt("paidUserFlag")
                        // The view check is needed because the response can arrive after the view
                        // is gone, and refreshGuideItems touches viewBinding and functionAdapter.
                        if (paidUserFlag == 0 && view != null) {
                           refreshGuideItems()
                        }
                        UserPrefs.setUserStatusFlagB(AppInfo.getInstance().application, paidUserFlag == 0)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(
                    call: Call,
                    e: Exception,
                    id: Int
                ) {
                }
            })
    }

    /**
     * Run from onResume only for flag-S users. A validOrderFlag of 1 sets hasOrderLiveData true;
     * any other value leaves it unchanged.
     */
    private fun loadValidOrderStatus() {
        JsonRequestClient.getInstance().get(HttpUrls.getStudyTabUrl() + "course/studyTabV2/validOrder")
            .param("userId", AccountUtils.getUserId(context))
            .param("channelCode", "CS_APP_ANDROID")
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onResponse(
                    response: JSONObject,
                    id: Int
                ) {
                    try {
                        if (response.getJSONObject("resultMessage").getInt("validOrderFlag") == 1) {
                            hasOrderLiveData.value = true
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(
                    call: Call,
                    e: Exception,
                    id: Int
                ) {
                }
            })
    }

    /**
     * Loads the remaining VIP days. A missing effectiveDays reads as 0 through optInt, which shows
     * as "0天".
     */
    private fun loadVipInfo() {
        JsonRequestClient.getInstance().get(HttpUrls.getAsServiceUrl() + "user/svip/userVipInfo")
            .param(
                "studentId",
                AccountUtils.getUserId(AppInfo.getInstance().application)
            )
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(
                    call: Call,
                    e: Exception,
                    id: Int
                ) {
                    e.printStackTrace()
                }

                override fun onResponse(
                    response: JSONObject?,
                    id: Int
                ) {
                    try {
                        if (response != null && response.optInt("flag") == 1) {
                            val data = response.optJSONObject("data")
                            if (data != null) {
                                vipDaysLiveData.value = data.optInt("effectiveDays")
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Sends no request when the user id does not parse as an Int.
     */
    private fun loadStudyPlanInfo() {
        val studentId = AccountUtils.getUserId(context).toIntOrNull() ?: return
        JsonRequestClient.getInstance().get(
            HttpUrls.getAsUserPlanUrl() + "as/studyPlan/userPlanBaseInfo"
        )
            .param("studentId", studentId)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(
                    call: Call?,
                    e: Exception?,
                    id: Int
                ) {
                    e?.printStackTrace()
                }

                override fun onResponse(
                    response: JSONObject?,
                    id: Int
                ) {
                    // Only a non-empty response with flag 1 is parsed. Its "data" string is mapped
                    // to StudyPlanBase and published, which drives the plan card observer.
                    if (response != null && response.length() != 0 && response.optInt("flag") == 1) {
                        val dataJsonStr = response.optString("data")
                        val basePlan = JsonUtils.jsonToBean(
                            dataJsonStr, StudyPlanBase::class.java
                        )
                        studyPlanLiveData.value = basePlan
                    }
                }
            })
    }

    /**
     * Loads the large-icon categories used by the extra study entries added in refreshGuideItems.
     */
    private fun loadMultiKingkongBanner() {
        val callback: RawJSONObjectCallback = object : RawJSONObjectCallback() {
            override fun onError(
                call: Call?, e: Exception?,
                id: Int
            ) {
                e?.printStackTrace()
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                if (response == null) return
                // optString turns a numeric flag 1 into "1", so both number and string flags pass
                // this check.
                if (response.optString("flag") == "1") {
                    val data = response.optJSONObject("data")
                    val categoryList: List<CategoryAEntity>? = JsonUtils.jsonToList(
                            data?.optJSONArray("bigIconList").toString(),
                            object : TypeToken<List<CategoryAEntity>>() {}
                    )
                    if (categoryList != null) {
                        for (it1 in categoryList) {
                            // Each category is matched by id or by name. An entry with id 27 or
                            // the name "考试计划" fills examPlanCategory. A later entry for the same
                            // category overwrites an earlier one.
                            if (it1.categoryId == 16 || it1.categoryName == "报考指南") {
                                guideCategory = it1
                            } else if (it1.categoryId == 17 || it1.categoryName == "课程改革") {
                                reformCategory = it1
                            } else if (it1.categoryId == 27 || it1.categoryName == "考试计划") {
                                examPlanCategory = it1
                            } else if (it1.categoryId == 308 || it1.categoryName == "学习计划") {
                                studyPlanCategory = it1
                            }
                        }
                    }
                }
            }
        }
        JsonRequestClient.getInstance().get(HttpUrls.getAsServiceUrl() + "api/v2/adPlan/getMultiKingkongBanner")
            .addParam("level", 1)
            .param("channelCode", "melsanorApp")
            .param("versionInfo", 1)
            .param("version", "myStudy")
            .param("subjectId", UserPrefs.getChapterSubjectId(context))
            .param("provinceId", UserPrefs.getProvinceId(context))
            .build()
            .execute(callback)
    }

    /**
     * Fetches the dynamic tips for the keys in dynamicKeys. If several "examPlan" entries come
     * back, the last one wins.
     */
    private fun loadDynamicTips() {
        val requestObj = JSONArray(dynamicKeys)
        JsonRequestClient.getInstance().get(HttpUrls.getMobileUrl() + "/api/v2/adPlan/dynamicTips")
            .param("dynamicKeys", requestObj)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(
                    call: Call?,
                    e: Exception?,
                    id: Int
                ) {
                    e?.printStackTrace()
                }

                override fun onResponse(
                    response: JSONObject?,
                    id: Int
                ) {
                    if (response == null) return
                    if (response.optString("flag") == "1") {
                        val tipList = response.optJSONArray("data")
                        if (tipList != null) {
                            val dynamics: List<DynamicTip?> = JsonUtils.jsonToList(
                                tipList.toString(), object : TypeToken<List<DynamicTip?>>() {}
                            )
                            for (tip in dynamics) {
                                if (tip != null && "examPlan" == tip.dynamicKey) {
                                    examPlanTipLiveData.value = tip.dynamicValue
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Posts for plan type 33, banner type 3. onResult is called only from onResponse, so a network
     * error just logs and never reaches the caller.
     */
    private fun loadUserAdInfo(onResult: (UserAdInfoBean?) -> Unit) {
        JsonRequestClient.getInstance().post(HttpUrls.getAsBaseUrl() + "/api/v1/adPlan/getUserAdInfo")
            .param("userId", AccountUtils.getUserId(context))
            .param("planType", 33)
            .param("bannerType", 3)
            .param("ordDetailSerialNo", "")
            .param("ordDetailId", "")
            .param("appVersion", DensityUtils.getAppVersionName())
            .param("channelCode", "CS_APP_ANDROID")
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(
                    call: Call?,
                    e: Exception?,
                    id: Int
                ) {
                    e?.printStackTrace()
                }

                override fun onResponse(
                    response: JSONObject?,
                    id: Int
                ) {
                    onResult(JsonUtils.jsonToBean(response?.optString("data"), UserAdInfoBean::class.java))
                }
            })
    }

    /**
     * bannerType 2 configures the promote entry and bannerType 10 the store entry, using the first
     * ad's parameters; other types are ignored. Both branches set their ready flag, including when
     * no ad came back, so the more grid can still be built with that entry disabled.
     */
    override fun showAdInfo(bean: UserAdInfoBean?, bannerType: Int) {
        if (bannerType == 2) {
            if (bean != null && !bean.adList.isNullOrEmpty()) {
                promoteEnabled = true
                promoteAdItem = bean.adList?.get(0)?.param
                val mainTitle =
                    promoteAdItem?.entryMainTitle ?: ""
                promoteItem.name = mainTitle
                val subtitle =
                    promoteAdItem?.entrySubTitle ?: ""
                promoteItem.hot = subtitle
                promoteReadyLiveData.value = true
            } else {
                promoteEnabled = false
                promoteReadyLiveData.value = true
            }
        } else if (bannerType == 10) {
            if (bean != null && !bean.adList.isNullOrEmpty()) {
                storeEnabled = true
                storeAdItem = bean.adList?.get(0)?.param
                val mainTitle =
                    storeAdItem?.entryMainTitle ?: ""
                storeItem.name = mainTitle
                val subtitle =
                    storeAdItem?.entrySubTitle ?: ""
                storeItem.hot = subtitle
                storeReadyLiveData.value = true
            } else {
                storeEnabled = false
                storeReadyLiveData.value = true
            }
        }
    }

    /**
     * Flavor.isPostgraduate picks the banner art, title and mini-program path.
     */
    private fun updateAdBanner() {
        // Called only from refreshGuideItems, so the banner appears once paidUserFlag 0 has been
        // seen. Nothing in this class hides it again.
        viewBinding.adLayout.visibility = View.VISIBLE
        if (Flavor.isPostgraduate()) {
            viewBinding.adImage.setImageResource(R.drawable.home_mine_ad_postgraduate)
            viewBinding.adTitle.text = "3天备战985/211双证研究生"
            viewBinding.adLayout.setOnClickListener { v: View? ->
                WechatMiniProgramHelper.launchMiniProgram(
                    requireContext(),
                    wxPath = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_178@MELSANOR_APP"
                )
            }
        } else {
            viewBinding.adImage.setImageResource(R.drawable.home_mine_ad_mba)
            viewBinding.adTitle.text = "15分钟一对一专业规划师为您择校"
            viewBinding.adLayout.setOnClickListener { v: View? ->
                WechatMiniProgramHelper.launchMiniProgram(
                    requireContext(),
                    wxPath = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_177@MELSANOR_APP"
                )
            }
        }
    }

    /**
     * When signed, today's date is saved under "last_sign_time". checkSignStatus then uses the
     * cached day count instead of asking the presenter again for the rest of the day.
     */
    override fun showSignInStatus(sign: Boolean, totalDays: String) {
        if (!isPageAlive()) return
        if (sign) {
            viewBinding.signAnimation.visibility=View.GONE
            viewBinding.imgSigned.visibility=View.VISIBLE
            viewBinding.tvSign.text = "已签到${totalDays}天"
            UserPrefs.saveTodayDate(homeActivity, "last_sign_time")
        } else {
            viewBinding.signAnimation.visibility=View.VISIBLE
            viewBinding.signAnimation.playAnimation()
            viewBinding.imgSigned.visibility=View.GONE
            viewBinding.tvSign.text = "已签到${totalDays}天"
        }
    }

    /**
     * Only the URL is kept, for the order entry; the counts are not used.
     */
    override fun showOrderStatus(
        totalCount: Int,
        teacherTotalCount: Int,
        url: String?
    ) {
        orderUrl = url
        isPageAlive()
    }

    /**
     * Hides the attendance line when the last valid time is 0 and remembers that time for the
     * attendance tap.
     */
    override fun showAttendInfo(
        validAttendCount: Int,
        lastValidAttendTime: Long
    ) {
        if (!isPageAlive()) return

        lastStudyTime = lastValidAttendTime
        viewBinding.attendanceInfo.visibility=if (lastValidAttendTime == 0L) View.GONE else View.VISIBLE
        viewBinding.tvAttendCount.text="共出勤${validAttendCount}节课"
    }

    /**
     * Shows the level through the mine_grade_code format string. The error count and VIP URL are
     * not used.
     */
    override fun showAccount(
        errorCount: Int,
        accountValue: String?,
        vipUrl: String?
    ) {
        if (!isPageAlive()) return

        viewBinding.tvMineLevel.text=getString(R.string.mine_grade_code, accountValue)
    }


    override fun showCafCounts(
        attentionCount: Int,
        favoriteCount: Int,
        followCount: Int,
        pushCount: Int
    ) {

        if (!isPageAlive()) return

        viewBinding.tvFollowCount.text=DensityUtils.formatCount(attentionCount.toLong())
        viewBinding.tvCollectionCount.text=DensityUtils.formatCount(favoriteCount.toLong())
        viewBinding.tvFollowerCount.text=DensityUtils.formatCount(followCount.toLong())
        // Badge rules for new followers: 1 to 9 uses the narrow background, 10 to 99 the wider
        // one, and anything above 99 shows "99+". Zero or negative hides the badge. For example,
        // 150 shows "99+".
        if (pushCount >= 1 && pushCount < 10) {
            viewBinding.tvFollowerAddCount.visibility=View.VISIBLE
            viewBinding.tvFollowerAddCount.text=pushCount.toString()
            viewBinding.tvFollowerAddCount.background= ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.white_9_bg
            )
        } else if (pushCount >= 10 && pushCount < 100) {
            viewBinding.tvFollowerAddCount.visibility=View.VISIBLE
            viewBinding.tvFollowerAddCount.text=pushCount.toString()
            viewBinding.tvFollowerAddCount.background= ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.white_99_bg
            )
        } else if (pushCount > 99) {
            viewBinding.tvFollowerAddCount.visibility=View.VISIBLE
            viewBinding.tvFollowerAddCount.text="99+"
            viewBinding.tvFollowerAddCount.background= ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.white_100_bg
            )
        } else {
            viewBinding.tvFollowerAddCount.visibility=View.GONE
        }
    }

    /**
     * Records whether coupons exist and marks the coupon source ready, which can trigger
     * updateMoreItems.
     */
    fun showCouponEntry(hasCoupon: Boolean) {
        if (!isPageAlive()) return
        couponEnabled = hasCoupon
        couponReadyLiveData.value = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mActivity = inflater.context
        // homeActivity is captured only when the inflater context is a HomeActivity.
        if (mActivity is HomeActivity) {
            homeActivity = mActivity
        }
        // Injection has to happen before any teacher entry reads channelService.
        ARouter.getInstance().inject(this)
        viewBinding = HomeMineNewFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Runs on every visit. It refreshes the header and statuses, reloads VIP, bonus and plan data,
     * and requests the ENTRY and BOOK_MALL ads, whose results come back through showAdInfo.
     */
    override fun onResume() {
        super.onResume()
        lazyLoad()
        loadPaidUserStatus()
        loadExpireOrderStatus()
        loadVipInfo()
        loadPromoteBonus()
        loadStudyPlanInfo()
        initImmersionBar()
        // The welfare dialog needs a logged-in user and a non-null first ad. After it is shown
        // once, welfareDialogShown blocks it for this fragment instance.
        if(UserPrefs.isLoggedIn(context) && !welfareDialogShown) {
            loadUserAdInfo { bean ->
                if (bean != null && !bean.adList.isNullOrEmpty() && bean.adList?.get(0) != null) {
                    MineStudyWelfareDialog(
                        childFragmentManager,
                        requireContext(), bean.adList!!
                    ).show(
                        childFragmentManager,
                        "MineStudyWelfareDialog"
                    )
                    welfareDialogShown = true
                }
            }
        }
        // Valid-order status is requested only for flag-S users, so hasOrderLiveData stays false
        // for everyone else.
        if (UserPrefs.isUserFlagS(context)) {
            loadValidOrderStatus()
        }
        loadAddWeChatStatus()
        presenter.loadAdInfo(AdEntryType.ENTRY.type)
        presenter.loadAdInfo(AdEntryType.BOOK_MALL.type)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first, because it creates the adapters and the VIP flags that the
        // later steps and the network callbacks use.
        initViews()
        initPresenterAndViews()
        bindClickListeners()
        observeLiveData()
    }

    private fun lazyLoad() {
        // Logged-in users get a full header refresh on each resume: VIP state, sign status,
        // avatar, id and nickname. The attendance and tag visibility here reuse the isVip value
        // read in initViews.
        if (UserPrefs.isLoggedIn(homeActivity)) {
            updateVipState()
            checkSignStatus()
            val headImg = UserPrefs.buildUserUrl(AccountUtils.getUserId(context))
            viewBinding.homeMineSdAvatar.setImageURI(headImg)
            viewBinding.tvZenvetiaId.text=AccountUtils.getIntUserId(context).toString()
            updateNickname()
            SlogReporter.report(context, "enter_mypage")
            viewBinding.llName.visibility = View.VISIBLE
            viewBinding.tvMineLevel.visibility = View.VISIBLE
            viewBinding.tvZenvetiaId.visibility = View.VISIBLE
            viewBinding.attendanceLayout.visibility = if (isVip) View.VISIBLE else View.GONE
            viewBinding.ivHomeTag.visibility = if (isVip) View.VISIBLE else View.INVISIBLE
            viewBinding.loginTipBtn.visibility = View.GONE
        } else {
            viewBinding.llName.visibility = View.GONE
            viewBinding.tvMineLevel.visibility = View.GONE
            viewBinding.tvZenvetiaId.visibility = View.GONE
            viewBinding.attendanceLayout.visibility = View.GONE
            viewBinding.ivHomeTag.visibility = View.GONE
            viewBinding.loginTipBtn.visibility = View.VISIBLE
        }
    }

    private fun checkSignStatus() {
        // If the stored sign date is today, the cached "sign_info_days" value is shown directly.
        // Otherwise the presenter is asked and answers through showSignInStatus.
        if (UserPrefs.isDateToday(homeActivity, "last_sign_time")) {
            val days = UserPrefs.getStringOrDash(
                homeActivity, "sign_info_days"
            )
            showSignInStatus(true, days)
        } else {
            presenter.loadSignInStatus()
        }
    }

    private fun updateNickname() {
        var name = AccountUtils.getNickName(homeActivity)
        // Names longer than seven characters are cut to their first seven and followed by "...". A
        // nine-character name keeps seven characters.
        if (name.length > 7) {
            name = name.substring(0, 7) + "..."
        }
        viewBinding.tvNickName.text = name
    }

    /**
     * Shows the ad banner and appends the category-based study entries. It can run on every resume
     * through loadPaidUserStatus.
     */
    private fun refreshGuideItems() {
        updateAdBanner()
        // The size check is what prevents repeat appends. After the first call the list holds
        // seven or eight items, so later calls only refresh the adapter.
        if (guideItems.size <= 4) {
            guideItems.addAll(
                arrayListOf(
                    TabBarItem(R.drawable.home_mine_baokao, "报考指南",
                        LoginCheckClickListener {
                            // Does nothing until loadMultiKingkongBanner has supplied the guide
                            // category.
                            if (::guideCategory.isInitialized) openCategory(guideCategory)
                        }
                    ),
                    TabBarItem(R.drawable.home_mine_kecheng, "课程改革", LoginCheckClickListener {
                        BuryingPointReporter.reportBuryingPoint(
                            BuryingPointParam(
                                "我的-课程改革",
                                "我的-我的学习",
                                "课程改革",
                                "我的-课程改革"
                            )
                        )
                        if (::reformCategory.isInitialized) openCategory(reformCategory)
                    }),
                    TabBarItem(R.drawable.home_mine_kaoshi, "考试计划", LoginCheckClickListener {
                        BuryingPointReporter.reportBuryingPoint(
                            BuryingPointParam(
                                "我的-考试计划点击",
                                "我的-我的学习",
                                "考试计划",
                                "我的-考试计划点击"
                            )
                        )
                        if (::examPlanCategory.isInitialized) openCategory(examPlanCategory)
                    }),
                )
            )

            // The consult-teacher entry is added only if the "allPackageExpire" message flag is
            // set at the moment of the first append. It is not re-checked afterwards.
            if (UserPrefs.isMessageShown(context, "allPackageExpire")) {
                guideItems.add(TabBarItem(
                    R.drawable.home_mine_consult,
                    "咨询老师",
                    LoginCheckClickListener {
                        BuryingPointReporter.reportBuryingPoint(
                            BuryingPointParam(
                                "我的-咨询老师点击",
                                "我的-我的学习",
                                "咨询老师",
                                "我的-咨询老师点击"
                            )
                        )
                        WechatMiniProgramHelper.launchMiniProgram(
                            requireContext(),
                            wxPath = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_182@MELSANOR_APP"
                        )
                    },
                ),
                )
            }
        }
        functionAdapter.replaceData(guideItems)
    }

    /**
     * Starts with an empty moreItems list, which updateMoreItems fills once all three ready flags
     * are true.
     */
    private fun initMoreItems() {
        viewBinding.myMore.layoutManager =
            GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        moreAdapter = TabBarAdapter(ArrayList()).also { it.replaceData(moreItems) }
        viewBinding.myMore.adapter = moreAdapter
        moreAdapter.setListener(object : OnPositionSelectedListener {
            override fun onPositionSelected(position: Int) {
                moreItems[position].listener.onClick(viewBinding.root)
            }
        })
    }

    /**
     * Goes through toString so BigDecimal gets the short decimal text instead of the exact binary
     * value of the double. stripTrailingZeros with toPlainString turns 100.0 into "100" rather
     * than "1E+2", and 12.50 into "12.5".
     */
    private fun formatMoney(m: Double): String {
        var noZero = BigDecimal(m.toString())
        noZero = noZero.stripTrailingZeros()
        return noZero.toPlainString()
    }

    /**
     * Users with a valid order see the viewing record. Everyone else gets the no-order screen with
     * the WeChat status.
     */
    private fun openTellaVan() {
        if (hasOrderLiveData.value != null && hasOrderLiveData.value == true) {
            trackFunctionClick("viewRecord", "我的观看记录点击")
            startActivity(Intent(homeActivity, MyTellaVanActivity::class.java))
        } else {
            val intent = Intent(homeActivity, MyTellaVanNoOrderActivity::class.java)
            intent.putExtra("addWeChat", addWeChatLiveData.value ?: false)
            startActivity(intent)
        }
    }

    /**
     * Branches on hasOrderLiveData, which is true only after loadValidOrderStatus reported a valid
     * order.
     */
    private fun openTeacherPage() {
        if (hasOrderLiveData.value != null && hasOrderLiveData.value == true) {
            openTeacherOrderChat()
        } else {
            openTeacherNoOrder()
        }
    }

    /**
     * Dispatches on bannerType: 1 opens a mall list, 2 a web page, 3 a mini program at the
     * category URL, and 4 the course page. Any other type does nothing.
     */
    private fun openCategory(categoryEntity: CategoryAEntity) {
        val context = requireContext()
        when (categoryEntity.bannerType) {
            1 -> {
                context.startActivity(
                    MallNewListAActivity.createIntent(
                        context,
                        categoryEntity.categoryId,
                        categoryEntity.categoryName ?: "专本考研"
                    )
                )
            }
            2 -> {
                // For categories 27 and 22, the stored province and major are appended as a query
                // string, for example "?provinceId=5&provinceName=…&majorId=3&majorName=…".
                // Category 22 opens without a toolbar and with an empty title.
                if (categoryEntity.categoryId == 27 || categoryEntity.categoryId == 22) {
                    var url = categoryEntity.url
                    val params = String.format(
                            "?provinceId=%d&provinceName=%s&majorId=%d&majorName=%s",
                            UserPrefs.getProvinceId(context),
                            AccountUtils.getProvinceName(
                                    context
                            ),
                            UserPrefs.getMajorId(context),
                            UserPrefs.getSelectMajorName(context)
                    )
                    url += params
                    if (categoryEntity.categoryId == 22) {
                        Router.getInstance().build("/app/ZenvetiaWebNoToolbarActivity")
                            .withString("url", url)
                            .withString("title", "")
                            .navigation()
                    } else {
                        Router.getInstance().build("/app/ZenvetiaWebActivity")
                            .withString("url", url)
                            .withString("title", categoryEntity.categoryName).navigation()
                    }
                } else {
                    Router.getInstance().build("/app/ZenvetiaWebActivity")
                            .withString("url", categoryEntity.url)
                            .withString("title", categoryEntity.categoryName)
                            .navigation()
                }
            }
            3 -> //打开小程序
                WechatMiniProgramHelper.launchMiniProgram(
                    context,
                    wxPath = categoryEntity.url ?: ""
                )

            4 -> ZenvetiaRouter.openGreatCourseWithWechat(context, false, false)
        }
    }

    /**
     * Reports the has-order exposure, then fetches the teacher A/B strategy. Strategy "B" opens
     * the customer-service web page; any other value follows the consultation path.
     */
    private fun openTeacherOrderChat() {
        BuryingPointReporter.reportBuryingPoint(
            BuryingPointParam(
                "我的-班主任老师有订单展示",
                "班主任老师",
                "我的-班主任老师有订单展示",
                "我的-班主任老师有订单展示"
            )
        )
        ABTestManager.fetchTeacherStrategy { strategy ->
            if (strategy == "B") {
                val intent = ZenvetiaWebActivity.createIntentWithTitle(
                    requireContext(),
                    HttpUrls.getCommunityUrl() + "/community-pc-war/m/index.html#/customerCenter?_k=wswgxb",
                    "客户服务"
                )
                startActivity(intent)
            } else {
                UserActionLogger.recordClick(homeActivity, "class_teacher", "mypage", -1)
                // Flag-S users go to their consult sessions; everyone else goes to the
                // empty-teacher page.
                if (UserPrefs.isUserFlagS(homeActivity)) {
                    startConsultation()
                } else {
                    Router.getInstance().build("/message/TeacherEmptyActivity").navigation()
                }
            }
        }
    }

    private fun openTeacherNoOrder() {
        // If the chat service is missing or unavailable, the offline toast is shown instead.
        if (channelService != null && channelService!!.isAvailable) {
            val consultList = channelService!!.consultSessions
            if (CollectionUtils2.isEmptyCollection(consultList)) {
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam(
                        "我的-班主任老师无订单展示",
                        "班主任老师",
                        "无数据",
                        "我的-班主任老师无订单展示"
                    )
                )
                MyTeacherActivity.start(requireContext(), addWeChatLiveData.value ?: false)
                return
            }
            // With exactly one session it opens directly; with more it goes to the consult list,
            // passing true.
            if (consultList.size == 1) {
                ZenvetiaRouter.openTeacherConsultSession(consultList[0])
                return
            }
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "我的-班主任老师无订单展示",
                    "班主任老师",
                    "有数据",
                    "我的-班主任老师无订单展示"
                )
            )
            ZenvetiaRouter.openConsultList(consultList as ArrayList<ConsultSessionEntity>, true)
            return
        }
        ToastUtils2.showShortToast(
            homeActivity, homeActivity?.getString(R.string.txt_im_offline_tip)
        )
    }

    /**
     * Receives the learn-time list requested by the attendance tap. A null or empty list shows
     * nothing.
     */
    override fun showStudyTimes(studyList: ArrayList<StudyTimeEntity?>?) {
        if (CollectionUtils2.isEmptyCollection(studyList)) {
            return
        }
        val studyTimeDialogFragment = StudyTimeDialogFragment()
        val bundle = Bundle()
        bundle.putParcelableArrayList("studyList", studyList)
        studyTimeDialogFragment.arguments = bundle
        if (isPageAlive()) {
            // Any exception from showNow is swallowed, so a dialog that cannot be shown is
            // silently skipped.
            try {
                if (homeActivity != null) {
                    studyTimeDialogFragment.showNow(homeActivity!!.supportFragmentManager, "")
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Zero sessions shows the no-consults toast, one session opens it, and several open the major
     * selection list. An unavailable service shows the offline toast.
     */
    private fun startConsultation() {
        if (channelService != null && channelService!!.isAvailable) {
            val consultList = channelService!!.consultSessions
            if (CollectionUtils2.isEmptyCollection(consultList)) {
                ToastUtils2.showShortToast(
                    homeActivity, homeActivity?.getString(R.string.txt_no_consults_tips)
                )
            } else if (consultList.size == 1) {
                val entity = consultList[0]
                ZenvetiaRouter.openTeacherConsultSession(entity)
            } else {
                ZenvetiaRouter.openConsultMajor(consultList as ArrayList<ConsultSessionEntity>)
            }
        } else {
            ToastUtils2.showShortToast(
                homeActivity, homeActivity?.getString(R.string.txt_im_offline_tip)
            )
        }
    }

    override fun showTabShowInfo(tabShowInfos: JSONArray) {
        // Only entries with showFlag "1" become items, and each uses its own linkUrl and tabName
        // when tapped.
        for (i in 0 until tabShowInfos.length()) {
            val entity = tabShowInfos.optJSONObject(i)
            val showFlag = entity.optString("showFlag")
            val tabName = entity.optString("tabName")
            if ("1" == showFlag) {
                val linkUrl = entity.optString("linkUrl")
                val tempTabShow = TabBarItem(R.drawable.ic_home_my_school, "我的院校",
                    LoginCheckClickListener { v: View? ->
                        trackFunctionClick("school", "我的院校点击")
                        WebActivityBuilder().setUrl(linkUrl).setTitle(tabName).navigate()
                    }
               )
                // Position in the array picks the label and icon: 0 is the school entry, 1 and 2
                // are the two admission-info entries. Positions from 3 on keep the defaults set in
                // the constructor.
                when (i) {
                    0 -> {
                        tempTabShow.name = "我的院校"
                        tempTabShow.icon = R.drawable.ic_home_my_school
                    }
                    1 -> {
                        tempTabShow.name = "成考报考信息"
                        tempTabShow.icon = R.drawable.ic_home_mine_school2
                    }
                    2 -> {
                        tempTabShow.name = "硕士报考信息"
                        tempTabShow.icon = R.drawable.ic_home_mine_master
                    }
                }
                schoolItems.add(tempTabShow)
            }
        }
    }

    /**
     * Clears the view cache along with the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

}
