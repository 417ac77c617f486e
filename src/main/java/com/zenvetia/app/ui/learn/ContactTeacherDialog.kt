/*
 * Shows a modal dialog with the contact-the-teacher text, two of its phrases highlighted, and on
 * confirm launches a mini program through WechatMiniProgramHelper with the teacher name as the
 * extra. onCreateView inflates the binding, sizes the window and reads the version flag into
 * isSpecial, which picks one of two wxPath values. onViewCreated then builds the styled text and
 * wires both buttons. Either button dismisses with state loss allowed, and back press or an
 * outside touch cannot cancel the dialog.
 */
package com.zenvetia.app.ui.learn

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvetia.app.R
import com.zenvetia.app.databinding.DialogContactTeacherBinding
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ScreenUtils3
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper

class ContactTeacherDialog(teacherName: String? = null) : DialogFragment() {

    // Kept in the arguments, so the copy the fragment manager rebuilds on rotation or restore still
    // hands the teacher on.
    init {
        arguments = Bundle().apply { putString("teacherName", teacherName) }
    }

    /**
     * Read back from the arguments on each use, so it is null when no name was passed.
     */
    private val teacherName: String? get() = arguments?.getString("teacherName")

    /**
     * When the fragment is detached, context is null and the launch is skipped, but the dismiss
     * below still runs.
     */
    private fun onContactClick(view: View) {
        // 微信小程序
        if (context != null) {
            // The two branches differ only in the qrcodeChannel value inside wxPath.
            if (isSpecial){
                WechatMiniProgramHelper.launchMiniProgram(
                    requireContext(), wxPath = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_50@MELSANOR_APP", extra = teacherName
                )
            }else{
                WechatMiniProgramHelper.launchMiniProgram(
                    requireContext(), wxPath = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_63@MELSANOR_APP", extra = teacherName
                )
            }
        }

        dismissAllowingStateLoss()
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private val highlightFirst = "微信小程序"

    private val highlightSecond = "成功添加"

    /**
     * Overwritten from UserPrefs in onCreateView, before any click can reach onContactClick; it is
     * true exactly when the version flag equals 1.
     */
    private var isSpecial = true


    lateinit var mViewBinding: DialogContactTeacherBinding


    private fun setupWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        dialog?.window?.also {
            it.setGravity(Gravity.CENTER)
            it.attributes = it.attributes?.apply {
                // Width is the screen width minus dp2px(75f); e.g. if that gives 225px on a
                // 1080px-wide screen, the dialog is 855px wide and centred.
                width = ScreenUtils3.getScreenWidth(requireActivity()) -
                        DensityUtils.dp2px(requireActivity(), 75f).toInt()
            }
        }
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.commonDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the layout root's params are dropped and the window
        // attributes from setupWindow decide the size; DialogFragment has already created the
        // dialog by this point, so setupWindow finds a window.
        mViewBinding = DialogContactTeacherBinding.inflate(LayoutInflater.from(requireContext()))
        setupWindow()
        isSpecial= UserPrefs.getVersionFlag(requireContext())==1
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val spanBuilder = SpannableStringBuilder()
        val contactText = getString(R.string.dialog_contact_teacher_content)
        spanBuilder.append(contactText)
        val color = Color.parseColor("#8A3813")

        // indexOf takes the first occurrence of the first phrase and lastIndexOf the last
        // occurrence of the second, so repeated phrases get styled only there; a missing phrase
        // gives -1 and stays plain.
        val firstIndex = contactText.indexOf(highlightFirst)
        if (firstIndex > -1) {
            // Each match gets a colour span and a bold span over the same range, from its index up
            // to index plus phrase length.
            spanBuilder.setSpan(
                ForegroundColorSpan(color),
                firstIndex, firstIndex + highlightFirst.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spanBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                firstIndex, firstIndex + highlightFirst.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        val secondIndex = contactText.lastIndexOf(highlightSecond)
        if (secondIndex > -1) {
            spanBuilder.setSpan(
                ForegroundColorSpan(color),
                secondIndex, secondIndex + highlightSecond.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spanBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                secondIndex, secondIndex + highlightSecond.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        mViewBinding.contactTeacherContent.text = spanBuilder
        mViewBinding.contactTeacherSubmit.setOnClickListener { onContactClick(it) }
        mViewBinding.contactTeacherCancel.setOnClickListener { onCancelClick(it) }

        // Repeats the setting from setupWindow.
        this.isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
