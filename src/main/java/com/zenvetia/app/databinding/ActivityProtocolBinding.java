/*
 * Implements the ViewBinding contract for a RelativeLayout root, with getRoot returning the
 * private rootView field directly.
 */
package com.zenvetia.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ActivityProtocolBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private RelativeLayout rootView;
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
