/*
 * Shows a centered, fixed-width dialog with a title, an icon, optional HTML content, a close icon
 * and one confirm button. Texts and the icon travel through the arguments bundle, and
 * onViewCreated fills the binding that onCreateView inflated, so those two must run in that order.
 * The close icon always dismisses. The confirm button hands the dialog to an OnConfirmListener if
 * one was set and leaves dismissal to it, and otherwise dismisses. Cancel and dismiss events go to
 * optional listeners after the framework's own handling.
 */
package com.zenvetia.bbs.askv3

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.bbs.ColorRes2
import com.zenvetia.bbs.StyleIds
import com.zenvetia.bbs.databinding.DialogScoreBaseBinding
import com.zenvetia.core.utils.AppUtils2

/**
 * Constructor values go into the arguments bundle and are read back in onViewCreated. The defaults
 * give the no-argument constructor that the fragment manager rebuilds a shown dialog with; it then
 * restores the arguments.
 */
class BaseScoreDialog(
        title: String = "",
        content: String? = null,
        contentIcon: Int = 0,
        confirm: String = ""
) : DialogFragment() {

    /**
     * Once set, the dialog no longer dismisses itself on confirm, so the implementation must call
     * dismiss if the dialog should close.
     */
    interface OnConfirmListener {
        fun onConfirm(dialog: BaseScoreDialog)
    }

    companion object {
        /**
         * Read by the PatchProxy guards; while it is null no guard takes over and each method runs
         * its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private fun onCloseClicked(dialog: BaseScoreDialog, view: View) {
            if (PatchProxy.proxy(arrayOf(dialog, view), null, changeQuickRedirect, true, 7485, arrayOf(BaseScoreDialog::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            dialog.dismiss()
        }

        private fun onConfirmClicked(dialog: BaseScoreDialog, view: View) {
            if (PatchProxy.proxy(arrayOf(dialog, view), null, changeQuickRedirect, true, 7486, arrayOf(BaseScoreDialog::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            // Only the confirm path depends on a listener; the close icon dismisses directly.
            if (dialog.confirmListener != null) {
                dialog.confirmListener!!.onConfirm(dialog)
            } else {
                dialog.dismiss()
            }
        }
    }

    private lateinit var binding: DialogScoreBaseBinding
    /**
     * These listeners are plain fields and are not in the arguments, so a dialog rebuilt by the
     * fragment manager has all three null and confirm falls back to dismiss.
     */
    private var confirmListener: OnConfirmListener? = null
    private var cancelListener: DialogInterface.OnCancelListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * A null content is stored as null, and a missing icon as 0; onViewCreated reads these keys
     * back.
     */
    init {
        val args = Bundle()
        args.putString("title", title)
        args.putString("content", content)
        args.putInt("icon", contentIcon)
        args.putString("button", confirm)
        arguments = args
    }

    /**
     * Each setter returns this so calls chain, for example
     * setConfirmListener(l).setDismissListener(d), before the dialog is shown.
     */
    fun setConfirmListener(listener: OnConfirmListener): BaseScoreDialog {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(listener), this, changeQuickRedirect, false, 7482, arrayOf(OnConfirmListener::class.java), BaseScoreDialog::class.java)
        if (result.isSupported) {
            return result.result as BaseScoreDialog
        }
        confirmListener = listener
        return this
    }

    fun setCancelListener(listener: DialogInterface.OnCancelListener?): BaseScoreDialog {
        cancelListener = listener
        return this
    }

    fun setDismissListener(listener: DialogInterface.OnDismissListener?): BaseScoreDialog {
        dismissListener = listener
        return this
    }

    /**
     * Runs once the dialog's window exists: the window is centered and given a transparent
     * background, and its width is fixed at 280 dp in pixels (560 px at density 2.0) with a height
     * that wraps the content.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 7479, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityCreated(savedInstanceState)
        // Each window and attribute step is null-checked, so with no dialog the sizing is skipped
        // and nothing throws.
        val window = if (dialog != null) dialog!!.window else null
        if (window != null) {
            window.setGravity(Gravity.CENTER)
        }
        if (window != null) {
            window.setBackgroundDrawableResource(ColorRes2.transparent)
        }
        val params = if (window != null) window.attributes else null
        if (params != null) {
            params.width = AppUtils2.dp2px(requireContext(), 280f).toInt()
        }
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Assigning the attributes back is what applies the new width and height to the window.
        if (window != null) {
            window.attributes = params
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        if (PatchProxy.proxy(arrayOf(dialog), this, changeQuickRedirect, false, 7484, arrayOf(DialogInterface::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCancel(dialog)
        // The framework handling runs first, then the listener; a cancelled dialog also goes on to
        // onDismiss.
        cancelListener?.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 7478, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.BaseScoreDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 7480, arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View
        }
        // Assigns the lateinit binding; onViewCreated reads it and would throw if it ran without
        // this step.
        binding = DialogScoreBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (PatchProxy.proxy(arrayOf(dialog), this, changeQuickRedirect, false, 7483, arrayOf(DialogInterface::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(view, savedInstanceState), this, changeQuickRedirect, false, 7481, arrayOf(View::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // Values come from the arguments rather than fields, so they survive the dialog being
        // rebuilt.
        binding.title = requireArguments().getString("title")
        binding.icon = requireArguments().getInt("icon")
        binding.button = requireArguments().getString("button")
        binding.ivClose.setOnClickListener { view: View -> onCloseClicked(this@BaseScoreDialog, view) }

        // Null or empty content hides the text view; otherwise it is parsed as HTML, so "<b>x</b>"
        // shows a bold x.
        if (TextUtils.isEmpty(requireArguments().getString("content"))) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = Html.fromHtml(requireArguments().getString("content"))
        }
        binding.tvButton.setOnClickListener { view: View -> onConfirmClicked(this@BaseScoreDialog, view) }
    }

}
