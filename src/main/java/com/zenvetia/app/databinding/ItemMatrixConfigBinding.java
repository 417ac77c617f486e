/*
 * Wraps an already inflated ConstraintLayout as a view binding: bind casts the given view and
 * stores it, and getRoot returns that same view.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ItemMatrixConfigBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  private ItemMatrixConfigBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view must be a ConstraintLayout or the cast throws ClassCastException; no child views are
   * looked up.
   */
  @NonNull
  public static ItemMatrixConfigBinding bind(@NonNull View rootView) {
    return new ItemMatrixConfigBinding((ConstraintLayout) rootView);
  }
}
