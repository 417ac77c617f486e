/*
 * Runs the phone, SMS-code, password and WeChat sign-in requests against the login service and
 * reports each outcome to a WxPhoneView. Every request carries mobileType and nationCode, both
 * derived from the stored abroad-phone setting. checkSmsCode stores an SMS token that codeLogin,
 * wxLogin and passwordLogin (when hasSmsToken is set) send back later, so it must succeed before
 * those calls. Every successful login reaches handleLoginResponse, which stores the session and
 * starts follow-up requests for teacher identity, course packages, index version and new-user
 * reporting. Any failed response with rs 1101 also triggers a device-registration request.
 */
package com.zenvetia.app.ui.launching

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.net.callback.JSONObjectCallback
import app.net.callback.RawJSONObjectCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.app.global.NetSingleton
import com.zenvetia.core.CouponsConfigManager
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.net.DeviceInfoHelper
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.NetworkUtils
import com.zenvetia.core.utils.PreferenceUtil
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.SharedPrefsHelper
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.VipStatusChecker
import com.zenvetia.router.messageservice.IMCallback
import http.Http
import app.router.HomeStageManager
import app.router.VipStatusManager
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject
import router.Router
import java.net.SocketTimeoutException

/**
 * Presenter for the login screens; it holds the view only as a nullable reference, and most UI
 * calls use view?. so they are skipped once view is null.
 */
open class LoginPresenter(private var view: WxPhoneView?) {
    companion object

    /**
     * Read from the view on every access rather than cached, so each use sees the context of the
     * view currently held.
     */
    private val context: Context
        get() = view!!.context

    /**
     * Server code for the phone kind: 2 when the stored setting marks the phone as abroad,
     * otherwise 0.
     */
    private val mobileType: Int
        get() {
            return if (UserPrefs.isAbroadPhone(context)) 2 else 0
        }

    /**
     * For abroad phones, the stored country value is split on commas and its second field is sent,
     * so a stored "Name,44" yields "44"; domestic phones send an empty string.
     */
    private val countryCode: String
        get() {
            return if (UserPrefs.isAbroadPhone(context)) {
                val countryName = UserPrefs.getCountryCode(context)
                countryName.split(",")[1]
            } else {
                ""
            }
        }

