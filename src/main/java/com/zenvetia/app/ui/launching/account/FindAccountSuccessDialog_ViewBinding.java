/*
 * Fills FindAccountSuccessDialog's ivClose and btnConfirm fields from a source view and clears
 * them again. The constructor throws if either id is missing or has the wrong view type. unbind
 * nulls both fields and the target, so a second unbind throws IllegalStateException.
 */
package com.zenvetia.app.ui.launching.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;

public class FindAccountSuccessDialog_ViewBinding<T extends FindAccountSuccessDialog> implements Unbinder {
  protected T target;

  @UiThread
  public FindAccountSuccessDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.btnConfirm = null;

    this.target = null;
  }
}
