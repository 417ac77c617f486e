/*
 * Routes the login form's events to LoginFragment. onClick dispatches on the tapped view's id,
 * recording an analytics action before login, sign-up, password reset, visitor mode and WeChat
 * login. The checkbox toggles password visibility, and two TextWatchers update the clear buttons
 * and the login button's enabled state. Login runs only after the number passes Utils.isMobileNO;
 * it then shows progress and asks LoginPresenter whether the account exists.
 */
package com.zenvetia.app.ui.launching;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.zenvetia.app.R;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.Utils;

/**
 * The login form's clicks, checked changes and text changes (LoginFragment): the login button
 * checks the number with LoginPresenter, which reports back through the fragment (WxPhoneView).
 */
public class LoginFormListener implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private final LoginFragment fragment;
    private final LoginPresenter presenter;

    public LoginFormListener(LoginFragment fragment, LoginPresenter presenter) {
        this.fragment = fragment;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // An id not named in any of these branches has no effect.
        if (id == R.id.zenvetia_activity_sign_in_btn_login) {
            AnalyticsSender.recordAction(fragment.getContext(), "login", "login_page", -1);
            // An invalid number only shows a toast and sends no request. A valid one shows
            // progress first, then starts the account check with the same account text.
            if (Utils.isMobileNO(fragment.getAccount())) {
                fragment.showProgress();
                presenter.checkAccountExist(fragment.getAccount());
            } else {
                Toast.makeText(fragment.getContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.ib_user_clear_text) {
            fragment.clearUserText();
        } else if (id == R.id.ib_pwd_clear_text) {
            fragment.clearPwdText();
        } else if (id == R.id.tv_user_register) {
            AnalyticsSender.recordAction(fragment.getContext(), "signup", "login_page", -1);
            fragment.startActivity(new Intent(fragment.getContext(), SignUpActivity.class));
        } else if (id == R.id.tv_forget_pwd) {
            AnalyticsSender.recordAction(fragment.getContext(), "forgotpassword", "login_page", -1);
            fragment.startActivity(new Intent(fragment.getContext(), ForgetPwdActivity.class));
        } else if (id == R.id.visitor_pattern) {
            AnalyticsSender.recordAction(fragment.getContext(), "visitor", "login_page", -1);
            fragment.goVisiting();
        } else if (id == R.id.ll_wx_login) {
            AnalyticsSender.recordAction(fragment.getContext(), "wechat_login", "login_page", -1);
            fragment.gotoWxLogin();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked is passed straight through; the fragment decides how the password field is
        // shown.
        fragment.checkboxVisiblePwd(isChecked);
    }

    /** Shows the account clear button while there is text; login is enabled when both fields have text. */
    public TextWatcher account_watcher = new FormWatcher(true);

    /** Shows the password clear button and visibility toggle while there is text. */
    public TextWatcher pwd_watcher = new FormWatcher(false);

    /**
     * One class serves both fields. The flag picks which field's right-side controls to update,
     * while the login button's state is recomputed from both fields whenever either changes.
     */
    private class FormWatcher implements TextWatcher {
        private final boolean account;

        FormWatcher(boolean account) {
            this.account = account;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Lengths come from getAccount and getPassword, not from the Editable passed in.
            if (account) {
                fragment.showAccountRightVisible(fragment.getAccount().length() > 0);
            } else {
                fragment.showPwdRightVisible(fragment.getPassword().length() > 0);
            }
            // Example: account "138" with an empty password gives false, so login stays disabled
            // until a password is typed.
            fragment.setButtonEnable(fragment.getAccount().length() > 0 && fragment.getPassword().length() > 0);
        }
    }
}
