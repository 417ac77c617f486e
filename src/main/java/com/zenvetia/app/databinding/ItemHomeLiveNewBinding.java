/*
 * Declares the data-binding base for a home-live item: seven typed views, plus bindable entity and
 * view-model slots that a subclass fills through the abstract setters. inflate with only an
 * inflater creates the item_home_live_new layout with no parent, not attached, using the default
 * binding component. Callers therefore add the returned root to a container themselves.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.entity.HomeLiveEntity;
import com.zenvetia.app.ui.homepage.homelive.HomeLiveViewModel;

public abstract class ItemHomeLiveNewBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * 图片
   */
  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ShapeConstraintLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView timeView;

  /**
   * Called by a subclass after it has mapped the layout's views; the int count tells the base
   * class how many observable fields it tracks.
   */
  public ItemHomeLiveNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView cover, RelativeLayout rootLayout, ShapeConstraintLayout container,
      TextView titleView, ShapeTextView actionButton, TextView subtitleView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.rootLayout = rootLayout;
    this.container = container;
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
  }

  @NonNull
  public static com.zenvetia.app.databinding.ItemHomeLiveNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A loaded patch that handles this overload returns its own binding and skips inflation.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,1170,new Class[]{LayoutInflater.class},com.zenvetia.app.databinding.ItemHomeLiveNewBinding.class);
    if(result.isSupported){
      return (com.zenvetia.app.databinding.ItemHomeLiveNewBinding)result.result;
    }
    // Because the overload below passes a null parent, layout params that depend on a parent are
    // not applied when the root is inflated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static com.zenvetia.app.databinding.ItemHomeLiveNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (com.zenvetia.app.databinding.ItemHomeLiveNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_live_new, null, false, component);
  }

  @Bindable
  protected HomeLiveEntity liveEntity;

  @Bindable
  protected HomeLiveViewModel viewModel;

  public abstract void setEntity(@Nullable HomeLiveEntity entity);

  public abstract void setViewModel(@Nullable HomeLiveViewModel viewModel);
}
