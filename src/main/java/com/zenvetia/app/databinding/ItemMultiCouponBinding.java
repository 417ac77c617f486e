/*
 * Holds typed references to the views of the item_multi_coupon layout: a RelativeLayout root with
 * a fetch button, a bottom RelativeLayout and three text views. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by id, then either returns a
 * binding or throws, naming the first id it could not find. Every static method first asks the
 * patch proxy through changeQuickRedirect, and returns that result instead when it is marked
 * supported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

/**
 * Generated binding for {@link R.layout#item_multi_coupon}.
 */
public final class ItemMultiCouponBinding implements ViewBinding {
  /**
   * Static hook shared by every instance and read by each static method here; a method runs its
   * own body only when the proxy result is not marked supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * @see #getRoot()
   */
  @NonNull
  private final RelativeLayout rootBind;

  @NonNull
  public final Button btnFetch;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvTime;

  private ItemMultiCouponBinding(@NonNull RelativeLayout rootBind, @NonNull Button btnFetch,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvCode, @NonNull TextView tvCoupon,
      @NonNull TextView tvTime) {
    this.rootBind = rootBind;
    this.btnFetch = btnFetch;
    this.rlBottom = rlBottom;
    this.tvCode = tvCode;
    this.tvCoupon = tvCoupon;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootBind;
  }

  @NonNull
  public static ItemMultiCouponBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1241, new Class[]{LayoutInflater.class}, ItemMultiCouponBinding.class);
    if (proxyResult.isSupported) {
       return (ItemMultiCouponBinding) proxyResult.result;
    }
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean reaches the proxy boxed as a Byte of 1 or 0, while the class array still
    // declares it as boolean.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1242, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemMultiCouponBinding.class);
    if (proxyResult.isSupported) {
       return (ItemMultiCouponBinding) proxyResult.result;
    }
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, so bind receives the RelativeLayout; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_multi_coupon, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent
    // for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiCouponBinding bind(@NonNull View rootBind) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootBind}, null, changeQuickRedirect, true, 1243, new Class[]{View.class}, ItemMultiCouponBinding.class);
    if (proxyResult.isSupported) {
       return (ItemMultiCouponBinding) proxyResult.result;
    }
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view: if the button and bottom layout are found but tv_code is not, id ends as
    // item_multi_coupon_tv_code.
    missingId: {
      id = R.id.item_multi_coupon_btn_fetch;
      Button btnFetch = ViewBindings.findChildViewById(rootBind, id);
      if (btnFetch == null) {
        break missingId;
      }

      id = R.id.item_multi_coupon_rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootBind, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.item_multi_coupon_tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootBind, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.item_multi_coupon_tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootBind, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.item_multi_coupon_tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootBind, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs the root itself to be a
      // RelativeLayout.
      return new ItemMultiCouponBinding((RelativeLayout) rootBind, btnFetch, rlBottom, tvCode,
          tvCoupon, tvTime);
    }
    // The id is resolved to its full resource name, such as
    // com.zenvetia.app:id/item_multi_coupon_tv_code, for the exception message.
    String missingId = rootBind.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
