/*
 * Binds the gift indicator dot layout, which has a RelativeLayout root and one required child
 * view. The inflate overloads build the tree from LayoutIds.item_video_onlive_gift_dot and hand
 * the root to bind. bind is the only caller of the private constructor and throws if the child is
 * missing. Each factory method first lets the Robust PatchProxy supply a replacement result.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 直播间礼物圆点布局绑定类
 */
public final class ItemVideoOnliveGiftDotBinding implements ViewBinding {
  /**
   * Static redirect shared by the three factory methods' PatchProxy.proxy calls.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemVideoGiftDotView;

  /**
   * Reached only from bind, with both views already checked as non-null.
   */
  private ItemVideoOnliveGiftDotBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemVideoGiftDotView) {
    this.rootView = rootView;
    this.itemVideoGiftDotView = itemVideoGiftDotView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoOnliveGiftDotBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19611, new Class[]{LayoutInflater.class}, ItemVideoOnliveGiftDotBinding.class);
    if (result.isSupported) {
      return (ItemVideoOnliveGiftDotBinding) result.result;
    }
    // Null parent and false attach: the caller owns adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoOnliveGiftDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19612, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemVideoOnliveGiftDotBinding.class);
    if (result.isSupported) {
      return (ItemVideoOnliveGiftDotBinding) result.result;
    }
    // attachToRoot is false so that root stays the dot layout's own root; attaching happens below
    // and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_video_onlive_gift_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoOnliveGiftDotBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19613, new Class[]{View.class}, ItemVideoOnliveGiftDotBinding.class);
    if (result.isSupported) {
      return (ItemVideoOnliveGiftDotBinding) result.result;
    }
    int id;
    missingId: {
    // The single required child; id is set first so the failure path can name it.
    id = ViewIds.item_video_gift_dot_view;
    View itemVideoGiftDotView = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoGiftDotView == null) {
      break missingId;
    }

    // The root must be a RelativeLayout or this cast throws a ClassCastException.
    return new ItemVideoOnliveGiftDotBinding((RelativeLayout) rootView, itemVideoGiftDotView);
    }
    // Reached only through the break, with id still equal to item_video_gift_dot_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
