/*
 * Collects a phone number, name and ID card number and checks them against the server before the
 * phone-number change flow can continue. The three text watchers keep the clear buttons and the
 * submit button in step with the fields, so submitting is possible only when all three are
 * non-empty. Tapping the country label opens CountryCodeActivity with request code 4096, and
 * onActivityResult applies the choice to the labels, the phone length limit and UserPrefs.
 * submitCheck posts the form, and opens PreChangePhoneNumberActivity only when the response
 * reports success.
 */
package com.zenvetia.app.ui.launching.loginhelper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import androidx.core.content.ContextCompat
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityPhonenumUnusedBinding
import com.zenvetia.app.ui.launching.CountryCodeActivity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.SimpleTextWatcher
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONObject

class CheckPhoneNumberActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityPhonenumUnusedBinding
    /**
     * These defaults hold until a country result arrives and come back whenever that result lacks
     * the extras; the request itself reads the code from tvCountryCode, not from this field.
     */
    private var phoneCode = "86"
    private var countryShort = "CN"

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityPhonenumUnusedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setupTitle()
        bindListeners()
    }

    fun setupTitle() {
        setActionBarTitle(resources.getString(R.string.login_helper_phone_unused_title))
    }

    /**
     * Tints the underline view under a field, with one colour while focused and another otherwise.
     */
    private fun setLineColor(view: View, isFocus: Boolean) {
        if (isFocus) {
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.color_value_888888))
        } else {
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.ring_color))
        }
    }

    fun bindListeners() {
        binding.tvCountryShort.setOnClickListener(this)
        binding.tvCountryCode.setOnClickListener(this)
        binding.ibClear.setOnClickListener(this)
        binding.ibClearName.setOnClickListener(this)
        binding.ibClearIdcard.setOnClickListener(this)
        binding.btnStartLearn.setOnClickListener(this)

        // Each watcher tests its own text plus the other two fields, so whichever field changes
        // last decides the button: for example, typing a phone number while the name is empty
        // leaves it disabled.
        binding.etPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    binding.ibClear.visibility =
                        if (s.isEmpty()) View.GONE else View.VISIBLE
                    binding.btnStartLearn.isEnabled =
                        it.isNotEmpty() && binding.mInputIdCardEt.text.isNotEmpty() && binding.mInputNameEt.text.isNotEmpty()
                }
            }
        })
        // Each focus listener recolours one underline view through setLineColor.
        binding.etPhone.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            setLineColor(binding.viewPhoneLine, hasFocus)
        }
        binding.mInputNameEt.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            setLineColor(binding.viewVerCodeLine, hasFocus)
        }

        binding.mInputIdCardEt.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            setLineColor(binding.viewNameLine, hasFocus)
        }

        binding.mInputNameEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    binding.ibClearName.visibility =
                        if (s.isEmpty()) View.GONE else View.VISIBLE
                    binding.btnStartLearn.isEnabled = it.isNotEmpty() && binding.mInputIdCardEt.text.isNotEmpty() && binding.etPhone.text.isNotEmpty()
                }
            }
        })
        binding.mInputIdCardEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    binding.ibClearIdcard.visibility =
                        if (s.isEmpty()) View.GONE else View.VISIBLE
                    binding.btnStartLearn.isEnabled = it.isNotEmpty() && binding.mInputNameEt.text.isNotEmpty() && binding.etPhone.text.isNotEmpty()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4096 matches the request code passed to startActivityForResult in onClick; other results
        // and cancellations are ignored.
        if (requestCode == 4096 && resultCode == Activity.RESULT_OK) {
            countryShort = data?.getStringExtra("short") ?: "CN"
            phoneCode = data?.getStringExtra("tel") ?: "86"
            binding.tvCountryCode.text = phoneCode
            // The old label is compared before it is overwritten, so the phone number is cleared
            // only when the country actually changes, and re-picking the same country keeps it;
            // clearing it also runs the watcher, which disables submit.
            if (countryShort != binding.tvCountryShort.text) {
                binding.etPhone.setText("")
            }
            binding.tvCountryShort.text = countryShort
            // Stores true for every country other than CN.
            UserPrefs.setAbroadChangePhone(this, countryShort != "CN")
            // The new array replaces any earlier filter: CN allows up to 11 characters, every
            // other country up to 13.
            if (countryShort == "CN") {
                binding.etPhone.filters = arrayOf(InputFilter.LengthFilter(11))
            } else {
                binding.etPhone.filters = arrayOf(InputFilter.LengthFilter(13))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_country_short, R.id.tv_country_code -> {
                val intent = Intent(this, CountryCodeActivity::class.java)
                intent.putExtra("intent_data_key", true)
                startActivityForResult(intent, 4096)
            }

            // Setting empty text runs the matching watcher, which hides this clear button and
            // disables submit.
            R.id.ib_clear -> binding.etPhone.setText("")
            R.id.ib_clear_name -> binding.mInputNameEt.setText("")
            R.id.ib_clear_idcard -> binding.mInputIdCardEt.setText("")

            R.id.btn_start_learn -> submitCheck()
        }
    }

    /**
     * Sends the ID card, name, phone and the displayed country code to the identity check,
     * handling the result on the callback.
     */
    fun submitCheck() {
        // Read once here so the value passed on is the number that was submitted, even if the
        // field is edited before the response.
        val mobile = binding.etPhone.text.toString()
        val execute = object : RawJSONObjectCallback() {
            override fun onResponse(response: JSONObject, id: Int) {
                val rs = response.optString("rs")
                val errMsg = response.optString("errMsg")
                // Only the exact string "1" counts as success; a missing rs reads as an empty
                // string, so it falls to the toast, whose errMsg is also empty when absent.
                if (rs == "1") {
                    val intent = Intent(this@CheckPhoneNumberActivity, PreChangePhoneNumberActivity::class.java)
                    // The phone text is the one read when the check was submitted.
                    intent.putExtra("originalMobile", mobile)
                    startActivity(intent)
                } else {
                    ToastUtils2.showShortToast(this@CheckPhoneNumberActivity, errMsg)
                }
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                // Network or request failures show a fixed message rather than server text.
                ToastUtils2.showShortToast(this@CheckPhoneNumberActivity, "请稍后再试")
            }
        }
        Http.newJsonBuilder()
            .url("/login/userManage/checkUserIdentity")
            .putJson("cardNum", binding.mInputIdCardEt.text)
            .putJson("name", binding.mInputNameEt.text)
            .putJson("mobile", binding.etPhone.text)
            .putJson("nationCode", binding.tvCountryCode.text.toString())
            .build()
            .execute(execute)
    }
}
