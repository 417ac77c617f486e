/*
 * Phone-number-and-password login screen. onCreate binds the views, creates a LoginPresenter with
 * this activity as its view, and installs listeners. Two text watchers keep the login button
 * enabled only while both fields hold text, and focus listeners swap the highlight drawables. A
 * tap on login checks the number's format and passes the credentials to the presenter. The
 * presenter then answers through the WxPhoneView callbacks: navigate on success, show an error,
 * open an account check dialog, a face check or the phone-binding screen, or retry the login with
 * its last flag set true.
 */
package com.zenvetia.app.ui.launching;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.zenvetia.app.ui.face.CheckFaceResultActivity;
import com.zenvetia.app.ui.face.CheckingIDCardActivity;
import com.zenvetia.app.ui.launching.account.AccountCheckDialog;
import com.zenvetia.app.util.NavigationHelper;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils;

/**
 * 手机号码登录
 */

public class PhoneLoginActivity extends BaseActivity implements View.OnClickListener, WxPhoneView {
    /**
     * The bound view fields are filled by ButterKnife.bind in onCreate and set back to null by the
     * binding's unbind, which is why the getters below check for null.
     */
    @BindView(R.id.zenvetia_activity_sign_in_et_account)
    EditText et_account;
    @BindView(R.id.zenvetia_activity_sign_in_et_password)
    EditText et_password;
    @BindView(R.id.zenvetia_activity_sign_in_btn_login)
    Button btn_login;

    @BindView(R.id.ib_user_clear_text)
    ImageButton ib_user_clear_text;
    @BindView(R.id.ib_pwd_clear_text)
    ImageButton ib_pwd_clear_text;

    /**
     * Created in onCreate with this activity as its view; every login attempt and every retry goes
     * through it.
     */
    private LoginPresenter loginPresenter;

    /**
     * Same object as this, kept so the anonymous listeners can pass the activity to
     * AnalyticsSender.
     */
    private Context context;

    @BindView(R.id.iv_user_account)
    ImageView iv_user_account;
    @BindView(R.id.input_number_line)
    ImageView input_number_line;

    @BindView(R.id.iv_user_pwd)
    ImageView iv_user_pwd;
    @BindView(R.id.input_pwd_line)
    ImageView input_pwd_line;

    /**
     * Toggles password visibility; it is shown and hidden together with the password clear button.
     */
    @BindView(R.id.iv_pwd_visible)
    CheckBox iv_pwd_visible;

    @BindView(R.id.tv_forget_pwd)
    TextView tv_forget_pwd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set first so that ButterKnife.bind can find each view by id; the required
        // lookups throw if a view is missing.
        setContentView(R.layout.activity_phone_login);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        context = this;

        setActionBarTitle("手机号登录");

        loginPresenter = new LoginPresenter(this);

        // The listeners need both the bound views and the presenter, so this call comes after
        // both.
        bindListeners();

