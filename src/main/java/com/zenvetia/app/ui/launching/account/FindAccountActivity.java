/*
 * Runs an account recovery form: the user enters old phone, name, ID number, new phone, a
 * verification code and optional remarks, and the activity checks them locally before handing them
 * to a SafetyAuthPresenter. onCreate builds five parallel arrays of fields, icons and clear
 * buttons, then gives each field a focus listener and a text watcher that keep icon highlighting,
 * clear buttons and button enablement in step with the input. Requesting an SMS or voice code sets
 * sendType and starts a 60-second ResendTimer, which drives the shared codeCooling and
 * voiceCooling flags. The presenter reports back through onAuthCodeResult, which stores the
 * expected code, and onResetResult, which picks a result dialog by account status. Most methods
 * first ask PatchProxy whether to redirect the call, and return early when it reports the call as
 * supported.
 */
package com.zenvetia.app.ui.launching.account;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivityFindAccountBinding;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;

import elvivex.SafetyAuthPresenter;
import elvivex.SafetyAuthPresenterImpl;
import elvivex.SafetyAuthView;

import router.AppRouter;

import java.util.regex.Pattern;

/**
 * <p>Class: FindAccountActivity</p>
 * <p>Description:找回账号核心类</p>
 */
public class FindAccountActivity extends BaseActivity implements SafetyAuthView, View.OnClickListener {

    /**
     * Read by the PatchProxy.proxy guards at the top of this class's methods; the anonymous
     * classes and ResendTimer each declare their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivityFindAccountBinding binding;
    private SafetyAuthPresenter presenter;
    /**
     * Expected code last delivered by onAuthCodeResult; submitForm compares the typed code with
     * its decimal string, so until a code arrives the check runs against this initial value.
     */
    private int verifyCode = -9999;

    /**
     * 1 after an SMS request, 2 after a voice request; onClick sets it just before
     * startResendCountdown, which reads it to choose the button to lock.
     */
    private int sendType;
    /**
     * True while the SMS or voice button waits out the countdown; the text watcher keeps that
     * button disabled while set, and ResendTimer.onFinish clears each flag.
     */
    private boolean codeCooling, voiceCooling;
    private ResendTimer resendTimer;

    /**
     * Parallel arrays filled by initFields: index 0 old phone, 1 name, 2 ID number, 3 new phone, 4
     * verification code. highlightField and the focus listener rely on this order.
     */
    private EditText[] editTexts;
    private Integer[] selectedIcons;
    private Integer[] unselectedIcons;
    private ImageView[] icons;
    private ImageButton[] clearButtons;

