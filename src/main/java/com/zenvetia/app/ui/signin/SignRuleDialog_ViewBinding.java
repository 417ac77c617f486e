/*
 * Finds the close view in the rule dialog's source view, stores it on the target as a TextView and
 * attaches a close click listener. Unbind clears that field and the listener, and the target
 * reference marks whether the binding is still live.
 */
package com.zenvetia.app.ui.signin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;

public class SignRuleDialog_ViewBinding implements Unbinder {
  private SignRuleDialog target;

  private View signRuleCloseView;

  @UiThread
  public SignRuleDialog_ViewBinding(final SignRuleDialog target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the field and the click listener, so they always refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.sign_rule_close, "field 'signRuleClose' and method 'onViewClicked'");
    target.signRuleClose = Utils.castView(view, R.id.sign_rule_close, "field 'signRuleClose'", TextView.class);
    signRuleCloseView = view;
    view.setOnClickListener(new SignRuleCloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SignRuleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signRuleClose = null;

    // The saved view reference is used here because target.signRuleClose has already been set to
    // null above.
    signRuleCloseView.setOnClickListener(null);
    signRuleCloseView = null;
  }
}
