/*
 * Builds the home page header that shows an ad carousel, a location/major label and a sign-in
 * view, all bound to one HomeBannerViewModel. Construction inflates the binding, attaches it,
 * wires the label click and then calls initData, which fills the label, loads the carousel and
 * refreshes the sign-in view. loadBanner asks the view model for ads, turns each ad into an image
 * URL in urlList and routes a carousel click through login-gated navigation and three analytics
 * reporters. Which label text appears and which screen the label opens both depend on
 * AccountUtils.getChooseVersion.
 */
package com.zenvetia.app.ui.homepage.banner

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.app.data.ProvinceSubjectRepository
import com.zenvetia.app.databinding.LayoutHomeBannerNewBinding
import com.zenvetia.app.ui.homepage.ChooseMajorActivity
import com.zenvetia.bbs.homefragment.BannerRefreshEvent
import com.zenvetia.bbs.homefragment.HomepageFragment
import com.zenvetia.core.HomeBannerHeaderViewImpl
import com.zenvetia.core.WebRouteBuilder
import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.event.MobEventType
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.LoginPrompt
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.MobEventUtils
import com.zenvetia.core.utils.UMengMobPointParam
import com.zenvetia.core.utils.UMengTracker
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

// 首页banner目录
class HomeBannerNewLayout(context: Context) : HomeBannerHeaderViewImpl(context) {

    /**
     * Inflated without a parent, so its root only appears once init adds it to this layout.
     */
    var binding: LayoutHomeBannerNewBinding = LayoutHomeBannerNewBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds image URLs in the same order as the ad list, so a carousel position can index straight
     * back into adList on click.
     */
    var urlList: ArrayList<String> = ArrayList()
    var viewModel = HomeBannerViewModel(context)

    init {
        // The view model must be bound before initData runs, since loading the banner and the
        // sign-in state read through it.
        binding.setViewModel(viewModel)
        addView(binding.root)

        binding.tvLocation.setOnClickListener {
            // Version 1 opens the major picker, version 2 goes through the router, and any other
            // value makes the click do nothing.
            when (AccountUtils.getChooseVersion(context)) {
                1 -> context.startActivity(
                    Intent(context, ChooseMajorActivity::class.java)
                )
                2 -> ARouter.getInstance().build("/app/UserInfoCollectionMainActivity").navigation()
                else -> {}
            }
        }

        initData()
    }

    /**
     * When logged out the label comes from locally stored major data; when logged in the default
     * info is fetched and saved first, then the label is set from the same stored values. The
     * failure callback is empty, so on error the label keeps its previous text.
     */
    private fun getDefaultProvinceSubjectData() {
        if (!AccountUtils.isLogin(context)) {
            if (AccountUtils.getMajorName(context).isEmpty()) {
                binding.tvLocation.text = "请选择专业"
            } else {
                binding.tvLocation.text = "${AccountUtils.getMajorName(context)}·${getMajorType()}"
            }
        } else {
            ProvinceSubjectRepository.getDefaultProvinceSubject({
                AccountUtils.saveDefaultInfo(context, it.defaultInfo)
                if (AccountUtils.getMajorName(context).isEmpty()) {
                    binding.tvLocation.text = "请选择专业"
                } else {
                    binding.tvLocation.text = "${AccountUtils.getMajorName(context)}·${getMajorType()}"
                }
            }) {}
        }
    }

    override fun refreshBanner() {
        // Clears the URLs and delegates to refreshAdInfo; this method does not reset the carousel
        // itself.
        urlList.clear()
        viewModel.refreshAdInfo()
    }

