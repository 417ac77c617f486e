/*
 * Asks the server for the student's welfare countdown and decides whether to show the welfare
 * dialog or run the caller's fallback. checkWelfare posts the student id. A positive remaining
 * time of type 1 first triggers a WeChat-status request, and the dialog appears only if that
 * request reports not added. Every other outcome (network error, empty or unflagged response,
 * non-positive time, already added) runs failCallback instead. The class also serves as the parsed
 * data object for the countdown.
 */
package com.zenvetia.app.ui.main

import android.content.Context
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.JsonUtils
import http.Http
import okhttp3.Call
import org.json.JSONObject

/**
 * 福利倒计时信息
 */
class WelfareManager {

    /**
     * Filled by parsing the response's data field; only a value above zero can lead to a dialog.
     */
    val remainingTime: Long = 0

    /**
     * Value 1 sends the flow through the WeChat status check before any dialog is shown.
     */
    val type: Int = 1

    companion object {
        /**
         * 查询福利倒计时，需要时弹出福利弹窗
         * @param failCallback 失败回调
         */
        @JvmStatic
        fun checkWelfare(context: Context?, failCallback: () -> Unit) {
            val request = Http.newJsonBuilder()
                    .url(HttpUrls.getAppHomeUrl() + "as/user/vip/getBenefitTerminalCountdown")
                    .putJsonInt("studentId", AccountUtils.getUserId(context).toInt())
                    .build()
            request.execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    e?.printStackTrace()
                    failCallback.invoke()
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // A null or empty body counts as failure, the same as a network error.
                    if (response == null || response.length() == 0) {
                        failCallback.invoke()
                        return
                    }
                    // Any flag other than 1 is treated as a failed query.
                    if (response.optInt("flag") != 1) {
                        failCallback.invoke()
                        return
                    }
                    val event = JsonUtils.jsonToBean(response.optString("data"), WelfareManager::class.java)
                    if (event.remainingTime > 0) {
                        if (event.type == 1) {
                            // True means added, or status unknown, so the fallback runs; false
                            // shows the dialog.
                            requestWechatStatus(context) { result -> if (result) failCallback.invoke() else showWelfareDialog(context, event, failCallback) }
                            return
                        }
                        showWelfareDialog(context, event, failCallback)
                    } else {
                        failCallback.invoke()
                    }
                }
            })
        }

        /**
         *
         * @param callback 回调添加微信状态，请求失败时为true
         */
        private fun requestWechatStatus(context: Context?, callback: (Boolean) -> Unit) {
            val uuid = UserPrefs.getDeviceUuid(context)
            val builder = Http.newJsonBuilder()
                    .url(HttpUrls.getAsProdServiceUrl() + "/assist/getAddWechatStatus")
                    .putLong("uuid", uuid)
                    .putInt("type", 1)
            val stuId = AccountUtils.getUserId(context)
            // stuId is added only when the user id differs from the device uuid as a string;
            // otherwise only uuid and type are sent.
            builder.run { if (stuId == UserPrefs.getDeviceUuid(context).toString()) build() else putJson("stuId", stuId).build() }
                    .execute(WechatStatusCallback(callback))
        }

        fun showWelfareDialog(context: Context?, event: WelfareManager, failCallback: () -> Unit) {
            // Nothing is shown for a null context.
            if (context == null) return
            // The context must be a HomeActivity, whose fragment manager hosts the dialog; the
            // dialog also receives failCallback.
            StudyWelfareDialog(event, failCallback)
                    .show((context as HomeActivity).supportFragmentManager, "welfareDialog")
        }

        private class WechatStatusCallback(private val callback: (Boolean) -> Unit) : RawJSONObjectCallback() {


            override fun onError(call: Call, e: Exception, id: Int) {
                e.printStackTrace()
                callback.invoke(true)
            }

            override fun onResponse(response: JSONObject, id: Int) {
                // Starts as added, so a flag other than 1 or a missing data object suppresses the
                // dialog. Example: flag 1 with status 0 gives false, so the dialog shows.
                var added = true
                if (response.optInt("flag") == 1) {
                    response.optJSONObject("data")?.let { added = it.optInt("status") == 1 }
                }
                callback.invoke(added)
            }

        }
    }
}
