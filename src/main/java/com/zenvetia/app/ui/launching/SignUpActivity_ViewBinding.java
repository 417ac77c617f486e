/*
 * Connects the sign-up screen's views to its fields: the constructor looks each id up in the
 * source view and assigns it, cast to the field's type, onto the target, and unbind clears them
 * again. The ids and types must match the @BindView annotations on SignUpActivity, and those
 * fields can't be private because this class assigns them directly from the same package.
 */
package com.zenvetia.app.ui.launching;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;

public class SignUpActivity_ViewBinding<T extends SignUpActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind sets it to null, which is how a second unbind is
     * detected.
     */
    protected T target;

    @UiThread
    public SignUpActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if an id is missing from
        // the layout or the view has another type, so a layout mismatch shows up at bind time.
        target.edit_account = Utils.findRequiredViewAsType(source, R.id.edit_signUp_account, "field 'edit_account'", EditText.class);
        target.edit_verifyCode = Utils.findRequiredViewAsType(source, R.id.edit_signUp_verifyCode, "field 'edit_verifyCode'", EditText.class);
        target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_signUp_pwd, "field 'edit_pwd'", EditText.class);
        target.ib_account = Utils.findRequiredViewAsType(source, R.id.ib_signUp_account, "field 'ib_account'", ImageButton.class);
        target.ib_pwd = Utils.findRequiredViewAsType(source, R.id.ib_signUp_pwd, "field 'ib_pwd'", ImageButton.class);
        target.btn_signUp = Utils.findRequiredViewAsType(source, R.id.btn_signUp, "field 'btn_signUp'", Button.class);
        target.btn_sendVerifyCode = Utils.findRequiredViewAsType(source, R.id.btn_signUp_sendVerifyCode, "field 'btn_sendVerifyCode'", Button.class);
        target.iv_eye = Utils.findRequiredViewAsType(source, R.id.iv_signUp_eye, "field 'iv_eye'", CheckBox.class);
        target.line_account = Utils.findRequiredViewAsType(source, R.id.input_number_line, "field 'line_account'", ImageView.class);
        target.line_verifyCode = Utils.findRequiredViewAsType(source, R.id.input_verifyCode_line, "field 'line_verifyCode'", ImageView.class);
        target.line_pwd = Utils.findRequiredViewAsType(source, R.id.input_pwd_line, "field 'line_pwd'", ImageView.class);
        target.iv_account = Utils.findRequiredViewAsType(source, R.id.iv_signUp_account, "field 'iv_account'", ImageView.class);
        target.iv_verifyCode = Utils.findRequiredViewAsType(source, R.id.iv_signUp_verifyCode, "field 'iv_verifyCode'", ImageView.class);
        target.iv_pwd = Utils.findRequiredViewAsType(source, R.id.iv_signUp_pwd, "field 'iv_pwd'", ImageView.class);
        target.tv_sendVoiceVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_voice_verify_code, "field 'tv_sendVoiceVerifyCode'", TextView.class);
        target.text_agreement = Utils.findRequiredViewAsType(source, R.id.text_agreement, "field 'text_agreement'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the activity's references to its views; after this, code
        // touching these fields would hit null.
        target.edit_account = null;
        target.edit_verifyCode = null;
        target.edit_pwd = null;
        target.ib_account = null;
        target.ib_pwd = null;
        target.btn_signUp = null;
        target.btn_sendVerifyCode = null;
        target.iv_eye = null;
        target.line_account = null;
        target.line_verifyCode = null;
        target.line_pwd = null;
        target.iv_account = null;
        target.iv_verifyCode = null;
        target.iv_pwd = null;
        target.tv_sendVoiceVerifyCode = null;
        target.text_agreement = null;

        this.target = null;
    }
}