    override fun loadBanner() {
        urlList.clear()
        viewModel.loadAdInfo(object : HomeBannerHeaderViewImpl.AdCallBack() {
            override fun onSuccess(data: UserAdInfoBean?) {
                // A null ad list counts as empty; the fragment flag is set before the event is
                // posted so listeners read the new value.
                if (data?.adList == null) {
                    HomepageFragment.isBannerEmpty = true
                    EventBus.getDefault().post(BannerRefreshEvent())
                    binding.banner3d.visibility = View.GONE
                    binding.viewPlace.visibility = View.GONE
                } else {

                    HomepageFragment.isBannerEmpty = false
                    EventBus.getDefault().post(BannerRefreshEvent())
                    data.adList?.forEach {
                        // String interpolation turns a null bannerUrl into the text "null" rather
                        // than skipping the entry, so urlList size always equals adList size.
                        urlList.add("${it.param.bannerUrl}")
                    }
                    // A non-null but empty ad list also hides the carousel, yet leaves
                    // isBannerEmpty false.
                    if (urlList.size == 0) {
                        binding.banner3d.visibility = View.GONE
                        binding.viewPlace.visibility = View.GONE
                    } else {
                        binding.viewPlace.apply {
                            val params = layoutParams
                            // Version 0 gets a 140dp placeholder, any other version 100dp; the
                            // placeholder is still left hidden afterwards.
                            if (AccountUtils.getChooseVersion(context) == 0) {
                                params.height = DensityUtils.dip2px(context, 140f).toInt()
                            } else {
                                params.height = DensityUtils.dip2px(context, 100f).toInt()
                            }
                            layoutParams = params
                            visibility = View.GONE
                        }
                        binding.banner3d.visibility = View.VISIBLE
                        binding.banner3d.setImageUrls(urlList, true, 1)
                            .setItemMargin(0, 20).setIndicatorSize(6)
                            .setIndicatorGap(3).setIndicatorSelectedSize(7)
                            .setIndicatorBottomMargin(20)
                            .setAutoScroll(true)
                            .setOnBannerClickListener(object : BannerViewPager.OnBannerClickListener() {
                                override fun onBannerClick(position: Int) {
                                    // A missing jumpLink is interpolated as "null" before being
                                    // passed on.
                                    openTargetUrl("${data.adList?.get(position)?.param?.jumpLink}")
                                    val eventType = MobEventType.HOME_BANNER_CLICK
                                    MobEventUtils.recordEvent(
                                        context,
                                        eventType.eventType,
                                        "homepage"
                                    )
                                    trackBannerClick(
                                        eventType.eventType,
                                        data.adList?.get(position)?.name,
                                        "${data.adList?.get(position)?.id}"
                                    )
                                    val buryingPointParam = BuryingPointParam(
                                        "homeBannerClick",
                                        "home",
                                        "homeBanner",
                                        "首页-banner点击"
                                    )
                                    // Extra fields for the burying-point report: name, the ad's
                                    // own position value (not the carousel index) and its jump
                                    // link.
                                    val extJson = JSONObject()
                                    extJson.put("bannerName", data.adList?.get(position)?.name)
                                    extJson.put(
                                        "bannerNumber",
                                        data.adList?.get(position)?.position
                                    )
                                    extJson.put(
                                        "bannerUrl",
                                        data.adList?.get(position)?.param?.jumpLink
                                    )
                                    buryingPointParam.extJson = extJson.toString()
                                    BuryingPointReporter.reportBuryingPoint(buryingPointParam)
                                }
                            })
                    }

                }
            }
        })
        // Registered on every loadBanner call, so repeated calls add another listener each time.
        // ObservableBoolean only notifies when its value actually changes, so setting it to the
        // value it already holds does not run this.
        viewModel.signState.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                viewModel.signDays.set(AccountUtils.getPreference(context, "sign_info_days"))
                // True records the sign time; false refreshes the sign view instead.
                if ((sender as ObservableBoolean).get()) {
                    AccountUtils.saveCurrentTime(context, "last_sign_time")
                } else {
                    binding.signView.refresh()
                }
            }
        })

        refreshLocation()
    }

    override fun onResume() {
        if (AccountUtils.isLogin(context)) {
            viewModel.refreshSignInfo()
        }
    }

    override fun refreshLocation() {
        // Version 1 shows "major·type", version 2 shows the chosen SKU name or a prompt; other
        // versions leave the label unchanged.
        when (AccountUtils.getChooseVersion(context)) {
            1 -> {
                if (AccountUtils.getMajorName(context).isEmpty()) {
                    binding.tvLocation.text = "请选择专业"
                } else {
                    binding.tvLocation.text = "${AccountUtils.getMajorName(context)}·${getMajorType()}"
                }
            }
            2 -> {
                if (AccountUtils.getUserSelectedSkuName(context).isNotEmpty()) {
                    binding.tvLocation.text = "${AccountUtils.getUserSelectedSkuName(context)}"
                } else {
                    binding.tvLocation.text = "请选择"
                }
            }
        }
    }

    /**
     * Maps the stored kind by substring: anything containing "regularList" becomes "本科",
     * "specialList" becomes "专科", and any other value, including an empty one, is returned as
     * stored.
     */
    private fun getMajorType(): String {
        var userMajorKind = AccountUtils.getMajorType(context)
        when {
            userMajorKind.contains("regularList") -> {
                userMajorKind = "本科"
            }
            userMajorKind.contains("specialList") -> {
                userMajorKind = "专科"
            }
        }
        return userMajorKind
    }

    override fun showSignIn() {
        // Goes through signState so the property callback registered in loadBanner does the saving
        // and refresh work.
        viewModel.signState.set(true)
    }

    fun openTargetUrl(targetUrl: String) {
        // Logged-out users get the login prompt and are not navigated.
        if (AccountUtils.isLogin(context)) {
            WebRouteBuilder().setUrl(targetUrl).navigate()
        } else {
            LoginPrompt.show(context)
        }
    }

    fun initData() {
        // Label first, then the carousel, then the sign view; loadBanner also calls
        // refreshLocation, so the label is written again from local data.
        getDefaultProvinceSubjectData()
        loadBanner()
        binding.signView.refresh()
    }

    /**
     * banner的友盟埋点
     */
    fun trackBannerClick(eventType: String, pageName: String?, id: String) {
        // pageName is sent as the name and the ad id as project_id under the given event type.
        val param = UMengMobPointParam()
        param.name = pageName
        param.project_id = id
        UMengTracker.onEvent(context, eventType, param)
    }
}
