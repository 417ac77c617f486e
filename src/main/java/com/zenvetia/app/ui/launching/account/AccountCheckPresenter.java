/*
 * Talks to the server for the account check and reports to an AccountCheckView. sendSmsCode and
 * sendVoiceCode share CodeCallback, which passes the returned code on rs 1. verifyCode stores the
 * smsToken in UserPrefs before calling onVerifySuccess. Every callback first checks the view,
 * which detach clears, so answers after detach are dropped.
 */
package com.zenvetia.app.ui.launching.account;

import android.text.TextUtils;

import com.zenvetia.core.net.VerificationCodeSender;
import com.zenvetia.core.utils.AppInfo;
import com.zenvetia.core.utils.UserPrefs;

import org.json.JSONObject;

import app.net.callback.RawJSONObjectCallback;
import http.Http;
import okhttp3.Call;

/**
 * The account safety check behind AccountCheckDialog: sends a code to the account's phone by SMS
 * or voice call and checks the typed code with the server; the SMS token the check gives is kept
 * for the login that follows.
 */
public class AccountCheckPresenter {

    /**
     * Not final, because detach sets it to null. Callbacks read it when the answer arrives, not
     * when the request was made.
     */
    private AccountCheckView view;

    public AccountCheckPresenter(AccountCheckView view) {
        this.view = view;
    }

    public void sendSmsCode(String mobile) {
        VerificationCodeSender.sendVerificationCode(mobile, new CodeCallback());
    }

    public void sendVoiceCode(String mobile) {
        Http.newJsonBuilder()
                .url("mobile_um/userManage/voiceMsgVerification.action")
                .addParam("mobile", mobile)
                .build()
                .execute(new CodeCallback());
    }

    public void verifyCode(String mobile, String userId, String code) {
        Http.newJsonBuilder()
                .url("login/util/checkSMS.action")
                .putJson("mobile", mobile)
                .putJson("userId", userId)
                .putJson("code", code)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (view != null) {
                            view.showMessage("网络连接异常");
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (view == null || response == null) {
                            return;
                        }
                        JSONObject result = response.optJSONObject("resultMessage");
                        // A missing resultMessage yields an empty token, which counts as failure
                        // even when rs is 1.
                        String token = result == null ? "" : result.optString("smsToken");
                        // Both rs 1 and a non-empty token are needed. For example, rs 1 with
                        // smsToken "" shows the rsdesp message, or the default text when rsdesp is
                        // absent.
                        if (response.optInt("rs") == 1 && !TextUtils.isEmpty(token)) {
                            UserPrefs.setSmsToken(AppInfo.getInstance().getApplication(), token);
                            view.onVerifySuccess();
                        } else {
                            view.showMessage(response.optString("rsdesp", "验证码输入错误"));
                        }
                    }
                });
    }

    /**
     * Package-private; AccountCheckHelper.release calls it.
     */
    void detach() {
        view = null;
    }

    private class CodeCallback extends RawJSONObjectCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            if (view != null) {
                view.showMessage("网络连接异常");
            }
        }

        @Override
        public void onResponse(JSONObject response, int id) {
            if (view == null || response == null) {
                return;
            }
            if (response.optInt("rs") == 1) {
                // resultMessage is read as an int here; optInt gives 0 when it is missing or not a
                // number.
                view.onCodeReceived(response.optInt("resultMessage"));
            } else {
                view.showMessage(response.optString("rsdesp"));
            }
        }
    }
}
