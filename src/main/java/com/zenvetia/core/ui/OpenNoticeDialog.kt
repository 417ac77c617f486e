/*
 * Shows a non-cancelable, centered dialog asking the user to turn on notifications for this app.
 * onCreate applies the dialog theme, onCreateView inflates the binding and sizes the window, and
 * onViewCreated wires the settings button and the close icon. Both clicks go to companion handlers
 * that receive the dialog instance. The settings handler opens the system notification settings
 * for this package, calls afterOpen and then dismisses; the close handler only dismisses. The
 * binding sits in a lateinit field set during onCreateView, and cachedViews is emptied when the
 * view is destroyed.
 */
package com.zenvetia.core.ui

import android.content.Intent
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
import com.zenvetia.core.databinding.DialogOpenNoticeBinding
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ScreenUtils3
import app.router.StyleIds

/**
 * Prompt to open this app's notification settings. afterOpen runs only from the settings button,
 * never from the close icon. The defaults give the no-argument constructor the fragment manager
 * rebuilds a shown dialog with on rotation or restore; its host hands the rebuilt one afterOpen again.
 */
class OpenNoticeDialog(
    private val noticeType: Int = 0, var afterOpen: () -> Unit = {},
) : DialogFragment() {

    // Set in onCreateView; reading it earlier through getViewBinding throws
    // UninitializedPropertyAccessException.
    private lateinit var mViewBinding: DialogOpenNoticeBinding
    private fun configureWindow() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 15317, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // Transparent window and decor backgrounds leave only the inflated layout's own drawing
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        this.dialog?.window?.run {
            // 设置 弹窗居中
            setGravity(Gravity.CENTER)
            // 调整 弹窗宽度，高度自适应
            val attribute = attributes
            // The width is the screen width minus what dpToPx returns for 75; for example, on a
            // 1080-pixel-wide screen where that call returns 225, the dialog is 855 pixels wide,
            // while its height still follows the content.
            attribute?.width = ScreenUtils3.getScreenWidth(requireActivity()) - DensityUtils.dpToPx(requireActivity(), 75F).toInt()
            attributes = attribute
        }
        // Back presses and outside touches don't dismiss the dialog, so only the two click
        // handlers close it.
        isCancelable = false
    }

    fun getViewBinding(): DialogOpenNoticeBinding {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 15314, arrayOfNulls<Class<*>>(0), DialogOpenNoticeBinding::class.java)
        if (result.isSupported) {
            return result.result as DialogOpenNoticeBinding
        }
        return this.mViewBinding
    }

    fun setViewBinding(viewBinding: DialogOpenNoticeBinding) {
        if (PatchProxy.proxy(arrayOf<Any>(viewBinding), this, changeQuickRedirect, false, 15315, arrayOf<Class<*>>(DialogOpenNoticeBinding::class.java), Void.TYPE).isSupported) {
            return
        }
        this.mViewBinding = viewBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 15316, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.commonDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val result = PatchProxy.proxy(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 15318, arrayOf<Class<*>>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View
        }
        // The binding must be stored here before getViewBinding is read below and before
        // onViewCreated wires the clicks.
        setViewBinding(DialogOpenNoticeBinding.inflate(LayoutInflater.from(requireContext())))
        configureWindow()
        return getViewBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(view, savedInstanceState), this, changeQuickRedirect, false, 15319, arrayOf<Class<*>>(View::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        getViewBinding().run {
            // The handlers are companion functions that take the dialog explicitly, so each click
            // passes this instance along with the clicked view.
            openButton.setOnClickListener { onSettingsClick(this@OpenNoticeDialog, it) }
            closeIcon.setOnClickListener { onLaterClick(this@OpenNoticeDialog, it) }
        }
    }

    fun clearViewCache() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 15320, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        cachedViews.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, emptying cachedViews once the view hierarchy has been torn down.
        clearViewCache()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * If no activity resolves the intent, startActivity throws, and neither afterOpen nor the
         * dismiss runs.
         */
        private fun onSettingsClick(dialog: OpenNoticeDialog, view: View) {
            if (PatchProxy.proxy(arrayOf<Any>(dialog, view), null, changeQuickRedirect, true, 15322, arrayOf<Class<*>>(OpenNoticeDialog::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            val pName: String = DensityUtils.getAppPackageName(dialog.context)
            //去设置打开
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            // The settings screen reads this extra to choose which app's notification page to
            // show.
            intent.putExtra("android.provider.extra.APP_PACKAGE", pName)
            dialog.startActivity(intent)
            dialog.afterOpen.invoke()
            // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws
            // when the host's state is already saved, which can happen while the settings activity
            // is starting.
            dialog.dismissAllowingStateLoss()
        }

        private fun onLaterClick(dialog: OpenNoticeDialog, view: View) {
            if (PatchProxy.proxy(arrayOf<Any>(dialog, view), null, changeQuickRedirect, true, 15323, arrayOf<Class<*>>(OpenNoticeDialog::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            // 稍后打开
            dialog.dismissAllowingStateLoss()
        }
    }

    // Emptied by clearViewCache each time the dialog's view is destroyed.
    val cachedViews: MutableMap<Int, View> = LinkedHashMap()
}
