/*
 * Runs the forgot-password screen: the user enters a phone number, asks for an SMS or voice code,
 * types the 4-digit code and then moves on to set a new password. Clicks check the number and ask
 * the presenter whether the account exists. The presenter answers through setLoading, which sends
 * the code and starts one shared 60-second timer; its onTick and onFinish relabel the send
 * controls. A text watcher on both inputs refreshes the phone and code fields and decides which
 * buttons are enabled. The country picker result stores a "short,tel" preference, which initViews
 * reads back and which sets the 11- or 13-digit input limit.
 */
package com.zenvetia.app.ui.launching

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.dialog.LoadingDialog2
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityForgetPassWordBinding
import com.zenvetia.app.ui.launching.account.FindAccountActivity
import com.zenvetia.app.util.DeviceInfoHelper
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.ActionTracker
import com.zenvetia.core.utils.AppUtils2
import com.zenvetia.core.utils.SimpleTextWatcher
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs

/**
 * Implements WxPhoneView so LoginPresenter can call back into this screen with account-check,
 * error and auth results.
 */
class ForgetPassWordActivity : BaseActivity(), View.OnClickListener, WxPhoneView {
    private lateinit var binding: ActivityForgetPassWordBinding
    /**
     * Trimmed contents of the phone and code inputs, refreshed by the text watcher on every edit;
     * clicks and presenter calls read these fields rather than the views.
     */
    private var phone: String? = null
    private var identityCode: String? = null

    /**
     * 控制当前处于手机/语音验证
     */
    private var accountType = 0

    /**
     * LoginPresenter
     */
    private var presenter: LoginPresenter? = null

    /**
     * 倒计时
     */
    private var isRunning = false
    /**
     * Set while a voice-code countdown is shown, as isRunning is for the SMS one; both can be true
     * at once and share a single timer.
     */
    private var isRunning2 = false
    /**
     * Total countdown length in milliseconds (60 s), passed as millisInFuture; the tick step is a
     * separate 1000 ms.
     */
    private val countDownInterval = 60000L
    private var loadingDialog: LoadingDialog2? = null
    private var countdownTimer: CountdownTimer? = null
    private lateinit var mContext: Context
    /**
     * Request code that links the country picker launch in onClick to the result check in
     * onActivityResult.
     */
    private val countryCodeReq = 9999
    /**
     * Defaults used when the picker returns no extras; onActivityResult overwrites them.
     */
    private var countryShort = "CN"
    private var telCode = "86"

    /**
     * Same limit as LengthFilter; updateLengthFilter replaces every filter on the phone input with
     * one of these.
     */
    class MaxLengthFilter(max: Int) : InputFilter.LengthFilter(max)

    private fun updateLengthFilter(isAbroadPhone: Boolean) {
        /**
         * Abroad numbers may have up to 13 digits and domestic ones 11, matching the upper bounds
         * in isPhoneLengthValid.
         */
        val maxLength = if (isAbroadPhone) 13 else 11
        binding.etUserNum.filters = arrayOf<InputFilter>(MaxLengthFilter(maxLength))
    }

    /**
     * 开启发送验证码动作
     */
    private fun startCountdown() {
        // A timer is created only when neither countdown is running. A second request during a run
        // only raises the other flag, so that control follows the existing timer's remaining time;
        // for example, a voice request made with 20 s left also ends at 0 with the SMS one.
        if (!(isRunning || isRunning2)) {
            // start 0-60s count down
            countdownTimer = CountdownTimer(countDownInterval, 1000L)
            countdownTimer?.start()
        }
        // accountType was set by the click that led here: 0 for the SMS button, 1 for the voice
        // tips.
        if (accountType == 0) {
            isRunning = true
        } else if (accountType == 1) {
            isRunning2 = true
        }
        // Moves focus to the code input so the code can be typed as soon as it is sent.
        binding.etIdentityNum.requestFocus()
    }

