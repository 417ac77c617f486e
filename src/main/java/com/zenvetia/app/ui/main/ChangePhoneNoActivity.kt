/*
 * Lets a signed-in user replace their stored phone number. The screen shows the masked old number
 * and lets the user pick a country through CountryCodeActivity, which sends back request 4096. The
 * new number is checked before ChangePhoneNoViewModel is asked to send an SMS code, and a
 * 120-second countdown then locks the resend button. Submitting passes the code, new number, user
 * id, type and nation code to the view model, and this screen observes the result. The
 * nationCode/countryShort pair and the abroad flag in UserPrefs are shared between the click
 * handlers and onActivityResult.
 */
package com.zenvetia.app.ui.main

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityChangePhoneNoBinding
import com.zenvetia.app.entity.param.ChangePhoneNoParam
import com.zenvetia.app.ui.customview.dialog.ReceiverVerCodeTipDialog
import com.zenvetia.app.ui.launching.CountryCodeActivity
import com.zenvetia.bbs.base.BaseBindingActivity
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.SimpleTextWatcher
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.melsanor.internal.imsdk.utils.NetworkUtil
import app.util.maskMiddle

class ChangePhoneNoActivity : BaseBindingActivity<ActivityChangePhoneNoBinding>(), View.OnClickListener {
    lateinit var viewModel: ChangePhoneNoViewModel
    /**
     * These defaults hold until a country is picked; on success they are saved together as
     * "short,code".
     */
    private var nationCode = "86"
    private var countryShort = "CN"
    /**
     * Set when a code is requested and cleared only in onFinish, so that editing the number cannot
     * re-enable the button mid-countdown.
     */
    var counting = false
    /**
     * Runs 120000 ms in steps of 1000 ms; the label uses integer seconds, so l = 59400 shows 59.
     */
    private val verCodeTimer = object : CountDownTimer(120000L, 1000L) {
        override fun onTick(l: Long) {
            // A last tick under one second is skipped, so the previous label stays until onFinish.
            if (l > 1000L) {
                binding.mGetVerCodeTv.isEnabled = false
                binding.mGetVerCodeTv.text = "${l / 1000}s可重发验证码"
            }
        }

        override fun onFinish() {
            counting = false
            binding.mGetVerCodeTv.isEnabled = true
            binding.mGetVerCodeTv.text = getString(R.string.user_center_retry_get_text)
        }
    }

    override fun getLayoutId() = R.layout.activity_change_phone_no

    override fun onBindingReady() {
        viewModel = ViewModelProvider(this).get(ChangePhoneNoViewModel::class.java)
        binding.setViewModel(viewModel)
        showOldPhoneNo()
        bindListeners()
        viewModel.responseLiveData.observe(this) { response ->
            if (response.success) {
                ToastUtils2.showShortToast(this, getString(R.string.user_center_change_success_text))
                // Stored in the same "short,code" form that showOldPhoneNo splits.
                UserPrefs.setCountryCode(this, "$countryShort,$nationCode")
                UserPrefs.onLogin(this)
            } else {
                ToastUtils2.showShortToast(this, response.errMsg)
            }
        }
    }

