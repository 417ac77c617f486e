/*
 * Shows a centered dialog, which the user cannot cancel, saying that a purchased order's service
 * period has ended. onCreateView inflates the binding and sizes the window. onViewCreated then
 * fills in the order name and wires three buttons to handlers in the companion. Consult reports a
 * tracking event, opens a mini program page and dismisses. Confirm runs the caller's
 * onExpireCallback and then dismisses. Close only dismisses.
 */
package com.zenvetia.message.ui.chat.teacher

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.AppUtils2
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.RouteHelper
import com.zenvetia.core.utils.ScreenUtils2
import com.zenvetia.message.R
import com.zenvetia.message.databinding.DialogOrderExpireBinding

class OrderExpireDialog(private val orderName: String?, private val onExpireCallback: () -> Unit) :
    DialogFragment() {

    lateinit var mViewBinding: DialogOrderExpireBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.commonDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = DialogOrderExpireBinding.inflate(LayoutInflater.from(requireContext()))
        // The dialog already exists when onCreateView runs, so its window can be styled here
        // before the content is shown.
        setupWindow()
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.content.text =
            "您购买的\"$orderName\"已过服务期，点击咨询续期优惠，可领取续期专属优惠券！"

        mViewBinding.rightButton.setOnClickListener { onConsultClick(this, it) }
        mViewBinding.leftButton.setOnClickListener { onConfirmClick(this, it) }
        mViewBinding.closeButton.setOnClickListener { onCloseClick(this, it) }
        // With cancel turned off, back presses and outside touches do nothing, and only the three
        // buttons can close the dialog.
        isCancelable = false
    }

    private fun setupWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        dialog?.window?.let { window ->
            window.setGravity(Gravity.CENTER)
            val params = window.attributes
            // The width is the screen width minus 75dp, which leaves a margin on each side. For
            // example, on a 1080px screen where dip2px scales by 3, the width is 1080 - 225 =
            // 855px.
            params?.width = ScreenUtils2.getScreenWidth(requireActivity()) -
                    AppUtils2.dip2px(requireActivity(), 75f).toInt()
            window.attributes = params
        }
        isCancelable = false
    }

    companion object {
        private fun onConsultClick(dialog: OrderExpireDialog, it: View) {
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "我的-班主任老师-过服弹窗点击咨询",
                    "班主任老师过服弹窗",
                    "咨询",
                    "我的-班主任老师-过服弹窗点击咨询",
                )
            )
            // The page only opens while the dialog still has a context. The report above and the
            // dismiss below run either way.
            dialog.context?.let {
                RouteHelper.openMiniProgram(
                    it,
                    path = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_176@MELSANOR_APP"
                )
            }
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state.
            dialog.dismissAllowingStateLoss()
        }

        private fun onConfirmClick(dialog: OrderExpireDialog, it: View) {
            // The callback runs before dismissal, while the dialog is still attached.
            dialog.onExpireCallback()
            dialog.dismissAllowingStateLoss()
        }

        private fun onCloseClick(dialog: OrderExpireDialog, it: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
