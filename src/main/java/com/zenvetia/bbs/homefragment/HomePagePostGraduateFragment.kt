/*
 * Builds the postgraduate home screen from a view binding: two marquees, a four-column quick-entry
 * grid, a vertical class list, a 3D banner and three entry views that open configured modules.
 * onViewCreated creates the adapters and click handlers. Every onResume then fires two requests.
 * The home-data response fills the title, the grid, the list and the shared bannerCategories list.
 * The ad response fills bannerUrls and the banner. The entry clicks only navigate once
 * bannerCategories holds a module with the matching category id, so before the first home-data
 * response they only report tracking events.
 */
package com.zenvetia.bbs.homefragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.bbs.ColorRes2
import com.zenvetia.bbs.databinding.FragmentHomepagePostgraduateBinding
import com.zenvetia.core.HomeBannerHeaderViewImpl
import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.bean.UserAdInfoSubBean
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.LoginCheckClickListener
import com.zenvetia.core.ui.LoginPrompt
import com.zenvetia.core.ui.base.BaseImmersionFragment
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.youth.banner.indicator.RectangleIndicator
import http.Http
import app.course2.EntryPoint
import app.net.callback.RawJSONObjectCallback
import app.router.WebActivityBuilder
import app.router.WxConfig
import router.Router
import okhttp3.Call
import org.json.JSONObject

