/*
 * Wraps a layout through the ViewBinding interface; its root is typed as a plain View, so getRoot
 * offers callers no layout-specific methods.
 */
package com.zenvetia.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ViewMelsanorAppsBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private View root;

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
