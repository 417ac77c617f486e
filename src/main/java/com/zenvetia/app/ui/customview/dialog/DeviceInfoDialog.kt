/*
 * A DialogFragment that shows a read-only card of account and device details and can copy them to
 * the clipboard in one tap. onCreate sets the theme, and onCreateView inflates the binding and
 * sizes the window. onViewCreated then fills the text rows and attaches the copy listener.
 * showDialog and onDismiss share the isShown flag so that only one instance is added at a time.
 * Every method except the lifecycle overrides at the end first asks PatchProxy whether a patch
 * takes over the call, and returns early if it does.
 */
package com.zenvetia.app.ui.customview.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.R
import com.zenvetia.app.databinding.DialogDeviceInfoLayoutBinding
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.ClipboardUtils
import com.zenvetia.core.utils.NetworkUtils
import com.zenvetia.core.utils.PhoneUtils
import com.zenvetia.core.utils.RomUtils
import com.zenvetia.core.utils.ScreenUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.AppUtils2
import com.zenvetia.core.utils.DensityUtils
import view.setVisible
import java.util.LinkedHashMap

class DeviceInfoDialog : DialogFragment() {
    /**
     * Null until onCreateView inflates it, so every later access goes through a safe call and does
     * nothing before then.
     */
    private var binding: DialogDeviceInfoLayoutBinding? = null
    /**
     * Set by showDialog and cleared by onDismiss and by the copy handler.
     */
    private var isShown = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // When isSupported is true the patched code has run instead, and the rest of the method is
        // skipped.
        if (PatchProxy.proxy(
                arrayOf(
                    savedInstanceState
                ), this, DeviceInfoDialog.changeQuickRedirect, false, 2025,
                arrayOf(
                    Bundle::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        // Must run before the framework builds the Dialog, which happens after onCreate, or the
        // theme would not apply.
        setStyle(STYLE_NORMAL, R.style.advisorDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Unlike the void hooks, this one can supply the View to return, which is passed straight
        // back when it handles the call.
        val result = PatchProxy.proxy(
            arrayOf<Any?>(inflater, container, savedInstanceState),
            this,
            DeviceInfoDialog.changeQuickRedirect,
            false,
            2026,
            arrayOf(
                LayoutInflater::class.java, ViewGroup::class.java,
                Bundle::class.java
            ),
            View::class.java
        )
        if (result.isSupported) {
            return result.result as View?
        }
        // The view is not attached to container here, because the DialogFragment adds it to the
        // dialog window itself.
        val binding = DialogDeviceInfoLayoutBinding
            .inflateWithGroup(inflater, container, false)
        this.binding = binding
        if (binding != null) {
            binding.setContext(AppContextHolder.getInstance().application)
        }
        // The Dialog already exists by the time onCreateView runs, so its window can be sized
        // here, before the view is shown.
        applyWindowLayout()
        return this.binding?.getRoot()
    }

    private fun applyWindowLayout() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                DeviceInfoDialog.changeQuickRedirect,
                false,
                2027,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            // A colour of 0 is fully transparent, so only the inflated layout's own background is
            // visible and the default window frame is hidden.
            window?.setBackgroundDrawable(ColorDrawable(0))
        }
        val dialog2 = dialog
        if (dialog2 != null) {
            val window2 = dialog2.window
            if (window2 != null) {
                val decorView = window2.decorView
                decorView?.setBackgroundColor(0)
            }
        }
        val dialog3 = dialog
        val params =
            if (dialog3 != null) dialog3.window?.getAttributes() else null
        if (params != null) {
            // Width is the screen width minus 95dp. For example, a 1080px screen at density 3
            // loses 285px and gives 795px, with the dp value truncated by toInt.
            params.width =
                ScreenUtils2.getScreenWidth(requireActivity()) - DensityUtils.dpToPx(
                    requireActivity(), 95.0f
                ).toInt()
        }
        if (params != null) {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        if (params != null) {
            params.gravity = Gravity.CENTER
        }
        val dialog4 = dialog
        // The attributes only take effect once they are written back to the window.
        dialog4?.getWindow()?.setAttributes(params as WindowManager.LayoutParams?)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf(view, savedInstanceState), this,
                DeviceInfoDialog.changeQuickRedirect, false, 2028,
                arrayOf(
                    View::class.java,
                    Bundle::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // The rows are filled before the listener is bound, so a tap always copies text that is
        // already populated.
        populateDeviceInfo()
        bindListeners()
    }

    private fun bindListeners() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any?>(0), this,
                DeviceInfoDialog.changeQuickRedirect, false, 2029,
                arrayOfNulls<Class<*>>(0), Void.TYPE
            ).isSupported
        ) {
            return
        }
        val tv = binding?.oneClickCopyTv
        // The handler is a companion function that receives this dialog explicitly.
        tv?.setOnClickListener { view -> onCopyClicked(this, view) }
    }

