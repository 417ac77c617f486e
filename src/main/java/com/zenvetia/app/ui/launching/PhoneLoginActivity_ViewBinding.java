/*
 * ButterKnife binding for PhoneLoginActivity. The constructor looks up each of the eleven
 * annotated views by id in the source view and assigns it to the activity's field, and unbind sets
 * the same fields back to null. findRequiredViewAsType throws if a view is missing or of the wrong
 * type, naming the field in its message. A binding can be unbound only once; a second unbind
 * throws.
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

public class PhoneLoginActivity_ViewBinding<T extends PhoneLoginActivity> implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public PhoneLoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each string argument names the field, for the exception message when that lookup fails.
    target.et_account = Utils.findRequiredViewAsType(source, R.id.zenvetia_activity_sign_in_et_account, "field 'et_account'", EditText.class);
    target.iv_user_account = Utils.findRequiredViewAsType(source, R.id.iv_user_account, "field 'iv_user_account'", ImageView.class);
    target.ib_user_clear_text = Utils.findRequiredViewAsType(source, R.id.ib_user_clear_text, "field 'ib_user_clear_text'", ImageButton.class);
    target.input_number_line = Utils.findRequiredViewAsType(source, R.id.input_number_line, "field 'input_number_line'", ImageView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.zenvetia_activity_sign_in_et_password, "field 'et_password'", EditText.class);
    target.iv_user_pwd = Utils.findRequiredViewAsType(source, R.id.iv_user_pwd, "field 'iv_user_pwd'", ImageView.class);
    target.iv_pwd_visible = Utils.findRequiredViewAsType(source, R.id.iv_pwd_visible, "field 'iv_pwd_visible'", CheckBox.class);
    target.ib_pwd_clear_text = Utils.findRequiredViewAsType(source, R.id.ib_pwd_clear_text, "field 'ib_pwd_clear_text'", ImageButton.class);
    target.input_pwd_line = Utils.findRequiredViewAsType(source, R.id.input_pwd_line, "field 'input_pwd_line'", ImageView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.zenvetia_activity_sign_in_btn_login, "field 'btn_login'", Button.class);
    target.tv_forget_pwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, getAccountText, getPasswordText and setLoginEnabled in the activity take their
    // null fallback paths.
    target.et_account = null;
    target.iv_user_account = null;
    target.ib_user_clear_text = null;
    target.input_number_line = null;
    target.et_password = null;
    target.iv_user_pwd = null;
    target.iv_pwd_visible = null;
    target.ib_pwd_clear_text = null;
    target.input_pwd_line = null;
    target.btn_login = null;
    target.tv_forget_pwd = null;

    // Clearing target marks the binding as used up.
    this.target = null;
  }
}
