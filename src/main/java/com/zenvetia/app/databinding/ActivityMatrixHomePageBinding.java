/*
 * Implements ViewBinding for a layout whose root is a RelativeLayout; getRoot simply returns the
 * stored rootView field and does no other work.
 */
package com.zenvetia.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Matrix 首页
 */
public final class ActivityMatrixHomePageBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
