/*
 * Shows a full-width dialog at the bottom of the screen with a teacher's WeChat ID and a note,
 * both taken from the fragment arguments. An integer source code in the arguments picks which
 * tracking event fires when the dialog is shown and when its button is tapped. The same code is
 * passed to TeacherWechatHelper on each button tap. If the ID is not blank, the tap then copies
 * the ID to the clipboard, shows a toast, opens WeChat and closes the dialog.
 */
package com.zenvetia.core.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.zenvetia.core.bean.WeChatBean
import com.zenvetia.core.databinding.DialogAddTeacherWechatBinding
import com.zenvetia.core.utils.ActionTracker
import com.zenvetia.core.utils.StatisticsHelper
import com.zenvetia.core.utils.TeacherWechatHelper
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.WechatMiniProgramHelper
import app.router.ColorRes2

class AddTeacherWeChatDialog : DialogFragment() {

    private lateinit var binding: DialogAddTeacherWechatBinding

    /**
     * Each argument is read lazily on first use, so the arguments must be set before the view is
     * created.
     */
    private val weChatBean: WeChatBean? by lazy { arguments?.getParcelable("bundleData") }
    /**
     * Bundle.getInt returns 0 for a missing key, so this value is null only when there are no
     * arguments at all.
     */
    private val bundleExtInt: Int? by lazy { arguments?.getInt("bundleDataExt") }
    private val bundleExtText1: String? by lazy { arguments?.getString("bundleDataExt1") }
    private val bundleExtText2: String? by lazy { arguments?.getString("bundleDataExt2") }
    private val bundleExtInt3: Int? by lazy { arguments?.getInt("bundleDataExt3") }
    private val bundleExtText4: String? by lazy { arguments?.getString("bundleDataExt4") }

    /**
     * The window is pinned to the bottom, spans the full width and is as tall as its content, with
     * the default dialog background replaced by a transparent one.
     */
    private fun setupWindow() {
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(ColorRes2.transparent)
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }


    /**
     * The dialog's window exists by this point, so the window settings take effect here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupWindow()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAddTeacherWechatBinding.inflateAndAttach(inflater, container, false)
        // Codes 18, 16 and 101 each log a different show event, and any other code logs nothing.
        when (bundleExtInt) {
            18 -> {
                ActionTracker.track("addwechat_myteacher_show", "myteacher")
            }
            16 -> {
                ActionTracker.trackWithString("addwechat_freestudy_show", "free_study_page", bundleExtText2)
            }
            101 -> {
                StatisticsHelper.reportEvent("addwechat_popup_show", "marketpage_addwechat_popup", bundleExtText2)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            tvWx.text = weChatBean?.teacherWxId
            tvNote.text = bundleExtText1

            ivClose.setOnClickListener(::onDismissClick)

            // A missing icon argument reads as 0, so the layout's own icon is kept.
            bundleExtInt3?.let {
                if (it != 0) {
                    binding.ivIcon.setImageResource(it)
                }
            }

            // A null or blank label keeps the layout's default button text.
            if (!bundleExtText4.isNullOrBlank()) {
                binding.button.text = bundleExtText4
            }

            button.setOnClickListener(::onCopyClick)
        }
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onCopyClick(view: View) {

        when (bundleExtInt) {
            18 -> {
                ActionTracker.track("click_addwech_myteacher", "myteacher")
            }
            16 -> {
                ActionTracker.trackWithString("click_addwech_myteacher", "free_study_page", bundleExtText2)
            }
            101 -> {
                StatisticsHelper.reportEvent("addwechat_popup_show", "click_addwechat", bundleExtText2)
            }
        }
        // This runs whenever arguments exist, even with code 0 for a missing key. The !! requires
        // the WeChat bean to be present in that case.
        bundleExtInt?.let {
            TeacherWechatHelper.createOrderForWechatTeacher(requireContext(), weChatBean!!.teacherWxId, it)
        }

        // With a blank ID the dialog stays open, although tracking and the order call have already
        // run.
        if (!weChatBean?.teacherWxId.isNullOrBlank()) {
            val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
            val clip = ClipData.newPlainText("wxCode", weChatBean?.teacherWxId)
            clipboard!!.setPrimaryClip(clip)

            ToastUtils2.showShortToast(context, "微信号已复制")
            WechatMiniProgramHelper.openWechat(context)
            dismiss()
        }
    }
}
