/*
 * Exposes a ConstraintLayout root through getRoot as a ViewBinding, and declares a static
 * changeQuickRedirect field in the same form as the other bindings here.
 */
package com.zenvetia.message.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChangeQuickRedirect changeQuickRedirect;
}
