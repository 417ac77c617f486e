/*
 * Finds the sign dialog's views in a source view, stores them in the target fragment's fields and
 * puts click listeners on the two clickable text views; unbind undoes all of this. The constructor
 * and unbind share the target reference and the two clicked views, so unbind can take off the
 * listeners it set. Unbind may run only once, because the first call sets target to null and a
 * second call then throws.
 */
package com.zenvetia.app.ui.signin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;

public class SignDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private SignDialogFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view after the fragment's fields
   * are cleared.
   */
  private View signLeaveView;

  private View reSignView;

  @UiThread
  public SignDialogFragment_ViewBinding(final SignDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws rather than returning null when the id is missing; the description
    // string names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_sign_leave, "field 'tvSignLeave' and method 'onViewClicked'");
    target.tvSignLeave = Utils.castView(view, R.id.tv_sign_leave, "field 'tvSignLeave'", TextView.class);
    signLeaveView = view;
    // Each view gets its own listener instance, built with both this binding and the target.
    view.setOnClickListener(new SignLeaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_re_sign, "field 'tvReSign' and method 'onViewClicked'");
    target.tvReSign = Utils.castView(view, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    reSignView = view;
    view.setOnClickListener(new ReSignClickListener(this, target));
    target.tvSignUseMoney = Utils.findRequiredViewAsType(source, R.id.tv_sign_use_money, "field 'tvSignUseMoney'", TextView.class);
    target.tvUpgradeDay = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_day, "field 'tvUpgradeDay'", TextView.class);
    target.ivReSignBreak = Utils.findRequiredViewAsType(source, R.id.iv_re_sign_break, "field 'ivReSignBreak'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDialogFragment target = this.target;
    // Reading target into a local before nulling it lets the field clearing below still reach the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignLeave = null;
    target.tvReSign = null;
    target.tvSignUseMoney = null;
    target.tvUpgradeDay = null;
    target.ivReSignBreak = null;

    // The listeners were built with the target, so removing them stops the views from referring to
    // the fragment after unbind.
    signLeaveView.setOnClickListener(null);
    signLeaveView = null;
    reSignView.setOnClickListener(null);
    reSignView = null;
  }
}
