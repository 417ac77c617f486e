/*
 * Wraps the inflated ask-detail item in a typed holder. The root is a ConstraintLayout, and the
 * holder exposes nine children: a divider, avatar, optimal-icon and praise images, a
 * SectionInfoPostFloorImageLayout, and content, date, name and praise-count TextViews. inflate
 * creates the layout and hands its root to bind, which finds each child by id and builds the
 * holder only when all nine exist. Each static entry first calls PatchProxy.proxy with
 * changeQuickRedirect and returns the proxy's result whenever that result reports isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.post.SectionInfoPostFloorImageLayout;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

public final class ItemAskDetailBinding implements ViewBinding {
  /**
   * Static handle passed to PatchProxy.proxy by all three static methods, gating whether their
   * bodies run.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and all nine fields are
   * views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivIconOptimal;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final SectionInfoPostFloorImageLayout layoutImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraiseCount;

  /**
   * Private, so a holder exists only after bind has found all nine views; every final field is
   * therefore non-null.
   */
  private ItemAskDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull SimpleDraweeView ivAvatar, @NonNull ImageView ivIconOptimal,
      @NonNull ImageView ivPraise, @NonNull SectionInfoPostFloorImageLayout layoutImage,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvPraiseCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivIconOptimal = ivIconOptimal;
    this.ivPraise = ivPraise;
    this.layoutImage = layoutImage;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPraiseCount = tvPraiseCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment; the caller must add the returned root to a container.
   */
  @NonNull
  public static ItemAskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8340, new Class[]{LayoutInflater.class}, ItemAskDetailBinding.class);
    if (result.isSupported) {
      return (ItemAskDetailBinding) result.result;
    }
    // Delegates with null parent and false, so the addView branch of the other overload is never
    // taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels to the proxy as a Byte of 1 or 0, while the signature array lists
    // Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8341, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemAskDetailBinding.class);
    if (result.isSupported) {
      return (ItemAskDetailBinding) result.result;
    }
    // attachToRoot stays false so inflate returns the item's own root; attaching is handled below,
    // where a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(LayoutIds.item_ask_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already-inflated view as well, provided it is a ConstraintLayout holding all nine
   * ids.
   */
  @NonNull
  public static ItemAskDetailBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8342, new Class[]{View.class}, ItemAskDetailBinding.class);
    if (result.isSupported) {
      return (ItemAskDetailBinding) result.result;
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out with id naming it; lookups go in field order, so a layout lacking
    // both tv_date and tv_name reports only tv_date.
    missingId: {
      id = ViewIds.divider;
      // These ids have generic names, but the search is limited to rootView's descendants, so
      // views with the same id in other layouts are never picked up.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ViewIds.iv_icon_optimal;
      ImageView ivIconOptimal = ViewBindings.findChildViewById(rootView, id);
      if (ivIconOptimal == null) {
        break missingId;
      }

      id = ViewIds.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = ViewIds.layout_image;
      SectionInfoPostFloorImageLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_praise_count;
      TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups are non-null; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemAskDetailBinding((ConstraintLayout) rootView, divider, ivAvatar, ivIconOptimal,
          ivPraise, layoutImage, tvContent, tvDate, tvName, tvPraiseCount);
    }
    // getResourceName yields the package:type/name form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
