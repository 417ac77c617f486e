/*
 * Builds a home screen with three lists and a banner carousel, all filled from two network calls.
 * onViewCreated creates the adapters and click handlers, and each onResume sends two JSON
 * requests. The home-data reply fills the three adapters on the UI thread. The ad reply passes
 * through AdInfoCallback, which hands the banner setup either a parsed UserAdInfoBean or null.
 * bannerUrls is shared between loads and is rebuilt on each ad reply. Banner taps go through
 * handleAdClick and then report a tracking event.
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
import com.gyf.immersionbar.ImmersionBar
import com.zenvetia.bbs.ColorRes2
import com.zenvetia.bbs.databinding.FragmentHomepageCertificateBinding
import com.zenvetia.core.HomeBannerHeaderViewImpl
import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.bean.UserAdInfoSubBean
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.base.BaseImmersionFragment
import com.zenvetia.core.ui.LoginPrompt
import com.zenvetia.core.ui.LoginCheckClickListener
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.core.utils.UserPrefs
import com.youth.banner.indicator.RectangleIndicator
import app.course2.EntryPoint
import app.net.callback.RawJSONObjectCallback
import http.Http
import okhttp3.Call
import org.json.JSONObject
import app.router.WebActivityBuilder

/**
 * The adapters must exist before any reply arrives; this holds because onViewCreated runs before
 * onResume.
 */
class HomePageCertificateFragment : BaseImmersionFragment() {

    /**
     * The adapters are assigned in the init methods and read in the home-data callback, so
     * touching them before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var kingAdapter: HomeKingAdapter
    private lateinit var tableAdapter: HomeTableAdapter
    private lateinit var classAdapter: HomeClassAdapter
    private lateinit var binding: FragmentHomepageCertificateBinding
    /**
     * One list is kept across resumes; it is cleared before each refill so repeated loads do not
     * pile up duplicate images.
     */
    private val bannerUrls = arrayListOf<String>()

    private fun initKingList() {
        // Four columns, so eight quick entries lay out as two rows of four.
        binding.king.layoutManager = GridLayoutManager(context, 4)
        kingAdapter = HomeKingAdapter(requireContext())
        binding.king.adapter = kingAdapter
    }

    private fun initTableList() {
        // Two columns, with grid dividers added below.
        binding.tableList.layoutManager = GridLayoutManager(context, 2)
        tableAdapter = HomeTableAdapter(requireContext())
        binding.tableList.adapter = tableAdapter
        // 添加网格分割线
        binding.tableList.addItemDecoration(GridDividerDecoration(requireContext()))
    }

    private fun initClassList() {
        // Vertical, not reversed, with a 15f spacing decoration between rows.
        binding.classList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        classAdapter = HomeClassAdapter(requireContext())
        binding.classList.adapter = classAdapter
        // 添加垂直间距
        binding.classList.addItemDecoration(VerticalSpacingItemDecoration(requireContext(), 15f))
    }

    private fun initViews() {
        initKingList()
        initTableList()
        initClassList()
        // The status bar is white, so dark status-bar text keeps it readable; fitsSystemWindows
        // keeps content below the bar.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(ColorRes2.white)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
    }

