/*
 * Exposes a LinearLayout root through getRoot as a ViewBinding, and declares a static
 * changeQuickRedirect field in the same form as the other bindings here.
 */
package com.zenvetia.message.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ChatCopyPopupWindowBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChangeQuickRedirect changeQuickRedirect;
}
