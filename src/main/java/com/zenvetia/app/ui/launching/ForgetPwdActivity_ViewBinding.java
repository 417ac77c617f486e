/*
 * Wires ForgetPwdActivity's bound fields to the views inside a given root: the constructor looks
 * up each id and assigns it, and unbind releases them. Lookups use Butter Knife's required-view
 * helper, which throws if a view is missing or has another type. After unbind the target reference
 * is null, so a second unbind fails rather than silently succeeding.
 */
package com.zenvetia.app.ui.launching;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;

/**
 * The generic target lets the binding also serve subclasses of the activity, whose fields are
 * package-visible for this access.
 */
public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
    protected T target;


    @UiThread
    public ForgetPwdActivity_ViewBinding(T target, View source) {
        // The target is stored before any lookup so unbind can later find the fields to clear.
        this.target = target;
        // Each string argument names the field in the error message raised when that id is absent.
        target.btn_nextStep = Utils.findRequiredViewAsType(source, R.id.btn_signUp, "field 'btn_nextStep'", Button.class);
        target.btn_sendVerifyCode = Utils.findRequiredViewAsType(source, R.id.btn_signUp_sendVerifyCode, "field 'btn_sendVerifyCode'", Button.class);
        target.edit_up = Utils.findRequiredViewAsType(source, R.id.edit_signUp_account, "field 'edit_up'", EditText.class);
        target.edit_down = Utils.findRequiredViewAsType(source, R.id.edit_signUp_verifyCode, "field 'edit_down'", EditText.class);
        target.line_up = Utils.findRequiredViewAsType(source, R.id.input_number_line, "field 'line_up'", ImageView.class);
        target.line_down = Utils.findRequiredViewAsType(source, R.id.input_verifyCode_line, "field 'line_down'", ImageView.class);
        target.iv_up = Utils.findRequiredViewAsType(source, R.id.iv_signUp_account, "field 'iv_up'", ImageView.class);
        target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_signUp_verifyCode, "field 'iv_down'", ImageView.class);
        target.ib_clear = Utils.findRequiredViewAsType(source, R.id.ib_signUp_account, "field 'ib_clear'", ImageButton.class);
        target.ib_clear_down = Utils.findRequiredViewAsType(source, R.id.ib_down, "field 'ib_clear_down'", ImageButton.class);
        target.text_tips = Utils.findRequiredViewAsType(source, R.id.text_tips, "field 'text_tips'", TextView.class);

        target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice_verification, "field 'llVoice'", LinearLayout.class);
        target.tvSendVoiceCode = Utils.findRequiredViewAsType(source, R.id.tv_voice_verify_code, "field 'tvSendVoiceCode'", TextView.class);

        target.llfindAccount = Utils.findRequiredViewAsType(source, R.id.ll_find_account, "field 'llfindAccount'", LinearLayout.class);
        target.tvFindAccount = Utils.findRequiredViewAsType(source, R.id.tv_find_account, "field 'tvFindAccount'", TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        // Nulls every bound field so the activity no longer references its views, then drops the
        // target itself.
        T target = this.target;
        // A second call finds the target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.btn_nextStep = null;
        target.btn_sendVerifyCode = null;
        target.edit_up = null;
        target.edit_down = null;
        target.line_up = null;
        target.line_down = null;
        target.iv_up = null;
        target.iv_down = null;
        target.ib_clear = null;
        target.ib_clear_down = null;
        target.text_tips = null;

        target.llVoice = null;
        target.tvSendVoiceCode = null;

        target.llfindAccount = null;
        target.tvFindAccount = null;

        this.target = null;
    }
}
