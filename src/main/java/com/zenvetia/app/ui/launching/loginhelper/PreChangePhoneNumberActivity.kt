/*
 * Runs the change-phone-number screen: the user picks a country, types a new number, asks for an
 * SMS code and then submits the change. onClick routes each tap. The code button goes through
 * validation to sendSmsCode and a 120-second countdown. The submit button disables itself and
 * calls submitPhoneChange, whose reply goes to handleUpdateResult. That either shows a dialog
 * built by showTipDialog or moves on to ID-card checking through continueWithBean. The fields
 * countryCode and countryShort are set by onActivityResult from the country picker and feed both
 * requests. isSending and the submit button's enabled state are shared between the timer, the text
 * watchers and the dialog buttons.
 */
package com.zenvetia.app.ui.launching.loginhelper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityPreChangePhoneNoBinding
import com.zenvetia.app.databinding.PhoneNumberCancellationLayoutBinding
import com.zenvetia.app.entity.bean.ChangePhoneNoBean
import com.zenvetia.app.ui.face.CheckFaceResultActivity
import com.zenvetia.app.ui.face.CheckingIDCardActivity
import com.zenvetia.app.ui.launching.CountryCodeActivity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ScreenUtils2
import com.zenvetia.core.utils.SimpleTextWatcher
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.melsanor.internal.imsdk.utils.NetworkUtil
import dialog.CommonDialog
import http.Http
import app.net.callback.RawJSONObjectCallback
import okhttp3.Call
import org.json.JSONObject
import view.setVisible

class PreChangePhoneNumberActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityPreChangePhoneNoBinding
    /**
     * True from the moment an SMS is requested until the countdown finishes, so the phone watcher
     * keeps the code button disabled while the countdown runs.
     */
    var isSending = false
    /**
     * Kept so each dialog button handler can dismiss the dialog that showTipDialog last built.
     */
    private var dialog: CommonDialog? = null
    /**
     * Defaults match a mainland number until the country picker returns something else.
     */
    private var countryCode = "86"

    private var countryShort = "CN"

    /**
     * Read from the launching intent and sent unchanged as the "originalMobile" parameter of the
     * update request.
     */
    private var originalMobile: String? = ""

    /**
     * Counts down 120 s in 1 s steps. For example, a tick at 119500 ms shows 119 by integer
     * division. Ticks at or below 1000 ms are ignored, and onFinish restores the button.
     */
    private var countDownTimer = object : CountDownTimer(120000, 1000) {

        override fun onTick(l: Long) {
            if (l > 1000L) {
                binding.mGetVerCodeTv.isEnabled = false
                binding.mGetVerCodeTv.text = "${l / 1000}s重新获取"
            }
        }

        override fun onFinish() {
            isSending = false
            binding.mGetVerCodeTv.isEnabled = true
            binding.mGetVerCodeTv.text = getString(R.string.user_center_retry_get_text)
        }
    }

    /**
     * A type of 1 builds the confirm layout: replace and don't-replace buttons, a close icon, dark
     * text and content that wraps its height. Any other type, null included, builds the notice
     * layout: one acknowledge button, red text and content fixed at 130 dp. Only the replace
     * button runs the callback, and every button re-enables submit.
     */
    private fun showTipDialog(type:Int?,message:String?,callback:()->Unit){

        val contentBinding = PhoneNumberCancellationLayoutBinding.inflate(LayoutInflater.from(this))
        contentBinding.replacementIv.setVisible(type != null && type == 1)
        contentBinding.noReplacementIv.setVisible(type != null && type == 1)
        contentBinding.tipsCloseIv.setVisible(type != null && type == 1)
        contentBinding.iKnowIv.setVisible(type == null || type != 1)
        contentBinding.phoneNumberNoChangeTipTv.setVisible(type == null || type != 1)
        contentBinding.contentTv.setTextColor(resources.getColor(if(type == null || type != 1)R.color.color_value_ff534d else R.color.color_value_323232))
        contentBinding.contentTv.text = message


        // The dialog is the real screen width minus 75 dp.
        val length = ScreenUtils2.getRealScreenWidth() - DensityUtils.dpToPx(this, 75F)
                .toInt()
        val layoutParams = contentBinding.contentNsv.layoutParams
        layoutParams.height = if(type == null || type != 1)  DensityUtils.dpToPx(this, 130F)
                .toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        contentBinding.contentNsv.layoutParams = layoutParams
        // The dialog is not cancelable, so it closes only through one of the four buttons, each of
        // which restores the submit button.
        dialog = CommonDialog.Builder(this).setView(contentBinding.root)
                .setLayout(length,ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(false)
                .setOnClickListener(R.id.replacement_iv) {
                    dialog?.dismiss()
                    callback()
                    binding.btnStartLearn.isEnabled = true
                }
                .setOnClickListener(R.id.no_replacement_iv){
                    dialog?.dismiss()
                    binding.btnStartLearn.isEnabled = true
                }
                .setOnClickListener(R.id.i_know_iv){
                    dialog?.dismiss()
                    binding.btnStartLearn.isEnabled = true
                }
                .setOnClickListener(R.id.tips_close_iv){
                    dialog?.dismiss()
                    binding.btnStartLearn.isEnabled = true
                }
                .create()
        dialog?.show()

    }

    /**
     * Every field of the bean may be null. A null userId becomes the text "null" through toString.
     * The new number is read again from the input field, not from the bean.
     */
    private fun continueWithBean(bean: ChangePhoneNoBean?){
        val authUserName = bean?.authUserName
        val authIdCard = bean?.authIdCard
        val authMobile = bean?.authMobile
        val authToken = bean?.authToken
        val userId = bean?.userId

        startActivity(CheckingIDCardActivity.createIntentWithExtras(this, authUserName, authIdCard,
                authMobile, binding.etPhone.text.toString(),userId.toString(),authToken, CheckFaceResultActivity.changePwdKey))


    }

    /**
     * The type argument is 2 for a number outside CN and 0 for a CN number, as chosen in onClick.
     */
    private fun sendSmsCode(countryCode: String, type: Int?,phone: String) {


         Http.newJsonBuilder()
                 .url("login/util/sendSMS.action")
                 .putParams("mobile", phone)
                 .putParams("type", type)
                 .putParams("nationCode", countryCode)
                 .build()
                 .execute(SendSmsCallback())
    }

    /**
     * A nested class, not an inner one, so it has no reference to the activity. Its toasts
     * therefore use the application context.
     */
    class SendSmsCallback : RawJSONObjectCallback() {

        override fun onError(call: Call?, e: Exception?, i: Int) {
            ToastUtils2.showShortToast(AppContextHolder.getInstance()
                    .application, "获取验证码失败，请重试")
        }

        override fun onResponse(json: JSONObject?, i: Int) {

            // A null or empty reply is dropped with no toast.
            val length = json?.length()?:0
            if(length < 1){
                return
            }

            // optInt gives 0 when "rs" is missing, so a reply without it shows the failure toast.
            val rs = json?.optInt("rs")

            if(rs == null || rs != 1){
                ToastUtils2.showShortToast(AppContextHolder.getInstance()
                        .application,"获取验证码失败，请重试")
            }else{
                ToastUtils2.showShortToast(AppContextHolder.getInstance().application,
                        "验证码发送成功")

            }

        }

    }

    /**
     * 提交更新手机号码请求
     */
    private fun submitPhoneChange(countryCode: String, ver_code: String, username: String?, type: Int?, auth: Int?) {


            // The auth argument is always 1 from onClick.
            Http.newJsonBuilder()
                    .url("login/util/updateMobile")
                    .putParams("code", ver_code)
                    .putParams("mobile", username)
                    .putParams("auth", auth)
                    .putParams("type", type)
                    .putParams("nationCode", countryCode)
                    .putParams("originalMobile", originalMobile)
                    .build()
                    .execute(object : RawJSONObjectCallback() {

                        override fun onError(call: Call?, e: Exception?, i: Int) {
                            // Re-enabled here because onClick disabled submit before sending.
                            binding.btnStartLearn.isEnabled = true
                            ToastUtils2.showShortToast(AppContextHolder.getInstance().application, "出错了,请重试")
                        }

                        override fun onResponse(json: JSONObject?, i: Int) {
                            val length = json?.length()?:0;
                            if(length < 1){
                                return
                            }

                            val rs = json?.optInt("rs")

                            handleUpdateResult(rs, json)

                        }

                    })


    }

    /**
     * Example: rs 0 with an errMsg shows the red notice layout, and nothing continues. Example: rs
     * 1 with an empty message goes straight to ID checking. Example: rs 1 with a message shows the
     * confirm layout, because type is rs, and continues only if the user taps replace.
     */
    fun handleUpdateResult(rs:Int?,json: JSONObject?){
            if(rs == null || rs != 1) {
                showTipDialog(rs,json?.optString("errMsg"),{})
            }else{
                val resultMessageObject = JsonUtils.jsonObjectToBean(json?.optJSONObject("resultMessage"), ChangePhoneNoBean::class.java)
                if(resultMessageObject?.message.isNullOrEmpty()){
                    continueWithBean(resultMessageObject)
                    binding.btnStartLearn.isEnabled = true
                }else{
                    showTipDialog(rs,resultMessageObject?.message, {
                        continueWithBean(resultMessageObject)
                    })
                }
            }
    }

    override fun onCreate(bundle: Bundle?) {
        // The binding is assigned and set as content before super.onCreate, so it exists before
        // the base class runs.
        binding = ActivityPreChangePhoneNoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(bundle)

        readIntentExtras()
        bindListeners()
    }

    fun readIntentExtras() {
        setActionBarTitle(this.resources.getString(R.string.login_helper_change_phone))

        // Stays null if the extra is absent.
        originalMobile = intent?.getStringExtra("originalMobile")
    }

    fun bindListeners() {

        binding.tvCountryShort.setOnClickListener(this)
        binding.tvCountryCode.setOnClickListener(this)
        binding.ibClear.setOnClickListener(this)
        binding.mGetVerCodeTv.setOnClickListener(this)
        binding.btnStartLearn.setOnClickListener(this)

        // Enables submit only when both the phone and code fields hold text. The clear button is
        // shown only when the phone field has text.
        binding.etPhone.addTextChangedListener(object : SimpleTextWatcher(){
            override fun afterTextChanged(editable: Editable?) {
                if(editable == null){
                    return
                }
                binding.mGetVerCodeTv.isEnabled = !isSending
                binding.ibClear.visibility = if(editable.isEmpty()) View.GONE else View.VISIBLE
                binding.btnStartLearn.isEnabled = if(editable.isNotEmpty() && binding.mInputVerCodeEt.text.isNotEmpty()) true else false
            }

        })

        binding.mInputVerCodeEt.addTextChangedListener(object : SimpleTextWatcher(){
            override fun afterTextChanged(editable: Editable?) {
                // Mirrors the phone watcher so the order in which the two fields are filled does
                // not matter.
                binding.btnStartLearn.isEnabled = if(editable!!.isNotEmpty() && binding.etPhone.text.isNotEmpty()) true else false
            }

        })
    }

    override fun onDestroy() {
        // Stops the countdown so later ticks do not write to the views of a destroyed activity.
        countDownTimer.cancel()
        super.onDestroy()
    }

    override fun onActivityResult(i: Int, i1: Int, intent: Intent?) {

        super.onActivityResult(i, i1, intent)
        // 4096 equals the 0x1000 request code used in onClick. The "CN" and "86" fallbacks apply
        // when an extra is missing.
        if (i == 4096 && i1 == Activity.RESULT_OK) {

            countryShort = intent?.getStringExtra("short")?:"CN"
            countryCode = intent?.getStringExtra("tel")?:"86"
            binding.tvCountryCode.text = countryCode

            // The typed number is cleared only when the region really changes, since a number from
            // one region is unlikely to fit another.
            if(countryShort != binding.tvCountryShort.text){
                binding.etPhone.setText("")
            }
            binding.tvCountryShort.text = countryShort
            // The SMS and update requests here read countryShort for type 2 (outside CN) or 0.
            UserPrefs.setAbroadChangePhone(this, countryShort != "CN")

            if(countryShort == "CN") {
                // The phone field allows 11 characters for CN and 13 for other regions. Changing
                // the filters does not cut text that is already entered.
                binding.etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
            }else{
                binding.etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13))
            }
        }
    }

    override fun onClick(view: View?) {
        val integer = view?.id
        // The country short and code views both open the picker. The else-if chain then handles
        // clear and submit when the tap is not on the code button, and validates and sends when it
        // is.
        if (integer == R.id.tv_country_short || integer == R.id.tv_country_code) {

            val intent = Intent(this, CountryCodeActivity::class.java)
            intent.putExtra("intent_data_key", true)
            startActivityForResult(intent, 0x1000)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)

        } else if (integer == null || integer != R.id.mGetVerCodeTv) {

            if (integer == null || integer != R.id.ib_clear) {

                if (integer != null && integer == R.id.btn_start_learn) {
                    // Disabled until the request fails or a dialog button or the direct-continue
                    // path enables it again, which blocks double submits.
                    binding.btnStartLearn.isEnabled = false
                    submitPhoneChange(countryCode, binding.mInputVerCodeEt.text.toString(),
                                binding.etPhone.text.toString(), if (countryShort != "CN") 2 else 0, 1)
                }

            } else {

                binding.etPhone.setText("")
            }
        } else if(binding.etPhone.text.isEmpty()){
                    ToastUtils2.showShortToast(this, getString(R.string.login_phone_et_hint))

                }else if (!NetworkUtil.isNetWorkAvalible(this)) {

                    ToastUtils2.showShortToast(this, getString(R.string.user_center_network_disconnect_text))

                }else if (!(countryShort != "CN") && !DensityUtils.isPhoneNumber(binding.etPhone.text.toString())) {

                    ToastUtils2.showShortToast(this, getString(R.string.login_phone_error_tips))

                }else {

                    sendSmsCode(countryCode, if (countryShort != "CN") 2 else 0,binding.etPhone.text.toString())
                    // The countdown starts as soon as the request is sent and does not wait for
                    // the reply.
                    countDownTimer.start()
                    isSending = true
                }

    }

}