    private fun bindClickListeners() {
        // Sends a local broadcast with action JumpToFlutter carrying the page path, source page
        // and the user's selected sku id. Only receivers registered on the same
        // LocalBroadcastManager for that action get it.
        binding.change.setOnClickListener(LoginCheckClickListener {
            val intent =  Intent("JumpToFlutter")
            intent.putExtra("pagePath","/UserInfoCollectPage")
            intent.putExtra("fromPage","home")
            intent.putExtra("skuId",UserPrefs.getUserSelectedSkuId(this@HomePageCertificateFragment.context))
            LocalBroadcastManager.getInstance(this@HomePageCertificateFragment.requireContext()).sendBroadcast(intent)
        })
        
        // 点击事件处理数组
        val clickActions = listOf<() -> Unit>(
            {
                // Each of the three actions reports a tracking event, repeating one label in three
                // of its fields, then opens the consult page in the mini program. The actions
                // differ only in that label and in the qrcodeChannel value.
                BuryingPointReporter.run {
                    reportBuryingPoint(
                        BuryingPointParam(
                            "教师资格证",
                            "B版首页-硕士",
                            "教师资格证",
                            "教师资格证"
                        )
                    )
                }
                WechatMiniProgramHelper.launchWebInMiniProgram(
                    requireContext(),
                    "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_212@MELSANOR_APP",
                    ""
                )
            },
            {
                BuryingPointReporter.run {
                    reportBuryingPoint(
                        BuryingPointParam(
                            "心理咨询师",
                            "B版首页-硕士",
                            "心理咨询师",
                            "心理咨询师"
                        )
                    )
                }
                WechatMiniProgramHelper.launchWebInMiniProgram(
                    requireContext(),
                    "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_213@MELSANOR_APP",
                    ""
                )
            },
            {
                BuryingPointReporter.run {
                    reportBuryingPoint(
                        BuryingPointParam(
                            "健康管理师",
                            "B版首页-硕士",
                            "健康管理师",
                            "健康管理师"
                        )
                    )
                }
                WechatMiniProgramHelper.launchWebInMiniProgram(
                    requireContext(),
                    "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_214@MELSANOR_APP",
                    ""
                )
            }
        )
        
        // 绑定点击监听器的配置数组
        val viewsToBind = arrayOf(
            binding.m1 to 0,
            binding.m2 to 1,
            binding.m3 to 2
        )
        
        // The pair's second value picks the action, so binding.m2 runs clickActions[1]. The loop
        // index is ignored. A view paired with an index past the list's end throws
        // IndexOutOfBoundsException when tapped.
        viewsToBind.forEachIndexed { _, (view, actionIndex) ->
            view.setOnClickListener {
                clickActions[actionIndex]()
            }
        }
    }

    /**
     * A logged-out user gets the login dialog instead, and the navigation is not retried after
     * login.
     */
    fun openUrl(targetUrl: String) {
        if (UserPrefs.isLoggedIn(context)) {
            WebActivityBuilder().setUrl(targetUrl).navigate()
        } else {
            LoginPrompt.showLoginDialog(context)
        }
    }

    fun loadHomeData() {
        // Posts the selected sku code with version 0. The callback may run off the main thread,
        // which is why the UI update below goes through runOnUiThread.
        Http.newJsonBuilder().urlWithScheme(NetEnv.getAsServiceBaseUrl() + "/postgraduate/homeData")
            .putJson("skuCode",UserPrefs.getUserSelectedSkuCode(context))
            .putJsonInt("version", 0)
            .build().execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    e.printStackTrace()
                }

