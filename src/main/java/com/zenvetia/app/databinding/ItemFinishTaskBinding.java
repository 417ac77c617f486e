/*
 * Binds a layout whose root is itself the single TextView, so getRoot and textView return the same
 * object. bind lets a supported patch result through first, then rejects null and casts the view;
 * a non-TextView root fails with ClassCastException.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ItemFinishTaskBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemFinishTaskBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinishTaskBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 1134, new Class[]{View.class}, ItemFinishTaskBinding.class);
    if (proxy.isSupported) {
      return (ItemFinishTaskBinding) proxy.result;
    }
    // Checked only after the patch lookup, so a patch can still answer for a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;
    return new ItemFinishTaskBinding((TextView) rootView, textView);
  }
}
