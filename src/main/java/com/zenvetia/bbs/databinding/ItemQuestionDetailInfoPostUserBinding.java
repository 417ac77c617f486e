/*
 * Looks up nine child views of LayoutIds.item_question_detail_info_post_user, including a coin
 * icon and a coin count that the answer variant lacks, and keeps them with the RelativeLayout
 * root. The no-parent inflate passes a null parent with no attach to the three-argument inflate,
 * which inflates the layout, optionally attaches it, and hands the result to bind. bind is the
 * only place an instance is built, and it either finds every view or throws. Every static method
 * first offers its call to PatchProxy and returns the proxy's result whenever it is marked
 * supported.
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
 * Holds no state beyond view references set once at construction, so one instance stays tied to
 * the single inflated view tree it was built from.
 */
public final class ItemQuestionDetailInfoPostUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemQuestionDetailInfoPostUserArea;

  @NonNull
  public final SimpleDraweeView itemQuestionDetailInfoPostUserIvAvater;

  /**
   * The coin icon and coin count are required views like the others, so a layout without either
   * one makes bind throw.
   */
  @NonNull
  public final ImageView itemQuestionDetailInfoPostUserIvCoin;

  @NonNull
  public final ImageView itemQuestionDetailInfoPostUserIvIdentity;

  @NonNull
  public final TextView itemQuestionDetailInfoPostUserTvCoinNum;

  @NonNull
  public final TextView itemQuestionDetailInfoPostUserTvCreateTime;

  @NonNull
  public final TextView itemQuestionDetailInfoPostUserTvGrade;

  @NonNull
  public final TextView itemQuestionDetailInfoPostUserTvName;

  @NonNull
  public final View itemQuestionDetailInfoPostUserViewDivider;

  /**
   * Receives arguments in the same order bind checks them, and bind calls it only when none of
   * them is null.
   */
  private ItemQuestionDetailInfoPostUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemQuestionDetailInfoPostUserArea,
      @NonNull SimpleDraweeView itemQuestionDetailInfoPostUserIvAvater,
      @NonNull ImageView itemQuestionDetailInfoPostUserIvCoin,
      @NonNull ImageView itemQuestionDetailInfoPostUserIvIdentity,
      @NonNull TextView itemQuestionDetailInfoPostUserTvCoinNum,
      @NonNull TextView itemQuestionDetailInfoPostUserTvCreateTime,
      @NonNull TextView itemQuestionDetailInfoPostUserTvGrade,
      @NonNull TextView itemQuestionDetailInfoPostUserTvName,
      @NonNull View itemQuestionDetailInfoPostUserViewDivider) {
    this.rootView = rootView;
    this.itemQuestionDetailInfoPostUserArea = itemQuestionDetailInfoPostUserArea;
    this.itemQuestionDetailInfoPostUserIvAvater = itemQuestionDetailInfoPostUserIvAvater;
    this.itemQuestionDetailInfoPostUserIvCoin = itemQuestionDetailInfoPostUserIvCoin;
    this.itemQuestionDetailInfoPostUserIvIdentity = itemQuestionDetailInfoPostUserIvIdentity;
    this.itemQuestionDetailInfoPostUserTvCoinNum = itemQuestionDetailInfoPostUserTvCoinNum;
    this.itemQuestionDetailInfoPostUserTvCreateTime = itemQuestionDetailInfoPostUserTvCreateTime;
    this.itemQuestionDetailInfoPostUserTvGrade = itemQuestionDetailInfoPostUserTvGrade;
    this.itemQuestionDetailInfoPostUserTvName = itemQuestionDetailInfoPostUserTvName;
    this.itemQuestionDetailInfoPostUserViewDivider = itemQuestionDetailInfoPostUserViewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passed to PatchProxy.proxy by each static method below, together with that method's arguments
   * and parameter types.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public static ItemQuestionDetailInfoPostUserBinding inflate(@NonNull LayoutInflater inflater) {
  // A supported proxy result replaces the whole method; an unsupported one lets the normal
  // delegation run.
  PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8642, new Class[]{android.view.LayoutInflater.class}, ItemQuestionDetailInfoPostUserBinding.class);
  if (result.isSupported) {
      return (ItemQuestionDetailInfoPostUserBinding) result.result;
  }
    // Delegates with parent null and attach false, so the returned root has no parent and can be
    // added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailInfoPostUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  // Boxes attachToParent as a Byte of 1 or 0 because the proxy's argument array holds objects
  // only.
  PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8643, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, Boolean.TYPE}, ItemQuestionDetailInfoPostUserBinding.class);
  if (result.isSupported) {
      return (ItemQuestionDetailInfoPostUserBinding) result.result;
  }
    // Always inflates with attach false, so the inflater returns the layout's own top view;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(LayoutIds.item_question_detail_info_post_user, parent, false);
    // Attaches manually after inflation; the caller must pass a non-null parent with a true flag,
    // since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rebinds an existing view of this layout; the view must be a RelativeLayout and must hold all
   * nine ids among its descendants.
   */
  @NonNull
  public static ItemQuestionDetailInfoPostUserBinding bind(@NonNull View rootView) {
  PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8644, new Class[]{android.view.View.class}, ItemQuestionDetailInfoPostUserBinding.class);
  if (result.isSupported) {
      return (ItemQuestionDetailInfoPostUserBinding) result.result;
  }
    // Updated before each lookup, so when a lookup fails it still holds the id that failed.
    int id;
    // Each miss breaks here and skips the constructor call; for example, a missing coin icon stops
    // the checks before the coin count and later views are examined.
    missingId: {
      id = ViewIds.item_question_detail_info_post_user_area;
      RelativeLayout itemQuestionDetailInfoPostUserArea = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailInfoPostUserArea == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_info_post_user_iv_avater;
      SimpleDraweeView itemQuestionDetailInfoPostUserIvAvater = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailInfoPostUserIvAvater == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_info_post_user_iv_coin;
      ImageView itemQuestionDetailInfoPostUserIvCoin = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailInfoPostUserIvCoin == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_info_post_user_iv_identity;
      ImageView itemQuestionDetailInfoPostUserIvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailInfoPostUserIvIdentity == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_info_post_user_tv_coin_num;
      TextView itemQuestionDetailInfoPostUserTvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailInfoPostUserTvCoinNum == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_info_post_user_tv_create_time;
      TextView itemQuestionDetailInfoPostUserTvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailInfoPostUserTvCreateTime == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_info_post_user_tv_grade;
      TextView itemQuestionDetailInfoPostUserTvGrade = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailInfoPostUserTvGrade == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_info_post_user_tv_name;
      TextView itemQuestionDetailInfoPostUserTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailInfoPostUserTvName == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_info_post_user_view_divider;
      View itemQuestionDetailInfoPostUserViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailInfoPostUserViewDivider == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ItemQuestionDetailInfoPostUserBinding((RelativeLayout) rootView,
          itemQuestionDetailInfoPostUserArea, itemQuestionDetailInfoPostUserIvAvater,
          itemQuestionDetailInfoPostUserIvCoin, itemQuestionDetailInfoPostUserIvIdentity,
          itemQuestionDetailInfoPostUserTvCoinNum, itemQuestionDetailInfoPostUserTvCreateTime,
          itemQuestionDetailInfoPostUserTvGrade, itemQuestionDetailInfoPostUserTvName,
          itemQuestionDetailInfoPostUserViewDivider);
    }
    // Resolves the failed id through the root's resources so the exception text carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
