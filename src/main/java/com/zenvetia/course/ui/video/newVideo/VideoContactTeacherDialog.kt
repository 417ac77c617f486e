/*
 * Shows a centered, non-cancelable dialog with a teacher's rounded avatar over a background image,
 * plus two buttons. The three constructor strings are stored in the fragment arguments and read
 * back through getters. onCreate sets the theme. onCreateView inflates the binding, then resizes
 * the dialog window and makes it transparent. onViewCreated loads the images and wires the
 * buttons. The contact button reports a variant-specific tracking event, opens a WeChat mini
 * program at the stored path and then dismisses; the cancel button only dismisses.
 */
package com.zenvetia.course.ui.video.newVideo

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.resources.StyleRes2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ScreenUtils3
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.course.databinding.DialogVideoContactTeacherBinding
import view.loadImage

class VideoContactTeacherDialog(
    teacherUrl: String = "",
    backgroundImgUrl: String = "",
    flowCodeInfo: String = ""
) : DialogFragment() {

    // Kept in the arguments, so the copy the fragment manager rebuilds on rotation or restore still
    // shows the same teacher and opens the same mini program.
    init {
        arguments = Bundle().apply {
            putString("teacherUrl", teacherUrl)
            putString("backgroundImgUrl", backgroundImgUrl)
            putString("flowCodeInfo", flowCodeInfo)
        }
    }

    /**
     * Read on every access, so a missing key or an absent arguments bundle yields an empty string
     * rather than null.
     */
    private val teacherUrl: String get() = arguments?.getString("teacherUrl") ?: ""
    private val backgroundImgUrl: String get() = arguments?.getString("backgroundImgUrl") ?: ""
    private val flowCodeInfo: String get() = arguments?.getString("flowCodeInfo") ?: ""
    /**
     * Maps ids to views; clearViews empties it when the view hierarchy is destroyed.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf<Int, View>()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogVideoContactTeacherBinding

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Called from onCreateView, by which point DialogFragment has already created its dialog, so
     * getDialog has a window to adjust. Each step is skipped when the dialog or window is null.
     */
    private fun configureWindow() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                28136,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.getWindow()
            // Making both the window and decor backgrounds transparent leaves only the layout's
            // own drawing visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val dialog1 = getDialog()
        val decorView = dialog1?.getWindow()?.decorView
        decorView?.setBackgroundColor(Color.TRANSPARENT)
        val dialog2 = getDialog()
        val window1 = dialog2?.getWindow()
        window1?.setGravity(Gravity.CENTER)
        val lp = window1?.getAttributes()
        if (lp != null) {
            // Leaves a total horizontal margin of 75 dp. For example, on a 1080 px screen where 75
            // dp converts to 225 px, the dialog is 855 px wide; the height is not changed here.
            val width = ScreenUtils3.getScreenWidth(requireActivity()) - DensityUtils.dp2px(
                requireActivity(),
                75.0f
            ).toInt()
            lp.width = width
        }
        window1?.setAttributes(lp)
        // Back presses and outside touches will not dismiss the dialog; the buttons call
        // dismissAllowingStateLoss instead.
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                28135,
                arrayOf<Class<*>?>(
                    Bundle::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        // 0 is DialogFragment.STYLE_NORMAL, so the look comes from the given theme.
        setStyle(0, StyleRes2.commonDialogTheme)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(layoutInflater, viewGroup, bundle),
            this,
            changeQuickRedirect,
            false,
            28137,
            arrayOf<Class<*>?>(
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Bundle::class.java
            ),
            View::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as View?
        }
        // Inflated without a parent; the window sizing in configureWindow is what sets the
        // dialog's width.
        binding = DialogVideoContactTeacherBinding.inflate(LayoutInflater.from(requireContext()))
        configureWindow()
        val root: ConstraintLayout = binding.root
        return root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(view, bundle),
                this,
                changeQuickRedirect,
                false,
                28138,
                arrayOf<Class<*>?>(
                    View::class.java,
                    Bundle::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onViewCreated(view, bundle)
        // Glide scales the avatar to 75x75 px and rounds it with a 37 px radius, about half the
        // side, so it appears nearly circular.
        val baseRequestOptions: RequestOptions = RequestOptions().override(75, 75).transform(
            RoundedCorners(37)
        )
        Glide.with(this).load(
            teacherUrl).apply(
            baseRequestOptions).into(
            binding.imgCover
        )
        val contactBg = binding.contactBg
        contactBg.loadImage(backgroundImgUrl)
        binding.contactTeacher.setOnClickListener { v: View? ->
            this.onContactClick(v)
        }
        binding.contactTeacherCancel.setOnClickListener { v: View? ->
            this.onCancelClick(v)
        }
        // Set again alongside configureWindow's call, so the dialog stays non-cancelable once its
        // view exists.
        setCancelable(false)
    }

    private fun onContactClick(v: View?) {
        // Flags 1 and 2 report the A and B variant click events. Any other value skips tracking
        // but still launches the mini program.
        if (UserPrefs.getVersionFlag(context) == 1) {
            var buryingPointParam = BuryingPointParam(
                "coursePlayPage",
                "A版课程播放页",
                "A版挂件点击",
                "课程播放页面"
            )
            BuryingPointReporter.reportBuryingPoint(buryingPointParam)
        } else if (UserPrefs.getVersionFlag(context) == 2) {
            var buryingPointParam2 = BuryingPointParam(
                "coursePlayPage",
                "B版课程播放页",
                "B版挂件点击",
                "课程播放页面"
            )
            BuryingPointReporter.reportBuryingPoint(buryingPointParam2)
        }
        // flowCodeInfo is the path inside the mini program; an empty argument is passed through as
        // it is.
        WechatMiniProgramHelper.launchMiniProgram(requireContext(), wxPath = flowCodeInfo)
        // Allowing state loss avoids the IllegalStateException that a plain dismiss throws after
        // the host has saved its state.
        dismissAllowingStateLoss()
    }

    private fun onCancelClick(v: View?) {
        dismissAllowingStateLoss()
    }

    fun clearViews() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                28139,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the cached views after the base class has released the view hierarchy.
        clearViews()
    }
}
