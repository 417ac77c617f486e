/*
 * Exposes a LinearLayout as a view binding's root; it offers no bind or inflate method and holds
 * no child views.
 */
package com.zenvetia.app.databinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ItemFreeQuizBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private android.widget.LinearLayout rootView;

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }


  public static ChangeQuickRedirect changeQuickRedirect;
}
