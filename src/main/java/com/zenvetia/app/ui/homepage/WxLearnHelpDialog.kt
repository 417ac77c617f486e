/*
 * Shows a centred dialog with a QR code image and two ways to reach a teacher over WeChat: save
 * the image and open the scanner, or check whether a teacher is online and open a consult chat.
 * onActivityCreated sets up the window, reads the cancel flag, wires the click handlers and
 * LiveData observers, and then asks WxLearnVModel for the QR code. Results come back through the
 * view model's LiveData: the URL fills the image, and the online flag chooses between opening a
 * chat and showing an offline prompt. A missing WeChat app or a failed save is reported through
 * stacked ConfirmDialog prompts, and dismissing one of them can close this fragment too.
 */
package com.zenvetia.app.ui.homepage

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.zenvetia.app.R
import com.zenvetia.app.databinding.DialogWxLearnBinding
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.ViewCaptureUtils
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.message.im.common.ConsultDBHelper
import com.zenvetia.message.im.manager.SimpleImManager
import router.AppRouter
import app.router.ConsultType

class WxLearnHelpDialog : DialogFragment() {
    private lateinit var binding: DialogWxLearnBinding
    private lateinit var vModel: WxLearnVModel
    /**
     * Kept so the not-installed prompt's dismiss listener can close the save-failed prompt if it
     * is still on screen.
     */
    private var alertDialog: ConfirmDialog? = null
    /**
     * Defaults to true and is overwritten from the arguments before applyCancelable reads it.
     */
    private var canCancel = true
    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vModel = ViewModelProviders.of(this).get(WxLearnVModel::class.java)
        binding = DialogWxLearnBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The steps must run in this order: the dialog window exists by now, canCancel must be read
     * before applyCancelable uses it, and the observers are attached before the QR request is
     * sent.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureWindow()
        readArguments()
        applyCancelable()
        bindListeners()
        vModel.fetchQrCode()
    }

    private fun configureWindow() {
        // The transparent background lets the layout draw its own shape, and the dialog takes the
        // full width at content height.
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.color.transparent)
            attributes = attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun readArguments() {
        // With no arguments the dialog stays cancelable, but a bundle without the "canCancel" key
        // returns false from getBoolean, which hides the close icon and blocks back and outside
        // dismissal.
        canCancel = arguments?.getBoolean("canCancel") ?: true
    }

    private fun applyCancelable() {
        isCancelable = canCancel
        binding.ivClose.visibility = if (canCancel) View.VISIBLE else View.GONE
    }

    private fun bindListeners() {
        binding.tvSave.setOnClickListener {
            val context = requireContext()
            // WeChat is checked first so that no image is captured or saved when it cannot be
            // used.
            if (!WechatMiniProgramHelper.isWechatInstalled(context)) {
                showBindingNotInstalled()
                return@setOnClickListener
            }

            // Saves the rendered QR view as a bitmap, so the saved picture matches what is on
            // screen.
            val bitmap = ViewCaptureUtils.captureView(binding.sdWx)
            if (DensityUtils.saveImageToGallery(context, bitmap)) {
                ToastUtils2.showShortToast(context, getString(R.string.wx_binding_save_picture_toast))
                WechatMiniProgramHelper.openWechatScanner(context)
                // Refreshes the home screen but leaves this dialog open.
                returnToHome()
            } else {
                showPictureSaveFailed()
            }
        }

        binding.tvContactTeacher.setOnClickListener {
            vModel.fetchTeacherState()
        }

        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }

        // The view model posts an empty URL when the response or its "imageUrl" is missing; that
        // value is skipped and the image stays unchanged.
        vModel.getQrCodeUrl().observe(this) { url ->
            if (url.isNullOrEmpty()) return@observe
            binding.sdWx.setImageURI(url)
        }

        vModel.getOnlineState().observe(this) { online ->
            if (online == true) {
                openConsultChat()
            } else {
                showOfflineDialog()
            }
        }
    }

    /**
     * Checks the local IM connection separately from the server's teacher state. The number of
     * teacher sessions in the local database picks the route: none shows a toast, exactly one
     * opens that session, and two or more (for example 3) open the list screen with all of them.
     */
    private fun openConsultChat() {
        if (SimpleImManager.getInstance().isOnline()) {
            val sessionEntities = ConsultDBHelper.getAllSessionByChatType(context, ConsultType.TEACHER.ordinal)
            if (sessionEntities == null || sessionEntities.isEmpty()) {
                ToastUtils2.showShortToast(context, getString(R.string.txt_wx_no_consults_tips))
            } else if (sessionEntities.size == 1) {
                AppRouter.openTeacherConsultSession(sessionEntities[0])
                returnToHome()
            } else {
                AppRouter.openConsultMajor(sessionEntities as ArrayList<ConsultSessionEntity>)
                returnToHome()
            }
        } else {
            ToastUtils2.showShortToast(context, getString(R.string.txt_wx_offline_tip))
        }
    }

    /**
     * Only a HomeActivity host is refreshed; any other host gets no call, and this dialog is not
     * dismissed here.
     */
    private fun returnToHome() {
        (context as? HomeActivity)?.requestRefresh()
    }

    private fun showBindingNotInstalled() {
        val context = requireContext()
        ConfirmDialog(context)
            .setIconResId(R.drawable.wx_binding_not_installed)
            .setDialogTitle(getString(R.string.wx_binding_tips))
            .setContent(getString(R.string.wx_binding_not_installed_content))
            .setSingleButtonText(getString(R.string.wx_binding_not_installed_button_text))
            .setRightListener(object : ConfirmDialog.ClickListener {
                // Tells the server that binding is skipped; the reply is not awaited.
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                    vModel.skipBinding()
                }
            })
            .setDismissListener { di ->
                // also close the picture-failed dialog that may still be open
                if (alertDialog?.isShowing == true) {
                    alertDialog?.dismiss()
                }
                dismissAllowingStateLoss()
            }
            .show()
    }

    private fun showPictureSaveFailed() {
        val context = requireContext()
        alertDialog = ConfirmDialog(context)
            .setIconResId(R.drawable.wx_binding_picture_failed)
            .setDialogTitle(getString(R.string.wx_binding_picture_failed_title))
            .setContent(getString(R.string.wx_binding_picture_failed_content))
            .setSingleButtonText(getString(R.string.wx_binding_picture_failed_button_text))
            .setRightListener(object : ConfirmDialog.ClickListener {
                override fun onClick(dialog: Dialog) {
                    // If WeChat is present, copies a fixed text to the clipboard and opens WeChat;
                    // otherwise the not-installed prompt is stacked on top, and closing that
                    // prompt also closes this one.
                    val ctx = this@WxLearnHelpDialog.context!!
                    if (WechatMiniProgramHelper.isWechatInstalled(ctx)) {
                        val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("", getString(R.string.wx_binding_zenvetia))
                        clipboard.setPrimaryClip(clip)
                        ToastUtils2.showShortToast(ctx, getString(R.string.wx_binding_clip_toast))
                        WechatMiniProgramHelper.openWechat(ctx)
                        returnToHome()
                        dialog.dismiss()
                    } else {
                        showBindingNotInstalled()
                    }
                }
            })
        alertDialog?.show()
    }

    private fun showOfflineDialog() {
        val context = requireContext()
        ConfirmDialog(context)
            .setIconResId(R.drawable.wx_binding_offline)
            .setDialogTitle(getString(R.string.wx_binding_tips))
            .setContent(getString(R.string.wx_binding_offline_content))
            .setLeftButtonText(getString(R.string.wx_binding_offline_left_button_text))
            .setLeftListener(object : ConfirmDialog.ClickListener {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                    dismissAllowingStateLoss()
                }
            })
            .setRightButtonText(getString(R.string.wx_binding_offline_right_button_text))
            .setRightListener(object : ConfirmDialog.ClickListener {
                override fun onClick(dialog: Dialog) {
                    // Retries the chat route while this prompt stays open; if the IM connection is
                    // still offline, only a toast appears.
                    openConsultChat()
                }
            })
            .setCloseButtonVisible(true)
            .show()
    }

    /**
     * Skips a second show while the dialog is already showing or attached, and swallows any
     * exception from the fragment transaction, such as a commit after state is saved.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (dialog?.isShowing == true) return
        if (isAdded) return

        try {
            super.show(manager, tag)
        } catch (ex: Exception) {
            // a failed show is ignored
        }
    }

    override fun dismissAllowingStateLoss() {
        // Returns early only when a dialog exists and is hidden; with no dialog yet, null is not
        // equal to false, so the call goes on to dismiss.
        if (dialog?.isShowing == false) return
        super.dismissAllowingStateLoss()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        // The view map is emptied whenever the view is torn down.
        super.onDestroyView()
        clearViewCache()
    }
}
