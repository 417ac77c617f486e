/*
 * Binds the question-detail toolbar layout to typed public fields: a RelativeLayout with delete,
 * back and share ImageViews and a title TextView. Both inflate overloads end in bind. bind
 * resolves the four children in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first absent id. Each static method first hands the call to the
 * Robust PatchProxy hook and returns the patched result whenever the hook reports it as supported.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

/**
 * 问答详情页面的toolbar
 */
public final class ToolbarQuestionDetailBinding implements ViewBinding {
  /**
   * Static patch redirect shared by every PatchProxy.proxy call below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root of the inflated layout, returned by getRoot; the four child fields are all found beneath
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView toolbarQuestionDetailDelete;

  @NonNull
  public final ImageView toolbarQuestionDetailIvBack;

  @NonNull
  public final ImageView toolbarQuestionDetailShare;

  @NonNull
  public final TextView toolbarQuestionDetailTvTitle;

  private ToolbarQuestionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView toolbarQuestionDetailDelete,
      @NonNull ImageView toolbarQuestionDetailIvBack,
      @NonNull ImageView toolbarQuestionDetailShare,
      @NonNull TextView toolbarQuestionDetailTvTitle) {
    this.rootView = rootView;
    this.toolbarQuestionDetailDelete = toolbarQuestionDetailDelete;
    this.toolbarQuestionDetailIvBack = toolbarQuestionDetailIvBack;
    this.toolbarQuestionDetailShare = toolbarQuestionDetailShare;
    this.toolbarQuestionDetailTvTitle = toolbarQuestionDetailTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8957, new Class[]{LayoutInflater.class}, ToolbarQuestionDetailBinding.class);
    if(proxy.isSupported) {
      return (ToolbarQuestionDetailBinding) proxy.result;
    }
    // Delegates with no parent and no attaching, so the returned root is free-standing until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 so it fits the Object[] argument list given to
    // the hook.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 8958, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ToolbarQuestionDetailBinding.class);
    if(proxy.isSupported) {
      return (ToolbarQuestionDetailBinding) proxy.result;
    }
    // Passing the parent while not attaching lets the root pick up layout params from it. The
    // addView call below then attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.toolbar_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarQuestionDetailBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8959, new Class[]{View.class}, ToolbarQuestionDetailBinding.class);
    if(proxy.isSupported) {
      return (ToolbarQuestionDetailBinding) proxy.result;
    }
    // The lookup order is delete, back, share, then title, and it decides which id the error
    // names. If the delete icon is missing, id stays toolbar_question_detail_delete and nothing
    // further is searched.
    int id;
    missingId: {
      id = ViewIds.toolbar_question_detail_delete;
      ImageView toolbarQuestionDetailDelete = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQuestionDetailDelete == null) {
        break missingId;
      }

      id = ViewIds.toolbar_question_detail_iv_back;
      ImageView toolbarQuestionDetailIvBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQuestionDetailIvBack == null) {
        break missingId;
      }

      id = ViewIds.toolbar_question_detail_share;
      ImageView toolbarQuestionDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQuestionDetailShare == null) {
        break missingId;
      }

      id = ViewIds.toolbar_question_detail_tv_title;
      TextView toolbarQuestionDetailTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQuestionDetailTvTitle == null) {
        break missingId;
      }

      // Only runs after all four children were found; the root must be a RelativeLayout for this
      // cast to succeed.
      return new ToolbarQuestionDetailBinding((RelativeLayout) rootView,
          toolbarQuestionDetailDelete, toolbarQuestionDetailIvBack, toolbarQuestionDetailShare,
          toolbarQuestionDetailTvTitle);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
