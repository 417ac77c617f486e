/*
 * Binds a view that is itself a Toolbar, exposing that one object both as the root and as the
 * public toolbar field; bind does no child lookup.
 */
package com.zenvetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 标题栏布局文件
 */
public final class ToolbarBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final Toolbar rootToolbar;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull Toolbar rootToolbar, @NonNull Toolbar toolbar) {
    this.rootToolbar = rootToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootToolbar;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13478,
        new Class[]{View.class}, ToolbarBinding.class);
    if (result.isSupported) {
      return (ToolbarBinding) result.result;
    }
    // A null rootView fails with an exception naming the parameter, before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both fields receive the same object; a rootView that is not a Toolbar throws
    // ClassCastException here.
    Toolbar rootToolbar = (Toolbar) rootView;
    Toolbar toolbar = (Toolbar) rootView;
    return new ToolbarBinding(rootToolbar, toolbar);
  }
}
