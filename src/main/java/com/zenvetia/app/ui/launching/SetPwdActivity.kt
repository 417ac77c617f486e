/*
 * Runs the screen where the user types a new password twice and submits it. onCreate reads the
 * intent extras (status, phone number, loginType) and then builds the loading dialog, the
 * presenter, the listeners and the title. Text watchers keep the password fields in step with the
 * inputs and enable the button only when both inputs are non-empty. submitPasswords checks the
 * input, shows the dialog and calls the presenter according to loginType. The presenter answers
 * through the PasswordCallback overrides, which dismiss the dialog and show a toast, change the
 * button or navigate.
 */
package com.zenvetia.app.ui.launching

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivitySetPwdBinding
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.app.util.NavigationHelper
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import java.util.regex.Pattern
import app.dialog.LoadingDialog2

/**
 * The presenter gets this activity as both its context and its callback in initComponents.
 */
class SetPwdActivity : BaseActivity(),PasswordPresenter.PasswordCallback {

    private lateinit var binding: ActivitySetPwdBinding

    /**
     * Trimmed copies of both inputs, refreshed on every keystroke by the text watcher; the login
     * branches of submitPasswords send this field, not the live input.
     */
    private var password: String? = null
    private var confirmPassword: String? = null
    /**
     * Only 1 is treated specially; any other value gives the reset title and the reset page name.
     */
    private var status: Int = 0 // 0-重设密码 1-设置密码
    private var phoneNum: String? = null

    private var presenter: PasswordPresenter? = null
    private var loadingDialog: LoadingDialog2? = null

    /**
     * -1 when the extra is absent; 1 and 2 select the login flows in submitPasswords and
     * setSendEnabled, and any other value means a plain password change.
     */
    private var loginType = -1

    companion object {
        /**
         * The extra keys here must match the ones readIntentExtras reads back.
         */
        fun createIntent(context: Context, phoneNum: String?, status: Int,loginType:Int): Intent {
            return Intent().apply {
                setClass(context, SetPwdActivity::class.java)
                putExtra("phoneNum", phoneNum)
                putExtra("status", status)
                putExtra("loginType", loginType)
            }
        }
    }

