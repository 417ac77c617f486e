/*
 * Wraps the dialog_video_gift layout, whose RelativeLayout root contains a ConstraintLayout, a
 * RecyclerView, a SwitchButton and several text and image views, in a binding with one typed field
 * per view. inflate creates the tree, optionally adds it to a parent, and hands the root to bind.
 * bind finds eight child views by ID in a fixed order, then either builds the binding or throws
 * for the first missing view. Every static method first lets the Robust patch in
 * changeQuickRedirect take over the call.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class DialogVideoGiftBinding implements ViewBinding {
  /**
   * Shared by all three static methods; each one passes PatchProxy its own method number so that a
   * patch can tell the calls apart.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * bind obtains this by casting the view it is given, so it is the same object the caller passed
   * in or that inflate produced.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout must declare the core UI SwitchButton class at switch_gift; otherwise the lookup
   * result cannot be assigned to this type and fails with a ClassCastException.
   */
  @NonNull
  public final SwitchButton switchGift;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGoldCoin;

  @NonNull
  public final TextView tvGoldCoinTips;

  @NonNull
  public final View viewSpilt;

  private DialogVideoGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout llTop, @NonNull RecyclerView recyclerView,
      @NonNull SwitchButton switchGift, @NonNull TextView tvGift, @NonNull TextView tvGoldCoin,
      @NonNull TextView tvGoldCoinTips, @NonNull View viewSpilt) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.switchGift = switchGift;
    this.tvGift = tvGift;
    this.tvGoldCoin = tvGoldCoin;
    this.tvGoldCoinTips = tvGoldCoinTips;
    this.viewSpilt = viewSpilt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoGiftBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18907, new Class[]{LayoutInflater.class}, DialogVideoGiftBinding.class);
    if (proxyResult.isSupported) {
      return (DialogVideoGiftBinding) proxyResult.result;
    }
    // Delegates with a null parent and attachToParent false, so the overload below never calls
    // addView on the null parent from this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent travels to the patch as a Byte of 1 or 0 inside PatchProxy's Object array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18908, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogVideoGiftBinding.class);
    if (proxyResult.isSupported) {
      return (DialogVideoGiftBinding) proxyResult.result;
    }
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it yet.
    View root = inflater.inflate(LayoutIds.dialog_video_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoGiftBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18909, new Class[]{android.view.View.class}, DialogVideoGiftBinding.class);
    if (proxyResult.isSupported) {
      return (DialogVideoGiftBinding) proxyResult.result;
    }
    // Tracks the current lookup; a null result breaks out with id still set to the missing view's
    // ID.
    int id;
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The ConstraintLayout is required like every other view here, so a layout without ll_top
      // fails at this step.
      id = ViewIds.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.switch_gift;
      SwitchButton switchGift = ViewBindings.findChildViewById(rootView, id);
      if (switchGift == null) {
        break missingId;
      }

      id = ViewIds.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = ViewIds.tv_gold_coin;
      TextView tvGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCoin == null) {
        break missingId;
      }

      id = ViewIds.tv_gold_coin_tips;
      TextView tvGoldCoinTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCoinTips == null) {
        break missingId;
      }

      id = ViewIds.view_spilt;
      View viewSpilt = ViewBindings.findChildViewById(rootView, id);
      if (viewSpilt == null) {
        break missingId;
      }

      // Reached only after all eight views have been found.
      return new DialogVideoGiftBinding((RelativeLayout) rootView, ivClose, llTop, recyclerView,
          switchGift, tvGift, tvGoldCoin, tvGoldCoinTips, viewSpilt);
    }
    // Example: a layout lacking view_spilt passes the first seven checks, breaks with id equal to
    // ViewIds.view_spilt, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
