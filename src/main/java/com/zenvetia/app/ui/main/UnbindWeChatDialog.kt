/*
 * Asks the user to confirm unbinding their WeChat account in a centered dialog that only its two
 * buttons can close. Submit sends the unbind request with the device UUID and user auth, then
 * dismisses at once without waiting for the reply. sucCallback runs later, and only when the
 * server's "rs" field equals 1. Cancel just dismisses.
 */
package com.zenvetia.app.ui.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvetia.app.R
import com.zenvetia.app.databinding.DialogUnbindWechatBinding
import com.zenvetia.core.utils.AppUtils2
import com.zenvetia.core.utils.ScreenUtils2
import com.zenvetia.core.utils.UserPrefs
import http.Http
import app.net.callback.RawJSONObjectCallback
import okhttp3.Call
import org.json.JSONObject

class UnbindWeChatDialog(var sucCallback: () -> Unit) : DialogFragment() {
    // The fragment manager rebuilds a shown dialog through this on rotation or restore;
    // AccountSettingActivity.onCreate hands it the callback again.
    constructor() : this({})

    lateinit var viewBinding: DialogUnbindWechatBinding

    val viewCache: MutableMap<Int, View> = mutableMapOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.commonDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DialogUnbindWechatBinding.inflate(LayoutInflater.from(requireContext()))
        // Styling happens here because DialogFragment has already created its dialog before
        // onCreateView. The window is therefore available to configure before the content view is
        // attached.
        setupWindow()
        return viewBinding.root
    }

    private fun setupWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        val window = dialog?.window
        window?.setGravity(Gravity.CENTER)
        val params = window?.attributes
        if (params != null) {
            // Leaves a 75dp margin in total. For example, a 1080px-wide screen at density 3 gives
            // 1080 − 225 = 855px.
            params.width = ScreenUtils2.getScreenWidth(requireActivity()) - AppUtils2.dpToPx(
                requireActivity(),
                75f
            ).toInt()
        }
        // Writing the attributes back is what applies the new width. With no window this does
        // nothing.
        window?.attributes = params
        // Turns off back-press and outside-touch dismissal, so only the cancel and submit buttons
        // close the dialog.
        setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss still dismisses when the host's state has already been saved,
        // where plain dismiss would throw.
        viewBinding.cancel.setOnClickListener { dismissAllowingStateLoss() }
        viewBinding.submit.setOnClickListener {
            unbindWeChat()
            // The request keeps running after dismissal, so sucCallback may fire once the dialog
            // is already gone.
            dismissAllowingStateLoss()
        }
        setCancelable(false)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun unbindWeChat() {
        Http.newJsonBuilder()
            .url("login/userManage/unBindWechat")
            .putParams("deviceUUID", UserPrefs.getDeviceUuid(context).toString())
            .putParams("userAuth", UserPrefs.getUserAuth(context))
            .build()
            .execute(object : RawJSONObjectCallback() {
                // Failures are only printed. sucCallback is not called.
                override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                    e.printStackTrace()
                }

                override fun onResponse(response: JSONObject, id: Int) {
                    response.let {
                        // optInt returns 0 when "rs" is absent or not numeric, so a reply without
                        // it counts as a failure.
                        val status = it.optInt("rs")
                        if (status == 1) {
                            sucCallback()
                        }
                    }
                }

            })
    }
}
