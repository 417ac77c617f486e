/*
 * Runs a one-tap phone login. onCreate makes the window full-screen, shows any message passed in
 * the Intent, then hands a custom auth page built by buildAuthUiConfig to JVerificationInterface.
 * The VerifyListener result picks the path: success passes the token to a TokenLoginHandler built
 * with this activity, cancel finishes, and anything else falls back to phone-number login through
 * goToFreeLogin. The WxPhoneView callbacks (showMessage, setSendEnabled, showError) then route on
 * to the code page, the original target, user info collection or home. switchLoginButton is shared
 * state: it is created for the auth page, and findHostActivity walks its parents to find the
 * activity that shows it.
 */
package com.zenvetia.app.ui.launching

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean
import cn.jiguang.verifysdk.api.VerifyListener

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.app.R
import com.zenvetia.app.util.NavigationHelper
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.core.LoginEvent
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils

import org.greenrobot.eventbus.EventBus

/**
 * 一键登录页面
 * */

@Route(path = "/app/OneClickLoginActivity")
class OneClickLoginActivity : BaseActivity(), WxPhoneView {

    /**
     * Added to the auth page; findHostActivity walks its parent chain, and onDestroy clears it so
     * that lookup then returns null.
     */
    private var switchLoginButton: AppCompatTextView? = null //自定义切换登录按钮
    private var logoImageView: ImageView? = null // 标语图片
    /**
     * Starts false to match setPrivacyState(false) on the auth page; page events 6 and 7 set and
     * clear it.
     */
    private var privacyChecked = false // 用户是否勾选协议
    /**
     * Extras of the launching Intent, read once and passed on to each ARouter route this page
     * opens, so keys such as isInterceptorLogin and intent_data_path reach the next page.
     */
    val intentExtras: Bundle? by lazy { intent?.extras }

