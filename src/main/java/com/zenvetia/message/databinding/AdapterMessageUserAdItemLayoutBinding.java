/*
 * Exposes a RelativeLayout root through getRoot as a ViewBinding, and declares a static
 * changeQuickRedirect field like the other bindings in this package.
 */
package com.zenvetia.message.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class AdapterMessageUserAdItemLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ChangeQuickRedirect changeQuickRedirect;
}
