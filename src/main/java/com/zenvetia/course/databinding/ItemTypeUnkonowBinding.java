/*
 * Binds the item_type_unkonow layout, whose root view is the only view the binding keeps. The
 * inflate overloads inflate that layout, optionally add it to a parent, and pass the root to bind,
 * which only checks it for null. Each static method first lets PatchProxy.proxy answer the call,
 * returning its result when isSupported is true.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public final class ItemTypeUnkonowBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final View rootView;

  private ItemTypeUnkonowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeUnkonowBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19568, new Class[]{LayoutInflater.class}, ItemTypeUnkonowBinding.class);
    if (proxyResult.isSupported) {
      return (ItemTypeUnkonowBinding) proxyResult.result;
    }
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeUnkonowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19569, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemTypeUnkonowBinding.class);
    if (proxyResult.isSupported) {
      return (ItemTypeUnkonowBinding) proxyResult.result;
    }
    // Attach false keeps the returned view as the layout root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(LayoutIds.item_type_unkonow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeUnkonowBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19570, new Class[]{View.class}, ItemTypeUnkonowBinding.class);
    if (proxyResult.isSupported) {
      return (ItemTypeUnkonowBinding) proxyResult.result;
    }
    // With no child views to look up, this null check is the only validation, and any View type is
    // accepted as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTypeUnkonowBinding(rootView);
  }
}
