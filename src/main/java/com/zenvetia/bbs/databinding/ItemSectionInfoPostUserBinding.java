/*
 * Holds typed references to a RelativeLayout row and nine required children: two
 * SimpleDraweeViews, an ImageView, four TextViews, a FeedBadgeView and a plain View. Callers
 * either inflate through one of the two overloads or bind an existing view, and both paths end in
 * bind. bind searches the children in constructor order and throws a NullPointerException naming
 * the first absent id. Ahead of every factory body, PatchProxy is consulted and its result
 * returned whenever isSupported is true, which bypasses the lookup entirely.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.feed.FeedBadgeView;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

public final class ItemSectionInfoPostUserBinding implements ViewBinding {
  // fields
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returned by getRoot; typed RelativeLayout because bind casts the root view to that class
   * before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView itemSectionInfoPostUserIvAvater;

  @NonNull
  public final SimpleDraweeView itemSectionInfoPostUserIvCardBackground;

  @NonNull
  public final ImageView itemSectionInfoPostUserIvIdentity;

  @NonNull
  public final TextView itemSectionInfoPostUserTvFocus;

  @NonNull
  public final TextView itemSectionInfoPostUserTvGrade;

  @NonNull
  public final TextView itemSectionInfoPostUserTvGradename;

  @NonNull
  public final TextView itemSectionInfoPostUserTvName;

  @NonNull
  public final FeedBadgeView itemSectionInfoPostUserViewBadge;

  @NonNull
  public final View itemSectionInfoPostUserViewDivider;

  private ItemSectionInfoPostUserBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView itemSectionInfoPostUserIvAvater,
      @NonNull SimpleDraweeView itemSectionInfoPostUserIvCardBackground,
      @NonNull ImageView itemSectionInfoPostUserIvIdentity,
      @NonNull TextView itemSectionInfoPostUserTvFocus,
      @NonNull TextView itemSectionInfoPostUserTvGrade,
      @NonNull TextView itemSectionInfoPostUserTvGradename,
      @NonNull TextView itemSectionInfoPostUserTvName,
      @NonNull FeedBadgeView itemSectionInfoPostUserViewBadge,
      @NonNull View itemSectionInfoPostUserViewDivider) {
    this.rootView = rootView;
    this.itemSectionInfoPostUserIvAvater = itemSectionInfoPostUserIvAvater;
    this.itemSectionInfoPostUserIvCardBackground = itemSectionInfoPostUserIvCardBackground;
    this.itemSectionInfoPostUserIvIdentity = itemSectionInfoPostUserIvIdentity;
    this.itemSectionInfoPostUserTvFocus = itemSectionInfoPostUserTvFocus;
    this.itemSectionInfoPostUserTvGrade = itemSectionInfoPostUserTvGrade;
    this.itemSectionInfoPostUserTvGradename = itemSectionInfoPostUserTvGradename;
    this.itemSectionInfoPostUserTvName = itemSectionInfoPostUserTvName;
    this.itemSectionInfoPostUserViewBadge = itemSectionInfoPostUserViewBadge;
    this.itemSectionInfoPostUserViewDivider = itemSectionInfoPostUserViewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionInfoPostUserBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
      changeQuickRedirect, true, 8706, new Class[]{LayoutInflater.class},
      ItemSectionInfoPostUserBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemSectionInfoPostUserBinding) patchProxyResult.result;
    }
    // With a null parent the returned root is unattached, and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionInfoPostUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Boolean.TYPE is the same Class object as boolean.class, so this signature array matches the
    // sibling bindings, while the value itself is sent as a Byte of 1 or 0.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
      new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8707,
      new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},
      ItemSectionInfoPostUserBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemSectionInfoPostUserBinding) patchProxyResult.result;
    }
    // attachToRoot is always false here. When attachToParent is true, the root is added with
    // addView afterwards, so a null parent together with true fails at that call.
    View root = inflater.inflate(LayoutIds.item_section_info_post_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionInfoPostUserBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
      changeQuickRedirect, true, 8708, new Class[]{View.class},
      ItemSectionInfoPostUserBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemSectionInfoPostUserBinding) patchProxyResult.result;
    }
    // Kept outside the block so that after a failed lookup it still identifies which view was
    // missing.
    int id;
    missingId: {
      id = ViewIds.item_section_info_post_user_iv_avater;
      // findChildViewById returns a generic type inferred from the variable, so a view of the
      // wrong class under this id throws ClassCastException at this assignment instead of breaking
      // out.
      SimpleDraweeView itemSectionInfoPostUserIvAvater = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserIvAvater == null) {
        break missingId;
      }

      id = ViewIds.item_section_info_post_user_iv_card_background;
      SimpleDraweeView itemSectionInfoPostUserIvCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserIvCardBackground == null) {
        break missingId;
      }

      id = ViewIds.item_section_info_post_user_iv_identity;
      ImageView itemSectionInfoPostUserIvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserIvIdentity == null) {
        break missingId;
      }

      id = ViewIds.item_section_info_post_user_tv_focus;
      TextView itemSectionInfoPostUserTvFocus = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserTvFocus == null) {
        break missingId;
      }

      id = ViewIds.item_section_info_post_user_tv_grade;
      TextView itemSectionInfoPostUserTvGrade = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserTvGrade == null) {
        break missingId;
      }

      id = ViewIds.item_section_info_post_user_tv_gradename;
      TextView itemSectionInfoPostUserTvGradename = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserTvGradename == null) {
        break missingId;
      }

      id = ViewIds.item_section_info_post_user_tv_name;
      TextView itemSectionInfoPostUserTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserTvName == null) {
        break missingId;
      }

      id = ViewIds.item_section_info_post_user_view_badge;
      // The view under this id must be a FeedBadgeView or a subclass of it, or the assignment
      // fails.
      FeedBadgeView itemSectionInfoPostUserViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserViewBadge == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all nine children were found.
      id = ViewIds.item_section_info_post_user_view_divider;
      View itemSectionInfoPostUserViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionInfoPostUserViewDivider == null) {
        break missingId;
      }

      // The cast to RelativeLayout applies to whatever view bind received, so binding a root of a
      // different class throws ClassCastException here.
      return new ItemSectionInfoPostUserBinding((RelativeLayout) rootView,
          itemSectionInfoPostUserIvAvater, itemSectionInfoPostUserIvCardBackground,
          itemSectionInfoPostUserIvIdentity, itemSectionInfoPostUserTvFocus,
          itemSectionInfoPostUserTvGrade, itemSectionInfoPostUserTvGradename,
          itemSectionInfoPostUserTvName, itemSectionInfoPostUserViewBadge,
          itemSectionInfoPostUserViewDivider);
    }
    // Only a break reaches this point. If, for example, the avatar and card background are found
    // but the identity ImageView is not, id holds item_section_info_post_user_iv_identity and the
    // thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
