/*
 * Runs a two-step password recovery screen whose two text fields change role partway through. In
 * forget mode the fields hold an 11-digit phone number and a code. Sending an SMS or voice code
 * stores the number in account, stores the server-returned numeric code in verifyCode, and starts
 * one shared 60-second resend timer. A matching code on "next" calls switchToResetMode, which
 * clears isForgetMode and turns the same fields into new password and confirmation. The focus,
 * text and click listeners each branch on isForgetMode. The final click validates both entries and
 * posts the new password for the saved phone number.
 */
package com.zenvetia.app.ui.launching;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.LoginFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.launching.account.FindAccountActivity;
import com.zenvetia.core.net.RequestHelper;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.callback.DefaultResponseCallback;
import com.zenvetia.core.net.request.callback.ResponseCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.BaseDialog;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.DensityUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回密码界面：先验证手机号与验证码，再重置密码
 */
public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bound to the "next" button in forget mode; switchToResetMode relabels it as the submit
     * button for the new password.
     */
    @BindView(R.id.btn_signUp)
    Button btn_nextStep;
    @BindView(R.id.btn_signUp_sendVerifyCode)
    Button btn_sendVerifyCode;
    /**
     * Looked up from customActionBar in initActionBar and retitled when the screen switches to
     * reset mode.
     */
    private TextView actionBarTitle;
    private Context context;
    /**
     * Holds -1 until a send response yields an int, and -1 blocks the next step. Each later SMS or
     * voice response overwrites it, so only the most recent code is accepted.
     */
    private int verifyCode = -1;

    private static final String TAG = "ForgetPwdActivity";
    /**
     * Holds the phone number in forget mode and the new password in reset mode.
     */
    @BindView(R.id.edit_signUp_account)
    EditText edit_up;
    /**
     * Holds the received code in forget mode and the repeated password in reset mode.
     */
    @BindView(R.id.edit_signUp_verifyCode)
    EditText edit_down;
    @BindView(R.id.input_number_line)
    ImageView line_up;
    @BindView(R.id.input_verifyCode_line)
    ImageView line_down;
    @BindView(R.id.iv_signUp_account)
    ImageView iv_up;
    @BindView(R.id.iv_signUp_verifyCode)
    ImageView iv_down;
    @BindView(R.id.ib_signUp_account)
    ImageButton ib_clear;
    @BindView(R.id.ib_down)
    ImageButton ib_clear_down;
    @BindView(R.id.text_tips)
    TextView text_tips;
    /**
     * Phone number captured at the moment a code is sent; the reset request reads this value
     * because edit_up is cleared and reused for the password.
     */
    private String account;
    /**
     * Mark which of the two resend controls the single countdown timer is currently driving; both
     * can be true at once.
     */
    private boolean smsCountingDown, voiceCountingDown;
    /**
     * Starts true and is only ever set to false, in switchToResetMode; every listener reads it to
     * pick the forget or reset handler.
     */
    private boolean isForgetMode = true;

    @BindView(R.id.ll_voice_verification)
    LinearLayout llVoice;
    @BindView(R.id.tv_voice_verify_code)
    TextView tvSendVoiceCode;
    @BindView(R.id.ll_find_account)
    LinearLayout llfindAccount;
    @BindView(R.id.tv_find_account)
    TextView tvFindAccount;
    /**
     * Set to 1 for SMS or 2 for voice just before startCountDown, which reads it to choose the
     * toast or dialog and which flag to raise.
     */
    private int verifyType;
    private ResendCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before ButterKnife.bind, which needs these views to exist to fill the
        // bound fields.
        setContentView(R.layout.activity_forget_pwd);
        super.onCreate(savedInstanceState);
        // Binding must come before bindListeners, which dereferences the bound fields.
        ButterKnife.bind(this);
        this.context = this;
        initActionBar();
        bindListeners();
        setTipsText();
    }

    private void setTipsText() {
        text_tips.setText(R.string.forgetpwd_tips);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick/onFinish callbacks, which would otherwise keep updating
        // views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void bindListeners() {
        // Each field gets its own watcher, but every watcher reads both fields, so editing either
        // one recomputes all button states.
        edit_up.addTextChangedListener(createTextWatcher());
        edit_down.addTextChangedListener(createTextWatcher());
        edit_up.setOnFocusChangeListener(createFocusListener());
        edit_down.setOnFocusChangeListener(createFocusListener());
        btn_nextStep.setOnClickListener(this);
        btn_sendVerifyCode.setOnClickListener(this);
        tvSendVoiceCode.setOnClickListener(this);
        ib_clear.setOnClickListener(this);
        ib_clear_down.setOnClickListener(this);
        tvFindAccount.setOnClickListener(this);
    }

    private View.OnFocusChangeListener createFocusListener() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (isForgetMode) {
                    onForgetFocusChanged(v, hasFocus);
                } else {
                    onResetFocusChanged(v, hasFocus);
                }
            }
        };
    }

    /**
     * In reset mode, highlights the focused password field with a red border and "click" icon and
     * greys the other, logging an analytics event. A focus loss does nothing; focusing the other
     * field repaints both.
     */
    private void onResetFocusChanged(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.edit_signUp_account:
                if (hasFocus) {
                    AnalyticsSender.logEvent(this, "set_password",
                            "resetpassword_page", -1);
                    line_up.setImageResource(R.drawable.shape_input_phone_border_red);
                    line_down.setImageResource(R.drawable.shape_input_border_gray);
                    iv_up.setImageResource(R.drawable.icon_pwd_click);
                    iv_down.setImageResource(R.drawable.icon_confirm_pwd_unclick);
                }
                break;
            case R.id.edit_signUp_verifyCode:
                if (hasFocus) {
                    AnalyticsSender.logEvent(this, "set_password_again",
                            "resetpassword_page", -1);
                    line_up.setImageResource(R.drawable.shape_input_border_gray);
                    line_down.setImageResource(R.drawable.shape_input_phone_border_red);
                    iv_up.setImageResource(R.drawable.icon_pwd_unclick);
                    iv_down.setImageResource(R.drawable.icon_confirm_pwd_click);
                }
                break;
        }
    }

    /**
     * Same highlighting scheme as the reset handler, but with phone and code icons and forget-page
     * analytics events.
     */
    private void onForgetFocusChanged(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.edit_signUp_account:
                if (hasFocus) {
                    AnalyticsSender.logEvent(this, "enter_account",
                            "forgotpassword_page", -1);
                    line_up.setImageResource(R.drawable.shape_input_phone_border_red);
                    line_down.setImageResource(R.drawable.shape_input_border_gray);
                    iv_up.setImageResource(R.drawable.icon_phone_click);
                    iv_down.setImageResource(R.drawable.icon_verifycode_unclick);
                }
                break;
            case R.id.edit_signUp_verifyCode:
                if (hasFocus) {
                    AnalyticsSender.logEvent(this, "enter_vercode",
                            "forgotpassword_page", -1);
                    line_up.setImageResource(R.drawable.shape_input_border_gray);
                    line_down.setImageResource(R.drawable.shape_input_phone_border_red);
                    iv_up.setImageResource(R.drawable.icon_phone_unclick);
                    iv_down.setImageResource(R.drawable.icon_verifycode_click);
                }
                break;
        }
    }

    private TextWatcher createTextWatcher() {
        return new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads both fields rather than the edited Editable, because one watcher must
                // judge the whole form.
                String account = edit_up.getText().toString().trim();
                String password = edit_down.getText().toString().trim();
                CharSequence buttonText = btn_sendVerifyCode.getText();
                // The send button may be enabled only while it shows its initial label or the
                // resend label. During a countdown its text is "Ns后重发", so typing cannot re-enable
                // it mid-countdown.
                boolean canSendView = getString(R.string.zenvetia_activity_sign_in_next_step_button).equals(buttonText) ||
                        getString(R.string.confirm_account_resend).equals(buttonText) ? true : false;
                // Requires a non-empty trimmed entry of exactly 11 characters; a 10-character
                // entry disables the button.
                if (!(TextUtils.isEmpty(account) || account.length() != 11) && canSendView) {

                    btn_sendVerifyCode.setEnabled(true);
                    btn_sendVerifyCode.setTextColor(context.getResources().getColor(R.color.color_sms_code_bt_clicked));
                } else {
                    btn_sendVerifyCode.setEnabled(false);
                    btn_sendVerifyCode.setTextColor(context.getResources().getColor(R.color.color_red_t20_ce0000));
                }
                //发送语音textcolor
                if (isForgetMode) {
                    String voiceBtnText = tvSendVoiceCode.getText().toString();
                    boolean canSendVoice = getString(R.string.voice_send).equals(voiceBtnText) ||
                            getString(R.string.confirm_account_resend).equals(voiceBtnText) ? true : false;
                    if (!(TextUtils.isEmpty(account) || account.length() != 11) && canSendVoice) {
                        tvSendVoiceCode.setEnabled(true);
                        tvSendVoiceCode.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.color_sms_code_bt_clicked, null));
                    } else {
                        tvSendVoiceCode.setEnabled(false);
                        tvSendVoiceCode.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.color_sms_code_bt_unclicked, null));
                    }
                }

                // Next/submit is enabled only when both trimmed fields are non-empty; the content
                // itself is checked on click.
                if (!(TextUtils.isEmpty(account) || TextUtils.isEmpty(password))) {
                    btn_nextStep.setEnabled(true);
                } else {
                    btn_nextStep.setEnabled(false);
                }
                // Each clear button is visible only while its own field has trimmed text.
                if (!TextUtils.isEmpty(password)) {
                    ib_clear_down.setVisibility(View.VISIBLE);
                } else {
                    ib_clear_down.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(account)) {
                    ib_clear.setVisibility(View.VISIBLE);
                } else {
                    ib_clear.setVisibility(View.INVISIBLE);
                }
            }
        };
    }

    private void initActionBar() {
        actionBarTitle = (TextView) customActionBar.findViewById(R.id.actionbarTitle);
        actionBarTitle.setText("身份验证");
    }

    @Override
    public void onClick(View v) {
        // Both values are trimmed; in reset mode they are the two password entries despite these
        // names.
        String account = edit_up.getText().toString().trim();
        String verifyCode = edit_down.getText().toString().trim();
        if (isForgetMode) {
            onVerifyButtonClick(v, account, verifyCode);
        } else {
            onResetButtonClick(v, account, verifyCode);
        }
    }

    /**
     * Posts the saved phone number and new password. A "success" state toasts and closes the
     * screen; any other state or a missing key toasts failure; a null response is ignored without
     * feedback.
     */
    private void doResetPassword(String account, String password) {
        HttpRequestFactory
                .builder()
                .url("mobile_um/userManage/forgetPassword.action")
                .putParams("loginAccount", (Object) account)
                .putParams("newPassword", (Object) password)
                .build()
                .execute(new DefaultResponseCallback() {
                    @Override
                    public void onResponse(Object response, int id) {
                        handleResponse((JSONObject) response, id);
                    }

                    public void handleResponse(JSONObject response, int id) {
                        if (response == null) {
                            return;
                        }
                        Log.i("doResetPassword", response.toString());
                        try {
                            // getString throws JSONException when "state" is absent, which is
                            // handled as a failure below.
                            if ("success".equals(response.getString("state"))) {
                                ToastUtils.showToast(context,"密码修改成功");
                                finish();
                            } else {
                                ToastUtils.showToast(context, "密码修改失败");
                            }
                        } catch (JSONException e) {
                            ThrowableExtension.printStackTrace(e);
                            ToastUtils.showToast(context, "密码修改失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Shows the exception's message text directly as the toast.
                        ToastUtils.showToast(context, e.getMessage());
                    }
                });
    }

    private void onVerifyButtonClick(View v, String account, String verifyCode) {
        switch (v.getId()) {
            case R.id.btn_signUp_sendVerifyCode://发送验证码
                AnalyticsSender.logEvent(this, "send_vercode",
                        "forgotpassword_page", -1);
                // The number is validated again here, since the watcher only checks that it is 11
                // characters long.
                if (!DensityUtils.isPhoneNumber(account)) {
                    ToastUtils.showToast(context, getString(R.string.toast_account_content_signup));
                    return;
                }
                // verifyType must be set before startCountDown, which reads it.
                verifyType = 1;
                // Saved at send time, so later edits to edit_up do not change the number used for
                // the reset.
                this.account = account;
                sendSmsCode(account);
                startCountDown();
                break;
            case R.id.tv_voice_verify_code:
                // 发送语音验证码
                if (!DensityUtils.isPhoneNumber(account)) {
                    ToastUtils.showToast(context, getString(R.string.toast_account_content_signup));
                    return;
                }
                verifyType = 2;
                this.account = account;
                sendVoiceCode(account);
                startCountDown();
                break;
            case R.id.btn_signUp:// 下一步
                AnalyticsSender.logEvent(this, "next",
                        "forgotpassword_page", -1);
                // The typed text must equal the decimal form of the stored int. If the server
                // returned 4821, only "4821" passes. With no code received yet (-1), nothing
                // passes.
                if (this.verifyCode != -1 && verifyCode.equals(String.valueOf(this.verifyCode))) {
                    switchToResetMode();
                } else {
                    ToastUtils.showToast(context, getString(R.string.toast_verify_wrongverify_signup));
                }
                break;
            case R.id.ib_signUp_account:
                edit_up.getText().clear();
                break;
            case R.id.ib_down:
                edit_down.getText().clear();
                break;
            //找回账号
            case R.id.tv_find_account:
                // Opens a separate account-recovery screen; this activity stays on the back stack.
                AnalyticsSender.logPageEvent(this, "Found_account", "forgotpassword_page");
                Intent activityIntent;
                activityIntent = new Intent(this, FindAccountActivity.class);
                startActivity(activityIntent);
                break;

        }
    }

    /**
     * Checks run in a fixed order: length at least 6, at most 20, allowed characters, then
     * equality with the second entry. The first failure toasts and returns without a request.
     */
    private void onResetButtonClick(View v, String account, String password) {
        switch (v.getId()) {
            case R.id.btn_signUp:// 完成
                AnalyticsSender.logEvent(this, "password_confirm",
                        "resetpassword_page", -1);
                if (account.length() < 6) {
                    ToastUtils.showToast(context, getString(R.string.toast_pwd_shortpwd_signup));
                    return;
                }
                if (account.length() > 20) {
                    ToastUtils.showToast(context, getString(R.string.toast_pwd_long));
                    return;
                }
                // The regex also enforces 6–20 characters, so here it only rejects characters
                // outside letters, digits and underscore.
                if (!isPasswordValid(account)) {
                    ToastUtils.showToast(context, getString(R.string.toast_pwd_specialword_forgetpwd));
                    return;
                }
                if (!password.equals(account)) {
                    ToastUtils.showToast(context, getString(R.string.toast_pwd_not_equal));
                    return;
                }

                // Sends this.account, the phone number saved when the code was sent, not the local
                // account value, which holds the new password.
                doResetPassword(this.account, password);
                break;
            case R.id.ib_signUp_account:
                edit_up.getText().clear();
                break;
            case R.id.ib_down:
                edit_down.getText().clear();
                break;
            default:
                break;
        }
    }

    /**
     * Sets the flag first, so the focus and text callbacks fired by requestFocus and clear below
     * already take the reset branches. Clearing both fields triggers the watcher, which disables
     * the submit button.
     */
    private void switchToResetMode() {
        isForgetMode = false;
        actionBarTitle.setText("重置密码");
        btn_nextStep.setText("完成");
        // Plain visible text input replaces whatever input type the layout gave the phone and code
        // fields.
        edit_up.setInputType(InputType.TYPE_CLASS_TEXT);
        edit_down.setInputType(InputType.TYPE_CLASS_TEXT);
        // PasswordCharFilter removes characters not in the password_rule string, and LengthFilter
        // caps each entry at 20 characters, matching the upper bound checked on submit.
        edit_up.setFilters(new InputFilter[]{new PasswordCharFilter(), new InputFilter.LengthFilter(20)});
        edit_down.setFilters(new InputFilter[]{new PasswordCharFilter(), new InputFilter.LengthFilter(20)});
        edit_up.requestFocus();
        edit_up.getText().clear();
        edit_up.setHint("请设置6-20位密码");
        edit_down.getText().clear();
        edit_down.setHint("请再次输入密码");
        text_tips.setText(R.string.forgetpwd_tips2);
        // The SMS, voice and find-account controls are hidden because no code can be sent in reset
        // mode.
        btn_sendVerifyCode.setVisibility(View.GONE);
        llVoice.setVisibility(View.GONE);
        llfindAccount.setVisibility(View.GONE);

        // The cast assumes ib_clear sits in a RelativeLayout; the clear button is pinned to the
        // parent's right edge now that the send button is gone.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)
                ib_clear.getLayoutParams();
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ib_clear.setLayoutParams(lp);
    }

    /**
     * On success, the response's integer "resultMessage" becomes verifyCode. A missing or
     * non-integer value leaves the previous code in place.
     */
    private void sendSmsCode(String account) {
        RequestHelper.sendSmsAuthCode(account, new ResponseCallback() {
            @Override
            public void onResponse(Object response, int id) {

                handleResponse((JSONObject) response, id);
            }

            public void handleResponse(JSONObject response, int id) {
                Log.i(TAG, "sendSmsAuthCode : " + response);
                if (response == null) {
                    return;
                }
                try {
                    verifyCode = response.getInt("resultMessage");
                } catch (JSONException e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(context, "网络连接异常");
                if (countDownTimer != null) {
                    // cancel alone does not run onFinish, so it is called directly to show the
                    // resend label at once; it resets whichever countdown flags are set, voice
                    // included.
                    countDownTimer.cancel();
                    countDownTimer.onFinish();
                }
            }
        });
    }

    /**
     * Same code handling as SMS, but on error it only toasts and the countdown keeps running.
     */
    private void sendVoiceCode(String account) {
        HttpRequestFactory.builder().url("mobile_um/userManage/voiceMsgVerification.action")
                .putParams("mobile", (Object) account).build().execute(new ResponseCallback() {
            @Override
            public void onResponse(Object response, int id) {
                handleResponse((JSONObject) response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(context, "网络连接异常");
            }

            public void handleResponse(JSONObject response, int id) {
                Log.i(TAG, "sendVoiceAuthCode : " + response);
                if (response == null) {
                    return;
                }
                try {
                    verifyCode = response.getInt("resultMessage");
                } catch (JSONException e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }

        });
    }

    private void showVoiceDialog() {
        new BaseDialog.Builder(this)
                .setMessage(getString(R.string.voice_dialog_tips))
                .setPositiveText(getString(R.string.voice_dialog_button))
                .build()
                .show();
    }

    public void startCountDown() {
        // A timer is created only when neither control is counting. A second send during a
        // countdown joins the running timer: SMS at 0s and voice at 20s makes voice show 40s and
        // both finish together.
        if (!smsCountingDown && !voiceCountingDown) {
            countDownTimer = new ResendCountDownTimer(60000, 1000);
            countDownTimer.start();
        }
        if (verifyType == 1) {
            ToastUtils.showToast(context, getString(R.string.toast_send_verify_code));
            smsCountingDown = true;
        } else if (verifyType == 2) {
            showVoiceDialog();
            voiceCountingDown = true;
        }

        // Moving focus to the code field also triggers the focus handler's highlighting.
        edit_down.requestFocus();
    }

    /**
     * Counts down from 60000 ms in 1000 ms ticks for whichever controls are flagged, then restores
     * them.
     */
    class ResendCountDownTimer extends CountDownTimer {

        public ResendCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Each flagged control gets the resend label, is re-enabled, and has its flag cleared,
            // which lets the next send create a fresh timer.
            if (smsCountingDown) {
                btn_sendVerifyCode.setText(getString(R.string.confirm_account_resend));
                btn_sendVerifyCode.setEnabled(true);
                btn_sendVerifyCode.setTextColor(ContextCompat.getColor(context, R.color.color_sms_code_bt_clicked));
                smsCountingDown = false;
            }

            if (voiceCountingDown) {
                tvSendVoiceCode.setText(getString(R.string.confirm_account_resend));
                tvSendVoiceCode.setEnabled(true);
                tvSendVoiceCode.setTextColor(ContextCompat.getColor(context, R.color.color_sms_code_bt_clicked));
                voiceCountingDown = false;
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (smsCountingDown) {
                // The control is re-disabled on every tick, so text-watcher updates cannot leave
                // it clickable during the countdown.
                btn_sendVerifyCode.setEnabled(false);
                btn_sendVerifyCode.setTextColor(ContextCompat.getColor(context, R.color.color_red_t20_ce0000));
                StringBuilder builder = new StringBuilder();
                // Integer division truncates; 59999 ms remaining shows "59s后重发".
                builder.append(millisUntilFinished / 1000).append("s后重发");
                btn_sendVerifyCode.setText(builder);
            }

            if (voiceCountingDown) {
                tvSendVoiceCode.setEnabled(false);
                tvSendVoiceCode.setTextColor(ContextCompat.getColor(context, R.color.color_sms_code_bt_unclicked));
                StringBuilder builder = new StringBuilder();
                builder.append(millisUntilFinished / 1000).append("s后重发");
                tvSendVoiceCode.setText(builder);
            }
        }
    }

    private boolean isPasswordValid(String password) {
        // matches() requires the whole string to fit: 6 to 20 characters from letters, digits and
        // underscore.
        String regrex = "[a-zA-Z\\d_]{6,20}";
        Pattern pattern = Pattern.compile(regrex);
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    /**
     * UsernameFilterGeneric asks isAllowed for each typed or pasted character and drops rejected
     * ones. The allowed set is read from context when the filter is constructed, so construction
     * needs onCreate to have set context first.
     */
    public class PasswordCharFilter extends LoginFilter.UsernameFilterGeneric {
        private String allowedChars = context.getString(R.string.password_rule);

        @Override
        public boolean isAllowed(char c) {
            return allowedChars.indexOf(c) != -1;
        }
    }
}
