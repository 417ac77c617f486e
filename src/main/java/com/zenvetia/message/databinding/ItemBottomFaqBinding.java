/*
 * Exposes a single TextView as the layout root through the ViewBinding interface; getRoot returns
 * that field, and no factory methods exist.
 */
package com.zenvetia.message.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ItemBottomFaqBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private TextView root;

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

}
