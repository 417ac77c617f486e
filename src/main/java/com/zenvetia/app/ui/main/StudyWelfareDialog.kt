/*
 * Shows a centered promotional dialog whose artwork, button image and tap action depend on whether
 * event.type is 1, and counts down event.remainingTime seconds in a text view. The fragment
 * lifecycle sets the order: onCreate applies the theme, onCreateView inflates the binding and
 * sizes the window, onViewCreated picks the images, wires the clicks and starts the timer, and
 * onDestroyView stops the timer. The dialog closes only through the cancel button or when the
 * timer runs out, and both paths invoke closeListener before dismissing.
 */
package com.zenvetia.app.ui.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import app.router.ZenvetiaRouter
import com.zenvetia.app.R
import com.zenvetia.app.databinding.DialogStudyWelfareBinding
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ScreenUtils3
import com.zenvetia.core.utils.WechatMiniProgramHelper

class StudyWelfareDialog(
    private val event: WelfareManager,
    private val closeListener: () -> Unit
) : DialogFragment() {
    /**
     * Assigned only in startCountdown, so any code that reads it before onViewCreated must check
     * isInitialized, as onDestroyView does.
     */
    lateinit var timer: CountDownTimer
    lateinit var binding: DialogStudyWelfareBinding
    private val views: MutableMap<Int, View> = mutableMapOf()

    private fun bindClickListeners() {
        binding.claimNowLayout.setOnClickListener { handleBuyClick() }
        binding.cancel.setOnClickListener { handleCloseClick() }
    }

    /**
     * Reports the tap first. For type 1 it then opens a page in a mini program, and for any other
     * type it routes to the membership screen. The dialog stays open afterwards.
     */
    private fun handleBuyClick() {
        // 埋点上报[v7首页弹窗]
        BuryingPointReporter.reportBuryingPoint(
            BuryingPointParam(
                eventName = "v7首页弹窗-",
                firstLevelScenario = "v7首页弹窗-",
                secondaryScenario = "${
                    if (event.type == 1) {
                        "24小时加微"
                    } else {
                        "48小时买一送一"
                    }
                }",
                clickTitle = "v7首页弹窗-"
            )
        )
        if (event.type == 1) {
            WechatMiniProgramHelper.launchWebInMiniProgram(
                requireContext(),
                "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_124@MELSANOR_APP",
                ""
            )
        } else {
            ZenvetiaRouter.jumpToMembership(context)
        }
    }

    private fun handleCloseClick() {
        closeListener.invoke()
        timer.cancel()
        dismiss()
    }

    /**
     * remainingTime is in seconds and becomes milliseconds, so 90 gives 90000 ms with a tick each
     * second. A zero or negative value makes the timer finish at once, so the dialog closes right
     * away.
     */
    private fun startCountdown() {
        val remainingTime = event.remainingTime * 1000
        timer = object : CountDownTimer(remainingTime, 1000) {
            override fun onFinish() {
                closeListener.invoke()
                cancel()
                dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {
                updateCountdownText(millisUntilFinished / 1000)
            }
        }
        timer.start()
    }

    // 配置弹窗外观
    private fun configureWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        // The width is the screen width minus 75dp, so on a 1080-pixel screen where 75dp is 225
        // pixels the window is 855 pixels wide. The height fills the screen.
        dialog?.window?.setLayout(
            ScreenUtils3.getScreenWidth(requireActivity()) - DensityUtils.dp2px(
                requireActivity(),
                75f
            ).toInt(), ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Back presses and outside touches therefore do not close the dialog, which leaves only
        // the cancel button and the timer.
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.commonDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogStudyWelfareBinding.inflate(LayoutInflater.from(requireContext()))
        configureWindow()

        val breathAnimation = AnimationUtils.loadAnimation(context, R.anim.breath_animation)
         binding.claimNowLayout.startAnimation(breathAnimation)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (event.type == 1) {
            binding.studyWelfareBg.setImageResource(R.drawable.study_welfare_free)
            binding.studyFreeButton.setImageResource(R.drawable.study_free_btn)
        } else {
            binding.studyWelfareBg.setImageResource(R.drawable.study_welfare_buy)
            binding.studyFreeButton.setImageResource(R.drawable.study_buy_btn)
        }
        bindClickListeners()
        startCountdown()
        isCancelable = false
    }

    /**
     * Takes whole seconds, not milliseconds. For example, 3725 gives 3725 / 3600 = 1 hour, (3725 %
     * 3600) / 60 = 2 minutes and 5 seconds, shown as 01:02:05 before a fixed suffix.
     */
    fun updateCountdownText(millis: Long) {
        val hours = millis / 3600
        val minutes = (millis % 3600) / 60
        val seconds = millis % 60
        binding.time.text = String.format("%02d:%02d:%02d后过期", hours, minutes, seconds)
    }

    private fun clearViews() {
        views.clear()
    }

    override fun onDestroyView() {
        // Guarded because timer is lateinit and is only set once onViewCreated has run.
        if (::timer.isInitialized) {
            timer.cancel()
        }
        super.onDestroyView()
        clearViews()
    }
}
