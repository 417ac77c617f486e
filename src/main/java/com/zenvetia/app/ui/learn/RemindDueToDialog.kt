/*
 * Shows a centered reminder that a course service period ends in a given number of days, with a
 * close icon and a renew action. The companion factory packs the data parcelable, name, order id
 * and URL into arguments. initViews reads them back into fields, wires the clicks and builds the
 * message using the binding set in onCreateView. The message is set as plain text first and then
 * replaced by a copy whose day count is colored. Renewing opens the stored URL in a web page and
 * then dismisses the dialog.
 */
package com.zenvetia.app.ui.learn

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvetia.app.R
import com.zenvetia.app.databinding.DialogRemindDueToBinding
import com.zenvetia.core.ui.IsShowRemindDialogData
import com.zenvetia.core.ui.base.BaseDialogFragment
import app.router.WebActivityBuilder

/**
 * 服务期到期提醒弹窗
 */
class RemindDueToDialog : BaseDialogFragment() {

    private lateinit var binding: DialogRemindDueToBinding
    private var data: IsShowRemindDialogData? = null
    private var userName: String = ""
    private var orderId: String = ""
    private var url: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // super inflates contentView, so it must run before the bind.
        super.onCreateView(inflater, group, bundle)
        binding = DialogRemindDueToBinding.bind(contentView)
        return contentView
    }

    override fun initViews(bundle: Bundle?, view: View?) {
        // The keys read here must match the ones written in newInstance.
        data = arguments?.getParcelable("data")
        userName = arguments?.getString("name").toString()
        orderId = arguments?.getString("orderId").toString()
        url = arguments?.getString("url").toString()
        bindClickListeners()
        fillMessage()
    }

    override fun onResume() {
        super.onResume()
        // Size and gravity are applied on every resume, once the dialog window exists, so the
        // dialog wraps its content and sits centered.
        val window = getDialog()?.window
        if (null != window) {
            window.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.CENTER)
        }
    }

    private fun fillMessage() {
        binding.contentText.text = "$userName" + "同学，你的【${this.data?.courseName}】名校冲刺备战班服务期将于${this.data?.lastDays}天后到期，过服后将无法观看直播，无法享受班主任一对一专享答疑等服务。"

        updateDayHighlight()
    }

    private fun updateDayHighlight() {
        val text = binding.contentText.text.toString()
        // The search key is the day count plus the day character; for example, lastDays 7 gives
        // the key "7天", and the first occurrence of that key in the message is colored.
        val dayStr = "${this.data?.lastDays}天"
        val startIndex = text.indexOf(dayStr)

        val spannable = SpannableStringBuilder(text)
        // The span covers exactly the day count and its character; with SPAN_EXCLUSIVE_INCLUSIVE,
        // text inserted later at its end would also take the color.
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_value_db4040)),
            startIndex,
            startIndex + dayStr.length,
            android.text.Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        binding.contentText.text = spannable
    }

    private fun bindClickListeners() {
        binding.closeIcon.setOnClickListener {
            onCloseClick(it)
        }

        binding.immediatelyRenewedText.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Uses the URL passed to newInstance; navigation starts before the dialog is dismissed.
        WebActivityBuilder().setUrl(url).navigate()
        dismiss()
    }

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun isEventBusEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.dialog_remind_due_to

    companion object {
        fun newInstance(
            data: IsShowRemindDialogData,
            name: String,
            orderId: String,
            url: String
        ): RemindDueToDialog {
            val dialog = RemindDueToDialog()
            val args = Bundle()
            args.putParcelable("data", data)
            args.putString("name", name)
            args.putString("orderId", orderId)
            args.putString("url", url)
            dialog.arguments = args
            return dialog
        }
    }
}
