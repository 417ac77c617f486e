package com.zenvetia.message.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.message.widget.CommonPairCardView;

/**
 * View binding typed to CommonPairCardView as root; getRoot returns it with no child lookup.
 */
public final class LayoutPairItemHorizontalBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private CommonPairCardView rootView;

  @Override
  @NonNull
  public CommonPairCardView getRoot() {
    return rootView;
  }
}