    /**
     * 此方法用于校验手机号是否已注册
     */
    fun checkAccountExist(mobile: String) {
        // Uses the login endpoint with loginMethod "check", so the server only looks up the
        // account and does not sign in.
        Http.newJsonBuilder()
            .url("login/userManage/userLoginNew.action")
            .putJson("loginAccount", mobile)
            .putJson("loginMethod", "check")
            .putJson("channel", "android_app")
            .putInt("mobileType", mobileType)
            .putJson("nationCode", countryCode)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    showLoginError(e, "校验手机号失败")
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // Elvis binds tighter than <, so a null response reads as length 0 and is
                    // handled the same as an empty JSON object.
                    if (response?.length() ?: 0 < 1) {
                        view?.showError("校验手机号失败")
                        return
                    }
                    val rs: Int? = response?.optInt("rs")
                    if (rs == 1) {
                        val resultMessage = response?.optJSONObject("resultMessage")
                        // A missing resultMessage or userId falls back to "-1", so setLoading
                        // receives true exactly when the server returned no user for this number.
                        val userId: String = resultMessage?.optString("userId", "-1") ?: "-1"
                        view?.setLoading(userId == "-1")
                    } else {
                        val account = response?.optString("errMsg")
                        view?.showError(account)
                        // Only acts when rs is 1101; any other failure code just shows the
                        // server's message.
                        registerDeviceUuid(rs)
                    }
                }
            })
    }

    /**
     * 此方法用于校验验证码
     */
    fun checkSmsCode(mobile: String, code: String) {
        Http.newJsonBuilder()
            .url("login/util/checkSMS.action")
            .putJson("mobile", mobile)
            .putJson("code", code)
            .putInt("type", if (UserPrefs.isAbroadPhone(context)) 2 else 0)
            .putJson("nationCode", countryCode)
            .build()
            .execute(object : JSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    // Unlike the RawJSONObjectCallback handlers, this one calls the parent's
                    // onError before showing its own message.
                    super.onError(call, e, id)
                    showLoginError(e, "验证码输入错误")
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response?.length() ?: 0 < 1) {
                        view?.showError("验证码输入错误")
                        return
                    }
                    val token: String? = response?.optString("smsToken")
                    if (!TextUtils.isEmpty(token)) {
                        // Later login requests read this token back from UserPrefs, so the view is
                        // told of success only after it is stored.
                        UserPrefs.setSmsToken(context, token)
                        view?.onAuthSuccess()
                    } else {
                        view?.showError("验证码输入错误")
                    }
                }
            })
    }

    /**
     * 此方法用于发送验证码
     */
    fun sendSms(mobile: String, type: Int) {
        Http.newJsonBuilder()
            .url("login/util/sendSMS.action")
            .putJson("mobile", mobile)
            .putInt("type", type)
            .putInt("type", if (UserPrefs.isAbroadPhone(context)) 2 else type)
            .putJson("nationCode", countryCode)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    showLoginError(e, "发送失败")
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response?.length() ?: 0 < 1) {
                        // A null or empty reply returns silently; the countdown does not start and
                        // no error is shown.
                        return
                    }
                    val rs: Int? = response?.optInt("rs")
                    if (rs == 1) {
                        // The resend countdown starts only once the server confirms with rs == 1.
                        view?.startCountDown()
                    } else {
                        view?.showError(response?.optString("errMsg", "发送失败"))
                        registerDeviceUuid(rs)
                    }
                }
            })
    }

    /**
     * 此方法用于密码登录
     */
    fun passwordLogin(mobile: String, password: String, hasSmsToken: Boolean) {
        val builder = Http.newJsonBuilder()
            .url("login/userManage/userLoginNew.action")
            .putJson("loginAccount", mobile)
            .putJson("loginPsw", password)
            .putJson("loginMethod", "pwd")
            .putJson("channel", "android_app")
            .putInt("mobileType", mobileType)
            .putJson("nationCode", countryCode)
            .setUserId(context)
            .addDeviceInfo(context)
        // The stored SMS token from checkSmsCode is attached only when the caller says one exists.
        if (hasSmsToken) {
            builder.putJson("loginSMSToken", UserPrefs.getSmsToken(context))
        }
        builder.build().execute(object : RawJSONObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                showLoginError(e, "登录失败")
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                if (response?.length() ?: 0 < 1) {
                    view?.showError("登录失败")
                    return
                }
                val rs: Int? = response?.optInt("rs")
                if (rs == 1) {
                    // A success without resultMessage returns silently, leaving the view in
                    // whatever state it was in.
                    val resultMessage = response?.optJSONObject("resultMessage") ?: return
                    // the account and password that the login-expiry check (LifecycleHandler) signs in with again
                    val sp = PreferenceUtil.getInstance(context)
                    sp.saveString("login_account", mobile)
                    sp.saveString("login_password", password)
                    // Credentials are stored before the shared success path runs, even if that
                    // path stops for face or safety checks.
                    handleLoginResponse(resultMessage, mobile)
                } else {
                    view?.showError(response?.optString("errMsg", "登录失败"))
                    registerDeviceUuid(rs)
                }
            }
        })
    }

    /**
     * 此方法用于验证码登录或设置新的登录密码
     */
    fun codeLogin(mobile: String, password: String, buildPwd: Boolean) {
        // With buildPwd set, the same SMS-token login also creates a password; buildAccount is
        // always sent, true or false.
        val builder = Http.newJsonBuilder()
            .url("login/userManage/userLoginNew.action")
            .putJson("loginAccount", mobile)
            .putJson("loginMethod", "code")
            .putJson("loginSMSToken", UserPrefs.getSmsToken(context))
            .putJson("channel", "android_app")
            .putInt("mobileType", mobileType)
            .putJson("nationCode", countryCode)
            .putBoolean("buildAccount", buildPwd)
            .setUserId(context)
            .addDeviceInfo(context)
        if (buildPwd) {
            // The password is sent only when one is being set, because plain code login needs just
            // the SMS token.
            builder.putJson("loginPsw", password)
        }
        builder.build().execute(object : RawJSONObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                showLoginError(e, "登录失败")
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                if (response?.length() ?: 0 < 1) {
                    view?.showError("登录失败")
                    return
                }
                val rs: Int? = response?.optInt("rs")
                if (rs == 1) {
                    val resultMessage = response?.optJSONObject("resultMessage") ?: return
                    handleLoginResponse(resultMessage, mobile)
                } else {
                    var account: String? = null
                    // response is non-null here because a null response already returned above;
                    // the check keeps the type nullable for showError.
                    if (response != null) {
                        account = response.optString("errMsg", "登录失败")
                    }
                    view?.showError(account)
                    registerDeviceUuid(rs)
                }
            }
        })
    }

    /**
     * Shared success path for every login method. It checks in order: needFaceAuth hands the
     * identity fields to the view, and needSafety asks for an extra check. Either one returns
     * before any session state is written. Only then does it store the user id, coupons and
     * profile, and fire the follow-up requests. phone is the number the caller logged in with, or
     * the server's mobile for WeChat bind checks.
     */
    protected fun handleLoginResponse(resultMessage: JSONObject, phone: String) {
        if (resultMessage.optBoolean("needFaceAuth")) {
            val authUserName: String = resultMessage.optString("authUserName")
            val authIdCard: String = resultMessage.optString("authIdCard")
            val authMobile: String = resultMessage.optString("authMobile")
            val authToken: String = resultMessage.optString("authToken")
            val userId: Int = resultMessage.optInt("userId")
            // userId comes from optInt, so a missing id is passed to the view as "0".
            view?.showUserInfo(authUserName, authIdCard, authMobile, phone, userId.toString(), authToken)
            return
        }
        if (resultMessage.optBoolean("needSafety")) {
            view?.showMessage(phone)
            return
        }
        // Updates the user id used for network requests before any of the follow-up calls below
        // are built.
        NetSingleton.updateUserId(resultMessage.optInt("userId").toString())
        val isNewUser: Boolean = resultMessage.optBoolean("isNewUser")
        val userId: Int = resultMessage.optInt("userId")
        CouponsConfigManager.getInstance().fetchConfigs(context, userId.toString())
        // Profile data is written before saveNewUser, which reads the current user id from
        // UserPrefs for its request.
        UserPrefs.applyUserFromJson(context, resultMessage, phone)
        if (isNewUser) {
            saveNewUser()
        }
        UserPrefs.setNewUser(context, isNewUser)
        // Runs after the profile is stored, since checkOldVersionIndex first asks UserPrefs
        // whether a user is logged in.
        checkOldVersionIndex()
        queryTeacherIdentity(userId)
        VipStatusManager.getInstance(context).refreshStatus()
        // The messaging service is looked up through the router by path, and is used only if the
        // returned object implements IMCallback; otherwise the IM step is skipped.
        val callback = Router.getInstance().build("/message/IMCallbackImpl").navigation()
        var imCallback: IMCallback? = null
        if (callback is IMCallback) {
            imCallback = callback
        }
        imCallback?.onProgress(resultMessage.optInt("imUserId"), userId, phone, 1)
        // Its onAfter passes isNewUser to the view once the package request finishes, whatever the
        // outcome.
        loadUserPackages(isNewUser)
        HomeStageManager.instance.reset()
        // The login-success event is reported from the VIP check's completion block rather than at
        // once.
        VipStatusChecker.checkVip(AppInfo.getInstance().getApplication()) {
            val paramEvent = BuryingPointParam("Login", "loginPage", "loginSuccess", "登录")
            BuryingPointReporter.reportBuryingPoint(paramEvent)
        }
    }

    private fun checkOldVersionIndex() {
        val context = context
        // With no logged-in user, no request is made and index version 1 is stored directly.
        if (!UserPrefs.isLoggedIn(context)) {
            SharedPrefsHelper.getInstance(context).putInt("indexVersion", 1)
            return
        }
        val userId = UserPrefs.getUserId(context)
        Http.newJsonBuilder()
            .url(HttpUrls.getMobileUrl() + "course/studyTabV2/showOldVersionIndex")
            .putInt("userId", userId)
            .putJson("channelCode", "CS_APP_ANDROID")
            .build()
            .execute(OldVersionIndexCallback(context, userId))
    }

    /**
     * Records whether the user has any course package and whether all of them are expired, using a
     * 3000 ms read timeout.
     */
    private fun loadUserPackages(isNewUser: Boolean) {
        Http.newJsonBuilder()
            .url(HttpUrls.getCourseUrl() + "/studyTabV2/getUserPackages")
            .addDeviceInfo(context)
            .setUserId(context)
            .build()
            .readTimeOut(3000L)
            .execute(object : JSONObjectCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    var isAllExpire = true
                    val array = response?.optJSONArray("packageList")
                    // If packageList is absent, neither preference is written and earlier values
                    // stay.
                    if (array != null) {
                        val type = object : TypeToken<List<CoursePackageEntityNew>>() {}.type
                        val list = Gson().fromJson<List<CoursePackageEntityNew>>(array.toString(), type)
                        SharedPrefsHelper.getInstance(context).putBoolean("hasCoursePackage", !list.isNullOrEmpty())
                        // A package counts as not expired when isPaid is anything other than 2.
                        // For isPaid values [2, 2, 1] the loop stops at the third and stores
                        // false. An empty list stores hasCoursePackage false and allPackageExpire
                        // true.
                        if (list != null && !list.isEmpty()) {
                            for (pkg in list) {
                                if (pkg.isPaid != 2) {
                                    isAllExpire = false
                                    break
                                }
                            }
                        }
                        SharedPrefsHelper.getInstance(context).putBoolean("allPackageExpire", isAllExpire)
                    }
                }

                override fun onAfter(id: Int) {
                    super.onAfter(id)
                    // Runs after success and after error alike, so the view always gets the
                    // new-user flag.
                    view?.setSendEnabled(isNewUser)
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    e.printStackTrace()
                }
            })
    }

    private fun queryTeacherIdentity(userId: Int) {
        Http.newJsonBuilder()
            .url("mobile_uc/my_lesson/queryIsTeacherByUserId")
            .putInt("userId", userId)
            .build()
            .execute(object : JSONObjectCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    // A null or empty reply leaves the stored teacher flag and identity unchanged.
                    if (response?.length() ?: 0 < 1) {
                        return
                    }
                    val isTeacher: Int? = response?.optInt("isTeacher")
                    // Only an isTeacher value of exactly 1 marks the account as a teacher; a
                    // missing key reads as 0.
                    AccountUtils.saveTeacher(context, isTeacher != null && isTeacher == 1)
                    // Like isTeacher, identity is read with optInt, so a missing key reads as 0.
                    val identity = response?.optInt("identity") ?: 0
                    UserPrefs.setIdentity(context, identity)
                }

                override fun onError(call: Call, e: Exception?, id: Int) {
                    // Failures are ignored
                }
            })
    }

    private fun saveNewUser() {
        val app = AppInfo.getInstance().getApplication()
        // The returned helper is not used; the request below goes through the Application, not the
        // view context.
        SharedPrefsHelper.getInstance(app)
        Http.newJsonBuilder()
            .url(HttpUrls.getAsServiceUrl() + "/assist/saveNewUser")
            .putJson("stuId", UserPrefs.getCurrentUserId(app))
            .build()
            .execute(NewUserSaveCallback(app))
    }

    fun registerDeviceUuid(rs: Int?) {
        // Registration runs only for failure code 1101; every other rs value does nothing here.
        if (rs == 1101) {
            val builder = Http.newJsonBuilder()
                .url("login/util/registeredDevice.action")
            builder.putJson("imei", DeviceInfoHelper.getDeviceId(context))
                .putJson("oaid", DeviceInfoHelper.getOaid(context))
                .putJson("androidId", DeviceInfoHelper.getAndroidId(context))
                .putJson("macAddress", NetworkUtils.getWlanMacAddress())
                .putJson("serialNumber", DeviceInfoHelper.getSimSerialNumber2(context))
                .putJson("deviceModel", DeviceInfoHelper.getDeviceModel())
                .putJson("os", "android")
                .putJson("regId", UserPrefs.getPushRegId(context))
                .putJson("appSiteId", DensityUtils.getAppSiteId(context))
                .setUserId(context)
                .addDeviceInfo(context)
                .build()
                .execute(object : JSONObjectCallback() {
                    override fun onResponse(response: JSONObject?, id: Int) {
                        // A reply without a data object stores nothing; a data object without uuid
                        // stores -1.
                        val data = response?.optJSONObject("data") ?: return
                        val deviceUuid = data.optLong("uuid", -1)
                        UserPrefs.setDeviceUuid(context, deviceUuid)
                    }

                    override fun onError(call: Call, e: Exception?, id: Int) {
                        Log.e("LoginBasePresenter", "{registerDeviceUUID} onError: " + e?.message)
                    }
                })
        }
    }

    /**
     * Signs in with a WeChat code plus the phone and its stored SMS token, asking the server to
     * bind the WeChat account.
     */
    fun wxLogin(code: String, mobile: String, password: String, buildPwd: Boolean) {
        val builder = Http.newJsonBuilder()
            .url("login/userManage/userLoginNew.action")
            .putJson("wechatCode", code)
            .putJson("loginAccount", mobile)
            .putJson("loginSMSToken", UserPrefs.getSmsToken(context))
            .putBoolean("bindWxAccount", true)
            .putJson("loginMethod", "wechat")
            .putJson("channel", "android_app")
            .putInt("mobileType", mobileType)
            .putJson("nationCode", countryCode)
            .setUserId(context)
            .addDeviceInfo(context)
        // Unlike codeLogin, buildAccount is sent only when a password is being set, and then
        // always as true.
        if (buildPwd) {
            builder.putJson("loginPsw", password)
            builder.putBoolean("buildAccount", true)
        }
        builder.build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    showLoginError(e, "微信登录失败")
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response?.length() ?: 0 < 1) {
                        view?.showError("微信登录失败")
                        return
                    }
                    val rs: Int? = response?.optInt("rs")
                    if (rs == 1) {
                        val resultMessage = response?.optJSONObject("resultMessage") ?: return
                        handleLoginResponse(resultMessage, mobile)
                    } else {
                        view?.showError(response?.optString("errMsg", "微信登录失败"))
                        registerDeviceUuid(rs)
                    }
                }
            })
    }

    /**
     * Sends only the WeChat code, so the server can say whether the WeChat account is already
     * linked to a user.
     */
    fun checkWxBind(code: String) {
        Http.newJsonBuilder()
            .url("login/userManage/userLoginNew.action")
            .putJson("wechatCode", code)
            .putJson("loginMethod", "wechat")
            .putJson("channel", "android_app")
            .putInt("mobileType", mobileType)
            .putJson("nationCode", countryCode)
            .setUserId(context)
            .addDeviceInfo(context)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    showLoginError(e, "微信登录失败")
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response?.length() ?: 0 < 1) {
                        view?.showError("微信登录失败")
                        return
                    }
                    val rs: Int? = response?.optInt("rs")
                    if (rs == 1) {
                        val resultMessage = response?.optJSONObject("resultMessage") ?: return
                        // optString with a fallback never returns null, so userId here is either
                        // the server's id or "-1".
                        val userId: String? = resultMessage.optString("userId", "-1")
                        if ((userId ?: "-1") != "-1") {
                            val mobile: String = resultMessage.optString("mobile")
                            // For a linked account, the server's mobile is used as the login
                            // phone, since the caller supplied no number.
                            handleLoginResponse(resultMessage, mobile)
                        } else {
                            // An unlinked WeChat account just ends the loading state, so the view
                            // can go on to ask for a phone number.
                            view?.hideLoading3()
                        }
                    } else {
                        view?.showError(response?.optString("errMsg"))
                        registerDeviceUuid(rs)
                    }
                }
            })
    }

    /**
     * Picks the error text by priority: a socket timeout gives the timeout message, otherwise an
     * inactive view gives the not-connected message, and only then is the caller's default shown.
     */
    private fun showLoginError(e: Exception?, defaultMsg: String) {
        var msg = defaultMsg
        if (e is SocketTimeoutException) {
            msg = "网络超时"
        } else if (!view!!.isActive()) {
            msg = "网络未连接"
        }
        view?.showError(msg)
    }

    /**
     * Reports the new-user registration result as toasts on the Application, so it keeps no
     * reference to the view.
     */
    private class NewUserSaveCallback(private val application: Application) : RawJSONObjectCallback() {
        override fun onError(call: Call, e: Exception, id: Int) {
            ToastUtils2.showToast(application, "上报新用户失败")
            e.printStackTrace()
        }

        override fun onResponse(response: JSONObject, id: Int) {
            val flag = response.optInt("flag")
            // Any flag other than 1, including a missing flag read as 0, shows the server-side
            // failure toast.
            if (flag != 1) {
                ToastUtils2.showToast(application, "上报新用户后端逻辑问题")
            }
        }
    }

    /**
     * Stores the index version chosen by the server: 0 when showIndexVersion is 1, otherwise 1.
     */
    private class OldVersionIndexCallback(private val context: Context, private val userId: Int) : RawJSONObjectCallback() {
        override fun onError(call: Call, e: Exception, id: Int) {
            // A network failure falls back to index version 1 but, unlike the other fallbacks,
            // does not update the user id.
            SharedPrefsHelper.getInstance(context).putInt("indexVersion", 1)
        }

        override fun onResponse(response: JSONObject, id: Int) {
            try {
                val resultMessage = response.getJSONObject("resultMessage")
                val showOldVersionIndex: Int = resultMessage.getInt("showIndexVersion")
                if (showOldVersionIndex == 1) {
                    SharedPrefsHelper.getInstance(context).putInt("indexVersion", 0)
                } else {
                    SharedPrefsHelper.getInstance(context).putInt("indexVersion", 1)
                    // The user id is updated on the version 1 path only, not when the old index
                    // (0) is chosen.
                    NetSingleton.updateUserId(userId.toString())
                }
            } catch (e: JSONException) {
                // A reply missing resultMessage or showIndexVersion makes getJSONObject or getInt
                // throw, and this branch then treats it like version 1.
                SharedPrefsHelper.getInstance(context).putInt("indexVersion", 1)
                NetSingleton.updateUserId(userId.toString())
                e.printStackTrace()
            }

        }
    }

}
