/*
 * Renders the "mine" profile page: user identity, sign-in state, social counts, VIP study time,
 * coupon, order, resume and school entries, ad entries and a rotating banner, and routes each tap
 * to another screen. onViewCreated injects the routed service, builds HomeMinePresenter and
 * MyCouponsEntryPresenter, fires the first requests and wires the listeners. The presenter answers
 * through the HomeMinePresenter.View overrides, and most of them return early unless
 * isActivityAlive holds. Some answers are kept in fields (orderMessage, studyDuration, inviteAd,
 * bookStoreAd, the resume URL in a view tag) that click handlers read later. User data loads only
 * in lazyLoad, once the page is both resumed and visible and the user is logged in.
 */
package com.zenvetia.app.ui.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.app.R
import com.zenvetia.app.util.DeviceInfoHelper
import com.zenvetia.app.ui.main.studyDialog.StudyTimeDialogFragment
import com.zenvetia.app.ui.main.studyDialog.StudyTimeEntity
import com.zenvetia.app.ui.screenshot.ScreenShotFeedBackActivity
import com.zenvetia.app.ui.setting.MyCouponsEntryPresenter
import com.zenvetia.app.ui.setting.MyCouponsListActivity
import com.zenvetia.app.ui.setting.MyFriendActivity
import com.zenvetia.app.ui.setting.goods.MyGoodsAddressActivity
import com.zenvetia.app.ui.setting.test.ZenvetiaTestActivity
import com.zenvetia.app.ui.signin.NewSignCardActivity
import com.zenvetia.app.ui.web.ZenvetiaWebActivity
import com.zenvetia.bbs.newask.topic.DailyWelfareActivity
import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.bean.UserAdInfoItemBean
import com.zenvetia.core.bindadapter.MineAdsAdapter
import tracking.TrackEvent as AnalyticsEvent
import com.zenvetia.core.greendao.entity.OptEntity
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.service.channelservice.SingleChannelService
import router.AppRouter
import app.router.ZenvetiaRouter
import com.zenvetia.core.ui.BannerKoIndicator
import com.zenvetia.core.ui.BannerV
import com.zenvetia.core.ui.BannerVWithIndicator
import com.zenvetia.core.ui.LoginCheckClickListener as ThrottledClickListener
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.ListUtils
import slog.SlogReporter
import slog.SlogParams
import com.zenvetia.core.utils.SharedPrefsHelper
import com.zenvetia.core.utils.StatisticsUtils
import com.zenvetia.core.utils.SunAppInstance
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.core.utils.UMengAnalytics
import com.zenvetia.core.utils.UMengMobPointParam
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserPrefs
import bindingutil.ViewUtils
import app.router.WebActivityBuilder as WebLauncher
import constant.AdEntryType
import com.zenvetia.course.ui.vip.newcoursedownload.mydownload.MyDownloadNewActivity
import com.zenvetia.course.tellavan.MyTellaVanActivity
import java.util.ArrayList

/**
 * activity is set in onCreateView only when the inflater context is a HomeActivity; otherwise it
 * stays null, isActivityAlive is false, and every guarded presenter callback becomes a no-op.
 */
class HomeMineFragment : BaseFragment(), HomeMinePresenter.View {

    /**
     * Created in initPresenters from onViewCreated; lazyLoad, updateVipTag and setUserVisibleHint
     * all call it, and any such call before onViewCreated throws because the lateinit is not yet
     * set.
     */
    private lateinit var presenter: HomeMinePresenter
    /**
     * Built with this fragment and started right away in initPresenters; the public showCoupons,
     * hideCoupons and hot-mark methods below are the hooks for coupon state.
     */
    private lateinit var mCouponsPresenter: MyCouponsEntryPresenter
    private var activity: HomeActivity? = null
    /**
     * Shop URL last passed to setOrderRedPoint; the order row click does nothing, not even
     * tracking, while this is null or empty.
     */
    private var orderMessage: String? = null
    /**
     * Filled by ARouter.getInstance().inject(this) in onViewCreated under the path in the
     * annotation; openConsultSession treats null the same as an unavailable service and shows the
     * offline toast.
     */
    @JvmField
    @Autowired(name = "/message/SingleChannelServiceImpl")
    var channelService: SingleChannelService? = null

    /**
     * The preference is read once, on first access from setupViews, and then cached for the
     * fragment's lifetime, so a later change to the stored flag is not seen until a new fragment
     * instance is made.
     */
    private val verifyLazy = lazy {
        SharedPrefsHelper.getInstance(context).getBoolean("app_verify_flag", false)
    }

    /**
     * resumed (set in onResume) and userVisible (set in setUserVisibleHint) together gate
     * lazyLoad; user data loads only when both are true.
     */
    private var resumed = false
    private var userVisible = false
    private var isVip = false
    private var isTeacher = false
    private var versionUrl: String? = null
    private var versionName: String? = null
    private var hasNewVersion = false
    /**
     * Last study time from updateStudyTime; while it is zero the VIP row click sends no request
     * for the study list.
     */
    private var studyDuration: Long = 0
    /**
     * Pixel offset equal to 30dp, set in setupViews; for example, on a density-3 screen it is 90,
     * so a scrollY of 91 shows the toolbar title and 90 hides it.
     */
    private var scrollThreshold = 0

