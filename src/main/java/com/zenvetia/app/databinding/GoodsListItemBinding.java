/*
 * Binds the goods_list_item layout, a LinearLayout row showing a product picture through a Fresco
 * SimpleDraweeView, two LinearLayout containers, and name, status and two price texts. Callers
 * create it with inflate(inflater), which builds a parentless view, with the three-argument
 * inflate, or by wrapping an existing row with bind. bind resolves seven views by id in
 * declaration order and throws naming the first one missing. Each static method first offers the
 * call to PatchProxy and returns the patch's result when it reports support.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

/**
 * This class implements an object that holds references to the layout's views.
 */
public final class GoodsListItemBinding implements ViewBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView goodsPicture;

  @NonNull
  public final LinearLayout goodsBg;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsStatus;

  @NonNull
  public final TextView nowPrice;

  @NonNull
  public final TextView originalPrice;

  /**
   * Stores references only; bind checks that every argument was found before calling it.
   */
  private GoodsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView goodsPicture, @NonNull LinearLayout goodsBg,
      @NonNull LinearLayout priceLayout, @NonNull TextView goodsName, @NonNull TextView goodsStatus,
      @NonNull TextView nowPrice, @NonNull TextView originalPrice) {
    this.rootView = rootView;
    this.goodsPicture = goodsPicture;
    this.goodsBg = goodsBg;
    this.priceLayout = priceLayout;
    this.goodsName = goodsName;
    this.goodsStatus = goodsStatus;
    this.nowPrice = nowPrice;
    this.originalPrice = originalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
  	PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null,changeQuickRedirect, true, 1043, new Class[]{LayoutInflater.class}, GoodsListItemBinding.class);
  	if (result.isSupported) {
  		return (GoodsListItemBinding) result.result;
  	}
    // With no parent, the root gets no layout params from a container, and passing false keeps the
    // null parent out of the addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  	PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,changeQuickRedirect, true, 1044, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, GoodsListItemBinding.class);
  	if (result.isSupported) {
  		return (GoodsListItemBinding) result.result;
  	}
    // Inflates detached so the returned view is the item root rather than parent; with
    // attachToParent true, the caller's parent must be non-null for addView.
    View root = inflater.inflate(R.layout.goods_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsListItemBinding bind(@NonNull View rootView) {
  	PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect, true, 1045, new Class[]{View.class}, GoodsListItemBinding.class);
  	if (result.isSupported) {
  		return (GoodsListItemBinding) result.result;
  	}
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Seven lookups run in field order; the first null leaves id set to that view and breaks to
    // the throw, so later views are never searched.
    missingId: {
      id = R.ViewIds.iv_goods_picture;
      SimpleDraweeView goodsPicture = ViewBindings.findChildViewById(rootView, id);
      if (goodsPicture == null) {
        break missingId;
      }

      id = R.ViewIds.ll_goods_bg;
      LinearLayout goodsBg = ViewBindings.findChildViewById(rootView, id);
      if (goodsBg == null) {
        break missingId;
      }

      id = R.ViewIds.ll_price;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_goods_status;
      TextView goodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (goodsStatus == null) {
        break missingId;
      }

      id = R.ViewIds.tv_now_price;
      TextView nowPrice = ViewBindings.findChildViewById(rootView, id);
      if (nowPrice == null) {
        break missingId;
      }

      id = R.ViewIds.tv_original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; swapping two same-typed TextViews here, such as
      // nowPrice and originalPrice, would still compile but bind the wrong text.
      return new GoodsListItemBinding((LinearLayout) rootView, goodsPicture, goodsBg, priceLayout,
          goodsName, goodsStatus, nowPrice, originalPrice);
    }
    // If tv_now_price is absent, for example, the block exits after five successful lookups with
    // id equal to R.ViewIds.tv_now_price, and that resource's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
