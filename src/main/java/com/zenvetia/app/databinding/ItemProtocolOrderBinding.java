/*
 * Exposes only the RelativeLayout root of its layout through getRoot, and declares no child views
 * and no static factory.
 */
package com.zenvetia.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ItemProtocolOrderBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private RelativeLayout rootBind;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootBind;
  }

}
