/*
 * Wraps a RelativeLayout root as a ViewBinding without exposing any children; bind does no child
 * lookups and never consults PatchProxy.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * The type TabMainLayoutBinding.
 */
public final class TabMainLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  private TabMainLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static TabMainLayoutBinding bind(@NonNull View rootView) {
    // Any non-RelativeLayout root fails here with ClassCastException; no other check is made.
    return new TabMainLayoutBinding((RelativeLayout) rootView);
  }
}
