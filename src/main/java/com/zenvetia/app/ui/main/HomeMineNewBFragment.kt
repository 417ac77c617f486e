/*
 * Builds the "my page" screen: a four-column grid and a vertical list of entries, plus the
 * login-dependent header with avatar, id and nickname. Each resume re-checks login and posts a
 * request to the "/postgraduate/my" endpoint. The response is parsed into two LiveData lists, and
 * their observers rebuild tabItems and listItems, each holding a TabBarBItem with its own click
 * action. Adapter clicks look up the item by position in those fragment-side lists, so each list
 * and its adapter must stay in the same order. HomeDataLoader reports back through the
 * HomeDataView callbacks, which store the order URL and cache the sign-in date.
 */
package com.zenvetia.app.ui.main

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.zenvetia.app.databinding.HomeMineNewBFragmentBinding
import com.zenvetia.app.ui.main.studyDialog.StudyTimeEntity
import com.zenvetia.app.ui.screenshot.ScreenShotFeedBackActivity
import com.zenvetia.app.ui.web.ZenvetiaWebActivity
import com.zenvetia.app.util.DeviceInfoHelper
import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.LoginCheckClickListener
import com.zenvetia.core.ui.base.BaseImmersionFragment
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper
import app.net.callback.RawJSONObjectCallback
import app.router.ZenvetiaRouter
import http.Http
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject
import slog.SlogReporter
import router.Router

class HomeMineNewBFragment : BaseImmersionFragment(), HomeDataLoader.HomeDataView {
    private lateinit var tabBarAdapter: TabBarBAdapter
    private lateinit var listBarAdapter: ListBarBAdapter
    private lateinit var binding: HomeMineNewBFragmentBinding
    private lateinit var presenter: HomeDataLoader
    /**
     * Set only when the inflating context is a HomeActivity; it stays null otherwise, and
     * isActivityAlive then returns false.
     */
    private var activity2: HomeActivity? = null
    /**
     * Filled by showOrderStatus once the presenter answers; the order entry does nothing until
     * then.
     */
    private var orderUrl: String? = null
    val iconListLiveData by lazy { MutableLiveData<List<CategoryItem>>() }
    val funcListLiveData by lazy { MutableLiveData<List<CategoryItem>>() }
    /**
     * Backing data for the grid; its order must match what the grid adapter was last given,
     * because clicks are resolved by index here.
     */
    private val tabItems = mutableListOf<TabBarBItem>()
    private val listItems = mutableListOf<TabBarBItem>()