    /**
     * 输入框获得焦点时，高亮对应图标，并在有内容时显示清空按钮
     */
    private void highlightField(int activeIndex) {
        if (PatchProxy.proxy(new Object[]{activeIndex}, this, changeQuickRedirect, false, 3432, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Walks all five slots: the focused one gets its selected icon and, only if it holds
        // non-blank text, a visible clear button; every other slot reverts to its unselected icon
        // and hides its button. Example: focusing the name field holding "x" runs
        // highlightField(1), so icons[1] is selected, clearButtons[1] shows, and slots 0, 2, 3 and
        // 4 are reset.
        for (int i = 0; i < icons.length; i++) {
            if (i == activeIndex) {
                icons[i].setImageResource(selectedIcons[i]);
                if (!TextUtils.isEmpty(editTexts[i].getText().toString().trim())) {
                    clearButtons[i].setVisibility(View.VISIBLE);
                }
            } else {
                icons[i].setImageResource(unselectedIcons[i]);
                clearButtons[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 核心提交逻辑
     */
    private void submitForm() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3436, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every field is trimmed, so whitespace-only input counts as empty below. The checks run
        // in order and stop at the first failure with a single toast, so the user sees one error
        // at a time.
        String oldPhone = binding.etOldPhoneNum.getText().toString().trim();
        String name = binding.etUserName.getText().toString().trim();
        String certno = binding.etIdNumber.getText().toString().trim();
        String newPhone = binding.etNewPhoneNum.getText().toString().trim();
        String code = binding.etVerificationCode.getText().toString().trim();
        String remarks = binding.etRemark.getText().toString().trim();

        // 1. 校验新旧手机号合法性
        if (!DensityUtils.isMobileNumber(oldPhone) || !DensityUtils.isMobileNumber(newPhone)) {
            ToastUtils2.showShortToastById(this, R.string.find_account_phone_error_tips);
            return;
        }

        // 2. 校验姓名合法性 (中文或间隔号)
        if (TextUtils.isEmpty(name) || !isValidName(name)) {
            ToastUtils2.showShortToastById(this, R.string.find_account_name_error_tips);
            return;
        }

        // 3. 校验身份证合法性
        if (TextUtils.isEmpty(certno) || (certno.length() != 15 && certno.length() != 18)) {
            ToastUtils2.showShortToastById(this, R.string.find_account_id_error_tips);
            return;
        }

        // 4. 新手机号不能与旧号相同
        if (newPhone.equals(oldPhone)) {
            ToastUtils2.showShortToastById(this, R.string.find_account_phone_diff_tips);
            return;
        }

        // 5. 校验验证码
        if (TextUtils.isEmpty(code) || !code.equals(String.valueOf(verifyCode))) {
            ToastUtils2.showShortToastById(this, R.string.find_account_code_error_tips);
            return;
        }

        // 6. 校验备注合法性
        if (!TextUtils.isEmpty(remarks) && DensityUtils.containsSpecialChars(remarks)) {
            ToastUtils2.showShortToastById(this, R.string.find_account_remark_error_tips);
            return;
        }

        // 提交表单
        presenter.applyResetPassword(oldPhone, newPhone, name, certno, code, remarks);
    }

    /**
     * 姓名校验：以汉字开头，至少两个字符，其余为汉字或间隔号·
     */
    public static boolean isValidName(String name) {
        // Being static, this guard passes null as the receiver and true as the static flag.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name}, null, changeQuickRedirect, true, 3437, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The pattern needs a CJK ideograph first, then at least one more ideograph or middle dot,
        // then any number of either. Example: a two-ideograph name matches; a single ideograph
        // fails for lack of a second character; any Latin letter or space fails. The lookahead
        // sits at end of input, so it adds nothing beyond the character classes.
        String regex = "^[\\u4e00-\\u9fa5][\\u00b7\\u4e00-\\u9fa5][\\u00b7\\u4e00-\\u9fa5]*(?!\\s)$";
        return Pattern.compile(regex).matcher(name).matches();
    }

    /**
     * 创建TextWatcher匿名内部类
     */
    @NonNull
    private TextWatcher createTextWatcher() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3434, new Class[0], TextWatcher.class);
        if (result.isSupported) {
            return (TextWatcher) result.result;
        } else {
            // Each call returns a fresh watcher; bindListeners gives one to every field, and each
            // re-reads all five fields, so any edit recomputes every button and clear-button state
            // from scratch.
            return new TextWatcher() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void afterTextChanged(Editable s) {
                    if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 3443, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    String oldPhone = binding.etOldPhoneNum.getText().toString().trim();
                    String name = binding.etUserName.getText().toString().trim();
                    String idNum = binding.etIdNumber.getText().toString().trim();
                    String newPhone = binding.etNewPhoneNum.getText().toString().trim();
                    String verifyCodeInput = binding.etVerificationCode.getText().toString().trim();

                    //发送验证码
                    boolean canSendCode = !TextUtils.isEmpty(oldPhone)
                            && !TextUtils.isEmpty(name)//电话、姓名、身份证号和新手机号都不能为空
                            && !TextUtils.isEmpty(idNum)
                            && !TextUtils.isEmpty(newPhone)
                            && !codeCooling;//避免在计时过程中频繁点击

                    // Enable state and text color change together, red when usable and grey when
                    // not, so the look always matches whether taps are accepted.
                    if (canSendCode) {
                        binding.btnSendVerifyCode.setEnabled(true);
                        binding.btnSendVerifyCode.setTextColor(ContextCompat.getColor(FindAccountActivity.this, R.color.color_value_ce0000));
                    } else {
                        binding.btnSendVerifyCode.setTextColor(ContextCompat.getColor(FindAccountActivity.this, R.color.color_value_999999));
                        binding.btnSendVerifyCode.setEnabled(false);
                    }

                    //语音发送验证码
                    boolean canSendVoice = !TextUtils.isEmpty(oldPhone)
                            && !TextUtils.isEmpty(name)//电话、姓名、身份证号和新手机号都不能为空
                            && !TextUtils.isEmpty(idNum)
                            && !TextUtils.isEmpty(newPhone)
                            && !voiceCooling;

                    if (canSendVoice) {
                        binding.tvVoiceVerifyCode.setEnabled(true);
                        binding.tvVoiceVerifyCode.setTextColor(ContextCompat.getColor(FindAccountActivity.this, R.color.color_value_1f81d2));
                    } else {
                        binding.tvVoiceVerifyCode.setEnabled(false);
                        binding.tvVoiceVerifyCode.setTextColor(ContextCompat.getColor(FindAccountActivity.this, R.color.color_value_999999));
                    }

                    // 提交按钮
                    boolean canSubmit = !TextUtils.isEmpty(oldPhone)
                            && !TextUtils.isEmpty(name)
                            && !TextUtils.isEmpty(idNum)
                            && !TextUtils.isEmpty(newPhone)
                            && !TextUtils.isEmpty(verifyCodeInput);
                    binding.btnFindAccount.setEnabled(canSubmit);

                    // 控制清空按钮随焦点与内容同步显示
                    binding.ibOldClear.setVisibility((!TextUtils.isEmpty(oldPhone) && binding.etOldPhoneNum.hasFocus()) ?
                            View.VISIBLE : View.INVISIBLE);
                    binding.ibNameClear.setVisibility((!TextUtils.isEmpty(name) && binding.etUserName.hasFocus()) ?
                            View.VISIBLE : View.INVISIBLE);
                    binding.ibIdClear.setVisibility((!TextUtils.isEmpty(idNum) && binding.etIdNumber.hasFocus()) ?
                            View.VISIBLE : View.INVISIBLE);
                    binding.ibNewClear.setVisibility((!TextUtils.isEmpty(newPhone) && binding.etNewPhoneNum.hasFocus()) ?
                            View.VISIBLE : View.INVISIBLE);
                    binding.ibCodeClear.setVisibility((!TextUtils.isEmpty(verifyCodeInput) && binding.etVerificationCode.hasFocus()) ?
                            View.VISIBLE : View.INVISIBLE);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            };
        }
    }

    /**
     * 创建FocusChangeListener
     */
    @NonNull
    private View.OnFocusChangeListener createFocusListener() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3433, new Class[0], View.OnFocusChangeListener.class);
        if (result.isSupported) {
            return (View.OnFocusChangeListener) result.result;
        } else {
            // Only gaining focus is acted on; losing focus does nothing here, and the other slots
            // are reset when highlightField runs for whichever field gains focus.
            return new View.OnFocusChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The boolean is passed as a byte in the guard's argument array while the
                    // declared parameter type stays boolean.
                    if (PatchProxy.proxy(new Object[]{v, Byte.valueOf(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3442, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (hasFocus) {
                        // Each case maps a view id to its slot index from initFields; four cases
                        // also log an analytics action, the verification code field does not.
                        switch (v.getId()) {
                            case R.id.et_id_number:
                                AnalyticsSender.logAction(FindAccountActivity.this, "Idnumber", "Foundaccount_page");
                                highlightField(2);
                                return;
                            case R.id.et_new_phone_num:
                                AnalyticsSender.logAction(FindAccountActivity.this, "newmoblie", "Foundaccount_page");
                                highlightField(3);
                                return;
                            case R.id.et_old_phone_num:
                                AnalyticsSender.logAction(FindAccountActivity.this, "oldmobile", "Foundaccount_page");
                                highlightField(0);
                                return;
                            case R.id.et_user_name:
                                AnalyticsSender.logAction(FindAccountActivity.this, "name", "Foundaccount_page");
                                highlightField(1);
                                return;
                            case R.id.et_verification_code:
                                highlightField(4);
                                return;
                            default:
                                return;
                        }
                    }
                }
            };
        }
    }

    /**
     * 初始化视图控件
     */
    private void initFields() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3428, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This order defines the slot indices used everywhere else, so the five arrays must stay
        // aligned; a new field goes in at the same position in each.
        editTexts = new EditText[]{binding.etOldPhoneNum, binding.etUserName, binding.etIdNumber, binding.etNewPhoneNum, binding.etVerificationCode,};
        icons = new ImageView[]{binding.ivOldPhone, binding.ivUserName, binding.ivIdNumber, binding.ivNewPhoneNum, binding.ivVerificationCode,};
        selectedIcons = new Integer[]{R.drawable.icon_phone_click, R.drawable.icon_user_name_click,
                R.drawable.icon_id_number_click, R.drawable.icon_new_phone_click, R.drawable.icon_verifycode_click,};
        unselectedIcons = new Integer[]{R.drawable.icon_phone_unclick, R.drawable.icon_user_name_unclick,
                R.drawable.icon_id_number_unclick, R.drawable.icon_new_phone_unclick, R.drawable.icon_verifycode_unclick,};
        clearButtons = new ImageButton[]{binding.ibOldClear, binding.ibNameClear, binding.ibIdClear, binding.ibNewClear, binding.ibCodeClear};
    }

    /**
     * 缩小EditText的hint字号
     */
    private void applyHints() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3429, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Must run after initFields, since it iterates editTexts.
        for (EditText editText : editTexts) {
            applySmallHint(editText);
        }
    }

    private void applySmallHint(EditText editText) {
        if (PatchProxy.proxy(new Object[]{editText}, this, changeQuickRedirect, false, 3430, new Class[]{EditText.class}, Void.TYPE).isSupported) {
            return;
        }
        // Wraps the existing hint in a 13dp absolute size span over its whole length, so only the
        // hint shrinks and typed text keeps the layout's size.
        SpannableString spannableString = new SpannableString(editText.getHint());
        spannableString.setSpan(new AbsoluteSizeSpan(13, true), 0, spannableString.length(), 33);
        editText.setHint(spannableString);
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3431, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every field gets its own listener and watcher instances; all of them act on shared
        // activity state.
        for (int i = 0; i < editTexts.length; i++) {
            editTexts[i].setOnFocusChangeListener(createFocusListener());
            editTexts[i].addTextChangedListener(createTextWatcher());
        }
        // Clear buttons, both send buttons and the submit button all route to onClick, which
        // switches on view id.
        binding.ibOldClear.setOnClickListener(this);
        binding.ibNameClear.setOnClickListener(this);
        binding.ibIdClear.setOnClickListener(this);
        binding.ibNewClear.setOnClickListener(this);
        binding.ibCodeClear.setOnClickListener(this);
        binding.btnSendVerifyCode.setOnClickListener(this);
        binding.tvVoiceVerifyCode.setOnClickListener(this);
        binding.btnFindAccount.setOnClickListener(this);
    }

    /**
     * 显示语音验证码接听提示
     */
    private void showVoiceDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3441, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Shown after a voice request, with a message and a single negative button.
        new CommonDialog.Builder(this).setMessage(getString(R.string.voice_dialog_tips)).setNegativeText(getString(R.string.voice_dialog_button)).create().show();
    }

