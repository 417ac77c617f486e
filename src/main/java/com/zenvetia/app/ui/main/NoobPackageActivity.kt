/*
 * Shows a promotion screen with a pulsing claim button and a countdown, reporting an exposure
 * event on open and click events for claim and close. onCreate must inflate the binding and create
 * the NoobPackageViewModel before bindListeners, since the listeners use both. fetchCountdown runs
 * last, so the observer is already registered when the value arrives. Each countdown value starts
 * a Timer that refreshes two text views from the wall clock until onDestroy cancels it, and
 * closing by button or back can first open the home screen when the intent asks for it.
 */
package com.zenvetia.app.ui.main

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityNoobPackageBinding
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.RouteHelper
import com.zenvetia.core.utils.BuryingPointReporter
import router.AppRouter
import java.util.Timer
import java.util.TimerTask

@Route(path = "/app/NoobPackageActivity")
class NoobPackageActivity : AppCompatActivity() {

    companion object

    private lateinit var viewModel: NoobPackageViewModel
    private lateinit var binding: ActivityNoobPackageBinding

    /**
     * Read from the intent only on first use, which happens in the close paths; false when the
     * extra is missing.
     */
    private val goHomeAfterFinish by lazy {
        intent.getBooleanExtra("goHomeAfterFinish", false)
    }

    private fun isGoHomeAfterFinish(): Boolean {
        return goHomeAfterFinish
    }

    /**
     * Holds the one running timer, so a newer countdown value or onDestroy can cancel it.
     */
    private var countdownTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoobPackageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[NoobPackageViewModel::class.java]

        trackExposure()
        startBreathAnimation()
        bindListeners()
        fetchCountdown()
    }

    private fun trackExposure() {
        BuryingPointReporter.reportBuryingPoint(
            BuryingPointParam(
                "信息采集-展示上报",
                "v7新手专享福利",
                "--",
                "信息采集"
            )
        )
    }

    private fun trackFreeClaimClick() {
        BuryingPointReporter.reportBuryingPoint(
            BuryingPointParam(
                "信息采集-点击上报",
                "v7新手专享福利",
                "免费领取按钮",
                "信息采集"
            )
        )
    }

    private fun trackCloseClick() {
        BuryingPointReporter.reportBuryingPoint(
            BuryingPointParam(
                "信息采集-点击上报",
                "v7新手专享福利",
                "关闭",
                "信息采集"
            )
        )
    }

    private fun startBreathAnimation() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.breath_animation)
        binding.claimNowLayout.startAnimation(animation)
    }

    private fun bindListeners() {

        // The image and the claim layout have identical handlers: both report the claim click and
        // open the same mini program page.
        binding.noobPackageImage.setOnClickListener {
            trackFreeClaimClick()
            RouteHelper.launchWebInMiniProgram(
                this,
                "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_125@MELSANOR_APP&taskId=1152",
                ""
            )
        }

        binding.claimNowLayout.setOnClickListener {
            trackFreeClaimClick()
            RouteHelper.launchWebInMiniProgram(
                this,
                "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_125@MELSANOR_APP&taskId=1152",
                ""
            )
        }

        binding.closeButton.setOnClickListener {
            trackCloseClick()
            if (isGoHomeAfterFinish()) {
                AppRouter.openHomeActivity()
            }
            finish()
        }

        // countdown has no value until the request finishes, and the null check skips any null
        // that is posted.
        viewModel.countdown.observe(this) { countdownSeconds ->
            countdownSeconds ?: return@observe
            // Cancelling first keeps a single timer writing to the text views when another value
            // arrives.
            countdownTimer?.cancel()
            countdownTimer = Timer()
            // The task runs at once and then every 300 ms. Remaining time is recomputed from this
            // start time on each tick rather than decremented, so late or skipped ticks cause no
            // drift.
            val startSeconds = System.currentTimeMillis() / 1000
            // Refresh the remaining time shown as hh:mm:ss, never below zero
            countdownTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's background thread, while views may only be
                    // changed on the main thread.
                    runOnUiThread {
                        val curSeconds = System.currentTimeMillis() / 1000
                        // For example, 3725 seconds received and 5 seconds elapsed gives 3720,
                        // which splits into h 1, m 2, s 0 and shows as 01:02:00.
                        val seconds = (countdownSeconds - (curSeconds - startSeconds)).coerceAtLeast(0L)
                        val h = seconds / 3600
                        val m = (seconds % 3600) / 60
                        val s = seconds % 60
                        binding.countdownText.text = String.format("%02d:%02d:%02d过期", h, m, s)
                        binding.bottomCountdownText.text = String.format("%02d:%02d:%02d后过期", h, m, s)
                    }
                }
            }, 0, 300)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Follows the same close path as the close button: report, optionally open home, then
        // finish.
        trackCloseClick()
        if (isGoHomeAfterFinish()) {
            AppRouter.openHomeActivity()
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks so the task no longer touches the views after the activity is gone.
        countdownTimer?.cancel()
    }

    private fun fetchCountdown() {
        viewModel.fetchCountdown()
    }
}
