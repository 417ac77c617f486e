/*
 * Declares the data-binding base for another home banner layout, keeping the banner carousel, a
 * row, a Lottie animation and title and subtitle text views as final fields, plus a bindable
 * HomeBannerViewModel reference.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.app.ui.homepage.banner.HomeBannerViewModel;
import com.youth.banner.Banner;

public abstract class LayoutHomeBannerNewBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @Bindable
  protected HomeBannerViewModel viewModel;

  /**
   * Passes _localFieldCount to ViewDataBinding as the number of observable registration slots,
   * then stores each view exactly as given.
   */
  public LayoutHomeBannerNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout linearLayout, LottieAnimationView lottieAnimationView,
      TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.linearLayout = linearLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }
}