class HomePagePostGraduateFragment : BaseImmersionFragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHomepagePostgraduateBinding

    /**
     * Six separate provider instances; the same list object is handed to both marquees.
     */
    private val marqueeItems = arrayListOf<RandomDescriptionProvider>(
        RandomDescriptionProvider(),
        RandomDescriptionProvider(),
        RandomDescriptionProvider(),
        RandomDescriptionProvider(),
        RandomDescriptionProvider(),
        RandomDescriptionProvider()
    )

    /**
     * Both adapters are created in initViews from onViewCreated, which runs before onResume, so
     * they exist when the home-data response calls setItems on them.
     */
    private lateinit var kingAdapter: HomeKingAdapter
    private lateinit var classAdapter: HomeClassAdapter

    /**
     * Rebuilt from the ad list on each ad response and passed to BannerImageXAdapter.
     */
    private val bannerUrls = ArrayList<String>()
    /**
     * Replaced with mainModules on each successful home-data response; read by the entry click
     * handlers to look up modules by categoryId.
     */
    private val bannerCategories: MutableList<BannerCategoryEntity> = mutableListOf()

    private fun setupMarquee() {
        binding.marquee1.setItems(marqueeItems)
        binding.marquee2.setItems(marqueeItems)
        binding.marquee1.start()
        binding.marquee2.start()
    }

    private fun initViews() {
        setupMarquee()
        setupKingList()
        setupClassList()
        // This setup uses fitsSystemWindows(true) and a white status bar, while initImmersionBar
        // uses fitsSystemWindows(false) and a transparent status bar.
        com.gyf.immersionbar.ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(ColorRes2.white)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
    }

    private fun setupKingList() {
        binding.king.layoutManager = GridLayoutManager(context, 4)
        kingAdapter = HomeKingAdapter(requireContext())
        binding.king.adapter = kingAdapter
    }

    private fun setupClassList() {
        binding.classList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        classAdapter = HomeClassAdapter(requireContext())
        binding.classList.adapter = classAdapter
        // The item decoration gets a spacing value of 15f.
        binding.classList.addItemDecoration(VerticalSpacingItemDecoration(requireContext(), 15f))
    }

    private fun bindClickListeners() {
        // The click is wrapped in LoginCheckClickListener. Its body sends a local broadcast, which
        // reaches only receivers registered in this process for the "JumpToFlutter" action.
        binding.change.setOnClickListener(LoginCheckClickListener(View.OnClickListener { _: View ->
            // 跳转至Flutter - UserInfoCollectPage
            val intent = Intent("JumpToFlutter")
            intent.putExtra("pagePath", "/UserInfoCollectPage")
            intent.putExtra("fromPage", "home")
            // The SKU id is read at click time, so it reflects the current selection.
            intent.putExtra("skuId", UserPrefs.getUserSelectedSkuId(context))
            val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
            localBroadcastManager.sendBroadcast(intent)
        }))
        // If home data has not arrived or has no module with id 425, nothing opens, but the
        // tracking event below is still reported.
        binding.chooseSchoolPage.setOnClickListener(View.OnClickListener { _: View ->
            bannerCategories.find { it.categoryId == 425 }?.let {
                jumpByBannerCategory(it)
            }

            BuryingPointReporter.reportBuryingPoint(BuryingPointParam(
                "考研首页AI择校点击", "考研首页" + DensityUtils.getAppVersion(), "立即开始择校", "首页"))
        })

        // Same pattern as above, with category id 422.
        binding.h5Jump1.setOnClickListener(View.OnClickListener { _: View ->
            bannerCategories.find { it.categoryId == 422 }?.let {
                jumpByBannerCategory(it)
            }

            BuryingPointReporter.reportBuryingPoint(BuryingPointParam(
                "考研首页在职研究生点击", "考研首页" + DensityUtils.getAppVersion(), "在职研究生", "首页"))
        })

        // Same pattern as above, with category id 423.
        binding.h5Jump2.setOnClickListener(View.OnClickListener { _: View ->
            bannerCategories.find { it.categoryId == 423 }?.let {
                jumpByBannerCategory(it)
            }

            BuryingPointReporter.reportBuryingPoint(BuryingPointParam(
                "考研首页同等学力点击", "考研首页" + DensityUtils.getAppVersion(), "同等学力", "首页"))
        })
    }

    // 按模块的 bannerType 跳转：2 为网页，3 为小程序
    private fun jumpByBannerCategory(bean: BannerCategoryEntity) {
        // Any bannerType other than 2 or 3 is ignored. Example: bannerType 3 with a null
        // originalId falls back to WxConfig.MINIPROGRAM_ORIGIN_ID, and a null url becomes an empty
        // string.
        when (bean.bannerType) {
            2 -> {
                // Type 2 opens the no-toolbar web route with immersionFlag set to true and passes
                // the module url unchanged.
                Router.getInstance().build("/app/ZenvetiaWebNoToolbarActivity")
                    .withString("url", bean.url)
                    .withBoolean("immersionFlag", true)
                    .navigation()
            }
            3 -> WechatMiniProgramHelper.launchMiniProgram(requireContext(), bean.originalId ?: WxConfig.MINIPROGRAM_ORIGIN_ID, bean.url ?: "")
        }
    }

    // 通过URL跳转H5
    fun jumpToUrl(targetUrl: String) {
        // Logged-out users get the login dialog instead of the page.
        if (UserPrefs.isLoggedIn(context)){
            WebActivityBuilder().setUrl(
                targetUrl.toString()).navigate()
        } else {
            LoginPrompt.showLoginDialog(context)
        }
    }

    // 首页Banner BEGIN
    class AdInfoCallback(private val listener: HomeBannerHeaderViewImpl.AdInfoCallback) : RawJSONObjectCallback() {
        override fun onError(call: Call, e: Exception, id: Int) {
            listener.onAdInfoReceived(null)
        }

        override fun onResponse(response: JSONObject, id: Int) {
            try {
                val flag = response.optString("flag")
                if (flag == "1") {
                    // getString throws a JSONException when "data" is missing; the catch below
                    // turns that into a null result.
                    val dataStr = response.getString("data")
                    val bean = JsonUtils.jsonToBean(dataStr, UserAdInfoBean::class.java)
                    listener.onAdInfoReceived(bean)
                } else {
                    listener.onAdInfoReceived(null)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                listener.onAdInfoReceived(null)
            }
        }
    }

    // 请求Banner信息
    fun requestAdInfo(listener: HomeBannerHeaderViewImpl.AdInfoCallback) {
        // Posts a JSON body with the user id, the HOME_BANNER plan type, empty order fields and a
        // fixed bannerType of 7, and the result is handled by AdInfoCallback.
        Http.newJsonBuilder()
            .urlWithScheme(NetEnv.getAsServiceBaseUrl() + "/api/v1/adPlan/getUserAdInfo")
            .putJson("userId", UserPrefs.getCurrentUserId(context))
            .putJson("planType", EntryPoint.HOME_BANNER.type.toString())
            .putJson("ordDetailSerialNo", "")
            .putJson("ordDetailId", "")
            .putJson("appVersion", DensityUtils.getAppVersion())
            .putJson("channelCode", "CS_APP_ANDROID")
            .putJsonInt("bannerType", 7)
            .build().execute(AdInfoCallback(listener))
    }

    /**
     * A null item or any other skipType does nothing. Type 2 goes through jumpToUrl, so it needs a
     * login. Type 3 needs miniAppOriginalId and jumpLink to be non-null, because !! throws
     * otherwise.
     */
    fun handleAdClick(item: UserAdInfoSubBean?) {
        when (item?.skipType) {
            2 ->  jumpToUrl(item.param.jumpLink.toString())
            3 -> {
                WechatMiniProgramHelper.launchMiniProgram(
                    requireContext(),
                    item.param.miniAppOriginalId!!,
                    item.param.jumpLink!!
                )
            }
        }
    }
    // 首页Banner END

    // 请求首页数据
    fun requestHomeData() {
        Http.newJsonBuilder().urlWithScheme(NetEnv.getAsServiceBaseUrl() + "/postgraduate/homeData")
            .putJson("skuCode", UserPrefs.getUserSelectedSkuCode(context))
            .putJsonInt("version", 1)
            .putJson("channelCode", "melsanorApp")
            .build().execute(object : RawJSONObjectCallback() {
                // Errors are only logged, so the UI and bannerCategories keep their previous
                // contents.
                override fun onError(call: Call, e: Exception, id: Int) {
                    e.printStackTrace()
                }

                override fun onResponse(response: JSONObject, id: Int) {
                    try {
                        val flag = response.optString("flag")
                        if (flag == "1") {
                            val dataStr = response.optString("data")
                            val bean = JsonUtils.jsonToBean(
                                dataStr,
                                HomeDataEntity::class.java
                            )

                            // bannerCategories is updated on the callback thread before the UI
                            // update is posted, so it changes even when the host activity is gone.
                            bannerCategories.clear()
                            bannerCategories.addAll(bean.mainModules)

                            // The host activity can be null once the fragment is detached; in that
                            // case the UI update is skipped.
                            val context = getHostActivity()
                            //判断非空
                            if (context != null) {
                                context?.runOnUiThread(Runnable {
                                    binding.title.text = "离2026考研还有${bean.leftDays}天"
                                    // quickEntries is copied into a mutable list for the grid
                                    // adapter.
                                    kingAdapter.setItems(bean.quickEntries.toMutableList())
                                    classAdapter.setItems(bean.classList)
                                })
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar
            .with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = FragmentHomepagePostgraduateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Listeners are bound after initViews, so the views and adapters already exist when a
        // click arrives.
        bindClickListeners()

        // A page-shown tracking event is reported once per view creation.
        BuryingPointReporter.reportBuryingPoint(BuryingPointParam(
            "考研首页展示", "考研首页" + DensityUtils.getAppVersion(), "展示", "首页"))
    }

    override fun onResume() {
        super.onResume()
        // Both requests run again on every resume, so returning to the screen refreshes the home
        // data and the banner.
        requestHomeData()
        requestAdInfo(object : HomeBannerHeaderViewImpl.AdInfoCallback {
            override fun onAdInfoReceived(bean: UserAdInfoBean?) {
                // bannerList is null when the callback delivered null, which covers errors, a
                // non-"1" flag and parse failures.
                val bannerList = bean?.adList

                fun cAdInfoClick() {
                    // The listener indexes into the bannerList captured by this callback, so
                    // positions line up with the images built from the same list.
                    binding.banner3d.setOnBannerListener { _: Any?, position ->
                        val item = bannerList?.get(position)
                        handleAdClick(item)

                        // The event label depends on getVbMode: mode 2 gives one label and any
                        // other mode gives the other. extJson adds the name, position and jump
                        // link.
                        BuryingPointReporter.reportBuryingPoint(BuryingPointParam(item?.name,"B版首页-${if(UserPrefs.getVbMode(context)==2)"资格证" else "硕士班型"}",item?.name,item?.name).apply {
                            this.extJson = JSONObject().apply {
                                put("bannerName", item?.name)
                                put("bannerNumber", item?.position)//第几个
                                put("bannerUrl", item?.param?.jumpLink)
                            }.toString()
                        })
                    }
                }

                fun cAdInfoView() {
                    // A null list or a list that yields no URLs hides the banner. Example: one
                    // entry shows the banner with no indicator, and three entries also add a
                    // RectangleIndicator.
                    bannerList?.let { list ->
                        bannerUrls.clear()
                        list.forEach {
                            bannerUrls.add(it.param.bannerUrl.toString())
                        }
                        if (bannerUrls.isEmpty()) {
                            binding.banner3d.visibility = View.GONE
                        } else {
                            binding.banner3d.visibility = View.VISIBLE
                            val adapter = BannerImageXAdapter(bannerUrls)
                            binding.banner3d.apply {
                                setAdapter(adapter)

                                // An indicator is only added when there is more than one image.
                                if (bannerUrls.size > 1) {
                                    setIndicator(RectangleIndicator(this@HomePagePostGraduateFragment.context))
                                }
                            }
                            // The click listener is attached only when the banner is visible.
                            cAdInfoClick()
                        }
                    } ?: let {
                        binding.banner3d.visibility = View.GONE
                        return
                    }
                }

                cAdInfoView()
            }
        })
    }
}
