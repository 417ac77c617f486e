/*
 * Shows a bottom-anchored, non-cancelable dialog where the user submits an invite code to the
 * join-invite endpoint. The request outcome is written into flowCodeData: null for any failure, or
 * the returned flowCode on success, with joined set first. The observer registered in
 * onViewCreated reacts to each value by showing the error tip or switching the dialog to its
 * success state and calling okCallback. Once joined, the confirm button stops resubmitting and
 * opens a WeChat mini program page that carries the flow code.
 */
package com.zenvetia.app.ui.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.zenvetia.app.R
import com.zenvetia.app.databinding.DialogInviteCodeBinding
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.core.utils.DensityUtils
import okhttp3.Call
import org.json.JSONObject
import com.zenvetia.core.net.request.HttpRequestBuilder
import app.net.callback.RawJSONObjectCallback

class InviteCodeDialog(
    private val okCallback: () -> Unit
) : DialogFragment() {

    /**
     * Set only by a successful response, before the flow code is published, so both
     * onFlowCodeChanged and onConfirmClick see the joined state.
     */
    private var joined: Boolean = false
    /**
     * Starts non-null while joined is false, so the first delivery to the observer changes nothing
     * on screen.
     */
    private val flowCodeData: MutableLiveData<String?> = MutableLiveData("")

    private var viewCache: MutableMap<Int, View> = mutableMapOf()
    lateinit var mViewBinding: DialogInviteCodeBinding

    private fun bindClickListeners() {
        mViewBinding.tvConfirm.setOnClickListener {
            onConfirmClick()
        }
        mViewBinding.ivClose.setOnClickListener {
            onCloseClick()
        }
        mViewBinding.etInviteCode.setOnClickListener {
            onHideHintClick()
        }
    }

    private fun observeFlowCode() {
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed and
        // cannot touch a stale binding.
        flowCodeData.observe(viewLifecycleOwner) {
            onFlowCodeChanged(it)
        }
    }

    /**
     * Clears both window and decor backgrounds so the layout's own shape shows, then pins the
     * window to the bottom edge.
     */
    private fun setupWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            // Full screen width and a fixed height of 300dp converted to pixels for the current
            // display density.
            setLayout(
                MATCH_PARENT,
                DensityUtils.dpToPx(requireActivity(), 300f).toInt()
            )
        }
        isCancelable = false
    }

    private fun onFlowCodeChanged(flowCode: String?) {
        // null means the request failed or the invite code was rejected
        if (flowCode == null) {
            mViewBinding.tvErrorTip.visibility = View.VISIBLE
            return
        }
        // With joined false, a non-null value leaves the input showing; with joined true, the
        // input and error tip are swapped for the success views and the confirm label is replaced.
        if (joined) {
            // Runs on every non-null value received after joining, not just the first.
            okCallback()
            mViewBinding.etInviteCode.visibility = View.GONE
            mViewBinding.tvErrorTip.visibility = View.GONE
            mViewBinding.ivJoinSuccess.visibility = View.VISIBLE
            mViewBinding.tvJoinSuccess.visibility = View.VISIBLE
            mViewBinding.tvConfirm.text = "联系老师"
        }
    }

    /**
     * The same button either submits the typed code or, after joining, opens the consult page.
     */
    private fun onConfirmClick() {
        if (joined) {
            // The query parameter is the flow code taken from the latest LiveData value.
            WechatMiniProgramHelper.launchMiniProgram(
                requireContext(),
                wxPath = "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=" + flowCodeData.value,
                extra = ""
            )
        } else {
            submitInviteCode(
                mViewBinding.etInviteCode.text.toString()
            )
        }
    }

    /**
     * Tapping the input field hides a previously shown error tip.
     */
    private fun onHideHintClick() {
        mViewBinding.tvErrorTip.visibility = View.GONE
    }

    private fun onCloseClick() {
        this.dismissAllowingStateLoss()
    }

    /**
     * Sends the current user id and the entered code; every outcome ends as a write to
     * flowCodeData.
     */
    private fun submitInviteCode(code: String) {
        HttpRequestBuilder
            .create()
            .url("${HttpUrls.getBaseUrl()}/activity/joinActiveInvite")
            .putParams(
                "stuId", com.zenvetia.core.utils.AccountUtils.getUserId(context)
            )
            .putParams("inviteCode", code)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    e.printStackTrace()
                    flowCodeData.value = null
                }

                override fun onResponse(response: JSONObject, id: Int) {
                    // Any flag other than 1, including a missing flag, counts as rejection.
                    if (response.optInt("flag") != 1) {
                        flowCodeData.value = null
                        return
                    }
                    val data = response.optJSONObject("data")
                    if (data == null) {
                        flowCodeData.value = null
                        return
                    } else {
                        // Must precede the value write, because observers read joined when the new
                        // value arrives.
                        joined = true
                        flowCodeData.value = data.optString("flowCode")
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.commonDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogInviteCodeBinding.inflate(LayoutInflater.from(requireContext()))
        mViewBinding = binding
        // Runs here because the dialog window already exists by the time onCreateView is called.
        setupWindow()
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        observeFlowCode()
        isCancelable = false
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
