/*
 * Wraps a LinearLayout root for ViewBinding; with no child fields, bind only casts its argument
 * and, unlike bind methods that look up views, makes no PatchProxy call.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class HomePageBannerItemBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  private HomePageBannerItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageBannerItemBinding bind(@NonNull View rootView) {
    // A root of another type throws ClassCastException.
    return new HomePageBannerItemBinding((LinearLayout) rootView);
  }
}
