/*
 * A bottom-anchored, full-width dialog that shows the teacher WeChat ID passed in its arguments;
 * on a tap it uploads action 5, copies the ID and opens WeChat. newInstance puts the ID in the
 * arguments bundle and onCreateView reads it. onActivityCreated then sizes the window, builds the
 * coloured text and sets the listeners. Both buttons send a tracking event built from the hosting
 * FreeCourseVideoActivity's parameters.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import cn.finalteam.galleryfinal.utils.DeviceUtils

import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.CourseLiveUtils
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.course.R
import com.zenvetia.course.databinding.DialogVideoAddTeacherBinding

/**
 * 添加助教弹窗
 */
class VideoAddTeacherDialog : DialogFragment() {

    private lateinit var binding: DialogVideoAddTeacherBinding
    private var activity: FreeCourseVideoActivity? = null
    private var teacherWechat = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.videoDialogPortraitTheme)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DialogVideoAddTeacherBinding.inflate(layoutInflater, container, false)
        readArguments()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setDialogWindow()
        bindWechatText()
        setClickListeners()
    }

    private fun readArguments() {
        teacherWechat = arguments?.getString("teacherWechat", "") ?: ""
    }

    private fun setDialogWindow() {
        // This runs once the dialog exists; it anchors the window to the bottom edge at full
        // width, with the height fitted to the content.
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
    }

    private fun bindWechatText() {
        // The host cast is stored before the empty check because handleAddTeacherClick reads it
        // even when no ID was passed.
        activity = (getActivity() as? FreeCourseVideoActivity)

        if (teacherWechat.isEmpty()) {
            return
        }

        val targetText = getString(R.string.video_add_teacher_wechat)
        val spannable = SpannableStringBuilder()
        spannable.append(targetText)
        spannable.append(teacherWechat)
        // Only the appended ID is coloured: the span runs from the end of the label to the end of
        // the whole text.
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FF7767")), targetText.length, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvTeacherWechat.text = spannable
    }

    private fun setClickListeners() {
        binding.ivClose.setOnClickListener(::handleCloseClick)
        binding.tvAddTeacher.setOnClickListener(::handleAddTeacherClick)
    }

    private fun handleCloseClick(view: View) {
        trackEvent("addwechat_popup_close")
        dismissAllowingStateLoss()
    }

    private fun handleAddTeacherClick(view: View) {
        // A finished live course reports its playWebcastId, otherwise its courseOnShowId; a
        // missing course or ID sends "0".
        val isLiveEnd = activity?.courseEntity?.let { CourseLiveUtils.isLiveFinished(it) } == true
        val actionId = if (isLiveEnd) {
            activity?.courseEntity?.playWebcastId ?: "0"
        } else {
            activity?.courseEntity?.courseOnShowId ?: "0"
        }
        ActionInfoViewModel.uploadUserAction(requireContext(), 5, actionId)
        if (teacherWechat.isNotEmpty()) {
            if (WechatMiniProgramHelper.isWechatInstalled(requireContext())) {
                DeviceUtils.copyToClipBoard(context, teacherWechat)
                ToastUtils2.showShortToast(context,
                        getString(R.string.video_add_teacher_copy_wechat))
                WechatMiniProgramHelper.openWechat(context)
                UserPrefs.setUserKeyedValue(context, activity?.courseEntity?.classId)
            } else {
                ToastUtils2.showShortToast(context, getString(R.string.wx_app_not_installed_tips))
            }
        }
        // This is tracked on every tap, even when no ID was given or WeChat is not installed.
        trackEvent("click_addwechat")
    }

    private fun trackEvent(eventKey: String) {
        // Tracking is skipped silently when the host is not a FreeCourseVideoActivity; otherwise
        // type "2" is written into the map the activity returns before the event is sent.
        val courseActivity = (requireActivity() as? FreeCourseVideoActivity) ?: return
        val map = courseActivity.trackParams
        map["type"] = "2"
        StatisticsUtils2.onEvent(eventKey, courseActivity.addWechatPage, map)
    }

    companion object {

        /**
         * 创建实例方法
         * @param teacherWechat 助教微信号
         */
        fun newInstance(teacherWechat: String) = VideoAddTeacherDialog()
                .apply { arguments = bundleOf("teacherWechat" to teacherWechat) }
    }
}
