/*
 * Binds the eight view fields of AccountCheckDialog by looking up their ids in the source view,
 * and unbind sets those fields back to null. The constructor must run before the dialog touches
 * any of the fields.
 */
package com.zenvetia.app.ui.launching.account;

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

public class AccountCheckDialog_ViewBinding<T extends AccountCheckDialog> implements Unbinder {
  protected T target;

  @UiThread
  public AccountCheckDialog_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name is used in that error message.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_current_account, "field 'tvAccount'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etCode'", EditText.class);
    target.btnSendCode = Utils.findRequiredViewAsType(source, R.id.btn_sendVerifyCode, "field 'btnSendCode'", Button.class);
    target.ibClear = Utils.findRequiredViewAsType(source, R.id.ib_clear, "field 'ibClear'", ImageButton.class);
    target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tv_voice_verify_code, "field 'tvVoice'", TextView.class);
    target.btnCheck = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'btnCheck'", Button.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat_certification, "field 'tvWechat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.ivClose = null;
    target.tvAccount = null;
    target.etCode = null;
    target.btnSendCode = null;
    target.ibClear = null;
    target.tvVoice = null;
    target.btnCheck = null;
    target.tvWechat = null;

    this.target = null;
  }
}
