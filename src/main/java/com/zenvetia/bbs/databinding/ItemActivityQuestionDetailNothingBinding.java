/*
 * Binds the item_activity_question_detail_nothing layout, whose LinearLayout root holds one image,
 * one RelativeLayout and two text views, to typed fields. Either inflate overload inflates the
 * layout unattached and hands its root to bind. bind finds all four children by id in order and
 * throws on the first one missing. Each static method first lets PatchProxy, through the shared
 * changeQuickRedirect hook, return a patched result instead.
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
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class ItemActivityQuestionDetailNothingBinding implements ViewBinding {
  /**
   * Static hook shared by the three PatchProxy.proxy calls in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityQuestionDetailIvNothing;

  @NonNull
  public final RelativeLayout activityQuestionDetailRlNothing;

  @NonNull
  public final TextView activityQuestionDetailTvNothing1;

  @NonNull
  public final TextView activityQuestionDetailTvNothing2;

  /**
   * Only bind calls this, after all four lookups have returned non-null.
   */
  private ItemActivityQuestionDetailNothingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityQuestionDetailIvNothing,
      @NonNull RelativeLayout activityQuestionDetailRlNothing,
      @NonNull TextView activityQuestionDetailTvNothing1,
      @NonNull TextView activityQuestionDetailTvNothing2) {
    this.rootView = rootView;
    this.activityQuestionDetailIvNothing = activityQuestionDetailIvNothing;
    this.activityQuestionDetailRlNothing = activityQuestionDetailRlNothing;
    this.activityQuestionDetailTvNothing1 = activityQuestionDetailTvNothing1;
    this.activityQuestionDetailTvNothing2 = activityQuestionDetailTvNothing2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityQuestionDetailNothingBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported patch result is returned as is. Otherwise the call delegates with a null parent
    // and attachToParent false.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8325, new Class[]{LayoutInflater.class}, ItemActivityQuestionDetailNothingBinding.class);
    if (result.isSupported) {
      return (ItemActivityQuestionDetailNothingBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityQuestionDetailNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent reaches the proxy as a Byte of 1 or 0, matching the boolean.class entry in
    // the type array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8326, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemActivityQuestionDetailNothingBinding.class);
    if (result.isSupported) {
      return (ItemActivityQuestionDetailNothingBinding) result.result;
    }
    // Inflating with attachToRoot false returns the layout root itself. When attachToParent is
    // true it is added to parent afterwards, so bind always sees the layout root.
    View root = inflater.inflate(LayoutIds.item_activity_question_detail_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityQuestionDetailNothingBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8327, new Class[]{View.class}, ItemActivityQuestionDetailNothingBinding.class);
    if (result.isSupported) {
      return (ItemActivityQuestionDetailNothingBinding) result.result;
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if this view and any later one are both absent, the message names
      // activity_question_detail_iv_nothing.
      id = ViewIds.activity_question_detail_iv_nothing;
      ImageView activityQuestionDetailIvNothing = ViewBindings.findChildViewById(rootView, id);
      if (activityQuestionDetailIvNothing == null) {
        break missingId;
      }

      id = ViewIds.activity_question_detail_rl_nothing;
      RelativeLayout activityQuestionDetailRlNothing = ViewBindings.findChildViewById(rootView, id);
      if (activityQuestionDetailRlNothing == null) {
        break missingId;
      }

      id = ViewIds.activity_question_detail_tv_nothing_1;
      TextView activityQuestionDetailTvNothing1 = ViewBindings.findChildViewById(rootView, id);
      if (activityQuestionDetailTvNothing1 == null) {
        break missingId;
      }

      id = ViewIds.activity_question_detail_tv_nothing_2;
      TextView activityQuestionDetailTvNothing2 = ViewBindings.findChildViewById(rootView, id);
      if (activityQuestionDetailTvNothing2 == null) {
        break missingId;
      }

      // Reached only when all four views exist.
      return new ItemActivityQuestionDetailNothingBinding((LinearLayout) rootView,
          activityQuestionDetailIvNothing, activityQuestionDetailRlNothing,
          activityQuestionDetailTvNothing1, activityQuestionDetailTvNothing2);
    }
    // Turns the numeric id left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
