/*
 * Shows a centred message dialog with two buttons, and dealResult picks the top button's label and
 * callback. onCreate inflates the layout, sizes the window, fills the text and wires clicks, in
 * that order. Each button closes the dialog before anything else runs.
 */
package com.zenvetia.app.ui.launching.account

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.StyleRes
import com.zenvetia.app.R
import com.zenvetia.app.databinding.DialogFindAccountBinding

class FindAccountDialog(
    context: Context,
    @StyleRes themeResId: Int,
    private val dealResult: Int,
    private val message: String?,
    private val listener: OnFindAccountListener?,
) : Dialog(context, themeResId) {

    private lateinit var binding: DialogFindAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogFindAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyDialogWindow()
        bindContent()
        bindClicks()
    }

    /**
     * If the dialog has no window, none of these settings are applied. Otherwise the dialog wraps
     * its content, sits centred and stays open on taps outside it.
     */
    private fun applyDialogWindow() {
        window?.apply {
            setGravity(Gravity.CENTER)
            attributes = attributes.apply {
                height = WindowManager.LayoutParams.WRAP_CONTENT
                width = WindowManager.LayoutParams.WRAP_CONTENT
            }
            setCanceledOnTouchOutside(false)
        }
    }

    private fun bindContent() {
        binding.tipsText.text = message
        // Only dealResult 1 gets the first label, while 2 and every other value show the second.
        binding.topButton.text =
            if (dealResult == 1) context.getText(R.string.find_account_dialog_btn_top) else
                context.getString(R.string.find_account_dialog_btn_top2)
    }

    private fun bindClicks() {
        binding.topButton.setOnClickListener {
            // The dialog is cancelled before the listener runs, and values other than 1 and 2 only
            // close it.
            cancel()
            when (dealResult) {
                1 -> listener?.onSecondaryAction()
                2 -> listener?.onPrimaryAction()
                else -> {}
            }
        }

        binding.downButton.setOnClickListener { cancel() }
    }

    interface OnFindAccountListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }
}
