/*
 * Gives typed access to a RelativeLayout row and the nine child views it must contain: an
 * ImageView, three LinearLayouts, four TextViews and a plain View. The two inflate overloads reach
 * bind, which looks up each child by id in a fixed order and fails with a NullPointerException
 * naming the first missing one. The constructor is private, so instances come only from bind and
 * every field is non-null once built. Each static entry point first hands its arguments to
 * PatchProxy and returns that result when isSupported is set.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

public final class ItemSectionInfoPostStatus1Binding implements ViewBinding {
  // fields
  public static ChangeQuickRedirect changeQuickRedirect;


  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemSectionInfoPostUserIvShare;

  @NonNull
  public final LinearLayout itemSectionInfoPostUserIvTvLayout;

  @NonNull
  public final TextView itemSectionInfoPostUserTvModifyTime;

  @NonNull
  public final TextView itemSectionInfoPostUserTvMsgcount;

  @NonNull
  public final LinearLayout itemSectionInfoPostUserTvMsgcount2;

  @NonNull
  public final TextView itemSectionInfoPostUserTvShare;

  @NonNull
  public final TextView itemSectionInfoPostUserTvShareRight1;

  @NonNull
  public final LinearLayout itemSectionInfoPostUserTvShareRight2;

  @NonNull
  public final View itemSectionInfoPostUserVDivider;

  /**
   * Private, so the only route to an instance is bind, which passes each view only after
   * confirming it was found.
   */
  private ItemSectionInfoPostStatus1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemSectionInfoPostUserIvShare,
      @NonNull LinearLayout itemSectionInfoPostUserIvTvLayout,
      @NonNull TextView itemSectionInfoPostUserTvModifyTime,
      @NonNull TextView itemSectionInfoPostUserTvMsgcount,
      @NonNull LinearLayout itemSectionInfoPostUserTvMsgcount2,
      @NonNull TextView itemSectionInfoPostUserTvShare,
      @NonNull TextView itemSectionInfoPostUserTvShareRight1,
      @NonNull LinearLayout itemSectionInfoPostUserTvShareRight2,
      @NonNull View itemSectionInfoPostUserVDivider) {
    this.rootView = rootView;
    this.itemSectionInfoPostUserIvShare = itemSectionInfoPostUserIvShare;
    this.itemSectionInfoPostUserIvTvLayout = itemSectionInfoPostUserIvTvLayout;
    this.itemSectionInfoPostUserTvModifyTime = itemSectionInfoPostUserTvModifyTime;
    this.itemSectionInfoPostUserTvMsgcount = itemSectionInfoPostUserTvMsgcount;
    this.itemSectionInfoPostUserTvMsgcount2 = itemSectionInfoPostUserTvMsgcount2;
    this.itemSectionInfoPostUserTvShare = itemSectionInfoPostUserTvShare;
    this.itemSectionInfoPostUserTvShareRight1 = itemSectionInfoPostUserTvShareRight1;
    this.itemSectionInfoPostUserTvShareRight2 = itemSectionInfoPostUserTvShareRight2;
    this.itemSectionInfoPostUserVDivider = itemSectionInfoPostUserVDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionInfoPostStatus1Binding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
      changeQuickRedirect, true, 8703, new Class[]{LayoutInflater.class},
      ItemSectionInfoPostStatus1Binding.class);
    if (patchProxyResult.isSupported) {
      return (ItemSectionInfoPostStatus1Binding) patchProxyResult.result;
    }
    // Forwards with no parent and attachToParent false, so the root comes back detached and is
    // inflated without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionInfoPostStatus1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels to PatchProxy boxed as a Byte, 1 for true and 0 for false, while the
    // Class array still declares boolean.class.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
      new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8704,
      new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
      ItemSectionInfoPostStatus1Binding.class);
    if (patchProxyResult.isSupported) {
      return (ItemSectionInfoPostStatus1Binding) patchProxyResult.result;
    }
    // When a parent is given, it only informs layout params here. Attaching happens separately
    // just below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_section_info_post_status1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionInfoPostStatus1Binding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8705, new Class[]{View.class}, ItemSectionInfoPostStatus1Binding.class);
    if (patchProxyResult.isSupported) {
      return (ItemSectionInfoPostStatus1Binding) patchProxyResult.result;
    }
    // Declared outside the labeled block so its last value survives a break and can be turned into
    // a resource name.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters; the first null stops the
      // chain, so later views are never searched.
      id = ViewIds.item_section_info_post_user_iv_share;
      ImageView itemSectionInfoPostUserIvShare = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserIvShare == null) {
        break missingId;
      }

      id = ViewIds.item_section_info_post_user_iv_tv_layout;
      LinearLayout itemSectionInfoPostUserIvTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserIvTvLayout == null) {
        break missingId;
      }

      id = ViewIds.item_section_info_post_user_tv_modify_time;
      TextView itemSectionInfoPostUserTvModifyTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserTvModifyTime == null) {
        break missingId;
      }

      id = ViewIds.item_section_info_post_user_tv_msgcount;
      TextView itemSectionInfoPostUserTvMsgcount = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserTvMsgcount == null) {
        break missingId;
      }

      id = ViewIds.item_section_info_post_user_tv_msgcount2;
      // The generic return is cast to the declared LinearLayout type, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      LinearLayout itemSectionInfoPostUserTvMsgcount2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserTvMsgcount2 == null) {
        break missingId;
      }

      id = ViewIds.item_section_info_post_user_tv_share;
      TextView itemSectionInfoPostUserTvShare = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserTvShare == null) {
        break missingId;
      }

      id = ViewIds.item_section_info_post_user_tv_share_right1;
      TextView itemSectionInfoPostUserTvShareRight1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserTvShareRight1 == null) {
        break missingId;
      }

      id = ViewIds.item_section_info_post_user_tv_share_right2;
      LinearLayout itemSectionInfoPostUserTvShareRight2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserTvShareRight2 == null) {
        break missingId;
      }

      // Typed only as View, so any widget class under this id satisfies the lookup.
      id = ViewIds.item_section_info_post_user_v_divider;
      View itemSectionInfoPostUserVDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserVDivider == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if bind is handed a root of
      // another type, even when all nine children were found.
      return new ItemSectionInfoPostStatus1Binding((RelativeLayout) rootView,
          itemSectionInfoPostUserIvShare, itemSectionInfoPostUserIvTvLayout,
          itemSectionInfoPostUserTvModifyTime, itemSectionInfoPostUserTvMsgcount,
          itemSectionInfoPostUserTvMsgcount2, itemSectionInfoPostUserTvShare,
          itemSectionInfoPostUserTvShareRight1, itemSectionInfoPostUserTvShareRight2,
          itemSectionInfoPostUserVDivider);
    }
    // Reached only by a break. For example, if the share ImageView and the layout are found but
    // the modify-time TextView is missing, id still holds
    // item_section_info_post_user_tv_modify_time and the message ends with that full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
