/*
 * Wraps a TextView that is itself the whole layout; bind casts the given view and stores it, with
 * no id lookups and no PatchProxy call, and getRoot returns it typed as TextView.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class HomePageMainTabCustomViewLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final TextView rootView;

  private HomePageMainTabCustomViewLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageMainTabCustomViewLayoutBinding bind(@NonNull View rootView) {
    // Any other view type throws ClassCastException.
    return new HomePageMainTabCustomViewLayoutBinding((TextView) rootView);
  }
}
