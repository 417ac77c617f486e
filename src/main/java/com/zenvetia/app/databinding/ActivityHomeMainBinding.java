/*
 * Wraps the root RelativeLayout of the home main layout and exposes no child views. Only bind
 * creates an instance.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ActivityHomeMainBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  private ActivityHomeMainBinding(@NonNull RelativeLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHomeMainBinding bind(@NonNull View rootView) {
    // Casts without any lookups, so any non-RelativeLayout root makes this throw
    // ClassCastException and no view id is checked.
    return new ActivityHomeMainBinding((RelativeLayout) rootView);
  }
}
