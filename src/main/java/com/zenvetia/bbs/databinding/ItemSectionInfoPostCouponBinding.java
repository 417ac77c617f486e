/*
 * Wraps an inflated row layout whose root is a RelativeLayout holding one ImageButton, giving
 * typed access to both. Both inflate overloads end in bind, which looks up the button and builds
 * the instance. Every static method first offers its call to PatchProxy and returns that result
 * instead when isSupported is true.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

public final class ItemSectionInfoPostCouponBinding implements ViewBinding {
  // fields
  public static ChangeQuickRedirect changeQuickRedirect;


  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton itemSectionInfoPostCouponBtn;

  private ItemSectionInfoPostCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton itemSectionInfoPostCouponBtn) {
    this.rootView = rootView;
    this.itemSectionInfoPostCouponBtn = itemSectionInfoPostCouponBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionInfoPostCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // PatchProxy receives the argument array, null for the absent instance, the true flag, a fixed
    // number and the parameter types. Only when it reports isSupported is its result used and the
    // normal body skipped.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
      changeQuickRedirect, true, 8700, new Class[]{LayoutInflater.class},
      ItemSectionInfoPostCouponBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemSectionInfoPostCouponBinding) patchProxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionInfoPostCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
      new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8701,
      new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
      ItemSectionInfoPostCouponBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemSectionInfoPostCouponBinding) patchProxyResult.result;
    }
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and the
    // addView below attaches at most once. attachToParent true with a null parent reaches addView
    // on null.
    View root = inflater.inflate(LayoutIds.item_section_info_post_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionInfoPostCouponBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8702, new Class[]{View.class}, ItemSectionInfoPostCouponBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemSectionInfoPostCouponBinding) patchProxyResult.result;
    }
    int id;
    // id always holds the id currently being looked up, so when a lookup returns null and breaks
    // out, the code after the block names exactly that view.
    missingId: {
      id = ViewIds.item_section_info_post_coupon_btn;
      ImageButton itemSectionInfoPostCouponBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostCouponBtn == null) {
        break missingId;
      }

      return new ItemSectionInfoPostCouponBinding((RelativeLayout) rootView,
          itemSectionInfoPostCouponBtn);
    }
    // Reached only by the break; getResourceName turns the failed id into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
