/*
 * Shows the name, ID card number and phone passed in the intent, and on confirm asks the
 * face-verify endpoint for a face id. The response's "flag" decides the next step. "-1" opens
 * ReminderActivity with the server message. "1" parses the data into TxFaceBean and launches
 * WaitCheckFaceActivity with those face parameters plus the caller's mobile, userId, authToken and
 * type. Any other flag shows a toast. IntentFactory writes the same extra keys that
 * bindIntentExtras reads, and binding must be set in onCreate before bindIntentExtras runs.
 */
package com.zenvetia.app.ui.face

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityCheckIdcardBinding
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.ui.ClickThrottle
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.DensityUtils
import http.Http
import app.net.callback.RawJSONObjectCallback
import okhttp3.Call
import org.json.JSONObject

class CheckingIDCardActivity : BaseActivity() {
    /**
     * Assigned in onCreate, so any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCheckIdcardBinding
    /**
     * One throttle instance for the confirm button, so every tap is checked against the same
     * state.
     */
    private val clickGuard = ClickThrottle(1000)

    private fun bindIntentExtras() {
        val userName = intent.getStringExtra(IntentFactory.EXTRA_USER_NAME)
        val idCard = intent.getStringExtra(IntentFactory.EXTRA_ID_CARD)
        val phone = intent.getStringExtra(IntentFactory.EXTRA_PHONE)
        val mobile = intent.getStringExtra(IntentFactory.EXTRA_MOBILE)
        // The last four extras are not displayed; the click listener captures them and forwards
        // them to requestFaceId.
        val userId = intent.getStringExtra(IntentFactory.EXTRA_USER_ID)
        val authToken = intent.getStringExtra(IntentFactory.EXTRA_AUTH_TOKEN)
        val type = intent.getStringExtra(IntentFactory.EXTRA_TYPE)

        binding.phoneText.text = phone
        binding.nameText.text = userName
        binding.idCardText.text = idCard

        binding.confirmButton.setOnClickListener {
            // Taps that the throttle reports as repeated are dropped, so fast double taps do not
            // send duplicate face-id requests.
            if (clickGuard.isRepeatedClick) {
                return@setOnClickListener
            }
            requestFaceId(userId, mobile, authToken, type)
        }
    }

    /**
     * Only userId and type shape the request itself; mobile and authToken are used only when the
     * success path hands them on to WaitCheckFaceActivity.
     */
    fun requestFaceId(userId: String?, mobile: String?, authToken: String?, type: String?) {
        val callback: RawJSONObjectCallback = object : RawJSONObjectCallback() {
            override fun onError(call: Call?, e: Exception?, i: Int) {
                // A null exception gives an empty suffix, so only the base failure text is shown.
                ToastUtils2.showShortToast(this@CheckingIDCardActivity, "接口调用失败，请稍后再试" + (e?.message ?: ""))
            }

            override fun onResponse(rawJsonObject: JSONObject?, i: Int) {
                if (rawJsonObject == null) {
                    // A null body takes the error path with no exception, which produces the plain
                    // failure toast.
                    onError(null, null, 0)
                    return
                }

                // optString returns an empty string for a missing key, so a response without
                // "flag" falls into the else branch.
                val flag = rawJsonObject.optString("flag")
                val message = rawJsonObject.optString("message")

                when (flag) {
                    "-1" -> {
                        startActivity(
                            ReminderActivity.createIntent(
                                this@CheckingIDCardActivity,
                                message,
                                type
                            )
                        )
                        return
                    }

                    "0" -> {
                        // An empty server message is replaced by the generic fallback text.
                        if (TextUtils.isEmpty(message)) {
                            ToastUtils2.showShortToast(
                                this@CheckingIDCardActivity,
                                "未知异常，请重试或联系班主任"
                            )
                        } else {
                            ToastUtils2.showShortToast(
                                this@CheckingIDCardActivity,
                                message
                            )
                        }
                        return
                    }

                    "1" -> {
                        // "data" is read as a JSON string and mapped onto TxFaceBean.
                        val bean: TxFaceBean = JsonUtils.jsonToBean(
                            rawJsonObject.optString("data"),
                            TxFaceBean::class.java
                        )
                        // Five values come from the server bean and four from this screen's intent
                        // extras.
                        startActivity(
                            WaitCheckFaceActivity.createIntent(
                                this@CheckingIDCardActivity,
                                bean.bizSeqNo,
                                bean.orderNo,
                                bean.faceId,
                                bean.sign,
                                bean.nonce,
                                mobile,
                                userId,
                                authToken,
                                type
                            )
                        )
                        return
                    }

                    else -> {
                        // Every unrecognised flag, including an empty one, gets the same toast
                        // handling as "0".
                        if (TextUtils.isEmpty(message)) {
                            ToastUtils2.showShortToast(
                                this@CheckingIDCardActivity,
                                "未知异常，请重试或联系班主任"
                            )
                        } else {
                            ToastUtils2.showShortToast(
                                this@CheckingIDCardActivity,
                                message
                            )
                        }
                    }
                }
            }
        }

        Http.newJsonBuilder()
            .setUrl(NetEnv.getAsServerUrl() + "/faceVerify/getFaceid")
            .addParam("userId", userId)
            .addParam("verifyMode", if (type == CheckFaceResultActivity.launcher.changePwdKey) "2" else "1")
            .addParam("appVersion", DensityUtils.getAppVersion(this))
            .addParam("channelCode", "CS_APP_ANDROID")
            .build()
            .execute(callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created before bindIntentExtras, which writes into its views and sets the
        // button listener.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_idcard)
        super.onCreate(savedInstanceState)
        bindIntentExtras()
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {}

    companion object IntentFactory {
        private const val EXTRA_USER_NAME = "userName"
        private const val EXTRA_ID_CARD = "idCard"
        private const val EXTRA_PHONE = "phone"
        private const val EXTRA_MOBILE = "mobile"
        private const val EXTRA_USER_ID = "userId"
        private const val EXTRA_AUTH_TOKEN = "authToken"
        private const val EXTRA_TYPE = "type"

        /**
         * Used alone it adds no extras, so every value read in bindIntentExtras is null and
         * requestFaceId sends a null userId.
         */
        fun createIntent(context: Context) = Intent(context, CheckingIDCardActivity::class.java)

        fun createIntentWithExtras(
            context: Context,
            userName: String?,
            idCard: String?,
            phone: String?,
            mobile: String?,
            userId: String?,
            authToken: String?,
            type: String
        ) = createIntent(context).apply {
            putExtra(EXTRA_USER_NAME, userName)
            putExtra(EXTRA_ID_CARD, idCard)
            putExtra(EXTRA_PHONE, phone)
            putExtra(EXTRA_MOBILE, mobile)
            putExtra(EXTRA_USER_ID, userId)
            putExtra(EXTRA_AUTH_TOKEN, authToken)
            // type is the only non-nullable argument, but the activity still reads it as a
            // nullable String.
            putExtra(EXTRA_TYPE, type)
        }
    }
}
