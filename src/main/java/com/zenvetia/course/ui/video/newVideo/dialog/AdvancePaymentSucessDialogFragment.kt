/*
 * Shows a small dialog after a deposit payment succeeds, displaying a title and the teacher's
 * WeChat number and reporting show, close and add-WeChat tracking events. newInstance packs the
 * title, teacher number, order number and course entity into the fragment arguments, and
 * onCreateView reads them back into fields before inflating the binding. onViewCreated then fills
 * the views and wires the two buttons. Each tracking call picks the record-page or live-page
 * source name by whether CourseLiveUtils.isLiveFinished reports the course as finished, and a null
 * course counts as not finished. The add-teacher path copies the shown number, opens WeChat and
 * dismisses, but stops at a toast when WeChat is not installed.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import cn.finalteam.galleryfinal.utils.DeviceUtils
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.utils.ActionTracker
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.CourseLiveUtils
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.DialogAdvancePaymentSucessBinding
import com.zenvetia.course.ui.video.fragvideo.sell.ActionInfoViewModel
import res.StringRes
import res.StyleRes

class AdvancePaymentSucessDialogFragment : DialogFragment() {
    companion object {
        /**
         * @param teacherNumber 该课程对应老师的个人微信号
         */
        fun newInstance(
            title: String?,
            teacherNumber: String?,
            orderNumber: String?,
            courseEntity: CourseEntity?
        ): DialogFragment {
            // The values go into the arguments Bundle rather than fields so they survive fragment
            // recreation. The keys here must match the ones read in onCreateView, and null values
            // are stored as null and fall back to defaults later.
            val fragment = AdvancePaymentSucessDialogFragment()
            val bundle = Bundle().apply {
                putString("teacherNumber", teacherNumber)
                putString("orderNumber", orderNumber)
                putParcelable("courseEntity", courseEntity)
                putString("title", title)
            }
            fragment.arguments = bundle
            return fragment
        }

    }

    private lateinit var binding: DialogAdvancePaymentSucessBinding
    /**
     * These fields start at their defaults and are overwritten from the arguments in onCreateView.
     * A missing teacher number ends up null and is shown as empty text.
     */
    private var teacherNumber: String? = ""
    /**
     * This default title is kept when there are no arguments, and is restored when the arguments
     * carry no title.
     */
    private var title = "订金支付成功"
    private var orderNumber:String?=null

    private var courseEntity: CourseEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title style removes the system title bar, so only the inflated layout is shown
        // inside the themed dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleRes.DialogActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The arguments are read before inflation so the fields are set by the time onViewCreated
        // uses them. If arguments is null, the field defaults stay.
        arguments?.let {
            teacherNumber = it.getString("teacherNumber")
            orderNumber = it.getString("orderNumber")
            courseEntity = it.getParcelable("courseEntity")
            title = it.getString("title") ?: "订金支付成功"
        }
        binding = DialogAdvancePaymentSucessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart because the dialog and its window exist by then. It is
        // set to a fixed 280 by 164.5 dp, converted to pixels, and the transparent background lets
        // the layout's own background show.
        dialog?.window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            val params = attributes
            params?.width =
                AppUtils.dpToPx(this@AdvancePaymentSucessDialogFragment.activity, 280F).toInt()
            params?.height =
                AppUtils.dpToPx(this@AdvancePaymentSucessDialogFragment.activity, 164.5F).toInt()
            attributes = params
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A finished course reports under public_recordpage, and an unfinished or null course
        // under public_livepage. A null course or id is sent as the text "null", and a missing
        // order number as "-1".
        if (courseEntity?.let { CourseLiveUtils.isLiveFinished(it) } == true) {
            ActionTracker.trackWithIds(
                "deposit_paid_show", // resId
                "public_recordpage", // sourceName
                linkedMapOf<String, String>().also {// extraMap
                    it["classid"] = courseEntity?.classId.toString()
                    it["videoid"] = courseEntity?.videoId.toString()
                    it["depositid"] = orderNumber ?: "-1"
                }
            )
        } else {
            ActionTracker.trackWithIds(
                "deposit_paid_show", // resId
                "public_livepage", // sourceName
                linkedMapOf<String, String>().also {// extraMap
                    it["classid"] = courseEntity?.classId.toString()
                    it["videoid"] = courseEntity?.videoId.toString()
                    it["depositid"] = orderNumber ?: "-1"
                }
            )
        }

        binding.tvTeacherWechatNum.text = teacherNumber ?: ""
        binding.tvTitle.text = title

        // Both click handlers read the fields filled in onCreateView and send tracking events with
        // the same source-name choice.
        binding.closeBtn.setOnClickListener { onCloseClick(it) }
        binding.addTeacher.setOnClickListener { onAddTeacherClick(it) }
    }

    private fun onCloseClick(view: View) {
        // The dialog is dismissed first, and the close event is still tracked afterwards.
        // dismissAllowingStateLoss does not throw if the host state has already been saved.
        dismissAllowingStateLoss()
        if (courseEntity?.let { CourseLiveUtils.isLiveFinished(it) } == true) {
            ActionTracker.trackWithIds(
                "deposit_paid_close", // resId
                "public_recordpage", // sourceName
                linkedMapOf<String, String>().also {// extraMap
                    it["classid"] = courseEntity?.classId.toString()
                    it["videoid"] = courseEntity?.videoId.toString()
                    it["depositid"] = orderNumber ?: "-1"
                }
            )
        } else {
            ActionTracker.trackWithIds(
                "deposit_paid_close", // resId
                "public_livepage", // sourceName
                linkedMapOf<String, String>().also {// extraMap
                    it["classid"] = courseEntity?.classId.toString()
                    it["videoid"] = courseEntity?.videoId.toString()
                    it["depositid"] = orderNumber ?: "-1"
                }
            )
        }
    }

    private fun onAddTeacherClick(view: View) {
        // This event sends a fixed "1" under depositid and the order number, or "-1", under type.
        if (courseEntity?.let { CourseLiveUtils.isLiveFinished(it) } == true) {
            ActionTracker.trackWithIds(
                "click_addwechat", // resId
                "public_recordpage", // sourceName
                linkedMapOf<String, String>().also {// extraMap
                    it["classid"] = courseEntity?.classId.toString()
                    it["videoid"] = courseEntity?.videoId.toString()
                    it["depositid"] = "1"
                    it["type"] = orderNumber ?: "-1"
                }
            )
        } else {
            ActionTracker.trackWithIds(
                "click_addwechat", // resId
                "public_livepage", // sourceName
                linkedMapOf<String, String>().also {// extraMap
                    it["classid"] = courseEntity?.classId.toString()
                    it["videoid"] = courseEntity?.videoId.toString()
                    it["depositid"] = "1"
                    it["type"] = orderNumber ?: "-1"
                }
            )
        }

        // The id sent is playWebcastId for a finished course and courseOnShowId otherwise, each
        // falling back to "0". For example, a finished course with a null playWebcastId sends "0",
        // and so does a null course.
        ActionInfoViewModel.uploadUserAction(
            requireContext(),
            5,
            if (courseEntity?.let {
                    CourseLiveUtils.isLiveFinished(
                        it
                    )
                } == true) courseEntity?.playWebcastId ?: "0" else courseEntity?.courseOnShowId
                ?: "0"
        )
        // Tracking and the action upload run before this check, so they are recorded even when
        // WeChat is missing; in that case the dialog stays open.
        if (!WechatMiniProgramHelper.isWechatInstalled(requireContext())) {
            ToastUtils.showShortToast(context, getString(StringRes.wx_app_not_installed_tips))
            return
        }
        // The text is copied from the TextView rather than the field, so a null teacher number
        // copies an empty string.
        DeviceUtils.copyToClipBoard(context, binding.tvTeacherWechatNum.text.toString())
        ToastUtils.showShortToast(context, getString(StringRes.video_add_teacher_copy_wechat))
        WechatMiniProgramHelper.openWechat(context)
        // The classId, which may be null, is stored through UserPrefs before the dialog closes.
        UserPrefs.setUserKeyedValue(context, courseEntity?.classId)
        dismissAllowingStateLoss()
    }
}
