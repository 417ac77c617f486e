/*
 * Abstract binding base for the search result child layout. It exposes the post list and toolbar
 * views and declares no bindable variables. The non-deprecated factories first consult PatchProxy
 * and return its result when isSupported is true. Otherwise they pass DataBindingUtil's default
 * component to deprecated overloads, which inflate or bind LayoutIds.activity_search_result_child
 * through ViewDataBinding and cast the result to this type.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.PostRecyclerView;

public abstract class ActivitySearchResultChildBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final PostRecyclerView rvActivitySearchResultChild;

  /**
   * Typed as a plain View, so toolbar-specific methods need a cast by the caller.
   */
  @NonNull
  public final View toolbar;

  public ActivitySearchResultChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PostRecyclerView rvActivitySearchResultChild, View toolbar) {
    // _localFieldCount comes from the subclass; the two view references are stored exactly as
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvActivitySearchResultChild = rvActivitySearchResultChild;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySearchResultChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte, 1 or 0, in the argument array handed to PatchProxy.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7874, new Class[]{
                LayoutInflater.class, ViewGroup.class, boolean.class}, ActivitySearchResultChildBinding.class);
          if (proxyResult.isSupported) {
              return (ActivitySearchResultChildBinding) proxyResult.result;
          }
    // Reached only when no patch handled the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchResultChildBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater}, null, changeQuickRedirect, true, 7875, new Class[]{
                LayoutInflater.class}, ActivitySearchResultChildBinding.class);
          if (proxyResult.isSupported) {
              return (ActivitySearchResultChildBinding) proxyResult.result;
          }
    // Same fallback for the single-argument form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchResultChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit cast assumes activity_search_result_child maps to this binding type; otherwise
    // it throws ClassCastException.
    return (ActivitySearchResultChildBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_search_result_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchResultChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return (ActivitySearchResultChildBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_search_result_child, null, false, component);
  }

  public static ActivitySearchResultChildBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                view}, null, changeQuickRedirect, true, 7876, new Class[]{
                View.class}, ActivitySearchResultChildBinding.class);
          if (proxyResult.isSupported) {
              return (ActivitySearchResultChildBinding) proxyResult.result;
          }
    // Uses the default component when the patch result is not supported.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id instead of inflating a new one.
    return (ActivitySearchResultChildBinding)bind(component, view, LayoutIds.activity_search_result_child);
  }
}
