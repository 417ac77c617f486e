/*
 * Binds a layout whose root is itself a TextView, exposing that one view both as the root and as
 * labelText, with no lookup of child views.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ItemEvaluateLabelBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final TextView rootText;

  @NonNull
  public final TextView labelText;

  private ItemEvaluateLabelBinding(@NonNull TextView rootView, @NonNull TextView labelText) {
    this.rootText = rootView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootText;
  }

  @NonNull
  public static ItemEvaluateLabelBinding bind(@NonNull View rootView) {
    // As in the other bindings, a redirect that marks the call supported returns its result before
    // any checks run.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33766, new Class[]{View.class}, ItemEvaluateLabelBinding.class);
    if (result.isSupported) {
      return (ItemEvaluateLabelBinding) result.result;
    }
      // A null rootView throws a NullPointerException with the message rootView; a root of any
      // other view type fails the cast below with ClassCastException.
      if (rootView == null) {
          throw new NullPointerException("rootView");
      }
      TextView textView = (TextView) rootView;

    return new ItemEvaluateLabelBinding(textView, textView);
  }
}