    fun populateDeviceInfo() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any?>(0), this,
                DeviceInfoDialog.changeQuickRedirect, false, 2030,
                arrayOfNulls<Class<*>>(0), Void.TYPE
            ).isSupported
        ) {
            return
        }
        val secondTv1 = binding?.secondValueTv
        val phoneNum = UserPrefs.getPhoneNumber(AppContextHolder.getInstance().application)
        val tempPhone = PhoneUtils.formatPhone(phoneNum)
        var secondTv2: TextView? = null
        // The account row is shown only when the formatted phone has at least 11 characters. A
        // missing or short number hides the row, and a hidden row is left out of the copied text.
        val flag = tempPhone.length >= 11
        if (secondTv1 != null) {
            secondTv1.setVisible(flag)
        }
        secondTv2 = binding?.secondValueTv
        secondTv2?.setText("账号：$tempPhone")
        val uuid = UserPrefs.getDeviceUuid(AppContextHolder.getInstance().application)
        val tv2 = binding?.firstValueTv
        tv2?.setText("UUID：$uuid")
        val tv = binding?.firstValueTv
        // The UUID row is hidden when the stored value converts to -1.
        tv?.setVisible(uuid.toInt() != -1)
        val text = "手机型号：" + Build.MANUFACTURER + " " + Build.MODEL + ""
        val tv4 = binding?.mobilePhoneModelTv
        tv4?.setText(text)
        // HarmonyOS devices report their HarmonyOS version. All other devices report the value
        // from AppUtils2.getOsVersion.
        if (RomUtils.isHarmonyOs()) {
            binding?.osTv?.setText("操作系统：HarmonyOs-" + RomUtils.getHarmonyOsVersion())
        } else {
            binding?.osTv?.setText("操作系统：" + AppUtils2.getOsVersion())
        }
        val tv3 = binding?.versionNoTv
        tv3?.setText("版本号：" + AppUtils2.getVersionName())
        val tv5 = binding?.netTypeTv
        tv5?.setText("网络环境：" + NetworkUtils.getNetworkLabel(context))
    }

    fun showDialog(fragmentActivity: FragmentActivity?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(fragmentActivity), this,
                DeviceInfoDialog.changeQuickRedirect, false, 2031,
                arrayOf(FragmentActivity::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // isShown stops a second show() from adding the fragment again under the same tag. In this
        // class it is reset whenever the dialog is dismissed.
        if (!isShown) {
            val supportFragmentManager = fragmentActivity?.supportFragmentManager
            // A null activity makes the !! throw a NullPointerException before anything is shown.
            show(supportFragmentManager!!, "DeviceInfoDialog")
            isShown = true
        }
    }

    fun clearViewCache() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any?>(0), this,
                DeviceInfoDialog.changeQuickRedirect, false, 2032,
                arrayOfNulls<Class<*>>(0), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Nothing in this class adds entries to the map. It is emptied each time the view is
        // destroyed.
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resetting here lets a later showDialog call show the dialog again, whether it closed by
        // tap-outside, back, or the copy button.
        isShown = false
    }

    @JvmField
    var viewCache: MutableMap<Int?, View?> =
        LinkedHashMap<Int?, View?>()

    companion object {
        // Redirect consulted by the Robust hot-fix hooks.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Builds the clipboard text from the rows, using CRLF line breaks in this order: account,
        // UUID, model, OS, version, network.
        private fun onCopyClicked(dialog: DeviceInfoDialog, view: View) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(dialog, view),
                    null as Any?,
                    DeviceInfoDialog.changeQuickRedirect,
                    true,
                    2034,
                    arrayOf(
                        DeviceInfoDialog::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            val clipboardStr = StringBuilder()
            val secondTv = dialog.binding?.secondValueTv
            // The account and UUID rows are copied only if they are currently VISIBLE, so the
            // rules in populateDeviceInfo also decide what gets copied.
            val show2 = secondTv != null && secondTv.getVisibility() == View.VISIBLE
            if (show2) {
                clipboardStr.append(dialog.binding?.secondValueTv?.getText())
                clipboardStr.append("\r\n")
            }
            val firstTv = dialog.binding?.firstValueTv
            val show1 = firstTv != null && firstTv.getVisibility() == View.VISIBLE
            if (show1) {
                clipboardStr.append(dialog.binding?.firstValueTv?.getText())
                clipboardStr.append("\r\n")
            }
            // The last four rows are always included, with no trailing line break after the
            // network row.
            clipboardStr.append(dialog.binding?.mobilePhoneModelTv?.getText())
                .append("\r\n")
                .append(dialog.binding?.osTv?.getText())
                .append("\r\n")
                .append(dialog.binding?.versionNoTv?.getText()).append("\r\n")
                .append(dialog.binding?.netTypeTv?.getText())
            ClipboardUtils.copyToClipboard(clipboardStr.toString())
            ToastUtils2.showShortToast(
                AppContextHolder.getInstance().application, "复制成功"
            )
            // Dismissing also triggers onDismiss, which clears isShown as well.
            dialog.dismiss()
            dialog.isShown = false
        }
    }
}
