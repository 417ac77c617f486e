/*
 * Abstract data binding for the order gift-selection screen. It exposes the confirm button, an
 * image, the list container, a divider, three text views and a toolbar RelativeLayout. It declares
 * setters for the pay-gift activity, threshold and view model variables, which a concrete subclass
 * implements.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.mall.entity.activity.PayGiftActivityEntity;
import com.zenvetia.mall.entity.activity.ThresholdEntity;
import com.zenvetia.mall.order.OrderSelectGiftViewModel;

public abstract class ActivityOrderSelectgiftBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  @NonNull
  public final Button confirmButton;
  
  @NonNull
  public final LinearLayout container;
  
  @NonNull
  public final View divider;
  
  @NonNull
  public final ImageView imageView;
  
  @NonNull
  public final TextView itemCount;
  
  @NonNull
  public final TextView itemTitle;
  
  @NonNull
  public final TextView itemView;
  
  @Bindable
  protected PayGiftActivityEntity mPayGift;
  
  @Bindable
  protected ThresholdEntity mThreshold;
  
  @Bindable
  protected OrderSelectGiftViewModel mViewModel;
  
  @NonNull
  public final RelativeLayout orderSelectGiftToolbar;
  
  /**
   * Constructor arguments come in a different order from the field declarations: button, image
   * view, container, toolbar, divider, then title, count and item text views; the three TextView
   * parameters are told apart only by position, so a subclass must pass them in this order.
   */
  public ActivityOrderSelectgiftBinding(Object paramObject, View paramView, int paramInt, Button paramButton, ImageView paramImageView, LinearLayout paramLinearLayout, RelativeLayout paramRelativeLayout, View paramView1, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3) {
    super(paramObject, paramView, paramInt);
    this.confirmButton = paramButton;
    this.imageView = paramImageView;
    this.container = paramLinearLayout;
    this.orderSelectGiftToolbar = paramRelativeLayout;
    this.divider = paramView1;
    this.itemTitle = paramTextView1;
    this.itemCount = paramTextView2;
    this.itemView = paramTextView3;
  }
  
  public abstract void setPayGift(@Nullable PayGiftActivityEntity paramPayGiftActivityEntity);
  
  public abstract void setThreshold(@Nullable ThresholdEntity paramThresholdEntity);
  
  public abstract void setViewModel(@Nullable OrderSelectGiftViewModel paramOrderSelectGiftViewModel);
}
