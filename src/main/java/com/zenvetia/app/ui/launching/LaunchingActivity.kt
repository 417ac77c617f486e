/*
 * Runs the launch screen: it shows a cached, currently scheduled ad image or a default logo,
 * counts down three seconds, and then checks privacy consent before starting the app proper. The
 * countdown's end, the skip label and the ad image all lead to the same handoff: record any deep
 * link from the intent, then call checkPrivacyAndEnter. Login, analytics, device registration and
 * the LaunchFlowHandler flow start only in enterApp, which runs after consent. onCreate sets up
 * binding and presenter before anything reads them. The screen also subscribes to EventBus and
 * closes itself when a LoginEvent arrives.
 */
package com.zenvetia.app.ui.launching

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.net.callback.RawJSONObjectCallback
import cn.veltelio.MLink
import cn.veltelio.MWConfiguration
import cn.veltelio.VelteLioSDK
import cn.veltelio.Session
import com.alibaba.android.arouter.facade.annotation.Route
import com.cmic.gen.sdk.auth.GenAuthnHelper
import com.cmic.gen.sdk.view.AuthLoginCallBack
import com.cmic.gen.sdk.view.GenAuthLoginListener
import com.cmic.gen.sdk.view.GenAuthThemeConfig
import com.cmic.gen.sdk.view.GenLoginClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.shape.view.ShapeTextView
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityMainLaunchingBinding
import com.zenvetia.app.global.NetSingleton
import com.zenvetia.app.global.SDFlutterManager
import com.zenvetia.app.ui.base.LoadingDialog
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.app.util.qastatistics.QaStatisticsService
import com.zenvetia.core.greendao.entity.AdPicEntity
import com.zenvetia.core.net.DeviceInfoHelper
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.UuidHelper
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.DialogFragmentListener
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.OfflineAttendanceUploader
import com.zenvetia.core.utils.SharedPrefsHelper
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserAuthExtender
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WeiboSdkInitializer
import com.zenvetia.message.im.manager.IMErrorUploadService
import com.facebook.drawee.backends.pipeline.Fresco
import com.idlefish.flutterboost.FlutterBoost
import http.Http
import oaid.OaidCallback
import oaid.OaidHelper
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import com.zenvetia.core.LoginEvent
import app.router.ActivityLifecycleTracker
import app.router.HomeStageManager
import app.router.UserPackageHolder
import app.router.VipStatusManager
import java.sql.Timestamp
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.HashMap

/**
 * 应用启动页（Launch Activity）
 *
 * 负责：
 * - 显示启动广告图（运营广告/默认 logo）
 * - 倒计时自动跳转
 * - 未同意隐私协议时弹出隐私协议弹窗
 *
 * 启动流程：
 * 启动页展示 → 倒计时结束/点击跳过/点击广告图 → 检查隐私协议 → 同意 → 进入应用
 */

@Route(path = "/app/LaunchingActivity")
class LaunchingActivity : AppCompatActivity() {

    /**
     * Created in onCreate before the countdown starts, because onFinish and the click handlers
     * call it; it stores the clicked ad, uploads link records and runs the launch flow.
     */
    private lateinit var presenter: LaunchFlowHandler

    private lateinit var binding: ActivityMainLaunchingBinding

    /**
     * Assigned in startCountDown; the skip and ad handlers cancel it so onFinish cannot run the
     * privacy check a second time.
     */
    private lateinit var timer: CountDownTimer
    /**
     * Holds the ad that loadAdPic matched, or null when the default splash is shown; null makes an
     * ad tap a no-op and stops skips from being logged.
     */
    private var adPicEntity: AdPicEntity? = null

    /**
     * Called in onCreate after initSkipView, which hides the encrypt view, so only the ad image
     * and the countdown label can be tapped as shipped.
     */
    private fun bindClickListeners() {
        // 点击广告图
        binding.launchAd.setOnClickListener { onAdImageClicked(it) }
        // 点击跳过：直接进入
        binding.tvCountDown.setOnClickListener { onSkipClicked(it) }
        // 点击切换加密状态
        binding.encrypt.setOnClickListener { onEncryptionToggleClicked(it) }
    }

    // ── 魔窗多多 SDK ───────────────────────────────────────────

