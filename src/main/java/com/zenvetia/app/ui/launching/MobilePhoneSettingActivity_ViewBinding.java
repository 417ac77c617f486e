/*
 * Wires the activity's annotated view fields to views found by id and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, so the content view must already
 * be set; the two-argument form takes any root. Each lookup requires the view to exist with the
 * declared type, and the quoted field name describes the failure if it does not.
 */
package com.zenvetia.app.ui.launching;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;

public class MobilePhoneSettingActivity_ViewBinding implements Unbinder {

    private MobilePhoneSettingActivity target;

    @UiThread
    public MobilePhoneSettingActivity_ViewBinding(MobilePhoneSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MobilePhoneSettingActivity_ViewBinding(MobilePhoneSettingActivity target, View source) {
        // The target is kept so that unbind can null the same fields.
        this.target = target;
        target.btn_binding = Utils.findRequiredViewAsType(source, R.id.btn_binding, "field 'btn_binding'",
                Button.class);
        target.btn_sendVerifyCode = Utils.findRequiredViewAsType(source, R.id.btn_sendVerifyCode, "field 'btn_sendVerifyCode'",
                Button.class);
        target.edit_up = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'edit_up'",
                EditText.class);
        target.edit_down = Utils.findRequiredViewAsType(source, R.id.edit_verifyCode, "field 'edit_down'",
                EditText.class);
        target.line_up = Utils.findRequiredViewAsType(source, R.id.input_number_line, "field 'line_up'",
                ImageView.class);
        target.line_down = Utils.findRequiredViewAsType(source, R.id.input_verifyCode_line, "field 'line_down'",
                ImageView.class);
        target.iv_up = Utils.findRequiredViewAsType(source, R.id.iv_signUp_account, "field 'iv_up'",
                ImageView.class);
        target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_signUp_verifyCode, "field 'iv_down'",
                ImageView.class);
        target.ib_clear_down = Utils.findRequiredViewAsType(source, R.id.ib_down, "field 'ib_clear_down'",
                ImageButton.class);
        target.tvSendVoiceCode = Utils.findRequiredViewAsType(source, R.id.tv_voice_verify_code, "field 'tvSendVoiceCode'",
                TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MobilePhoneSettingActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws. After that, the
        // activity's view fields are null and later listener code must not touch them.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.btn_binding = null;
        target.btn_sendVerifyCode = null;
        target.edit_up = null;
        target.edit_down = null;
        target.line_up = null;
        target.line_down = null;
        target.iv_up = null;
        target.iv_down = null;
        target.ib_clear_down = null;
        target.tvSendVoiceCode = null;
    }
}
