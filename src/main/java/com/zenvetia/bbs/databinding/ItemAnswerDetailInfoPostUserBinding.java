/*
 * Wraps the inflated answer-detail user header in a typed holder. The root is a RelativeLayout
 * holding an area layout, an avatar SimpleDraweeView, an identity ImageView, create-time, grade
 * and name TextViews, a divider View and an owner ImageView. inflate creates the layout and passes
 * its root to bind. bind resolves all eight children by id and builds the holder only when none is
 * missing; otherwise it throws with the resource name of the first absent id. Each static entry
 * first calls PatchProxy.proxy with changeQuickRedirect and returns the proxy's result whenever
 * that result reports isSupported.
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
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

public final class ItemAnswerDetailInfoPostUserBinding implements ViewBinding {
  /**
   * Static handle that every static method here passes to PatchProxy.proxy; the proxy's answer
   * decides whether the normal body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns it, and each field below was
   * found among its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemAnswerDetailInfoPostUserArea;

  @NonNull
  public final SimpleDraweeView itemAnswerDetailInfoPostUserIvAvater;

  @NonNull
  public final ImageView itemAnswerDetailInfoPostUserIvIdentity;

  @NonNull
  public final TextView itemAnswerDetailInfoPostUserTvCreateTime;

  @NonNull
  public final TextView itemAnswerDetailInfoPostUserTvGrade;

  @NonNull
  public final TextView itemAnswerDetailInfoPostUserTvName;

  @NonNull
  public final View itemAnswerDetailInfoPostUserViewDivider;

  /**
   * Typed as ImageView even though its name reads like a plain view; the holder's declared types
   * are what callers get.
   */
  @NonNull
  public final ImageView itemAnswerDetailInfoPostUserViewOwner;

  /**
   * Reachable only from bind, once all eight lookups have succeeded, so no field of a constructed
   * holder is null.
   */
  private ItemAnswerDetailInfoPostUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemAnswerDetailInfoPostUserArea,
      @NonNull SimpleDraweeView itemAnswerDetailInfoPostUserIvAvater,
      @NonNull ImageView itemAnswerDetailInfoPostUserIvIdentity,
      @NonNull TextView itemAnswerDetailInfoPostUserTvCreateTime,
      @NonNull TextView itemAnswerDetailInfoPostUserTvGrade,
      @NonNull TextView itemAnswerDetailInfoPostUserTvName,
      @NonNull View itemAnswerDetailInfoPostUserViewDivider,
      @NonNull ImageView itemAnswerDetailInfoPostUserViewOwner) {
    this.rootView = rootView;
    this.itemAnswerDetailInfoPostUserArea = itemAnswerDetailInfoPostUserArea;
    this.itemAnswerDetailInfoPostUserIvAvater = itemAnswerDetailInfoPostUserIvAvater;
    this.itemAnswerDetailInfoPostUserIvIdentity = itemAnswerDetailInfoPostUserIvIdentity;
    this.itemAnswerDetailInfoPostUserTvCreateTime = itemAnswerDetailInfoPostUserTvCreateTime;
    this.itemAnswerDetailInfoPostUserTvGrade = itemAnswerDetailInfoPostUserTvGrade;
    this.itemAnswerDetailInfoPostUserTvName = itemAnswerDetailInfoPostUserTvName;
    this.itemAnswerDetailInfoPostUserViewDivider = itemAnswerDetailInfoPostUserViewDivider;
    this.itemAnswerDetailInfoPostUserViewOwner = itemAnswerDetailInfoPostUserViewOwner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment; the caller is responsible for placing the returned
   * root in a container.
   */
  @NonNull
  public static ItemAnswerDetailInfoPostUserBinding inflate(@NonNull LayoutInflater inflater) {
    // If the proxy result reports isSupported, its result is cast and returned and the delegation
    // below is skipped.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8337, new Class[]{LayoutInflater.class}, ItemAnswerDetailInfoPostUserBinding.class);
    if (result.isSupported) {
      return (ItemAnswerDetailInfoPostUserBinding) result.result;
    }
    // Passes a null parent and attachToParent false, so the other overload never calls addView on
    // this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerDetailInfoPostUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte, 1 or 0, for the proxy's argument array, while its
    // signature array names Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8338, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemAnswerDetailInfoPostUserBinding.class);
    if (result.isSupported) {
      return (ItemAnswerDetailInfoPostUserBinding) result.result;
    }
    // attachToRoot is fixed at false so inflate returns the layout root rather than the parent;
    // the parent, if given, only supplies layout params.
    View root = inflater.inflate(LayoutIds.item_answer_detail_info_post_user, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // The inflated root is what bind wraps, so getRoot on the result returns this view.
    return bind(root);
  }

  /**
   * Can wrap an already-inflated view as well, as long as it is a RelativeLayout and all eight ids
   * are present beneath it.
   */
  @NonNull
  public static ItemAnswerDetailInfoPostUserBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8339, new Class[]{View.class}, ItemAnswerDetailInfoPostUserBinding.class);
    if (result.isSupported) {
      return (ItemAnswerDetailInfoPostUserBinding) result.result;
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id naming the absent view, skipping the
    // constructor. Because lookups run in field order, a layout missing both the divider and the
    // owner view reports only the divider.
    missingId: {
      id = ViewIds.item_answer_detail_info_post_user_area;
      // Only rootView's descendants are searched; a view with this id elsewhere in the window is
      // never matched, and a miss returns null.
      RelativeLayout itemAnswerDetailInfoPostUserArea = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailInfoPostUserArea == null) {
        break missingId;
      }

      id = ViewIds.item_answer_detail_info_post_user_iv_avater;
      SimpleDraweeView itemAnswerDetailInfoPostUserIvAvater = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailInfoPostUserIvAvater == null) {
        break missingId;
      }

      id = ViewIds.item_answer_detail_info_post_user_iv_identity;
      ImageView itemAnswerDetailInfoPostUserIvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailInfoPostUserIvIdentity == null) {
        break missingId;
      }

      id = ViewIds.item_answer_detail_info_post_user_tv_create_time;
      TextView itemAnswerDetailInfoPostUserTvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailInfoPostUserTvCreateTime == null) {
        break missingId;
      }

      id = ViewIds.item_answer_detail_info_post_user_tv_grade;
      TextView itemAnswerDetailInfoPostUserTvGrade = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailInfoPostUserTvGrade == null) {
        break missingId;
      }

      id = ViewIds.item_answer_detail_info_post_user_tv_name;
      TextView itemAnswerDetailInfoPostUserTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailInfoPostUserTvName == null) {
        break missingId;
      }

      id = ViewIds.item_answer_detail_info_post_user_view_divider;
      View itemAnswerDetailInfoPostUserViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailInfoPostUserViewDivider == null) {
        break missingId;
      }

      id = ViewIds.item_answer_detail_info_post_user_view_owner;
      ImageView itemAnswerDetailInfoPostUserViewOwner = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailInfoPostUserViewOwner == null) {
        break missingId;
      }

      // Runs only when every lookup is non-null; the cast throws ClassCastException if rootView is
      // not a RelativeLayout.
      return new ItemAnswerDetailInfoPostUserBinding((RelativeLayout) rootView,
          itemAnswerDetailInfoPostUserArea, itemAnswerDetailInfoPostUserIvAvater,
          itemAnswerDetailInfoPostUserIvIdentity, itemAnswerDetailInfoPostUserTvCreateTime,
          itemAnswerDetailInfoPostUserTvGrade, itemAnswerDetailInfoPostUserTvName,
          itemAnswerDetailInfoPostUserViewDivider, itemAnswerDetailInfoPostUserViewOwner);
    }
    // Converts the numeric id into its package:type/name resource name, so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Ensures bind either returns a fully populated holder or throws; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
