package com.zenvetia.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * The type TabMainLayoutBinding.
 */
public final class TabMainLayoutBinding implements ViewBinding {
  /**
   * Static, non-final field for run-time patch assignment.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private RelativeLayout rootView;

  /**
   * Returns the RelativeLayout held in rootView; this binding exposes no child views.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }
}
