/*
 * Shows a home-page header with an ad banner and a sign-in area, both bound to a
 * HomeBannerViewModel through an inflated layout binding. Construction binds the view model and
 * runs bindHeader at once. bindHeader asks the view model for ad info, fills urlList and builds
 * the banner from it. It also registers, once per instance, a listener on the view model's
 * signedIn flag. loadBanners re-checks sign-in only for logged-in users, and banner taps open
 * links through jumpToUrl, which requires a login.
 */
package com.zenvetia.app.ui.homepage.banner

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.router.WebActivityBuilder
import com.zenvetia.app.databinding.LayoutHomeBannerBinding
import com.zenvetia.bbs.homefragment.HomeLoadFailedEvent
import com.zenvetia.bbs.homefragment.HomepageFragment
import com.zenvetia.core.HomeBannerHeaderViewImpl
import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.LoginPrompt
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.UserPrefs
import com.youth.banner.indicator.RectangleIndicator
import org.json.JSONObject
import view.setVisible

class HomeBannerLayout(context: Context) : HomeBannerHeaderViewImpl(context) {

    var binding: LayoutHomeBannerBinding
    var viewModel: HomeBannerViewModel
    /**
     * One image URL per ad, in ad order, so a banner position indexes both this list and
     * bean.adList; it is cleared before each load so entries do not pile up across binds.
     */
    var urlList = ArrayList<String>()
    /**
     * Set once the signedIn callback is registered and never reset, so each instance registers at
     * most one callback.
     */
    private var signedInCallbackAdded = false

    init{
        binding = LayoutHomeBannerBinding.inflate(LayoutInflater.from(context))
        viewModel = HomeBannerViewModel(context)
        binding.setViewModel(viewModel)
        addView(binding.root)
        initBanner()
    }
    fun initBanner() {
        bindHeader()
        binding.lottieAnimationView.playAnimation()
    }

    override fun onHeaderAttached() {
        urlList.clear()
        viewModel.unregisterEventBus()
    }

    override fun bindHeader() {
        urlList.clear()
        viewModel.loadUserAdInfo(object : HomeBannerHeaderViewImpl.AdInfoCallback {
            override fun onAdInfoReceived(bean: UserAdInfoBean?) {
                // A non-null but empty adList still takes this branch, and the empty urlList then
                // hides the banner below.
                if (bean != null && bean.adList != null) {
                    // isReadyA is false when an ad list arrived and true otherwise, while the same
                    // HomeLoadFailedEvent is posted in both branches.
                    HomepageFragment.isReadyA = false
                    org.greenrobot.eventbus.EventBus.getDefault().post(HomeLoadFailedEvent())
                    bean.adList?.forEach {
                        urlList.add(it.param.bannerUrl.toString())
                    }

                    if (urlList.isEmpty()) {
                        binding.banner.visibility = GONE
                    } else {
                        binding.banner.visibility = VISIBLE
                        val adapter = BannerImageAdapter(urlList)
                        binding.banner.setAdapter(adapter)
                        // The indicator is added only for two or more images, so a single ad shows
                        // none.
                        if (urlList.size > 1) {
                            binding.banner.setIndicator(RectangleIndicator(context))
                        }
                        // position indexes bean.adList directly, relying on urlList having been
                        // built from that list in the same order.
                        binding.banner.setOnBannerListener { data: Any?, position: Int ->
                            bean.adList?.get(position)?.param?.jumpLink?.let {
                                jumpToUrl(it.toString())
                            }

                            val buryingPointParam = BuryingPointParam(
                                "homeBannerClick", "home", "homeBanner", "首页-banner点击"
                            )
                            // The tapped ad's name, position and jump link are serialized into
                            // extJson before the click is reported.
                            val bannerMapExt = JSONObject()
                            bannerMapExt.put("bannerName", bean.adList?.get(position)?.name)
                            bannerMapExt.put("bannerNumber", bean.adList?.get(position)?.position)
                            bannerMapExt.put("bannerUrl", bean.adList?.get(position)?.param?.jumpLink)
                            buryingPointParam.extJson = bannerMapExt.toString()
                            BuryingPointReporter.reportBuryingPoint(buryingPointParam)
                        }
                    }
                } else {
                    HomepageFragment.isReadyA = true
                    org.greenrobot.eventbus.EventBus.getDefault().post(HomeLoadFailedEvent())
                    binding.banner.visibility = GONE
                }
            }
        })

        // A repeated bind adds no second callback.
        if (signedInCallbackAdded) {
            return
        }
        signedInCallbackAdded = true
        viewModel.signedIn.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The day count is refreshed from preferences on every change, whether signedIn
                // became true or false.
                viewModel.totalDays.set(UserPrefs.getStringOrDash(context, "sign_info_days"))
                // The cast holds because this callback is registered only on signedIn.
                if ((sender as ObservableBoolean).get()) {
                    UserPrefs.saveTodayDate(context, "last_sign_time")
                } else {
                    binding.lottieAnimationView.playAnimation()
                }
            }
        })
    }

    override fun loadBanners() {
        if (UserPrefs.isLoggedIn(context)) {
            // Logged-out users skip the check, so signedIn keeps its current value.
            viewModel.checkSignedIn()
        }
    }

    override fun startAutoScroll() {
    }

    override fun stopAutoScroll() {
        // ObservableBoolean notifies only when its value changes, so the callback saves today's
        // date only if signedIn was false.
        viewModel.signedIn.set(true)
    }

    fun hideTopLayout() {
        binding.llTop.setVisible(false)
    }

    fun jumpToUrl(targetUrl: String) {
        // Logged-out users get the login dialog instead, and the target URL is not kept.
        if (UserPrefs.isLoggedIn(context)) {
            WebActivityBuilder().setUrl(targetUrl).navigate()
        } else {
            LoginPrompt.showLoginDialog(context)
        }
    }

}
