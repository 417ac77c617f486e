/*
 * Wraps a layout whose root LinearLayout has no children bound by id, so bind only casts the given
 * view: no lookup can fail, but a root of another class throws ClassCastException.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class NewViewstubPointVideoFloatBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout root;

  private NewViewstubPointVideoFloatBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewViewstubPointVideoFloatBinding bind(@NonNull View rootView) {
    return new NewViewstubPointVideoFloatBinding((LinearLayout) rootView);
  }
}
