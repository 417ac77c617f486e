/*
 * Holds a home advisory popup's root FrameLayout and returns it through the ViewBinding getRoot
 * contract, next to the usual patch hook field.
 */
package com.zenvetia.mall.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class PopupHomeAdvisoryBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
