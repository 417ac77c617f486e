/*
 * Binds the app payment screen layout. inflate loads the layout and passes it to bind. bind finds
 * eighteen child views by ID, wraps the included toolbar in its own binding, and returns one
 * holder whose fields point at those views. Every static method first offers the call to
 * PatchProxy and returns the redirect's result when it is marked supported. bind checks the views
 * in a fixed order and throws a NullPointerException naming the first absent ID, so no holder is
 * built with a missing view.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityAppPayBinding implements ViewBinding {

  /**
   * This static redirect is passed to each PatchProxy.proxy call below. A method runs its own body
   * whenever the proxy result is not marked supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountPaid;

  @NonNull
  public final TextView amountPaidTv;

  @NonNull
  public final TextView amountPayable;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView countDownTipTv;

  @NonNull
  public final ScrollView dataView;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final LinearLayout orderInfoLayout;

  /**
   * This field comes from the ID pay_count_down_rl and takes its camel-case form;
   * placeholderPaymentImg works the same way. Renaming the underscored ID in the layout therefore
   * changes the lookup in bind.
   */
  @NonNull
  public final RelativeLayout payCountDownRl;

  @NonNull
  public final ZenvetiaNoNetworkLayout payNoNetworkView;

  @NonNull
  public final RelativeLayout paymentDetailsRl;

  @NonNull
  public final RecyclerView paymentList;

  @NonNull
  public final TextView paymentTv;

  @NonNull
  public final ImageView placeholderPaymentImg;

  @NonNull
  public final TextView toPayBtn;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the toolbar's children through
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityAppPayBinding(@NonNull RelativeLayout rootView, @NonNull TextView amountPaid,
      @NonNull TextView amountPaidTv, @NonNull TextView amountPayable, @NonNull TextView amountTv,
      @NonNull TextView countDownText, @NonNull TextView countDownTipTv, @NonNull ScrollView dataView,
      @NonNull TextView orderId, @NonNull TextView orderIdTv, @NonNull LinearLayout orderInfoLayout,
      @NonNull RelativeLayout payCountDownRl, @NonNull ZenvetiaNoNetworkLayout payNoNetworkView,
      @NonNull RelativeLayout paymentDetailsRl, @NonNull RecyclerView paymentList,
      @NonNull TextView paymentTv, @NonNull ImageView placeholderPaymentImg,
      @NonNull TextView toPayBtn, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.amountPaid = amountPaid;
    this.amountPaidTv = amountPaidTv;
    this.amountPayable = amountPayable;
    this.amountTv = amountTv;
    this.countDownText = countDownText;
    this.countDownTipTv = countDownTipTv;
    this.dataView = dataView;
    this.orderId = orderId;
    this.orderIdTv = orderIdTv;
    this.orderInfoLayout = orderInfoLayout;
    this.payCountDownRl = payCountDownRl;
    this.payNoNetworkView = payNoNetworkView;
    this.paymentDetailsRl = paymentDetailsRl;
    this.paymentList = paymentList;
    this.paymentTv = paymentTv;
    this.placeholderPaymentImg = placeholderPaymentImg;
    this.toPayBtn = toPayBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityAppPayBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult =
        PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 30971, new Class[]{LayoutInflater.class}, ActivityAppPayBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityAppPayBinding) patchProxyResult.result;
    }
    // Reached only when no redirect handles the call. It delegates to the three-argument inflate
    // with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean goes into the argument array as a Byte of 1 or 0, while the type list still
    // names Boolean.TYPE for that slot.
    PatchProxyResult patchProxyResult =
        PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 30972, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityAppPayBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityAppPayBinding) patchProxyResult.result;
    }
    // The view is inflated without attaching and added to the parent afterwards, so the result is
    // always the layout root. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_app_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppPayBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult =
        PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 30973, new Class[]{View.class}, ActivityAppPayBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityAppPayBinding) patchProxyResult.result;
    }
    // Holds the ID under check. A break leaves it at the ID that failed, so the message below can
    // report that view.
    int id;
    missingId: {
      // Lookups run in field order, which decides the message when several views are absent. If
      // orderId and toPayBtn were both missing, the error would name orderId because it is checked
      // first.
      id = ViewIds.amountPaid;
      TextView amountPaid = ViewBindings.findChildViewById(rootView, id);
      if (amountPaid == null) {
        break missingId;
      }

      id = ViewIds.amountPaidTv;
      TextView amountPaidTv = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidTv == null) {
        break missingId;
      }

      id = ViewIds.amountPayable;
      TextView amountPayable = ViewBindings.findChildViewById(rootView, id);
      if (amountPayable == null) {
        break missingId;
      }

      id = ViewIds.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = ViewIds.countDownText;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = ViewIds.countDownTipTv;
      TextView countDownTipTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTipTv == null) {
        break missingId;
      }

      id = ViewIds.dataView;
      ScrollView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = ViewIds.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = ViewIds.orderIdTv;
      TextView orderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = ViewIds.orderInfoLayout;
      LinearLayout orderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout == null) {
        break missingId;
      }

      id = ViewIds.pay_count_down_rl;
      RelativeLayout payCountDownRl = ViewBindings.findChildViewById(rootView, id);
      if (payCountDownRl == null) {
        break missingId;
      }

      id = ViewIds.payNoNetworkView;
      ZenvetiaNoNetworkLayout payNoNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (payNoNetworkView == null) {
        break missingId;
      }

      id = ViewIds.paymentDetailsRl;
      RelativeLayout paymentDetailsRl = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsRl == null) {
        break missingId;
      }

      id = ViewIds.paymentList;
      RecyclerView paymentList = ViewBindings.findChildViewById(rootView, id);
      if (paymentList == null) {
        break missingId;
      }

      id = ViewIds.paymentTv;
      TextView paymentTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTv == null) {
        break missingId;
      }

      id = ViewIds.placeholder_payment_img;
      ImageView placeholderPaymentImg = ViewBindings.findChildViewById(rootView, id);
      if (placeholderPaymentImg == null) {
        break missingId;
      }

      id = ViewIds.toPayBtn;
      TextView toPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (toPayBtn == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // Found as a plain View because the toolbar is an included layout; ToolbarBinding.bind then
      // resolves its children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to RelativeLayout, so a layout with a different root type fails here with
      // ClassCastException, even after all lookups succeed.
      return new ActivityAppPayBinding((RelativeLayout) rootView, amountPaid, amountPaidTv,
          amountPayable, amountTv, countDownText, countDownTipTv, dataView, orderId, orderIdTv,
          orderInfoLayout, payCountDownRl, payNoNetworkView, paymentDetailsRl, paymentList,
          paymentTv, placeholderPaymentImg, toPayBtn, binding_toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name, giving a message of
    // "Missing required view with ID: " plus that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
