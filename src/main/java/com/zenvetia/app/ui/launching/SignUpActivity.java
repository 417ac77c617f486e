/*
 * Drives a phone-number sign-up screen: the user enters a mobile number, requests an SMS or voice
 * verification code, types the code and a password, and submits. Per-field text watchers recompute
 * which buttons are enabled after every edit, focus changes repaint the underlines and icons, and
 * all clicks go through one onClick switch to a SignUpPresenter. doTimeCount depends on verifyType
 * having been set by the click that asked for the code. One CountDownTimer, shared by both send
 * buttons through the smsCountingDown and voiceCountingDown flags, relabels them each second and
 * restores them when it ends. Both back paths lead to a confirm dialog.
 */
package com.zenvetia.app.ui.launching;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.app.R;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.ZenvetiaLoadingDialog;
import com.zenvetia.core.utils.BaseDialog;
import com.zenvetia.core.utils.PreferenceUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.KeyConstant;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SignUpActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Created on the first showProgress and reused afterwards; it stays null until then, which
     * dismissProgress checks.
     */
    private ZenvetiaLoadingDialog loadingDialog;
    /**
     * Same object as this, set in initActionBar; anonymous listeners use it where this would mean
     * the listener itself.
     */
    private Context context;
    @BindView(R.id.edit_signUp_account)
    EditText edit_account;
    @BindView(R.id.edit_signUp_verifyCode)
    EditText edit_verifyCode;
    @BindView(R.id.edit_signUp_pwd)
    EditText edit_pwd;
    @BindView(R.id.ib_signUp_account)
    ImageButton ib_account;
    @BindView(R.id.ib_signUp_pwd)
    ImageButton ib_pwd;
    @BindView(R.id.btn_signUp)
    Button btn_signUp;
    @BindView(R.id.btn_signUp_sendVerifyCode)
    Button btn_sendVerifyCode;
    @BindView(R.id.iv_signUp_eye)
    CheckBox iv_eye;
    @BindView(R.id.input_number_line)
    ImageView line_account;
    @BindView(R.id.input_verifyCode_line)
    ImageView line_verifyCode;
    @BindView(R.id.input_pwd_line)
    ImageView line_pwd;
    @BindView(R.id.iv_signUp_account)
    ImageView iv_account;
    @BindView(R.id.iv_signUp_verifyCode)
    ImageView iv_verifyCode;
    @BindView(R.id.iv_signUp_pwd)
    ImageView iv_pwd;
    @BindView(R.id.tv_voice_verify_code)
    TextView tv_sendVoiceVerifyCode;
    @BindView(R.id.text_agreement)
    TextView text_agreement;
    /**
     * True from the moment a code of that kind is sent until the shared timer's onFinish; while
     * either is true, doTimeCount starts no new timer and the matching button keeps its countdown
     * label.
     */
    private boolean smsCountingDown;
    private boolean voiceCountingDown;

    /**
     * 1 for SMS, 2 for voice; set in onClick just before the presenter request and read later by
     * doTimeCount to pick which button counts down.
     */
    private int verifyType;
    private SignUpPresenter presenter;
    /**
     * A timer is only created when no countdown is running, so at most one is live; onDestroy
     * cancels it.
     */
    private VerifyCodeTimer verifyCodeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind below needs the content view already set, since it looks the annotated
        // views up in it.
        setContentView(R.layout.activity_sign_up);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initActionBar also creates the presenter and sets context, so it must run before any
        // listener from bindListeners can fire.
        initActionBar();
        bindListeners();
    }

    private void initActionBar() {
        presenter = new SignUpPresenter(this);
        context = this;
        ((TextView) customActionBar.findViewById(R.id.actionbarTitle)).setText(R.string.sign_in_register);
        initAgreementLink();
    }

    private void initAgreementLink() {
        String regTip = getString(R.string.register_agreement_tip);
        // Joins the plain tip and the agreement name; the span runs from the end of the tip to the
        // end of the text, so only the appended part is coloured. E.g. a 10-character tip and a
        // 6-character name colour positions 10 to 16.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(regTip + getString(R.string.register_melsanor_tip));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#CE0000")), regTip.length(), spannableStringBuilder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text_agreement.setText(spannableStringBuilder);
        // The listener sits on the whole TextView, so a tap anywhere on the tip, not just the
        // coloured part, opens the agreement.
        text_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsSender.recordAction(context, "agreement", "signup_page", -1);
                startActivity(new Intent(context, AgreementActivity.class));
            }
        });
    }

    private void bindListeners() {
        btn_signUp.setOnClickListener(this);
        btn_sendVerifyCode.setOnClickListener(this);
        tv_sendVoiceVerifyCode.setOnClickListener(this);
        // Each field gets its own watcher instance, but every watcher reads all three fields, so
        // an edit in any one refreshes the state of every button.
        edit_account.addTextChangedListener(new SignUpTextWatcher());
        edit_verifyCode.addTextChangedListener(new SignUpTextWatcher());
        edit_pwd.addTextChangedListener(new SignUpTextWatcher());
        edit_account.setOnFocusChangeListener(this);
        edit_verifyCode.setOnFocusChangeListener(this);
        edit_pwd.setOnFocusChangeListener(this);
        ib_account.setOnClickListener(this);
        ib_pwd.setOnClickListener(this);
        iv_eye.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // All three values are read and trimmed on every click, even for the clear buttons that
        // don't use them; surrounding spaces never reach validation or the presenter.
        String account = edit_account.getText().toString().trim();
        String verifyCode = edit_verifyCode.getText().toString().trim();
        String pwd = edit_pwd.getText().toString().trim();

        switch (v.getId()) {
            case R.id.ib_signUp_account:
                edit_account.getText().clear();
                break;

            case R.id.ib_signUp_pwd:
                edit_pwd.getText().clear();
                break;

            // Both send paths check the number with isMobileNumber first; on failure only a toast
            // appears and verifyType keeps its old value.
            case R.id.btn_signUp_sendVerifyCode:
                AnalyticsSender.recordAction(this, "send_vercode", "signup_page", -1);
                if (!DensityUtils.isMobileNumber(account)) {
                    ToastUtils.showShort(context, getString(R.string.toast_account_content_signup));
                } else {
                    //发送短信验证码，verifyType = 1
                    verifyType = 1;
                    // verifyType must already hold 1 when the presenter is called, since
                    // doTimeCount later reads it to start the SMS countdown rather than the voice
                    // one.
                    presenter.doSendVerifyCode(account, verifyType);
                }
                break;

            // Unlike the SMS button, this path records no analytics action.
            case R.id.tv_voice_verify_code:
                if (!DensityUtils.isMobileNumber(account)) {
                    ToastUtils.showShort(context, getString(R.string.toast_account_content_signup));
                } else {
                    //发送语音验证码，verifyType = 2
                    verifyType = 2;
                    presenter.doSendVerifyCode(account, verifyType);
                }
                break;

            case R.id.btn_signUp:
                AnalyticsSender.recordAction(this, "signup_now", "signup_page", -1);
                // The expected code is read from preferences under KeyConstant.VERIFY_CODE; if
                // nothing is stored, the default -1 is compared as the string "-1" in
                // validateInput.
                int verify = PreferenceUtils.getInstance(context).getInt(KeyConstant.VERIFY_CODE, -1);
                // The sign-up request goes out only when every check in validateInput passes;
                // otherwise the failing check has already shown its toast.
                if (validateInput(account, verifyCode, pwd, verify)) {
                    presenter.doSignUp(account, verifyCode, pwd);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Only the gaining side is handled: the field that receives focus repaints all three
     * underlines and icons, so the field losing focus needs no work.
     */
    @Override
    public void onFocusChange(View v, boolean isForcus) {
        switch (v.getId()) {
            case R.id.edit_signUp_account:
                if (isForcus) {
                    AnalyticsSender.recordAction(this, "enter_account", "signup_page", -1);
                    line_account.setImageResource(R.drawable.shape_input_phone_border_red);
                    line_verifyCode.setImageResource(R.drawable.shape_input_border_gray);
                    line_pwd.setImageResource(R.drawable.shape_input_border_gray);

                    iv_account.setImageResource(R.drawable.icon_phone_click);
                    iv_verifyCode.setImageResource(R.drawable.icon_verifycode_unclick);
                    iv_pwd.setImageResource(R.drawable.icon_pwd_unclick);
                }
                break;

            case R.id.edit_signUp_verifyCode:
                if (isForcus) {
                    AnalyticsSender.recordAction(this, "enter_vercode", "signup_page", -1);
                    line_account.setImageResource(R.drawable.shape_input_border_gray);
                    line_verifyCode.setImageResource(R.drawable.shape_input_phone_border_red);
                    line_pwd.setImageResource(R.drawable.shape_input_border_gray);

                    iv_account.setImageResource(R.drawable.icon_phone_unclick);
                    iv_verifyCode.setImageResource(R.drawable.icon_verifycode_click);
                    iv_pwd.setImageResource(R.drawable.icon_pwd_unclick);
                }
                break;

            case R.id.edit_signUp_pwd:
                if (isForcus) {
                    AnalyticsSender.recordAction(this, "enter_password", "signup_page", -1);
                    line_account.setImageResource(R.drawable.shape_input_border_gray);
                    line_verifyCode.setImageResource(R.drawable.shape_input_border_gray);
                    line_pwd.setImageResource(R.drawable.shape_input_phone_border_red);

                    iv_account.setImageResource(R.drawable.icon_phone_unclick);
                    iv_verifyCode.setImageResource(R.drawable.icon_verifycode_unclick);
                    iv_pwd.setImageResource(R.drawable.icon_pwd_click);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Changing the transformation method moves the caret, so the selection end is saved first
        // and restored after either switch, keeping the caret where the user left it.
        int i = edit_pwd.getSelectionEnd();
        if (isChecked) {
            edit_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            edit_pwd.setSelection(i);
        } else {
            edit_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edit_pwd.setSelection(i);
        }
    }

    /**
     * Stateless: afterTextChanged derives everything from the current text of the three fields, so
     * which field fired doesn't matter; the other two callbacks do nothing.
     */
    class SignUpTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Sign-up is enabled only when all three trimmed fields are non-empty; format checks
            // wait for validateInput on click.
            String account = edit_account.getText().toString().trim();
            String verifyCode = edit_verifyCode.getText().toString().trim();
            String pwd = edit_pwd.getText().toString().trim();

            //设置注册按钮的点击/不可点
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(verifyCode) && !TextUtils.isEmpty(pwd)) {
                btn_signUp.setEnabled(true);
            } else {
                btn_signUp.setEnabled(false);
            }

            //设置输入号码的时候，获取短信验证码按钮的点击/不可点状态
            CharSequence clickSendText = btn_sendVerifyCode.getText();
            // The send button's label doubles as its state: it equals the initial or resend text
            // only when no countdown is showing, so typing during a countdown (label like
            // "42s后重发") can't re-enable it.
            boolean getCodeResource = getString(R.string.zenvetia_activity_sign_in_next_step_button).equals(clickSendText) ||
                    getString(R.string.confirm_account_resend).equals(clickSendText);
            // Exactly 11 characters are needed to enable sending, e.g. 10 digits leave it
            // disabled; the full format check still happens in onClick.
            if (!TextUtils.isEmpty(account) && account.length() == 11 && getCodeResource) {
                btn_sendVerifyCode.setEnabled(true);
                btn_sendVerifyCode.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.color_sms_code_bt_clicked, null));
            } else {
                btn_sendVerifyCode.setEnabled(false);
                btn_sendVerifyCode.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.color_red_t20_ce0000, null));
            }

            //设置输入号码的时候，获取语音验证码按钮的点击/不可点状态
            String sendTVerifyCodeText = tv_sendVoiceVerifyCode.getText().toString();
            // Same label-as-state test for the voice link, against its own initial text and the
            // shared resend text.
            boolean getPhoneCodeResource = getString(R.string.voice_send).equals(sendTVerifyCodeText) || getString(R.string.confirm_account_resend).equals(sendTVerifyCodeText);
            if (!TextUtils.isEmpty(account) && account.length() == 11 && getPhoneCodeResource) {
                tv_sendVoiceVerifyCode.setEnabled(true);
                tv_sendVoiceVerifyCode.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.color_sms_code_bt_clicked, null));
            } else {
                tv_sendVoiceVerifyCode.setEnabled(false);
                tv_sendVoiceVerifyCode.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.color_sms_code_bt_unclicked, null));
            }

            //设置ib清空输入按钮
            if (!TextUtils.isEmpty(account)) {
                ib_account.setVisibility(View.VISIBLE);
            } else {
                ib_account.setVisibility(View.INVISIBLE);
            }
            // Clear buttons and the show-password box are INVISIBLE rather than GONE when their
            // field is empty, so they keep their layout space and the row doesn't shift.
            if (!TextUtils.isEmpty(pwd)) {
                ib_pwd.setVisibility(View.VISIBLE);
                iv_eye.setVisibility(View.VISIBLE);
            } else {
                ib_pwd.setVisibility(View.INVISIBLE);
                iv_eye.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which gets its own toast: number
     * format, code match, length 6 to 20 inclusive, then no special characters. E.g. "abc12" fails
     * as too short, a 21-character password as too long, "abc@1234" on the special character.
     */
    private boolean validateInput(String account, String verifyCode, String pwd, int verify) {
        if (!DensityUtils.isMobileNumber(account)) {
            ToastUtils.showShort(context, getString(R.string.toast_account_content_signup));
        } else if (!verifyCode.equals(String.valueOf(verify))) {
            ToastUtils.showShort(context, getString(R.string.toast_verify_wrongverify_signup));
        } else if (pwd.length() < 6) {
            ToastUtils.showShort(context, getString(R.string.toast_pwd_shortpwd_signup));
        } else if (pwd.length() > 20) {
            ToastUtils.showShort(context, getString(R.string.toast_pwd_longpwd_signup));
        } else if (isContainSpecialChar(pwd)) {
            ToastUtils.showShort(context, getString(R.string.toast_pwd_specialword_signup));
        } else {
            return true;
        }
        return false;
    }

    /**
     * 判断是否含有特殊字符
     */
    private boolean isContainSpecialChar(String pwd) {
        // One match anywhere fails the password; the class holds ASCII and full-width punctuation,
        // while letters, digits, '-', '_' and inner spaces are not in it, so "pass_word1" passes.
        Pattern p = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
        Matcher m = p.matcher(pwd);
        return m.find();
    }

    /**
     * Routes the action-bar back button to the same confirmation as the system back key, so
     * leaving sign-up always asks first; with no action bar nothing is wired.
     */
    @Override
    public void bindBackButton() {
        if (customActionBar == null) {
            return;
        }
        View viewById = customActionBar.findViewById(R.id.actionbarButtonBack);
        if (viewById != null) {
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showQuitDialog();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default finish with the confirm dialog; the activity only closes from the
        // dialog's positive button.
        showQuitDialog();
    }

    private void showQuitDialog() {
        new BaseDialog.Builder(this)
                .setTitle(getString(R.string.tips))
                .setMessage(getString(R.string.if_quit_signup))
                .setNegativeText(getString(R.string.cancel))
                .setPositiveText(getString(R.string.quit))
                .setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsSender.recordAction(context, "cancel_signup", "signup_page", -1);
                        DensityUtils.hideSoftInput(context, getCurrentFocus());
                        // Closing here also ends any running countdown, since onDestroy cancels
                        // the timer.
                        finish();
                    }
                })
                .setCancelable(false).build().show();
    }

    /**
     * The positive button opens PhoneLoginActivity without passing the number and finishes this
     * screen.
     */
    public void showAccountExisted(String phone) {
        String message = "手机号" + phone + getString(R.string.register_dialog_message_after);
        // The message is built first, but nothing is shown once the activity is finishing, so no
        // dialog is attached to a window being torn down.
        if (this.isFinishing()) {
            return;
        }
        new BaseDialog.Builder(this)
                .setTitle(getString(R.string.tips))
                .setMessage(message)
                .setNegativeText(getString(R.string.cancel))
                .setPositiveText(getString(R.string.sign_in_rightnow))
                .setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(context, PhoneLoginActivity.class));
                        finish();
                    }
                }).setCancelable(false).build().show();
    }

    /**
     * Fires every 1000 ms for 60 s as created in doTimeCount; each tick updates whichever buttons
     * have their flag set, so a button that joined late shows the same remaining seconds as the
     * other.
     */
    class VerifyCodeTimer extends CountDownTimer {
        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            if (smsCountingDown) {
                btn_sendVerifyCode.setEnabled(false);
                btn_sendVerifyCode.setTextColor(ContextCompat.getColor(context, R.color.color_red_t20_ce0000));
                // Integer division floors the remaining milliseconds, e.g. 42999 ms shows
                // "42s后重发".
                btn_sendVerifyCode.setText(l / 1000 + "s后重发");
            }
            if (voiceCountingDown) {
                tv_sendVoiceVerifyCode.setEnabled(false);
                tv_sendVoiceVerifyCode.setTextColor(ContextCompat.getColor(context, R.color.color_sms_code_bt_unclicked));
                tv_sendVoiceVerifyCode.setText(l / 1000 + "s后重发");
            }
        }

        @Override
        public void onFinish() {
            // Restores each counting button to the resend label and clears its flag; that label is
            // one the text watcher accepts, so later edits keep the button enabled for an
            // 11-character number.
            if (smsCountingDown) {
                btn_sendVerifyCode.setText(getString(R.string.confirm_account_resend));
                btn_sendVerifyCode.setEnabled(true);
                btn_sendVerifyCode.setTextColor(ContextCompat.getColor(context, R.color.color_sms_code_bt_clicked));
                smsCountingDown = false;
            }
            if (voiceCountingDown) {
                tv_sendVoiceVerifyCode.setText(getString(R.string.confirm_account_resend));
                tv_sendVoiceVerifyCode.setEnabled(true);
                tv_sendVoiceVerifyCode.setTextColor(ContextCompat.getColor(context, R.color.color_sms_code_bt_clicked));
                voiceCountingDown = false;
            }
        }
    }

    /**
     * Starts the 60-second timer only if neither button is counting; otherwise the newly requested
     * button joins the running one. E.g. SMS sent at 0 s and voice at 20 s: both then show 40 s
     * left and reset together.
     */
    public void doTimeCount() {
        // one shared countdown serves both the SMS and the voice button
        if (!smsCountingDown && !voiceCountingDown) {
            verifyCodeTimer = new VerifyCodeTimer(60 * 1000, 1000);
            verifyCodeTimer.start();
        }

        // Any verifyType other than 1 or 2 sets no flag, so a new timer would run without changing
        // either button.
        if (verifyType == 1) {
            ToastUtils.showShort(context, getString(R.string.toast_send_verify_code));
            smsCountingDown = true;
        } else if (verifyType == 2) {
            showVoiceCodeDialog();
            voiceCountingDown = true;
        }
        // Moves the cursor to the code field; its focus handler then repaints the underlines and
        // icons.
        edit_verifyCode.requestFocus();
    }

    private void showVoiceCodeDialog() {
        // Skips the dialog if the activity is already destroyed.
        if (isDestroyed()) return;
        new BaseDialog.Builder(this)
                .setMessage(getString(R.string.voice_dialog_tips))
                .setPositiveText(getString(R.string.voice_dialog_button)).build().show();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so onTick and onFinish don't touch views of a destroyed activity.
        if (verifyCodeTimer != null) {
            verifyCodeTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Finishing here means back from the success screen doesn't return to sign-up.
     */
    public void toSingUpSuccessActivity() {
        startActivity(new Intent(this, SignUpSuccessActivity.class));
        this.finish();
    }

    /**
     * Shows at most one loading dialog: a call while it is visible does nothing, and none is
     * created or shown once finishing.
     */
    public void showProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null)
            loadingDialog = new ZenvetiaLoadingDialog(this);
        loadingDialog.show();
    }

    /**
     * Leaves the dialog alone when the activity is finishing; otherwise dismisses it only if
     * showing, so extra calls are harmless.
     */
    public void dismissProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            if (isFinishing()) {
                return;
            }
            loadingDialog.dismiss();
        }
    }

}
