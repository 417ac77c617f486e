/*
 * Exposes a RelativeLayout as the root of a ViewBinding by returning the rootLayout field from
 * getRoot, and carries the same PatchProxy redirect field as the other bindings.
 */
package com.zenvetia.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class DialogOpenPushBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
