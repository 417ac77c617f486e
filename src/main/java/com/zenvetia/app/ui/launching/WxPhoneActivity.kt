/*
 * Screen where the user enters a phone number and asks for an SMS code. onCreate inflates the
 * binding, then initData restores the saved country prefix and input length limit, then
 * setListeners wires up clicks, focus logging and the text watcher. The watcher shows the clear
 * button and enables the SMS button only when the length fits the domestic rule (exactly 11) or
 * the abroad rule (7 to 13). Picking a country goes through startActivityForResult, and the result
 * writes the "short,tel" string and the abroad flag to UserPrefs, which initData and the length
 * check read back.
 */
package com.zenvetia.app.ui.launching

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityWxPhoneBinding
import com.zenvetia.app.util.DeviceInfoHelper
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.SimpleTextWatcher

class WxPhoneActivity : BaseActivity(), View.OnClickListener {
    /**
     * Matched in onActivityResult so that only results from the country list are handled.
     */
    private val requestCode = 9999

    private lateinit var binding :ActivityWxPhoneBinding

    /**
     * Fallbacks used when the country list returns no extras; the two are stored together as
     * "short,tel".
     */
    private var countryCode = "CN"
    private var phoneCode = "86"

    /**
     * Adds nothing to LengthFilter; onActivityResult installs a plain LengthFilter instead.
     */
    class PhoneLengthFilter(i: Int) : InputFilter.LengthFilter(i) {
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        if (UserPrefs.isAbroadPhone(this)) {
            val code = UserPrefs.getCountryCode(this)
            // The stored value has the form "short,tel", so "US,1" shows "US" and "+1"; index 1
            // needs a comma in the stored string.
            val codeArr = code.split(",")
            binding!!.countryShortText.text = codeArr[0]
            binding!!.countryCodeText.text = "+" + codeArr[1]
        }
        // Caps input at 13 characters abroad and 11 at home, matching the upper bounds in
        // isPhoneLengthValid.
        updateInputFilter(UserPrefs.isAbroadPhone(this))
        setHintSize()
    }
    /**
     * 根据手机号规则修改编辑框输入长度
     */
    private fun updateInputFilter(abroadPhone: Boolean) {
        val length = if (abroadPhone) 13 else 11
        val filters = arrayOf<InputFilter>(PhoneLengthFilter(length))
        // Assigning a new array replaces every filter already on the field.
        binding!!.phoneInput.filters = filters
    }

    private fun createPhoneWatcher(): TextWatcher {
        return object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int,
                count: Int
            ) {
                binding!!.clearButton.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
                // Length counts every character, including spaces, so 11 characters on a domestic
                // number enable the button.
                binding!!.smsCodeButton.isEnabled = isPhoneLengthValid(s?.length ?: 0)
            }
        }
    }


    /**
     * 检查手机号长度是否合法
     */
    private fun isPhoneLengthValid(length: Int): Boolean {
        // Reads the abroad flag on each call, so a country change saved in onActivityResult
        // applies from the next edit on.
        return if (UserPrefs.isAbroadPhone(this)) {
            //国外手机号7-13位
            7 <= length && length < 14
        } else {
            //国内手机号11位
            length == 11
        }
    }





    /**
     * 设置点击事件监听
     */
    private fun setListeners() {
        binding!!.backButton.setOnClickListener(this)
        binding!!.clearButton.setOnClickListener(this)
        binding!!.smsCodeButton.setOnClickListener(this)
        binding!!.countryLayout.setOnClickListener(this)
        binding!!.logoImage.setOnClickListener(this)
        binding!!.phoneInput.addTextChangedListener(createPhoneWatcher())
        // Logs only when the field gains focus, not when it loses it.
        binding!!.phoneInput.onFocusChangeListener =
            View.OnFocusChangeListener { _: View, hasFocus: Boolean ->
                if (hasFocus) {
                    UserActionLogger.logAction(
                        this,
                        "click_input_moblie",
                        "bindingmoblie_page"
                    )
                }
            }
    }

    /**
     * 设置提示文字大小
     */
    private fun setHintSize() {
        binding!!.phoneInput.let {
            val hint: SpannableString = SpannableString(it.hint)
            // True means 14 is in dp, whatever size the field's text uses.
            val ass = AbsoluteSizeSpan(14, true)
            hint.setSpan(ass, 0, hint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.hint = hint
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes change nothing.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            //选择国家区号后更新界面
            countryCode = data?.getStringExtra("short")?: "CN"
            phoneCode = data?.getStringExtra("tel")?: "86"
            // Clears the number only when the chosen country differs from the one shown; clearing
            // fires the watcher, which disables the SMS button again.
            if (countryCode != binding!!.countryShortText.text) {
                //清空号码
                binding!!.phoneInput.setText("")
            }
            UserPrefs.setCountryCode(this, "$countryCode,$phoneCode")
            binding!!.countryShortText.text = countryCode
            binding!!.countryCodeText.text = "+$phoneCode"
            // Any country other than CN counts as abroad.
            UserPrefs.setAbroadPhone(this, countryCode != "CN")
            //根据国家代码更新编辑框长度
            val length = if("CN" == countryCode) 11 else 13
            // Abroad numbers get the same 13-character cap that updateInputFilter sets.
            binding!!.phoneInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        }
    }

    override fun onClick(v: View?) {
        // Matches the ids of the views given this listener in setListeners.
        when (v?.id) {
            R.id.iv_back -> {
                UserActionLogger.logAction(this, "click_back", "bindingmoblie_page")
                finish()
            }
            R.id.ib_clear -> binding!!.phoneInput.text.clear()
            R.id.btn_sms_code -> {
                UserActionLogger.logAction(this, "click_get_code", "bindingmoblie_page")
                //跳转至短信验证码界面
                val phone = binding!!.phoneInput.text.toString().trim()
                //判断输入的手机号是否合法
                if (UserPrefs.isAbroadPhone(this) || DensityUtils.isValidPhone(phone)) {
                    val vcIntent = VerificationCodeActivity.createIntent(
                        this,
                        phone,
                        password = "",
                        type = 2
                    )
                    startActivity(vcIntent)
                } else {
                    //弹出提示
                    ToastUtils2.showLottieToast(this,R.raw.json_warning,getString(R.string.login_phone_error_tips))
                }
            }
            R.id.rl_country -> {
                //跳转至国家列表界面
                val listIntent = Intent(this, CountryCodeActivity::class.java)
                // The picked country arrives in onActivityResult under this request code.
                startActivityForResult(listIntent, requestCode)
                StatisticsUtils2.track("click_country_list", "signpage")
            }
            R.id.iv_logo -> {
                DeviceInfoHelper.showDeviceInfo(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is set before super.onCreate and before initData and setListeners, all of
        // which read the lateinit field.
        binding = ActivityWxPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)
        initData()
        setListeners()
    }
}
