/*
 * Exposes a RelativeLayout field as the ViewBinding root, next to the static Robust
 * changeQuickRedirect hook; getRoot returns the field as it stands.
 */
package com.zenvetia.message.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 会话列表
 */
public final class ItemSessionListViewBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
