/*
 * Drives face verification for one order. It gates the start on a short countdown and an agreement
 * checkbox, runs the WbCloudFaceVerifySdk flow, and has the server confirm the result.
 * startFaceVerify initialises the SDK when needed and then starts it. A successful SDK result
 * leads to checkFaceResult, which opens VerifyFaceResultActivity with the server's verdict. Each
 * SDK outcome opens a result screen and sets finished, which the hosting activity watches to close
 * itself. loading, guideEvent and finished are the state the activity observes.
 */
package com.zenvetia.app.ui.face

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.callback.CodeDataCallback
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.webank.facelight.contants.WbFaceError
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner
import com.webank.facelight.tools.WbCloudFaceVerifySdk
import com.webank.facelight.ui.FaceVerifyStatus
import app.http.RequestBuilderFactory
import okhttp3.Call
import org.json.JSONObject
import app.router.WebActivityBuilder
import java.util.Timer
import java.util.TimerTask

class WaitVerifyFaceViewModel(
    val context: Context,
    val orderNo: String,
    private val faceId: String,
    private val sign: String,
    private val nonce: String
) : ViewModel() {
    /**
     * Sends orderNo, sign and nonce to the checkFaceResult endpoint. A checkResult of "0" opens a
     * success result that carries orderNo. Any other value, including a missing field (which
     * optString reads as an empty string), opens a failure result with the server's message.
     */
    private fun checkFaceResult() {
        val callback = object : CodeDataCallback<JSONObject>(JsonObjectTypeToken()) {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                context.startActivity(
                    VerifyFaceResultActivity.factory.createIntent(
                        context, false, "人脸验证失败", "身份验证结果接口调用失败"
                    )
                )
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                // A null body is handled like a transport error, so the user still reaches a
                // failure result.
                if(response == null){
                    onError(null, null, 0)
                    return
                }
                val checkResult = response.optString("checkResult")
                val message = response.optString("message")
                if (checkResult == "0") {
                    context.startActivity(
                        VerifyFaceResultActivity.factory.createIntent(
                            context, true, "人脸验证通过", orderNo = orderNo
                        )
                    )
                } else {
                    context.startActivity(
                        VerifyFaceResultActivity.factory.createIntent(
                            context, false, "人脸验证失败", message
                        )
                    )
                }
            }

        }

        RequestBuilderFactory.factory.apiBuilder().setUrl(
            NetEnv.getApiUrl() + "/joint/app/api/orderVerify/checkFaceResult"
        ).addParam("orderNo", orderNo).addParam("sign", sign).addParam("nonce", nonce).build()
            .execute(callback)
    }

    fun showAgreement() {
        WebActivityBuilder().setUrl(NetEnv.getFaceAgreement()).setTitle("个人信息使用授权书")
            .navigate()
    }

    /**
     * Does nothing until the countdown reaches 0 (a retry does not wait for it) and the agreement
     * box is checked.
     */
    @JvmOverloads
    fun startFaceVerify(isRetry: Boolean = false) {
        // retryCount acts as a countdown driven by the init timer. It reads 2 at once, 1 after one
        // second and 0 after two. A tap at 1.5 s sees 1 and returns; a tap after 2 s proceeds.
        if (!isRetry && retryCount.get() > 0) {
            return
        }
        if (!agreementChecked.get()) {
            ToastUtils2.showShortToast(context, "请勾选授权协议")
            return
        }
        // initParam reaches the SDK only through initSdk, so these options apply only on the path
        // where isInit is false.
        val initParam = Bundle()
        val inputData = WbCloudFaceVerifySdk.InputData(
            faceId,
            orderNo,
            NetEnv.getClientKey(),
            "1.0.0",
            nonce,
            UserPrefs.getCurrentUserId(context),
            sign,
            FaceVerifyStatus.Mode.ACT,
            NetEnv.getSecureConfigValue()
        )
        initParam.putSerializable("inputData", inputData)
        initParam.putBoolean("showSuccessPage", false)
        initParam.putBoolean("showFailPage", false)
        initParam.putString("colorMode", "black")
        initParam.putBoolean("videoUpload", true)
        initParam.putBoolean("enableCloseEyes", true)

        initParam.putBoolean("playVoice", true)
        initParam.putString("compareType", "idCard")
        // The login callbacks below set loading back to false.
        loading.set(true)
        Log.e(logTag, inputData.toString())
        // Both branches share the same result handling. SDK success goes on to the server check.
        // An SDK failure or a null result opens a failure screen with the SDK's reason and
        // description, or with fixed fallbacks when those are null.
        if (WbCloudFaceVerifySdk.getInstance().isInit) {
            WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(
                context
            ) {
                if (it != null) {
                    if (it.isSuccess) {
                        checkFaceResult()
                    } else {
                        context.startActivity(
                            VerifyFaceResultActivity.factory.createIntent(
                                context, false, it.error.reason ?: "人脸验证失败",
                                it.error.desc ?: "不合法请求"
                            )
                        )
                    }
                } else {
                    context.startActivity(
                        VerifyFaceResultActivity.factory.createIntent(
                            context, false, "人脸验证失败",
                            "不合法请求"
                        )
                    )
                }
                // Set after every branch, so the waiting activity finishes as soon as the SDK
                // returns, without waiting for the server check.
                finished.set(true)
            }
        } else {
            WbCloudFaceVerifySdk.getInstance()
                .initSdk(context, initParam, object : WbCloudFaceVeirfyLoginListner {
                    override fun onLoginSuccess() {
                        // After a successful login, verification starts at once, with the same
                        // handling as the already-initialised branch.
                        loading.set(false)
                        WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(
                            context
                        ) {
                            if (it != null) {
                                if (it.isSuccess) {
                                    checkFaceResult()
                                } else {
                                    context.startActivity(
                                        VerifyFaceResultActivity.factory.createIntent(
                                            context,
                                            false,
                                            it.error.reason ?: "人脸验证失败",
                                            it.error.desc ?: "不合法请求"
                                        )
                                    )
                                }
                            } else {
                                context.startActivity(
                                    VerifyFaceResultActivity.factory.createIntent(
                                        context, false, "人脸验证失败",
                                        "不合法请求"
                                    )
                                )
                            }
                            finished.set(true)
                        }
                    }

                    // This is the only failure path here that passes sdkLoginSuccess = false to
                    // the result screen.
                    override fun onLoginFailed(error: WbFaceError?) {
                        loading.set(false)
                        context.startActivity(
                            VerifyFaceResultActivity.factory.createIntent(
                                context,
                                false,
                                error?.reason ?: "人脸验证失败",
                                error?.desc ?: "不合法请求",
                                sdkLoginSuccess = false
                            )
                        )
                        finished.set(true)
                    }

                })
        }
    }

    /**
     * startFaceVerify refuses to start, and shows a toast, while this flag is false.
     */
    fun toggleAgreement() {
        agreementChecked.set(!agreementChecked.get())
    }

    /**
     * postValue may be called from any thread and delivers the value on the main thread, where the
     * activity opens the guide dialog for true.
     */
    fun showGuide() {
        guideEvent.postValue(true)
    }

    /**
     * Holds countdown ticks rather than retries: the init timer lowers it from 3 to 0, and
     * non-retry starts are blocked until it reaches 0.
     */
    val retryCount: ObservableInt = ObservableInt(3)
    val agreementChecked: ObservableBoolean = ObservableBoolean(false)
    /**
     * Starts as false because the activity's observer receives the current value on subscribing,
     * and true would open the dialog at once.
     */
    val guideEvent: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: ObservableBoolean = ObservableBoolean(false)
    private val logTag = "WaitVerifyFaceViewModel"

    /**
     * The hosting activity finishes on any change to this flag.
     */
    val finished: ObservableBoolean = ObservableBoolean(false)

    init {
        // The first run happens immediately and later runs follow every 1000 ms. The Timer uses
        // its own background thread, and ObservableInt notifies its listeners on the thread that
        // calls set.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                retryCount.set(retryCount.get() - 1)
                if (retryCount.get() == 0) {
                    // cancel() stops this task after the tick that reaches 0, so the value never
                    // drops below 0.
                    cancel()
                }
            }

        }, 0, 1000)
    }
}