    /**
     * Runs on every return to the screen, so login state, header and both menus are refreshed each
     * time, not only on first show.
     */
    override fun onResume() {
        super.onResume()
        lazyLoad()
        loadMyPageData()
        initImmersionBar()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).transparentStatusBar().init()
    }

    /**
     * The host activity is read from the inflater's context before the binding is created, so it
     * is available to initViews and initPresenter in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contextConvert = inflater.context
        if (contextConvert is HomeActivity) {
            this.activity2 = contextConvert
        }
        binding = HomeMineNewBFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The presenter is created here, before the first onResume, so the lateinit presenter is ready
     * when lazyLoad calls it; bindings also exist before the observers touch the adapters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initPresenter()
        observeLiveData()
        bindClickListeners()
    }

    private fun initViews() {
        binding.tvVersion.text = "Version" + DensityUtils.getAppVersionName()
        setupTabBar()
        setupListBar()
        // The logged-out header is set up at creation; lazyLoad sets the same visibility again on
        // each resume.
        if (!UserPrefs.isLoggedIn(activity2)) {
            binding.llName.visibility = View.GONE
            binding.tvZenvetiaId.visibility = View.GONE
            binding.loginTipBtn.visibility = View.VISIBLE
            showCafCounts(0, 0, 0, 0)
        }
        binding.tvVersion.setOnClickListener {
            DeviceInfoHelper.showDeviceInfo(requireActivity())
        }
    }

    private fun setupTabBar() {
        // Four equal columns; the grid starts empty and is filled by the iconList observer.
        binding.myKing.layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        tabBarAdapter = TabBarBAdapter(mutableListOf<TabBarBItem>())
        binding.myKing.adapter = tabBarAdapter
        tabBarAdapter.setListener(object : OnPositionSelectedListener {
            override fun onPositionSelected(position: Int) {
                // The adapter reports only a position; the action comes from tabItems at that
                // index, with the root view passed as the clicked view.
                tabItems[position].listener.onClick(binding.root)
            }
        })
    }

    private fun setupListBar() {
        binding.myMore.layoutManager = LinearLayoutManager(requireContext())
        listBarAdapter = ListBarBAdapter(mutableListOf<TabBarBItem>())
        binding.myMore.adapter = listBarAdapter
        listBarAdapter.setItemClickListener(object : OnPositionSelectedListener {
            override fun onPositionSelected(position: Int) {
                listItems[position].listener.onClick(binding.root)
            }
        })
    }

    private fun observeLiveData() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed, even
        // though the fragment object may survive.
        iconListLiveData.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) return@observe
            tabItems.clear()
            list.forEach { item ->
                when {
                    // This branch is checked first, so when the user flag is set, an item with
                    // this exact name opens the question bank even if its bannerType is 2 or 3.
                    // Items matching no branch, for example bannerType 1, are left out of the
                    // grid.
                    UserPrefs.isUserFlagS(context) && item.categoryName == "我的题库" ->
                        tabItems.add(TabBarBItem(
                            item.categoryIcon,
                            item.categoryName,
                            LoginCheckClickListener {
                                trackFunctionClick(item.categoryName, item.categoryName + "点击")
                                ZenvetiaRouter.openQuestionBankHomepage(null, null, false)
                            }
                        ))
                    item.bannerType == 2 -> addWebTabItem(item)
                    item.bannerType == 3 -> addRedirectTabItem(item)
                }
            }
            // The list is handed over only after it has been fully rebuilt, keeping positions
            // aligned with tabItems.
            tabBarAdapter.replaceData(tabItems)
        }
        funcListLiveData.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) return@observe
            listItems.clear()
            list.forEach { item ->
                when (item.bannerType) {
                    1 -> addCategoryItem(item)
                    2 -> addWebListItem(item)
                    3 -> addListCategoryItem(item)
                }
            }
            listBarAdapter.updateItems(listItems)
        }
    }

    private fun addWebTabItem(item: CategoryItem) {
        // The intent is built once, when the item is added, and reused on every click; a null
        // intent makes the click only record the event.
        val intent = ZenvetiaWebActivity.createIntentWithTitle(requireContext(), item.url, item.categoryName)
        tabItems.add(TabBarBItem(
            item.categoryIcon,
            item.categoryName,
            LoginCheckClickListener {
                trackFunctionClick(item.categoryName, item.categoryName + "点击")
                intent?.let { startActivity(it) }
            }
        ))
    }

    private fun addRedirectTabItem(item: CategoryItem) {
        tabItems.add(TabBarBItem(
            item.categoryIcon,
            item.categoryName,
            LoginCheckClickListener {
                trackFunctionClick(item.categoryName, item.categoryName + "点击")
                // The grid variant passes both originalId and url, unlike the list variant, which
                // passes only the path.
                WechatMiniProgramHelper.launchMiniProgram(requireContext(), item.originalId, item.url)
            }
        ))
    }

    private fun addCategoryItem(item: CategoryItem) {
        // Built-in entries of the list: orders, settings and feedback
        when (item.categoryId) {
            // A type 1 item whose id is none of these three adds nothing to the list.
            426 -> listItems.add(createOrderEntry(item))
            427 -> listItems.add(createSettingsEntry(item))
            428 -> listItems.add(createFeedbackEntry(item))
        }
    }

    private fun createOrderEntry(item: CategoryItem) = TabBarBItem(
        item.categoryIcon,
        item.categoryName,
        LoginCheckClickListener {
            // The check comes before tracking, so a click made before the order URL arrives, or
            // with an empty URL, is neither recorded nor acted on.
            if (TextUtils.isEmpty(orderUrl)) return@LoginCheckClickListener
            trackFunctionClick("我的订单", "我的订单")
            startActivity(ZenvetiaWebActivity.createIntentWithTitle(activity2, orderUrl, "我的订单点击"))
        }
    )

    private fun createSettingsEntry(item: CategoryItem) = TabBarBItem(
        item.categoryIcon,
        item.categoryName,
        LoginCheckClickListener {
            trackFunctionClick("系统设置", "系统设置")
            startActivity(Intent(activity2, AccountSettingActivity::class.java))
        }
    )

    private fun createFeedbackEntry(item: CategoryItem) = TabBarBItem(
        item.categoryIcon,
        item.categoryName,
        LoginCheckClickListener {
            trackFunctionClick("意见反馈", "意见反馈")
            startActivity(Intent(activity2, ScreenShotFeedBackActivity::class.java))
        }
    )

    private fun addWebListItem(item: CategoryItem) {
        val intent = ZenvetiaWebActivity.createIntentWithTitle(requireContext(), item.url, item.categoryName)
        listItems.add(TabBarBItem(
            item.categoryIcon,
            item.categoryName,
            LoginCheckClickListener {
                trackFunctionClick(item.categoryName, item.categoryName + "点击")
                intent?.let { startActivity(it) }
            }
        ))
    }

    private fun addListCategoryItem(item: CategoryItem) {
        listItems.add(TabBarBItem(
            item.categoryIcon,
            item.categoryName,
            LoginCheckClickListener {
                trackFunctionClick(item.categoryName, item.categoryName + "点击")
                // A missing url is replaced by an empty path rather than skipping the launch.
                WechatMiniProgramHelper.launchMiniProgram(requireContext(), wxPath = item.url ?: "")
            }
        ))
    }

    private fun bindClickListeners() {
        binding.llHeadTop.setOnClickListener(
            LoginCheckClickListener {
                UserActionLogger.logActionWithCode(activity2, "click_headportrait", "mypage", -1)
                val otherUserId = UserPrefs.getUserId(context)
                // The current user's own id is passed as otherUserId, so the header opens the
                // user's own profile page.
                Router.getInstance().build("/bbs/user").withInt("otherUserId", otherUserId).navigation()
            }
        )
        // This button is shown only while logged out, and it opens the login page without any
        // login check.
        binding.loginTipBtn.setOnClickListener { ZenvetiaRouter.jumpToWechatLoginPage(context) }
        binding.addWechat.setOnClickListener {
            trackFunctionClick("考研规划师", "考研规划师")
            WechatMiniProgramHelper.launchWebInMiniProgram(
                requireContext(),
                "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_240@MELSANOR_APP",
                ""
            )
        }
    }

    /**
     * The event name and scenario are fixed; only the two parameters vary. For a grid item named
     * "A", secondaryScenario is "A" and clickTitle is "A点击".
     */
    private fun trackFunctionClick(category: String, secondary: String) {
        val model = BuryingPointParam("meFunctionClick", "B版我的").apply {
            secondaryScenario = category
            clickTitle = secondary
        }
        BuryingPointReporter.reportBuryingPoint(model)
    }

    private fun initPresenter() {
        presenter = HomeDataLoader(activity2, this)
        // The order status is requested once per view creation, not on each resume, so orderUrl
        // can be out of date until the view is recreated.
        presenter.loadOrderStatus()
    }

    private fun lazyLoad() {
        if (UserPrefs.isLoggedIn(activity2)) {
            // Counts and account data are reloaded on every resume while logged in; the answers
            // arrive through the show callbacks below.
            refreshPresenterData()
            loadSignInfo()
            val informationUrl = UserPrefs.buildUserUrl(UserPrefs.getCurrentUserId(context))
            binding.homeMineSdAvatar.setImageURI(informationUrl)
            binding.tvZenvetiaId.text = UserPrefs.getUserId(context).toString()
            updateNickname()
            SlogReporter.report(context, "enter_mypage")
            binding.llName.visibility = View.VISIBLE
            binding.tvZenvetiaId.visibility = View.VISIBLE
            binding.loginTipBtn.visibility = View.GONE
        } else {
            binding.llName.visibility = View.GONE
            binding.tvZenvetiaId.visibility = View.GONE
            binding.loginTipBtn.visibility = View.VISIBLE
        }
    }

    private fun updateNickname() {
        val nickName = UserPrefs.getNickName(activity2).let {
            // Names longer than seven characters are cut to their first seven plus "...". A
            // nine-character name becomes ten characters, while a seven-character name is left as
            // it is.
            if (it.length > 7) it.substring(0, 7) + "..." else it
        }
        binding.tvNickName.text = nickName
    }

    private fun loadSignInfo() {
        // If the stored sign date is today, the cached day count is used without a request.
        // Otherwise the presenter asks the server and answers through showSignInStatus.
        if (UserPrefs.isDateToday(activity2, "last_sign_time")) {
            val totalDays = UserPrefs.getStringOrDash(activity2, "sign_info_days")
            showSignInStatus(true, totalDays)
        } else {
            presenter.loadSignInStatus()
        }
    }

    private fun loadMyPageData() {
        Http.newJsonBuilder()
            .url("${HttpUrls.getAsServiceBaseUrl()}/postgraduate/my")
            .putInt("version", 1)
            .putString("channelCode", "melsanorApp")
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    e?.printStackTrace()
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // optInt on a null response gives null, which fails this check, so a null body
                    // is ignored like a failure.
                    if (response?.optInt("flag") == 1) {
                        response.optJSONObject("data")?.let { data ->
                            val iconListArray = data.optJSONArray("iconList") ?: return
                            val funcListArray = data.optJSONArray("funcList") ?: return
                            // Gson needs the TypeToken to produce a List of CategoryItem rather
                            // than a list of untyped maps.
                            val type = object : TypeToken<List<CategoryItem>>() {}.type
                            iconListLiveData.value = Gson().fromJson(iconListArray.toString(), type)
                            funcListLiveData.value = Gson().fromJson(funcListArray.toString(), type)
                        }
                    }
                }
            })
    }

    private fun refreshPresenterData() {
        presenter.loadCafCount()
        presenter.loadCurrentAccount()
    }

    /**
     * Only the URL is kept; flag and orderCount are not used here.
     */
    override fun showOrderStatus(flag: Int, orderCount: Int, url: String?) {
        orderUrl = url
    }

    override fun showCafCounts(total: Int, favorite: Int, downloaded: Int, unpaid: Int) {
        if (!isActivityAlive()) return
    }

    override fun showAttendInfo(consume: Int, totalConsume: Long) {
        if (!isActivityAlive()) return
    }

    override fun showStudyTimes(studyTimes: ArrayList<StudyTimeEntity>?) {}
    override fun showAdInfo(bean: UserAdInfoBean?, code: Int) {}

    override fun showAccount(totalCoins: Int, age: String?, unit: String?) {
        if (!isActivityAlive()) return
    }

    override fun showSignInStatus(status: Boolean, totalDays: String) {
        if (!isActivityAlive()) return
        // Saving today's date makes the next loadSignInfo take the cached path instead of querying
        // again that day.
        if (status) {
            UserPrefs.saveTodayDate(activity2, "last_sign_time")
        }
    }

    override fun showTabShowInfo(tabShowInfos: JSONArray) {
    }

    /**
     * All four conditions must hold: a host was captured, it is neither finishing nor destroyed,
     * and the fragment is still attached.
     */
    private fun isActivityAlive() =
        activity2 != null && !activity2!!.isFinishing && !activity2!!.isDestroyed && isAdded
}
