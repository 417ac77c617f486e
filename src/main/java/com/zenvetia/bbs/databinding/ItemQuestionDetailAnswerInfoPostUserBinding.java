/*
 * Wraps a RelativeLayout-rooted inflation of LayoutIds.item_question_detail_answer_info_post_user
 * and keeps nine of its child views as final fields, so callers reach each one without their own
 * lookups. Both inflate overloads end in bind: the one-argument form passes a null parent with no
 * attach, and the three-argument form inflates and may add the result to the parent. bind looks up
 * each id in a fixed order and throws on the first one it cannot find. Each static entry point
 * first asks PatchProxy for a replacement result and returns that result when one is supported.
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

/**
 * Every view field is final and set once by the private constructor, so instances come only from
 * the static inflate and bind methods.
 */
public final class ItemQuestionDetailAnswerInfoPostUserBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so a root of any other type fails with
   * ClassCastException before this field is ever set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemQuestionDetailAnswerInfoPostUserArea;

  /**
   * bind assigns its lookup result to this SimpleDraweeView type, so a view of another class under
   * this id fails there with ClassCastException rather than later.
   */
  @NonNull
  public final SimpleDraweeView itemQuestionDetailAnswerInfoPostUserIvAvater;

  @NonNull
  public final ImageView itemQuestionDetailAnswerInfoPostUserIvIdentity;

  @NonNull
  public final TextView itemQuestionDetailAnswerInfoPostUserTvCreateTime;

  @NonNull
  public final TextView itemQuestionDetailAnswerInfoPostUserTvGrade;

  @NonNull
  public final TextView itemQuestionDetailAnswerInfoPostUserTvName;

  @NonNull
  public final View itemQuestionDetailAnswerInfoPostUserViewDivider;

  @NonNull
  public final ImageView itemQuestionDetailAnswerInfoPostUserViewOwner;

  /**
   * Found by id among the root's descendants, so it is a different view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout itemQuestionDetailAnswerUserInfo;

  private ItemQuestionDetailAnswerInfoPostUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemQuestionDetailAnswerInfoPostUserArea,
      @NonNull SimpleDraweeView itemQuestionDetailAnswerInfoPostUserIvAvater,
      @NonNull ImageView itemQuestionDetailAnswerInfoPostUserIvIdentity,
      @NonNull TextView itemQuestionDetailAnswerInfoPostUserTvCreateTime,
      @NonNull TextView itemQuestionDetailAnswerInfoPostUserTvGrade,
      @NonNull TextView itemQuestionDetailAnswerInfoPostUserTvName,
      @NonNull View itemQuestionDetailAnswerInfoPostUserViewDivider,
      @NonNull ImageView itemQuestionDetailAnswerInfoPostUserViewOwner,
      @NonNull RelativeLayout itemQuestionDetailAnswerUserInfo) {
    this.rootView = rootView;
    this.itemQuestionDetailAnswerInfoPostUserArea = itemQuestionDetailAnswerInfoPostUserArea;
    this.itemQuestionDetailAnswerInfoPostUserIvAvater = itemQuestionDetailAnswerInfoPostUserIvAvater;
    this.itemQuestionDetailAnswerInfoPostUserIvIdentity = itemQuestionDetailAnswerInfoPostUserIvIdentity;
    this.itemQuestionDetailAnswerInfoPostUserTvCreateTime = itemQuestionDetailAnswerInfoPostUserTvCreateTime;
    this.itemQuestionDetailAnswerInfoPostUserTvGrade = itemQuestionDetailAnswerInfoPostUserTvGrade;
    this.itemQuestionDetailAnswerInfoPostUserTvName = itemQuestionDetailAnswerInfoPostUserTvName;
    this.itemQuestionDetailAnswerInfoPostUserViewDivider = itemQuestionDetailAnswerInfoPostUserViewDivider;
    this.itemQuestionDetailAnswerInfoPostUserViewOwner = itemQuestionDetailAnswerInfoPostUserViewOwner;
    this.itemQuestionDetailAnswerUserInfo = itemQuestionDetailAnswerUserInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * All three PatchProxy.proxy calls in this class read this field and pass it along with the
   * arguments and their declared types.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public static ItemQuestionDetailAnswerInfoPostUserBinding inflate(
      @NonNull LayoutInflater inflater) {
  // If the proxy reports isSupported, its result is cast and returned in place of the normal path;
  // otherwise execution falls through unchanged.
  PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8639, new Class[]{android.view.LayoutInflater.class}, ItemQuestionDetailAnswerInfoPostUserBinding.class);
  if (result.isSupported) {
      return (ItemQuestionDetailAnswerInfoPostUserBinding) result.result;
  }
    // Same as inflate(inflater, null, false), so the new view gets no parent and has no layout
    // params measured against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailAnswerInfoPostUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  // The boolean goes into the Object array boxed as a Byte, 1 for true and 0 for false, while its
  // declared type is still given as Boolean.TYPE.
  PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8640, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, Boolean.TYPE}, ItemQuestionDetailAnswerInfoPostUserBinding.class);
  if (result.isSupported) {
      return (ItemQuestionDetailAnswerInfoPostUserBinding) result.result;
  }
    // With attachToRoot false, LayoutInflater returns the inflated view itself rather than the
    // parent, so root is always this layout's top view.
    View root = inflater.inflate(LayoutIds.item_question_detail_answer_info_post_user, parent, false);
    // The view is attached by hand so the return value stays the inflated view; a true flag with a
    // null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a view already inflated from this layout, such as a recycled list row, without inflating
   * anything new.
   */
  @NonNull
  public static ItemQuestionDetailAnswerInfoPostUserBinding bind(@NonNull View rootView) {
  PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8641, new Class[]{android.view.View.class}, ItemQuestionDetailAnswerInfoPostUserBinding.class);
  if (result.isSupported) {
      return (ItemQuestionDetailAnswerInfoPostUserBinding) result.result;
  }
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw; lookups run in the order written, so if both the avatar and the name view are absent,
    // only the avatar's id is reported.
    missingId: {
      id = ViewIds.item_question_detail_answer_info_post_user_area;
      RelativeLayout itemQuestionDetailAnswerInfoPostUserArea = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailAnswerInfoPostUserArea == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_answer_info_post_user_iv_avater;
      SimpleDraweeView itemQuestionDetailAnswerInfoPostUserIvAvater = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailAnswerInfoPostUserIvAvater == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_answer_info_post_user_iv_identity;
      ImageView itemQuestionDetailAnswerInfoPostUserIvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailAnswerInfoPostUserIvIdentity == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_answer_info_post_user_tv_create_time;
      TextView itemQuestionDetailAnswerInfoPostUserTvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailAnswerInfoPostUserTvCreateTime == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_answer_info_post_user_tv_grade;
      TextView itemQuestionDetailAnswerInfoPostUserTvGrade = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailAnswerInfoPostUserTvGrade == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_answer_info_post_user_tv_name;
      TextView itemQuestionDetailAnswerInfoPostUserTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailAnswerInfoPostUserTvName == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_answer_info_post_user_view_divider;
      View itemQuestionDetailAnswerInfoPostUserViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailAnswerInfoPostUserViewDivider == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_answer_info_post_user_view_owner;
      ImageView itemQuestionDetailAnswerInfoPostUserViewOwner = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailAnswerInfoPostUserViewOwner == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_answer_user_info;
      RelativeLayout itemQuestionDetailAnswerUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailAnswerUserInfo == null) {
        break missingId;
      }

      return new ItemQuestionDetailAnswerInfoPostUserBinding((RelativeLayout) rootView,
          itemQuestionDetailAnswerInfoPostUserArea, itemQuestionDetailAnswerInfoPostUserIvAvater,
          itemQuestionDetailAnswerInfoPostUserIvIdentity,
          itemQuestionDetailAnswerInfoPostUserTvCreateTime,
          itemQuestionDetailAnswerInfoPostUserTvGrade, itemQuestionDetailAnswerInfoPostUserTvName,
          itemQuestionDetailAnswerInfoPostUserViewDivider,
          itemQuestionDetailAnswerInfoPostUserViewOwner, itemQuestionDetailAnswerUserInfo);
    }
    // Converts the int id to its resource name, so the message names the missing view instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
