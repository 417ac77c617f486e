/*
 * Plays a promotional video full screen, with a scrolling list of chat-style messages and a
 * sign-up button. The banner data and a tracking extension string come lazily from the intent
 * extras. When that banner is absent, onCreate does nothing beyond the layout. Otherwise it sets
 * the title, calls setupViews and asks the view model for the chat messages. The view model
 * answers through two LiveData streams: chat items rebuild the list's adapter, and a successful
 * sign-up flips the banner's signUp flag and the button text, which changes what the next button
 * click does.
 */
package com.zenvetia.mall.mall.newlist.video

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.LoginPromptHelper
import com.zenvetia.core.utils.TrackUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.mall.databinding.ActivityMallFullScreenPlayerBinding
import com.zenvetia.mall.mall.newlist.MallBannerAdBean
import res.ColorIds
import app.res3.CommonThemeRes

class MallFullScreenPlayerActivity : BaseActivity() {

    private lateinit var binding: ActivityMallFullScreenPlayerBinding

    val videoModel: MallFullVideoModel by lazy {
        ViewModelProvider(this)[MallFullVideoModel::class.java]
    }

    val bannerAd: MallBannerAdBean? by lazy {
        intent.extras?.getParcelable("bundleData")
    }

    val extString: String? by lazy {
        intent.extras?.getString("bundleDataExt")
    }

    private fun setupViews() {
        binding.fullScreenPlayer.setUp(bannerAd?.videoUrl, "", 0)
        // Clicking the start button right after setUp starts playback at once.
        binding.fullScreenPlayer.startButton.performClick()
        binding.fullScreenPlayer.fullscreenButton.visibility = View.GONE
        // 设置监听
        binding.fullScreenPlayer.listener = object :
            MallFullScreenPlayerView.PlayerListener2 { // 视频播放完毕回调

            override fun onComplete() {
                // 播放完毕无需处理
            }
        }
        // 实时弹幕
        binding.chatList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        videoModel.getAtmosLiveData().observe(this) {
            // A fresh adapter is built on every emission, replacing the previous one. Polling
            // starts only with four or more items, because the adapter reports Int.MAX_VALUE for
            // those and the real size for three or fewer.
            val adapter = MallFullScreenPlayChatAdapter(this)
            binding.chatList.adapter = adapter
            adapter.setItems(it)
            // 数据超过三个，滚动显示 不超过三个，不滚动显示
            if (adapter.itemCount > 3) {
                binding.chatList.startPoll()
            }
        }
        binding.chatList.initPoll(0)
        binding.chatList.addItemDecoration(
            SimpleItemDecoration.Builder()
                .color(ColorUtils.getColor(this, ColorIds.transparent))
                .dividerSize(DensityUtils.dpToPx(this, 8F).toInt())
                .drawLast(false)
                .build()
        )
        videoModel.getSignUpLiveData().observe(this) { success ->
            if (success == true) {
                // The in-memory banner is updated so the click handler below sees signUp as true
                // and takes the course branch.
                bannerAd?.also {
                    it.signUp = true
                }
                setSignUpState(true)
            }
        }
        setSignUpState(bannerAd?.signUp == true)
        binding.freeSignUp.setOnClickListener {
            if (!UserPrefs.isLoggedIn(this)) {
                LoginPromptHelper.showLoginDialog(this)
                return@setOnClickListener
            }
            // Comparing with false also sends a null signUp to the else branch. A missing itemNo
            // is sent as an empty string and a missing groupId as 0.
            if (bannerAd?.signUp == false) {
                TrackUtils.trackEvent("click_freeenroll", "enroll_videopage", extString)
                videoModel.signUpFreeClass(bannerAd?.itemNo ?: "", bannerAd?.groupId ?: 0)
            } else {
                TrackUtils.trackEvent("click_get_course", "enroll_videopage", extString)
                val appId = bannerAd?.originId
                val path = bannerAd?.linkUrl
                // The mini program opens only when both the app id and the path are non-blank.
                // Otherwise the click only records the event.
                if (!appId.isNullOrBlank() && !path.isNullOrBlank()) {
                    WechatMiniProgramHelper.launchMiniProgram(this, appId, path)
                }
            }
        }
    }

    private fun setSignUpState(signUp: Boolean) {
        if (!signUp) {
            val ext = SpannableString("0元报名")
            val span = TextAppearanceSpan(this, CommonThemeRes.mall_video_ad_sign)
            // The span covers only the first character, styling it with the theme's text
            // appearance.
            ext.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            binding.freeSignUp.text = ext
        } else {
            binding.freeSignUp.text = "报名成功，领取课程"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMallFullScreenPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        bannerAd?.run {
            setActionBarTitle(this.title)
            setupViews()
            itemNo?.let { it ->
                TrackUtils.trackEvent("free_course_enroll_play", "enroll_videopage", extString)
                videoModel.loadVideoAmtos(it)
            }
        }
    }

    override fun onDestroy() {
        Jzvd.releaseAllVideos()
        binding.chatList.stopPoll()
        super.onDestroy()
    }

}
