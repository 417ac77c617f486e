/*
 * Shows the outcome of a face verification and chooses where the user goes next. onCreate copies
 * the Intent extras built by createIntent into fields, and exposes success, reason and desc as
 * observable fields that the layout reads through the activity it is bound to. When the result is
 * a failure and sign, nonce, verifyCode and userId are all non-empty, it posts those values to the
 * server's face-result check. The type value, compared with changePwdType, selects both the button
 * label and the next screen.
 */
package com.zenvetia.app.ui.face

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.net.callback.JSONObjectCallback
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityCheckResultBinding
import com.zenvetia.app.util.NavigationHelper
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.DensityUtils
import http.Http
import org.json.JSONObject

class CheckFaceResultActivity : BaseActivity() {
    private lateinit var binding: ActivityCheckResultBinding

    private var verifyCode: String? = null
    private val success: ObservableBoolean = ObservableBoolean(false)

    fun getSuccessField(): ObservableBoolean {
        return success
    }

    //失败原因
    private val reason: ObservableField<String> = ObservableField("")
    fun getReasonField(): ObservableField<String> {
        return reason
    }

    //描述
    private val desc: ObservableField<String> = ObservableField("")
    fun getDescField(): ObservableField<String> {
        return desc
    }

    private var sdkLoginSuccess: Boolean = true

    private val type: ObservableField<String> = ObservableField("") //人脸认证类型

    //人脸认证相关数据
    private var orderNo: String? = ""
    private var sign: String? = ""
    private var nonce: String? = ""
    private var userId: String? = ""

    /**
     * There are three outcomes: success with type changePwd gives the login label, success with
     * any other type gives the finish label, and any failure gives the retry label.
     */
    fun getButtonText(): String {
        //成功
        if (success.get()) {
            //需要进行修改密码
            return if (!TextUtils.isEmpty(type.get()) && type.get() == changePwdType) {
                "去登录"
            } else {
                "完成验证"
            }
        }
        // 失败
        return "重新验证"
    }

    /**
     * A failure restarts at the ID card check, a success in the changePwd flow broadcasts a jump
     * to Flutter, and other successes go home; every branch then finishes this activity.
     */
    fun navigateAfterResult() {
        if (!success.get()) {
            startActivity(CheckingIDCardActivity.createIntent(this))
        } else if (!TextUtils.isEmpty(type.get()) && type.get() == changePwdType) {
            NavigationHelper.sendJumpToFlutterBroadcast(this)
        } else {
            NavigationHelper.startHomeActivity(this)
        }
        finish()
    }

    /**
     * The override does nothing, so the back key never leaves this screen; navigateAfterResult is
     * the way out.
     */
    override fun onBackPressed() {
    }

    fun verifyFace() {
        // Without a verifyCode no request is sent; this guard also covers calls that skip the
        // checks in onCreate.
        if (TextUtils.isEmpty(verifyCode)) {
            return
        }
        val url = NetEnv.getAsServerUrl() + "/faceVerify/appCheckFaceResult"
        // Sends every stored value plus verifyMode, which is 2 for the changePwd flow and 1
        // otherwise (type "vertifyLogin" sends 1); the reply goes to VerifyResultCallback.
        Http.newJsonBuilder().url(url)
            .addParam("orderNo", orderNo)
            .addParam("sign", sign)
            .addParam("nonce", nonce)
            .addParam("userId", userId)
            .addParam("verifyCode", verifyCode)
            .addParam("verifyMode", if (!TextUtils.isEmpty(type.get()) && type.get() == changePwdType) "2" else "1")
            .addParam("verifyMsg", desc.get())
            .addParam("appVersion", DensityUtils.getAppVersion(this))
            .addParam("channelCode", "CS_APP_ANDROID")
            .build().execute(VerifyResultCallback())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_result)
        super.onCreate(savedInstanceState)
        binding.setActivity(this)
        success.set(intent.getBooleanExtra("success", false))
        reason.set(intent.getStringExtra("reason"))
        desc.set(intent.getStringExtra("desc"))
        type.set(intent.getStringExtra("type"))
        orderNo = intent.getStringExtra("orderNo")
        sign = intent.getStringExtra("sign")
        nonce = intent.getStringExtra("nonce")
        verifyCode = intent.getStringExtra("verifyCode")
        userId = intent.getStringExtra("userId")
        sdkLoginSuccess = intent.getBooleanExtra("sdkLoginSuccess", true)
        // Re-reads the raw extra rather than the success field, using the same default; orderNo is
        // not among the values required here.
        if (!intent.getBooleanExtra("success", false)) {
            if (!TextUtils.isEmpty(sign) && !TextUtils.isEmpty(nonce)
            && !TextUtils.isEmpty(verifyCode) && !TextUtils.isEmpty(userId)) {
                verifyFace()
            }
        }
    }

    companion object launcher {
        private val changePwdType: String = "changePwd"
        private val verifyLoginType: String = "vertifyLogin"

        /**
         * Only success has no default; leaving nonce or verifyCode at their null defaults means
         * onCreate sends no check request.
         */
        fun createIntent(context: Context, success:Boolean, reason: String = "", desc: String? = "", orderNo: String? = "",
                sign: String? = "", nonce: String? = null, verifyCode: String? = null, sdkLoginSuccess: Boolean = true, userId: String? = "",
                type: String? = ""
        ): Intent =
                Intent(context, CheckFaceResultActivity::class.java).apply {
                putExtra("success", success)
                putExtra("reason", reason)
                putExtra("desc", desc)
                putExtra("orderNo", orderNo)
                putExtra("sign", sign)
                putExtra("nonce", nonce)
                putExtra("verifyCode", verifyCode)
                putExtra("sdkLoginSuccess", sdkLoginSuccess)
                putExtra("userId", userId)
                putExtra("type", type)
            }

        /**
         * Read-only views of the private type constants.
         */
        val changePwdKey: String get() = changePwdType

        val verifyLoginKey: String get() = verifyLoginType

    }

    /**
     * Receives the reply to verifyFace; onResponse takes no action, so the shown result stays as
     * it was read from the Intent.
     */
    private class VerifyResultCallback : JSONObjectCallback() {
        override fun onResponse(response: JSONObject?, i: Int) {
        }
    }
}