    private fun initVelteLio() {
        // The SDK is initialised before the presenter registers its routes, and the routes are
        // registered before deferredRouter runs, so a deferred link has routes to match.
        val configuration = MWConfiguration(this)
        configuration.setLogEnable(true)
        VelteLioSDK.initSDK(configuration)
        presenter.registerMLinkRoutes()
        presenter.uploadMlinkRecord()
        // Deferred Link(延时深度链接)设置跳转Router
        MLink.getInstance(this).deferredRouter()
    }

    private fun initOneClickLogin() {
        // This layout only serves as the parent for inflating the custom auth view with
        // attachToRoot false, so the inflated root gets layout params; it is never shown itself.
        val lyShanYanRoot = LinearLayout(this)
        lyShanYanRoot.layoutParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        val authHelper = GenAuthnHelper.getInstance(this)

        // Only part of the theme is set here; the rest is chained onto the same builder inside
        // setAuthThemeConfig below.
        val uiConfig = GenAuthThemeConfig.Builder()
            .setStatusBar(Color.WHITE, true)
            .setClauseStatusColor(Color.RED)
            .setNavHidden(true)

        // The custom content view gets its back and other-phone listeners before it is handed to
        // the SDK as the auth page content.
        val uiAuthRootView = layoutInflater.inflate(R.layout.sd_uaf_login_layout, lyShanYanRoot, false)

        val imvBack = uiAuthRootView.findViewById<ImageView>(R.id.back)
        imvBack.setOnClickListener { onAuthBackClicked(it) }

        val otherPhone = uiAuthRootView.findViewById<ShapeTextView>(R.id.otherPhone)
        otherPhone.setOnClickListener { onOtherPhoneClicked(it) }

        // The privacy checkbox starts unticked (setPrivacyState(false)), so pressing the login
        // button first goes to the GenAuthLoginListener below; each agreement title is paired with
        // its URL in setPrivacyAlignment.
        authHelper.setAuthThemeConfig(
            uiConfig.setAuthContentView(uiAuthRootView)
                .setNumberSize(25, true)
                .setNumberColor(Color.parseColor("#333333"))
                .setNumFieldOffsetY_B(430)
                .displayLogo(false)
                .setLogBtnImgPath("login_btn_bg")
                .setLogBtnText("本机号码一键登录", Color.WHITE, 17, false)
                .setLogBtn(-1, 50)
                .setLogBtnOffsetY_B(260)
                .setLogBtnMargin(32, 32)
                .setCheckTipText("")
                .setCheckBoxImgPath("agreement_icon_selected", "agreement_icon_unselect", 14, 14)
                .setPrivacyState(false)
                .setCheckBoxAccurateClick(false)
                .setPrivacyPageFullScreen(true)
                .setPrivacyAlignment("已阅读并同意\$\$运营商条款\$\$用户协议和隐私政策",
                    "用户协议",
                    "https://docs.example/agreement/serviceAgreement.html",
                    "隐私政策",
                    "https://docs.example/agreement/privacy.html", "", "", "", "")
                .setPrivacyText(12, Color.parseColor("#323232"), Color.parseColor("#FF6B57"), false, false)
                .setPrivacyMargin(43, 43)
                .setPrivacyOffsetY_B(30)
                .setBackButton(true)
                .setWebDomStorage(true)
                .setPrivacyAnimation("umcsdk_anim_shake")
                .setThemeId(R.style.FullScreenWithStatusBar)
                .setGenAuthLoginListener(object : GenAuthLoginListener {
                    // Only shows a toast asking the user to tick the agreement; authLoginCallBack
                    // is never invoked, so login does not go ahead from here.
                    override fun onAuthLoginListener(context: Context, authLoginCallBack: AuthLoginCallBack) {
                        ToastUtils2.showShortToast(context, "请勾选协议")
                    }
                })
                .setLogBtnClickListener(object : GenLoginClickListener {
                    // 一键登录按钮点击回调：显示加载动画
                    override fun onLoginClickStart(context: Context?, viewObject: JSONObject?) {
                        // Uses the tracked current activity, not this one, since the auth page can
                        // be on top; it switches to the UI thread before showing the dialog, and a
                        // null activity means no loading dialog.
                        val activity = ActivityLifecycleTracker.getCurrentActivity()
                        activity?.runOnUiThread {
                            LoadingDialog.showLoading(activity, "正在登录")
                        }
                    }

                    // 一键登录认证完成回调：隐藏加载动画
                    override fun onLoginClickComplete(context: Context?, viewObject: JSONObject?) {
                        // Mirrors onLoginClickStart: it closes the loading dialog on the UI thread
                        // of whatever activity is current.
                        val activity = ActivityLifecycleTracker.getCurrentActivity()
                        activity?.runOnUiThread {
                            LoadingDialog.dismiss()
                        }
                    }
                })
                .build())
    }