    /**
     * CLEAR_TASK together with NEW_TASK empties the current task, so the target becomes its only
     * activity and back does not return here.
     */
    private fun navigateTo(clazz: Class<*>) {
        val intent = Intent(this, clazz).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_stay)
    }

    /**
     * Whole-string match of 6 to 20 letters, digits or underscores: "abc_12" passes, "abc-12"
     * fails on the hyphen and "abc12" is too short.
     */
    private fun isValidPassword(password: String): Boolean {

        var pwdPattern: Pattern=Pattern.compile("[a-zA-Z\\d_]{6,20}");
        return pwdPattern.matcher(password).matches();
    }

    /**
     * A missing status falls back to 0, the reset mode.
     */
    private fun readIntentExtras() {
        intent.run {
            status = getIntExtra("status", 0)
            phoneNum = getStringExtra("phoneNum")
            loginType = getIntExtra("loginType", -1)
        }
    }

    /**
     * Used as the page label for every logged action on this screen.
     */
    private fun getPageName(): String {
        return if (status == 1) "setpassword_page" else "resetpassword_page"
    }

    private fun updateInputBackground(view: View?, hasFocus: Boolean) {
        if (view?.id == R.id.et_user_num && hasFocus) {
            UserActionLogger.logAction(this@SetPwdActivity, "click_input_password", getPageName())
        } else if (view?.id == R.id.et_identity_num && hasFocus) {
            UserActionLogger.logAction(this@SetPwdActivity, "click_input_confirm_password", getPageName())
        }

        // Colour resources are loaded as drawables: the first is used while focused, the second
        // otherwise.
        val yellowLine = ContextCompat.getDrawable(this, R.color.color_value_888888)
        val greyLine = ContextCompat.getDrawable(this, R.color.color_value_cccccc)
        view?.background = if (hasFocus) yellowLine else greyLine
    }

    private fun setupListeners() {
        // Each watcher reads both inputs, so an edit to either one refreshes the button and both
        // clear icons.
        binding.userNumEdit.addTextChangedListener(createTextWatcher())
        binding.identityNumEdit.addTextChangedListener(createTextWatcher())

        binding.userNumEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) UserActionLogger.logAction(this@SetPwdActivity, "click_input_password", getPageName())
            updateInputBackground(binding.phoneLine, hasFocus)
        }
        binding.identityNumEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) UserActionLogger.logAction(this@SetPwdActivity, "click_input_confirm_password", getPageName())
            updateInputBackground(binding.codeLine, hasFocus)
        }

        // After onSuccess sets this same label on the button, the next tap opens the login screen
        // in a fresh task instead of submitting again.
        binding.nextStepButton.setOnClickListener {
            UserActionLogger.logAction(this@SetPwdActivity, "click_confirm", getPageName())
            if ("去登录" == binding.nextStepButton.text.toString()) {
                this.navigateTo(PasswordLoginActivity::class.java)
            }
            else
            {
                submitPasswords()
            }
        }

        // Clearing fires the watcher, which hides the icon and disables the button.
        binding.clearUserImage.setOnClickListener { binding.userNumEdit.text.clear() }
        binding.clearCodeImage.setOnClickListener { binding.identityNumEdit.text.clear() }

        binding.backImage.setOnClickListener {
            UserActionLogger.logAction(this@SetPwdActivity, "click_back", getPageName())
            finish()
        }
    }


    /**
     * Requesting focus here runs after setupListeners, so the first input's focus listener can
     * fire and log its action.
     */
    private fun updateTitle(status: Int) {
        binding.bigTitleText.text = if (status == 1) "设置登录密码" else "重设密码"
        binding.userNumEdit.requestFocus()
        applyHintSizes()
    }

    private fun initComponents() {
        loadingDialog = LoadingDialog2(this)
        presenter = PasswordPresenter(this, this)
        setupListeners()
        updateTitle(status)
    }

    /**
     * Only the hint text is shrunk to 14 dp (AbsoluteSizeSpan with dip set to true); typed text
     * keeps the view's own size.
     */
    private fun applyHintSizes() {
        SpannableString(binding.userNumEdit.hint).apply {
            setSpan(AbsoluteSizeSpan(14, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.userNumEdit.hint = this
        }
        SpannableString(binding.identityNumEdit.hint).apply {
            setSpan(AbsoluteSizeSpan(14, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.identityNumEdit.hint = this
        }
    }

    /**
     * The checks stop at the first failure: raw length of the first input, then its characters,
     * then equality of the trimmed inputs.
     */
    private fun submitPasswords() {

        // The length is measured before trimming, so "  abcd" (two spaces, six characters) passes
        // this step.
        if (binding.userNumEdit.text?.length!! < 6 ||
            binding.userNumEdit.text?.length!! >20) {
            // 增加提交失败标识
            binding.codeLine.background = ContextCompat.getDrawable(this, R.color.color_value_cccccc)
            binding.phoneLine.background = ContextCompat.getDrawable(this, R.color.color_value_ff7767)
            binding.warningUserText.visibility=View.VISIBLE
            binding.warningCodeText.visibility=View.INVISIBLE
            return
        }

        // Only a toast is shown; the underlines and warnings are left as they were after the
        // previous attempt.
        if (!isValidPassword(binding.userNumEdit.text.toString())){
            ToastUtils2.showLottieToast(this, R.raw.json_warning, getString(R.string.toast_pwd_specialword_forgetpwd))
            return
        }

        val newPwd = binding.userNumEdit.text.toString().trim()
        val confirmPwd = binding.identityNumEdit.text.toString().trim()

        // For example "abc123" against "abc124" marks both underlines and shows the second
        // warning.
        if (newPwd != confirmPwd) {
            binding.codeLine.background = ContextCompat.getDrawable(this, R.color.color_value_ff7767)
            binding.phoneLine.background = ContextCompat.getDrawable(this, R.color.color_value_ff7767)
            binding.warningCodeText.visibility=View.VISIBLE
            binding.warningUserText.visibility=View.INVISIBLE
            return
        }

        // 恢复正常状态
        updateInputBackground(binding.phoneLine, binding.userNumEdit.hasFocus())
        updateInputBackground(binding.codeLine, binding.identityNumEdit.hasFocus())
        binding.warningCodeText.visibility=View.INVISIBLE
        binding.warningUserText.visibility=View.INVISIBLE

        // The dialog is dismissed by showError, showMessage, onSuccess or setSendEnabled.
        loadingDialog?.show()
        // loginType 1 calls codeLogin, 2 calls wxLogin with the code stored in UserPrefs, and
        // anything else calls changePassword with the trimmed second input.
        when(loginType)
        {
            // A null phone number or password is sent as an empty string.
            1->{ presenter?.codeLogin(phoneNum ?: "", password ?: "",true)}
            2->{ presenter?.wxLogin(
                UserPrefs.getWxCode(this),
                phoneNum ?: "", password ?: "",
                true
            )}
            else->{presenter?.changePassword(phoneNum,binding.identityNumEdit.text.toString().trim())}
        }
    }

    private fun createTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            /**
             * Recomputed from both inputs on each change, whichever input fired it.
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                password = binding.userNumEdit.text.toString().trim()
                confirmPassword = binding.identityNumEdit.text.toString().trim()

                val isEnabled =
                    !TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword)

                binding.nextStepButton.isEnabled = isEnabled
                binding.clearUserImage.visibility = if (TextUtils.isEmpty(password)) View.INVISIBLE else View.VISIBLE
                binding.clearCodeImage.visibility = if (TextUtils.isEmpty(confirmPassword)) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {

    }

    /**
     * A null or empty message, or one containing "登录失败", is replaced by the fixed text "设置失败"; any
     * other message is shown as given.
     */
    override fun showError(error: String?) {
        loadingDialog?.dismiss()
        ToastUtils2.showLottieToast(
            this,
            R.raw.json_warning,
            if(!TextUtils.isEmpty(error)) (if (error!!.contains("登录失败")) "设置失败" else error) else "设置失败"
        )
    }

    /**
     * Only closes the dialog; the phone value is not used.
     */
    override fun showMessage(phone: String) {
        loadingDialog?.dismiss()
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

    override fun startCountDown() {

    }

    fun stopCountDown() {

    }

    override fun onAuthSuccess() {

    }

    override fun hideLoading3() {
    }
    /**
     * This is the only place that sets the label the button click listener compares against.
     */
    override fun onSuccess() {
        loadingDialog?.dismiss()
        ToastUtils2.showLottieToast(this, R.raw.json_complete,"设置成功")
        binding.nextStepButton.text = "去登录"
    }

    /**
     * For loginType 1 or 2 the flag decides: true reports a signIn/signInSuccess event and starts
     * user info collection, false clears the task and opens HomeActivity. For other values it only
     * closes the dialog.
     */
    override fun setSendEnabled(isEnabled: Boolean) {
        loadingDialog?.dismiss()
        if(loginType==1)
        {

            ToastUtils2.showLottieToast(this, R.raw.json_complete,"设置成功")
            if (isEnabled) {
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam(
                        "signIn",
                        "loginPage",
                        "signInSuccess",
                        "注册"
                    )
                )
                NavigationHelper.startUserInfoCollection(this)
            }
            else
            {
                navigateTo(HomeActivity::class.java)
            }
        }
        else if (loginType==2)
        {
            ToastUtils2.showLottieToast(this, R.raw.json_complete,"设置成功")

            if (isEnabled) {
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam(
                        "signIn",
                        "loginPage", "signInSuccess",
                        "注册"
                    )
                )

                NavigationHelper.startUserInfoCollection(this)
            }
            else
            {
                navigateTo(HomeActivity::class.java)
            }
        }

    }
    /**
     * Hands the activity itself to the presenter as its Context.
     */
    override val context: Context
        get() = this

    /**
     * The binding must exist before initComponents wires listeners, and the extras must be read
     * before it because updateTitle uses status.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetPwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        readIntentExtras()
        initComponents()
    }
}
