/*
 * Drives the sign-up screen. doSendVerifyCode first asks the server whether the phone number is
 * registered. If it is, the activity is told so; otherwise an SMS code (type 1) or voice code
 * (type 2) is requested, the returned code is stored in preferences and the countdown starts.
 * doSignUp posts the registration, stores the user, starts login and opens the success screen. A
 * successful login stores the IM id, notifies the IM module through ARouter, binds the push
 * registration id and asks for a welcome message.
 */
package com.zenvetia.app.ui.launching;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.net.AccountNetUtil;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.ZenvetiaPostFormBuilder;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.KeyConstant;
import com.zenvetia.core.utils.PreferenceUtil;
import com.zenvetia.core.utils.T;
import com.zenvetia.core.utils.Utils;
import com.zenvetia.router.messageservice.IMCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpPresenter {

    private static final String TAG = SignUpPresenter.class.getSimpleName();
    private SignUpActivity mActivity;
    /**
     * Value of isExist that means the number is already registered.
     */
    private static final int ACCOUNT_EXISTED = 1;

    public SignUpPresenter(SignUpActivity activity) {
        this.mActivity = activity;
    }

    /**
     * 注册的时候格式化输入的信息，并且注册

     * @param account   输入的账号（手机号）
     * @param verifyCode    验证码
     * @param pwd       密码
     */
    public void doSignUp(final String account, String verifyCode, final String pwd) {
        // Both callbacks below dismiss this progress indicator before doing anything else.
        mActivity.showProgress();
        ZenvetiaOkHttp.post()
                .url("mobile_um/userManage/registeredUser.action")
                .putParams("mobile", account)
                .putParams("smsCode", verifyCode)
                .putParams("password", pwd)
                .putParams("nickName", "")
                .putParams("address", "")
                .putParams("addType", "5")
                .putParams("channelSource", "CS_APP_ANDROID")
                .putParams("app_source", Utils.getChannel(mActivity))
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        mActivity.dismissProgress();
                        T.showShort(mActivity, e.getMessage());
                    }

                    @Override
                    public void onResponse(JSONObject response, int i) {
                        mActivity.dismissProgress();
                        Log.i(TAG, "onResponse: sign up" + response);
                        AccountUtils.insertUser(mActivity, response, account);
                        // login is asynchronous, so the success screen opens on the next line
                        // without waiting for the login result.
                        login(pwd);
                        mActivity.toSingUpSuccessActivity();
                    }
                });
    }

    /**
     * 只发送验证码

     * @param phone
     * @param codeType
     */
    public void doSendVerifyCode(String phone, int codeType) {
        // No code is sent directly; sending only happens after the existence check reports an
        // unregistered number.
        checkPhoneIsExisted(phone, codeType);
    }

    /**
     * 判断手机号是否存在

     * @param codeType 验证码类型，语音或者短信
     */
    private void checkPhoneIsExisted(final String phone, final int codeType) {
        AccountNetUtil.numberExist(phone, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int i) {
                // A null response does nothing at all: no message and no countdown.
                if (response != null) {
                    Log.i(TAG, "numberExist: " + response.toString());
                    try {
                        int exist = response.getInt("isExist");
                        if (exist == ACCOUNT_EXISTED) {
                            //账号存在
                            mActivity.showAccountExisted(phone);
                        } else {
                            // 发送验证码

                            if (codeType == 1) {
                                sendSMSAuthCode(phone);
                            } else if (codeType == 2) {
                                sendVoiceAuthCode(phone);
                            }
                            // The countdown starts as soon as the request is issued, not when the
                            // code request succeeds.
                            mActivity.doTimeCount();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                T.showShort(mActivity, e.getMessage());
                if (e != null) {
                    Log.e(TAG, "onError numberExist: " + e.getMessage());
                }
            }
        });
    }

    /**
     * 发送语音验证码

     * @param phoneNum
     */
    private void sendVoiceAuthCode(String phoneNum) {

        ZenvetiaOkHttp.post()
                .url("mobile_um/userManage/voiceMsgVerification.action")
                .putParams("mobile", phoneNum)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Shows a fixed network-error text rather than the exception message.
                        T.showShort(mActivity, "网络连接异常");
                    }

                    @Override
                    public void onResponse(JSONObject response, int i) {
                        if (response != null) {
                            Log.i(TAG, "sendVoiceAuthCode : response received");
                            try {
                                // The response's resultMessage is read as an int and stored under
                                // KEY VERIFY_CODE; a non-numeric value lands in the catch and
                                // nothing is stored.
                                int verifyCode = response.getInt("resultMessage");
                                PreferenceUtil.getInstance(mActivity).saveInt(KeyConstant.VERIFY_CODE, verifyCode);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 发送验证码

     * @param phoneNum
     */


    private void sendSMSAuthCode(String phoneNum) {
        AccountNetUtil.sentMobileNum(phoneNum, new JSONObjectCallback2() {
            @Override
            public void onResponse(JSONObject response, int i) {
                if (response != null) {
                    Log.i(TAG, "sendSMSAuthCode : response received");
                    try {
                        int verifyCode = response.getInt("resultMessage");
                        PreferenceUtil.getInstance(mActivity).saveInt(KeyConstant.VERIFY_CODE, verifyCode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                T.showShort(mActivity, "网络连接异常");
                if (e != null) {
                    Log.e(TAG, "onError numberExist: " + e.getMessage());
                }
            }
        });
    }

    /**
     * 登录

     * @param pwd
     */
    private void login(final String pwd) {
        // The phone number is read back through AccountUtils rather than passed in by doSignUp.
        AccountNetUtil.mobileLogin(AccountUtils.getPhoneNum(mActivity),
                pwd, new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int i) {
                        if (response != null) {
                            Log.i(TAG, "login: " + response.toString());
                            try {
                                // getString throws when userId is absent, and that skips all the
                                // IM, push and welcome steps below.
                                String userId = response.getString("userId");

                                String userImId = response.optString("imUserId");
                                // optString yields an empty string for a missing key; an empty
                                // value or "0" both count as having no IM account.
                                if (!TextUtils.isEmpty(userImId) && !TextUtils.equals(userImId, "0")) {
                                    AccountUtils.saveUserIMId(mActivity, userImId);
                                    // The route lookup returns whatever is registered for that
                                    // path; the instanceof check also covers a null result.
                                    Object object = ARouter
                                            .getInstance()
                                            .build("/message/IMCallbackImpl")
                                            .navigation();
                                    if (object instanceof IMCallback) {
                                        ((IMCallback)object).onProgress(response.optInt("imUserId"), response.optInt("userId"), AccountUtils.getPhoneNum(mActivity), 1);
                                    }
                                } else {
                                    Log.e(this.getClass().getSimpleName(), "IMLpt#SignUpPresenter#login, invalid userImId=" + userImId + ", userId=" + userId);
                                }
                                registerRegId(mActivity, userId);
                                // Sent with a null callback, so nothing here reacts to the
                                // welcome-message result.
                                ZenvetiaOkHttp.post()
                                        .url(NetConstant.NET_MESSAGE_WELCOME_MESSAGE)
                                        .putParams("userId", userId)
                                        .build()
                                        .execute(null);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        T.showShort(mActivity, e.getMessage());
                        if (e != null) {
                            Log.e(TAG, "onError numberExist: " + e.getMessage());
                        }
                    }
                });
    }

    /**
     * Binds the stored push registration id to the new userId, sending the visit id as oldUserId,
     * Build.DEVICE as the device model and version info from addVersionInfo. Like the welcome
     * message, it passes a null callback.
     */
    private void registerRegId(Context context, String userId) {
        String oldUserId = AccountUtils.getVisitId(context);
        String type = "android";
        String osModel = Build.DEVICE;
        String regId = AccountUtils.getMiPushRegId(context);

        ZenvetiaPostFormBuilder post = ZenvetiaOkHttp.post();
        post.url(NetConstant.PUSH_BIND_REGID);
        post.unsafe();
        post.putParams("userId", userId);
        post.putParams("regId", regId);
        post.putParams("oldRegId", regId);
        post.putParams("oldUserId", oldUserId);
        post.putParams("type", type);
        post.putParams("osModel", osModel);
        post.addVersionInfo(context);
        post.build().execute(null);
    }

}
