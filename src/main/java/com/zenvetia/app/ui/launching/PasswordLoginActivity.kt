/*
 * Runs the phone-and-password login screen. It checks input as the user types, lets the user pick
 * a country code, and hands each login step to a BindPresenter, which reports back through the
 * BindView methods implemented here. onCreate inflates the layout, then initViews restores the
 * country and agreement state from UserPrefs, initListeners wires clicks, focus changes and text
 * watchers, and initPresenters creates the presenter and the loading dialog. A start click checks
 * the phone number and the agreement, shows the loading dialog and asks the presenter whether the
 * account exists; the callbacks then lead to password login, code verification, ID checks or the
 * next screen. A WeChat login arrives as a WxLoginEvent on the default EventBus, which is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.zenvetia.app.ui.launching

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import app.dialog.LoadingDialog2
import app.router.WebActivityBuilder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityPasswordLoginBinding
import com.zenvetia.app.ui.face.CheckFaceResultActivity
import com.zenvetia.app.ui.face.CheckingIDCardActivity
import com.zenvetia.app.util.DeviceInfoHelper
import com.zenvetia.app.util.NavigationHelper
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ActionTracker
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.AppUtils2
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.SimpleTextWatcher
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WeChatLoginHelper
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Serves as the BindView for its presenter and as the single click and checked-change listener for
 * the views that initListeners registers; onClick and onCheckedChanged tell the views apart by
 * their id.
 */
