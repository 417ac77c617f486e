/*
 * Wraps the inflated answer-detail layout in an object that holds typed references to its root and
 * its named descendant views, one of which is a nested binding for an included edit layout.
 * Callers either inflate the layout through one of the two inflate overloads, both of which end in
 * bind, or pass an existing view tree straight to bind. bind looks up each required view by id and
 * builds the instance only when every lookup succeeds; otherwise it throws, naming the first id
 * that was not found. Each static entry point first asks the Robust PatchProxy for a replacement
 * result, and if the proxy reports the call as supported, it returns that result instead of
 * running its own body.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostRecyclerView;

public final class ActivityAnswerDetailBinding implements ViewBinding {
  /**
   * Static, so one value is shared by every instance and by all three static factories; it is
   * passed to each PatchProxy.proxy call together with the method's arguments and parameter types.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final EditLayout rootView;

  @NonNull
  public final Button activityAnswerDetailBtnBackToTop;

  @NonNull
  public final EditLayout activityAnswerDetailEditlayout;

  @NonNull
  public final RelativeLayout activityAnswerDetailMain;

  @NonNull
  public final LinearLayout activityAnswerDetailNull;

  @NonNull
  public final ImageView activityAnswerDetailNullIv;

  @NonNull
  public final FrameLayout activityAnswerDetailRlBottom;

  @NonNull
  public final PostRecyclerView activityAnswerDetailRv;

  @NonNull
  public final IncludeAnswerDetailEditlayoutBinding includeAnswerDetailEditlayout;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final ImageView toolbarAnswerDetailDelete;

  @NonNull
  public final ImageView toolbarAnswerDetailIvBack;

  @NonNull
  public final LinearLayout toolbarAnswerDetailLayout;

  @NonNull
  public final LinearLayout toolbarAnswerDetailLlTitle;

  @NonNull
  public final ImageView toolbarAnswerDetailShare;

  @NonNull
  public final TextView toolbarAnswerDetailTvQContent;

  @NonNull
  public final TextView toolbarAnswerDetailTvQNum;

  @NonNull
  public final TextView toolbarAnswerDetailTvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityAnswerDetailBinding(@NonNull EditLayout rootView,
      @NonNull Button activityAnswerDetailBtnBackToTop,
      @NonNull EditLayout activityAnswerDetailEditlayout,
      @NonNull RelativeLayout activityAnswerDetailMain,
      @NonNull LinearLayout activityAnswerDetailNull, @NonNull ImageView activityAnswerDetailNullIv,
      @NonNull FrameLayout activityAnswerDetailRlBottom,
      @NonNull PostRecyclerView activityAnswerDetailRv,
      @NonNull IncludeAnswerDetailEditlayoutBinding includeAnswerDetailEditlayout,
      @NonNull RelativeLayout layoutToolbar, @NonNull ImageView toolbarAnswerDetailDelete,
      @NonNull ImageView toolbarAnswerDetailIvBack,
      @NonNull LinearLayout toolbarAnswerDetailLayout,
      @NonNull LinearLayout toolbarAnswerDetailLlTitle, @NonNull ImageView toolbarAnswerDetailShare,
      @NonNull TextView toolbarAnswerDetailTvQContent, @NonNull TextView toolbarAnswerDetailTvQNum,
      @NonNull TextView toolbarAnswerDetailTvTitle) {
    this.rootView = rootView;
    this.activityAnswerDetailBtnBackToTop = activityAnswerDetailBtnBackToTop;
    this.activityAnswerDetailEditlayout = activityAnswerDetailEditlayout;
    this.activityAnswerDetailMain = activityAnswerDetailMain;
    this.activityAnswerDetailNull = activityAnswerDetailNull;
    this.activityAnswerDetailNullIv = activityAnswerDetailNullIv;
    this.activityAnswerDetailRlBottom = activityAnswerDetailRlBottom;
    this.activityAnswerDetailRv = activityAnswerDetailRv;
    this.includeAnswerDetailEditlayout = includeAnswerDetailEditlayout;
    this.layoutToolbar = layoutToolbar;
    this.toolbarAnswerDetailDelete = toolbarAnswerDetailDelete;
    this.toolbarAnswerDetailIvBack = toolbarAnswerDetailIvBack;
    this.toolbarAnswerDetailLayout = toolbarAnswerDetailLayout;
    this.toolbarAnswerDetailLlTitle = toolbarAnswerDetailLlTitle;
    this.toolbarAnswerDetailShare = toolbarAnswerDetailShare;
    this.toolbarAnswerDetailTvQContent = toolbarAnswerDetailTvQContent;
    this.toolbarAnswerDetailTvQNum = toolbarAnswerDetailTvQNum;
    this.toolbarAnswerDetailTvTitle = toolbarAnswerDetailTvTitle;
  }

  @Override
  @NonNull
  public EditLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The arguments and their types are packed into arrays for the proxy; when no supported result
    // comes back, the call falls through to the body below.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
        changeQuickRedirect, true, 7684, new Class[]{LayoutInflater.class}, ActivityAnswerDetailBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityAnswerDetailBinding) proxyResult.result;
    }
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean goes to the proxy as a Byte of 1 or 0, because the argument array holds objects.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 7685, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityAnswerDetailBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityAnswerDetailBinding) proxyResult.result;
    }
    // Always inflates with attachToRoot false, so the parent's layout params are still applied
    // while the add itself is done explicitly below.
    View root = inflater.inflate(LayoutIds.activity_answer_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; with false, nothing is added and parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerDetailBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
        changeQuickRedirect, true, 7686, new Class[]{View.class}, ActivityAnswerDetailBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityAnswerDetailBinding) proxyResult.result;
    }
    // Any missing child view breaks out with its id left in "id" for the error message.
    int id;
    // The lookups run in a fixed order and stop at the first failure, so the reported id is the
    // earliest missing one in this sequence, even if later ones are missing too.
    missingId: {
      id = ViewIds.activity_answer_detail_btn_backToTop;
      // findChildViewById searches the root's descendants by id; a view of the wrong type fails
      // with a cast error at this assignment rather than returning null.
      Button activityAnswerDetailBtnBackToTop = ViewBindings.findChildViewById(rootView, id);
      if (activityAnswerDetailBtnBackToTop == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup is done; a root that is not an EditLayout
      // throws ClassCastException here instead of the missing-view error.
      EditLayout activityAnswerDetailEditlayout = (EditLayout) rootView;

      id = ViewIds.activity_answer_detail_main;
      RelativeLayout activityAnswerDetailMain = ViewBindings.findChildViewById(rootView, id);
      if (activityAnswerDetailMain == null) {
        break missingId;
      }

      id = ViewIds.activity_answer_detail_null;
      LinearLayout activityAnswerDetailNull = ViewBindings.findChildViewById(rootView, id);
      if (activityAnswerDetailNull == null) {
        break missingId;
      }

      id = ViewIds.activity_answer_detail_null_iv;
      ImageView activityAnswerDetailNullIv = ViewBindings.findChildViewById(rootView, id);
      if (activityAnswerDetailNullIv == null) {
        break missingId;
      }

      id = ViewIds.activity_answer_detail_rl_bottom;
      FrameLayout activityAnswerDetailRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityAnswerDetailRlBottom == null) {
        break missingId;
      }

      id = ViewIds.activity_answer_detail_rv;
      PostRecyclerView activityAnswerDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (activityAnswerDetailRv == null) {
        break missingId;
      }

      id = ViewIds.include_answer_detail_editlayout;
      View includeAnswerDetailEditlayout = ViewBindings.findChildViewById(rootView, id);
      if (includeAnswerDetailEditlayout == null) {
        break missingId;
      }
      // This can throw from the nested bind if the included layout lacks its own required views,
      // before the remaining toolbar ids below are checked.
      IncludeAnswerDetailEditlayoutBinding binding_includeAnswerDetailEditlayout = IncludeAnswerDetailEditlayoutBinding.bind(includeAnswerDetailEditlayout);

      id = ViewIds.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = ViewIds.toolbar_answer_detail_delete;
      ImageView toolbarAnswerDetailDelete = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAnswerDetailDelete == null) {
        break missingId;
      }

      id = ViewIds.toolbar_answer_detail_iv_back;
      ImageView toolbarAnswerDetailIvBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAnswerDetailIvBack == null) {
        break missingId;
      }

      id = ViewIds.toolbar_answer_detail_layout;
      LinearLayout toolbarAnswerDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAnswerDetailLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar_answer_detail_ll_title;
      LinearLayout toolbarAnswerDetailLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAnswerDetailLlTitle == null) {
        break missingId;
      }

      id = ViewIds.toolbar_answer_detail_share;
      ImageView toolbarAnswerDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAnswerDetailShare == null) {
        break missingId;
      }

      id = ViewIds.toolbar_answer_detail_tv_q_content;
      TextView toolbarAnswerDetailTvQContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAnswerDetailTvQContent == null) {
        break missingId;
      }

      id = ViewIds.toolbar_answer_detail_tv_q_num;
      TextView toolbarAnswerDetailTvQNum = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAnswerDetailTvQNum == null) {
        break missingId;
      }

      id = ViewIds.toolbar_answer_detail_tv_title;
      TextView toolbarAnswerDetailTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAnswerDetailTvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again and passed both as the
      // root and as the edit-layout field.
      return new ActivityAnswerDetailBinding((EditLayout) rootView, activityAnswerDetailBtnBackToTop,
          activityAnswerDetailEditlayout, activityAnswerDetailMain, activityAnswerDetailNull,
          activityAnswerDetailNullIv, activityAnswerDetailRlBottom, activityAnswerDetailRv,
          binding_includeAnswerDetailEditlayout, layoutToolbar, toolbarAnswerDetailDelete,
          toolbarAnswerDetailIvBack, toolbarAnswerDetailLayout, toolbarAnswerDetailLlTitle,
          toolbarAnswerDetailShare, toolbarAnswerDetailTvQContent, toolbarAnswerDetailTvQNum,
          toolbarAnswerDetailTvTitle);
    }
    // Turns the int id into its resource name in package:type/entry form, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Required views have no fallback, so a layout that lacks any of them fails to bind at once
    // rather than producing a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
