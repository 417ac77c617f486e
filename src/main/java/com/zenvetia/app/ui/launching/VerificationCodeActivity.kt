/*
 * Runs the verification-code step of login for one phone number. In onCreate it reads the phone,
 * password and type from the intent, wires the listeners, then builds a LaunchPresenter and at
 * once requests an SMS code. The presenter answers through the LaunchView callbacks.
 * startCountDown follows a sent code, and onAuthSuccess follows a checked code, then leads to
 * checkAccountExist or passwordLogin. setSendEnabled ends the flow by routing onward and
 * finishing. One CountDownTimer serves both the SMS and voice buttons, and the two sent flags pick
 * which buttons each tick updates.
 */
package com.zenvetia.app.ui.launching

import activitystack.ActivityStackManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityVerificationCodeBinding
import com.zenvetia.app.ui.face.CheckFaceResultActivity
import com.zenvetia.app.ui.face.CheckingIDCardActivity
import com.zenvetia.app.util.NavigationHelper
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.questionbank.QuestionBankSingleton
import org.greenrobot.eventbus.EventBus
import app.dialog.LoadingDialog2
import router.Router

/**
 * @Description:登录 输入验证码；
 * 自动发送一条短信验证码
 */
@Route(path = "/app/VerificationCodeActivity")
class VerificationCodeActivity : BaseActivity(), LaunchView, View.OnClickListener {
    private lateinit var binding: ActivityVerificationCodeBinding
    /**
     * Sixty seconds in total; the timer is started with a 1000 ms tick, so the button labels
     * change once a second.
     */
    private val countdownMillis = 60 * 1000L
    private var loadingDialog: LoadingDialog2? = null
    private var presenter: LaunchPresenter? = null
    /**
     * Stays -1 until the first send; sendSmsCode and sendVoiceCode set it, and startCountdown
     * reads it to choose which sent flag to raise.
     */
    private var currentCodeType = -1
    private val smsCodeType = 0
    private val voiceCodeType = 1
    /**
     * These two flags mark which buttons the running timer controls; onFinish clears each one it
     * handles.
     */
    private var smsCodeSent = false
    private var voiceCodeSent = false

    private var countDownTimer: CountDownTimer? = null

    private var phoneNum = ""
    private var password = ""
    /**
     * 1 is code login, 2 is WeChat login, 3 is security verification.
     */
    private var verificationType = 1
    /**
     * Lazy, so the extras are taken from the intent once, on first use by setSendEnabled.
     */
    private val extrasLazy: Bundle? by lazy {
        intent?.extras
    }


    /**
     * One timer serves both buttons, so a code type requested while it runs shares the time that
     * remains instead of getting a fresh minute.
     */
    inner class CodeCountDownTimer(millis: Long, countDownInterval: Long) : CountDownTimer(millis, countDownInterval) {
        override fun onTick(l: Long) {

            if (smsCodeSent) {
                binding.sendSmsCodeTv.isEnabled = false
                // l / 1000 turns the remaining milliseconds into whole seconds, e.g. 42700 gives
                // 42.
                binding.sendSmsCodeTv.text = Html.fromHtml(getString(R.string.sms_code_countdown, l / 1000))
            }

            if (voiceCodeSent) {
                binding.sendVoiceCodeTv.isEnabled = false
                binding.sendVoiceCodeTv.text = getString(R.string.voice_code_countdown, l / 1000)
            }
        }

        override fun onFinish() {
            if (smsCodeSent) {
                binding.sendSmsCodeTv.text = getString(R.string.sms_code_resend)
                binding.sendSmsCodeTv.isEnabled = true
                smsCodeSent = false
                // For non-abroad numbers the voice code option is also shown with its tips.
                if (!UserPrefs.isAbroadPhone(this@VerificationCodeActivity)) {
                    binding.sendVoiceCodeTv.visibility = View.VISIBLE
                    binding.sendVoiceCodeTv.text = Html.fromHtml(getString(R.string.verification_code_voice_tips))
                }
            }

            if (voiceCodeSent) {
                binding.sendVoiceCodeTv.text = Html.fromHtml(getString(R.string.verification_code_voice_tips))
                binding.sendVoiceCodeTv.isEnabled = true
                voiceCodeSent = false
            }
        }
    }

