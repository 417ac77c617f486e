/*
 * Runs the phone-number login screen, which also offers WeChat login, password login, tourist
 * entry and a country dial-code picker. Startup in onCreate restores the saved country, length
 * limit and agreement state from UserPrefs, then wires every view to the single onClick
 * dispatcher. A valid number with the agreement ticked is sent through ARouter to the
 * verification-code screen, along with the extras this screen received. A WeChat login returns as
 * a WxLoginEvent on the EventBus, and a new LoginPresenter then reports back through the
 * WxPhoneView callbacks. The abroad-phone flag in UserPrefs is shared between these paths and
 * decides both the input limit and the validation.
 */
package com.zenvetia.app.ui.launching

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityFreeLoginBinding
import com.zenvetia.app.ui.launching.loginhelper.LoginHelperActivity
import com.zenvetia.app.util.DeviceInfoHelper
import com.zenvetia.app.util.NavigationHelper
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.SimpleTextWatcher
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WeChatLoginHelper
import app.router.WebActivityBuilder
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.alibaba.android.arouter.launcher.ARouter
import app.dialog.LoadingDialog2

/**
 * The ARouter path lets other modules open this screen by path; showMessage and the SMS button
 * open the verification screen the same way.
 */
@Route(path = "/app/freeloginactivity")
class FreeLoginActivity : BaseActivity(),
    View.OnClickListener,
    WxPhoneView,
    CompoundButton.OnCheckedChangeListener {

    private lateinit var binding: ActivityFreeLoginBinding
    /**
     * Read from the launch intent at the end of onCreate; while true, onBackPressed ignores the
     * back key.
     */
    private var touristComing: Boolean = false
    private var loadingDialog: LoadingDialog2? = null;
    var viewCache: MutableMap<Int, View> = mutableMapOf<Int, View>()
    /**
     * Matched in onActivityResult so that only the result of the country picker started in onClick
     * is handled.
     */
    private val countryCodeRequestCode = 9999
    /**
     * Overwritten when the country picker returns; until then these defaults are not written to
     * the views by this class.
     */
    private var countryShort: String = "HK"
    private var countryCode: String = "86"
    /**
     * Adds nothing to LengthFilter and only gives the phone filter its own type.
     */
    private class PhoneLengthFilter(maxLength: Int) : LengthFilter(maxLength)

    /**
     * 是否是海外手机号
     */
    private fun setPhoneMaxLength(isAbroad: Boolean) {
        /**
         * A one-element array replaces every filter already on the field, including any set in the
         * layout, so only the length cap stays. For example, an abroad number gets a 13-character
         * cap and a domestic number gets 11.
         */
        val filters = arrayOfNulls<InputFilter>(1)
        val maxLength = if (isAbroad) {
            13
        } else {
            11
        }
        filters[0] = PhoneLengthFilter(maxLength)
        binding.phoneEdit.filters = filters
    }

    // 海外手机号 7~13 位，国内手机号 11 位
    private fun checkPhoneLength(length: Int): Boolean {
        // The flag is read on each call, so a country change made in onActivityResult takes effect
        // at the next keystroke. For example, an abroad number of length 6 is rejected and 7 is
        // accepted, while a domestic number passes only at exactly 11.
        val isAbroadPhone = UserPrefs.isAbroadPhone(this)
        return if (isAbroadPhone) {
            length in 7..13
        } else {
            length == 11
        }
    }

    private fun createPhoneTextWatcher(): SimpleTextWatcher {
        return object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This runs on every edit: the clear button shows only when there is text, and the
                // SMS button is enabled only while the length check passes.
                binding.clearButton.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
                val length = s?.length ?: 0
                binding.smsCodeButton.isEnabled = checkPhoneLength(length)

            }
        }
    }

    private fun onPhoneFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            //点击输入手机号
            UserActionLogger.logAction(this, "click_input_moblie","code_login_page")
        }
    }

    /**
     * 微信登录
     */
    private fun onWxLoginClick() {
        // WeChat login starts only after the agreement is ticked. Its result does not come back
        // here but through wxLoginEventBus.
        if (binding.agreementCheckBox.isChecked) {
            // 登录微信
            WeChatLoginHelper.loginWithWeChat(
                this,
                false,
                getString(R.string.wx_app_not_installed_tips)
            )
        } else {
            ToastUtils2.showShortToast(this, getString(R.string.check_the_agreement_first))
        }
    }

    private fun initLoadingDialog() {
        loadingDialog = LoadingDialog2(this)
    }

    /**
     * 初始化View
     */
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // 是否展示国际区号
        val isAbroadPhone = UserPrefs.isAbroadPhone(this)
        if (isAbroadPhone) {
                // The saved value must hold the short name and the dial code separated by a comma,
                // in the form onActivityResult writes. For example, "US,1" splits into the labels
                // "US" and "+1".
                val countryCode = UserPrefs.getCountryCode(this)
                val countryList = countryCode.split(",")
                binding.countryShortText.text = countryList[0]
                binding.countryCodeText.text = "+" + countryList[1]


        }
        // 根据是否是海外设置电话长度限制
        setPhoneMaxLength(UserPrefs.isAbroadPhone(this))
        // This runs after the filter is set and rewrites only the hint, not the typed text.
        applyHintSize()
        //登录协议checkbox设置
        binding.agreementText.text =
            Html.fromHtml(getString(R.string.login_home_page_agreement_new))
        binding.privacyText.text =
            Html.fromHtml(getString(R.string.login_home_page_privacy_new))
        // Restores the choice that onCheckedChanged saved last time, so the user need not tick the
        // box again.
        binding.agreementCheckBox.isChecked = UserPrefs.isLoginAgreementChecked(this)
    }

    /**
     * 设置View的点击事件
     */
    private fun setListeners() {
        binding.backImage.setOnClickListener(this)
        binding.touristText.setOnClickListener(this)
        //清除输入的电话号码
        binding.clearButton.setOnClickListener(this)
        //获取短信验证码
        binding.smsCodeButton.setOnClickListener(this)
        //    密码登录
        binding.passwordLoginText.setOnClickListener(this)
        //微信登录
        binding.wxLoginText.setOnClickListener(this)
        //选择海外区号
        binding.countryShortText.setOnClickListener(this)
        binding.countryCodeText.setOnClickListener(this)
        //选择国家区号
        binding.countryLayout.setOnClickListener(this)
        binding.logoImage.setOnClickListener(this)
        //用户协议
        binding.agreementText.setOnClickListener(this)
        //隐私协议文字
        binding.privacyText.setOnClickListener(this)
        // 协议选中switch
        binding.agreementCheckBox.setOnCheckedChangeListener(this)
        binding.phoneEdit.addTextChangedListener(createPhoneTextWatcher())
        binding.phoneEdit.setOnFocusChangeListener { view, b -> onPhoneFocusChange(view, b) }
        //登录助手
        binding.loginDisableLayout.setOnClickListener(this)
    }

    private fun applyHintSize() {
        val hint = binding.phoneEdit.hint
        val ss = SpannableString(hint)
        // The true flag makes 14 mean 14dp. The span covers the whole hint, so the hint keeps this
        // size whatever text size the field uses.
        ss.setSpan(AbsoluteSizeSpan(14, true), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.phoneEdit.hint = ss
    }

    private fun initBackButton() {
        // When the extra is missing or false, the back arrow stays hidden.
        val showBack = intent?.getBooleanExtra("showBack", false) ?: false
        binding.backImage.visibility = if (showBack) View.VISIBLE else View.GONE
    }

    /**
     * The extras are read once, on first use, and then kept, so a later change to the activity's
     * intent does not reach the ARouter calls that forward them.
     */
    private val intentExtrasLazy: Lazy<Bundle?> = lazy { intent?.extras }
    fun getIntentExtras(): Bundle? {
        return intentExtrasLazy.value
    }

    /**
     * 获取Intent传过来的提示信息
     */
    private fun showErrorToast() {
        var error403Message = ""
        try {
            // If the intent has no extras, the forced unwrap throws, the exception is logged, and
            // the message stays empty, so no toast is shown.
            error403Message = intent.extras!!.getString("Toast", "")
        } catch (e: Exception) {
            Log.e("FreeLoginActivity", "get403ErrorMessage error")
        }
        if (!TextUtils.isEmpty(error403Message)) {
            ToastUtils2.showShortToast(applicationContext, error403Message)
        }
    }

    /**
     * 播放上升动画
     */
    private fun playEntranceAnimation() {
        // The panel starts 37dp below its current offset and rises back to it while fading in from
        // fully transparent. Because both animators are joined with play().with(), they share the
        // 500 ms duration.
        val originY = binding.animLayout.translationY
        val animator1: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.animLayout,
            "translationY",
            originY + DensityUtils.dpToPx(this, 37f),
            originY
        )
        val animator2 = ObjectAnimator.ofFloat(binding.animLayout, "alpha", 0f, 1f)
        val set = AnimatorSet()
        set.duration = 500
        set.play(animator1).with(animator2)
        set.start()
    }

    /**
     * This is a presenter callback after the WeChat bind check. It closes the loading dialog that
     * wxLoginEventBus opened and then shows the error as a warning toast.
     */
    override fun showError(error: String?) {
        loadingDialog?.dismiss()
        ToastUtils2.showLottieToast(this, R.raw.json_warning, error)
    }

    override fun showMessage(phone: String) {
        loadingDialog?.dismiss()
        // This is the same navigation as the SMS button, with type 3 instead of 1, and the
        // caller's extras are forwarded unchanged.
        ARouter.getInstance().build("/app/VerificationCodeActivity")
            .with(getIntentExtras())
            .withString("phoneNum", phone)
            .withString("password", "")
            .withInt("type", 3)
            .navigation()
        val isInterceptorLogin = getIntentExtras()?.getBoolean("isInterceptorLogin", false)
        // When opened by a login interceptor, the screen closes itself; otherwise it stays under
        // the verification screen in the back stack.
        if (isInterceptorLogin == true) finish()
    }


    @SuppressLint("SetTextI18n")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == countryCodeRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // If the picker returns no extras, the values fall back to "CN" and "86".
                countryShort = data?.getStringExtra("short") ?: "CN"
                countryCode = data?.getStringExtra("tel") ?: "86"
                // The typed number is cleared only when the country actually changes, because a
                // number valid for one length rule may not fit the other.
                if (countryShort != binding.countryShortText.text) {
                    binding.phoneEdit.setText("")
                }
                // It is stored as "short,code", the format that initViews splits on the next
                // launch.
                UserPrefs.setCountryCode(this, "${countryShort},${countryCode}")
                binding.countryShortText.text = countryShort
                binding.countryCodeText.text = "+${countryCode}"
                // Every country other than CN counts as abroad, which changes the limits in
                // checkPhoneLength, the check in onClick, and the 11 or 13 cap set just below.
                UserPrefs.setAbroadPhone(this, countryShort != "CN")
                if (countryShort == "CN"){
                    binding.phoneEdit.filters = arrayOf<InputFilter>(LengthFilter(11))
                }else{
                    binding.phoneEdit.filters = arrayOf<InputFilter>(LengthFilter(13))

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityFreeLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The binding is inflated before super.onCreate, and that must happen before any init call
        // below, because they all read the lateinit binding.
        super.onCreate(savedInstanceState)
        // Registration is required for wxLoginEventBus to receive WxLoginEvent, and it is paired
        // with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        initViews()
        setListeners()
        playEntranceAnimation()
        initLoadingDialog()
        showErrorToast()
        initBackButton()
        touristComing = intent?.getBooleanExtra("isTouristComing", false)?:false
    }

    override fun onBackPressed() {
        if (touristComing) {
            return
        } else {
            super.onBackPressed()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears sticky events on the default bus for all subscribers, not only for this
        // screen.
        EventBus.getDefault().removeAllStickyEvents()
        EventBus.getDefault().unregister(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.agreement_check_switch -> {
                // The saved value is what initViews restores on the next launch.
                UserPrefs.setLoginAgreementChecked(this, isChecked)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxLoginEventBus(event: WxLoginEvent?) {
        // Events that arrive while the screen is closing are dropped, so no dialog is shown on a
        // dying window.
        if (isFinishing || isDestroyed) {
            return
        }
        // The WeChat code is saved before the check runs, and a null event or code is sent to the
        // presenter as an empty string.
        UserPrefs.setWxCode(this, event?.code)
        loadingDialog?.show()
        // A new presenter is built for each event, with this activity as its view. Its results
        // arrive through showError, showMessage, hideLoading3 and setSendEnabled.
        val loginPresenter = LoginPresenter(this)
        loginPresenter.checkWxBind(event?.code ?: "")
    }

    override fun setSendEnabled(enabled: Boolean) {
        if (enabled) {
            // When true, a sign-in event is reported and the user-info collection screen opens;
            // when false, only the home screen opens.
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

    override fun hideLoading3() {
        loadingDialog?.dismiss()
        // Closes the loading dialog and opens WxPhoneActivity.
        startActivity(Intent(this, WxPhoneActivity::class.java))
    }

    /**
     * This and the other empty overrides below are WxPhoneView callbacks that have no effect on
     * this screen.
     */
    override fun showUserInfo(
        userName: String,
        idCard: String,
        phone: String,
        mobile: String,
        userId: String,
        authToken: String
    ) {
    }

    override fun setLoading(isLoading: Boolean) {
    }

    /**
     * Returns the activity itself, so the presenter works against this screen's context.
     */
    override val context: Context
        get() = this

    override fun onAuthSuccess() {
    }

    override fun startCountDown() {
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // 清除输入
            R.id.ib_clear -> {
                // Clearing the text fires the watcher, which hides this button and disables the
                // SMS button.
                binding.phoneEdit.text.clear()
            }
            //获取短信验证码
            R.id.btn_sms_code -> {
                StatisticsUtils2.onEventWithValue("get_verification_code", "signpage", -1)
                if (UserPrefs.isAbroadPhone(this)) {
                    StatisticsUtils2.onEvent("abroad_code_login", "signpage")
                }
                val phoneNumber = binding.phoneEdit.text.toString().trim()
                // Only domestic numbers go through the pattern check; abroad numbers rely only on
                // the length gate that enabled this button.
                if (!UserPrefs.isAbroadPhone(this) && !DensityUtils.isValidPhoneNumber(phoneNumber)) {
                    ToastUtils2.showLottieToast(
                        this,
                        R.raw.json_warning,
                        getString(R.string.login_phone_error_tips)
                    )
                } else {
                    if (binding.agreementCheckBox.isChecked) {
                        ARouter.getInstance().build("/app/VerificationCodeActivity")
                            .with(getIntentExtras())
                            .withString("phoneNum", phoneNumber)
                            .withString("password", "")
                            .withInt("type", 1)
                            .navigation()
                        val isInterceptorLogin =
                            getIntentExtras()?.getBoolean("isInterceptorLogin", false)
                        // This matches showMessage: an interceptor-started login closes after
                        // handing off.
                        if (isInterceptorLogin == true) finish()
                    } else {
                        ToastUtils2.showShortToast(this, getString(R.string.check_the_agreement_first))
                    }
                }
            }
            // 密码登录
            R.id.tv_password_login -> {
                StatisticsUtils2.onEventWithValue("click_password_sign", "signpage", -1)
                val intent = Intent(this, PasswordLoginActivity::class.java)
                startActivity(intent)
                // The screen finishes, so back from password login does not return here.
                finish()
            }
            // 微信登录
            R.id.tv_wx_login -> {
                StatisticsUtils2.onEventWithValue("click_wechat_sign", "signpage", -1)
                onWxLoginClick()
            }
            // 用户协议
            R.id.tv_agreement -> {
                UserActionLogger.logAction(this, "click_agreement", "login_first_page")
                WebActivityBuilder()
                    .setTitle("示例机构服务协议")
                    .setUrl("https://sfs-public.provider.example/user_center/common_protocal/serviceAgreement.html")
                    .navigate()
            }
            // 隐私协议
            R.id.tv_privacy -> {
                UserActionLogger.logAction(
                    this,
                    "click_yinsi", "login_first_page"
                )
                WebActivityBuilder()
                    .setTitle("隐私政策")
                    .setUrl("https://sfs-public.provider.example/user_center/common_protocal/privacy_skt.html")
                    .navigate()
            }
            // 返回
            R.id.iv_back -> {
                finish()
            }
            //游客先逛逛
            R.id.tv_tourist -> {
                StatisticsUtils2.onEventWithValue("click_tourist_mode", "signpage", -1)
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam(
                        "Login",
                        "loginPage",
                        "visitor",
                        "登录"
                    )
                )
                val isInterceptorLogin = getIntentExtras()?.getBoolean("isInterceptorLogin", false)
                // An interceptor-started login simply returns to its caller. Otherwise the home
                // screen opens first and this screen then closes.
                if (isInterceptorLogin == true) finish()
                else {
                    NavigationHelper.startHomeActivity(this)
                    finish()
                }
            }
            //区号国家
            R.id.tv_country_short, R.id.tv_country_code -> {
                val intent = Intent(this@FreeLoginActivity, CountryCodeActivity::class.java)
                intent.putExtra("intent_data_key", true)
                // The result comes back in onActivityResult under countryCodeRequestCode.
                startActivityForResult(intent, countryCodeRequestCode)
                StatisticsUtils2.onEvent("click_country_list", "signpage")
            }
            // 登录助手
            R.id.ll_login_disable -> {
                startActivity(
                    Intent(
                        this,
                        LoginHelperActivity::class.java
                    )
                )
            }
            // DeviceInfo
            R.id.iv_logo -> {
                // Tapping the logo shows device details.
                DeviceInfoHelper.showDeviceInfo(this)
            }
        }
    }
}
