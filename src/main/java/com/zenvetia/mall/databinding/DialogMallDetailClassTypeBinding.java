/*
 * Exposes a LinearLayout as the binding root through getRoot and carries the static patch hook; it
 * holds no child view references.
 */
package com.zenvetia.mall.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class DialogMallDetailClassTypeBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
