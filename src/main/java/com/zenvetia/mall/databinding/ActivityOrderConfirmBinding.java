/*
 * Abstract data binding for the order confirmation screen. It holds the body text view, a status
 * bar view and two included sub-bindings for the course and insurance sections. It declares
 * setters for four bindable variables, which ActivityOrderConfirmBindingImpl implements to store
 * each value and schedule a rebind.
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

public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  @NonNull
  public final TextView body;
  
  @NonNull
  public final LayoutOrderConfirmCourseBinding course;
  
  @NonNull
  public final LayoutOrderConfirmInsuranceBinding insurance;
  
  @Bindable
  protected ClassDetailEntity mClassDetail;
  
  @Bindable
  protected OptimalCoupon mCoupon;
  
  @Bindable
  protected String mRegionName;
  
  @Bindable
  protected OrderConfirmViewModel mVModel;
  
  @NonNull
  public final View statusBar;
  
  public ActivityOrderConfirmBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView, LayoutOrderConfirmCourseBinding paramLayoutOrderConfirmCourseBinding, LayoutOrderConfirmInsuranceBinding paramLayoutOrderConfirmInsuranceBinding, View paramView1) {
    // paramInt goes to ViewDataBinding as the number of locally observed objects the subclass
    // tracks.
    super(paramObject, paramView, paramInt);
    this.body = paramTextView;
    this.course = paramLayoutOrderConfirmCourseBinding;
    this.insurance = paramLayoutOrderConfirmInsuranceBinding;
    this.statusBar = paramView1;
  }
  
  public abstract void setClassDetail(@Nullable ClassDetailEntity paramClassDetailEntity);
  
  public abstract void setCoupon(@Nullable OptimalCoupon paramOptimalCoupon);
  
  public abstract void setRegionName(@Nullable String paramString);
  
  public abstract void setViewModel(@Nullable OrderConfirmViewModel paramOrderConfirmViewModel);
}
