/*
 * Exposes a FrameLayout root through getRoot as a ViewBinding, and declares a static
 * changeQuickRedirect field in the form the other bindings here use.
 */
package com.zenvetia.message.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class DialogBulletinLayoutBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ChangeQuickRedirect changeQuickRedirect;
}