    private fun startCountdown() {
        // A new timer is started only when neither flag is set, that is, when no countdown is
        // running; otherwise the existing one keeps going.
        if (!smsCodeSent && !voiceCodeSent) {
            countDownTimer = CodeCountDownTimer(countdownMillis, 1000).start()
        }
        // The flag is raised after start(), but CountDownTimer delivers its ticks through the
        // main-thread handler, so the first onTick already sees it.
        if (currentCodeType == smsCodeType) {
            smsCodeSent = true
        } else if (currentCodeType == voiceCodeType) {
            voiceCodeSent = true
        }
    }

    private val intentExtras: Bundle?
        get() = extrasLazy

    /**
     * Called last in onCreate, because sendSmsCode needs the presenter, the dialog and phoneNum
     * already set.
     */
    private fun initPresenter() {
        presenter = LaunchPresenter(this)
        loadingDialog = LoadingDialog2(this)
        sendSmsCode()
    }

    private fun initIntentData() {
        val intent = intent
        // Missing extras become an empty phone and password, and type 1.
        phoneNum = intent?.getStringExtra("phoneNum") ?: ""
        password = intent?.getStringExtra("password") ?: ""
        verificationType = intent?.getIntExtra("type", 1) ?: 1
        if (verificationType == 3) {
            binding.titleTv.text = getString(R.string.security_verification_text)
            binding.sendTipsTv.text = getString(R.string.security_verification_tips)
        } else {
            // Shows only the last four digits, e.g. "5551234567" gives "4567"; a shorter number is
            // shown whole.
            val phone = if (phoneNum.length >= 4) {
                phoneNum.substring(phoneNum.length - 4)
            } else {
                phoneNum
            }
            binding.sendTipsTv.text = getString(R.string.verification_code_tips, phone)
        }
        binding.codeView.showKeyboard()
    }

