/*
 * Implements ViewBinding for a layout whose root is a RelativeLayout; getRoot hands back the
 * rootView field, and no child views are exposed.
 */
package com.zenvetia.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class HomeMineFragmentBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