        et_account.requestFocus();
    }

    private void bindListeners() {
        ib_user_clear_text.setOnClickListener(this);
        ib_pwd_clear_text.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        tv_forget_pwd.setOnClickListener(this);

        // Restyles on both gaining and losing focus; only gaining focus records the analytics
        // event.
        et_account.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateAccountFocusStyle();
                if(hasFocus){
                    AnalyticsSender.recordAction(context, "enter_account", "login_page", -1);
                }
            }
        });

        et_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updatePasswordFocusStyle();
                if(hasFocus){
                    AnalyticsSender.recordAction(context, "enter_password", "login_page", -1);
                }
            }
        });

        // Only afterTextChanged does work. It shows the clear button while the field has text and
        // recomputes the login button from both fields, so account text with an empty password
        // leaves login disabled.
        et_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (getAccountText().length() > 0) {
                    setUserClearVisible(true);
                } else {
                    setUserClearVisible(false);
                }
                if(getAccountText().length() > 0 && getPasswordText().length() > 0){
                    setLoginEnabled(true);
                }else {
                    setLoginEnabled(false);
                }
            }
        });

        // Mirror of the account watcher. The shared rule is that login is enabled only while
        // neither field is empty, so each watcher checks both fields.
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (getPasswordText().length() > 0) {
                    setPasswordClearVisible(true);
                } else {
                    setPasswordClearVisible(false);
                }
                if(getAccountText().length() > 0 && getPasswordText().length() > 0){
                    setLoginEnabled(true);
                }else {
                    setLoginEnabled(false);
                }
            }
        });

        // Checked shows the password in plain text; unchecked masks it again.
        iv_pwd_visible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setPasswordVisible(isChecked);
            }
        });
    }

    /**
     * Red underline and active icon for the account row, gray and inactive for the password row;
     * updatePasswordFocusStyle applies the exact opposite.
     */
    private void updateAccountFocusStyle() {
        input_number_line.setImageResource(R.drawable.shape_input_phone_border_red);
        input_pwd_line.setImageResource(R.drawable.shape_input_border_gray);
        iv_user_account.setImageResource(R.drawable.icon_phone_click);
        iv_user_pwd.setImageResource(R.drawable.icon_pwd_unclick);
    }

    private void updatePasswordFocusStyle() {
        input_number_line.setImageResource(R.drawable.shape_input_border_gray);
        input_pwd_line.setImageResource(R.drawable.shape_input_phone_border_red);
        iv_user_account.setImageResource(R.drawable.icon_phone_unclick);
        iv_user_pwd.setImageResource(R.drawable.icon_pwd_click);
    }

    private void setPasswordVisible(boolean visible) {
        // Swapping the transformation method resets the cursor, so its end position is saved here
        // and restored in either branch.
        int pos = et_password.getSelectionEnd();
        if(visible){
            et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            et_password.setSelection(pos);
        }else {
            et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            et_password.setSelection(pos);
        }
    }

    /**
     * Tolerates a null button, which the binding's unbind leaves behind.
     */
    private void setLoginEnabled(boolean enabled) {
        if(btn_login != null){
            btn_login.setEnabled(enabled);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ib_user_clear_text:
                clearAccount();
                break;
            case R.id.ib_pwd_clear_text:
                clearPassword();
                break;
            case R.id.tv_forget_pwd:
                AnalyticsSender.recordAction(context, "forgotpassword", "login_page", -1);
                Intent intent = new Intent(PhoneLoginActivity.this, ForgetPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.zenvetia_activity_sign_in_btn_login:
                AnalyticsSender.recordAction(context, "login", "login_page", -1);
                // Only a number that DensityUtils accepts reaches the presenter; anything else
                // shows a toast and sends no request.
                if(DensityUtils.isMobileNumber(getAccountText())){
                    // A stored user id picks relogin; otherwise a normal login. Both are the
                    // presenter's password login, which sends the stored user id itself.
                    if(hasLastLogin()){
                        // The final false marks a first attempt; the retries in showMessage and
                        // onAuthSuccess pass true.
                        loginPresenter.passwordLogin(getAccountText(), getPasswordText(), false);
                    }else {
                        loginPresenter.passwordLogin(getAccountText(), getPasswordText(), false);
                    }
                }else {
                    ToastUtils.showToast(PhoneLoginActivity.this, "请输入正确的手机号码");
                }
                break;
        }
    }

    // a stored user id of -1 means no account has logged in yet
    private boolean hasLastLogin() {
        return AccountUtils.getIntUserId(this) != -1;
    }

    /**
     * 显示账号检查弹窗
     */
    public void showAccountCheckDialog(String nickname, String account, AccountCheckDialog.SuccessCallback successCallback) {
        // A presenter callback may arrive after the user has left the screen, and showing a dialog
        // on a finishing or destroyed activity can throw.
        if(isFinishing() || isDestroyed()){
            return;
        }
        AccountCheckDialog accountCheckDialog = new AccountCheckDialog(this, nickname, account, successCallback);
        accountCheckDialog.show();
    }

    /**
     * Returns an empty string rather than null when the field is unbound, so callers can call
     * length() directly.
     */
    private String getAccountText() {
        if(et_account != null){
            return et_account.getText().toString();
        }
        return "";
    }

    private String getPasswordText() {
        if(et_password != null){
            return et_password.getText().toString();
        }
        return "";
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the text field does not shift as
     * text appears.
     */
    private void setUserClearVisible(boolean visible) {
        if(visible){
            ib_user_clear_text.setVisibility(View.VISIBLE);
        }else {
            ib_user_clear_text.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The visibility checkbox follows the clear button, so neither shows while the password is
     * empty.
     */
    private void setPasswordClearVisible(boolean visible) {
        if(visible){
            ib_pwd_clear_text.setVisibility(View.VISIBLE);
            iv_pwd_visible.setVisibility(View.VISIBLE);
        }else {
            ib_pwd_clear_text.setVisibility(View.INVISIBLE);
            iv_pwd_visible.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Clearing the text also fires the account watcher, which hides this button again and disables
     * login.
     */
    private void clearAccount() {
        et_account.getText().clear();
        ib_user_clear_text.setVisibility(View.INVISIBLE);
    }

    /**
     * Clearing also fires the password watcher, which hides the visibility checkbox and disables
     * login.
     */
    private void clearPassword() {
        et_password.getText().clear();
        ib_pwd_clear_text.setVisibility(View.INVISIBLE);
    }

    // LoginPresenter's view (WxPhoneView): the presenter reports the login's outcome here.

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setSendEnabled(boolean isNewUser) {
        // Called once the login is stored: a new account goes to the user info collection, others home.
        hideLoading();
        if (isNewUser) {
            NavigationHelper.INSTANCE.startUserInfoCollection(this);
        } else {
            NavigationHelper.startHomeActivity(this);
        }
        // Finishing removes the login screen, so Back does not return to it after navigation.
        finish();
    }

    @Override
    public void showMessage(String phone) {
        // The server asks for a safety check of this account: an SMS code, then the login again
        // with the token the check saved.
        hideLoading();
        showAccountCheckDialog(AccountUtils.getUserId(this), phone, new AccountCheckDialog.SuccessCallback() {
            @Override
            public void onSuccess() {
                // Uses the phone the presenter passed rather than the current account field, with
                // the retry flag true.
                loginPresenter.passwordLogin(phone, getPasswordText(), true);
            }
        });
    }

    @Override
    public void showError(String message) {
        hideLoading();
        ToastUtils.showToast(this, message);
    }

    @Override
    public void setLoading(boolean notRegistered) {
        // The presenter's account check: true for a number that is not registered.
        if (notRegistered) {
            ToastUtils.showToast(this, getString(R.string.login_phone_no_register));
        } else {
            // A registered number goes straight into the first password login, with the retry flag
            // false.
            loginPresenter.passwordLogin(getAccountText(), getPasswordText(), false);
        }
    }

    @Override
    public void startCountDown() {
        // This screen sends no SMS code, so the presenter's sendSms never reports here.
        ToastUtils.showToast(this, getString(R.string.toast_send_verify_code));
    }

    @Override
    public void showUserInfo(String userName, String idCard, String phone, String mobile, String userId, String authToken) {
        // The account needs a face check before it may log in.
        hideLoading();
        // Passes the presenter's identity data and CheckFaceResultActivity's verify-login key on
        // to the ID card check; this screen stays open underneath.
        startActivity(CheckingIDCardActivity.IntentFactory.createIntentWithExtras(this, userName, idCard, phone,
                mobile, userId, authToken, CheckFaceResultActivity.launcher.getVerifyLoginKey()));
    }

    @Override
    public void onAuthSuccess() {
        // An SMS code check passed (the presenter's checkSmsCode saved its token): log in with it.
        loginPresenter.passwordLogin(getAccountText(), getPasswordText(), true);
    }

    @Override
    public void hideLoading3() {
        // The WeChat account has no phone bound yet.
        hideLoading();
        // Opens the phone-binding screen without finishing this one.
        startActivity(new Intent(this, WxPhoneActivity.class));
    }
}
