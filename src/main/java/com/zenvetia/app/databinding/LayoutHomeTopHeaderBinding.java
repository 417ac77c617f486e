/*
 * Declares the binding for the home page top header. It gives typed access to a background image,
 * banner and menu RecyclerViews, a content ConstraintLayout, a Lottie animation view, a header
 * LinearLayout, and title and subtitle text. Its one bindable variable is a HomeBannerViewModel,
 * set through an abstract setter. The view fields are final and filled once by the subclass
 * constructor. inflate routes first through the Robust patch proxy and otherwise inflates
 * layout_home_top_header with the default binding component and no parent.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.ui.homepage.banner.HomeBannerViewModel;

public abstract class LayoutHomeTopHeaderBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RecyclerView bannerRecycler;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Protected so the implementing subclass can store the value in setViewModel; no getter is
   * declared here.
   */
  @Bindable
  protected HomeBannerViewModel viewModel;

  /**
   * Parameter order decides which mapped view lands in each field, so a subclass has to pass the
   * views in this sequence.
   */
  public LayoutHomeTopHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, RecyclerView bannerRecycler,
      RecyclerView menuRecycler, ConstraintLayout contentLayout,
      LottieAnimationView animationView, LinearLayout headerLayout, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.bannerRecycler = bannerRecycler;
    this.menuRecycler = menuRecycler;
    this.contentLayout = contentLayout;
    this.animationView = animationView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable HomeBannerViewModel viewModel);

  @NonNull
  public static LayoutHomeTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported proxy result is cast and returned as is; otherwise inflation continues with the
    // default component.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1423, new Class[]{LayoutInflater.class}, LayoutHomeTopHeaderBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutHomeTopHeaderBinding) proxyResult.result;
    } else {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static LayoutHomeTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The returned root is unattached, so the caller must add it to its container.
    return ViewDataBinding.<LayoutHomeTopHeaderBinding>inflateInternal(inflater, com.zenvetia.app.R.layout.layout_home_top_header, null, false, bindingComponent);
  }
}