    override val context: Context get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature and full-screen flag are set before super.onCreate, since
        // requestWindowFeature must come before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        showErrorToast()
        startOneClickLogin()
    }

    /** 获取页面传入的提示信息并展示 */
    private fun showErrorToast() {
        var toastMessage = ""
        try {
            // With no extras bundle the !! throws and the catch absorbs it, leaving the message
            // empty so no toast is shown.
            toastMessage = intent.extras!!.getString("Toast", "")
        } catch (e: Exception) {
            Log.e("", "get403ErrorMessage error")
        }
        if (!TextUtils.isEmpty(toastMessage)) {
            ToastUtils.show(applicationContext, toastMessage)
        }
    }

    /** 开启一键登录 */
    @SuppressLint("SetTextI18n")
    private fun startOneClickLogin() {
        // If one-tap verification is unavailable or the SDK has not initialised, the code goes
        // straight to phone-number login and finishes; no auth page was opened, so there is
        // nothing to dismiss.
        if (!JVerificationInterface.checkVerifyEnable(this) ||
                !JVerificationInterface.isInitSuccess()) {
            goToFreeLogin(false, true)
            return
        }

        // The UI config is set before loginAuth so the custom views and privacy line appear on the
        // page it opens.
        JVerificationInterface.setCustomUIWithConfig(buildAuthUiConfig())
        JVerificationInterface.loginAuth(this, false, object : VerifyListener {
            override fun onResult(code: Int, token: String?, operator: String?) {
                val message = "code=" + code + ", token=" + token + " ,operator=" + operator
                // A result that arrives once this activity is finishing or destroyed is dropped,
                // so nothing is started from a dead activity.
                if (isFinishing || isDestroyed) {
                    return
                }
                when (code) {
                    // 授权成功，使用 token 登录
                    6000 -> {
                        val handler = TokenLoginHandler(this@OneClickLoginActivity)
                        handler.handleToken(token!!)
                        showLoadingIfActive()
                    }
                    // 用户取消授权
                    6002 -> finish()
                    // 其余情况提示失败并改用手机号登录
                    else -> {
                        ToastUtils.show(applicationContext, "一键登录失败，请输入手机号登录")
                        // Any code other than 6000 or 6002 shows a toast, opens phone-number
                        // login, dismisses the auth page and finishes this activity.
                        goToFreeLogin(true, true)
                    }
                }
            }
        }, object : AuthPageEventListener() {
            override fun onEvent(cmd: Int, msg: String?) {
                // Event 2 posts LoginEvent and event 8 records a click; 6 and 7 keep
                // privacyChecked in step with the checkbox, and all other values are ignored.
                when (cmd) {
                    2 -> {
                        EventBus.getDefault().post(LoginEvent)
                    }
                    6 -> {
                        privacyChecked = true
                    }
                    7 -> {
                        privacyChecked = false
                    }
                    8 -> {
                        StatisticsUtils2.trackClick("click_quick_sign", "quick_signpage", -1)
                    }
                }
            }
        })
    }

    override fun onAuthSuccess() {}

    /** 配置登录授权页面 */
    private fun buildAuthUiConfig(): JVerifyUIConfig {
        // The button is 325 × 50 dp, centred and 73 dp above the bottom edge; dp values are
        // converted to px because LayoutParams take pixels.
        switchLoginButton = AppCompatTextView(this).apply {
            // 切换其他登录方式
            text = "切换其他登录方式"
            textSize = 15f
            setTextColor(ContextCompat.getColor(this@OneClickLoginActivity, R.color.color_value_999999))
            setBackgroundResource(R.drawable.other_login_btn_bg)
            gravity = Gravity.CENTER
            // 设置切换其他登录方式位置
            layoutParams = RelativeLayout.LayoutParams(
                    DensityUtils.dpToPx(applicationContext, 325F).toInt(),
                    DensityUtils.dpToPx(applicationContext, 50F).toInt()
            ).apply {
                setMargins(0, 0, 0, DensityUtils.dpToPx(applicationContext, 73F).toInt())
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        }

        // The slogan image keeps its own size and sits centred 207 dp below the top.
        logoImageView = ImageView(this).apply {
            setImageResource(R.drawable.login_slogan)
            // 设置标语图片位置
            layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, DensityUtils.dpToPx(applicationContext, 207F).toInt(), 0, 0)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        }

        // 自定义隐私协议
        val privacyList = ArrayList<PrivacyBean>()
        // Two agreements are linked from the privacy line on the auth page.
        privacyList.add(PrivacyBean("星海教育服务协议", "https://h5.example/#/serviceAgreement", "，"))
        privacyList.add(PrivacyBean("隐私政策",
                "https://static.example/p/static/privacy-policy/index.html", "和"))

        // Builder sizes and offsets are plain numbers passed to the SDK. The privacy X offset
        // centres a 325-wide block: if pxToDp gives 360 for the screen width, the offset is (360 −
        // 325) / 2 = 17.5.
        return JVerifyUIConfig.Builder()
                .setAuthBGImgPath("one_click_login_bg")
                .setNavHidden(true)
                .setLogoWidth(121)
                .setLogoHeight(107)
                .setLogoImgPath("login_logo")
                .setLogoOffsetY(85)
                .setNumberColor(Color.parseColor("#333333"))
                .setNumberSize(25)
                .setNumberTextBold(true)
                .setNumberFieldOffsetBottomY(225)
                .setSloganTextColor(Color.parseColor("#888888"))
                .setSloganTextSize(12)
                .setSloganBottomOffsetY(208)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextSize(15)
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath("one_click_login_btn_bg")
                .setLogBtnBottomOffsetY(138)
                .setLogBtnHeight(50)
                .setLogBtnWidth(325)
                .setPrivacyNameAndUrlBeanList(privacyList)
                .setAppPrivacyColor(Color.parseColor("#888888"), Color.parseColor("#FF7767"))
                .enableHintToast(true, ToastUtils.toastText(this, getString(R.string.check_the_agreement_first)))
                .setPrivacyTextWidth(310)
                .setPrivacyOffsetX((DensityUtils.pxToDp(this, DensityUtils.screenWidth(this).toFloat()) - 325) / 2)
                .setPrivacyOffsetY(29)
                .setPrivacyText("已同意", "")
                .setPrivacyCheckboxSize(11)
                .setPrivacyTextSize(11)
                .setPrivacyState(false)
                .setUncheckedImgPath("agreement_icon_unselect")
                .setCheckedImgPath("agreement_icon_selected")
                .addCustomView(logoImageView, false, null)
                .addCustomView(switchLoginButton, false,
                        JVerifyUIClickCallback { _, _ ->
                            // 其他登录方式点击
                            goToFreeLogin(closeActivity = false, dismissAuthPage = false)
                            // The switch button opens phone-number login with showBack true and
                            // leaves both the auth page and this activity open beneath it.
                            StatisticsUtils2.trackClick("click_other_sign", "quick_signpage", -1)
                        }
                ).build()
    }

    override fun hideLoading3() {}

    private fun showLoadingIfActive() {
        // When the button is no longer in a view tree whose context is an Activity, or was cleared
        // in onDestroy, no loading indicator is shown.
        if (findHostActivity() == null) {
            return
        }
        showLoading()
    }

    private fun findHostActivity(): Activity? {
        // Climbs ViewGroup ancestors and returns the first whose context is an Activity; reaching
        // a parent that is not a ViewGroup, or the top, yields null.
        var parent: ViewParent? = switchLoginButton?.parent
        while (parent != null && parent is ViewGroup) {
            val viewGroup = parent
            if (viewGroup.context is Activity) {
                return viewGroup.context as Activity
            }
            parent = viewGroup.parent
        }
        return null
    }

    override fun startCountDown() {}

    override fun setLoading(loading: Boolean) {}

    /**
     * Opens the verification-code page for the given phone with an empty password and type 3,
     * keeping the original extras.
     */
    override fun showMessage(phone: String) {
        dismissLoading()
        // 跳转验证码页面
        val arouter = ARouter.getInstance()
                .build("/app/VerificationCodeActivity")
                .with(intentExtras)
                .withString("phoneNum", phone)
                .withString("password", "")
                .withInt("type", 3)
        arouter.navigation()
    }

    override fun setSendEnabled(loggedIn: Boolean) {
        if (isFinishing || isDestroyed) {
            return
        }
        dismissLoading()
        // An interceptor login takes priority over loggedIn: it goes back to the path stored in
        // intent_data_path with the same extras.
        if (intentExtras?.getBoolean("isInterceptorLogin", false) == true) {
            val intentName = intentExtras?.getString("intent_data_path")
            // 拦截器页面登录后跳转原目标页面
            val arouter = ARouter.getInstance().build(intentName).with(intentExtras)
            arouter.navigation()
        } else {
            // When true, a signIn point labelled 注册 is reported and user info collection opens;
            // when false, the user goes home.
            if (loggedIn) {
                BuryingPointReporter.reportBuryingPoint(BuryingPointParam("signIn", "loginPage", "signInSuccess", "注册"))
                NavigationHelper.startUserInfoCollection(this)
            } else {
                goToHome()
            }
        }
    }

    /**
     * Any error from the token login ends like a failed auth result: toast, phone-number login,
     * auth page dismissed, activity finished.
     */
    override fun showError(message: String?) {
        dismissLoading()
        ToastUtils.show(this, "一键登录失败，请输入手机号登录")
        goToFreeLogin(true, true)
    }

    private fun dismissLoading() {
        hideLoading()
    }

    private fun goToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the task, so home becomes its only activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The activity showing the auth page starts home when it is found, so the transition
        // applies there; otherwise this activity does.
        val hostActivity: Activity = findHostActivity() ?: this
        hostActivity.startActivity(intent)
        hostActivity.overridePendingTransition(
                R.anim.in_from_right,
                R.anim.out_to_stay)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view so that any later findHostActivity call returns null.
        switchLoginButton = null
    }

    /**
     * Every path to phone-number login first posts LoginEvent. showBack is true only when this
     * activity stays open. For example, a failed result calls (true, true): showBack is false, the
     * auth page is dismissed and the activity finishes.
     */
    private fun goToFreeLogin(dismissAuthPage: Boolean, closeActivity: Boolean) {
        EventBus.getDefault().post(LoginEvent)
        val routeForm = ARouter.getInstance()
                .build("/app/freeloginactivity")
                .with(intentExtras)
                .withBoolean("showBack", !closeActivity)
        routeForm.navigation()
        if (dismissAuthPage) {
            JVerificationInterface.dismissLoginAuthActivity()
        }
        if (closeActivity) {
            finish()
        }
    }

    override fun showUserInfo(userName: String, idCard: String, phone: String, mobile: String,
                                  userId: String, authToken: String) {
        TODO("Not yet implemented")
    }
}
