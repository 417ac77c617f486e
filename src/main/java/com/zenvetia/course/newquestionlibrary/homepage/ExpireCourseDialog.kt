/*
 * Shows a centered, non-cancelable prompt with three buttons. It follows the same lifecycle as the
 * consult dialog: onCreate sets the common theme, and onCreateView inflates
 * DialogExpireCourseBinding, stores it through setBinding and sizes the window. onViewCreated then
 * reports a display event and attaches the listeners. The consult button reports, opens a mini
 * program page and dismisses. The cancel and doExercise buttons only report their own event and
 * dismiss, so nothing else happens when the user continues with the current content. Each method
 * lets PatchProxy take over the call first, returning early when it reports the call as handled.
 */
package com.zenvetia.course.newquestionlibrary.homepage

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ScreenUtils3
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.course.databinding.DialogExpireCourseBinding
import app.router.StyleIds

class ExpireCourseDialog(private val pointName: String = "") : DialogFragment() {

    /**
     * Filled by setBinding in onCreateView; it remains null before then, and getBinding throws for
     * that case.
     */
    private var binding :DialogExpireCourseBinding? = null

    /**
     * Runs inside onCreateView, before the root view is returned; a null dialog or window makes
     * each of these calls a no-op.
     */
    private fun setupWindow() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 22674,
                arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // The transparent background and decor view let the layout's own shape show without the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        // Width is the screen width minus the pixel value DensityUtils returns for 75dp, and
        // height matches the parent; for example, a 1440px screen with 75dp as 300px yields
        // 1140px.
        dialog?.window?.setLayout(
            ScreenUtils3.getScreenWidth(requireActivity()) - DensityUtils.dipToPx(requireActivity()!!, 75f).toInt(),
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Turns off dismissal by back press and outside touch, leaving the buttons as the only way
        // out.
        isCancelable = false
    }

    private fun initClickListeners() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 22677,
                arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        getBinding().consult.setOnClickListener {
            // Static-style check: the dialog and clicked view are passed as arguments with a null
            // receiver, not as the proxy's target object.
            if (PatchProxy.proxy(arrayOf<Any?>(this, it), null, changeQuickRedirect, true, 22680,
                    arrayOf<Class<*>>(ExpireCourseDialog::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam("", "V8.0.0过服题库弹窗-续费", "咨询续期", "")
            )
            // Opens the consult page inside a WeChat mini program using the fragment's context,
            // then the dialog dismisses.
            WechatMiniProgramHelper.launchWebInMiniProgram(
                requireContext(),
                "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_255@MELSANOR_APP",
                ""
            )
            dismiss()
        }
        getBinding().cancel.setOnClickListener {
            if (PatchProxy.proxy(arrayOf<Any?>(this, it), null, changeQuickRedirect, true, 22681,
                    arrayOf<Class<*>>(ExpireCourseDialog::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam("", "V8.0.0过服题库弹窗-续费", "关闭按钮", "")
            )
            dismiss()
        }
        // doExercise performs no navigation; it only reports its event and closes the dialog.
        getBinding().doExercise.setOnClickListener {
            if (PatchProxy.proxy(arrayOf<Any?>(this, it), null, changeQuickRedirect, true, 22682,
                    arrayOf<Class<*>>(ExpireCourseDialog::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam("", "V8.0.0过服题库弹窗-续费", "继续刷基础版", "")
            )
            dismiss()
        }
    }

    /**
     * Gives PatchProxy's result when it handles the call, otherwise the stored binding, or throws
     * UninitializedPropertyAccessException if onCreateView has not stored one yet.
     */
    fun getBinding(): DialogExpireCourseBinding {
        val proxy = PatchProxy.proxy(arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false, 22671, arrayOfNulls<Class<*>>(0),
            DialogExpireCourseBinding::class.java)
        return if (proxy.isSupported) {
            proxy.result as DialogExpireCourseBinding
        } else binding ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
    }

    // setBinding() 使ViewBinding设置值
    fun setBinding(b: DialogExpireCourseBinding) {
        if (PatchProxy.proxy(arrayOf<Any>(b),
                this,
                changeQuickRedirect,
                false,
                22672,
                arrayOf<Class<*>>(DialogExpireCourseBinding::class.java),
                Void.TYPE).isSupported
        ) {
            return
        }
        binding = b
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                22673,
                arrayOf<Class<*>>(Bundle::class.java),
                Void.TYPE).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        // Applied in onCreate because DialogFragment reads its style when it builds the dialog,
        // after this point.
        setStyle(STYLE_NORMAL,
            StyleIds.commonDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val proxy = PatchProxy.proxy(
            arrayOf<Any?>(inflater, container, savedInstanceState),
            this,
            changeQuickRedirect,
            false,
            22675,
            arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java),
            View::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as View
        }
        // ViewBinding写法
        val binding = DialogExpireCourseBinding.inflate(LayoutInflater.from(requireContext()))
        // Must precede setupWindow and getBinding below, as getBinding throws until the field is
        // set.
        setBinding(binding);// Fragment引入View Binding

        // The window is sized before the root is handed back as the dialog content.
        setupWindow()
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(view, savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                22676,
                arrayOf<Class<*>>(View::class.java, Bundle::class.java),
                Void.TYPE).isSupported
        ) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // Sent on each view creation, including after the fragment is recreated.
        BuryingPointReporter.reportBuryingPoint(
            BuryingPointParam("", "V8.0.0过服题库弹窗-续费", "展示", "")
        )
        initClickListeners()
        // Sets the non-cancelable flag again after the listeners are attached.
        isCancelable = false
    }

    /**
     * Holds the redirect handle that each PatchProxy call in this class receives; it is null
     * unless set from outside.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
