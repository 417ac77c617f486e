/*
 * Shows a full-width, non-cancelable dialog with two text views that display a countdown supplied
 * from outside through updateCountdown, while its claim button plays a pulsing animation. Each of
 * the two buttons first reports a tracking event through BuryingPointReporter. The claim button
 * then opens a mini-program page, and the cancel button calls the owner's closeListener before
 * dismissing. The binding is created in onCreateView, so updateCountdown must only run after the
 * view exists.
 */
package com.zenvetia.bbs.homefragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.fragment.app.DialogFragment

import com.zenvetia.bbs.databinding.DialogRookieClaimVipBinding
import com.zenvetia.core.DialogThemes
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.core.utils.ScreenUtils3
import com.zenvetia.core.AnimResources

/**
 * closeListener is invoked only from the cancel button's click handler.
 */
class RookieClaimVipDialog(private val closeListener: () -> Unit) : DialogFragment() {

    private lateinit var binding: DialogRookieClaimVipBinding


    /**
     * remain is a count of seconds, so 3725 gives 1 h, 2 min and 5 s and shows 01:02:05; hours are
     * not wrapped, so 90000 shows 25:00:00. Calling this before onCreateView throws, because
     * binding is still uninitialized.
     */
    fun updateCountdown(remain: Long) {
        val hours = remain / 3600
        val minutes = (remain % 3600) / 60
        val seconds = remain % 60

        // 更新两个时间显示
        binding.time1.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        binding.time2.text = String.format("%02d:%02d:%02d后过期", hours, minutes, seconds)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, DialogThemes.commonDialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): android.view.View? {
        binding = DialogRookieClaimVipBinding.inflate(LayoutInflater.from(context))

        setupWindow()
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = false

        val anim = AnimationUtils.loadAnimation(context,com.zenvetia.core.AnimResources.breath_animation)
        binding.claimNow.startAnimation(anim)

        bindClickListeners()
    }

    private fun setupWindow() {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            decorView.setBackgroundColor(0)
            attributes = attributes.apply {
                // Only the width is set to the full screen width; the height keeps the window's
                // existing value.
                width = ScreenUtils3.getScreenWidth(requireActivity())
            }
        }
        isCancelable = false
    }

    private fun bindClickListeners() {
        binding.claimNow.setOnClickListener {
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "v7首页新手弹窗",
                    "v7首页新手弹窗",
                    "免费领取按钮",
                    "v7首页新手弹窗"
                )
            )

            WechatMiniProgramHelper.launchWebInMiniProgram(
                requireContext(),
                "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_124@MELSANOR_APP",
                ""
            )
        }
        binding.cancel.setOnClickListener {
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "v7首页新手弹窗",
                    "v7首页新手弹窗",
                    "关闭",
                    "v7首页新手弹窗"
                )
            )
            // closeListener runs before dismiss, so the owner is notified while the dialog is
            // still showing.
            closeListener()
            // 关闭弹窗
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
