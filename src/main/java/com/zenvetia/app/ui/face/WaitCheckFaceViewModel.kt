/*
 * Runs a face-verification screen that gates the start of the WbCloudFaceVerifySdk flow behind a
 * startup countdown and an agreement toggle, then sends the SDK result to the server. On SDK
 * success, the type string picks between updating the mobile number and logging in with the face
 * result. Most outcomes, whether success, SDK error or server error, end by launching
 * CheckFaceResultActivity with a success flag, a title and a detail text. A successful login
 * stores the returned user data, starts several follow-up requests, and opens the result screen
 * once the package request completes. Observable fields expose countdown, agreement, verifying and
 * error state to bound views.
 */
package com.zenvetia.app.ui.face

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.callback.JSONObjectCallback
import app.net.callback.RawJSONObjectCallback
import app.router.HomeStageManager
import app.router.VipStatusManager
import app.router.WebActivityBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.CouponsConfigManager
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.router.messageservice.IMCallback
import com.webank.facelight.contants.WbFaceError
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner
import com.webank.facelight.tools.WbCloudFaceVerifySdk
import com.webank.facelight.ui.FaceVerifyStatus
import http.Http
import router.Router
import java.util.Timer
import java.util.TimerTask
import okhttp3.Call
import org.json.JSONObject

/**
 * Holds the values for one verification attempt: faceId, orderNo, nonce, sign and userId feed the
 * SDK input, mobile and authToken are sent to the server after the SDK succeeds, and type both
 * chooses the server call and is passed on to the result screen.
 */
