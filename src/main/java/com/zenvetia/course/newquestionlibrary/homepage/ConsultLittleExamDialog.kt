/*
 * Shows a centered, non-cancelable prompt whose view binding is stored by setBinding and read back
 * by getBinding. onCreate applies the common dialog theme. onCreateView inflates the layout,
 * stores the binding, sizes the window and returns the root. onViewCreated reports a display event
 * and wires the two buttons: consult reports a click, opens a page in a WeChat mini program and
 * dismisses, while cancel reports and dismisses. Every method first asks PatchProxy whether it
 * handles the call and, if so, returns at once, using the proxy's result where the method returns
 * a value.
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
import com.zenvetia.course.databinding.DialogConsultLittleExamBinding
import app.router.StyleIds

class ConsultLittleExamDialog(private val pointName: String = "") : DialogFragment() {

    /**
     * Null until onCreateView calls setBinding, so nothing may read the binding before the view is
     * created.
     */
    private var binding :DialogConsultLittleExamBinding? = null

    /**
     * Called from onCreateView; every window access goes through safe calls, so with no dialog yet
     * the settings are silently skipped.
     */
    private fun setupWindow() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 22661,
                arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // Both the window and its decor view are made transparent so only the layout's own
        // background is visible around the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        // Width is the screen width minus the pixel size DensityUtils gives for 75dp, with full
        // height; if 75dp converts to 225px, a 1080px-wide screen gives an 855px-wide dialog.
        dialog?.window?.setLayout(
            ScreenUtils3.getScreenWidth(requireActivity()) - DensityUtils.dipToPx(requireActivity()!!, 75f).toInt(),
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Back presses and outside taps no longer close the dialog; only the two buttons dismiss
        // it.
        isCancelable = false
    }

    private fun initClickListeners() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 22664,
                arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        getBinding().consult.setOnClickListener {
            // Listener lambdas pass the dialog and the clicked view with a static flag and a null
            // receiver, unlike the instance-method checks elsewhere in the class.
            if (PatchProxy.proxy(arrayOf<Any?>(this, it), null, changeQuickRedirect, true, 22667,
                    arrayOf<Class<*>>(ConsultLittleExamDialog::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            // The click is reported before the mini program launch and the dismiss that follow it.
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam("", "V8.0.0过服题库弹窗-小自考", "咨询小自考", "")
            )
            WechatMiniProgramHelper.launchWebInMiniProgram(
                requireContext()!!,
                "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_254@MELSANOR_APP",
                ""
            )
            // The dialog closes once the launch call has returned.
            dismiss()
        }
        getBinding().cancel.setOnClickListener {
            if (PatchProxy.proxy(arrayOf<Any?>(this, it), null, changeQuickRedirect, true, 22668,
                    arrayOf<Class<*>>(ConsultLittleExamDialog::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam("", "V8.0.0过服题库弹窗-小自考", "关闭按钮", "")
            )
            dismiss()
        }
    }

    /**
     * Returns the patched result when PatchProxy handles the call, otherwise the stored binding,
     * throwing UninitializedPropertyAccessException while it is still null.
     */
    fun getBinding(): DialogConsultLittleExamBinding {
        val proxy = PatchProxy.proxy(arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false, 22658, arrayOfNulls<Class<*>>(0),
            DialogConsultLittleExamBinding::class.java)
        return if (proxy.isSupported) {
            proxy.result as DialogConsultLittleExamBinding
        } else binding ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
    }

    // setBinding() 使ViewBinding设置值
    fun setBinding(b: DialogConsultLittleExamBinding) {
        if (PatchProxy.proxy(arrayOf<Any>(b),
                this,
                changeQuickRedirect,
                false,
                22659,
                arrayOf<Class<*>>(DialogConsultLittleExamBinding::class.java),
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
                22660,
                arrayOf<Class<*>>(Bundle::class.java),
                Void.TYPE).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        // setStyle must run before DialogFragment builds its dialog, which is why it sits in
        // onCreate rather than in a later callback.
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
            22662,
            arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java),
            View::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as View
        }
        // ViewBinding写法
        val binding = DialogConsultLittleExamBinding.inflate(LayoutInflater.from(requireContext()))
        // Stored before setupWindow and getBinding run, since getBinding throws while the field is
        // unset.
        setBinding(binding);// Fragment引入View Binding


        setupWindow()
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(view, savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                22663,
                arrayOf<Class<*>>(View::class.java, Bundle::class.java),
                Void.TYPE).isSupported
        ) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // Reported on every view creation, so a recreated dialog reports its display again.
        BuryingPointReporter.reportBuryingPoint(
            BuryingPointParam("", "V8.0.0过服题库弹窗-小自考", "展示", "")
        )
        initClickListeners()
        isCancelable = false
    }

    /**
     * changeQuickRedirect stays null unless assigned from outside; every PatchProxy check in this
     * class passes it.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
