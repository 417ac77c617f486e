/*
 * Declares the typed holder for the order-confirmation price section. Four TextViews are exposed
 * as public fields, and classDetail, coupon and viewModel are held as bindable inputs. The
 * concrete subclass implements the three setters and maps the inputs onto the views, so callers
 * only set variables and let data binding schedule the redraw.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.mall.entity.ClassDetailEntity;
import com.zenvetia.mall.entity.OptimalCoupon;
import com.zenvetia.mall.order.OrderConfirmViewModel;

/**
 * layout_order_confirm_price的ViewBinding
 */
public abstract class LayoutOrderConfirmPriceBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView couponTitleView;
  @NonNull
  public final TextView giftNoteView;
  @NonNull
  public final TextView giftTitleView;
  @NonNull
  public final TextView rmbView;

  @Bindable
  protected ClassDetailEntity classDetail;
  @Bindable
  protected OptimalCoupon coupon;
  @Bindable
  protected OrderConfirmViewModel viewModel;

  /**
   * The TextViews arrive already located, because the subclass picks them from its mapped view
   * array by index before this constructor stores them.
   */
  public LayoutOrderConfirmPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponTitleView, TextView giftNoteView, TextView giftTitleView, TextView rmbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponTitleView = couponTitleView;
    this.giftNoteView = giftNoteView;
    this.giftTitleView = giftTitleView;
    this.rmbView = rmbView;
  }

  public abstract void setClassDetail(@Nullable ClassDetailEntity classDetail);
  public abstract void setViewModel(@Nullable OrderConfirmViewModel viewModel);
  public abstract void setCoupon(@Nullable OptimalCoupon coupon);
}
