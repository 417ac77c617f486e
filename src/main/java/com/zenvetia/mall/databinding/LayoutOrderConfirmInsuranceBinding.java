/*
 * Declares the typed view holder for the insurance section of order confirmation. It keeps the
 * OrderConfirmInsuranceView child and the bindable viewModel, and the concrete subclass implements
 * setViewModel, performs the binding and handles clicks.
 */
package com.zenvetia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.mall.order.OrderConfirmInsuranceView;
import com.zenvetia.mall.order.OrderConfirmViewModel;

/**
 * layout_order_confirm_insurance的ViewBinding
 */
public abstract class LayoutOrderConfirmInsuranceBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final OrderConfirmInsuranceView insuranceView;

  @Bindable
  protected OrderConfirmViewModel viewModel;

  /**
   * Hands the binding component, root and count of observed local fields to ViewDataBinding before
   * storing the child view that the subclass found in its mapped view array.
   */
  public LayoutOrderConfirmInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderConfirmInsuranceView insuranceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insuranceView = insuranceView;
  }

  public abstract void setViewModel(@Nullable OrderConfirmViewModel viewModel);
}