    /**
     * Reached only through enterApp, so none of these SDKs start before the user has accepted the
     * privacy terms.
     */
    private fun initLoginAndStats() {
        initVelteLio()

        // OAID 初始化（已有则跳过）
        if (DeviceInfoHelper.getOaid(this).isEmpty()) {
            OaidHelper.requestOaid(this, object : OaidCallback {
                override fun onResult(result: String) {
                    DeviceInfoHelper.saveOaid(this@LaunchingActivity, result)
                }

                override fun onError(error: Exception) {
                    error.printStackTrace()
                }
            })
        }
        // 初始化一键登录
        initOneClickLogin()
        WeiboSdkInitializer.init(this, "huawei", "8.1.0", "")

        // 注册数据分析SDK
        Session.setAutoSession(application)
    }

    // ── 广告图展示 ─────────────────────────────────────────────

    /**
     * 倒计时 + 自动跳转
     * 默认 3 秒后自动跳转，点击跳过可立即跳转
     */
    private fun startCountDown() {
        // Worked example: lastCountDown starts at 3; a tick with 2,950 ms left gives 2, which
        // differs, so the label shows 3; 1,950 ms shows 2 and 950 ms shows 1.
        val millisInFuture = 3000L   // 3 秒后自动跳转
        val countDownInterval = 200L // 每 200ms 刷新一次显示
        // A one-element array serves as a mutable holder, so the anonymous timer object can update
        // the last shown second.
        val lastCountDown = longArrayOf(millisInFuture / 1000)

        timer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                val newCountDown = millisUntilFinished / 1000
                // The label is rewritten only when the whole-second value changes, not on every
                // 200 ms tick.
                if (newCountDown != lastCountDown[0]) {
                    lastCountDown[0] = newCountDown
                    binding.tvCountDown.text = getString(
                        R.string.launch_page_skip,
                        newCountDown + 1
                    )
                }
            }

