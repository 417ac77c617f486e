/*
 * Dialog that takes an order number from its arguments. Tapping debugText posts a TERM_BEGINS
 * notice for that order; a true result opens VerifyIDCardActivity with the same order number and
 * dismisses the dialog. The submitting flag keeps only one notice request in flight and is cleared
 * in onAfter. The dialog can be cancelled only on tablets for whitelisted user ids, and debug
 * builds show an extra button that dismisses it.
 */
package com.zenvetia.app.ui.face

import android.view.View
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableField
import com.zenvetia.app.R
import com.zenvetia.app.databinding.DialogHomeOpenCourseBinding
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.AppContextHolder
import app.net.callback.CodeDataCallback
import app.course.CourseEntryDispatcher
import app.http.RequestBuilderFactory
import okhttp3.Call

class HomeOpenCourseDialog : androidx.fragment.app.DialogFragment() {
    private lateinit var binding: DialogHomeOpenCourseBinding

    /**
     * title and description are exposed to the layout through binding.setDialog, so setting them
     * updates the bound views.
     */
    val title = ObservableField<String>("")

    val description = ObservableField<String>("")

    /**
     * Set in onCreate from the "orderNo" argument, falling back to an empty string when the
     * argument is missing.
     */
    private lateinit var orderNo: String

    private var submitting = false

    private fun sendTermBeginsNotice() {
        // Taps made while a request is pending return here without sending anything.
        if (submitting) {
            return
        }
        submitting = true
        // BooleanTypeToken makes the callback parse the response data as a Boolean.
        val callback = object : CodeDataCallback<Boolean>(BooleanTypeToken()) {
            override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
                super.onError(call, e, id)
                ToastUtils2.showShortToast(this@HomeOpenCourseDialog.context, "接口调用失败，请稍后再试")
            }

            override fun onResponse(isSuccess: Boolean?, i: Int) {
                // Both false and null are treated as failures and show the failure toast.
                if (isSuccess != true) {
                    onError(null, null, 0)
                    return
                }
                // Once the fragment is detached and context is null, nothing is started and the
                // dialog is not dismissed.
                val ctx = context ?: return
                startActivity(
                    VerifyIDCardActivity.factory.createIntentWithOrderNo(
                        ctx,
                        orderNo
                    )
                )
                dismiss()
            }

            // Clears the flag once onAfter runs, so a later tap can resend the notice.
            override fun onAfter(id: Int) {
                submitting = false
            }
        }

        RequestBuilderFactory.factory.apiBuilder()
            .markUnsafe()
            .setUrl(NetEnv.getApiUrl() + "/joint/app/api/orderVerify/confirmNotice")
            .withUserId("userId")
            .addParam("orderNo", orderNo)
            .addParam("noticeType", "TERM_BEGINS")
            .addParam("channelCode", "APP")
            .addParam("channelAppId", "YOUR_CHANNEL_APP_ID")
            .build()
            .execute(callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.advisorDialogTheme)
        orderNo = arguments?.getString("orderNo") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogHomeOpenCourseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both conditions must hold: a tablet whose stored user id is in the course whitelist.
        // Otherwise back and outside taps cannot close the dialog.
        isCancelable =
            DensityUtils.isTablet(context) && CourseEntryDispatcher.getWhiteList().contains(
                UserPrefs.getUserId(
                    context
                )
            )

        binding.debugText.setOnClickListener {
            sendTermBeginsNotice()
        }

        binding.setDialog(this@HomeOpenCourseDialog)
        // The dismiss button is shown and wired only in debug builds; in other builds it keeps its
        // layout visibility.
        if (AppContextHolder.getInstance().isDebug()) {
            binding.button.visibility = View.VISIBLE
            binding.button.setOnClickListener {
                dismiss()
            }
        }
    }
}
