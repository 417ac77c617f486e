/*
 * Serves a LinearLayout-rooted layout through the ViewBinding contract, and getRoot simply returns
 * the rootView field exactly as it is held.
 */
package com.zenvetia.message.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class KeyboardTeacherLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
