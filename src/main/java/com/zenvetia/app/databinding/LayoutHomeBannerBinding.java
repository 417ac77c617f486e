/*
 * Declares the data-binding base for the home banner layout, exposing the banner carousel, the top
 * row, a Lottie animation and three text views as final fields, plus a bindable
 * HomeBannerViewModel. LayoutHomeBannerBindingImpl supplies these views from mapBindings and
 * implements setViewModel to mark itself dirty and schedule a rebind. The one-argument inflate
 * checks the patch proxy, then uses the default binding component and inflateInternal.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.homepage.banner.HomeBannerViewModel;
import com.youth.banner.Banner;

public abstract class LayoutHomeBannerBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvSignDays;

  /**
   * Read by the implementation's executeBindings and click handler; while it is null, the text
   * bindings receive null and clicks do nothing.
   */
  @Bindable
  protected HomeBannerViewModel viewModel;

  public LayoutHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout llTop, LottieAnimationView lottieAnimationView, TextView tvTitle,
      TextView tvLocationTitle, TextView tvSignDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llTop = llTop;
    this.lottieAnimationView = lottieAnimationView;
    this.tvTitle = tvTitle;
    this.tvLocationTitle = tvLocationTitle;
    this.tvSignDays = tvSignDays;
  }

  public abstract void setViewModel(@Nullable HomeBannerViewModel viewModel);

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1370, new Class[]{LayoutInflater.class}, LayoutHomeBannerBinding.class);
  if (proxyResult.isSupported) {
    return (LayoutHomeBannerBinding) proxyResult.result;
  }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<LayoutHomeBannerBinding>inflateInternal(inflater, R.layout.layout_home_banner, null, false, component);
  }
}
