/*
 * Contract a presenter uses to drive a phone login screen: send button state, messages, errors,
 * loading, a countdown, user info and auth success.
 */
package com.zenvetia.app.ui.launching

import android.content.Context
import com.zenvetia.core.ui.base.MvpView

interface WxPhoneView : MvpView {
    // 基础功能
    val context: Context
    fun setSendEnabled(enabled: Boolean)
    fun showMessage(message: String)
    fun showError(message: String?)
    fun setLoading(isLoading: Boolean)
    fun startCountDown()
    fun showUserInfo(loginName: String, s: String, s1: String,telpe:String, s2: String, s3: String)
    fun onAuthSuccess()
    fun hideLoading3()
}
