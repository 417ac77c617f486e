/*
 * Wraps a layout whose root is a single SimpleDraweeView; getRoot returns that stored view typed
 * as SimpleDraweeView rather than plain View.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;

public final class HomeMineAdsItemBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private SimpleDraweeView rootView;

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return this.rootView;
  }
}
