/*
 * Sign-in landing screen that plays a looping background video and a staged entry animation, then
 * waits for the user to accept the agreement and tap start. An accepted start tap plays a 500ms
 * exit animation and, after the same delay, broadcasts a local "JumpToFlutter" intent that carries
 * a page path, then finishes the activity. The exitStarted flag limits this to one run. Each
 * resume checks UserPrefs and sends an already logged-in user on to HomeActivity. A launch extra
 * can disable the back button.
 */
package com.zenvetia.app.ui.launching

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.veltelio.MLink
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ZenvetiaActivitySignInBinding
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.app.util.NavigationHelper
import com.zenvetia.core.service.AdpicGetService
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.FileStorage
import com.zenvetia.core.utils.ImageSaver
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import java.io.File

@Route(path = "/app/sunlandsigninactivity")
class ZenvetiaSignInActivity :
    BaseActivity(),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    companion object {
        /**
         * Used only as the log tag in showIntentToast.
         */
        private val TAG = ZenvetiaSignInActivity::class.java.simpleName

        @JvmStatic
        private fun sendJumpToFlutter(activity: ZenvetiaSignInActivity) {
            val stringIntentAction = "JumpToFlutter"
            val intent = Intent(stringIntentAction)
            intent.putExtra("pagePath", "/WechatLoginPage")
            val lbm = LocalBroadcastManager.getInstance(activity)
            lbm.sendBroadcast(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.anim_in, R.anim.anim_out)
        }

        /**
         * Runs from the delayed runnable posted in onResume.
         */
        private fun showVideoView(activity: ZenvetiaSignInActivity) {
            activity.binding.videoView.visibility = View.VISIBLE
        }
    }

    /**
     * Assigned in onCreate before initViews; any method that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ZenvetiaActivitySignInBinding

    /**
     * When true, onBackPressed returns without calling super, so back does nothing.
     */
    private var touristComing = false

    /**
     * Set on the first accepted start tap and never reset, so later taps return early instead of
     * stacking animations and broadcasts.
     */
    private var exitStarted = false
    /**
     * All five animators run together for the set's 500ms. The logo rises 90dp and shrinks to 0.43
     * scale on both axes, while the slogan rises 90dp and fades out. Example: from translationY 0,
     * both views end at -dpToPx(90).
     */
    private fun playExitAnimation() {
        // Reads the current offset so the move is relative to where the entry animation left the
        // view.
        val ivLogoY = binding.ivLogo.translationY
        val animateIvLogoY = ObjectAnimator.ofFloat(
            binding.ivLogo,
            "translationY", *floatArrayOf(
                ivLogoY,
                ivLogoY - DensityUtils.dpToPx(this, 90f)
            )
        )
        val animateIvLogoScale = ObjectAnimator.ofFloat(
            binding.ivLogo,
            "scaleX", *floatArrayOf(1f, 0.43f)
        )
        val animateIvLogoScaleY = ObjectAnimator.ofFloat(
            binding.ivLogo,
            "scaleY", *floatArrayOf(1f, 0.43f)
        )

        val ivSloganY = binding.ivSlogan.translationY
        val animateIvSloganY = ObjectAnimator.ofFloat(
            binding.ivSlogan,
            "translationY", *floatArrayOf(
                ivSloganY,
                ivSloganY - DensityUtils.dpToPx(this, 90f)
            )
        )
        val animateIvSloganAlpha = ObjectAnimator.ofFloat(
            binding.ivSlogan,
            "alpha", *floatArrayOf(1f, 0f)
        )

        val animatorSet = AnimatorSet()
        // A duration set on the AnimatorSet overrides the duration of every child animator.
        animatorSet.setDuration(500)
        animatorSet.play(animateIvLogoY).with(animateIvLogoScale)
            .with(animateIvLogoScaleY)
            .with(animateIvSloganY)
            .with(animateIvSloganAlpha)
        animatorSet.start()
    }

    private fun scheduleJumpToFlutter() {
        // The delay matches the exit animation's 500ms, so the jump happens as that animation
        // ends. A no-argument Handler binds to the current thread's looper, here the main thread.
        Handler().postDelayed({ sendJumpToFlutter(this) }, 500)
    }

    private fun initViews() {
        binding.tvAgreement.text = Html.fromHtml(getString(R.string.login_home_page_agreement))
        binding.tvPrivacy.text = Html.fromHtml(getString(R.string.login_home_page_privacy))
        // This runs before setClickListeners registers the change listener, so restoring the saved
        // state does not trigger onCheckedChanged.
        binding.agreementCheckSwitch.isChecked = UserPrefs.isLoginAgreementChecked(this)
        playBackgroundVideo()
        playEnterAnimation()
    }

    private fun setClickListeners() {
        binding.btnStartLearn.setOnClickListener(this)
        binding.tvAgreement.setOnClickListener(this)
        binding.tvPrivacy.setOnClickListener(this)
        binding.tourist.setOnClickListener(this)
        binding.agreementCheckSwitch.setOnCheckedChangeListener(this)
    }

    /**
     * The first run copies the raw video into the cache directory, and later runs play that file.
     * If the file still does not exist after the copy, it falls back to an android.resource URI.
     * Exceptions are only printed, and the prepared listener is attached either way.
     */
    private fun playBackgroundVideo() {
        try {
            val path =
                File(
                    FileStorage.getInstance(application).cacheDirectory,
                    "login_background.mp4"
                )
            if (!path.exists()) {
                ImageSaver.copyRawResource(this, R.raw.login_background, path.absolutePath)
            }
            if (path.exists()) {
                binding.videoView.setVideoURI(Uri.fromFile(path))
            } else {
                binding.videoView
                    .setVideoURI(Uri.parse("android.resource://" + packageName + "/" + R.raw.login_background))
            }

            binding.videoView.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The player is started again and set to loop once it is prepared.
        binding.videoView.setOnPreparedListener { player ->
            player.start()
            player.isLooping = true
            player.setOnInfoListener { _, what, _ ->
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    // Clear the placeholder background once the first frame is rendered
                    Handler().postDelayed({ binding.videoView.setBackgroundColor(0x00000000) }, 300)
                }
                // Returning true marks every info event as handled.
                true
            }
        }
    }

    override fun onBackPressed() {
        if (touristComing) return
        super.onBackPressed()
    }

    /**
     * Reads the "Toast" extra from the launching intent. With no extras, the !! throws, the catch
     * logs, and the message stays empty, so no toast is shown.
     */
    private fun showIntentToast() {
        var message = ""
        try {
            val bundle = intent.extras!!
            message = bundle.getString("Toast", "")
        } catch (e: Exception) {
            Log.e(TAG, "get403ErrorMessage error")
        }
        if (!TextUtils.isEmpty(message)) {
            ToastUtils2.showShortToast(applicationContext, message)
        }
    }

    /**
     * Three stages are chained with before. First the logo fades in and rises from 45dp below its
     * resting offset over 800ms. Then the slogan does the same over 500ms. Last, the start button
     * and the agreement row fade in together over 500ms. The whole sequence takes
     * 800+500+500=1800ms.
     */
    private fun playEnterAnimation() {
        val ivLogoYAnimation = binding.ivLogo.translationY
        val animateIvLogoY = ObjectAnimator.ofFloat(
            binding.ivLogo,
            "translationY",
            *floatArrayOf(DensityUtils.dpToPx(this, 45f) + ivLogoYAnimation, ivLogoYAnimation)
        )
        animateIvLogoY.duration = 800
        val animateIvLogoAlpha = ObjectAnimator.ofFloat(
            binding.ivLogo,
            "alpha",
            *floatArrayOf(0f, 1f)
        )
        animateIvLogoAlpha.duration = 800

        val ivSloganYAnimation = binding.ivSlogan.translationY
        val animateIvSloganY = ObjectAnimator.ofFloat(
            binding.ivSlogan,
            "translationY",
            *floatArrayOf(DensityUtils.dpToPx(this, 45f) + ivSloganYAnimation, ivSloganYAnimation)
        )
        animateIvSloganY.duration = 500

        val animateIvSloganAlpha = ObjectAnimator.ofFloat(
            binding.ivSlogan,
            "alpha",
            *floatArrayOf(0f, 1f)
        )
        animateIvSloganAlpha.duration = 500

        val animateBtnLoginAlpha = ObjectAnimator.ofFloat(
            binding.btnStartLearn,
            "alpha",
            *floatArrayOf(0f, 1f)
        )
        animateBtnLoginAlpha.duration = 500

        val animateLlAgreementAlpha = ObjectAnimator.ofFloat(
            binding.llAgreement,
            "alpha",
            *floatArrayOf(0f, 1f)
        )
        animateLlAgreementAlpha.duration = 500

        // Built first so firstStageSet can chain it with before.
        val secondStageSet = AnimatorSet()
        secondStageSet.play(animateBtnLoginAlpha).with(animateLlAgreementAlpha)
        val firstStageSet = AnimatorSet()
        firstStageSet.play(animateIvSloganY).with(animateIvSloganAlpha)
            .before(secondStageSet)

        // The outer set starts the logo stage and then the slogan stage, which in turn starts the
        // second stage.
        val animatorSet = AnimatorSet()
        animatorSet.play(animateIvLogoY).with(animateIvLogoAlpha)
            .before(firstStageSet)
        animatorSet.start()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_start_learn -> {
                UserActionLogger.logAction(this, "click_openstudy", "login_first_page")
                // Start proceeds only while the agreement toggle is on; otherwise a toast asks the
                // user to check it first.
                if (binding.agreementCheckSwitch.isChecked) {
                    if (exitStarted) return
                    exitStarted = true
                    playExitAnimation()
                    scheduleJumpToFlutter()
                } else {
                    ToastUtils2.showShortToast(this, getString(R.string.check_the_agreement_first))
                }
            }
            // The tourist button goes straight to home without the agreement check.
            R.id.tourist -> NavigationHelper.startHomeActivity(this)
            // Opens AgreementActivity on a fixed web page address, after logging the click.
            R.id.tv_agreement -> {
                UserActionLogger.logAction(this, "click_agreement", "login_first_page")
                startActivity(
                    AgreementActivity.createIntent(
                        this,
                        "https://sfs-public.example/user_center/common_protocal/serviceAgreement.html"
                    )
                )
            }
            R.id.tv_privacy -> {
                UserActionLogger.logAction(this, "click_yinsi", "login_first_page")
                startActivity(
                    AgreementActivity.createIntent(
                        this,
                        "https://sfs-public.example/user_center/common_protocal/privacy-policy.html"
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Persists the toggle so initViews can restore it on the next launch.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView?.id == R.id.agreement_check_switch) {
            UserPrefs.setLoginAgreementChecked(this, isChecked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initViews, which reads and writes binding.
        binding = ZenvetiaActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        setClickListeners()
        MLink.getInstance(this).deferredRouter()
        showIntentToast()
        // 判断是不是游客模式过来的
        val intent = getIntent()
        // Defaults to false when the extra or the intent is missing.
        touristComing = intent?.getBooleanExtra("isTouristComing", false) ?: false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the video view's playback resources.
        binding.videoView.suspend()
    }

    override fun onPause() {
        super.onPause()
        // Covers the video with a white background while paused; the info listener clears it again
        // once rendering starts.
        binding.videoView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_value_t0_ffffff))
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, so the video view becomes visible 500ms later.
        Handler().postDelayed({ showVideoView(this) }, 500)
        // Checked on every resume, so a user who logs in elsewhere leaves this screen as soon as
        // it comes back to the foreground.
        if (UserPrefs.isLoggedIn(this)) {
            navigateToHome()
        }
    }

    /**
     * Enters the app as a visitor (LoginFragment's visitor link), as the tourist button does.
     */
    fun goVisiting() {
        NavigationHelper.startHomeActivity(this)
    }

    /**
     * Starts HomeActivity, then tries to start AdpicGetService and ignores any exception, for
     * example one caused by background service limits. It finishes last, so this screen does not
     * stay on the back stack.
     */
    private fun navigateToHome() {
        val i = Intent(this, HomeActivity::class.java)
        startActivity(i)
        try {
            val intent = Intent(this, AdpicGetService::class.java)
            startService(intent)
        } catch (e: Exception) {
        }
        finish()
    }
}