    @Override
    public void onResetResult(int accountStatus, String message) {
        String msg = message;
        if (PatchProxy.proxy(new Object[]{new Integer(accountStatus), msg}, this, changeQuickRedirect, false, 3439, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // 弹窗前确认页面仍存活
        if (!isFinishing() && !isDestroyed()) {
            // Status 0 shows a dialog that tapping outside cannot dismiss, whose only button opens
            // the login route; statuses 1 and 2 open FindAccountDialog; any other status shows
            // nothing.
            switch (accountStatus) {
                case 0:
                    new CommonDialog.Builder(this)
                            .setTitle(R.string.find_account_dialog_title)
                            .setMessage(msg)
                            .setNegativeText(R.string.find_account_back_login)
                            .setNegativeListener(new View.OnClickListener() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void onClick(View v) {
                                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3444, new Class[]{View.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // Opens the login route; this listener does not call finish().
                                    AppRouter.openWechatLoginSimple(FindAccountActivity.this);
                                }
                            }).setCanceledOnTouchOutside2(false)
                            .create()
                            .show();
                    return;
                case 1:
                case 2:
                    new FindAccountDialog(this, R.style.commonDialogTheme, accountStatus, msg, new FindAccountDialog.OnFindAccountListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onPrimaryAction() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3445, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Reads the fields at tap time, so edits made after submitting are
                            // what the appeal screen receives.
                            String idNum = binding.etIdNumber.getText().toString().trim();
                            String oldPhone = binding.etOldPhoneNum.getText().toString().trim();
                            startActivity(SubmitAppealActivity.Companion.createIntent(FindAccountActivity.this, idNum, oldPhone));
                        }

                        @Override
                        public void onSecondaryAction() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3446, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Reveals the success panel in place rather than leaving the screen.
                            binding.llSubmitSuccess.setVisibility(View.VISIBLE);
                        }
                    }).show();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * 验证码结果回调
     */
    @Override
    public void onAuthCodeResult(int code) {
        // Only stores the code; submitForm compares later. A newer code replaces the older one, so
        // after a resend only the latest passes.
        this.verifyCode = code;
    }

    /**
     * 开始重发倒计时
     */
    public void startResendCountdown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3440, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // One timer serves both channels: a new one starts only when neither is cooling. If SMS is
        // counting down and voice is then requested, voice joins the running timer and both unlock
        // when it ends.
        if (!this.codeCooling && !this.voiceCooling) {
            resendTimer = new ResendTimer(60000, 1000);
            resendTimer.start();
        }
        // sendType must be set before this call; a value other than 1 or 2 locks nothing and sets
        // no flag.
        if (this.sendType == 1) {
            binding.btnSendVerifyCode.setEnabled(false);
            binding.btnSendVerifyCode.setTextColor(ContextCompat.getColor(this, R.color.color_value_999999));
            ToastUtils2.showShortToast((Context) this, getString(R.string.toast_send_verify_code));
            this.codeCooling = true;
        } else if (this.sendType == 2) {
            binding.tvVoiceVerifyCode.setEnabled(false);
            binding.tvVoiceVerifyCode.setTextColor(ContextCompat.getColor(this, R.color.color_value_999999));
            showVoiceDialog();
            this.voiceCooling = true;
        }
    }

    @Override
    public void showError(String error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 3438, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Shows the presenter's message text as given.
        ToastUtils2.showShortToast((Context) this, error);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3435, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Read once up front because both send cases validate it; the clear and submit cases
        // ignore it.
        String newPhone = binding.etNewPhoneNum.getText().toString().trim();
        switch (v.getId()) {
            case R.id.btn_find_account:
                AnalyticsSender.logAction(this, "Submit", "Foundaccount_page");
                submitForm();
                return;
            case R.id.btn_sendVerifyCode:
                AnalyticsSender.logAction(this, "code", "Foundaccount_page");
                // Both send paths repeat submitForm's phone checks, but only for the new phone,
                // which is the number the code request is sent to.
                if (!DensityUtils.isMobileNumber(newPhone)) {
                    ToastUtils2.showShortToastById(this, R.string.find_account_phone_error_tips);
                    return;
                } else if (newPhone.equals(binding.etOldPhoneNum.getText().toString().trim())) {
                    ToastUtils2.showShortToastById(this, R.string.find_account_phone_diff_tips);
                    return;
                } else {
                    // sendType is set before startResendCountdown because that method reads it.
                    // The request is issued and the countdown starts without waiting for the
                    // presenter's reply.
                    this.sendType = 1;
                    presenter.sendSmsAuthCode(newPhone);
                    startResendCountdown();
                    return;
                }
            case R.id.ib_code_clear:
                // Clearing through the Editable fires that field's watcher, which updates the
                // buttons and hides this clear button.
                binding.etVerificationCode.getText().clear();
                return;
            case R.id.ib_id_clear:
                binding.etIdNumber.getText().clear();
                return;
            case R.id.ib_name_clear:
                binding.etUserName.getText().clear();
                return;
            case R.id.ib_new_clear:
                binding.etNewPhoneNum.getText().clear();
                return;
            case R.id.ib_old_clear:
                binding.etOldPhoneNum.getText().clear();
                return;
            case R.id.tv_voice_verify_code:
                AnalyticsSender.logAction(this, "Sound_code", "Foundaccount_page");
                if (!DensityUtils.isMobileNumber(newPhone)) {
                    ToastUtils2.showShortToastById(this, R.string.find_account_phone_error_tips);
                    return;
                } else if (newPhone.equals(binding.etOldPhoneNum.getText().toString().trim())) {
                    ToastUtils2.showShortToastById(this, R.string.find_account_phone_diff_tips);
                    return;
                } else {
                    this.sendType = 2;
                    presenter.sendVoiceAuthCode(newPhone);
                    startResendCountdown();
                    return;
                }
            default:
                return;
        }
    }

    /**
     * 内部类：重发倒计时器
     */
    public class ResendTimer extends CountDownTimer {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 3448, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (FindAccountActivity.this.codeCooling) {
                TextView textView = binding.btnSendVerifyCode;
                StringBuilder sb = new StringBuilder();
                // Whole seconds left, truncated: 59400 ms shows as 59 followed by the resend
                // suffix string.
                sb.append(millisUntilFinished / 1000);
                sb.append(FindAccountActivity.this.getString(R.string.usercenter_resend_time));
                textView.setText(sb);
            }
            if (FindAccountActivity.this.voiceCooling) {
                TextView textView2 = binding.tvVoiceVerifyCode;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(millisUntilFinished / 1000);
                sb2.append(FindAccountActivity.this.getString(R.string.usercenter_resend_time));
                textView2.setText(sb2);
            }
        }

        @Override
        public void onFinish() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3447, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Restores label, enable state and active color, then clears the flag so the text
            // watcher may enable the button again.
            if (FindAccountActivity.this.codeCooling) {
                binding.btnSendVerifyCode.setText(FindAccountActivity.this.getString(R.string.confirm_account_resend));
                binding.btnSendVerifyCode.setEnabled(true);
                binding.btnSendVerifyCode.setTextColor(ContextCompat.getColor(FindAccountActivity.this, R.color.color_value_ce0000));
                FindAccountActivity.this.codeCooling = false;
            }
            if (FindAccountActivity.this.voiceCooling) {
                binding.tvVoiceVerifyCode.setText(FindAccountActivity.this.getString(R.string.confirm_account_resend));
                binding.tvVoiceVerifyCode.setEnabled(true);
                binding.tvVoiceVerifyCode.setTextColor(ContextCompat.getColor(FindAccountActivity.this, R.color.color_value_1f81d2));
                FindAccountActivity.this.voiceCooling = false;
            }
        }
    }

    /**
     * Activity 创建
     * @param icicle 如果Activity在重建过程中需要保存的状态数据
     */
    @Override
    public void onCreate(@Nullable Bundle icicle) {
        if (PatchProxy.proxy(new Object[]{icicle}, this, changeQuickRedirect, false, 3427, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The binding is inflated and set as content before super.onCreate, and initFields then
        // reads views from it; the presenter is created before bindListeners, so no click can
        // reach a null presenter.
        binding = ActivityFindAccountBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(icicle);
        setActionBarTitle(getString(R.string.find_account_title));
        initFields();
        presenter = new SafetyAuthPresenterImpl(this);
        applyHints();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching views of a destroyed activity; the timer is
        // null when no code was ever requested.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }
}
