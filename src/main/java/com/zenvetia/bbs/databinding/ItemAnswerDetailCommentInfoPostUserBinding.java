/*
 * Wraps one inflated user-header layout in a typed holder. The root is a RelativeLayout, and
 * beneath it sit a nested RelativeLayout, an area layout, an avatar SimpleDraweeView, an identity
 * ImageView, create-time, grade and name TextViews and a divider View. Both inflate overloads end
 * in bind, which looks up all eight children by id and builds the holder only when every lookup
 * succeeds; otherwise it throws, naming the missing id. Each static entry first hands its
 * arguments to PatchProxy.proxy with changeQuickRedirect and returns the proxy's result instead of
 * running its own body whenever that result reports isSupported.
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

public final class ItemAnswerDetailCommentInfoPostUserBinding implements ViewBinding {
  /**
   * Static handle shared by all three static entries; each passes it to PatchProxy.proxy, so what
   * that call reports decides whether the method body runs at all.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The same view that was passed to bind, cast to RelativeLayout; getRoot returns it, and every
   * public field below is a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found under the root by its own id; bind never matches the root itself, so
   * this is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout itemAnswerDetailCommentInfoPostUser;

  @NonNull
  public final RelativeLayout itemAnswerDetailCommentInfoPostUserArea;

  @NonNull
  public final SimpleDraweeView itemAnswerDetailCommentInfoPostUserIvAvater;

  @NonNull
  public final ImageView itemAnswerDetailCommentInfoPostUserIvIdentity;

  @NonNull
  public final TextView itemAnswerDetailCommentInfoPostUserTvCreateTime;

  @NonNull
  public final TextView itemAnswerDetailCommentInfoPostUserTvGrade;

  @NonNull
  public final TextView itemAnswerDetailCommentInfoPostUserTvName;

  @NonNull
  public final View itemAnswerDetailCommentInfoPostUserViewDivider;

  /**
   * Private, so instances come only from bind after all eight lookups have returned non-null
   * views; the fields are final and set once here.
   */
  private ItemAnswerDetailCommentInfoPostUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemAnswerDetailCommentInfoPostUser,
      @NonNull RelativeLayout itemAnswerDetailCommentInfoPostUserArea,
      @NonNull SimpleDraweeView itemAnswerDetailCommentInfoPostUserIvAvater,
      @NonNull ImageView itemAnswerDetailCommentInfoPostUserIvIdentity,
      @NonNull TextView itemAnswerDetailCommentInfoPostUserTvCreateTime,
      @NonNull TextView itemAnswerDetailCommentInfoPostUserTvGrade,
      @NonNull TextView itemAnswerDetailCommentInfoPostUserTvName,
      @NonNull View itemAnswerDetailCommentInfoPostUserViewDivider) {
    this.rootView = rootView;
    this.itemAnswerDetailCommentInfoPostUser = itemAnswerDetailCommentInfoPostUser;
    this.itemAnswerDetailCommentInfoPostUserArea = itemAnswerDetailCommentInfoPostUserArea;
    this.itemAnswerDetailCommentInfoPostUserIvAvater = itemAnswerDetailCommentInfoPostUserIvAvater;
    this.itemAnswerDetailCommentInfoPostUserIvIdentity = itemAnswerDetailCommentInfoPostUserIvIdentity;
    this.itemAnswerDetailCommentInfoPostUserTvCreateTime = itemAnswerDetailCommentInfoPostUserTvCreateTime;
    this.itemAnswerDetailCommentInfoPostUserTvGrade = itemAnswerDetailCommentInfoPostUserTvGrade;
    this.itemAnswerDetailCommentInfoPostUserTvName = itemAnswerDetailCommentInfoPostUserTvName;
    this.itemAnswerDetailCommentInfoPostUserViewDivider = itemAnswerDetailCommentInfoPostUserViewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the new root is not attached anywhere and the caller must add it
   * to a container itself.
   */
  @NonNull
  public static ItemAnswerDetailCommentInfoPostUserBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy result reports isSupported, its result object is returned in place of this
    // method's own work.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8334, new Class[]{LayoutInflater.class}, ItemAnswerDetailCommentInfoPostUserBinding.class);
    if (result.isSupported) {
      return (ItemAnswerDetailCommentInfoPostUserBinding) result.result;
    }
    // Delegates with a null parent and attachToParent false, so the addView branch in the other
    // overload is never reached on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerDetailCommentInfoPostUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean reaches the proxy boxed as a Byte, 1 for true and 0 for false, while the
    // signature array still lists Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8335, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemAnswerDetailCommentInfoPostUserBinding.class);
    if (result.isSupported) {
      return (ItemAnswerDetailCommentInfoPostUserBinding) result.result;
    }
    // Always inflates with attachToRoot false, so a given parent only supplies layout params and
    // inflate returns the layout's own root; attaching is done separately below.
    View root = inflater.inflate(LayoutIds.item_answer_detail_comment_info_post_user, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind receives the layout root itself, so getRoot on the returned holder gives back this same
    // view.
    return bind(root);
  }

  /**
   * Accepts any view that was already inflated, provided it is a RelativeLayout and all eight ids
   * exist beneath it.
   */
  @NonNull
  public static ItemAnswerDetailCommentInfoPostUserBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8336, new Class[]{View.class}, ItemAnswerDetailCommentInfoPostUserBinding.class);
    if (result.isSupported) {
      return (ItemAnswerDetailCommentInfoPostUserBinding) result.result;
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, which skips the constructor. Lookups run in field order, so if both the area and
    // the name view are absent only the area's id is reported.
    missingId: {
      id = ViewIds.item_answer_detail_comment_info_post_user;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when nothing carries the id.
      RelativeLayout itemAnswerDetailCommentInfoPostUser = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailCommentInfoPostUser == null) {
        break missingId;
      }

      id = ViewIds.item_answer_detail_comment_info_post_user_area;
      RelativeLayout itemAnswerDetailCommentInfoPostUserArea = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailCommentInfoPostUserArea == null) {
        break missingId;
      }

      id = ViewIds.item_answer_detail_comment_info_post_user_iv_avater;
      SimpleDraweeView itemAnswerDetailCommentInfoPostUserIvAvater = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailCommentInfoPostUserIvAvater == null) {
        break missingId;
      }

      id = ViewIds.item_answer_detail_comment_info_post_user_iv_identity;
      ImageView itemAnswerDetailCommentInfoPostUserIvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailCommentInfoPostUserIvIdentity == null) {
        break missingId;
      }

      id = ViewIds.item_answer_detail_comment_info_post_user_tv_create_time;
      TextView itemAnswerDetailCommentInfoPostUserTvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailCommentInfoPostUserTvCreateTime == null) {
        break missingId;
      }

      id = ViewIds.item_answer_detail_comment_info_post_user_tv_grade;
      TextView itemAnswerDetailCommentInfoPostUserTvGrade = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailCommentInfoPostUserTvGrade == null) {
        break missingId;
      }

      id = ViewIds.item_answer_detail_comment_info_post_user_tv_name;
      TextView itemAnswerDetailCommentInfoPostUserTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailCommentInfoPostUserTvName == null) {
        break missingId;
      }

      id = ViewIds.item_answer_detail_comment_info_post_user_view_divider;
      View itemAnswerDetailCommentInfoPostUserViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailCommentInfoPostUserViewDivider == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemAnswerDetailCommentInfoPostUserBinding((RelativeLayout) rootView,
          itemAnswerDetailCommentInfoPostUser, itemAnswerDetailCommentInfoPostUserArea,
          itemAnswerDetailCommentInfoPostUserIvAvater, itemAnswerDetailCommentInfoPostUserIvIdentity,
          itemAnswerDetailCommentInfoPostUserTvCreateTime, itemAnswerDetailCommentInfoPostUserTvGrade,
          itemAnswerDetailCommentInfoPostUserTvName, itemAnswerDetailCommentInfoPostUserViewDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
