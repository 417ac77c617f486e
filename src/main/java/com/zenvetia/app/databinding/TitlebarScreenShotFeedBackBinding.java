package com.zenvetia.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * The type Titlebar screen shot feed back binding.
 */
public final class TitlebarScreenShotFeedBackBinding implements ViewBinding {
  /**
   * Static, non-final field so a patch can be assigned at run time.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The only view this binding holds. No child views are exposed.
   */
  @NonNull
  private LinearLayout rootView;

  /**
   * Gets root.
   *
   * @return the root
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
