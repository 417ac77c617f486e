/*
 * Wraps an item whose root is itself a TextView. After a null check, bind uses that same view as
 * both the root and contentTextView, so the two fields always point to one object.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ItemUnfinishTaskBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final TextView rootTextView;

  @NonNull
  public final TextView contentTextView;

  private ItemUnfinishTaskBinding(@NonNull TextView rootTextView,
      @NonNull TextView contentTextView) {
    this.rootTextView = rootTextView;
    this.contentTextView = contentTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootTextView;
  }

  @NonNull
  public static ItemUnfinishTaskBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 1349, new Class[]{View.class}, ItemUnfinishTaskBinding.class);
    if (result.isSupported) {
      return (ItemUnfinishTaskBinding) result.result;
    }
    // A null argument throws with the parameter name before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here; a root that is not a TextView fails with a ClassCastException.
    TextView contentTextView = (TextView) rootView;

    return new ItemUnfinishTaskBinding((TextView) rootView, contentTextView);
  }
}
