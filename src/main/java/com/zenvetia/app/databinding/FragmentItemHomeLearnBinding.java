/*
 * Wraps an already inflated LinearLayout as a view binding: bind casts the given view and stores
 * it, and getRoot returns that same view.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class FragmentItemHomeLearnBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  private FragmentItemHomeLearnBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The view must be a LinearLayout or the cast throws ClassCastException; no child views are
   * looked up.
   */
  @NonNull
  public static FragmentItemHomeLearnBinding bind(@NonNull View rootView) {
    return new FragmentItemHomeLearnBinding((LinearLayout) rootView);
  }
}
