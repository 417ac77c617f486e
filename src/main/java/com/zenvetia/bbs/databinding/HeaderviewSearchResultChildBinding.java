/*
 * Declares the data-binding class for LayoutIds.headerview_search_result_child, with two TextViews
 * for a result name and a result number. Instances are created through ViewDataBinding's
 * inflateInternal and bind helpers, keyed by that layout id. Every overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload
 * that takes one. The non-deprecated entry points first call PatchProxy.proxy and return its
 * result instead when isSupported is set.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class HeaderviewSearchResultChildBinding extends ViewDataBinding {
  /**
   * Passed to PatchProxy.proxy by the non-deprecated static methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView tvNameSearchResultChild;
  @NonNull
  public final TextView tvNumSearchResultChild;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable local fields the
   * binding tracks.
   */
  public HeaderviewSearchResultChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNameSearchResultChild, TextView tvNumSearchResultChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNameSearchResultChild = tvNameSearchResultChild;
    this.tvNumSearchResultChild = tvNumSearchResultChild;
  }

  @NonNull
  public static HeaderviewSearchResultChildBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8277, new Class[]{LayoutInflater.class}, HeaderviewSearchResultChildBinding.class);
    if(proxyResult.isSupported){
      return (HeaderviewSearchResultChildBinding) proxyResult.result;
    }
    // Routes to the two-argument overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderviewSearchResultChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8276, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HeaderviewSearchResultChildBinding.class);
    if(proxyResult.isSupported){
      return (HeaderviewSearchResultChildBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderviewSearchResultChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal produces; root and attachToRoot
    // are passed through as given.
    return ViewDataBinding.<HeaderviewSearchResultChildBinding>inflateInternal(inflater, LayoutIds.headerview_search_result_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderviewSearchResultChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root is neither attached nor
    // given layout params.
    return ViewDataBinding.<HeaderviewSearchResultChildBinding>inflateInternal(inflater, LayoutIds.headerview_search_result_child, null, false, component);
  }

  public static HeaderviewSearchResultChildBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8278, new Class[]{View.class}, HeaderviewSearchResultChildBinding.class);
    if(proxyResult.isSupported){
      return (HeaderviewSearchResultChildBinding) proxyResult.result;
    }
    // Supplies the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderviewSearchResultChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general ViewDataBinding for the
    // given layout id.
    return (HeaderviewSearchResultChildBinding)bind(component, view, LayoutIds.headerview_search_result_child);
  }
}
