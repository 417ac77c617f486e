/*
 * A dialog offers the teacher's WeChat number when the user leaves a free video. newInstance puts
 * the number into the arguments, and onCreateView reads it back. onActivityCreated then sizes the
 * window, fills in the text and sets up the buttons, so binding and teacherWechat are ready before
 * they are used. Both buttons store a value per class through UserPrefs, and
 * FreePublicVideoActivity checks that value to decide which exit dialog to show. Tracking goes
 * through the host activity's trackParams.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import cn.finalteam.galleryfinal.utils.DeviceUtils
import com.zenvetia.core.utils.ActionTracker
import com.zenvetia.core.utils.CourseLiveUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.course.databinding.DialogFreeVideoExitAddWxBinding
import com.zenvetia.course.ui.video.fragvideo.VideoBaseActivity
import app.resources.StringRes2
import app.resources.StyleRes2

class FreeVideoExitAddWxDialog: DialogFragment() {

    /**
     * This is assigned in onCreateView, which runs before onActivityCreated reads it.
     */
    private lateinit var binding: DialogFreeVideoExitAddWxBinding

    private var teacherWechat: String = ""
    /**
     * This stays null when the host is not a FreeCourseVideoActivity; classId lookups then give
     * null and trackEvent does nothing.
     */
    private var activity: FreeCourseVideoActivity? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupDialogWindow()
        bindTeacherWechat()
        setClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, StyleRes2.commonDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFreeVideoExitAddWxBinding.inflate(layoutInflater, container, false)
        loadTeacherWechat()
        return binding.root
    }


    private fun loadTeacherWechat() {
        // Missing arguments and a missing key both leave the number as an empty string.
        teacherWechat = arguments?.getString("teacherWechat", "") ?: ""
    }

    private fun bindTeacherWechat() {
        // activity is assigned here, so the show event tracked just below is the first trackEvent
        // call that can reach the host.
        activity = requireActivity() as? FreeCourseVideoActivity
        binding.tvTeacherWx.text = "${getString(StringRes2.video_add_teacher_wechat)}$teacherWechat"
        trackEvent("addwechat_popup_show")
    }

    private fun setupDialogWindow() {
        dialog?.window?.let { window ->
            window.setGravity(Gravity.CENTER)
            window.attributes = window.attributes.apply {
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // When not cancelable, back and outside taps do nothing, so the user must press exit
            // or copy.
            isCancelable = false
        }
    }

    private fun setClickListeners() {
        binding.tvExit.setOnClickListener {
            trackEvent("addwechat_popup_close")
            // The value is stored before leaving, so the next back press skips this dialog.
            UserPrefs.setUserKeyedValue(context, activity?.courseEntity?.classId)
            // This variant dismisses without throwing if the host's state has already been saved.
            dismissAllowingStateLoss()
            (activity as? VideoBaseActivity)?.returnToFrontTask()
        }

        binding.tvCopy.setOnClickListener {
            trackEvent("click_addwechat")
            // A missing course entity or id falls back to "0"; the id rule matches
            // FreePublicVideoActivity's.
            ActionInfoViewModel.uploadUserAction(
                requireContext(),
                actionType = 5,
                liveId = if (activity?.courseEntity != null && CourseLiveUtils.isLiveFinished(activity?.courseEntity!!)) activity?.courseEntity?.playWebcastId ?: "0" else activity?.courseEntity?.courseOnShowId ?: "0"
            )
            // With an empty number, copy only tracks and uploads, and the dialog stays open.
            if (teacherWechat.isNotEmpty()) {
                // Without WeChat installed, nothing is stored, so the dialog can appear again on a
                // later exit.
                if (WechatMiniProgramHelper.isWechatInstalled(requireContext())) {
                    DeviceUtils.copyToClipBoard(context, teacherWechat)
                    ToastUtils2.showShortToast(context, getString(StringRes2.video_add_teacher_copy_wechat))
                    WechatMiniProgramHelper.openWechat(context)
                    // The value is stored only after WeChat has opened.
                    UserPrefs.setUserKeyedValue(context, activity?.courseEntity?.classId)
                    dismissAllowingStateLoss()
                } else {
                    ToastUtils2.showShortToast(context, getString(StringRes2.wx_app_not_installed_tips))
                }
            }
        }
    }

    private fun trackEvent(action: String) {
        // This writes "type" into the host's own map, so the entry stays there after the call.
        activity?.trackParams?.let { params ->
            params["type"] = "3"
            ActionTracker.trackWithIds(action, "public_livepage_addwechat_restrain", params)
        }
    }

    companion object {
        /**
         * Arguments are kept when the fragment is recreated, unlike constructor parameters.
         */
        fun newInstance(
            teacherWechat: String
        ): FreeVideoExitAddWxDialog {
            return FreeVideoExitAddWxDialog().apply {
                arguments = bundleOf("teacherWechat" to teacherWechat)
            }
        }
    }
}
