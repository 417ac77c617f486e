/*
 * Implements the security-auth actions by sending HTTP requests and passing each asynchronous
 * reply back to the SafetyAuthView given at construction. Voice and SMS code requests both report
 * the server's integer resultMessage through notifyCode, while the reset request unpacks a nested
 * result. Every network failure becomes a text passed to showError, and a null JSON reply is
 * dropped without notifying the view.
 */
package elvivex;

import com.zenvetia.app.R;
import com.zenvetia.core.net.VerificationCodeSender;
import com.zenvetia.core.utils.AppInfo;

import http.Http;

import app.net.callback.RawJSONObjectCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class SafetyAuthPresenterImpl implements SafetyAuthPresenter {

    private SafetyAuthView view;

    public SafetyAuthPresenterImpl(SafetyAuthView view) {
        this.view = view;
    }

    /**
     * The null check lets a presenter built with a null view drop replies instead of throwing.
     */
    private void notifyCode(int resultCode) {
        if (view != null) {
            view.onAuthCodeResult(resultCode);
        }
    }

    private void notifyError(String error) {
        if (view != null) {
            view.showError(error);
        }
    }

    @Override
    public void sendVoiceAuthCode(String mobile) {
        Http.newJsonBuilder()
                .url("mobile_um/userManage/voiceMsgVerification.action")
                .addParam("mobile", mobile)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Uses a fixed message here, unlike the SMS and reset paths, which read a
                        // string resource.
                        notifyError("网络连接异常");
                    }

                    @Override
                    public void onResponse(JSONObject o, int id) {
                        if (o == null) {
                            return;
                        }
                        // optInt yields 0 when the key is missing or not numeric, so such a reply
                        // still reaches the view as code 0.
                        int resultMessage = o.optInt("resultMessage");
                        notifyCode(resultMessage);
                    }
                });
    }

    @Override
    public void sendSmsAuthCode(String mobile) {
        // Delegates the request to VerificationCodeSender; only the reply handling below lives
        // here.
        VerificationCodeSender.sendVerificationCode(mobile,
                new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        notifyError(AppInfo.getInstance().getString2(R.string.usercenter_network_error));
                    }

                    @Override
                    public void onResponse(JSONObject o, int id) {
                        if (o == null) {
                            return;
                        }
                        int resultMessage = o.optInt("resultMessage");
                        notifyCode(resultMessage);
                    }
                });
    }

    @Override
    public void applyResetPassword(String oldMobile, String newMobile, String userName, String certNo,
                                   String smsCode, String remarks) {
        // The request also carries a fixed source value of Android beside the six caller fields.
        Http.newJsonBuilder()
                .url("safetyAuth/applyResetPasswd")
                .addParam("oldMobile", oldMobile)
                .addParam("newMobile", newMobile)
                .addParam("userName", userName)
                .addParam("certNo", certNo)
                .addParam("smsCode", smsCode)
                .addParam("remarks", remarks)
                .addParam("source", "Android")
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        notifyError(AppInfo.getInstance().getString2(R.string.usercenter_network_error));
                    }

                    @Override
                    public void onResponse(JSONObject o, int id) {
                        if (o == null) {
                            return;
                        }
                        // 结果类型
                        int rs = o.optInt("rs");
                        // resultMessage changes type with rs: a JSON object holding the outcome
                        // when rs is 1, otherwise a plain message string.
                        if (rs == 1) {
                            // 结果详情
                            JSONObject result = o.optJSONObject("resultMessage");
                            // A missing or empty result object ends the reply silently; the view
                            // gets neither a result nor an error.
                            if (result == null || result.length() == 0) {
                                return;
                            }
                            int code = result.optInt("dealResult");
                            String resultInfo = result.optString("resultInfo");
                            if (view != null) {
                                view.onResetResult(code, resultInfo);
                            }
                        } else {
                            // 失败提示语
                            String message = o.optString("resultMessage");
                            // optString gives an empty string when the key is absent, so showError
                            // may receive empty text.
                            notifyError(message);
                        }
                    }
                });
    }

}
