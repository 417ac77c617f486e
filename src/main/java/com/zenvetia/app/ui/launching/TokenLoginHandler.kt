package com.zenvetia.app.ui.launching

import app.net.callback.RawJSONObjectCallback
import http.Http
import okhttp3.Call
import org.json.JSONObject

/**
 * One-click login: the token the carrier sign-in gave is sent to the login endpoint, and the
 * account it answers is signed in the same way as the other login methods.
 */
class TokenLoginHandler(private val view: WxPhoneView) : LoginPresenter(view) {

    fun handleToken(token: String) {
        Http.newJsonBuilder()
            .url("login/userManage/userLoginNew.action")
            .putJson("loginToken", token)
            .putJson("loginMethod", "oneClick")
            .putJson("channel", "android_app")
            .setUserId(view.context)
            .addDeviceInfo(view.context)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    view.showError("一键登录失败")
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    val result = response?.optJSONObject("resultMessage")
                    if (response?.optInt("rs") == 1 && result != null) {
                        handleLoginResponse(result, result.optString("mobile"))
                    } else {
                        view.showError(response?.optString("errMsg", "一键登录失败"))
                    }
                }
            })
    }
}