    /**
     * Reports an ad impression with the ad id of each newly selected banner page. Any exception,
     * such as a position outside the adapter data or a null item hitting !!, is printed and
     * ignored, so a page change cannot crash the page.
     */
    private val bannerPageListener = object : BannerV.EmptyPageListener() {

        override fun onPageSelected(position: Int) {
            try {
                // The listener is checked before reading the adapter because reading an
                // uninitialized lateinit property throws.
                if (::mineAdsAdapter.isInitialized) {
                    SlogReporter.reportWithParams(activity, "mypage_ad_show", SlogParams().putParam("ad_id",
                            mineAdsAdapter.data[position]!!.infoId))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Created by updateBanner on the first non-empty banner list; it stays uninitialized while
     * every list received is empty.
     */
    private lateinit var mineAdsAdapter: MineAdsAdapter

    //广告入口信息
    private var inviteAd: UserAdInfoItemBean? = null
    /**
     * inviteAd and bookStoreAd hold the param of the first ad item from updateAdInfo and
     * updateBookStore, and the click handlers read them. Until the ad response arrives they are
     * null: the book store click then does nothing, and the invite click passes null link and
     * title.
     */
    private var bookStoreAd: UserAdInfoItemBean? = null

    /**
     * When today's date is already stored under the sign key, the cached day count is shown with
     * no request. Otherwise the presenter is asked, and its answer comes back through
     * updateSignState, which stores today's date when signed. The next call on the same day then
     * skips the request.
     */
    private fun loadSignStatus() {
        val today = UserPrefs.isDateToday(activity, "last_sign_time")
        if (today) {
            // 已打卡
            val signDays = UserPrefs.getStringOrDash(activity, "sign_info_days")
            updateSignState(true, signDays)
        } else {
            presenter.requestSignInfo()
        }
    }

    /**
     * Order info and the resume entry are requested for every logged-in user, and study time only
     * for VIP users. The badge shows the teacher drawable when isTeacher, else the VIP one. For
     * non-VIP users the badge is INVISIBLE, so it keeps its layout space, while the VIP row is
     * GONE.
     */
    private fun updateVipTag() {
        presenter.requestOrderInfo()
        presenter.requestResumeEntry()
        if (isVip) {
            requireView().findViewById<LinearLayout>(R.id.ll_vip).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_home_tag).visibility = View.VISIBLE
            presenter.requestStudyTime()
            requireView().findViewById<ImageView>(R.id.iv_home_tag).setImageResource(
                    if (isTeacher) R.drawable.teacher else R.drawable.zenvetia_vip)
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_vip).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_home_tag).visibility = View.INVISIBLE
        }
    }

    private fun bindClickListeners() {
        // The title is shown once scrollY passes scrollThreshold and hidden at or below it; the
        // visibility check on the way up skips a redundant set on every scroll event.
        requireView().findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > scrollThreshold) {
                if (requireView().findViewById<TextView>(R.id.tv_toolbar).visibility == View.GONE) {
                    requireView().findViewById<TextView>(R.id.tv_toolbar).visibility = View.VISIBLE
                }
            } else {
                requireView().findViewById<TextView>(R.id.tv_toolbar).visibility = View.GONE
            }
        })
        // Most rows wrap their handler in ThrottledClickListener. The test row, the invite row,
        // the version text and the school rows take plain listeners instead.
        requireView().findViewById<RelativeLayout>(R.id.ll_head_top).setOnClickListener(ThrottledClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                AnalyticsSender.trackClickWithId(
                        activity,
                        "click_headportrait",
                        "mypage",
                        -1
                )

                val userId = AccountUtils.getUserId(context)
                // Opens the user page, passing the numeric user id as otherUserId.
                ARouter.getInstance().build("/bbs/user").withInt("otherUserId", AccountUtils.getIntUserId(context)).navigation()
            }
        }))
        requireView().findViewById<LinearLayout>(R.id.ll_sign).setOnClickListener(
                ThrottledClickListener(object : View.OnClickListener {

                    override fun onClick(v: View) {
                        // A sign-in tap is reported through three channels (click tracking, the
                        // UMeng event and a burying point) before the sign card screen opens with
                        // page_from set to "mine".
                        AnalyticsSender.trackClick(activity, "Click_Signin",
                                "MyPage")
                        mobExposure(AnalyticsEvent.ME_CHECK_IN_CLICK.id)
                        BuryingPointReporter.reportBuryingPoint(
                            BuryingPointParam("dailyCheck",
                                            "me",
                                            "dailyCheck",
                                            "我的打卡入口-点击"))
                        val intent = Intent(activity, NewSignCardActivity::class.java)
                        intent.putExtra("page_from", "mine")
                        startActivity(intent)
                    }
                }))
        requireView().findViewById<LinearLayout>(R.id.ll_collection).setOnClickListener(
                ThrottledClickListener(object : View.OnClickListener {

                    override fun onClick(v: View) {
                        trackMineClick("favorite",
                                "我的收藏功能点击")
                        ARouter.getInstance().build("/bbs/collection").navigation()
                    }
                }))
        requireView().findViewById<LinearLayout>(R.id.ll_follow).setOnClickListener(
                ThrottledClickListener(object : View.OnClickListener {

                    override fun onClick(v: View) {
                        trackMineClick("follow", "我的关注点击")
                        startActivity(MyFriendActivity.createIntent(activity, 0))
                    }
                }))
        requireView().findViewById<LinearLayout>(R.id.ll_follower).setOnClickListener(
                ThrottledClickListener(object : View.OnClickListener {

                    override fun onClick(v: View) {
                        trackMineClick("fans", "我的粉丝点击")
                        startActivity(MyFriendActivity.createIntent(activity, 1))
                    }
                }))
        requireView().findViewById<LinearLayout>(R.id.ll_vip).setOnClickListener(ThrottledClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                trackMineClick("studyDuration", "我的学习时长点击")
                // The study list comes back through showStudyTimeDialog; with no recorded study
                // time there is nothing to list, so no request is sent.
                if (studyDuration != 0L) {
                    presenter.requestStudyTimeList()
                }
            }
        }))
        requireView().findViewById<TextView>(R.id.tv_teacher).setOnClickListener(
                ThrottledClickListener(object : View.OnClickListener {

                    override fun onClick(v: View) {
                        openConsultSession()
                    }
                }))
        requireView().findViewById<TextView>(R.id.tv_study_plan).setOnClickListener(
                ThrottledClickListener(object : View.OnClickListener {

                    override fun onClick(v: View) {
                        trackMineClick("courseplan", "我的课程计划点击")
                        AppRouter.openCourseSchedule()
                    }
                }))
        requireView().findViewById<TextView>(R.id.tv_question_bank).setOnClickListener(
                ThrottledClickListener(object : View.OnClickListener {

                    override fun onClick(v: View) {
                        trackMineClick("tiku", "我的题库点击")
                        // Users with the S flag go to the routed question bank; all others get
                        // QuestionEmptyActivity.
                        if (UserPrefs.isUserFlagS(activity)) {
                            ZenvetiaRouter.openQuestionBankOther(null, null, false)
                        } else {
                            startActivity(Intent(requireActivity(), QuestionEmptyActivity::class.java))
                        }
                    }
                }))
        requireView().findViewById<TextView>(R.id.tv_report_paper).setOnClickListener(ThrottledClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                trackMineClick("report", "我的成绩单点击")
                MineReportActivity.start(requireContext())
            }
        }))
        requireView().findViewById<TextView>(R.id.tv_prepare_exam).setOnClickListener(ThrottledClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                BuryingPointReporter.reportBuryingPoint(BuryingPointParam("meFunctionClick",
                        "me", "gift", "我的备考礼包"))
                PrepareExamActivity.start(requireContext())
            }
        }))
        requireView().findViewById<TextView>(R.id.tv_download).setOnClickListener(ThrottledClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                trackMineClick("download", "我的下载点击")
                MyDownloadNewActivity.launch(requireContext())
            }
        }))
        requireView().findViewById<LinearLayout>(R.id.ll_my_order).setOnClickListener(ThrottledClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // An empty URL means setOrderRedPoint has not delivered a shop URL yet, so the tap
                // is ignored before any tracking.
                if (TextUtils.isEmpty(orderMessage)) {
                    return
                }
                trackMineClick("orderForm", "订单")
                startActivity(ZenvetiaWebActivity.createIntentWithTitle(activity, orderMessage, "我的订单点击"))
            }
        }))
        requireView().findViewById<RelativeLayout>(R.id.ll_my_book_store).setOnClickListener(ThrottledClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                trackMineClick("store", "我的图书商城点击")
                // Nothing opens unless the fragment has its HomeActivity and updateBookStore has
                // stored a book store ad; the ad supplies only the page title.
                if (activity != null) {
                    val ad = bookStoreAd
                    if (ad != null) {
                        val info = ZenvetiaWebActivity.createIntentWithTitle(requireActivity(), "http://bookstore.example/", ad.entryMainTitle)
                        startActivity(info)
                    }
                }
            }
        }))

        requireView().findViewById<LinearLayout>(R.id.ll_my_coupons).setOnClickListener(ThrottledClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                trackMineClick("coupon", "我的优惠券点击")
                startActivity(Intent(activity, MyCouponsListActivity::class.java))
            }
        }))
        requireView().findViewById<LinearLayout>(R.id.ll_place_manager).setOnClickListener(
                ThrottledClickListener(object : View.OnClickListener {

                    override fun onClick(v: View) {
                        trackMineClick("address", "我的地址点击")
                        startActivity(Intent(activity, MyGoodsAddressActivity::class.java))
                    }
                }))
        requireView().findViewById<LinearLayout>(R.id.ll_cv).setOnClickListener(
                ThrottledClickListener(object : View.OnClickListener {

                    override fun onClick(v: View) {
                        // The URL is the tag that showResumeEntry stored on iv_go_cv; a missing
                        // tag, a non-String tag or an empty string leaves url empty, and then
                        // nothing opens.
                        val resumeUrl = requireView().findViewById<ImageView>(R.id.iv_go_cv).tag
                        var url = ""
                        if (resumeUrl is String) {
                            url = resumeUrl
                        }
                        if (!TextUtils.isEmpty(url)) {
                            WebLauncher()
                                    .setTitle("简历服务")
                                    .setUrl(url)
                                    .navigate()
                        }
                    }
                }))
        requireView().findViewById<LinearLayout>(R.id.ll_advice).setOnClickListener(ThrottledClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                trackMineClick("feedback", "我的意见反馈点击")
                startActivity(Intent(activity, ScreenShotFeedBackActivity::class.java))
            }
        }))
        requireView().findViewById<LinearLayout>(R.id.ll_setting).setOnClickListener(ThrottledClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                trackMineClick("setting", "我的设置点击")
                val intent = Intent(activity, AccountSettingActivity::class.java)
                // The update bundle is attached only when hasNewVersion is true; otherwise the
                // settings screen gets a plain intent.
                if (hasNewVersion) {
                    val bundle = Bundle()
                    bundle.putString("versionUrl", versionUrl)
                    bundle.putString("versionName", versionName)
                    intent.putExtra("updateBundle", bundle)
                }
                startActivity(intent)
            }
        }))
        requireView().findViewById<LinearLayout>(R.id.ll_test).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(Intent(activity, ZenvetiaTestActivity::class.java))
            }
        })
        requireView().findViewById<LinearLayout>(R.id.ll_my_viewing_history).setOnClickListener(ThrottledClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                trackMineClick("viewRecord", "我的观看记录点击")
                startActivity(Intent(activity, MyTellaVanActivity::class.java))
            }
        }))
        requireView().findViewById<TextView>(R.id.login_tip_btn).setOnClickListener(ThrottledClickListener(null))
        requireView().findViewById<TextView>(R.id.tv_new_student_guide).setOnClickListener(ThrottledClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val url = AccountUtils.getNewStudentGuideUrl(context)
                if (!TextUtils.isEmpty(url)) {
                    val launcher = WebLauncher()
                    launcher.setUrl(url).navigate()
                }
            }
        }))
        requireView().findViewById<RelativeLayout>(R.id.rl_daily_welfare).setOnClickListener(ThrottledClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(Intent(activity, DailyWelfareActivity::class.java))
                StatisticsUtils.track("mypage_jifen_click",
                        "mypage")
            }
        }))
        requireView().findViewById<RelativeLayout>(R.id.rl_invite_introduction).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The web page opens, and INVITE_ME_CLICK is recorded, only for logged-in users;
                // the burying point and INVITE_ME_XIAN are recorded on every tap whether or not
                // the user is logged in.
                if (UserPrefs.isLoggedIn(requireActivity())) {
                    val url = ZenvetiaWebActivity.createIntentWithTitle(requireContext(), inviteAd?.jumpLink, inviteAd?.entryMainTitle)
                    startActivity(url)
                    mobExposure(AnalyticsEvent.INVITE_ME_CLICK.id)
                }
                trackMineClick("promotionCenter", "我的推广中心点击")
                mobExposure(AnalyticsEvent.INVITE_ME_XIAN.id)
            }
        })
    }

    /**
     * Runs once per view creation: the coupon fetch, school entries and banner are requested here,
     * while user-specific data waits for lazyLoad.
     */
    private fun initPresenters() {
        presenter = HomeMinePresenter(activity, this)
        mCouponsPresenter = MyCouponsEntryPresenter(this)
        mCouponsPresenter.startGetCoupons()
        presenter.requestSchoolEntries()
        presenter.requestBanner()
    }


    private fun setupViews() {
        bindClickListeners()
        // dip2px turns 30dp into pixels for the current screen density, truncated to an Int.
        scrollThreshold = DensityUtils.dip2px(activity, 30f).toInt()
        isVip = AccountUtils.isVip(activity)
        isTeacher = AccountUtils.isTeacher(activity)
        requireView().findViewById<TextView>(R.id.tv_version).text = "Version" + DensityUtils.getAppVersionName()
        requireView().findViewById<ImageView>(R.id.iv_new_version).visibility = if (hasNewVersion)
            View.VISIBLE else View.GONE
        requireView().findViewById<LottieAnimationView>(R.id.sign_animation).playAnimation()
        // The S flag counts only for logged-in users; the result shows exactly one of the report
        // row and the prepare-exam row, never both.
        var isFifthYear = UserPrefs.isUserFlagS(activity)
        if (!UserPrefs.isLoggedIn(activity)) {
            isFifthYear = false
        }
        ViewUtils.setVisible(requireView().findViewById<TextView>(R.id.tv_report_paper), isFifthYear)
        ViewUtils.setVisible(requireView().findViewById<TextView>(R.id.tv_prepare_exam), !isFifthYear)
        // The test row becomes visible only in debug builds; in other builds its layout visibility
        // is left as it is.
        if (SunAppInstance.getInstance().isDebug()) {
            requireView().findViewById<LinearLayout>(R.id.ll_test).visibility = View.VISIBLE
        }
        // Logged-out users get the login tip instead of name, level and id, and updateCounts(0, 0,
        // 0, 0) sets every count to zero and hides the new-message badge through its else branch.
        if (!UserPrefs.isLoggedIn(activity)) {
            //未登录
            requireView().findViewById<LinearLayout>(R.id.ll_name).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_mine_level).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_zenvetia_id).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.login_tip_btn).visibility = View.VISIBLE
            updateCounts(0, 0, 0, 0)
        }
        requireView().findViewById<TextView>(R.id.tv_version).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                DeviceInfoHelper.showDeviceInfo(requireActivity())
            }
        })
        // While the verify flag is true the book store row is hidden here, and updateBookStore
        // also refuses to show it.
        ViewUtils.setVisible(requireView().findViewById<RelativeLayout>(R.id.ll_my_book_store), !checkAppVerified())
    }


    /**
     * An available service with no sessions shows a "no consults" toast; exactly one session opens
     * that session directly; two or more open the list screen. The cast needs the returned list to
     * be an ArrayList at runtime, or it throws ClassCastException. A null or unavailable service
     * shows the offline toast.
     */
    internal fun openConsultSession() {
        if (channelService != null && channelService!!.isAvailable()) {
            val sessionList = channelService!!.getConsultSessions()
            if (ListUtils.isEmpty(sessionList)) {
                ToastUtils.show(activity, activity?.getString(R.string.txt_no_consults_tips))
                return
            }
            val size = sessionList.size
            if (size == 1) {
                //打开用户咨询
                AppRouter.openTeacherConsultSession(sessionList[0])
            } else {
                //展示列表界面
                sessionList.toString()
                ZenvetiaRouter.openConsultList(sessionList as ArrayList<ConsultSessionEntity>, true)
            }
        } else {
            ToastUtils.show(activity, activity?.getString(R.string.txt_im_offline_tip))
        }
    }

    /**
     * Called from both onResume and setUserVisibleHint(true), so it reloads every time either
     * event happens while the other condition already holds. Failing any of its three conditions
     * resets the header to the logged-out layout.
     */
    private fun lazyLoad() {
        if (userVisible && resumed && UserPrefs.isLoggedIn(activity)) {
            updateVipTag()
            loadSignStatus()
            presenter.requestUserCounts()
            // The avatar URL is built from the string user id, and the same id is shown as the
            // visible ID text below.
            val stAvatar = UserPrefs.buildUserUrl(AccountUtils.getUserId(context))
            requireView().findViewById<SimpleDraweeView>(R.id.home_mine_sd_avatar).setImageURI(stAvatar)
            requireView().findViewById<TextView>(R.id.tv_zenvetia_id).text = "示例ID：${AccountUtils.getUserId(context)}"
            updateUserInfo()
            presenter.requestUserLevel()
            SlogReporter.report(context, "enter_mypage")

            presenter.requestDailyWelfare()
            requireView().findViewById<LinearLayout>(R.id.ll_name).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_mine_level).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_zenvetia_id).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.login_tip_btn).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_name).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_mine_level).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_zenvetia_id).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.login_tip_btn).visibility = View.VISIBLE
        }
    }

    /**
     * True only while the HomeActivity reference exists, is neither finishing nor destroyed, and
     * the fragment is added. Presenter callbacks check it before calling requireView, which throws
     * when there is no view.
     */
    private val isActivityAlive: Boolean
        get() {
            return activity != null && !activity!!.isFinishing && !activity!!.isDestroyed && isAdded
        }

    /**
     * Every "mine" row reports the same event and scenario ("meFunctionClick", "me"), differing
     * only in the secondary scenario and click title passed in.
     */
    internal fun trackMineClick(secondaryScenario: String,
                               clickTitle: String) {
        val param = BuryingPointParam("meFunctionClick", "me")
        param.secondaryScenario = secondaryScenario
        param.clickTitle = clickTitle
        BuryingPointReporter.reportBuryingPoint(param)
    }

    private fun updateUserInfo() {
        requireView().findViewById<TextView>(R.id.tv_nick_name).text = AccountUtils.getNickName(activity)
        // Only the exact string "FEMALE" gives the female icon; any other value, null included,
        // gives the male icon.
        if (UserPrefs.getGender(activity) == "FEMALE") {
            requireView().findViewById<ImageView>(R.id.iv_gender).setImageResource(R.drawable.home_mine_female)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_gender).setImageResource(R.drawable.home_mine_male)
        }
    }

    /**
     * Acts only when the first ad item has planType 10. It shows the row unless the verify flag is
     * set, keeps that item's param for the book store click, and writes its main title, or "" when
     * there is none. The view? lookups make it a no-op for views that do not exist.
     */
    private fun updateBookStore(ad: UserAdInfoBean?) {
        if (ad != null && ad.adList?.getOrNull(0)?.planType == 10) {
            if (view?.findViewById<RelativeLayout>(R.id.ll_my_book_store) != null && !checkAppVerified()) {
                requireView().findViewById<RelativeLayout>(R.id.ll_my_book_store).visibility = View.VISIBLE
            }
            bookStoreAd = ad.adList?.get(0)?.param
            //填充信息
            if (view?.findViewById<TextView>(R.id.book_shop) != null) {
                requireView().findViewById<TextView>(R.id.book_shop).text = bookStoreAd?.entryMainTitle ?: ""
            }
        }
    }

    /**
     * The resume URL is stored in the tag of iv_go_cv for the ll_cv click handler; hiding the row
     * clears the tag so a stale URL cannot be opened later.
     */
    override fun showResumeEntry(show: Boolean, resumeUrl: String?) {
        if (!isActivityAlive) {
            return
        }
        if (show) {
            requireView().findViewById<LinearLayout>(R.id.ll_cv).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.line_cv).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_go_cv).tag = resumeUrl
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_cv).visibility = View.GONE
            requireView().findViewById<View>(R.id.line_cv).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_go_cv).tag = null
        }
    }

    /**
     * The new-message badge picks its text and background by range: 5 shows "5" on white_9_bg, 42
     * shows "42" on white_99_bg, 150 shows "99+" on white_100_bg, and 0 or a negative count hides
     * it.
     */
    override fun updateCounts(collectionCount: Int, followCount: Int, followerCount: Int, newMessageCount: Int) {
        if (!isActivityAlive) {
            return
        }
        requireView().findViewById<TextView>(R.id.tv_collection_count).text = DensityUtils.formatCount(collectionCount.toLong())
        requireView().findViewById<TextView>(R.id.tv_follow_count).text = DensityUtils.formatCount(followCount.toLong())
        requireView().findViewById<TextView>(R.id.tv_follower_count).text = DensityUtils.formatCount(followerCount.toLong())
        when {
            newMessageCount in 1..9 -> {
                requireView().findViewById<TextView>(R.id.tv_follower_add_count).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_follower_add_count).text = newMessageCount.toString()
                requireView().findViewById<TextView>(R.id.tv_follower_add_count).background = resources.getDrawable(R.drawable.white_9_bg)
            }
            newMessageCount in 10..99 -> {
                requireView().findViewById<TextView>(R.id.tv_follower_add_count).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_follower_add_count).text = newMessageCount.toString()
                requireView().findViewById<TextView>(R.id.tv_follower_add_count).background = resources.getDrawable(R.drawable.white_99_bg)
            }
            newMessageCount > 99 -> {
                requireView().findViewById<TextView>(R.id.tv_follower_add_count).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_follower_add_count).text = "99+"
                requireView().findViewById<TextView>(R.id.tv_follower_add_count).background = resources.getDrawable(R.drawable.white_100_bg)
            }
            else -> {
                requireView().findViewById<TextView>(R.id.tv_follower_add_count).visibility = View.GONE
            }
        }
    }

    override fun setDailyWelfareNew(isNew: Boolean) {
        if (isNew) {
            // This uses view? rather than isActivityAlive, so it is simply a no-op when no view
            // exists.
            view?.findViewById<TextView>(R.id.iv_daily_welfare_new)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<TextView>(R.id.iv_daily_welfare_new)?.visibility = View.GONE
        }
    }

    /**
     * Only levelTitle reaches the screen, formatted into the grade string; level and exp are not
     * shown.
     */
    override fun setMineLevel(level: Int, levelTitle: String?, exp: String?) {
        if (!isActivityAlive) {
            return
        }
        requireView().findViewById<TextView>(R.id.tv_mine_level).text = getString(R.string.mine_grade_code, levelTitle)
    }

    override fun showStudyTimeDialog(studyList: ArrayList<StudyTimeEntity?>?) {
        // A null or empty list opens no dialog.
        if (ListUtils.isEmpty(studyList)) {
            return
        }
        val dialogFragment = StudyTimeDialogFragment()
        val bundle = Bundle()
        bundle.putParcelableArrayList("studyList", studyList)
        dialogFragment.arguments = bundle
        if (isActivityAlive) {
            try {
                // showNow commits at once and can throw, for example after the activity has saved
                // its state; any exception is swallowed, so the dialog is just not shown.
                activity?.let {
                    dialogFragment.showNow(it.supportFragmentManager, "")
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun setOrderRedPoint(goodsCount: Int, orderSign: Int, shopUrl: String?) {
        // The URL is stored even when the activity is gone so the order click can use it; the red
        // dot shows only when orderSign is exactly 1.
        orderMessage = shopUrl
        if (isActivityAlive) {
            requireView().findViewById<TextView>(R.id.tv_order_red_point).visibility = if (orderSign == 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * 显示优惠券入口
     */
    fun showCoupons() {
        // Like the other guarded callbacks, this does nothing once the activity is gone or the
        // fragment is detached.
        if (!isActivityAlive) {
            return
        }
        requireView().findViewById<LinearLayout>(R.id.ll_my_coupons).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.line_coupons).visibility = View.VISIBLE
    }

    /**
     * 隐藏优惠券入口
     */
    fun hideCoupons() {
        if (!isActivityAlive) {
            return
        }
        requireView().findViewById<LinearLayout>(R.id.ll_my_coupons).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_go_coupons).visibility = View.GONE
    }

    /**
     * Shows the "HOT" mark of the coupon entry (MyCouponsEntryPresenter: the user holds coupons).
     */
    fun showCouponHotMark() {
        // Null-safe through view?, so a call with no view does nothing rather than throwing.
        view?.findViewById<TextView>(R.id.txt_hot_mark)?.visibility = View.VISIBLE
    }

    fun hideCouponHotMark() {
        view?.findViewById<TextView>(R.id.txt_hot_mark)?.visibility = View.GONE
    }

    /**
     * Signed: stop showing the animation, show the check image and store today's date so
     * loadSignStatus can skip the request for the rest of the day. Not signed: show and restart
     * the animation and hide the check image. Both branches write the day count text.
     */
    override fun updateSignState(isSigned: Boolean, totalDays: String) {
        if (!isActivityAlive) {
            return
        }
        if (isSigned) {
            requireView().findViewById<LottieAnimationView>(R.id.sign_animation).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.img_signed).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_sign).text = "已签到" + totalDays + "天"
            UserPrefs.saveTodayDate(activity, "last_sign_time")
        } else {
            requireView().findViewById<LottieAnimationView>(R.id.sign_animation).visibility = View.VISIBLE
            requireView().findViewById<LottieAnimationView>(R.id.sign_animation).playAnimation()
            requireView().findViewById<ImageView>(R.id.img_signed).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_sign).text = "已签到" + totalDays + "天"
        }
    }

    override fun updateAdInfo(info: UserAdInfoBean?) {
        // Dispatches on the planType of the first ad item: 2 fills the invite entry, 10 goes to
        // updateBookStore, and any other type or a null info is ignored.
        if (info != null && info.adList?.firstOrNull()?.planType == 2) {
            try {
                if (!info.adList.isNullOrEmpty()) {
                    // The invite entry shows only for logged-in users, checked against the
                    // app-wide context.
                    if (UserPrefs.isLoggedIn(SunAppInstance.getInstance().getContext())) {
                        requireView().findViewById<RelativeLayout>(R.id.rl_invite_introduction).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<RelativeLayout>(R.id.rl_invite_introduction).visibility = View.GONE
                    }
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.rl_invite_introduction).visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The invite param is kept for the invite row click; titles and colors are filled only
            // when their TextViews exist.
            inviteAd = info.adList?.firstOrNull()?.param
            //填充信息
            if (view?.findViewById<TextView>(R.id.tv_invite_main_title) != null) {
                // The color field is prefixed with "#" before parsing, so it is expected to hold
                // hex digits only.
                requireView().findViewById<TextView>(R.id.tv_invite_main_title).setTextColor(Color.parseColor("#" + inviteAd?.entryMainTitleColor))
                requireView().findViewById<TextView>(R.id.tv_invite_main_title).text = inviteAd?.entryMainTitle
            }
            if (view?.findViewById<TextView>(R.id.tv_invite_sub_title) != null) {
                requireView().findViewById<TextView>(R.id.tv_invite_sub_title).setTextColor(Color.parseColor("#" + inviteAd?.entrySubTitleColor))
                requireView().findViewById<TextView>(R.id.tv_invite_sub_title).text = inviteAd?.entrySubTitle
            }
        } else if (info != null && info.adList?.firstOrNull()?.planType == 10) {
            updateBookStore(info)
        }
    }

    /**
     * Uses requireActivity, so it throws if the fragment is not attached to an activity.
     */
    fun mobExposure(eventType: String) {
        UMengAnalytics.onEvent(requireActivity(), eventType, UMengMobPointParam())
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The HomeActivity reference comes from the inflater context; if that context is anything
        // else, activity stays null.
        if (inflater.context is HomeActivity) {
            activity = inflater.context as HomeActivity
        }
        return inflater.inflate(R.layout.home_mine_fragment, container, false)
    }

    override fun onPause() {
        super.onPause()
        // The banner listener is removed on pause so page changes report no impressions; it is
        // added again only when updateBanner runs.
        requireView().findViewById<BannerVWithIndicator>(R.id.mine_banner).removePageChangeListener(bannerPageListener)
    }

    override fun onResume() {
        super.onResume()
        // resumed is set before lazyLoad so the check inside it can pass.
        resumed = true
        lazyLoad()
        StatisticsUtils.track("mypage_jifen_show", "mypage")
        // Logged-out users lose the invite entry on every resume, even if an earlier ad response
        // showed it.
        if (!UserPrefs.isLoggedIn(requireContext())) {
            requireView().findViewById<RelativeLayout>(R.id.rl_invite_introduction).visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs first so channelService is set before any handler can call
        // openConsultSession; presenters are created before setupViews and before any later
        // lazyLoad needs them.
        ARouter.getInstance().inject(this)
        initPresenters()
        setupViews()
    }

    override fun updateStudyTime(dayCount: Int, studyTime: Long) {
        if (!isActivityAlive) {
            return
        }
        studyDuration = studyTime
        // Zero study time shows the VIP hint and hides the time text, and any other value does the
        // reverse; studyDuration is saved first for the VIP row click.
        requireView().findViewById<TextView>(R.id.tv_study_vip_trip).visibility = if (studyTime == 0L) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tv_study_time).visibility = if (studyTime == 0L) View.GONE else View.VISIBLE
        // The attended-day count is formatted into the string resource and parsed as HTML for
        // styling.
        requireView().findViewById<TextView>(R.id.tv_attend_count).text = Html.fromHtml(getString(R.string.tv_attend_course_count, dayCount))
    }

    /**
     * schoolCode 0, 1 and 2 each reveal their own row, divider and title; any other code, a null
     * URL or a dead activity changes nothing. Each listener captures the url and tabName of this
     * call and replaces any earlier listener on that row.
     */
    override fun showSchoolEntry(url: String?, tabName: String, schoolCode: Int) {
        if (url == null || !isActivityAlive) {
            return
        }
        if (schoolCode == 0) {
            requireView().findViewById<RelativeLayout>(R.id.ll_mba_school).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.line_mba_school).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_school).text = tabName
            requireView().findViewById<RelativeLayout>(R.id.ll_mba_school).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    trackMineClick("school", "我的院校点击")
                    WebLauncher().setUrl(url).setTitle( tabName ).navigate()
                }
            })
        } else if (schoolCode == 1) {
            requireView().findViewById<RelativeLayout>(R.id.ll_mba_school2).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.line_mba_school2).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_school2).text = tabName
            requireView().findViewById<RelativeLayout>(R.id.ll_mba_school2).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    trackMineClick("school", "我的院校点击")
                    WebLauncher().setUrl(url).setTitle( tabName ).navigate()
                }
            })
        } else if (schoolCode == 2) {
            requireView().findViewById<RelativeLayout>(R.id.ll_master_school).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.line_master_school).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_master_school).text = tabName
            requireView().findViewById<RelativeLayout>(R.id.ll_master_school).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    trackMineClick("school", "我的院校点击")
                    WebLauncher().setUrl(url).setTitle( tabName ).navigate()
                }
            })
        }
    }

    /**
     * 检查App是否处于审核状态
     */
    private fun checkAppVerified(): Boolean {
        // True when the stored verify flag is set; the flag is read once and cached by verifyLazy.
        return verifyLazy.value
    }

    /**
     * Becoming visible runs lazyLoad and requests two ad entry types, whose answers come back
     * through updateAdInfo and are told apart by planType. This path uses presenter, so it needs
     * onViewCreated to have run first.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        if (isVisibleToUser) {
            lazyLoad()
            onFragmentShow()
            presenter.requestAdInfo(AdEntryType.ENTRY.type.toString())
            presenter.requestAdInfo(AdEntryType.BOOK_MALL.type.toString())
        } else {
            onFragmentHide()
        }
    }

    override fun updateBanner(mDataList: List<OptEntity>) {
        if (!isActivityAlive) {
            return
        }
        // An empty list hides the whole banner area and returns before the adapter is created or
        // touched.
        if ((mDataList.isEmpty())) {
            // 列表为空时，隐藏广告区域
            requireView().findViewById<ConstraintLayout>(R.id.mine_banner_clyt).visibility = View.GONE
            return
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.mine_banner_clyt).visibility = View.VISIBLE
        }

        // The first non-empty list creates an infinite adapter, attaches the indicator and starts
        // auto scroll; later calls reuse all of this.
        if (!::mineAdsAdapter.isInitialized) {
            mineAdsAdapter = MineAdsAdapter()
            mineAdsAdapter.setInfinite(true)

            //初始化数据和适配器
            requireView().findViewById<BannerVWithIndicator>(R.id.mine_banner).setIndicator(requireView().findViewById<BannerKoIndicator>(R.id.mine_banner_indicator))
            requireView().findViewById<BannerVWithIndicator>(R.id.mine_banner).setAdapter(mineAdsAdapter)
            //开始轮询
            requireView().findViewById<BannerVWithIndicator>(R.id.mine_banner).startAutoScroll()
        }

        //移除之前添加的PageChangeListener
        requireView().findViewById<BannerVWithIndicator>(R.id.mine_banner).removePageChangeListener(bannerPageListener)
        // Removing before adding keeps exactly one copy of the listener, however many times
        // updateBanner runs or onPause has removed it.
        requireView().findViewById<BannerVWithIndicator>(R.id.mine_banner).addPageChangeListener(bannerPageListener)
        // The comparison uses equals, so a list with the same items as the current data skips
        // setItems, notifyDataSetChanged and refresh.
        if (mineAdsAdapter.data != mDataList) {
            //更新数据
            mineAdsAdapter.setItems(mDataList)
            mineAdsAdapter.notifyDataSetChanged()
            //刷新
            requireView().findViewById<BannerVWithIndicator>(R.id.mine_banner).refresh()
        }

    }

    /**
     * Adds nothing beyond the base class's own teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
