/*
 * Declares the data-binding type for a layout whose single exposed view is a NestedWebView; it has
 * no inflate factory and no bindable variables.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.ui.NestedWebView;

public abstract class FragmentZenvetiaWebLayoutBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final NestedWebView webView;

  public FragmentZenvetiaWebLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedWebView webView) {
    // Passes the component, root and field count through, then stores the web view.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
