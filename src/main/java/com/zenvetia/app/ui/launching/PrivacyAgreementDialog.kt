/*
 * Shows a non-cancelable first-launch dialog with the privacy text and turns the two agreement
 * titles inside it into links that open a web page. onCreate sets the theme, onCreateView inflates
 * the binding and sizes the window, and onViewCreated builds the spanned text and wires both
 * buttons. Confirming sends one device-registration request and stores the returned uuid if there
 * is one. It then notifies the listener, or else the host context, through onDialogAttached and
 * dismisses. Declining reports onDialogCancelled and dismisses, and each step reports an event
 * under the same statistics key.
 */
package com.zenvetia.app.ui.launching

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.net.callback.JSONObjectCallback
import com.zenvetia.app.R
import com.zenvetia.app.databinding.DialogPrivacyAgreementBinding
import com.zenvetia.core.net.DeviceInfoHelper
import com.zenvetia.core.utils.DialogFragmentListener
import com.zenvetia.core.utils.NetworkUtils
import com.zenvetia.core.utils.ScreenUtils3
import com.zenvetia.core.utils.StatisticsHelper
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.DensityUtils
import http.Http
import okhttp3.Call
import org.json.JSONObject
import app.router.WebActivityBuilder

class PrivacyAgreementDialog : DialogFragment() {

    /**
     * Checked before the host context when confirming or cancelling; if neither implements
     * DialogFragmentListener, the dialog just closes without a callback.
     */
    var listener: DialogFragmentListener? = null

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: DialogPrivacyAgreementBinding

