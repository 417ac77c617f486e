/*
 * Holds an order list item's root LinearLayout and returns it through the ViewBinding getRoot
 * contract, next to the usual patch hook field.
 */
package com.zenvetia.mall.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class OrderListItemBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
