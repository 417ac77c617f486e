/*
 * Extends the logged-in user's auth with one HTTP request and runs the fallback action once the
 * flow ends. When retry is enabled, errors are retried with a growing delay. extendUserAuth is the
 * entry point: a logged-out user goes straight to the fallback, and otherwise the request callback
 * handles the retries and the final fallback call.
 */
package com.zenvetia.core.utils

import action.Action
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.zenvetia.core.net.FeedbackSubmitter
import http.Http
import app.net.callback.RawJSONObjectCallback
import okhttp3.Call
import org.json.JSONObject

/**
 * 延长用户授权，失败时可按次数重试
 * @param context 上下文
 * @param retryEnabled 是否允许重试
 * @param fallback 延期流程结束（成功、失败或未登录）后要做的事情
 */
class UserAuthExtender(private val context: Context, private val retryEnabled: Boolean, private val fallback: Action?) {
    private val mainHandler: Handler
    private val maxRetries: Int
    private val retryDelayMillis: Long
    /**
     * Never reset, so it counts retries across every extendUserAuth call made on this instance.
     */
    private var retryCount: Int = 0

    init {
        mainHandler = Handler(Looper.getMainLooper())
        maxRetries = 5
        retryDelayMillis = 2000
    }

    /**
     * 通知回调
     */
    private fun notifyFallback() {
        if (fallback != null) {
            fallback!!.call()
        }
    }

    /**
     * 发送用户延期请求
     */
    private fun requestExtendUserAuth() {

        sendExtendRequest(object : RawJSONObjectCallback() {
            override fun onError(call: Call, e: java.lang.Exception, code: Int) {
                Log.e("UserAuthUtils", "{extendUserAuth} onError: " + e!!.message)
                FeedbackSubmitter.submitFeedback(context, "-30", "extendUserAuth onResponse onError " + e.message)
                // The delay uses the count before it is incremented, so retries wait 0, 2000,
                // 4000, 6000 and 8000 ms. A sixth error in a row calls the fallback instead.
                if (retryEnabled && retryCount < maxRetries) {
                    mainHandler.postDelayed({
                        // Runs on the main looper, and the same callback object is passed again so
                        // later errors keep using this retry logic.
                        retryCount++
                        sendExtendRequest(this)
                    }, retryDelayMillis * retryCount.toLong())
                } else {
                    notifyFallback()
                }
            }

            override fun onResponse(jsonObject: JSONObject, code: Int) {
                Log.d("UserAuthUtils", "{extendUserAuth} success:$jsonObject")
                // Any response is treated as the end of the flow, without checking its content.
                notifyFallback()
            }
        })
    }

    /**
     * 发送延期请求
     */
    private fun sendExtendRequest(callback: RawJSONObjectCallback?) {
        val builder = Http.newJsonBuilder()
                .url("mobile_um/userManage/extendUserAuth.action")
                .putParam("userId", UserPrefs.getCurrentUserId(context))
                .putParam("userAuth", UserPrefs.getUserAuth(context))
                .context(context)
                .build()
        builder.execute(callback)
    }


    fun extendUserAuth() {
        if (!UserPrefs.isLoggedIn(context)) {
            notifyFallback()
            return
        }
        requestExtendUserAuth()
    }
}
