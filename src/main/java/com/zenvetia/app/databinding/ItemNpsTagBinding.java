/*
 * Wraps a layout whose root view is itself the tag, a CheckedTextView, so bind needs no child
 * lookup by id.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ItemNpsTagBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final CheckedTextView rootBind;

  @NonNull
  public final CheckedTextView tagText;

  private ItemNpsTagBinding(@NonNull CheckedTextView rootBind, @NonNull CheckedTextView tagText) {
    this.rootBind = rootBind;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootBind;
  }

  @NonNull
  public static ItemNpsTagBinding bind(@NonNull View rootBind) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootBind}, null, changeQuickRedirect, true, 1249, new Class[]{View.class}, ItemNpsTagBinding.class);
    if (proxyResult.isSupported) {
       return (ItemNpsTagBinding) proxyResult.result;
    }
    // Unlike the id-based bindings, a null root is rejected here explicitly, with the message
    // rootView, before any cast is tried.
    if (rootBind == null) {
      throw new NullPointerException("rootView");
    }

    // The tag text is the root view itself, so both fields refer to the same object; a root of any
    // other type throws ClassCastException.
    CheckedTextView tagText = (CheckedTextView) rootBind;

    return new ItemNpsTagBinding((CheckedTextView) rootBind, tagText);
  }
}