class WaitCheckFaceViewModel(

    val context: Context,
    val orderNo: String,
    private val faceId:String,
    val sign: String,
    val nonce: String,
    val mobile: String,
    val userId: String,
    val authToken:String,
    val type:String
) : ViewModel() {
    /**
     * Starts at 3 and is lowered by the timer in init; the first tick runs at delay 0, so the
     * value reads 2 at once, 1 after one second and 0 after two, and only then does
     * startFaceVerify accept a non-retry start.
     */
    val countdown = ObservableInt(3)
    // 是否同意
    val agreed = ObservableBoolean(false)
    // 加载状态
    val loadingState = MutableLiveData(false)
    // 人脸验证状态
    val verifying = ObservableBoolean(false)
    // 错误弹框状态
    val errorShown = ObservableBoolean(false)

    init {
        // The TimerTask runs on the Timer's own thread, so the ObservableInt is updated off the
        // main thread.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                countdown.set(countdown.get() - 1)
                // Cancelling at 0 stops further ticks, so the countdown never goes below 0.
                if (countdown.get() == 0) cancel()
            }
        }, 0L, 1000L)
    }


    private val tag = "WaitVerifyFaceViewModel"

    /**
     * Fetches the user's course packages with a 3000 ms read timeout and records whether any
     * exist; errors are ignored, and the success result screen is opened from onAfter rather than
     * from onResponse.
     */
    private fun loadStudyPackages() {
        Http.newJsonBuilder()
                .url(NetEnv.getCourseUrl()+"/studyTabV2/getUserPackages")
                .setUserId(context)
                .addDeviceInfo(context)
                .build()
                .readTimeOut(3000L)
                .execute(object : JSONObjectCallback() {
                    override fun onResponse(response: JSONObject?, id: Int) {
                        val array = response?.optJSONArray("packageList")
                        // When packageList is absent, the stored flag is left as it was.
                        if (array != null) {
                            // An anonymous TypeToken subclass keeps the List element type, which a
                            // plain class literal would lose through erasure, so Gson can build
                            // CoursePackageEntityNew items.
                            val type = object : TypeToken<List<CoursePackageEntityNew>>() {
                            }.type
                            val packageList = Gson().fromJson<List<CoursePackageEntityNew>>(
                                    array.toString(),
                                    type
                            )
                            // An empty list stores false and a list with one or more packages
                            // stores true; a null parse result also stores false.
                            UserPrefs.setUserFlagS(
                                context,
                                !(packageList == null || packageList.isEmpty())
                            )
                        }
                    }

                    override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                    }

                    override fun onAfter(id: Int) {
                        super.onAfter(id)
                        context.startActivity(CheckFaceResultActivity.launcher.createIntent(
                                context,
                                true,
                                "人脸验证通过",
                                orderNo = orderNo,
                                type = type
                        ))
                    }
                })
    }
    /**
     * Applies a successful face login in a fixed order: coupon configs, stored user fields,
     * teacher check, VIP refresh, message callback, package load (which opens the result screen),
     * then a home stage refresh. userId comes from optInt, so a missing field gives 0.
     */
    private fun applyLoginData(user: JSONObject, mobile: String) {
        val userId = user.optInt("userId")
        CouponsConfigManager.getInstance().fetchConfigs(context, userId.toString())
        UserPrefs.applyUserFromJson(context, user, mobile)
        checkTeacherIdentity(userId)
        VipStatusManager.getInstance(context).refreshStatus()
        // The router result is only used when it implements IMCallback; any other result or none
        // skips the notification.
        val callbackImpl = Router.getInstance().build("/message/IMCallbackImpl").navigation()
        if (callbackImpl is IMCallback) {
            callbackImpl.onProgress(user.optInt("imUserId"), userId, mobile, 1)
        }
        loadStudyPackages()
        HomeStageManager.StageResponseCallback.refresh()
    }

    /**
     * Asks the server whether the user is a teacher and stores that flag and the identity value;
     * network errors leave the stored values unchanged.
     */
    private fun checkTeacherIdentity(userId: Int) {
        Http.newJsonBuilder()
            .url("mobile_uc/my_lesson/queryIsTeacherByUserId")
            .putIntParam("userId", userId)
            .build()
            .execute(object : JSONObjectCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    // A null response counts as length 0, so both null and an empty object return
                    // without touching preferences.
                    if ((response?.length() ?: 0) < 1) {
                        return
                    } else {
                        var isTeacher = response?.optInt("isTeacher")
                        // Only an isTeacher value of exactly 1 stores true; 0, other numbers or a
                        // missing field store false.
                        UserPrefs.setUserFlagU(context, isTeacher == 1)
                        // identity defaults to 0 when the field is missing.
                        var idendity = response?.optInt("identity", 0) ?: 0
                        UserPrefs.setIdentity(context, idendity);
                    }

                }

                override fun onError(call: Call, e: java.lang.Exception?, id: Int) {
                }
            })
    }

    /**
     * Sends the verified mobile number with the order data on the change-password path; every
     * outcome launches the result screen tagged with changePwdKey.
     */
    fun updateMobile(mobile: String, authToken: String) {
        Http.newJsonBuilder()
            .url("login/util/updateMobile")
            .putParam("mobile", mobile)
            .putParam("authToken", authToken)
            .putParam("orderNo",orderNo )
            .putParam("sign", sign)
            .putParam("nonce",nonce )
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
                    context.startActivity(
                        CheckFaceResultActivity.launcher.createIntent(
                            context, false,
                            "人脸验证失败", "身份验证结果接口调用失败"
                            , type = CheckFaceResultActivity.launcher.changePwdKey
                        )
                    )
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    if ((response?.length() ?: 0) < 1) {
                        context.startActivity(
                            CheckFaceResultActivity.launcher.createIntent(
                                context, false,
                                "人脸验证失败", "身份验证结果接口调用失败"
                                , type = CheckFaceResultActivity.launcher.changePwdKey
                            )
                        )
                        return
                    } else {
                        var rs = response?.optInt("rs")
                        // Only rs equal to 1 is success; a missing rs reads as 0 and takes the
                        // failure branch.
                        if (rs == 1) {
                            context.startActivity(
                                CheckFaceResultActivity.launcher.createIntent(
                                    context, true,
                                    "人脸验证通过", orderNo = orderNo
                                    , type = CheckFaceResultActivity.launcher.changePwdKey
                                )
                            )
                        } else {
                            // The server's errorCode becomes the detail text, falling back to the
                            // generic failure title when absent.
                            var errorCode = response?.optString("errorCode", "人脸验证失败")
                            context.startActivity(
                                CheckFaceResultActivity.launcher.createIntent(
                                    context, false,
                                    "人脸验证失败", errorCode
                                    , type = CheckFaceResultActivity.launcher.changePwdKey
                                )
                            )
                        }
                    }

                }

            })
    }
    /**
     * Opens the authorisation agreement in the in-app web page with a fixed title.
     */
    fun showAgreement(){
        WebActivityBuilder().setUrl(NetEnv.getFaceAgreement()).setTitle("个人信息使用授权书").navigate()
    }
    /**
     * 开始人脸验证
     */
    @JvmOverloads
    fun startFaceVerify(isRetry: Boolean = false){
        // Verification is blocked until the startup countdown reaches 0 (a retry does not wait for
        // it) and the agreement box is ticked.
        if(!isRetry && countdown.get()>0)return
        // The agreement check runs after the countdown check, so a tap during the countdown
        // returns silently with no toast.
        if(!agreed.get()){
            ToastUtils2.showShortToast(context,"请勾选授权协议")
            return
        }
        val bundle = Bundle()
        // The SDK input combines the constructor values with the client key and secure config
        // taken from NetEnv.
        var inputData = WbCloudFaceVerifySdk.InputData(
            faceId,
            orderNo,
            NetEnv.getClientKey(),
            "1.0.0",
            nonce,
            userId,
            sign,
            FaceVerifyStatus.Mode.ACT,
            NetEnv.getSecureConfigValue()
        )
        bundle.putSerializable("inputData", inputData)
        // With the SDK's own success and failure pages turned off, results are shown through
        // CheckFaceResultActivity in the callbacks below.
        bundle.putBoolean("showSuccessPage", false)
        bundle.putBoolean("showFailPage", false)
        bundle.putString("colorMode", "black")

        bundle.putBoolean("videoUpload", true)

        bundle.putBoolean("enableCloseEyes", true)

        bundle.putBoolean("playVoice", true)

        bundle.putString("compareType", "idCard")


        // Marks the SDK login as in progress; both the login success and login failure callbacks
        // clear it.
        verifying.set(true)
        Log.e(tag,inputData.toString())

        WbCloudFaceVerifySdk.getInstance().initSdk(context, bundle, object : WbCloudFaceVeirfyLoginListner {
            override fun onLoginSuccess() {
                verifying.set(false)
                // The SDK login succeeded; the verification itself is started and its result
                // arrives in this lambda.
                WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(context) { result ->
                    if (result != null) {
                        if (result.isSuccess()) {
                            // Only a non-empty type equal to changePwdKey goes to updateMobile;
                            // any other value, including an empty one, goes to loginWithFaceAuth.
                            if(!TextUtils.isEmpty(type)&&type== CheckFaceResultActivity.launcher.changePwdKey){
                                updateMobile(mobile, authToken)
                            }else{
                                loginWithFaceAuth(mobile, authToken)
                            }
                        } else {
                            // These two SDK codes are shown as a network error with
                            // sdkLoginSuccess false; the labelled return skips the general failure
                            // screen and the errorShown line below.
                            if (result.getError()?.getCode().equals("51100") ||
                                result.getError()?.getCode().equals("51200")
                            ) {
                                verifying.set(false)
                                context.startActivity(
                                    CheckFaceResultActivity.launcher.createIntent(
                                        context, false,
                                        "登陆时网络异常", "网络异常", sdkLoginSuccess = false, type = type
                                    )
                                )
                                errorShown.set(true)
                                return@startWbFaceVeirifySdk
                            }
                            // Other SDK failures pass the SDK's reason and description, with
                            // fallback texts when null, along with the order data, error code and
                            // userId.
                            context.startActivity(
                                CheckFaceResultActivity.launcher.createIntent(
                                    context, false,
                                    result.getError().getReason()
                                        ?: "人脸验证失败", result.getError().getDesc() ?: "不合法请求",
                                    orderNo, sign, nonce, result.getError().getCode(), userId = userId, type = type
                                )
                            )
                        }
                    } else {
                        // A null result is shown as a failure with the same fallback texts and no
                        // error code.
                        context.startActivity(
                            CheckFaceResultActivity.launcher.createIntent(
                                context, false,
                                "人脸验证失败", "不合法请求", orderNo, sign, nonce, null, userId = userId, type = type
                            )
                        )
                    }
                    // Reached after the success branch as well as the failure branches, so
                    // errorShown becomes true whenever a result arrives except through the early
                    // return.
                    errorShown.set(true)
                }
            }

            override fun onLoginFailed(error: WbFaceError?) {
                // These two login error codes are shown as a network error; any other code, or a
                // null error, uses the error's reason and description or the fallback texts.
                if (error?.getCode().equals("21100") || error?.getCode().equals("21200")) {
                    verifying.set(false)
                    context.startActivity(
                        CheckFaceResultActivity.launcher.createIntent(
                            context, false,
                            "登陆时网络异常", "网络异常", sdkLoginSuccess = false, type = type
                        )
                    )
                    errorShown.set(true)
                    return
                }
                verifying.set(false)
                context.startActivity(
                    CheckFaceResultActivity.launcher.createIntent(
                        context, false,
                        error?.getReason() ?: "人脸验证失败",
                        error?.getDesc() ?: "不合法请求", sdkLoginSuccess = false, type = type
                    )
                )
                errorShown.set(true)

            }

        });
    }

    fun toggleAgreement(){
        agreed.set(!agreed.get())
    }

    fun showLoading(){
        // postValue lets this run from a background thread; observers get the value on the main
        // thread.
        loadingState.postValue(true)
    }

    /**
     * Logs in on the server with the face result, using mobile as the account; failures launch the
     * result screen tagged with verifyLoginKey, while success goes through applyLoginData.
     */
    fun loginWithFaceAuth (mobile: String, authToken: String) {
        Http.newJsonBuilder()
            .url("login/userManage/userLoginNew.action")
            .putParam("loginAccount", mobile)
            .putParam("loginMethod", "faceAuth")
            .putParam("channel", "android_app")
            .putParam("authToken", authToken)
            .putParam("orderNo",orderNo )
            .putParam("sign", sign)
            .putParam("nonce",nonce )
            .addDeviceInfo(context)
            .build()
            .execute(object : RawJSONObjectCallback() {


                override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
                    context.startActivity(
                        CheckFaceResultActivity.launcher.createIntent(
                            context, false,
                            "人脸验证失败", "身份验证结果接口调用失败"
                            , type = CheckFaceResultActivity.launcher.verifyLoginKey
                        )
                    )
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // A null or empty reply is treated like a network error and shows the
                    // interface-call failure screen.
                    if (response==null||response!!.length() < 1) {
                        context.startActivity(
                            CheckFaceResultActivity.launcher.createIntent(
                                context, false,
                                "人脸验证失败", "身份验证结果接口调用失败"
                                , type = CheckFaceResultActivity.launcher.verifyLoginKey
                            )
                        )
                        return
                    }

                    var rs = response.optInt("rs")
                    if (rs == 1) {
                        // When rs is 1 but resultMessage is missing, the method returns without
                        // storing data or launching any screen.
                        val resultMessage = response.optJSONObject("resultMessage") ?: return
                        applyLoginData(resultMessage, mobile)
                    } else {
                        // A missing errorCode falls back to the generic failure text, which then
                        // appears as the detail line.
                        var errorCode = response.optString("errorCode", "人脸验证失败")
                        context.startActivity(
                            CheckFaceResultActivity.launcher.createIntent(
                                context, false,
                                "人脸验证失败", errorCode
                                , type = CheckFaceResultActivity.launcher.verifyLoginKey
                            )
                        )
                    }
                }
            })
    }
}