    /**
     * Must match text inside dialog_privacy_content exactly, brackets included, or no link span is
     * added for it.
     */
    private val serviceAgreementName: String = "《示例教育服务协议》"
    private val privacyPolicyName: String = "《隐私政策》"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the style has to be in place before DialogFragment creates its dialog.
        setStyle(STYLE_NORMAL, R.style.commonDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Built from the fragment's context rather than the passed inflater, and not attached to
        // container, because the dialog window hosts the root.
        mViewBinding = DialogPrivacyAgreementBinding.inflate(LayoutInflater.from(requireContext()))
        // Runs here, after the dialog exists, so width and transparent background apply before
        // first display.
        configureWindow()
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ✅ 可观测：弹窗展示上报
        StatisticsHelper.onEvent("show", "firstopenappwindow")

        mViewBinding.apply {
            val stringBuilder = SpannableStringBuilder()
            val strShootSendContent = getString(R.string.dialog_privacy_content)
            stringBuilder.append(strShootSendContent)

            // 《服务协议》
            val stringContentServiceAgreement = strShootSendContent.indexOf(serviceAgreementName)
            // indexOf gives -1 when the name is absent, and the text then shows without this link;
            // otherwise the span covers the name with an exclusive end.
            if (stringContentServiceAgreement > -1) {
                stringBuilder.setSpan(
                    LinkSpan {
                        WebActivityBuilder()
                            .setTitle(serviceAgreementName.removePrefix("《").removeSuffix("》"))
                            .setUrl("https://static.example/user_center/common_protocal/serviceAgreement.html")
                            .navigate()
                    },
                    stringContentServiceAgreement,
                    stringContentServiceAgreement + serviceAgreementName.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            // 《隐私政策》
            val stringContentPrivacyPolicy = strShootSendContent.lastIndexOf(privacyPolicyName)
            // lastIndexOf links only the final occurrence if the name appears more than once.
            // Example: found at index 40, the 6-character name spans 40 until 46.
            if (stringContentPrivacyPolicy > -1) {
                stringBuilder.setSpan(
                    LinkSpan {
                        WebActivityBuilder()
                            .setTitle(privacyPolicyName.removePrefix("《").removeSuffix("》"))
                            .setUrl("https://static.example/user_center/common_protocal/privacy_skt.html")
                            .navigate()
                    },
                    stringContentPrivacyPolicy,
                    stringContentPrivacyPolicy + privacyPolicyName.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            // 内容区域高度设为屏幕高度的三分之一
            contentScroll.layoutParams.apply {
                // Integer division: a 2400 px screen gives 800 and a 2000 px screen gives 666.
                height = ScreenUtils3.getScreenHeight(requireActivity()) / 3
            }.also {
                // Reassigning the params makes the view request a new layout with the changed
                // height.
                contentScroll.layoutParams = it
            }

            contentText.text = stringBuilder
            // Without LinkMovementMethod, taps inside the text are not delivered to the LinkSpan
            // click handlers.
            contentText.movementMethod = LinkMovementMethod.getInstance()
            // Hides the background LinkMovementMethod draws over a pressed link.
            contentText.highlightColor = Color.TRANSPARENT

            submitText.setOnClickListener {
                // Only one registration request is sent; the dialog closes once it completes.
                it.isEnabled = false
                StatisticsHelper.onEvent("click_ok", "firstopenappwindow")

                // 先注册设备，再回调宿主并关闭弹窗
                registerDevice {
                    (listener ?: context as? DialogFragmentListener)?.onDialogAttached(this@PrivacyAgreementDialog)
                    // Allows dismissal even if the host saved its state while the request was in
                    // flight.
                    dismissAllowingStateLoss()
                }
            }

            cancelText.setOnClickListener {
                StatisticsHelper.onEvent("click_cancel", "firstopenappwindow")
                (listener ?: context as? DialogFragmentListener)?.onDialogCancelled()
                dismissAllowingStateLoss()
            }

            // Blocks back-press and outside-touch dismissal, so only the two buttons close the
            // dialog.
            isCancelable = false
        }
    }

    /**
     * 注册设备，完成后回调 onDone
     * 1) 成功：写 uuid
     * 2) 失败：也回调 onDone()
     */
    private fun registerDevice(onDone: () -> Unit) {
        // Each of the three callback paths below calls onDone exactly once, so a confirm tap ends
        // in the listener call and dismissal whether the request fails or succeeds.
        Http.newJsonBuilder()
            .url("login/util/registeredDevice.action")
            .putJson("imei", DeviceInfoHelper.getDeviceIdOrDefault(context))
            .putJson("oaid", DeviceInfoHelper.getOaid(context))
            .putJson("androidId", DeviceInfoHelper.getAndroidId(context))
            .putJson("macAddress", NetworkUtils.getWlanMacAddress())
            .putJson("serialNumber", DeviceInfoHelper.getSimSerialNumber2(context))
            .putJson("deviceModel", DeviceInfoHelper.getDeviceModel())
            .putJson("os", "android")
            .putJson("regId", UserPrefs.getPushRegId(context))
            .putJson("appSiteId", DensityUtils.getAppSiteId(context))
            .addDeviceInfo(context)
            .setLocation(context)
            .build()
            .execute(object : JSONObjectCallback() {
                override fun onError(call: Call, e: Exception?, id: Int) {
                    Log.e("getUUID", "{registerDeviceUUID} onError: ${e?.message}")
                    onDone()
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // A null response, or one without a data object, skips storing and still
                    // finishes.
                    val data = response?.optJSONObject("data") ?: run {
                        onDone()
                        return
                    }
                    // A data object lacking uuid yields -1, and that value is stored as the device
                    // uuid.
                    val uuid = data.optLong("uuid", -1L)
                    UserPrefs.setDeviceUuid(context, uuid)
                    onDone()
                }
            })
    }

    private fun configureWindow() {
        // window is null when the fragment has no dialog, and every setting below is then skipped.
        val window = dialog?.window
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        window?.setGravity(Gravity.CENTER)

        val params = window?.attributes
        // Width is screen width minus 37 dp; e.g. if dip2px yields 111 on a 1080 px screen, the
        // width is 969 px. Height keeps the window default.
        params?.width = ScreenUtils3.getScreenWidth(requireActivity()) - DensityUtils.dip2px(requireActivity(), 37f).toInt()
        // Writing the attributes back is what applies the new width to the window.
        window?.attributes = params
        isCancelable = false
    }

    /**
     * Runs the given action on tap and restyles the text range it covers.
     */
    class LinkSpan(private val clickAction: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            clickAction()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Replaces the link color set by super and drops the underline, so both links share
            // one look.
            ds.color = Color.parseColor("#2B82FE")
            ds.isUnderlineText = false
        }
    }
}
