/*
 * Shows a centered retention dialog over the free-trial video screen, telling the viewer how long
 * they watched and offering exit or continue buttons that each log an event before dismissing. The
 * duration comes in through fragment arguments, is read in onCreateView, and is highlighted inside
 * localized prefix and suffix text once onActivityCreated runs. The host activity is captured in
 * bindTips, so events can only be sent from that point on. Every method first asks PatchProxy with
 * its own id; when the result isSupported, the method returns that result and skips its body.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.resources.StringRes
import app.resources.StyleRes
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.utils.StatisticsUtils
import com.zenvetia.course.databinding.DialogFreeVideoExitBinding

/**
 * description: 试看挽留弹窗
 */
class FreeVideoExitDialog : DialogFragment() {

    /**
     * Assigned in onCreateView; any access before that throws, so the setup in onActivityCreated
     * depends on onCreateView having run first.
     */
    private lateinit var binding: DialogFreeVideoExitBinding
    private var watchDuration = 0
    /**
     * Stays null until bindTips runs, and also when the host is not a FreeCourseVideoActivity;
     * trackEvent then drops every event.
     */
    private var courseActivity: FreeCourseVideoActivity? = null

    companion object {
        /**
         * Exposed as a plain static field so that each PatchProxy.proxy call in this class can
         * pass it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        fun newInstance(watchDuration: Int): FreeVideoExitDialog {
            val patchProxyResult = PatchProxy.proxy(arrayListOf(watchDuration).toTypedArray(),this,changeQuickRedirect,false,27223,arrayOf<Class<*>>(Int::class.java),FreeVideoExitDialog::class.java)
            if (patchProxyResult.isSupported){
                return patchProxyResult.result as FreeVideoExitDialog
            }
            // The duration goes into arguments rather than a field so that the framework restores
            // it when it recreates the fragment.
            return FreeVideoExitDialog().apply {
                arguments = bundleOf("watchDuration" to watchDuration)
            }
        }
        private fun onExitClicked(dialog: FreeVideoExitDialog, v: View) {
            val patchProxyResult = PatchProxy.proxy(arrayListOf(dialog, v).toTypedArray(),null,changeQuickRedirect,true,27221,arrayOf<Class<*>>(FreeVideoExitDialog::class.java,View::class.java),Void.TYPE)
            if (patchProxyResult.isSupported){
                return
            }
            // Logs before dismissing; the activity reference is still held after dismissal, so
            // returnToFrontTask is still reached.
            dialog.trackEvent("restrain_popup_close")
            dialog.dismissAllowingStateLoss()
            dialog.courseActivity?.returnToFrontTask()
        }

        private fun onContinueClicked(dialog: FreeVideoExitDialog, v: View) {
            val patchProxyResult = PatchProxy.proxy(arrayListOf(dialog, v).toTypedArray(),null,changeQuickRedirect,true,27222,arrayOf<Class<*>>(FreeVideoExitDialog::class.java,View::class.java),Void.TYPE)
            if (patchProxyResult.isSupported){
                return
            }
            dialog.trackEvent("click_continue_learn")
            dialog.dismissAllowingStateLoss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        val patchProxyResult = PatchProxy.proxy(arrayListOf(savedInstanceState).toTypedArray(),this,changeQuickRedirect,false,27211,arrayOf<Class<*>>(Bundle::class.java),Void.TYPE)
        if (patchProxyResult.isSupported){
            return
        }
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL keeps the default dialog frame and applies the shared dialog theme.
        setStyle(DialogFragment.STYLE_NORMAL, StyleRes.commonDialogTheme)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val patchProxyResult = PatchProxy.proxy(arrayListOf(savedInstanceState).toTypedArray(),this,changeQuickRedirect,false,27213,arrayOf<Class<*>>(Bundle::class.java),Void.TYPE)
        if (patchProxyResult.isSupported){
            return
        }
        super.onActivityCreated(savedInstanceState)
        // Runs after the view exists, so configureWindow, bindTips and bindClicks can all use
        // binding and the dialog window.
        configureWindow()
        bindTips()
        bindClicks()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        val patchProxyResult = PatchProxy.proxy(arrayListOf(inflater, container, savedInstanceState).toTypedArray(),this,changeQuickRedirect,false,27212,arrayOf<Class<*>>(LayoutInflater::class.java,ViewGroup::class.java,Bundle::class.java),View::class.java)
        if (patchProxyResult.isSupported){
            return patchProxyResult.result as View
        }
        binding = DialogFreeVideoExitBinding.inflate(layoutInflater, container, false)
        // Reads arguments before returning the view, so watchDuration is set when bindTips builds
        // the text.
        readArguments()
        return binding.root
    }

    private fun readArguments() {
        val patchProxyResult = PatchProxy.proxy(arrayOf(),this,changeQuickRedirect,false,27214,arrayOf<Class<*>>(),Void.TYPE)
        if (patchProxyResult.isSupported){
            return
        }
        // A missing bundle or a missing key both give 0, because Bundle.getInt defaults to 0.
        watchDuration = arguments?.getInt("watchDuration") ?: 0
    }

    private fun configureWindow() {
        val patchProxyResult = PatchProxy.proxy(arrayOf(),this,changeQuickRedirect,false,27215,arrayOf<Class<*>>(),Void.TYPE)
        if (patchProxyResult.isSupported){
            return
        }
        // The safe calls skip sizing when there is no dialog or window; WRAP_CONTENT lets the
        // layout set the size.
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            val lp = attributes
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
    }

    private fun bindTips() {
        val patchProxyResult = PatchProxy.proxy(arrayOf(),this,changeQuickRedirect,false,27216,arrayOf<Class<*>>(),Void.TYPE)
        if (patchProxyResult.isSupported){
            return
        }
        // Must run before the exposure event below, because trackEvent needs this reference.
        courseActivity = activity as? FreeCourseVideoActivity
        val tipsPrefix = this.getString(StringRes.free_video_exit_dialog_tips_prefix)
        val tipsSuffix = this.getString(StringRes.free_video_exit_dialog_tips_suffix)

        val builder = SpannableStringBuilder().apply {
            append(tipsPrefix)
            append(watchDuration.toString())
            append(tipsSuffix)
            // The span covers only the digits: with a 5-character prefix and watchDuration 30, it
            // runs from index 5 to index 7, so the suffix keeps its default color.
            setSpan(ForegroundColorSpan(Color.parseColor("#FF7767")),
                tipsPrefix.length,
                tipsPrefix.length + watchDuration.toString().length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        binding.tvTips.text = builder

        // 挽留弹窗曝光埋点
        trackEvent("restrain_popup_show")
    }


    private fun bindClicks() {
        val patchProxyResult = PatchProxy.proxy(arrayOf(),this,changeQuickRedirect,false,27217,arrayOf<Class<*>>(),Void.TYPE)
        if (patchProxyResult.isSupported){
            return
        }
        // Both handlers pass this dialog to the companion functions, which dismiss it and reach
        // the activity through it.
        binding.tvExit.setOnClickListener { onExitClicked(this, it) }
        binding.tvContinue.setOnClickListener { onContinueClicked(this, it) }
    }

    /**
     * 挽留弹窗埋点
     */
    private fun trackEvent(eventName: String) {
        val patchProxyResult = PatchProxy.proxy(arrayListOf(eventName).toTypedArray(),this,changeQuickRedirect,false,27218,arrayOf<Class<*>>(String::class.java),Void.TYPE)
        if (patchProxyResult.isSupported){
            return
        }
        // Returns without logging when there is no matching activity or no trackParams; every
        // event uses the same page key, and only the event name changes.
        val staticParams = courseActivity?.trackParams ?: return
        StatisticsUtils.onEvent(eventName, "public_livepage_restrain", staticParams)
    }


    private val views = mutableMapOf<Int, View?>()

    /**
     * clear記録された控件
     */
    fun clearViews(){
        val patchProxyResult = PatchProxy.proxy(arrayOf(),this,changeQuickRedirect,false,27219,arrayOf<Class<*>>(),Void.TYPE)
        if (patchProxyResult.isSupported){
            return
        }
        views.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

}