class PasswordLoginActivity : BaseActivity(), BindView, View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    private lateinit var binding: ActivityPasswordLoginBinding
    /**
     * Stays null until initPresenters runs, so presenter calls made before that are skipped by the
     * safe call.
     */
    private var presenter: BindPresenter? = null
    /**
     * Written only by the phone field's focus listener and read by the text watcher, so the clear
     * button shows only while the phone field has focus.
     */
    private var phoneFocused = false
    /**
     * Created together with the presenter; most view callbacks dismiss it once the presenter
     * answers.
     */
    private var loadingDialog: LoadingDialog2? = null

    /**
     * Passed to startActivityForResult for the country picker and matched again in
     * onActivityResult.
     */
    private val countryCodeRequestCode = 9999
    /**
     * Defaults to the CN/86 pair and changes only in onActivityResult; initViews writes the saved
     * country straight to the views and does not update these fields.
     */
    private var countryShortCode = "CN"
    private var countryTelCode = "86"

    /**
     * Lets the presenter reach the activity as a Context through the BindView contract.
     */
    override val context: Context get() = this


    /**
     * Replaces every filter on the phone field with one length cap: 13 characters for abroad
     * numbers, 11 for domestic ones.
     */
    private fun setPhoneMaxLength(abroad: Boolean){
        // If PatchProxy reports the call as supported, the method returns at once and its body
        // never runs. The same guard, each with its own id, opens every method and listener below
        // that has a body.
        if (PatchProxy.proxy(
                arrayOf<Any?>((if (abroad) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                3256,
                arrayOf(java.lang.Boolean.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val maxLength = if (abroad) 13 else 11
        binding.phoneInput.filters = arrayOf(
            MaxLengthFilter(maxLength)
        )
    }

    /**
     * Shows whether a field has focus by coloring its underline view: color_value_888888 when
     * focused, color_value_cccccc otherwise.
     */
    private fun setLineColor(view: View, focused: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(view, (if (focused) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                3260,
                arrayOf(
                    View::class.java,
                    java.lang.Boolean.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val colorPrimary = ContextCompat.getColor(this, R.color.color_value_888888)
        val colorDark = ContextCompat.getColor(this, R.color.color_value_cccccc)
        view.setBackgroundColor(if (focused) colorPrimary else colorDark)
    }

    /**
     * Builds a new watcher on each call. Both input fields get one, and each recomputes the screen
     * state from both fields, whichever of them changed.
     */
    private fun createTextWatcher(): TextWatcher {
        val patchProxyResult = PatchProxy.proxy(
            arrayOfNulls(0),
            this,
            changeQuickRedirect,
            false,
            3266,
            arrayOfNulls(0),
            TextWatcher::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as TextWatcher
        }
        return object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (PatchProxy.proxy(
                        arrayOf(s),
                        this,
                        changeQuickRedirect,
                        false,
                        3282,
                        arrayOf(Editable::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Both values are trimmed, so leading or trailing spaces count toward neither the
                // length check nor the empty-password check.
                val phone = binding.phoneInput.text.toString().trim()
                val pwd = binding.passwordInput.text.toString().trim()
                // The clear button is shown only while the phone field has focus and holds
                // non-blank text.
                binding.clearButton.visibility =
                    if (phoneFocused && !TextUtils.isEmpty(phone)) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                // Turns the start button on only when the phone length passes isValidPhoneLength
                // and the password is not blank. For example, a domestic 11-character phone with
                // password "x" enables it, and a 10-character phone disables it.
                binding.startLearnButton.isEnabled =
                    !(!isValidPhoneLength(phone.length) || TextUtils.isEmpty(pwd))
            }
        }
    }

    /**
     * Starts WeChat login only after the agreement box is ticked; otherwise it shows the same
     * "check the agreement first" toast that the start button uses.
     */
    private fun checkAgreementAndWechatLogin() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                3264,
                arrayOfNulls(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (binding.agreementCheck.isChecked) {
            WeChatLoginHelper.loginWithWeChat(this, false, getString(R.string.wx_app_not_installed_tips))
        } else {
            ToastUtils2.showShortToast(this, getString(R.string.check_the_agreement_first))
        }
    }

    /**
     * Runs last in onCreate, so the presenter and the loading dialog do not exist while initViews
     * and initListeners run.
     */
    private fun initPresenters() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                3261,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        presenter = BindPresenter(this)
        loadingDialog = LoadingDialog2(this)
    }

    /**
     * Restores the saved state before any listener is attached.
     */
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                3255,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The saved country is applied to the views only for abroad numbers; otherwise the
        // layout's default labels stay.
        val isAbroadPhone: Boolean = UserPrefs.isAbroadPhone(this)

        if (isAbroadPhone) {
            val countryCode: String = UserPrefs.getCountryCode(this)
            // Expects the "short,tel" form that onActivityResult saves. For example, "US,1" shows
            // "US" and "+1".
            val countryCodeArray = countryCode.split(",")
            binding.countryShortText.text = countryCodeArray[0]
            binding.countryCodeText.text = "+" + countryCodeArray[1]
        }

        // Reads the abroad flag from UserPrefs a second time, which gives the same value as
        // isAbroadPhone above.
        setPhoneMaxLength(UserPrefs.isAbroadPhone(this))
        setHintSize()
        binding.agreementText.text = Html.fromHtml(getString(R.string.login_home_page_agreement_new))
        binding.privacyText.text = Html.fromHtml(getString(R.string.login_home_page_privacy_new))
        // Because the checked-change listener is attached later in initListeners, restoring the
        // box here does not write the preference back through onCheckedChanged.
        binding.agreementCheck.isChecked = UserPrefs.isLoginAgreementChecked(this)
    }

    /**
     * Checks only the length, with the rule set by the saved abroad flag. The stricter domestic
     * format check happens in onClick through AppUtils2.isValidPhone.
     */
    private fun isValidPhoneLength(length: Int): Boolean {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(length),
            this,
            changeQuickRedirect,
            false,
            3257,
            arrayOf(Int::class.javaPrimitiveType),
            Boolean::class.javaPrimitiveType
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        // 海外手机号长度需在 7 到 13 位之间，国内手机号至少 11 位
        if (UserPrefs.isAbroadPhone(this)) {
            // For abroad numbers, length 6 gives false, 7 gives true and 13 gives true; 14 gives
            // false, although the 13-character filter never lets the field reach it.
            return !(length < 7 || length >= 14)
        }
        // The domestic filter caps the field at 11 characters, so in practice only exactly 11
        // characters passes.
        return length >= 11
    }

    private fun initListeners() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                3259,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        binding.agreementText.setOnClickListener(this)
        binding.privacyText.setOnClickListener(this)
        binding.agreementCheck.setOnCheckedChangeListener(this)
        binding.clearButton.setOnClickListener(this)
        binding.forgetPasswordText.setOnClickListener(this)
        binding.startLearnButton.setOnClickListener(this)
        binding.freePasswordLoginText.setOnClickListener(this)
        binding.wxLoginText.setOnClickListener(this)
        binding.countryLayout.setOnClickListener(this)
        binding.logoImage.setOnClickListener(this)
        // Each field gets its own watcher instance, and both run the same recomputation.
        binding.phoneInput.addTextChangedListener(createTextWatcher())
        binding.passwordInput.addTextChangedListener(createTextWatcher())
        // The focus listener logs analytics when the field gains focus, records the focus state
        // and recolors the underline.
        binding.phoneInput.onFocusChangeListener =
            View.OnFocusChangeListener { view, focused ->
                if (PatchProxy.proxy(
                        arrayOf<Any?>(this, view, (if (focused) 1 else 0).toByte()),
                        null,
                        changeQuickRedirect,
                        true,
                        3279,
                        arrayOf<Class<*>>(
                            PasswordLoginActivity::class.java,
                            View::class.java,
                            java.lang.Boolean.TYPE
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@OnFocusChangeListener
                }
                if (focused) {
                    AnalyticsSender.logAction(this, "click_input_moblie", "password_page")
                }
                // This must be updated here because the text watcher reads it to decide whether
                // the clear button is shown.
                phoneFocused = focused
                setLineColor(binding.phoneLine, focused)
                val phone = binding.phoneInput.text.toString().trim()
                binding.clearButton.visibility =
                    if (!focused || TextUtils.isEmpty(phone)) View.GONE else View.VISIBLE
            }
        // The show-password toggle is shown only while the password field has focus.
        binding.passwordInput.onFocusChangeListener =
            View.OnFocusChangeListener { view, focused ->
                if (PatchProxy.proxy(
                        arrayOf<Any?>(this, view, (if (focused) 1 else 0).toByte()),
                        null,
                        changeQuickRedirect,
                        true,
                        3280,
                        arrayOf<Class<*>>(
                            PasswordLoginActivity::class.java,
                            View::class.java,
                            java.lang.Boolean.TYPE
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@OnFocusChangeListener
                }
                if (focused) {
                    AnalyticsSender.logAction(this, "click_input_password", "password_page")
                }
                setLineColor(binding.passwordLine, focused)
                binding.passwordVisibleCheck.visibility = if (focused) View.VISIBLE else View.INVISIBLE
            }
        // This toggle has its own lambda listener, so it never reaches onCheckedChanged. Checked
        // shows the password in plain text and unchecked masks it.
        binding.passwordVisibleCheck.setOnCheckedChangeListener { button: CompoundButton?, isChecked: Boolean ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(this, button, (if (isChecked) 1 else 0).toByte()),
                    null,
                    changeQuickRedirect,
                    true,
                    3281,
                    arrayOf<Class<*>>(
                        PasswordLoginActivity::class.java,
                        CompoundButton::class.java,
                        java.lang.Boolean.TYPE
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnCheckedChangeListener
            }
            // The cursor position is read before the transformation method is swapped and restored
            // afterwards, so toggling leaves the caret where it was.
            val position = binding.passwordInput.selectionEnd
            if (isChecked) {
                binding.passwordInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            binding.passwordInput.setSelection(position)
        }
    }

    /**
     * Wraps each field's current hint in a 14dp size span over its whole length. This sets the
     * hint size apart from the size of the typed text.
     */
    private fun setHintSize() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                3258,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        var hint: CharSequence = binding.phoneInput.hint
        val ss1 = SpannableString(hint)
        ss1.setSpan(AbsoluteSizeSpan(14, true), 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.phoneInput.hint = ss1
        hint = binding.passwordInput.hint
        val ss2 = SpannableString(hint)
        ss2.setSpan(AbsoluteSizeSpan(14, true), 0, ss2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.passwordInput.hint = ss2
    }

    /**
     * Called by the presenter with the user's identity details. It dismisses the loading dialog
     * and opens the ID-card check, passing the six values plus
     * CheckFaceResultActivity.verifyLoginKey.
     */
    override fun showUserInfo(
        userName: String,
        idCard: String,
        phone: String,
        mobile: String,
        userId: String,
        authToken: String,
    ) {
        if (PatchProxy.proxy(
                arrayOf(userName, idCard, phone, mobile, userId, authToken),
                this,
                changeQuickRedirect,
                false,
                3270,
                arrayOf(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        loadingDialog?.dismiss()
        startActivity(
            CheckingIDCardActivity.createIntentWithExtras(
                this@PasswordLoginActivity,
                userName,
                idCard,
                phone,
                mobile,
                userId,
                authToken,
                CheckFaceResultActivity.verifyLoginKey
            )
        )
    }

    /**
     * The flag selects between two outcomes of the account check. True shows the warning toast
     * with the login_phone_no_register text; false goes on to password login.
     */
    override fun setLoading(enabled: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any?>((if (enabled) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                3268,
                arrayOf(
                    java.lang.Boolean.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (enabled) {
            loadingDialog?.dismiss()
            ToastUtils2.showLottieToast(
                this,
                R.raw.json_warning,
                getString(R.string.login_phone_no_register)
            )
        } else {
            val phone = binding.phoneInput.text.toString().trim()
            val pwd = binding.passwordInput.text.toString().trim()
            // The loading dialog stays open on this branch because the presenter's next callback
            // is expected to dismiss it. The third argument, false, is passed as it stands.
            presenter?.passwordLogin(phone, pwd, false)
        }
    }

    /**
     * Dismisses the loading dialog and shows the presenter's error text, which may be null, in a
     * warning toast.
     */
    override fun showError(error: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(error),
                this,
                changeQuickRedirect,
                false,
                3273,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        loadingDialog?.dismiss()
        ToastUtils2.showLottieToast(this, R.raw.json_warning, error)
    }

    /**
     * Opens VerificationCodeActivity with the phone number supplied by the presenter, the password
     * typed in the field and the mode value 3.
     */
    override fun showMessage(phone: String) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(phone),
                this,
                changeQuickRedirect,
                false,
                3269,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        loadingDialog?.dismiss()
        val pass = binding.passwordInput.text.toString().trim()
        startActivity(VerificationCodeActivity.createIntent(this, phone, pass, 3))
    }

    /**
     * Handles only the country picker's result. Any other request, or a cancelled pick, leaves the
     * screen unchanged.
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PatchProxy.proxy(
                arrayOf(requestCode, resultCode, data),
                this,
                changeQuickRedirect,
                false,
                3265,
                arrayOf(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Intent::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == countryCodeRequestCode && resultCode == Activity.RESULT_OK) {
            // If the picker sends no extras, the values fall back to "CN" and "86", which makes
            // the number domestic.
            countryShortCode = data?.getStringExtra("short") ?: "CN"
            countryTelCode = data?.getStringExtra("tel") ?: "86"
            // When a different country is picked, the phone field is cleared so that a number
            // typed under the old length rule does not stay.
            if (countryShortCode != binding.countryShortText.text){
                binding.phoneInput.setText("")
            }
            // The pair is saved in the "short,tel" form that initViews splits on the next start.
            UserPrefs.setCountryCode(this, "$countryShortCode,$countryTelCode")
            binding.countryShortText.text = countryShortCode
            binding.countryCodeText.text = "+$countryTelCode"
            // Every country other than "CN" counts as abroad. This flag drives isValidPhoneLength
            // and the format check that is skipped in onClick.
            val isAbroadPhone = countryShortCode != "CN"
            UserPrefs.setAbroadPhone(this, isAbroadPhone)

            // 设置最大长度
            binding.phoneInput.filters = if (countryShortCode == "CN") {
                arrayOf(InputFilter.LengthFilter(11))
            } else {
                arrayOf(InputFilter.LengthFilter(13))
            }
        }
    }

    /**
     * Only the agreement checkbox is handled; its state is saved so that initViews can restore it
     * later.
     */
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(button, (if (checked) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                3263,
                arrayOf<Class<*>>(
                    CompoundButton::class.java,
                    java.lang.Boolean.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (button?.id == R.id.agreement_check_switch) {
            UserPrefs.setLoginAgreementChecked(this, checked)
        }
    }

    /**
     * Routes each registered view by its id. Views that match none of the ids are ignored.
     */
    override fun onClick(view: View?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(view),
                this,
                changeQuickRedirect,
                false,
                3262,
                arrayOf<Class<*>>(
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val id = view?.id
        // The clear button empties the phone field; the watcher then hides the button and turns
        // off the start button.
        if (id == R.id.ib_clear) {
            binding.phoneInput.text.clear()
        } else if (id == R.id.tv_forget_password) {
            AnalyticsSender.logAction(this, "click_forget_password", "password_page")
            startActivity(Intent(this, ForgetPassWordActivity::class.java))
        } else if (id == R.id.btn_start_learn) {
            AnalyticsSender.logAction(this, "click_openstudy", "password_page")
            // The extra tracking event fires for abroad numbers, before any validation runs.
            if (UserPrefs.isAbroadPhone(this)){
                ActionTracker.track("abroad_password_login", "signpage")
            }
            val phone = binding.phoneInput.text.toString().trim()
            val pass = binding.passwordInput.text.toString().trim()
            // Abroad numbers skip AppUtils2.isValidPhone, because their length was already checked
            // when the start button was enabled.
            if (UserPrefs.isAbroadPhone(this) || AppUtils2.isValidPhone(phone)) {
                    if (binding.agreementCheck.isChecked) {
                        // The loading dialog shown here is dismissed by the presenter's callbacks,
                        // such as showError, showMessage, setLoading(true), setSendEnabled,
                        // hideLoading3 or showUserInfo.
                        loadingDialog?.show()
                        presenter?.checkAccountExist(phone)
                    } else {
                        ToastUtils2.showShortToast(this, getString(R.string.check_the_agreement_first))
                    }
            } else {
                ToastUtils2.showLottieToast(
                    this,
                    R.raw.json_warning,
                    getString(R.string.login_phone_error_tips)
                )
            }
        } else if (id == R.id.tv_free_password_login) {
            AnalyticsSender.logAction(this, "click_nullpassword_login", "password_page")
            startActivity(Intent(this@PasswordLoginActivity, FreeLoginActivity::class.java))
            // This screen is finished, so going back from the code-free login screen does not
            // return here.
            finish()
        } else if (id == R.id.tv_wx_login) {
            AnalyticsSender.logAction(this, "click_wechat_login", "password_page")
            checkAgreementAndWechatLogin()
        } else if (id == R.id.rl_country) {
            // The result comes back through onActivityResult with countryCodeRequestCode.
            startActivityForResult(
                Intent(this, CountryCodeActivity::class.java),
                countryCodeRequestCode
            )
            ActionTracker.track("click_country_list", "signpage")
        } else if (id == R.id.iv_logo) {
            // Tapping the logo shows device information through DeviceInfoHelper.
            DeviceInfoHelper.showDeviceInfo(this@PasswordLoginActivity)
        } else if (id == R.id.tv_agreement) {
            AnalyticsSender.logAction(this@PasswordLoginActivity, "click_agreement", "login_first_page")
            // The agreement and privacy links open fixed pages in the web activity. Their
            // analytics events are tagged with the login_first_page value.
            WebActivityBuilder()
                .setTitle("示例学堂服务协议")
                .setUrl("https://docs.example/user_center/common_protocal/serviceAgreement.html")
                .navigate()
        } else if (id == R.id.tv_privacy) {
            AnalyticsSender.logAction(this@PasswordLoginActivity, "click_yinsi", "login_first_page")
            WebActivityBuilder()
                .setTitle("隐私政策")
                .setUrl("https://docs.example/user_center/common_protocal/privacy.html")
                .navigate()
        }
    }

    /**
     * Dismisses the loading dialog and opens the WeChat phone screen.
     */
    override fun hideLoading3() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                3272,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        loadingDialog?.dismiss()
        startActivity(Intent(this, WxPhoneActivity::class.java))
    }

    /**
     * The order matters: the binding must exist before the init steps touch views, and initViews
     * runs before initListeners so that restoring state fires no listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                3254,
                arrayOf<Class<*>>(
                    Bundle::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        binding = ActivityPasswordLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Here the content view is set before super.onCreate runs.
        super.onCreate(savedInstanceState)
        // Registering with EventBus lets wxLoginEventBus receive login events; the matching
        // unregister happens in onDestroy.
        EventBus.getDefault().register(this)
        // 初始化视图
        initViews()
        // 初始化监听器
        initListeners()
        // 初始化Presenter
        initPresenters()
    }

    /**
     * Does nothing on this screen.
     */
    override fun onAuthSuccess() {}

    /**
     * After super.onDestroy, the activity clears sticky events and unregisters from the bus.
     */
    override fun onDestroy() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                3276,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onDestroy()
        // This removes all sticky events on the default bus, including those posted for other
        // subscribers.
        EventBus.getDefault().removeAllStickyEvents()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Dismisses the loading dialog and chooses the next screen. True reports a sign-in success
     * event and opens user info collection; false opens the home screen.
     */
    override fun setSendEnabled(enable: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any?>((if (enable) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                3271,
                arrayOf(java.lang.Boolean.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        loadingDialog?.dismiss()
        if (enable) {
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "signIn",
                    "loginPage",
                    "signInSuccess",
                    "注册"
                )
            )
            NavigationHelper.startUserInfoCollection(this)
        } else {
            NavigationHelper.startHomeActivity(this)
        }
    }

    /**
     * Does nothing on this screen.
     */
    override fun startCountDown() {}
    /**
     * Handles WeChat login codes on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxLoginEventBus(event: WxLoginEvent?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(event),
                this,
                changeQuickRedirect,
                false,
                3267,
                arrayOf<Class<*>>(
                    WxLoginEvent::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Events that arrive while the activity is finishing or already destroyed are dropped.
        if (isFinishing || isDestroyed) {
            return
        }
        // The code is saved before the bind check and may be null if the event has none.
        UserPrefs.setWxCode(this, event?.code)

        loadingDialog?.show()
        // A missing code is sent to the presenter as an empty string, and the loading dialog stays
        // open until a callback closes it.
        presenter?.checkWxBind(event?.code ?: "")
    }

    /**
     * Holds the shared changeQuickRedirect that every PatchProxy guard in this class passes along,
     * including the guard inside the anonymous text watcher.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
