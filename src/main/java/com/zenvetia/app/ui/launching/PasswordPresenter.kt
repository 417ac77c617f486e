/*
 * Sends a password change as a login request with loginMethod "changePass" and reports the outcome
 * to a PasswordCallback: onSuccess when the server answers rs 1, and showError with a message
 * otherwise. The request carries the SMS token and abroad-phone details read from UserPrefs
 * through mContext, so those values must already be stored. Network-layer failures go through
 * showFailure, which picks its message from the exception type and the callback's isActive state.
 */
package com.zenvetia.app.ui.launching

import android.content.Context
import android.text.TextUtils
import app.net.callback.RawJSONObjectCallback
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONObject
import java.net.SocketTimeoutException

/**
 * Presenter for setting a new password
 */
class PasswordPresenter(
    private val mContext: Context,
    private val callback: PasswordCallback?
) : LoginPresenter(callback) {

    /**
     * Adds the success signal to WxPhoneView; failures use the inherited showError.
     */
    interface PasswordCallback : WxPhoneView {
        fun onSuccess()
    }

    /**
     * A null or empty account or pwd returns without sending a request or calling the callback, so
     * blank input produces no error message.
     */
    fun changePassword(account: String?, pwd: String) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(account, pwd),
                this,
                changeQuickRedirect,
                false,
                3333,
                arrayOf<Class<*>>(String::class.java, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
            return
        }

        val methodName = "userLoginNew.action"
        val requestUrl = "login/userManage/$methodName"

        Http.newJsonBuilder()
            .url(requestUrl)
            .putParam("loginAccount", account)
            .putParam("loginPsw", pwd)
            .putParam("loginMethod", "changePass")
            .putParam("loginSMSToken", UserPrefs.getSmsToken(mContext))
            .putParam("channel", "android_app")
            .putIntParam("mobileType", getMobileType())
            .putParam("nationCode", getCountryCode2())
            .build()
            .execute(
                object : RawJSONObjectCallback() {
                    override fun onResponse(response: JSONObject?, id: Int) {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(response, id),
                                this,
                                changeQuickRedirect,
                                false,
                                3337,
                                arrayOf<Class<*>>(
                                    JSONObject::class.java,
                                    Integer.TYPE
                                ),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        // A null response or a missing rs reads as 0 and is treated as failure.
                        // The errMsg fallback "设置失败" is used when the key is absent or the
                        // response is null.
                        if ((response?.optInt("rs") ?: 0) == 1) {
                            callback?.onSuccess()
                        } else {
                            callback?.showError(response?.optString("errMsg", "设置失败") ?: "设置失败")
                        }
                    }

                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(call, e, id),
                                this,
                                changeQuickRedirect,
                                false,
                                3338,
                                arrayOf<Class<*>>(
                                    Call::class.java,
                                    Exception::class.java,
                                    Integer.TYPE
                                ),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        showFailure(e)
                    }
                }
            )
    }

    /**
     * For abroad phones, returns the second comma-separated part of the stored country code, so
     * "a,b" gives "b"; the stored value needs at least one comma, or index 1 is out of range.
     * Other phones send an empty nationCode.
     */
    private fun getCountryCode2(): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            3336,
            arrayOf<Class<*>>(),
            String::class.java
        )
        if (result.isSupported) {
            // A patched result is cast straight to String.
            return result.result as String
        }
        return if (UserPrefs.isAbroadPhone(mContext)) {
            val countryCodes = UserPrefs.getCountryCode(mContext).split(",").toTypedArray()
            countryCodes[1]
        } else {
            ""
        }
    }

    /**
     * Sent as mobileType: 2 for abroad phones and 0 otherwise.
     */
    private fun getMobileType(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            3335,
            arrayOf<Class<*>>(),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            // A patched result is unboxed as Int.
            return result.result as Int
        }
        return if (UserPrefs.isAbroadPhone(mContext)) {
            2
        } else {
            0
        }
    }

    private fun showFailure(e: Exception?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(e),
                this,
                changeQuickRedirect,
                false,
                3334,
                arrayOf<Class<*>>(Exception::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Timeout is checked first, so a SocketTimeoutException shows "网络超时" even when the
        // callback is inactive. This branch needs a non-null callback, because the !! throws
        // before the safe call below is reached.
        val errorMessage = when {
            e is SocketTimeoutException -> "网络超时"
            !callback!!.isActive() -> "网络未连接"
            else -> "设置失败"
        }

        callback?.showError(errorMessage)
    }

    /**
     * Redirect slot checked by the methods of this class and by its anonymous callback.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
