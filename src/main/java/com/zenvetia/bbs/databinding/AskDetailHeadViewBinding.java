/*
 * Wraps an inflated ask-detail header layout and exposes its eleven required child views as final
 * fields, so callers can fill them without repeated id lookups. Callers either inflate the layout
 * through one of the two inflate methods or pass an existing view to bind. Both inflate paths end
 * in bind, which resolves every child by id and builds the instance through the private
 * constructor. Each public static method first offers the call to PatchProxy with
 * changeQuickRedirect and returns the proxied result when it reports isSupported. A layout lacking
 * any expected child makes bind throw, so a binding is never built with a null field.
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
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.PostImageLayout;
import com.zenvetia.bbs.ViewIds;

public final class AskDetailHeadViewBinding implements ViewBinding {
  /**
   * Static, so one value is passed to every PatchProxy.proxy call in the class, whatever the
   * instance.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivAsk;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final PostImageLayout layoutImage;

  @NonNull
  public final View split;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references with no further checks.
   */
  private AskDetailHeadViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnswer,
      @NonNull ImageView ivAsk, @NonNull SimpleDraweeView ivAvatar,
      @NonNull PostImageLayout layoutImage, @NonNull View split, @NonNull TextView tvAnswerCount,
      @NonNull TextView tvContent, @NonNull TextView tvCreateDate, @NonNull TextView tvHotValue,
      @NonNull TextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivAnswer = ivAnswer;
    this.ivAsk = ivAsk;
    this.ivAvatar = ivAvatar;
    this.layoutImage = layoutImage;
    this.split = split;
    this.tvAnswerCount = tvAnswerCount;
    this.tvContent = tvContent;
    this.tvCreateDate = tvCreateDate;
    this.tvHotValue = tvHotValue;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskDetailHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy reports isSupported its result is returned and the normal path is skipped;
    // otherwise this delegates with a null parent and no attaching.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8003, new Class[]{LayoutInflater.class}, AskDetailHeadViewBinding.class);
    if (result.isSupported) {
        return (AskDetailHeadViewBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskDetailHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8004, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AskDetailHeadViewBinding.class);
    if (result.isSupported) {
        return (AskDetailHeadViewBinding) result.result;
    }
    // The parent is passed so the root gets layout parameters from it, but it is never attached
    // here; attaching is done separately below.
    View root = inflater.inflate(LayoutIds.ask_detail_head_view, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths reach bind after any addView, so a root missing a child is already in the parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static AskDetailHeadViewBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8005, new Class[]{View.class}, AskDetailHeadViewBinding.class);
    if (result.isSupported) {
        return (AskDetailHeadViewBinding) result.result;
    }
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each null check jumps straight out of this labeled block to the error code below. Because id
    // is reassigned before every lookup, it always names the view that just failed; for example, a
    // missing tv_content leaves id at ViewIds.tv_content, and the later views are never searched.
    missingId: {
      id = ViewIds.iv_answer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = ViewIds.iv_ask;
      ImageView ivAsk = ViewBindings.findChildViewById(rootView, id);
      if (ivAsk == null) {
        break missingId;
      }

      id = ViewIds.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ViewIds.layout_image;
      PostImageLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = ViewIds.split;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = ViewIds.tv_answer_count;
      TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_create_date;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = ViewIds.tv_hot_value;
      TextView tvHotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHotValue == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new AskDetailHeadViewBinding((ConstraintLayout) rootView, ivAnswer, ivAsk, ivAvatar,
          layoutImage, split, tvAnswerCount, tvContent, tvCreateDate, tvHotValue, tvName, tvTag);
    }
    // getResourceName turns the failed numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
