/*
 * Declares the data-binding base for a card with a cover, titles, a price, a discount, tags, two
 * marquee views and separate VIP and non-VIP areas, each held as a final typed field. The
 * three-argument inflate defers to the deprecated four-argument one with the default binding
 * component. That overload inflates item_free_learn_vip, and a subclass maps the layout's views
 * into these fields. No @Bindable variables are declared, so every field is a plain view
 * reference.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.ui.marqueeview.MarqueeView;

public abstract class ItemPrideTroVipBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ShapeLinearLayout descLayout;

  /**
   * 折扣
   */
  @NonNull
  public final ShapeTextView discountView;

  @NonNull
  public final LinearLayout prideTroNotVipLayout;

  @NonNull
  public final ShapeTextView prideTroVipView;

  @NonNull
  public final TextView freeTagView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final MarqueeView marqueeView1;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * 现价
   */
  @NonNull
  public final TextView sellingPriceView;

  /**
   * 标签1
   */
  @NonNull
  public final ShapeTextView tag1View;

  /**
   * 标签2
   */
  @NonNull
  public final ShapeTextView tag2View;

  /**
   * 主标题
   */
  @NonNull
  public final TextView tvMainTitle;

  /**
   * 副标题
   */
  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * The argument order is the contract with ItemPrideTroVipBindingImpl, which passes views from
   * its bindings array by index. Swapping two parameters of the same type would still compile but
   * would bind the wrong view.
   */
  public ItemPrideTroVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout descLayout, ShapeTextView discountView,
      LinearLayout prideTroNotVipLayout, ShapeTextView prideTroVipView, TextView freeTagView,
      ImageView imgCover, MarqueeView marqueeView, MarqueeView marqueeView1,
      ConstraintLayout rootLayout, TextView sellingPriceView, ShapeTextView tag1View,
      ShapeTextView tag2View, TextView tvMainTitle, TextView tvSubTitle, TextView tvTime,
      LinearLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descLayout = descLayout;
    this.discountView = discountView;
    this.prideTroNotVipLayout = prideTroNotVipLayout;
    this.prideTroVipView = prideTroVipView;
    this.freeTagView = freeTagView;
    this.imgCover = imgCover;
    this.marqueeView = marqueeView;
    this.marqueeView1 = marqueeView1;
    this.rootLayout = rootLayout;
    this.sellingPriceView = sellingPriceView;
    this.tag1View = tag1View;
    this.tag2View = tag2View;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.videoLayout = videoLayout;
  }

  @NonNull
  public static com.zenvetia.app.databinding.ItemPrideTroVipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is wrapped as a Byte, 1 for true and 0 for false, to fit the Object array handed
    // to the patch proxy; a supporting patch's result is returned unchanged.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,1150,new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},com.zenvetia.app.databinding.ItemPrideTroVipBinding.class);
    if(result.isSupported){
      return (com.zenvetia.app.databinding.ItemPrideTroVipBinding)result.result;
    }
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static com.zenvetia.app.databinding.ItemPrideTroVipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the root is added to parent at once; with a null parent the root's
    // layout params are not applied. In both cases the binding wraps the inflated layout, not the
    // parent.
    return (com.zenvetia.app.databinding.ItemPrideTroVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_free_learn_vip, parent, attachToParent, component);
  }
}
