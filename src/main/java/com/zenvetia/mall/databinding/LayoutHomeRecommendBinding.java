/*
 * Abstract data-binding base for the recommend home layout. It exposes the LinearLayout container,
 * the binding of the included ko layout as homeKoLayout, and the bindable HomeKoViewModel with a
 * getter and an abstract setter. The one-argument inflate delegates to the deprecated overload
 * with the default binding component, which inflates layout_home_recommend unattached through
 * ViewDataBinding.inflateInternal.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.ko.HomeKoViewModel;

import app.res3.LayoutIds;

public abstract class LayoutHomeRecommendBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final LayoutHomeKoBinding homeKoLayout;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected HomeKoViewModel viewModel;

  public LayoutHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHomeKoBinding homeKoLayout, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeKoLayout = homeKoLayout;
    this.container = container;
  }

  @NonNull
  public static LayoutHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // When PatchProxy.proxy reports isSupported, its result is returned in place of normal
    // inflation.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 31513, new Class[]{LayoutInflater.class}, LayoutHomeRecommendBinding.class);
    if (result.isSupported) {
      return (LayoutHomeRecommendBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false, so the caller must attach the returned root and its layout params
    // come from that caller.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_home_recommend, null, false, bindingComponent);
  }

  public abstract void setViewModel(@Nullable HomeKoViewModel viewModel);

  @Nullable

  public HomeKoViewModel getViewModel() {

      // Returns whatever setViewModel last stored, or null before any call.
      return viewModel;

  }
}