    /**
     * 根据是否获取焦点切换下划线背景
     *
     * @param v        View
     * @param hasFocus Boolean
     */
    private fun updateInputBackground(v: View?, hasFocus: Boolean) {
        if (v != null && v.id == R.id.et_user_num && hasFocus) {
            AnalyticsSender.logAction(this@ForgetPassWordActivity, "click_input_moblie", "forgotpassword_page")
        } else if (v != null && v.id == R.id.et_identity_num && hasFocus) {
            AnalyticsSender.logAction(this@ForgetPassWordActivity, "click_input_code", "forgotpassword_page")
        }
        // The colour resources are loaded as drawables and used as the underline background:
        // darker when focused, lighter otherwise.
        val focus = ContextCompat.getDrawable(this@ForgetPassWordActivity, R.color.color_value_888888)
        val unfocus = ContextCompat.getDrawable(this@ForgetPassWordActivity, R.color.color_value_cccccc)
        v?.setBackground(if (hasFocus) focus else unfocus)
    }

    /**
     * 绑定输入、焦点和点击监听
     */
    private fun bindListeners() {
        binding.etUserNum.addTextChangedListener(createTextWatcher())
        binding.etIdentityNum.addTextChangedListener(createTextWatcher())
        // Focus on each input restyles its underline view rather than the input itself.
        binding.etUserNum.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> updateInputBackground(binding.linePhone, hasFocus) }
        binding.etIdentityNum.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> updateInputBackground(binding.lineCode, hasFocus) }
        binding.tvGetIdentityCode.setOnClickListener(this)
        binding.btnNextStep.setOnClickListener(this)
        binding.tvFindAccount.setOnClickListener(this)
        binding.tvVoiceTips.setOnClickListener(this)
        binding.ivClearUser.setOnClickListener(this)
        binding.ivClearCode.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.rlCountry.setOnClickListener(this)
        binding.mForgetLogoIv.setOnClickListener(this)
    }

    /**
     * 初始化各个field和控件配置
     */
    private fun initViews() {
        mContext = this
        loadingDialog = LoadingDialog2(this)
        presenter = LoginPresenter(this)
        bindListeners()
        // Starts disabled; the text watcher enables it once the number has a valid length.
        binding.tvGetIdentityCode.setEnabled(false)
        if (UserPrefs.isAbroadPhone(this@ForgetPassWordActivity)) {
            val countryCode: String = UserPrefs.getCountryCode(this@ForgetPassWordActivity)
            // The stored value has the form short,tel as written by onActivityResult, so index 0
            // is the country short name and index 1 is the dialling code.
            val country = countryCode.split(",")
            binding.tvCountryShort.setText(country[0])
            binding.tvCountryCode.setText("+" + country[1])
        }
        updateLengthFilter(UserPrefs.isAbroadPhone(this@ForgetPassWordActivity))
    }

    /**
     * 设置输入框hint的大小
     */
    private fun setHintSizes() {
        // Wrapping the hint in a span sets only the hint to 14sp, apart from the input's own text
        // size.
        val ss1 = SpannableString(binding.etUserNum.hint)
        val ass1 = AbsoluteSizeSpan(14, true) //值为14sp的字体大小
        ss1.setSpan(ass1, 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.etUserNum.hint = ss1
        val ss2 = SpannableString(binding.etIdentityNum.hint)
        val ass2 = AbsoluteSizeSpan(14, true) //值为14sp的字体大小
        ss2.setSpan(ass2, 0, ss2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.etIdentityNum.hint = ss2
    }

    /**
     * Abroad numbers pass with 7 to 13 digits inclusive and domestic ones only with exactly 11;
     * for example, 12 digits passes abroad but fails at home.
     */
    private fun isPhoneLengthValid(mPhoneLength: Int): Boolean {
        var isValidPhoneValid = false
        if (UserPrefs.isAbroadPhone(this@ForgetPassWordActivity)) {
            isValidPhoneValid = mPhoneLength in 7..13
        } else {
            isValidPhoneValid = mPhoneLength == 11
        }
        return isValidPhoneValid
    }

    /**
     * 创建TextWatcher
     *
     * @return TextWatcher
     */
    private fun createTextWatcher(): TextWatcher {
        return object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                phone = binding.etUserNum.getText().toString().trim()
                identityCode = binding.etIdentityNum.getText().toString().trim()
                val mBtnSendCode: String = binding.tvGetIdentityCode.getText().toString()
                // While a countdown runs, the label shows the remaining seconds and matches
                // neither string, so typing cannot re-enable the button mid-countdown.
                val enableSendCode = (getString(R.string.zenvetia_activity_sign_in_next_step_button) == mBtnSendCode
                        || getString(R.string.confirm_account_resend) == mBtnSendCode)
                val enableSendValid: Boolean = isPhoneLengthValid(phone?.length ?: 0)
                if ((enableSendValid) && enableSendCode) {
                    binding.tvGetIdentityCode.setEnabled(true)
                    binding.tvGetIdentityCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_value_ff7767))
                } else {
                    binding.tvGetIdentityCode.setEnabled(false)
                    binding.tvGetIdentityCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_value_cccccc))
                }
                // Next step needs a valid phone length and a code of exactly 4 characters; for
                // example, 11 domestic digits with a 3-digit code keep it disabled.
                binding.btnNextStep.setEnabled(isPhoneLengthValid(phone?.length ?: 0) && identityCode?.length == 4)
                binding.ivClearUser.setVisibility(if (!TextUtils.isEmpty(phone)) View.VISIBLE else View.INVISIBLE)
                binding.ivClearCode.setVisibility(if (!TextUtils.isEmpty(identityCode)) View.VISIBLE else View.INVISIBLE)
            }
        }
    }

    override fun showUserInfo(
        userName: String,
        idCard: String,
        phone: String,
        mobile: String,
        userId: String,
        authToken: String
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Called by the presenter after the account check: true shows a warning toast and sends
     * nothing, while false sends the code over the channel chosen by accountType and starts the
     * countdown.
     */
    override fun setLoading(b: Boolean) {
        if (b) {
            ToastUtils2.showLottieToast(this@ForgetPassWordActivity, R.raw.json_warning, "手机号未注册")
        } else {
            if (accountType == 0) {
                presenter?.sendSms(phone ?: "", 0)
                startCountdown()
            } else if (accountType == 1) {
                presenter?.sendSms(phone ?: "", 1)
                startCountdown()
            }
        }
    }

    override fun showError(error: String?) {
        // Dismissed first so the loading dialog shown by next step does not stay up after a
        // failure, even when error is null and no toast is shown.
        loadingDialog?.dismiss()
        if (null == error) return
        ToastUtils2.showLottieToast(this@ForgetPassWordActivity, R.raw.json_warning, error)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == countryCodeReq && resultCode == RESULT_OK) {
            countryShort = data?.getStringExtra("short") ?: "CN"
            telCode = data?.getStringExtra("tel") ?: "86"
            // Compared with the short name shown before; picking a different country clears the
            // number, since its length rules may differ.
            if (countryShort != binding.tvCountryShort.getText()) {
                binding.etUserNum.setText("")
            }
            UserPrefs.setCountryCode(this@ForgetPassWordActivity, "$countryShort,$telCode")
            binding.tvCountryShort.setText(countryShort)
            binding.tvCountryCode.setText("+$telCode")
            // Any country other than CN counts as abroad, which switches validation to 7–13 digits
            // and the input limit to 13.
            UserPrefs.setAbroadPhone(this@ForgetPassWordActivity, countryShort != "CN")
            binding.etUserNum.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(if (countryShort == "CN") 11 else 13)))
        }
    }

    override fun onAuthSuccess() {
        loadingDialog?.dismiss()
        // Hands the verified phone to the password screen after closing the loading dialog that
        // next step opened.
        startActivity(SetPwdActivity.createIntent(this@ForgetPassWordActivity, phone, 0, -1))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_get_identity_code -> {
                AnalyticsSender.logAction(this@ForgetPassWordActivity, "click_get_code", "forgotpassword_page")
                if (TextUtils.isEmpty(phone)) {
                    return
                }
                // The AppUtils2 format check runs only for domestic numbers; abroad numbers go
                // straight to the account check.
                if (!UserPrefs.isAbroadPhone(
                        this@ForgetPassWordActivity
                    ) && !AppUtils2.isValidPhone(phone)
                ) {
                    ToastUtils2.showLottieToast(this@ForgetPassWordActivity, R.raw.json_warning, getString(R.string.use_correct_phone_num))
                } else {
                    accountType = 0
                    // The presenter answers through setLoading, which sends the SMS because
                    // accountType is now 0.
                    presenter?.checkAccountExist(phone ?: return)
                }
            }

            R.id.tv_voice_tips -> {
                AnalyticsSender.logAction(this@ForgetPassWordActivity, "click_get_voicecode", "forgotpassword_page")
                if (TextUtils.isEmpty(phone)) {
                    return
                }
                // Here the AppUtils2 format check runs whatever the abroad flag is.
                if (!AppUtils2.isValidPhone(phone)) {
                    ToastUtils2.showLottieToast(this@ForgetPassWordActivity, R.raw.json_warning, getString(R.string.use_correct_phone_num))
                } else {
                    accountType = 1
                    presenter?.checkAccountExist(phone ?: return)
                }
            }

            R.id.btn_next_step -> {
                AnalyticsSender.logAction(this@ForgetPassWordActivity, "click_next", "forgotpassword_page")
                loadingDialog?.show()
                // onAuthSuccess and showError both dismiss this dialog.
                presenter?.checkSmsCode(phone ?: "", identityCode ?: "")
            }

            R.id.tv_find_account -> {
                AnalyticsSender.logAction(this@ForgetPassWordActivity, "click_found_account", "forgotpassword_page")
                startActivity(Intent(this@ForgetPassWordActivity, FindAccountActivity::class.java))
            }

            R.id.iv_back -> {
                AnalyticsSender.logAction(this@ForgetPassWordActivity, "click_back", "forgotpassword_page")
                finish()
            }

            R.id.rl_country -> {
                startActivityForResult(
                    Intent(this@ForgetPassWordActivity, CountryCodeActivity::class.java),
                    countryCodeReq
                )
                ActionTracker.track("click_country_list", "signpage")
            }

            // Clearing fires the text watcher, which hides the clear icon and disables the
            // dependent buttons again.
            R.id.iv_clear_user -> binding.etUserNum.getText().clear()
            R.id.iv_clear_code -> binding.etIdentityNum.getText().clear()
            R.id.mForgetLogoIv -> DeviceInfoHelper.showDeviceInfo(this)
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityForgetPassWordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        setHintSizes()
    }

    override fun onDestroy() {
        // Cancelling stops further ticks that would otherwise update this activity's views after
        // it is destroyed.
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroy()
    }

    override fun showMessage(phone: String) {
    }

    override val context: Context
        get() = this

    override fun setSendEnabled(enabled: Boolean) {
    }

    override fun hideLoading3() {
    }

    override fun startCountDown() {
    }

    companion object {}

    /**
     * One instance drives both countdowns; each callback updates only the controls whose flag is
     * set.
     */
    inner class CountdownTimer constructor(
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            // On finish the SMS button shows the resend label, which the text watcher also
            // accepts, so later edits keep it enabled; domestic numbers then see the voice option.
            if (isRunning) {
                binding.tvGetIdentityCode.setText(getString(R.string.confirm_account_resend))
                binding.tvGetIdentityCode.isEnabled = true
                binding.tvGetIdentityCode.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_value_ff7767
                    )
                )
                isRunning = false
                if (!UserPrefs.isAbroadPhone(this@ForgetPassWordActivity)) {
                    binding.tvVoiceTips.visibility = View.VISIBLE
                    binding.tvVoiceTips.text = Html.fromHtml(getString(R.string.forget_voice_tips))
                }
            }
            if (isRunning2) {
                binding.tvVoiceTips.text = Html.fromHtml(getString(R.string.forget_voice_tips))
                binding.tvVoiceTips.isEnabled = true
                binding.tvVoiceTips.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_value_ff7767
                    )
                )
                isRunning2 = false
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            if (isRunning) {
                binding.tvGetIdentityCode.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_value_cccccc
                    )
                )
                binding.tvGetIdentityCode.isEnabled = false
                // Seconds left come from integer division; for example, 45300 ms shows 45.
                binding.tvGetIdentityCode.text = Html.fromHtml(
                    resources.getString(
                        R.string.re_send_time, millisUntilFinished / 1000
                    )
                )
            }
            // The voice tips stay disabled for the whole run, so no second voice request can be
            // made until onFinish enables them again.
            if (isRunning2) {
                binding.tvVoiceTips.isEnabled = false
                binding.tvVoiceTips.text = Html.fromHtml(
                    resources.getString(
                        R.string.re_send_voice_time, millisUntilFinished / 1000
                    )
                )
            }
        }
    }
}