                override fun onResponse(jsonObject: JSONObject, id: Int) {
                    try {
                        // Only flag "1" counts as success. Any other value, including a missing
                        // flag (which optString turns into an empty string), leaves the lists as
                        // they were.
                        val flag = jsonObject.optString("flag")
                        if (flag != "1") {
                            return
                        }
                        
                        // A parse failure here is caught below.
                        val homeData = JsonUtils.jsonToBean(
                            jsonObject.optString("data"),
                            HomeDataEntity::class.java
                        )

                        // 确保在 UI 线程中更新 UI
                        getHostActivity()?.runOnUiThread {
                                // 设置快捷入口数据
                                kingAdapter.setItems(homeData.quickEntries.toMutableList())
                                // 设置表格列表数据
                                tableAdapter.setItems(homeData.tableList.toMutableList())
                                // 设置班型信息数据
                                classAdapter.setItems(homeData.classList)

                        }
                    } catch (ex: Exception) {
                        // Failures are only logged, so the lists keep their previous content.
                        ex.printStackTrace()
                    }
                }
            })
    }

    fun handleAdClick(info: UserAdInfoSubBean?) {
        // skipType 2 opens a web page behind the login check, and 3 opens a mini program. A null
        // info yields a null skipType, which matches neither branch, so nothing happens; the same
        // goes for any other value.
        when(info?.skipType) {
            2 ->{
                // The string template turns a null jumpLink into the text "null".
                openUrl("${info.param.jumpLink}")
            }
            3 ->  {
                // Both miniAppOriginalId and jumpLink must be present, or the !! throws
                // NullPointerException.
                WechatMiniProgramHelper.launchMiniProgram(requireContext(), info.param.miniAppOriginalId!!, info.param.jumpLink!!)
            }
        }
    }

    fun loadBannerAds(callBack : HomeBannerHeaderViewImpl.AdInfoCallback) {
        // Posts the user id, the HOME_BANNER plan type, empty order fields, the app version, a
        // fixed channel code and bannerType 8. The reply reaches callBack through AdInfoCallback.
        Http.newJsonBuilder().urlWithScheme(NetEnv.getAsServiceBaseUrl() + "/api/v1/adPlan/getUserAdInfo").putJson("userId",UserPrefs.getCurrentUserId(context))
            .putJson("planType",EntryPoint.HOME_BANNER.type.toString())
            .putJson("ordDetailSerialNo","")
            .putJson("ordDetailId","")
            .putJson("appVersion",DensityUtils.getAppVersion())
            .putJson("channelCode","CS_APP_ANDROID")
            .putJsonInt("bannerType", 8)
            .build().execute(AdInfoCallback(callBack))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the parent here, because the fragment manager adds the returned root
        // itself.
        binding = FragmentHomepageCertificateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters are created before click listeners are bound and before onResume starts
        // loading.
        initViews()
        bindClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Both loads repeat on every resume, so coming back to this screen refreshes the lists and
        // the banner.
        loadHomeData()
        loadBannerAds(object : HomeBannerHeaderViewImpl.AdInfoCallback {
            override fun onAdInfoReceived(adInfo: UserAdInfoBean?) {
                // A null adInfo covers a network error, a non-"1" flag and a parse failure; in
                // each of these cases the banner is hidden.
                if (adInfo?.adList == null) {
                    binding.banner3d.visibility = View.GONE
                    return
                }
                // 处理广告内容
                bannerUrls.clear()
                adInfo.adList?.forEach {
                    bannerUrls.add("${it.param.bannerUrl}")
                }
                
                // 检查 bannerUrls 是否为空
                if (bannerUrls.isEmpty()) {
                    // Reached when adList exists but is empty; for example, [] hides the banner.
                    binding.banner3d.visibility = View.GONE
                    return
                }
                
                binding.banner3d.visibility = View.VISIBLE
                binding.banner3d.setAdapter(BannerImageXAdapter(bannerUrls))
                // With a single image no indicator is set; with two or more, a rectangle indicator
                // appears.
                if (bannerUrls.size > 1) {
                    binding.banner3d.setIndicator(RectangleIndicator(this@HomePageCertificateFragment.context))
                }
                binding.banner3d.setOnBannerListener { data, position ->
                    handleAdClick(adInfo.adList?.get(position))
                    // position indexes adList directly, which works because bannerUrls was built
                    // with exactly one entry per ad, in the same order.
                    val bannerName = adInfo.adList?.get(position)?.name

                    var vbMode =UserPrefs.getVbMode(this@HomePageCertificateFragment.context)
                    // A vbMode of 2 selects the qualification-page label; any other value,
                    // including the default, selects the master's-class label.
                    val modeName = if(vbMode==2)  "B版首页-资格证" else "B版首页-硕士班型"

                    val buryingPointParam = BuryingPointParam(
                        bannerName,
                        modeName,
                        bannerName,
                        bannerName
                    )

                    // The banner name, its configured position and its jump link go into an extra
                    // JSON string attached to the tracking event.
                    val extJson = JSONObject()
                    extJson.put("bannerName", adInfo.adList?.get(position)?.name)
                    extJson.put("bannerNumber", adInfo.adList?.get(position)?.position)
                    extJson.put("bannerUrl", adInfo.adList?.get(position)?.param?.jumpLink)

                    buryingPointParam.extJson = extJson.toString()
                    buryingPointParam.run {
                        BuryingPointReporter.reportBuryingPoint(this)
                    }
                }
            }
        }

        )
    }

    /**
     * Turns each reply into a call on callBack. A flag of "1" passes the parsed bean; an error,
     * any other flag or an exception passes null.
     */
    class AdInfoCallback(val callBack : HomeBannerHeaderViewImpl.AdInfoCallback) : RawJSONObjectCallback() {
        override fun onError(call: Call, e: Exception, id: Int) {
            callBack.onAdInfoReceived(null)
        }

        override fun onResponse(response: JSONObject, id: Int) {
            try {
                val flag = response.optString("flag")
                if ("1" == flag) {
                    // getString throws if data is missing, which the catch below turns into a null
                    // result.
                    response.getString("data").let {
                        val bannerList = JsonUtils.jsonToBean(it, UserAdInfoBean::class.java)
                        callBack.onAdInfoReceived(bannerList)
                    }
                } else {
                    callBack.onAdInfoReceived(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // An exception thrown by onAdInfoReceived inside the try also lands here, so in
                // that case the callback runs a second time, with null.
                callBack.onAdInfoReceived(null)
            }
        }
    }
}