    private fun bindListeners() {
        binding.backIv.setOnClickListener(this)
        binding.sendSmsCodeTv.setOnClickListener(this)
        binding.sendVoiceCodeTv.setOnClickListener(this)
        binding.codeView.setOnInputListener(object : VerificationCodeView.OnInputListener {
            override fun onSuccess(code: String?) {
                hideSoftInput()
                loadingDialog?.show()
                // A null code is passed on as an empty string.
                presenter?.checkSmsCode(phoneNum, code.orEmpty())
            }

            override fun onInputIncomplete() {
            }

            override fun onInputStateChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    AnalyticsSender.logAction(this@VerificationCodeActivity, "click_input_code", "code_page")
                }
            }
        })
    }

    private fun sendSmsCode() {
        // The loading dialog shown here is dismissed by startCountDown or showError when the
        // presenter answers.
        loadingDialog?.show()
        presenter?.sendSms(phoneNum, smsCodeType)
        currentCodeType = smsCodeType
    }

    /**
     * 发送语音验证码
     */
    private fun sendVoiceCode() {
        loadingDialog?.show()
        presenter?.sendSms(phoneNum, voiceCodeType)
        currentCodeType = voiceCodeType
    }

    /**
     *@Title:开始刷脸认证
     */
    override fun showUserInfo(userName: String, idCard: String, phone: String, mobile: String, userId: String, authToken: String) {
        loadingDialog?.dismiss()
        startActivity(CheckingIDCardActivity.createIntentWithExtras(this, userName, idCard, phone, mobile, userId, authToken,CheckFaceResultActivity.verifyLoginKey))
    }

    /**
     * Types 1 and 2 go on to a code login or a WeChat login with the isLoading flag; type 3 has no
     * branch, so nothing happens for security verification.
     */
    override fun setLoading(isLoading: Boolean) {
        when (verificationType) {
            1 -> presenter?.codeLogin(phoneNum, "", isLoading)
            2 -> {
                // The WeChat code kept in UserPrefs is passed to wxLogin together with the phone
                // number.
                val wxCode = UserPrefs.getWxCode(this)
                presenter?.wxLogin(wxCode, phoneNum, "", isLoading)
            }
        }
    }

    /**
     * Final step after a successful login: it closes FreeLoginActivity if it is on the stack, then
     * routes on the presenter's flag.
     */
    override fun setSendEnabled(interceptLoginStatus: Boolean) {
        loadingDialog?.dismiss()
        //为true时跳转到登录用户信息收集页
        // 否则跳转到之前的页面
        if (verificationType == 3) {
            ToastUtils2.showLottieToast(this,R.raw.json_complete,getString(R.string.security_auth_success))
        }
        ActivityStackManager.getInstance().finishActivity(FreeLoginActivity::class.java)
        if (interceptLoginStatus) {
            BuryingPointReporter.reportBuryingPoint(BuryingPointParam("signIn", "loginPage", "signInSuccess", "注册"))
            //true  跳转flu
            val dialogIntent = Intent("JumpToFlutter")
            dialogIntent.putExtra("pagePath", "/LoginUserInfoCollectPage")
            dialogIntent.putExtra("fromPage", "login")
            LocalBroadcastManager.getInstance(this).sendBroadcast(dialogIntent)
        } else {
            //false  返回之前的页面
            val isInterceptorLogin = intentExtras?.getBoolean("isInterceptorLogin", false)
            val url = intentExtras?.getString("url")
            val title = intentExtras?.getString("title")
            val dataPath = intentExtras?.getString("intent_data_path")
            if (isInterceptorLogin == true) {
                // 从登录拦截中来的，跳转到原来的页面
                UserPrefs.setHomeReload(this, true)
                // The exam result path is not routed; an EventBus event is posted instead.
                if ("/course/ExamWorkResultActivity" == dataPath) {
                    EventBus.getDefault().post(QuestionBankSingleton)
                } else {
                    // All original extras are forwarded to the page that required login.
                    Router.getInstance().build(dataPath).with(intentExtras).navigation()
                }
            } else if (null != url && url.startsWith("http")) {
                // 从h5跳转而来，跳转到原h5 url
                UserPrefs.setHomeReload(this, true)
                Router.getInstance()
                    .build("/app/ZenvetiaWebActivity")
                    .withString("title", title)
                    .withString("url", url)
                    .navigation()
            } else {
                // 打开首页
                NavigationHelper.startHomeActivity(this)
            }
        }
        // Reached on every branch, so this page always closes after a successful login.
        finish()
    }

    override fun showError(error: String?) {
        loadingDialog?.dismiss()
        // A null or empty error still dismisses the dialog but shows no toast.
        if (!TextUtils.isEmpty(error)) {
            ToastUtils2.showLottieToast(this,R.raw.json_warning,error)
        }
    }

    override fun showMessage(phone: String) {
        loadingDialog?.dismiss()
        // Opens a new page in security-verification mode (type 3).
        startActivity(createIntent(this, phone, password,3))
    }

    /**
     * Runs after the code is accepted; types 1 and 2 check whether the account exists, type 3 logs
     * in with the stored password, and any other type does nothing.
     */
    override fun onAuthSuccess() {
        when (verificationType) {
            1 -> presenter?.checkAccountExist(phoneNum)
            2 -> {
                presenter?.checkAccountExist(phoneNum)
            }
            3 -> {
                presenter?.passwordLogin(phoneNum,password, true)
            }
        }
    }

    /**
     * Presenter callback after a code was sent; it starts or extends the shared countdown.
     */
    override fun startCountDown() {
        loadingDialog?.dismiss()
        startCountdown()
    }

    override fun onClick(v: View?) {
        // The dispatch matches view ids, so each clickable view must carry one of these ids to be
        // handled.
        when (v?.id) {
            R.id.iv_back -> {
                AnalyticsSender.logAction(this, "click_back", "code_page")
                hideSoftInput()
                finish()
            }
            R.id.tv_send_sms_code -> {
                // The same buttons are logged under a different page name in security-verification
                // mode.
                if (verificationType == 3) {
                    AnalyticsSender.logAction(this, "click_get_code", "second_confirm_page")
                } else {
                    AnalyticsSender.logAction(this, "click_get_code", "code_page")
                }
                sendSmsCode()
            }
            R.id.tv_send_voice_code -> {
                if (verificationType == 3) {
                    AnalyticsSender.logAction(this, "click_get_voicecode", "second_confirm_page")
                } else {
                    AnalyticsSender.logAction(this, "click_get_voicecode", "code_page")
                }
                sendVoiceCode()
            }
            else -> {
            }
        }
    }

    override val context: Context get() = this
    override fun hideLoading3() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding is inflated before super.onCreate, so views exist before initIntentData writes
        // to them.
        binding = ActivityVerificationCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // The order matters: intent data fills phoneNum before initPresenter sends the first code.
        initIntentData()
        bindListeners()
        initPresenter()
    }

    override fun onDestroy() {
        // Cancelling stops pending ticks from writing to the views of a destroyed page.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    companion object {
        /**
         * The type sets verificationType on the new page: 1 for code login, 2 for WeChat login, 3
         * for security verification.
         */
        fun createIntent(context: Context, phoneNum: String, password: String,type:Int): Intent {
            val intent = Intent(context, VerificationCodeActivity::class.java)
            intent.putExtra("phoneNum", phoneNum)
            intent.putExtra("password", password)
            intent.putExtra("type", type)
            return intent
        }

    }

}