    private fun bindListeners() {
        binding.tvCountryShort.setOnClickListener(this)
        binding.tvCountryCode.setOnClickListener(this)
        binding.mGetVerCodeTv.setOnClickListener(this)
        binding.tvNoReceiveVerCode.setOnClickListener(this)
        binding.btnStartLearn.setOnClickListener(this)
        binding.ibClear.setOnClickListener(this)
        binding.etPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    binding.mGetVerCodeTv.isEnabled = !counting
                    binding.ibClear.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    // Submit is enabled only when both the number and the code have text; the code
                    // watcher below applies the same rule.
                    binding.btnStartLearn.isEnabled = it.isNotEmpty() && binding.mInputVerCodeEt.text.length > 0
                }
            }
        })
        binding.mInputVerCodeEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                binding.btnStartLearn.isEnabled = editable!!.isNotEmpty() && binding.etPhone.text.length > 0
            }
        })
    }

    private fun showOldPhoneNo() {
        setActionBarTitle(resources.getString(R.string.text_change_phone_no))
        val phone = maskMiddle(UserPrefs.getPhoneNumber(this), "*")
        // The stored value is expected as "short,code", for example "CN,86".
        val countryCode = UserPrefs.getCountryCodeOr(this, "CN,86")
        countryCode?.split(",")?.let {
            // With exactly two parts a CN entry shows the number alone, and any other shows
            // "+code", so "US,1" gives "+1 " before the masked number. A value that doesn't split
            // in two shows the number without a prefix.
            if (it.size == 2) {
                val code = it[1]
                if (it[0] == "CN") {
                    binding.mOldPhoneNoTv.text = "原手机号：$phone"
                } else {
                    binding.mOldPhoneNoTv.text = "原手机号：+$code $phone"
                }
            } else {
                binding.mOldPhoneNoTv.text = "原手机号：$phone"
            }
        }
        // Resets the flag so requests use type 0 until a non-CN country is chosen.
        UserPrefs.setAbroadChangePhone(this, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 4096 matches the request code used when the country picker is opened in onClick.
        if (requestCode == 4096 && resultCode == Activity.RESULT_OK) {
            // A missing extra falls back to CN and 86, the same defaults as the fields.
            countryShort = intent?.getStringExtra("short") ?: "CN"
            nationCode = intent?.getStringExtra("tel") ?: "86"
            binding.tvCountryCode.text = nationCode
            // The typed number is cleared only when the country actually changes, so re-picking
            // the same country keeps it.
            if (countryShort != binding.tvCountryShort.text) {
                binding.etPhone.setText("")
            }
            binding.tvCountryShort.text = countryShort
            UserPrefs.setAbroadChangePhone(this, countryShort != "CN")
            // The length limit follows the chosen country: 11 digits for CN and 13 otherwise.
            if (countryShort == "CN") {
                binding.etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
            } else {
                binding.etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13))
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_country_short, R.id.tv_country_code -> {
                val intent = Intent(this, CountryCodeActivity::class.java)
                intent.putExtra("intent_data_key", true)
                startActivityForResult(intent, 4096)
            }
            R.id.mGetVerCodeTv -> {
                // Checks run in order: non-empty, different from the stored number, network
                // available, then a format check that applies only to CN.
                if (binding.etPhone.text.isEmpty()) {
                    ToastUtils2.showShortToast(this, getString(R.string.login_phone_et_hint))
                    return
                }
                // Compares the raw text with the stored number, without any country code.
                if (UserPrefs.getPhoneNumber(this) == binding.etPhone.text.toString()) {
                    ToastUtils2.showShortToast(this, getString(R.string.user_center_new_phoneno_diff_old_phoneno_text))
                    return
                }
                if (!NetworkUtil.isNetWorkAvalible(this)) {
                    ToastUtils2.showShortToast(this, getString(R.string.user_center_network_disconnect_text))
                    return
                }
                if (countryShort == "CN" && !DensityUtils.isPhoneNumber(binding.etPhone.text.toString())) {
                    ToastUtils2.showShortToast(this, getString(R.string.login_phone_error_tips))
                    return
                }
                // Type is 2 when the abroad flag is set and 0 otherwise; submit uses the same
                // rule.
                viewModel.sendVerCode(nationCode, if (UserPrefs.isAbroadChangePhone(this)) 2 else 0, binding.etPhone.text.toString())
                // The countdown starts as soon as the request is dispatched, whatever the server
                // later answers.
                verCodeTimer.start()
                counting = true
            }
            R.id.tv_no_receive_ver_code -> {
                ReceiverVerCodeTipDialog().show(supportFragmentManager, "ReceiverVerCodeTipDialog")
            }
            R.id.btn_start_learn -> {
                if (!NetworkUtil.isNetWorkAvalible(this)) {
                    ToastUtils2.showShortToast(this, getString(R.string.user_center_network_disconnect_text))
                    return
                }
                // The code is sent as typed; only the button's enabled state keeps it non-empty.
                val changePhoneNoParam = ChangePhoneNoParam()
                changePhoneNoParam.code = (binding.mInputVerCodeEt.text.toString())
                changePhoneNoParam.userId = (UserPrefs.getCurrentUserId(this))
                changePhoneNoParam.mobile = (binding.etPhone.text.toString())
                changePhoneNoParam.type = (if (UserPrefs.isAbroadChangePhone(this)) 2 else 0)
                changePhoneNoParam.nationCode = (nationCode)
                viewModel.changePhoneNo(changePhoneNoParam)
            }
            R.id.ib_clear -> {
                binding.etPhone.setText("")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from writing to the binding after the activity is gone.
        verCodeTimer.cancel()
    }
}
