/*
 * Declares the data-binding base for a home banner layout variant that has a single RecyclerView
 * field and no bindable variables; LayoutHomeBannerABindingImpl fills that field from its mapped
 * views. The one-argument inflate checks the patch proxy and then passes the default binding
 * component to the two-argument form, which delegates to inflateInternal.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public abstract class LayoutHomeBannerABinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutHomeBannerABinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutHomeBannerABinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1366, new Class[]{LayoutInflater.class}, LayoutHomeBannerABinding.class);
  if (proxyResult.isSupported) {
    return (LayoutHomeBannerABinding) proxyResult.result;
  }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeBannerABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<LayoutHomeBannerABinding>inflateInternal(inflater, R.layout.layout_home_banner_a, null, false, component);
  }
}
