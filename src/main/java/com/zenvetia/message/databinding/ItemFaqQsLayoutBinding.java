/*
 * Holds a TextView root returned by getRoot, plus the static changeQuickRedirect slot shared by
 * this package's bindings.
 */
package com.zenvetia.message.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ItemFaqQsLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private TextView rootLayout;

  @Override
  @NonNull
  public TextView getRoot() {
    return this.rootLayout;
  }
}
