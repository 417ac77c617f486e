/*
 * Shows a modal confirmation dialog. Chained setters only store the icon, texts, listeners and
 * close-button flag in fields, and updateViews copies them into the inflated layout once, when
 * onCreate runs on the first show(). Any setter called after that changes a field but no view.
 * show, dismiss and cancel do nothing while an Activity context is finishing or destroyed.
 */
package com.zenvetia.app.ui.homepage

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.zenvetia.app.R
import com.zenvetia.app.databinding.DialogWxBindingExceptionBinding

class ConfirmDialog(private val context: Context) : Dialog(context, R.style.commonDialogTheme) {

    /**
     * The dialog itself is passed to the callback. No button dismisses on its own, so the listener
     * must call dismiss to close it.
     */
    interface ClickListener {
        fun onClick(dialog: Dialog)
    }

    private lateinit var binding: DialogWxBindingExceptionBinding

    private var title = ""
    private var content = ""
    private var singleButtonText = ""
    private var leftButtonText = ""
    private var rightButtonText = ""
    /**
     * Zero means no icon was set, so the layout's own image stays.
     */
    private var iconResId = 0

    private var closeButtonVisible = false

    private var leftListener: ClickListener? = null
    private var rightListener: ClickListener? = null

    private var dismissListener: DialogInterface.OnDismissListener? = null

    private fun updateViews() {
        if (iconResId != 0) {
            binding.topIcon.setImageResource(iconResId)
        }
        // An empty string leaves the layout's default text in place.
        if (title.isNotEmpty()) {
            binding.title.text = title
        }
        if (content.isNotEmpty()) {
            binding.content.text = content
        }
        // A non-empty single text wins over the left and right texts. With single "OK", left "No"
        // and right "Yes" all set, only the single button shows, it fires rightListener, and
        // leftListener is never called. If neither branch matches, button visibility stays as the
        // layout defines it.
        if (singleButtonText.isNotEmpty()) {
            binding.singleButton.visibility = View.VISIBLE
            binding.singleButton.text = singleButtonText
            binding.twoButtonLayout.visibility = View.GONE
            binding.singleButton.setOnClickListener {
                rightListener?.onClick(this)
            }
        } else if (leftButtonText.isNotEmpty() && rightButtonText.isNotEmpty()) {
            binding.twoButtonLayout.visibility = View.VISIBLE
            binding.leftButton.text = leftButtonText
            binding.rightButton.text = rightButtonText
            binding.singleButton.visibility = View.GONE
            binding.leftButton.setOnClickListener {
                leftListener?.onClick(this)
            }
            binding.rightButton.setOnClickListener {
                rightListener?.onClick(this)
            }
        }

        binding.close.visibility = if (closeButtonVisible) View.VISIBLE else View.GONE
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Only an Activity context is checked. Any other context always counts as alive.
     */
    private fun isContextGone(): Boolean {
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) {
                return true
            }
        }
        return false
    }

    /**
     * cancel, dismiss and show all return early through isContextGone, so none of them acts for a
     * finishing or destroyed Activity.
     */
    override fun cancel() {
        if (isContextGone()) {
            return
        }

        super.cancel()
    }

    override fun dismiss() {
        if (isContextGone()) {
            return
        }

        super.dismiss()
    }

    fun setCloseButtonVisible(visible: Boolean): ConfirmDialog {
        closeButtonVisible = visible
        return this
    }

    fun setContent(content: String): ConfirmDialog {
        this.content = content
        return this
    }

    fun setDismissListener(dismissListener: DialogInterface.OnDismissListener): ConfirmDialog {
        this.dismissListener = dismissListener
        return this
    }

    fun setLeftButtonText(leftButtonText: String): ConfirmDialog {
        this.leftButtonText = leftButtonText
        return this
    }

    fun setLeftListener(leftListener: ClickListener): ConfirmDialog {
        this.leftListener = leftListener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogWxBindingExceptionBinding.inflate(layoutInflater);
        setContentView(binding.root)
        updateViews()
        // Back presses and outside touches do not close the dialog. Only the close button or a
        // listener calling dismiss does.
        setCancelable(false)
        // The dismiss listener is attached only here, so setDismissListener must be called before
        // the first show.
        dismissListener?.let { setOnDismissListener(it) }
    }

    fun setRightButtonText(rightButtonText: String): ConfirmDialog {
        this.rightButtonText = rightButtonText
        return this
    }

    fun setRightListener(rightListener: ClickListener): ConfirmDialog {
        this.rightListener = rightListener
        return this
    }

    fun setSingleButtonText(singleButtonText: String): ConfirmDialog {
        this.singleButtonText = singleButtonText
        return this
    }

    fun setDialogTitle(title: String): ConfirmDialog {
        this.title = title
        return this
    }

    override fun show() {
        if (isContextGone()) {
            return
        }
        super.show()
    }

    fun setIconResId(iconResId: Int): ConfirmDialog {
        this.iconResId = iconResId
        return this
    }
}
