/*
 * Shows a dialog that verifies the current account with an SMS or voice code before letting the
 * hosting activity finish. A tap on send or voice asks the presenter from AccountCheckHelper to
 * send a code and starts one shared 60-second resend countdown. The presenter then reports back
 * through onCodeReceived, showMessage and onVerifySuccess. The check button compares the typed
 * code with the code received before it asks the presenter to verify. Cancelling the dialog,
 * whether from the close icon, the back key or a successful check, stops the timer and calls
 * AccountCheckHelper.release.
 */
package com.zenvetia.app.ui.launching.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.app.R;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.BaseDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.NoticeUtils;
import com.zenvetia.core.utils.ToastUtils;

public class AccountCheckDialog extends Dialog implements DialogInterface.OnCancelListener, View
        .OnClickListener, AccountCheckView {

    /**
     * Set to 1 by the SMS branch and 2 by the voice branch just before startCountdown, which reads
     * it to decide which control to lock; it stays 0 until the first send.
     */
    private int verifyType;
    private AccountCheckPresenter presenter;
    /**
     * These two flags show which controls the shared ResendTimer is counting down for; the timer
     * is created only while both are false.
     */
    private boolean smsCountingDown;
    private boolean voiceCountingDown;
    private Context context;
    /**
     * Holds the code passed to onCodeReceived; the check branch compares the trimmed input against
     * String.valueOf of this value, so until a code arrives it is compared against -9999.
     */
    private int verifyCode = -9999;
    private ResendTimer resendTimer;
    private String account;
    private String userId;
    private SuccessCallback callback;

    /**
     * Called from onVerifySuccess, before the checked flag is stored and the hosting activity is
     * finished.
     */
    public interface SuccessCallback {
        void onSuccess();
    }

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_current_account)
    TextView tvAccount;
    @BindView(R.id.et_verification_code)
    EditText etCode;
    @BindView(R.id.btn_sendVerifyCode)
    Button btnSendCode;
    @BindView(R.id.ib_clear)
    ImageButton ibClear;
    @BindView(R.id.tv_voice_verify_code)
    TextView tvVoice;
    @BindView(R.id.btn_check)
    Button btnCheck;
    @BindView(R.id.tv_wechat_certification)
    TextView tvWechat;

    /**
     * This overload leaves callback null, so a successful verification only stores the flag and
     * finishes the activity.
     */
    public AccountCheckDialog(@NonNull Context context, String userId, String account, @StyleRes
            int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.account = account;
        this.userId = userId;
    }

    public AccountCheckDialog(@NonNull Context context, String userId, String account, SuccessCallback callback) {
        this(context, userId, account, R.style.commonDialogTheme);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it, and initCodeInput and initAccountText need those bound views, so this order is
        // required.
        setContentView(R.layout.dialog_account_check);
        initWindow();

        ButterKnife.bind(this);

        initCodeInput();
        initAccountText();

        // The presenter is created before any click listener is attached, so every onClick branch
        // finds it non-null.
        presenter = AccountCheckHelper.create(this);
        bindClickListeners();
    }

    private void initWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }

        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // A touch outside the dialog does not dismiss it, so it closes through cancel() and
        // therefore through onCancel.
        setCanceledOnTouchOutside(false);
    }

    private void initCodeInput() {
        SpannableString spannableString = new SpannableString("请输入验证码");
        // The second argument makes 13 a dp value, and the span covers the whole hint, so only the
        // hint is drawn at this size, not the typed code.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(13, true);
        spannableString.setSpan(sizeSpan, 0, spannableString.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        etCode.setHint(spannableString);
        etCode.addTextChangedListener(createCodeWatcher());
    }

    private void bindClickListeners() {
        ivClose.setOnClickListener(this);
        btnSendCode.setOnClickListener(this);
        ibClear.setOnClickListener(this);
        tvVoice.setOnClickListener(this);
        btnCheck.setOnClickListener(this);
        tvWechat.setOnClickListener(this);
        // Registering this makes onCancel run on every cancel() call, including the one in
        // onVerifySuccess, so the timer is stopped and the helper released on each exit path.
        AccountCheckDialog.this.setOnCancelListener(this);
    }

    @NonNull
    private TextWatcher createCodeWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Bold follows the raw text, but the clear button follows the trimmed text, so
                // input made only of spaces is bold while the clear button stays hidden.
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    etCode.getPaint().setFakeBoldText(true);
                } else {
                    etCode.getPaint().setFakeBoldText(false);
                }
                if (!TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    ibClear.setVisibility(View.VISIBLE);
                } else {
                    ibClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    /**
     * Masks characters 3 to 6 when the account is longer than 7 characters, e.g. "13812345678"
     * becomes "138****5678". Shorter or empty accounts are shown as they are, and a null account
     * is printed as "null" by the string concatenation.
     */
    private void initAccountText() {
        String account = this.account;
        if (!TextUtils.isEmpty(account) && account.length() > 7) {
            account = account.substring(0, 3) + "****" + account.substring(7);
        }
        tvAccount.setText("当前账号：" + account);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_check:
                AnalyticsSender.onEvent(context, "Submit", "Account_safe");
                String code = etCode.getText().toString().trim();
                // On a mismatch the toast is shown and nothing is sent, so presenter.verifyCode is
                // reached only when the input equals the received code.
                if (!code.equals(String.valueOf(verifyCode))) {
                    ToastUtils.show(context, context.getString(R.string.account_check_verification_code_error_tips));
                    return;
                }

                presenter.verifyCode(account, userId, code);
                break;
            case R.id.btn_sendVerifyCode:
                AnalyticsSender.onEvent(context, "code", "Account_safe");
                if (!DensityUtils.isMobilePhone(account)) {
                    ToastUtils.show(context, context.getString(R.string.mobile_phone_error_tips));
                    return;
                }

                // verifyType must be set before startCountdown, because that method reads it to
                // pick the control to lock.
                verifyType = 1;
                presenter.sendSmsCode(account);
                startCountdown();
                // The check button is enabled only after a send request has been made.
                btnCheck.setEnabled(true);
                break;
            case R.id.ib_clear:
                etCode.getText().clear();
                break;
            case R.id.iv_close:
                this.cancel();
                break;
            case R.id.tv_voice_verify_code:
                AnalyticsSender.onEvent(context, "Sound_code", "Account_safe");
                if (!DensityUtils.isMobilePhone(account)) {
                    ToastUtils.show(context, context.getString(R.string.mobile_phone_error_tips));
                    return;
                }

                verifyType = 2;
                presenter.sendVoiceCode(account);
                startCountdown();
                btnCheck.setEnabled(true);
                break;
            case R.id.tv_wechat_certification:
                AnalyticsSender.onEvent(context, "Wechat_code", "Account_safe");
                // The WeChat option only shows a notice and does not start any verification.
                NoticeUtils.showNotice(context, true, context.getString(R.string.account_check_wx_uninstalled_tips));
                break;
        }
    }

    @Override
    public void onCodeReceived(int randomCode) {
        verifyCode = randomCode;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(context, message);
    }

    @Override
    public void onVerifySuccess() {
        // The context is cast to Activity, so it must be one. If the activity is finishing or
        // destroyed, the method returns before the callback, the stored flag and the finish all
        // happen.
        if (context == null || ((Activity) context).isFinishing()
                || ((Activity) context).isDestroyed()) {
            return;
        }

        if (callback != null) {
            callback.onSuccess();
        }
        AccountUtils.setAccountChecked(context, true);

        ToastUtils.show(context, context.getString(R.string.account_check_success));
        // cancel() triggers onCancel, which stops the timer and releases the helper before the
        // hosting activity is finished.
        cancel();
        ((Activity) context).finish();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        AccountCheckHelper.release();
    }

    /**
     * One timer drives both controls, so a channel started mid-countdown ends with the first one:
     * SMS at 0s and voice at 20s both re-enable at 60s, and voice starts by showing 40s.
     */
    class ResendTimer extends CountDownTimer {

        public ResendTimer(long millisInFuture,
                           long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (smsCountingDown) {
                btnSendCode.setText(context.getString(R.string.confirm_account_resend));
                btnSendCode.setEnabled(true);
                btnSendCode.setTextColor(ContextCompat.getColor(context, R.color.color_red_ce0000));
                smsCountingDown = false;
            }
            if (voiceCountingDown) {
                tvVoice.setText(context.getString(R.string.confirm_account_resend));
                tvVoice.setEnabled(true);
                tvVoice.setTextColor(ContextCompat.getColor(context, R.color.color_value_1f81d2));
                voiceCountingDown = false;
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (smsCountingDown) {
                // Integer division truncates, so 59500 ms left displays as "59s".
                btnSendCode.setText(millisUntilFinished / 1000 + "s后重发");
            }
            if (voiceCountingDown) {
                tvVoice.setText(millisUntilFinished / 1000 + "s后重发");
            }
        }
    }

    public void startCountdown() {
        // If a countdown is already running, the existing timer is reused and only the newly
        // chosen control is locked below.
        if (!smsCountingDown && !voiceCountingDown) {
            // The countdown lasts 60,000 ms and ticks every 1,000 ms.
            resendTimer = new ResendTimer(60000L, 1 * 1000);
            resendTimer.start();
        }

        if (verifyType == 1) {
            btnSendCode.setEnabled(false);
            btnSendCode.setTextColor(ContextCompat.getColor(context, R.color.color_gray_999999));
            ToastUtils.show(context, context.getString(R.string.toast_send_verify_code));
            smsCountingDown = true;
        } else if (verifyType == 2) {
            tvVoice.setEnabled(false);
            tvVoice.setTextColor(ContextCompat.getColor(context, R.color.color_gray_999999));
            showVoiceTipDialog();
            voiceCountingDown = true;
        }
    }
    /**
     * Builds and shows a fresh tip dialog with a single positive button each time a voice
     * countdown starts.
     */
    private void showVoiceTipDialog() {
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        BaseDialog dialog = builder.setMessage(context.getString(R.string.voice_dialog_tips))
                .setPositiveButton(context.getString(R.string.voice_dialog_button))
                .create();
        dialog.show();
    }
}
