/*
 * Binds the single clickable view of the no-amount sign dialog: it finds the view in the source
 * view and sets a LoginClickListener built with this binding and the target. No target fields are
 * written, so unbind only checks and clears target, then removes the listener and drops the saved
 * view.
 */
package com.zenvetia.app.ui.signin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;

public class SignNoAmountDialogFragment_ViewBinding implements Unbinder {
  private SignNoAmountDialogFragment target;

  private View reSignKnowView;

  @UiThread
  public SignNoAmountDialogFragment_ViewBinding(final SignNoAmountDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_re_sign_know, "method 'onViewClicked'");
    reSignKnowView = view;
    view.setOnClickListener(new LoginClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    reSignKnowView.setOnClickListener(null);
    reSignKnowView = null;
  }
}
