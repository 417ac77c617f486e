/*
 * Exposes a TextView field as the ViewBinding root through getRoot, next to a static Robust
 * changeQuickRedirect patch hook.
 */
package com.zenvetia.message.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ItemShowListViewBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