            // Runs only if no tap cancelled the timer; it performs the same deep-link handoff as
            // the skip and ad handlers before the privacy check.
            override fun onFinish() {
                // 倒计时结束，记录深度链接后跳转
                val deepLinkUri = intent.data
                // The URI goes to HomeActivity's static pending fields, is uploaded through
                // handleDeepLink and is saved as a string under "deeplinkUri".
                if (deepLinkUri != null) {
                    HomeActivity.deepLinkPending = true
                    HomeActivity.pendingDeepLinkUri = deepLinkUri
                    handleDeepLink(deepLinkUri)
                    SharedPrefsHelper.getInstance(this@LaunchingActivity)
                        .putString("deeplinkUri", deepLinkUri.toString())
                }
                checkPrivacyAndEnter()
            }
        }
        timer.start()
    }

    /**
     * 加载广告图
     * 从本地缓存的广告列表中匹配有效时间段的广告
     * 无有效广告则显示默认 logo（含版本号和版权信息）
     */
    private fun loadAdPic() {
        val adPicJson = SharedPrefsHelper.getInstance(this).getString("adPicEntityList", null)
        binding.llCopyright.visibility = View.GONE
        if (adPicJson == null) {
            showDefaultSplash()
            return
        }
        val picList = Gson().fromJson<List<AdPicEntity>>(adPicJson, object : TypeToken<List<AdPicEntity>>() {}.type)
        if (CollectionUtils2.isEmptyCollection(picList)) {
            showDefaultSplash()
            return
        }
        // Ads are checked in list order, and the first whose inclusive start..end range holds the
        // current epoch milliseconds is used, so an ad whose end time equals now still matches.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val now = Timestamp(System.currentTimeMillis()).time
        // 取第一条当前时间处于投放时间段内的广告
        val entity = picList.firstOrNull {
            val startTime = format.parse(it.startTime)?.time
            val endTime = format.parse(it.endTime)?.time
            now in startTime!!..endTime!!
        }
        adPicEntity = entity
        if (entity != null) {
            // The matched ad's infoImage is loaded through Fresco with animations autoplaying, and
            // a view event is logged with its infoId.
            val uri = Uri.parse(entity.infoImage)
            val builder = Fresco.newDraweeControllerBuilder()
            builder.setUri(uri)
            builder.setAutoPlayAnimations(true)
            binding.launchAd.controller = builder.build()
            UserActionLogger.logActionWithCode(this, "view_openingpage", "openingpage", entity.infoId)
        } else {
            showDefaultSplash()
        }
    }

    /**
     * 显示默认启动图（无运营广告时）
     */
    private fun showDefaultSplash() {
        // The version label is "v" followed by the version name, so a version name of 1.2 shows as
        // v1.2.
        binding.llCopyright.visibility = View.VISIBLE
        binding.tvVersion.text = "v" + DensityUtils.getVersionName(this)
        binding.launchAd.setImageResource(R.drawable.logo_activity_launching_bac)
    }

    /**
     * 广告跳过按钮显示配置
     */
    private fun initSkipView() {
        // The first label shows 3, matching the first value the countdown displays, so the text
        // does not jump at the first tick.
        binding.tvCountDown.text = getString(R.string.launch_page_skip, 3L)
        // 隐藏加密开关
        binding.encrypt.visibility = View.GONE
    }

    // ── 服务启动 ───────────────────────────────────────────────

    private fun startErrorUploadService() {
        // The intent carries a fixed action string that IMErrorUploadService receives along with
        // the start request.
        val intent = Intent(this, IMErrorUploadService::class.java)
        intent.action = "com.zenvetia.message.im.manager.UPLOAD_ERROR_IMID_ACTION"
        startService(intent)
    }

    private fun initServices() {
        // initServices runs from onCreate, before the privacy check, unlike the SDK setup in
        // enterApp.
        UserAuthExtender(this, true, null).extendUserAuth()
        // 获取微信小程序 ID
        fetchMiniProgramId()
        // 检查应用审核版本
        checkReviewVersion()
        // 已登录用户刷新 VIP 状态
        if (UserPrefs.isLoggedIn(this)) {
            // The VIP status refresh and package install run only when UserPrefs reports a
            // logged-in user.
            VipStatusManager.getInstance(applicationContext).refreshStatus()
            UserPackageHolder.install(applicationContext)
        }
    }

    /**
     * 拉取审核版本号，本地版本包含审核版本号时记录审核标记
     */
    private fun checkReviewVersion() {
        // A response flag other than 1 shows the server's message as a toast; otherwise
        // app_verify_flag is set true only when reviewVersion is non-empty and contained in the
        // local version name, for example 3.1 inside 3.1.0, and is left unchanged when data is
        // missing.
        Http.newJsonBuilder()
            .url(NetEnv.getBaseUrl() + "appReviewNew/get")
            .addParams("appMark", getString(R.string.app_mark))
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    e.printStackTrace()
                }

                override fun onResponse(response: JSONObject, id: Int) {
                    if (response.optInt("flag") != 1) {
                        ToastUtils2.showShortToast(this@LaunchingActivity, response.optString("message"))
                        return
                    }
                    val data = response.optJSONObject("data")
                    if (data != null) {
                        val versionName = data.optString("reviewVersion")
                        val localVersionName = AppInfo.getInstance().getVersionName()
                        val isReviewVersion = versionName.isNotEmpty() && localVersionName.contains(versionName)
                        SharedPrefsHelper.getInstance(this@LaunchingActivity)
                            .putBoolean("app_verify_flag", isReviewVersion)
                    }
                }
            })
    }

    /**
     * 拉取微信小程序原始 ID 并保存
     */
    private fun fetchMiniProgramId() {
        // Stores only the first entry's originalId; a flag other than 1, a missing data array or
        // an empty parsed list leaves the saved ID untouched.
        Http.newJsonBuilder()
            .url(NetEnv.getGatewayUrl() + "as/api/v2/adPlan/miniProgram/getOriginId")
            .addParams("channelCode", "sdApp-android")
            .addParams("version", "1")
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    e.printStackTrace()
                }

                override fun onResponse(response: JSONObject, id: Int) {
                    if (response.optInt("flag") != 1) {
                        return
                    }
                    val data = response.optJSONArray("data") ?: return
                    val list: List<WeChatMiniProgramInfo>? = JsonUtils.parseList(
                        data.toString(),
                        object : TypeToken<List<WeChatMiniProgramInfo>>() {}
                    )
                    if (list.isNullOrEmpty()) {
                        return
                    }
                    list[0].originalId
                    UserPrefs.setWechatMiniProgramId(this@LaunchingActivity, list[0].originalId)
                }
            })
    }

    private fun startQaStatisticsService() {
        // The service starts only when the device supports QA statistics and the user has turned
        // them on.
        if (DensityUtils.isQaStatisticsSupported(this) && UserPrefs.isQaStatisticsOn(this)) {
            startService(Intent(this, QaStatisticsService::class.java))
        }
    }

    // ── 深度链接处理 ───────────────────────────────────────────

    private fun handleDeepLink(uri: Uri) {
        // A URI with a null or empty path is not uploaded, although callers have already set the
        // HomeActivity fields and will still save it to preferences.
        if (uri.path == null || uri.path == "") return
        // 上传深度链接记录
        presenter.uploadLinkRecord(uri)
    }

    // ── 点击事件 ───────────────────────────────────────────────

    /**
     * 点击广告图：记录广告点击后进入
     */
    private fun onAdImageClicked(view: View) {
        // With no matched ad the tap is ignored and the countdown keeps running.
        val adEntity = adPicEntity ?: return
        UserActionLogger.logActionWithCode(
            this, "click_backgroundimage", "openingpage", adEntity.infoId
        )
        // 标记广告点击
        presenter.setShowAd(true)
        presenter.setAdPic(adPicEntity)

        // 联动深度链接
        val deepLinkUri = intent.data
        if (deepLinkUri != null) {
            HomeActivity.deepLinkPending = true
            HomeActivity.pendingDeepLinkUri = deepLinkUri
            handleDeepLink(deepLinkUri)
            SharedPrefsHelper.getInstance(this)
                .putString("deeplinkUri", deepLinkUri.toString())
        }

        // Cancelling here keeps onFinish from also calling checkPrivacyAndEnter.
        timer.cancel()
        checkPrivacyAndEnter()
    }

    /**
     * 点击跳过：直接进入
     */
    private fun onSkipClicked(view: View) {
        // A skip is logged with the ad's skipId only when an ad is showing; the handoff happens
        // either way.
        val adEntity = adPicEntity
        if (adEntity != null) {
            UserActionLogger.logActionWithCode(
                this, "skip_ad", "openingpage", adEntity.skipId
            )
        }

        // 联动深度链接
        val deepLinkUri = intent.data
        if (deepLinkUri != null) {
            HomeActivity.deepLinkPending = true
            HomeActivity.pendingDeepLinkUri = deepLinkUri
            handleDeepLink(deepLinkUri)
            SharedPrefsHelper.getInstance(this)
                .putString("deeplinkUri", deepLinkUri.toString())
        }

        timer.cancel()
        checkPrivacyAndEnter()
    }

    /**
     * 切换加密状态并提示
     */
    private fun onEncryptionToggleClicked(view: View) {
        // Flips the stored encryption flag, and the toast adds the new boolean to the label,
        // ending in true or false.
        val isEnc = UserPrefs.isEncrypted(this)
        UserPrefs.setEncryptStatus(this, !isEnc)
        ToastUtils2.showShortToast(this, getString(R.string.usercenter_encryption) + !isEnc)
    }

    /**
     * Closes the one-click auth page opened by the SDK.
     */
    private fun onAuthBackClicked(view: View) {
        GenAuthnHelper.getInstance(this).quitAuthActivity()
    }

    private fun onOtherPhoneClicked(view: View) {
        // Sends a map with action otherPhone to Flutter under the event key stored in preferences,
        // then closes the auth page.
        val stringStringHashMap = HashMap<String, Any>()
        stringStringHashMap["action"] = "otherPhone"
        FlutterBoost.instance().sendEventToFlutter(
            UserPrefs.getH5Local(application, "FlutterEventKey"),
            stringStringHashMap
        )
        GenAuthnHelper.getInstance(this).quitAuthActivity()
    }

    // ── 隐私协议 ───────────────────────────────────────────────

    /**
     * 检查隐私协议同意状态：
     * - 已同意 → 直接进入
     * - 未同意 → 弹出隐私协议弹窗
     */
    fun checkPrivacyAndEnter() {
        // If consent is stored, the app is entered at once; otherwise the dialog decides whether
        // enterApp or finish runs.
        val isConfirmed = UserPrefs.isConfirmUserPrivacy(this)
        if (isConfirmed) {
            enterApp()
        } else {
            val dialog = PrivacyAgreementDialog()
            dialog.listener = object : DialogFragmentListener {
                // The dialog reports acceptance through onDialogAttached, so consent is saved
                // before enterApp, and later launches skip the dialog.
                override fun onDialogAttached(dialogFragment: DialogFragment) {
                    UserPrefs.setConfirmUserPrivacy(this@LaunchingActivity, true)
                    enterApp()
                }

                override fun onDialogCancelled() {
                    finishActivity()
                }
            }

            // commitNowAllowingStateLoss lets the dialog be added even after the activity has
            // saved its state, for example when the timer ends in the background.
            supportFragmentManager.beginTransaction()
                .add(dialog, "privacyAgree")
                .commitNowAllowingStateLoss()
        }
    }

    /**
     * 正式进入应用：
     * 1. 初始化魔窗与一键登录
     * 2. 设备注册与上报
     * 3. 启动 Presenter 流程
     */
    private fun enterApp() {
        // 注册一键登录服务
        initLoginAndStats()
        // The steps run in order: SDK setup, UUID use enabled, device registration when the stored
        // UUID is the -1 sentinel, push and IDFA reporting, then the presenter flow last.
        UuidHelper.setEnabled(true)
        // 设备未注册时注册设备
        if (UserPrefs.getDeviceUuid(this) == -1L) {
            NetSingleton.registerDevice()
        }
        NetSingleton.initXgPush()
        NetSingleton.reportIdfa()
        loadPresenterData()
    }

    private fun loadPresenterData() {
        presenter.startLaunchFlow()
    }

    private fun finishActivity() {
        finish()
    }

    // ── 生命周期 ────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launch without deep-link data into an existing task just closes, so that task is what
        // shows; a deep link keeps this screen even when it is not the task root.
        if (null == intent.data && !isTaskRoot) {
            finish()
            return
        }
        SDFlutterManager.registerJumpReceiver()
        // The no-title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        binding = ActivityMainLaunchingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UserPrefs.setLaunchExerciseAdSwitch(this, true)
        UserPrefs.recordAppOpenTime(this)
        // The presenter must exist before startCountDown and the listeners, whose callbacks call
        // it.
        presenter = LaunchFlowHandler(this)
        initSkipView()
        bindClickListeners()
        // The countdown starts before loadAdPic, which then fills adPicEntity synchronously in the
        // same onCreate call.
        startCountDown()
        loadAdPic()
        initServices()
        // 启动错误日志上传服务
        startErrorUploadService()
        // Registering here lets OneClickLoginEventMakeFinish receive LoginEvent on the main
        // thread.
        EventBus.getDefault().register(this)
        // 启动问卷统计服务
        startQaStatisticsService()
        HomeStageManager.start()
        SharedPrefsHelper.getInstance(this).putBoolean("exam_work_operation_position_ad", true)
        OfflineAttendanceUploader.uploadPendingAttendance(this)
        // 上报用户启动事件
        BuryingPointReporter.reportBuryingPoint(
            BuryingPointParam(
                "userOpen", "open", "open", "打开"
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // onCreate 提前结束时倒计时尚未创建
        if (::timer.isInitialized) {
            timer.cancel()
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus 回调（一键登录完成时关闭启动页）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OneClickLoginEventMakeFinish(event: LoginEvent) {
        // The guard stops a second finish when the screen is already closing; the transition uses
        // no enter animation and anim_out as the exit.
        if (!isFinishing && !isDestroyed) {
            finish()
            overridePendingTransition(0, R.anim.anim_out)
        }
    }

    companion object
}
